/*
 * The base ArrayAdapter inflates or reuses the row from layout and puts the item's toString in the
 * TextView. getView then overwrites that text with getTen of the Info_layer at the same position.
 * getDropDownView delegates to getView, so the open list and the closed spinner show identical
 * rows.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner rows for the layers of a unit (Info_layer), showing the layer name in the given
 * TextView of the given layout. Positions are indices into the list passed in.
 */
public class spinner_adapter_danhmuclayer extends ArrayAdapter<Info_layer> {
    int textViewId;

    public spinner_adapter_danhmuclayer(Context context, int layout, int textViewId, ArrayList<Info_layer> objects) {
        super(context, layout, textViewId, objects);
        this.textViewId = textViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // textViewId must name a TextView inside layout; otherwise findViewById returns null and
        // setText fails.
        TextView txt = view.findViewById(textViewId);
        txt.setText(getItem(position).getTen());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
