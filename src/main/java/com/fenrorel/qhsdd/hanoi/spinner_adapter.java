/*
 * BaseAdapter for a spinner of maukyhieu_info entries, drawing each row with name, symbol and
 * colour swatch. getCount reports the size of array_list. getView inflates a fresh row on each
 * call and takes its data from the list returned by new MyData(context).getAll_kyhieu(), storing
 * that list in array_list. The static helpers score colour brightness with the same weights and
 * threshold as listview_adapter.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class spinner_adapter extends BaseAdapter{
    Context context;
    int Mylayout;
    List<maukyhieu_info> array_list;
    ImageView imageView;

    public spinner_adapter(Context context,int layout,List<maukyhieu_info> array_list){
        this.context=context;
        this.Mylayout=layout;
        this.array_list=array_list;
    }
    @Override
    public int getCount() {
        return array_list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not reused; a new row is inflated from Mylayout every time.
        convertView = inflater.inflate(Mylayout,null);

        TextView ten = convertView.findViewById(R.id.txtv_ten);
        TextView kyhieu = convertView.findViewById(R.id.txtv_kyhieu);
        ImageView mau = convertView.findViewById(R.id.mau);

        // The item is looked up by position in this newly obtained list, so position has to stay
        // below that list's size.
        array_list = new MyData(context).getAll_kyhieu();
        ten.setText(array_list.get(position).getTen());
        kyhieu.setText(array_list.get(position).getKyhieu());

        if(isBrightColor(String.valueOf(array_list.get(position).getMau()))==true){
            kyhieu.setTextColor(Color.BLACK);
        }else{
            kyhieu.setTextColor(Color.WHITE);
        }

        mau.setImageResource(R.drawable.border_cuong);
        // The swatch colour becomes the background behind the border drawable, and parseColor
        // throws IllegalArgumentException on a colour string it cannot parse.
        mau.setBackgroundColor(Color.parseColor(String.valueOf(array_list.get(position).getMau())));
        return convertView;
    }

    public static int check_BrightColor(String color){

        int colorNumber = Color.parseColor(color);
        int red = Color.red(colorNumber);
        int green = Color.green(colorNumber);
        int blue = Color.blue(colorNumber);

        return(int) Math.sqrt(red * red * .241 + green * green * .691 + blue * blue * .068);
    }

    /**
     * Returns true when the score reaches 100 or more. For example, grey #808080 has all three
     * channels at 128, and the weights sum to 1.0, so it scores 128 and gets black text.
     */
    public static boolean isBrightColor(String color) {
        boolean rtnValue = false;

        int colorNumber = Color.parseColor(color);
        if (android.R.color.transparent == colorNumber) {
            return true;
        }

        int red = Color.red(colorNumber);
        int green = Color.green(colorNumber);
        int blue = Color.blue(colorNumber);
        int brightness = (int) Math.sqrt(red * red * .241 + green * green * .691 + blue * blue * .068);

        if (brightness >= 100) {
            rtnValue = true;
        }

        return rtnValue;
    }
}
