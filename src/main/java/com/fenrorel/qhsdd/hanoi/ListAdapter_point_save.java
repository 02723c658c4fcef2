/*
 * Lists Mapbox Marker objects in rows of the dong_listview_point_save layout, reusing a recycled
 * row when one is passed in. Each row shows the marker position's latitude after "B:" and its
 * longitude after "L:", using default double-to-string conversion with no rounding.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mapbox.mapboxsdk.annotations.Marker;

import java.util.List;

public class ListAdapter_point_save extends ArrayAdapter<Marker> implements Filterable {
    public ListAdapter_point_save(Context context, int resource, List<Marker> objects) {
        super(context, resource, objects);
    }

    /**
     * Overwritten on every getView call, so it holds the marker of the last row drawn.
     */
    public Marker p;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null){
            LayoutInflater lInflater = LayoutInflater.from(getContext());
            view = lInflater.inflate(R.layout.dong_listview_point_save,null );
        }
        p = getItem(position);
        if (p != null){
            TextView txt_B = view.findViewById(R.id.txtv_donglistview_point_B);
            txt_B.setText("B:"+ p.getPosition().getLatitude());
            TextView txt_L = view.findViewById(R.id.txtv_donglistview_point_L);
            txt_L.setText("L:"+ p.getPosition().getLongitude());
        }
        return view;
    }
}
