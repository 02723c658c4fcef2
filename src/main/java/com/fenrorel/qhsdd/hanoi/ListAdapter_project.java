/*
 * Renders Info_project records into rows of the dong_listview_project layout, reusing a recycled
 * row when ListView supplies one. Besides id, name, note and date text, each row uses the record's
 * getHienan integer in three ways: as a text description, as a translucent row background and as a
 * swatch color. A getHienan value of 0 selects a fixed message instead of the color text and a
 * transparent swatch.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;

public class ListAdapter_project extends ArrayAdapter<Info_project> implements Filterable {
    Context context;
    int resource;
    ArrayList<Info_project> items;
    public Info_project p;

    public ListAdapter_project(Context context, int resource, ArrayList<Info_project> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater lInflater = LayoutInflater.from(getContext());
            view = lInflater.inflate(R.layout.dong_listview_project, null);
        }
        p = getItem(position);
        if (p != null) {
            TextView txt_id = view.findViewById(R.id.txtv_donglistview_project_id);
            txt_id.setText("#" + (p.getId()));
            TextView txt_ten = view.findViewById(R.id.txtv_donglistview_project_ten);
            txt_ten.setText("T\u00ean d\u01b0\u0323 a\u0301n: " + p.getTen());
            TextView txt_ghichu = view.findViewById(R.id.txtv_donglistview_project_ghichu);
            txt_ghichu.setText(p.getGhichu() + "");
            TextView txt_ngay = view.findViewById(R.id.txtv_donglistview_project_ngay);
            txt_ngay.setText("Nga\u0300y ta\u0323o: " + p.getNgay()+"");
            TextView txt_hienan = view.findViewById(R.id.txtv_donglistview_project_hienan);
            int mau = p.getHienan();
            // Color.red, green and blue each extract one 0 to 255 channel; toHexString gives a
            // single digit below 16, so the checks below pad to two, e.g. red 10 becomes "0a".
            String hexR = Integer.toHexString(Color.red(mau));
            String hexG = Integer.toHexString(Color.green(mau));
            String hexB = Integer.toHexString(Color.blue(mau));
            if (hexR.length() == 1) {
                hexR = "0" + hexR;
            }
            if (hexG.length() == 1) {
                hexG = "0" + hexG;
            }
            if (hexB.length() == 1) {
                hexB = "0" + hexB;
            }
            // The text shows the raw packed int, which is negative for an opaque color because the
            // alpha byte sets the sign bit, followed by the padded hex channels.
            txt_hienan.setText(
                    p.getHienan() == 0 ?
                            "D\u01b0\u0323 a\u0301n \u0111ang \u00e2\u0309n tr\u00ean ba\u0309n \u0111\u00f4\u0300" :
                            "Ma\u0303 ma\u0300u:" + ( p.getHienan()) +
                                    "(r:" + hexR + ",g:" + hexG + ",b:" + hexB + ")");
            View nen = view.findViewById(R.id.donglistview_project_nen);
            // Alpha 80 of 255 keeps the row background translucent whatever alpha the stored color
            // had.
            nen.setBackgroundColor(ColorUtils.setAlphaComponent(p.getHienan(), 80));
            ImageView img = view.findViewById(R.id.image_mausac);
            int hien_an = p.getHienan();
            if(hien_an != 0) {
                img.setBackgroundColor(hien_an);
            } else {
                // A recycled row must not keep the previous project's swatch.
                img.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        return view;
    }
}
