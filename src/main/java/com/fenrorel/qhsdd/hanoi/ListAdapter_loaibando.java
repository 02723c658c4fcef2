/*
 * ArrayAdapter that fills one list row per Info_loaibando item. It reuses the recycled row view
 * when the list supplies one and inflates dong_listview_loaibando only otherwise, then writes the
 * item's id, name and style into the row's three text views.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for Info_loaibando rows: id, name and the map style id.
 */
public class ListAdapter_loaibando extends ArrayAdapter<Info_loaibando> implements Filterable {
    public ListAdapter_loaibando(Context context, int resource, ArrayList<Info_loaibando> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater lInflater = LayoutInflater.from(getContext());
            // Inflated with a null parent, so the layout parameters of the row's root element in
            // the XML are not applied.
            view = lInflater.inflate(R.layout.dong_listview_loaibando, null);
        }
        Info_loaibando p = getItem(position);
        if (p != null) {
            TextView txt_id = view.findViewById(R.id.txtv_donglistview_loaibando_id);
            // The id is shown after a hash sign, e.g. id 3 displays as "#3".
            txt_id.setText("#" + (p.getId_loaibando()));
            TextView txt_ten = view.findViewById(R.id.txtv_donglistview_loaibando_ten);
            txt_ten.setText("T\u00ean: " + p.getTen_loaibando());
            TextView txt_style = view.findViewById(R.id.txtv_donglistview_loaibando_style);
            // Adding "" turns whatever getStyle_loaibando returns into its string form before it
            // is set as text.
            txt_style.setText(p.getStyle_loaibando() + "");
        }
        return view;
    }
}
