/*
 * Fills dong_listview_danhmucdonvi rows from Info_donvi records, reusing a recycled row when one
 * is passed in; each row shows a one-based index with the name and a second line whose text and
 * color depend on B and L.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapter_danhmucdonvi extends ArrayAdapter<Info_donvi> implements Filterable {
    Context context;
    int resource;
    ArrayList<Info_donvi> items;
    public Info_donvi p;
    public ListAdapter_danhmucdonvi(Context context, int resource, ArrayList<Info_donvi> objects) {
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
            view = lInflater.inflate(R.layout.dong_listview_danhmucdonvi,null );
        }
        p = getItem(position);
        if (p != null){
            TextView txt_ten = view.findViewById(R.id.txtv_donglistview_danhmucdonvi_ten) ;
            txt_ten.setText("#"+ (position + 1) + ")" + p.getTen());
            TextView txt_info = view.findViewById(R.id.txtv_donglistview_danhmucdonvi_info) ;
            // Blue is set first so that a recycled row left red by an earlier bind is reset; only
            // the branch with values switches it to red.
            txt_info.setTextColor(Color.BLUE);
            String info = "";
            // The test matches the literal text "null", so both getters must return non-null
            // strings; if either is that text a fixed message is shown, otherwise B 21.03 and L
            // 105.85 give "B:21.03;L:105.85".
            if (p.getB().equals("null") || p.getL().equals("null")){
                info = "Hi\u00ea\u0323n \u0111ang c\u00e2\u0323p nh\u00e2\u0323t d\u01b0\u0303 li\u00ea\u0323u";
            }else{
                info = "B:"+p.getB()+";L:"+p.getL();
                txt_info.setTextColor(Color.RED);
            }
            txt_info.setText("" + info);
        }
        return view;
    }
}
