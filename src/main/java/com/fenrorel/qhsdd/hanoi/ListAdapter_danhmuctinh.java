/*
 * Fills rows of the dong_listview_danhmuctinh layout from a list of Info_tinh records, reusing a
 * recycled row when one is passed in. Each row shows a one-based index, a label prefix picked from
 * the record's getSobando value and the name, plus a second line with the getKkt_tinh value.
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

public class ListAdapter_danhmuctinh extends ArrayAdapter<Info_tinh> implements Filterable {
    Context context;
    int resource;
    ArrayList<Info_tinh> items;
    public Info_tinh p;
    public ListAdapter_danhmuctinh(Context context, int resource, ArrayList<Info_tinh> objects) {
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
            view = lInflater.inflate(R.layout.dong_listview_danhmuctinh,null );
        }
        String donvi_hanhchinh = "";
        p = getItem(position);
        if (p != null){
            TextView txt_ten = view.findViewById(R.id.txtv_donglistview_danhmuctinh_ten) ;
            // An empty getSobando string selects the first prefix and any other value the second;
            // a null value throws on equals. For position 0 the text reads "#1" followed by the
            // chosen prefix and the name.
            if (p.getSobando().equals("")){
                donvi_hanhchinh = ")Ti\u0309nh: ";
            }else{
                donvi_hanhchinh = ")Tha\u0300nh ph\u00f4\u0301: ";
            }
            txt_ten.setText("#"+ (position + 1) + donvi_hanhchinh + p.getTen());
            TextView txt_info = view.findViewById(R.id.txtv_donglistview_danhmuctinh_info) ;
            txt_info.setText("Kinh tuy\u00ea\u0301n tru\u0323c: "+ p.getKkt_tinh() + " \u0111\u00f4\u0323");
        }
        return view;
    }
}
