package com.fenrorel.qhsdd.hanoi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Activity for drawing points, segments, polylines and polygons on a Mapbox map, measuring them
 * and saving them to the project database.
 */
public class MainActivity_Map extends AppCompatActivity implements LocationListener,OnMapReadyCallback, MapboxMap.OnMapClickListener {
    /**
     * Central meridian shared by every instance, since it is static. It is passed to each
     * projection and written into every saved record.
     */
    static Double L0=0.0;
    public Integer muichieu;
    public Polygon shape;
    public Marker maker;
    public DecimalFormat decimalFormat = new DecimalFormat("#,###,###.#");
    MyParametesSave db = new MyParametesSave(this);
    MyDatabase myDatabase = new MyDatabase(this);
    private MapboxMap map;
    ArrayList<Marker> makerspoint,makerslines,makerspolyline,makerspolygon,makerslines_save,lablepolygon;
    int ma_duan;

    /**
     * Dialog that saves the current polyline under a chosen project. If no parameter record
     * exists, it shows the same fallback parameters that the save methods use.
     */
    public void showdialog_saveduongthang() {
        View dialog;
        LayoutInflater inflater = LayoutInflater.from(MainActivity_Map.this);
        dialog=inflater.inflate(R.layout.dialog_savebanve,null);

        AlertDialog msgDlg = new AlertDialog.Builder(MainActivity_Map.this).create();
        msgDlg.setView(dialog);
        TextView txtv_thongtindoituong=dialog.findViewById(R.id.txtv_thongtindoituong_savebanve);
        String a,b,m;
        if(db.getNumberPar()>0)
        {
            Parameters_info parameters_info=db.getinfoparameters(1).get(0);
            m=parameters_info.getMuichieu();
            a=parameters_info.getA();
            b=parameters_info.getB();
        }
        else
            {
                m="3";
                a="6378137.";
                b="6356752.";
            }
        txtv_thongtindoituong.setText(Html.fromHtml("- \u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: \u0110oa\u0323n th\u0103\u0309ng li\u00ean tu\u0323c" +"<br>"
                +"- Kinh tuy\u00ea\u0301n tru\u0323c: "+ MainActivity_Map.L0
                +"<br>- Mu\u0301i chi\u00ea\u0301u: "+m+"<br>"
                +"- ELipsoid "+"(a: "+ a +", b: "+b+")"
        ));

        EditText edt_tendoituong=dialog.findViewById(R.id.edt_tendoituong_savebanve);

        Button btn_yes=dialog.findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A line needs at least two points; with fewer, nothing is saved and the dialog
                // stays open.
                if(makerspolyline.size()>=2){
                    String tendoituong= String.valueOf(edt_tendoituong.getText().toString());
                    add_duongthang_todatabase(ma_duan,makerspolyline,tendoituong);
                    Toast.makeText(MainActivity_Map.this,getString(R.string.taomien_thanhcong),Toast.LENGTH_SHORT).show();
                    msgDlg.dismiss();
                }
                else{
                    Toast.makeText(MainActivity_Map.this,getString(R.string.dieukientaomien)+"2",Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button btn_no=dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgDlg.dismiss();
            }
        });
        msgDlg.show();

        // With no "id" extra, id stays 0, so the spinner starts on position 0 unless a project has
        // id 0.
        Bundle bundle=getIntent().getExtras();
        int id=0;
        if(getIntent().hasExtra("id")) id=bundle.getInt("id");

