/*
 * ArrayAdapter inflates or reuses the row from layout and binds toString into the TextView.
 * getView then overwrites that text with getTen_muichieu of the Info_muichieu at that position.
 * getDropDownView returns the same view, so the spinner's closed and open states match.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner rows for Info_muichieu, showing the zone name in the given TextView of the
 * given layout. Positions are indices into the list passed in.
 */
public class spinner_adapter_muichieu extends ArrayAdapter<Info_muichieu> {
    int textViewId;

    public spinner_adapter_muichieu(Context context, int layout, int textViewId, ArrayList<Info_muichieu> objects) {
        super(context, layout, textViewId, objects);
        this.textViewId = textViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // textViewId must be a TextView inside layout; a missing id leaves txt null.
        TextView txt = view.findViewById(textViewId);
        txt.setText(getItem(position).getTen_muichieu());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
