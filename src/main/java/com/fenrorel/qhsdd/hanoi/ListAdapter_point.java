/*
 * Shows Info_point records in rows of the dong_listview_point layout, reusing a recycled row when
 * ListView supplies one. The record's fields arrive as strings: the header echoes them raw, then
 * they are parsed to numbers and passed to Translate_BL2XY, whose X and Y values are shown beside
 * B and L. Parsing happens on every bind, so each getter must hold a number in the expected format
 * or getView throws.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;

public class ListAdapter_point extends ArrayAdapter<Info_point> implements Filterable {
    public ListAdapter_point(Context context, int resource, List<Info_point> objects) {
        super(context, resource, objects);
    }

    public Info_point p;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null){
            LayoutInflater lInflater = LayoutInflater.from(getContext());
            view = lInflater.inflate(R.layout.dong_listview_point,null );
        }
        p = getItem(position);
        if (p != null){
            TextView txt_id = view.findViewById(R.id.txtv_donglistview_point_id);
            String _kkt = p.getKkt();
            String _muichieu = p.getMuichieu();
            String _elip_a = p.getElip_a();
            String _elip_b = p.getElip_b();
            txt_id.setText("#"+ (p.getId())+" (kkt:" +_kkt+", mu\u0301i:"+_muichieu+", a:"+_elip_a+", b:"+_elip_b+")");
            TextView txt_bl_b = view.findViewById(R.id.txtv_donglistview_point_BL_B);
            TextView txt_bl_l = view.findViewById(R.id.txtv_donglistview_point_BL_L);
            TextView txt_xy_X = view.findViewById(R.id.txtv_donglistview_point_XY_X);
            TextView txt_xy_Y = view.findViewById(R.id.txtv_donglistview_point_XY_Y);
            // getMuichieu must parse as an integer, e.g. "48", while the other five fields parse
            // as doubles; Integer.parseInt rejects "48.0" with NumberFormatException.
            int muichieu_tinh = Integer.parseInt(p.getMuichieu());
            double elip_a_tinh = Double.parseDouble(p.getElip_a());
            double elip_b_tinh = Double.parseDouble(p.getElip_b());
            double kkt_tinh = Double.parseDouble(p.getKkt());
            Double B = Double.parseDouble(p.getB());
            Double L = Double.parseDouble(p.getL());
            Translate_BL2XY convert = new Translate_BL2XY(B, L, kkt_tinh, muichieu_tinh, elip_a_tinh, elip_b_tinh);
            // String.format uses the default locale, so the decimal separator may be a comma; B
            // and L keep six decimals, X and Y three.
            txt_bl_b.setText("B:" + String.format("%.6f", B));
            txt_bl_l.setText("L:" + String.format("%.6f", L));
            txt_xy_X.setText("X:" + String.format("%.3f", convert.X));
            txt_xy_Y.setText("Y:" + String.format("%.3f", convert.Y));
        }
        return view;
    }
}
