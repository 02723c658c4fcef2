/*
 * Renders Info_doituong records into rows of the dong_listview_doituong layout, reusing a recycled
 * row when ListView supplies one. Each row shows the record's id, its name or a fixed fallback
 * text when the name is empty, its getGhichu text, and a type label with a matching icon chosen
 * from getLoaidoituong. The icon is loaded through Picasso, resized to 50 by 50 pixels, with a
 * placeholder while loading and an error image if loading fails.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ListAdapter_doituong extends ArrayAdapter<Info_doituong> implements Filterable {
    Context context;
    int resource;
    ArrayList<Info_doituong> items;
    public Info_doituong p;
    public ListAdapter_doituong(Context context, int resource, ArrayList<Info_doituong> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null){
            LayoutInflater lInflater = LayoutInflater.from(getContext());
            view = lInflater.inflate(R.layout.dong_listview_doituong,null );
        }
        p = getItem(position);
        if (p != null){
            TextView txt_id = view.findViewById(R.id.txtv_donglistview_doituong_id) ;
            txt_id.setText("#"+ (p.getId_doituong()));

            TextView txt_ten = view.findViewById(R.id.txtv_donglistview_doituong_ten) ;
            String _ten = p.getTendoituong();
            // Only the empty string triggers the fallback; a null name throws on equals.
            if (_ten.equals("")){
                _ten ="\u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng ch\u01b0a co\u0301 t\u00ean";
            }
            txt_ten.setText("T\u00ean: "+ _ten);

            TextView txt_ghichu = view.findViewById(R.id.txtv_donglistview_doituong_ghichu) ;
            // Appending an empty string turns a null note into the text "null" rather than passing
            // null to setText.
            txt_ghichu.setText(p.getGhichu() +"");
            TextView txt_loai = view.findViewById(R.id.txtv_donglistview_doituong_loai) ;
            String _loai = "";
            int loaidoituong = p.getLoaidoituong();
            // The default icon and empty label stay in place for any type other than 1, 2 or 3, so
            // such a row shows only the label prefix.
            int id_res = R.drawable.ic_logo_mau;
            // 1: point, 2: area, 3: survey line
            switch (loaidoituong){
                case 1:
                    id_res = R.drawable.ic_addmaker;
                    _loai = "\u0110i\u00ea\u0309m \u0111\u01a1n";
                    break;
                case 2:
                    id_res = R.drawable.ic_area;
                    _loai = "Mi\u00ea\u0300n Di\u00ea\u0323n ti\u0301ch";
                    break;
                case 3:
                    id_res = R.drawable.ic_polyline;
                    _loai = "Tuy\u00ea\u0301n kha\u0309o sa\u0301t";
                    break;
            }
            txt_loai.setText("Loa\u0323i: "+ _loai);
            ImageView imgview = view.findViewById(R.id.imgview_loaidoituong);
            // Picasso gets the context stored by the constructor, the same object that was passed
            // to the superclass.
            Picasso.with(context).load(id_res)
                    .resize(50,50)
                    .placeholder(R.drawable.ic_setting_default)
                    .error(R.drawable.ic_error)
                    .into(imgview);
        }
        return view;
    }
}
