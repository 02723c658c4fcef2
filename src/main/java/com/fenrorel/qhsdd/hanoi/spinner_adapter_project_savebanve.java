/*
 * Inflates layout itself instead of relying on ArrayAdapter's single-TextView binding, and reuses
 * convertView when the list offers one. It fills two children that layout must contain: the name
 * TextView and the colour ImageView. Drop-down rows go through the same getView.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Project spinner rows for Info_project: id and name, with a swatch in the project's colour
 * (getHienan; 0, a hidden project, leaves the swatch transparent). Positions are indices into the
 * list passed in.
 */
public class spinner_adapter_project_savebanve extends ArrayAdapter<Info_project> {
    int layout;

    /**
     * layout2 is not read: the closed spinner and its drop-down rows both use layout.
     */
    public spinner_adapter_project_savebanve(Context context, int layout, int layout2, ArrayList<Info_project> objects) {
        super(context, layout, objects);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        Info_project p = getItem(position);
        TextView txt_ten = view.findViewById(R.id.txtv_dongspinner_project_ten);
        // The text is "#", the id, a space and the name; project 3 named P1 reads "#3 P1".
        txt_ten.setText("#" + p.getId() + " " + p.getTen());
        ImageView img_mau = view.findViewById(R.id.image_dongspinner_project_mau);
        // getHienan is used directly as an ARGB colour int, so Color.RED gives an opaque red
        // swatch.
        img_mau.setBackgroundColor(p.getHienan());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