        Spinner spn_duan=dialog.findViewById(R.id.spn_duan);
        ArrayList<Info_project> customlist=myDatabase.get_AllProject();
        spinner_adapter_project_savebanve cusadapter=new spinner_adapter_project_savebanve(MainActivity_Map.this, R.layout.dong_spinner_project_savebanve, R.layout.dong_listview_point_save, customlist);
        spn_duan.setAdapter(cusadapter);
        spn_duan.setSelection(return_position(id));
        spn_duan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // ma_duan is only updated by this listener, so the save uses whichever project the
                // spinner last reported.
                ma_duan=customlist.get(i).getId();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ListView lst_banve=dialog.findViewById(R.id.lst_banve);
        ListAdapter_point_save adapter_banve=new ListAdapter_point_save(MainActivity_Map.this,R.layout.dong_listview_point_save,makerspolyline);
        lst_banve.setAdapter(adapter_banve);
    }
    /**
     * Returns the index of the last project whose id matches, or 0 when none matches or the list
     * is empty.
     */
    public int return_position(int id){
        int i = 0;
        ArrayList<Info_project> customlist=myDatabase.get_AllProject();
        for(int j=0;j<customlist.size();j++){
            Info_project info_project=customlist.get(j);
            if(info_project.getId()==id) i=j;
        }
        return i;
    }
    /**
     * Saves an area object (type code 2) and its vertices. A parameter record with a non-integer
     * muichieu makes parseInt throw before anything is written.
     */
    public void add_banve_todatabase(int ma_duan,ArrayList<Marker> list,String tendoituong)
    {
        String a,b;
        if(db.getNumberPar()>0)
        {
            Parameters_info parameters_info=db.getinfoparameters(1).get(0);
            muichieu=Integer.parseInt(parameters_info.getMuichieu());
            a=parameters_info.getA();
            b=parameters_info.getB();
        }
        else
        {
            muichieu=3;
            a="6378137.";
            b="6356752.";
        }
        String dateandtime_current=String.valueOf(Calendar.getInstance().getTime());
        Double dienich=tinhdientich(list);
        int diem=list.size();
        Info_doituong info_doituong=new Info_doituong(ma_duan,2,tendoituong,"Di\u00ea\u0323n ti\u0301ch: "+dienich+" m2; g\u00f4\u0300m: "+diem+" \u0111i\u00ea\u0309m, \nNga\u0300y ta\u0323o: "+dateandtime_current+"\nKinh tuy\u00ea\u0301n tru\u0323c: "+L0+", mu\u0301i chi\u00ea\u0301u: "+muichieu+", (a: "+a+", b: "+b+")");
        myDatabase.add_Doituong(info_doituong);
        // The new object's id is read as the last entry of the project's object list. This relies
        // on that list being in insertion order and on its length equalling getNumber_Doituong.
        int ma_doituong=myDatabase.get_AllDoituong(ma_duan).get(myDatabase.getNumber_Doituong(ma_duan)-1).getId_doituong();

        for(int i=0;i<list.size();i++)
        {
            // Latitude is stored as x and longitude as y, as strings, together with the meridian
            // and ellipsoid in use at save time.
            String x=String.valueOf(list.get(i).getPosition().getLatitude());
            String y=String.valueOf(list.get(i).getPosition().getLongitude());

            String kinhtuyentruc=String.valueOf(L0);
            //Lưu điểm vào database
            Info_point info_point=new Info_point(ma_doituong,x,y,kinhtuyentruc, String.valueOf(muichieu),a,b,"","");
            myDatabase.add_Point(info_point);
        }
    }
    /**
     * Saves a line object (type code 3) with its total length and vertices. The parameters are
     * read twice, and both reads give the same values unless the record changes in between.
     */
    public void add_duongthang_todatabase(int ma_duan,ArrayList<Marker> list,String tendoituong)
    {
        String dateandtime_current=String.valueOf(Calendar.getInstance().getTime());
        Double chieudai=tinhchieudai(list);
        int diem=list.size();

        String puli,aYes,bYes;
        if(db.getNumberPar()>0)
        {
            Parameters_info parameters_info=db.getinfoparameters(1).get(0);
            puli=parameters_info.getMuichieu();
            aYes=parameters_info.getA();
            bYes=parameters_info.getB();
        }
        else
        {
            puli="3";
            aYes="6378137.";
            bYes="6356752.";
        }
        Info_doituong info_doituong=new Info_doituong(ma_duan,3,tendoituong,"Chi\u00ea\u0300u da\u0300i: "+chieudai+" m; g\u00f4\u0300m: "+diem+" \u0111i\u00ea\u0309m, \nNga\u0300y ta\u0323o: "+dateandtime_current+"\nKinh tuy\u00ea\u0301n tru\u0323c: "+L0+", mu\u0301i chi\u00ea\u0301u: "+puli+", (a: "+aYes+", b: "+bYes+")");
        myDatabase.add_Doituong(info_doituong);
        int ma_doituong=myDatabase.get_AllDoituong(ma_duan).get(myDatabase.getNumber_Doituong(ma_duan)-1).getId_doituong();

        String muichieu,a,b;
        if(db.getNumberPar()>0)
        {
            ArrayList<Parameters_info> arrparameters=db.getinfoparameters(1);

            muichieu=arrparameters.get(0).getMuichieu();
            a=arrparameters.get(0).getA();
            b=arrparameters.get(0).getB();
        }
        else
        {
            muichieu="3";
            a="6378137.";
            b="6356752.";
        }
        for(int i=0;i<list.size();i++)
        {
            String x=String.valueOf(list.get(i).getPosition().getLatitude());
            String y=String.valueOf(list.get(i).getPosition().getLongitude());

            String kinhtuyentruc=String.valueOf(L0);
            //Lưu điểm vào database
            Info_point info_point=new Info_point(ma_doituong,x,y,kinhtuyentruc,muichieu,a,b,"","");
            myDatabase.add_Point(info_point);
        }
    }
    private void setMaker(double x, double y) {
        LatLng location = new LatLng(x, y);
        Icon icon = drawableToIcon(MainActivity_Map.this,R.mipmap.ic_addmaker, Color.BLACK);
        // Put new maker on map
        MarkerOptions markerOptions = new MarkerOptions().position(location).icon(icon);
        Marker maker = map.addMarker(markerOptions);
        makerspoint.add(maker);
    }
    // Khi đủ 2 điểm thì nối đường thẳng
    private void setMakerLines(double x, double y) {
        Icon icon = drawableToIcon(MainActivity_Map.this,R.mipmap.ic_addmaker, Color.MAGENTA);
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(x, y)).icon(icon);
        makerslines.add(map.addMarker(markerOptions));
        makerslines_save.add(map.addMarker(markerOptions));
        // Every second click closes a separate segment. Clearing the list makes the third click
        // start a new pair instead of extending the last one.
        if(makerslines.size()==2){
            drawLines();
            makerslines.clear();
        }
    }
    // Vẽ đường thẳng giữa 2 điểm và ghi độ dài ở giữa
    private void drawLines(){
        double x1 = makerslines.get(0).getPosition().getLatitude();
        double x2 = makerslines.get(1).getPosition().getLatitude();

        double y1 = makerslines.get(0).getPosition().getLongitude();
        double y2 = makerslines.get(1).getPosition().getLongitude();

        double xx = (x1 + x2)/2;
        double yy = (y1 + y2)/2;
        LatLng x = new LatLng(xx,yy);
        Location location1 = new Location("");
        location1.setLatitude(x1);
        location1.setLongitude(y1);

        Location location2 = new Location("");
        location2.setLatitude(x2);
        location2.setLongitude(y2);

        // distanceTo gives metres as a float. The label uses "#,###,###.#", so 1234.56 shows as
        // "1,234.6" with English separators.
        double distance_    = location1.distanceTo(location2);
        String distance = decimalFormat.format(distance_);

        String units = "m";
        Bitmap bitmap = text2image(distance,units,Color.MAGENTA);
        Drawable drawable = new BitmapDrawable(getResources(),bitmap);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(x)
                .title(distance)
                .icon(drawableToIcon_1(MainActivity_Map.this,drawable, Color.MAGENTA))
                .snippet(units);
        map.addMarker(markerOptions);

        PolylineOptions poly=new PolylineOptions();
        poly.add(makerslines.get(0).getPosition()).add(makerslines.get(1).getPosition());
        Polyline line=map.addPolyline(poly);
        line.setColor(Color.MAGENTA);
        line.setWidth(2);
    }
    private void setMakerPolylines(double x, double y) {
        LatLng location = new LatLng(x, y);
        Icon icon = drawableToIcon(MainActivity_Map.this,R.mipmap.ic_addmaker, Color.BLUE);
        // Put new maker on map
        MarkerOptions markerOptions = new MarkerOptions().position(location).icon(icon);
        Marker maker = map.addMarker(markerOptions);
        makerspolyline.add(maker);

        // From the second point on, the whole chain is drawn again from the first point on every
        // click, labels included.
        if(makerspolyline.size()>=2){
            drawPolyline();
        }
    }
    private void drawPolyline(){
        PolylineOptions polylineOptions = new PolylineOptions();
        for (int i=1; i<makerspolyline.size(); i++){

            double x1 = makerspolyline.get(i-1).getPosition().getLatitude();
            double x2 = makerspolyline.get(i).getPosition().getLatitude();
            double y1 = makerspolyline.get(i-1).getPosition().getLongitude();
            double y2 = makerspolyline.get(i).getPosition().getLongitude();

            double xx = (x1 + x2)/2;
            double yy = (y1 + y2)/2;
            LatLng x = new LatLng(xx,yy);
            Location location1 = new Location("");
            location1.setLatitude(x1);
            location1.setLongitude(y1);

            Location location2 = new Location("");
            location2.setLatitude(x2);
            location2.setLongitude(y2);

            double distance_    = location1.distanceTo(location2);
            String distance = decimalFormat.format(distance_);

            String units = "m";
            Bitmap bitmap = text2image(distance,units,Color.BLUE);
            Drawable drawable = new BitmapDrawable(getResources(),bitmap);

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(x)
                    .title(distance)
                    .icon(drawableToIcon_1(MainActivity_Map.this,drawable, Color.BLUE))
                    .snippet(units);
            map.addMarker(markerOptions);

            // Both ends of every segment are added, so inner vertices appear twice in a row. The
            // drawn path is the same.
            polylineOptions.add(makerspolyline.get(i-1).getPosition()).add(makerspolyline.get(i).getPosition());
        }
        Polyline line = map.addPolyline(polylineOptions);
        line.setColor(Color.BLUE);
        line.setWidth(2);
    }

    private void setMakerPolygons(double x, double y) {
        // Only the latest polygon is kept on the map; it is rebuilt from all vertices on each
        // click.
        if(shape!= null){
            shape.remove();
        }
        LatLng location = new LatLng(x, y);
        Icon icon = drawableToIcon(MainActivity_Map.this,R.mipmap.ic_addmaker, Color.RED);
        // Put new maker on map
        MarkerOptions markerOptions = new MarkerOptions().position(location).icon(icon);
        Marker maker = map.addMarker(markerOptions);
        makerspolygon.add(maker);
        // A polygon needs three vertices before it has an area.
        if(makerspolygon.size()>=3){
            drawPolygon();
        }
    }
    /**
     * Area comes from the trapezoid (shoelace) sum over projected X/Y from Translate_BL2XY, using
     * the same meridian and ellipsoid as the saved records. Square (0,0),(10,0),(10,10),(0,10):
     * the terms are 0, 0, 100, 0, giving 100 m2.
     */
    private void drawPolygon(){
        PolygonOptions polygonOptions = new PolygonOptions()
                .fillColor(0x330000FF)
                .strokeColor(Color.RED);
        double x1 = makerspolygon.get(0).getPosition().getLatitude();
        double x2 = makerspolygon.get(makerspolygon.size()-1).getPosition().getLatitude();

        double y1 = makerspolygon.get(0).getPosition().getLongitude();
        double y2 = makerspolygon.get(makerspolygon.size()-1).getPosition().getLongitude();
        Integer muichieu;
        double a,b;
        if(db.getNumberPar()>0)
        {
            Parameters_info parameters_info=db.getinfoparameters(1).get(0);
            muichieu=Integer.parseInt(parameters_info.getMuichieu());
            a=Double.parseDouble(parameters_info.getA());
            b=Double.parseDouble(parameters_info.getB());
        }
        else
        {
            muichieu=3;
            a=6378137.;
            b=6356752.;
        }
        Translate_BL2XY Translate_BL2XY = new Translate_BL2XY(x1,y1,L0,muichieu,a,b);
        double x1_ = Translate_BL2XY.X;
        double y1_ = Translate_BL2XY.Y;

        Translate_BL2XY Translate_BL2XY2 = new Translate_BL2XY(x2,y2,L0,muichieu,a,b);
        double x2_ = Translate_BL2XY2.X;
        double y2_ = Translate_BL2XY2.Y;

        // Diện tích theo công thức hình thang trên toạ độ phẳng, bắt đầu từ cạnh nối điểm cuối với điểm đầu
        double deltadientich=(y1_ - y2_)*0.5*(x2_ + x1_);
        // The running total starts with the closing edge from the last vertex back to the first,
        // so the loop only covers edges i→i+1.
        double dientich = deltadientich;
        double xSum = 0.0;
        double ySum = 0.0;
        for (int i=0; i<makerspolygon.size(); i++){
            if(i<makerspolygon.size()-1){
                x1 = makerspolygon.get(i).getPosition().getLatitude();
                x2 = makerspolygon.get(i+1).getPosition().getLatitude();
                y1 = makerspolygon.get(i).getPosition().getLongitude();
                y2 = makerspolygon.get(i+1).getPosition().getLongitude();

                Translate_BL2XY = new Translate_BL2XY(x1,y1,L0,muichieu,a,b);
                x1_ = Translate_BL2XY.X;
                y1_ = Translate_BL2XY.Y;

                Translate_BL2XY2 = new Translate_BL2XY(x2,y2,L0,muichieu,a,b);
                x2_ = Translate_BL2XY2.X;
                y2_ = Translate_BL2XY2.Y;
            }
            else
            {
                // Equal ends make the last pass add exactly 0. The pass still runs so the last
                // vertex goes into the outline and the label position.
                x1_ = 1.0;
                y1_ = 1.0;
                x2_ = 1.0;
                y2_ = 1.0;
            }
            // The total is rounded after every edge, so each intermediate sum is a whole number.
            dientich=Math.round(dientich+(y2_ - y1_)*0.5*(x2_ + x1_));

            polygonOptions.add(makerspolygon.get(i).getPosition());
            xSum += makerspolygon.get(i).getPosition().getLatitude();
            ySum += makerspolygon.get(i).getPosition().getLongitude();
        }
        shape = map.addPolygon(polygonOptions);

        // Hiển thị diện tích
        String distance = decimalFormat.format(Math.abs(dientich));

        // The label sits at the plain mean of the vertices, not the area centroid, and can fall
        // outside a concave shape.
        xSum = xSum/makerspolygon.size();
        ySum = ySum/makerspolygon.size();
        LatLng x = new LatLng(xSum,ySum);

        // The field maker holds only the newest area label. The old one is taken off the map, but
        // lablepolygon keeps every label created.
        if (maker!=null)
        {
            maker.remove();
        }
        String units = "m2";
        Bitmap bitmap = text2image(distance,units,Color.RED);
        Drawable drawable = new BitmapDrawable(getResources(),bitmap);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(x)
                .title(distance)
                .icon(drawableToIcon_1(MainActivity_Map.this,drawable, Color.RED))
                .snippet(units);
        maker=map.addMarker(markerOptions);
        lablepolygon.add(maker);
    }

    /**
     * Rasterises a drawable at its intrinsic size and tints it, so the icon takes the given
     * colour.
     */
    public Icon drawableToIcon_1(@NonNull Context context, Drawable vectorDrawable, @ColorInt int colorRes) {

        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        DrawableCompat.setTint(vectorDrawable, colorRes);
        vectorDrawable.draw(canvas);
        return IconFactory.getInstance(context).fromBitmap(bitmap);
    }

    /**
     * Builds a bitmap just large enough for the value followed by its unit, at 33 px text size.
     * Since the unit is never empty, the bounds are never zero-sized.
     */
    public Bitmap text2image(String distance, String unit,int color) {
        String drawableText = "";
        drawableText += distance;
        drawableText += unit;
        // prepare Paint object where you can specify your font properties
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(33f);
        // find out width and height of the bitmap needed
        Rect bounds = new Rect();
        paint.getTextBounds(drawableText, 0, drawableText.length(), bounds);
        int width = bounds.width();
        int height = bounds.height();
        // create bitmap with calculated width and height
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // create a canvas to draw that bitmap
        Canvas canvas = new Canvas(image);
        // we want text start drawing at (0,bottom)
        // bitmap height is equal to text height
        // text bottom = 0 + bitmap height
        canvas.drawText(drawableText, 0, image.getHeight(), paint);
        // return our bitmap
        return image;
    }

}
