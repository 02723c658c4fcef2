/*
 * ArrayAdapter that draws each maukyhieu_info as a row with its name, its symbol and a swatch
 * filled with the item's colour string. The symbol text is black or white depending on a
 * brightness score of that colour. The two static helpers compute that score from the red, green
 * and blue channels; isBrightColor adds a threshold of 100 and a shortcut for transparent.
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

import java.util.List;

public class listview_adapter extends ArrayAdapter<maukyhieu_info> implements Filterable{
    Context context;
    int resource;
    List<maukyhieu_info> items;
    /**
     * p is overwritten on every getView call, so it holds the item of the most recently drawn row.
     */
    public maukyhieu_info p;
    static String mscongviec;
    static int item;


    public listview_adapter(Context context, int resource, List<maukyhieu_info> items) {
        super(context, resource, items);
        this.context=context;
        this.resource=resource;
        this.items=items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled row is reused as-is; a new one is inflated only when none is passed in.
        if(view==null){
            view = LayoutInflater.from(getContext()).inflate(R.layout.dong_listview,null);
        }

        p=getItem(position);
        if(p!=null){

            TextView ten = view.findViewById(R.id.txtv_ten);
            ten.setText(String.valueOf(p.getTen()));

            TextView kyhieu = view.findViewById(R.id.txtv_kyhieu);
            kyhieu.setText(String.valueOf(p.getKyhieu()));

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so an
            // item with a malformed colour fails while its row is drawn.
            if(isBrightColor(String.valueOf(p.getMau()))==true){
                kyhieu.setTextColor(Color.BLACK);
            }else{
                kyhieu.setTextColor(Color.WHITE);
            }

            ImageView mau = view.findViewById(R.id.mau);
            mau.setImageResource(R.drawable.border_cuong);
            mau.setBackgroundColor(Color.parseColor(String.valueOf(p.getMau())));

        }
        return view;
    }

    public static int check_BrightColor(String color){

        int colorNumber = Color.parseColor(color);
        int red = Color.red(colorNumber);
        int green = Color.green(colorNumber);
        int blue = Color.blue(colorNumber);

        return(int) Math.sqrt(red * red * .241 + green * green * .691 + blue * blue * .068);
    }

    public static boolean isBrightColor(String color) {
        boolean rtnValue = false;

        int colorNumber = Color.parseColor(color);
        // A fully transparent colour parses to 0 and counts as bright, so its symbol is drawn in
        // black.
        if (Color.TRANSPARENT == colorNumber) {
            return true;
        }

        int red = Color.red(colorNumber);
        int green = Color.green(colorNumber);
        int blue = Color.blue(colorNumber);
        // Worked values: white #FFFFFF gives sqrt(65025 × 1.0) = 255, which is bright; pure red
        // gives about 125, bright, so black text; pure blue gives about 66, below 100, so white
        // text.
        int brightness = (int) Math.sqrt(red * red * .241 + green * green * .691 + blue * blue * .068);

        if (brightness >= 100) {
            rtnValue = true;
        }

        return rtnValue;
    }
}
