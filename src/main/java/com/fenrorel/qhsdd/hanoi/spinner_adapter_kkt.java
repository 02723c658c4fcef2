/*
 * Lets ArrayAdapter inflate or recycle each row from layout, then replaces the toString text it
 * bound to the TextView with getTen_tinh of the Info_kinhtuyentruc at that position. Drop-down
 * rows reuse getView, so both views look the same.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner rows for Info_kinhtuyentruc, showing the province name in the given TextView of the
 * given layout. Positions are indices into the list passed in.
 */
public class spinner_adapter_kkt extends ArrayAdapter<Info_kinhtuyentruc> {
    int textViewId;

    public spinner_adapter_kkt(Context context, int layout, int textViewId, ArrayList<Info_kinhtuyentruc> objects) {
        super(context, layout, textViewId, objects);
        this.textViewId = textViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // textViewId is the same id handed to super, so this finds the view the base class just
        // filled.
        TextView txt = view.findViewById(textViewId);
        txt.setText(getItem(position).getTen_tinh());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
