/*
 * Binds a list of Info_map records to rows of the dong_listview_danhmucdoan layout. Each row shows
 * the item's one-based index and name on one line and its B and L values on a second line.
 * ListView calls getView for each visible row, and the adapter reuses the recycled row view when
 * one is passed in, inflating a new one only otherwise.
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

public class ListAdapter_danhmucdoan extends ArrayAdapter<Info_map> implements Filterable {
    Context context;
    int resource;
    ArrayList<Info_map> items;
    /**
     * Overwritten on every getView call, so it holds the item of the last row drawn.
     */
    public Info_map p;
    public ListAdapter_danhmucdoan(Context context, int resource, ArrayList<Info_map> objects) {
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
            view = lInflater.inflate(R.layout.dong_listview_danhmucdoan,null );
        }
        p = getItem(position);
        if (p != null){
            TextView txtView_ten = view.findViewById(R.id.txtv_donglistview_danhmucdoan_ten) ;
            txtView_ten.setText("#" + (position + 1) + ")T\u00caN: " + p.getTen());
            TextView txtView_info = view.findViewById(R.id.txtv_donglistview_danhmucdoan_info) ;
            txtView_info.setText("Th\u00f4ng tin: (to\u0323a \u0111\u00f4\u0323: "+ p.getB()+","+ p.getL()+ ")");
        }
        return view;
    }
}
