package com.fenrorel.qhsdd.hanoi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import java.util.ArrayList;
import java.util.List;

public class MainActivity_Map extends AppCompatActivity implements OnMapReadyCallback, LocationListener, MapboxMap.OnMapClickListener  {
    Double B = null, L = null;
    public Double La,Lo,caodo;
    static Double L0 = 0.0;
    MyParametesSave db = new MyParametesSave(this);
    MyDatabase myDatabase = new MyDatabase(this);
    double Ac;
    Double h;
    public boolean fix;
    String ghichu;
    public static String kinhtruyentruc_textview;
    private MapView mapView;
    private MapboxMap map;
    public TextView txtv_BL;
    public TextView txtv_XY;


    // ==== THÔNG TIN TÁC GIẢ ====
    public void showAuthor(){
        TextView myMsg = new TextView(this);
        SpannableString s = new SpannableString(getText(R.string.menu_linkweb));
        // Linkify marks the URLs, and the LinkMovementMethod set below is what makes tapping them
        // open the link.
        Linkify.addLinks(s, Linkify.WEB_URLS);
        myMsg.setText(s);
        myMsg.setMovementMethod(LinkMovementMethod.getInstance());
        myMsg.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.tacgia_label)+
                        getResources().getString(R.string.tacgia)+ "\n"+
                        getResources().getString(R.string.tacgia_email)+ "\n"+
                        getResources().getString(R.string.tacgia_diachi)
                ).setPositiveButton(getResources().getString(R.string.xong), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setTitle(getString(R.string.thongtin_tacgia)).setIcon(R.drawable.ic_logo_mau).setView(myMsg);

        AlertDialog alert = builder.create();
        alert.show();
    }
    // ==== CONVERT Drawable to BITMAP (ICON or IMAGE) ====
    public Icon drawableToIcon(@NonNull Context context, @DrawableRes int id, int colorRes) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(context.getResources(), id, context.getTheme());
        Bitmap bitmap = Bitmap.createBitmap(
                vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole canvas so the drawable fills the bitmap instead of drawing
        // at size zero.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // setTint takes a colour value, so colorRes must be an ARGB int, not a resource id.
        // Tinting has to happen before draw to affect the bitmap.
        DrawableCompat.setTint(vectorDrawable, colorRes);
        vectorDrawable.draw(canvas);
        return IconFactory.getInstance(context).fromBitmap(bitmap);
    }

    //=== THÔNG TIN donate =======
    public void showdonate(){
        TextView myMsg = new TextView(this);
        myMsg.setMovementMethod(LinkMovementMethod.getInstance());
        myMsg.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Th\u00f4ng tin trong \u01b0\u0301ng du\u0323ng chi\u0309 mang ti\u0301nh ch\u00e2\u0301t tham kha\u0309o do ca\u0301c d\u01b0\u0303 li\u00ea\u0323u thu th\u00e2\u0323p \u0111\u01b0\u01a1\u0323c t\u01b0\u0300 nhi\u00ea\u0300u ngu\u00f4\u0300n; \u0111\u00f4\u0300ng th\u01a1\u0300i co\u0301 th\u00ea\u0309 co\u0301 sai s\u00f4\u0301 trong qua\u0301 tri\u0300nh s\u00f4\u0301 ho\u0301a.\n" +
                "\n" +
                "N\u00ea\u0301u h\u01b0\u0301ng thu\u0301 v\u01a1\u0301i nh\u01b0\u0303ng gi\u0300 chu\u0301ng t\u00f4i la\u0300m, ba\u0323n co\u0301 th\u00ea\u0309 h\u00f4\u0303 tr\u01a1\u0323 chu\u0301ng t\u00f4i ta\u0323i:\n" +
                "S\u00f4\u0301 TK: "+getString(R.string.tacgia_thongtindonate_so)+"\n" +
                "T\u00ean TK: "+getString(R.string.tacgia_thongtindonate_ten)+"\n" +
                "T\u00ean NH: Vietcombank"
        ).setPositiveButton(getResources().getString(R.string.xong), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).setNegativeButton(getResources().getString(R.string.copysotk), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ClipboardManager ClipMan = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // The copy button puts only the account number on the clipboard, not the name.
                ClipMan.setPrimaryClip(ClipData.newPlainText("sotk",getString(R.string.tacgia_thongtindonate_so)));
                Toast.makeText(MainActivity_Map.this,""+getString(R.string.dacopysotk),Toast.LENGTH_SHORT).show();
            }
        }).setTitle(getResources().getString(R.string.menu_donate)).setIcon(R.drawable.ic_logo_tacgia_mau).setView(myMsg);
        AlertDialog alert = builder.create();
        alert.show();
    }



    public void show_mangxahoi(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.thongtin_mangxahoi)).setIcon(R.drawable.ic_logo_tacgia_mau);
        // The item order must match the case numbers below. Reordering the items without
        // reordering the cases opens the wrong link.
        final CharSequence[] items = {"YouTube", "Tiktok", "Facebook", "Zalo", "Gmail", "Website"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The 'id' argument contains the index position
                // of the selected item
                switch (id) {
                    case 0:
                        // Youtube
                        Uri uriYoutube = Uri.parse(getString(R.string.menu_link_youtube));
                        Intent intentYoutube = new Intent(Intent.ACTION_VIEW,uriYoutube);
                        startActivity(intentYoutube);
                        break;
                    case 1:
                        //Tiktok
                        Uri uriTiktok = Uri.parse(getString(R.string.menu_link_tiktok));
                        Intent intentTiktok = new Intent(Intent.ACTION_VIEW,uriTiktok);
                        startActivity(intentTiktok);
                        break;
                    case 2:
                        //Facebook
                        Uri uridFace = Uri.parse(getString(R.string.menu_link_facebook));
                        Intent intentFace = new Intent(Intent.ACTION_VIEW,uridFace);
                        startActivity(intentFace);
                        break;
                    case 3:
                        //Zalo
                        Uri uridZalo = Uri.parse(getString(R.string.menu_link_zalo));
                        Intent intentZalo = new Intent(Intent.ACTION_VIEW,uridZalo);
                        startActivity(intentZalo);
                        break;
                    case 4:
                        //Gmail
                        ClipboardManager ClipMan = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                        // Gmail copies the address to the clipboard instead of opening an app.
                        ClipMan.setPrimaryClip(ClipData.newPlainText("Gmail",getString(R.string.tacgia_email)));
                        Toast.makeText(MainActivity_Map.this,"\u0110a\u0303 copy \u0111i\u0323a chi\u0309 mail !" ,Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        //Website
                        Uri uridWeb = Uri.parse(getString(R.string.menu_linkweb));
                        Intent intentWeb = new Intent(Intent.ACTION_VIEW,uridWeb);
                        startActivity(intentWeb);
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onMapReady(@NonNull final MapboxMap mapboxMap) {
        // The map is kept for the info-window setters. Those dereference it, so they only work
        // after this callback has run.
        map=mapboxMap;


    }

    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        // Returning false leaves the click unconsumed, so the map's default handling still runs.
        return false;
    }


    // ---------- showBoundsArea ---------------
    private void showBoundsArea(Style style) {

    }
    // ---------- END showBoundsArea ---------------


    // ---------- add marker & cạnh ----------

    public void add_maker_cuong(MapboxMap mapboxMap, int id_duan){
        ArrayList<Info_doituong> listdoituong = myDatabase.getinfo_doituong(id_duan);
        int sodt = listdoituong.size();
        // Throws if the project lookup returns an empty list. The project's getHienan value is
        // used as the tint colour for every marker of this project.
        int mau_project = myDatabase.getinfo_project(id_duan).get(0).getHienan();
        // The project colour gets an alpha of 10 out of 255, so polygon fills stay almost
        // transparent and the map shows through. The markers and polygon outlines stay opaque.
        int mauforder = ColorUtils.setAlphaComponent(mau_project, 10);
        for (int c = 0; c<sodt;c++) {
            int id_doituong = listdoituong.get(c).getId_doituong();
            // Object type 3 is a line and is drawn as a polyline. Every other type is drawn as a
            // closed polygon through the same points.
            if (listdoituong.get(c).getLoaidoituong()!=3) {
                ArrayList<Info_point> listinfopoint = myDatabase.getinfo_point(id_doituong);
                int sodinh = listinfopoint.size();

                PolygonOptions polygonOptions = new PolygonOptions()
                        .fillColor(mauforder)
                        .strokeColor(Color.BLACK);

                for (int i = 0; i < sodinh; i++) {
                    // parseDouble throws NumberFormatException on a malformed B or L string and
                    // NullPointerException on null. One bad point stops drawing for the rest of
                    // the project.
                    Double b = Double.parseDouble(listinfopoint.get(i).getB());
                    Double l = Double.parseDouble(listinfopoint.get(i).getL());
                    mapboxMap.addMarker(new MarkerOptions()
                            .position(new LatLng(b, l))
                            .icon(drawableToIcon(this, R.mipmap.ic_addmaker, mau_project))
                    );


                    polygonOptions.add(new LatLng(b, l));
                }
                // With no points, an empty polygon is still added.
                mapboxMap.addPolygon(polygonOptions);
            }
            else {  // ghi nhớ loại đối tượng = 3 là đường

                ArrayList<Info_point> listinfopoint = myDatabase.getinfo_point(id_doituong);
                int sodinh = listinfopoint.size();
                ArrayList<Marker> lmarker = new ArrayList<>();              // khởi tạo list Marker. Để tí lấy Latlong ADD polyline
                PolylineOptions po = new PolylineOptions();                 // khởi tạo  polyline

                for (int i = 0; i < sodinh; i++) {
                    Double b = Double.parseDouble(listinfopoint.get(i).getB());
                    Double l = Double.parseDouble(listinfopoint.get(i).getL());
                    lmarker.add(mapboxMap.addMarker(new MarkerOptions()
                            .position(new LatLng(b, l))
                            .icon(drawableToIcon(this, R.mipmap.ic_addmaker, mau_project))
                    ));
                    // Index i matches the marker just added, because exactly one marker is
                    // appended per iteration.
                    po.add(lmarker.get(i).getPosition());
                }
                // Width and colour are set on the returned Polyline after it is added, not on the
                // options.
                Polyline pl=mapboxMap.addPolyline(po);
                pl.setColor(Color.BLACK);
                pl.setWidth(3);

            }

        }
    }
    // -------------  setInfoWindow_doituongkhac & setInfoWindow_marker -----------



    public void setInfoWindow_doituongkhac() {


        // Installing an adapter replaces whichever adapter the other setter installed. Only the
        // last one called is in effect.
        map.setInfoWindowAdapter(new MapboxMap.InfoWindowAdapter() {

            @Nullable
            @Override
            public View getInfoWindow(@NonNull Marker marker) {

                // A fresh view is inflated each time a window opens, so nothing is carried over
                // from a previously opened marker.
                View view = getLayoutInflater().inflate(R.layout.info_window, null);

                TextView txtv_ID = (TextView) view.findViewById(R.id.txtv_ID_Note);                 // ID point
                TextView txtv_b = (TextView) view.findViewById(R.id.txtv_BL);                       // Toạ độ BL
                TextView txtv_xy = (TextView) view.findViewById(R.id.txtv_XY);                      // Toạ độ XY
                TextView txtv_time = (TextView) view.findViewById(R.id.txtv_time);                  // Ghi chú và thời gian
                ImageView myImageView = view.findViewById(R.id.image);

                // Uses the shared static L0 as the central meridian, so every point is projected
                // on the meridian currently held there.
                double kinhtruyentruc = L0;
                int muichieu;
                double elip_a;
                double elip_b;
                // The first saved parameter set is used when any exists. Otherwise muichieu 3 and
                // these elip_a and elip_b values are the defaults. The same fallback appears in
                // setInfoWindow_marker and getLocation and must change with them.
                if (db.getNumberPar()>0){Parameters_info t=db.getinfoparameters(1).get(0);
                    muichieu=Integer.parseInt(t.getMuichieu());
                    elip_a=Double.parseDouble(t.getA());
                    elip_b=Double.parseDouble(t.getB());
                }else {
                    muichieu=3;
                    elip_a=6378137d;
                    elip_b=6356752d;
                }

                // These locals shadow the La and Lo fields, so showing a window does not change
                // the fields.
                Double La = marker.getPosition().getLatitude();
                Double Lo = marker.getPosition().getLongitude();
                Translate_BL2XY bl2XY = new Translate_BL2XY(La,Lo, kinhtruyentruc, muichieu,elip_a,elip_b);

                txtv_ID.setText("Th\u00f4ng tin \u0111i\u00ea\u0309m");
                txtv_b.setText("B:"+String.format("%.6f",La)+"°\nL:"+String.format("%.6f",Lo)+"°");
                txtv_xy.setText("X:"+String.format("%.2f",bl2XY.X)+"\nY:"+String.format("%.2f",bl2XY.Y));
                txtv_time.setText("Mu\u0301i chi\u00ea\u0301u:"+muichieu+"°\nKinh tuy\u00ea\u0301n tru\u0323c:"+kinhtruyentruc);
                myImageView.setImageBitmap(BitmapFactory.decodeFile(""));


                view.findViewById(R.id.btn_googlemap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The search query is built as latitude,longitude from the marker
                        // position.
                        Uri uri = Uri.parse(getString(R.string.link_search_ggmap)+ String.valueOf(La)+","+ String.valueOf(Lo));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });

                return view;
            }
        });
    }

    /**
     * idpoint is captured once, so every marker opened with this adapter shows the same stored
     * point while fix is true.
     */
    public void setInfoWindow_marker(final int idpoint) {

        map.setInfoWindowAdapter(new MapboxMap.InfoWindowAdapter() {

            @Nullable
            @Override
            public View getInfoWindow(@NonNull Marker marker) {

                View view = getLayoutInflater().inflate(R.layout.info_window, null);

                TextView txtv_ID = (TextView) view.findViewById(R.id.txtv_ID_Note);                 // ID point
                TextView txtv_b = (TextView) view.findViewById(R.id.txtv_BL);                       // Toạ độ BL
                TextView txtv_xy = (TextView) view.findViewById(R.id.txtv_XY);                      // Toạ độ XY
                TextView txtv_time = (TextView) view.findViewById(R.id.txtv_time);                  // Ghi chú và thời gian
                ImageView myImageView = view.findViewById(R.id.image);

                double kinhtruyentruc;
                int muichieu;
                double elip_a;
                double elip_b;
                Double La,Lo;
                Translate_BL2XY bl2XY;


                // fix is read each time a window opens, not when the adapter is installed.
                if(fix) {       // ==== kiểm tra nếu là công trình cung cấp thêm hình ảnh ==========
                    // The stored point carries its own projection settings, so its X and Y come
                    // from the values saved with it rather than from the current parameters or L0.
                    Info_point myInfo_point = myDatabase.findinfo_point(idpoint);
                    int id_doituong = myInfo_point.getId_doituong();
                    int id_duan = myDatabase.findinfo_doituong(id_doituong).getId_duan();

                    muichieu=Integer.parseInt(myInfo_point.getMuichieu());
                    elip_a=Double.parseDouble(myInfo_point.getElip_a());
                    elip_b=Double.parseDouble(myInfo_point.getElip_b());
                    // parseInt and parseDouble throw if the stored strings are empty or malformed.
                    kinhtruyentruc = Double.parseDouble(myInfo_point.getKkt());

                    La =Double.parseDouble(myInfo_point.getB());
                    Lo =Double.parseDouble(myInfo_point.getL());

                    bl2XY = new Translate_BL2XY(La,Lo, kinhtruyentruc, muichieu,elip_a,elip_b);

                    String  id = myInfo_point.getId().toString();
                    String ghichu = myInfo_point.getGhichu();
                    txtv_ID.setText("#"+id+":"+ghichu+" ("+id_duan+"-"+id_doituong+")");
                    txtv_b.setText("B:"+String.format("%.6f",La)+"°\nL:"+String.format("%.6f",Lo)+"°");
                    txtv_xy.setText("X:"+String.format("%.2f",bl2XY.X)+"\nY:"+String.format("%.2f",bl2XY.Y));
                    txtv_time.setText(ghichu+"Mu\u0301i chi\u00ea\u0301u:"+muichieu+"°\nKinh tuy\u00ea\u0301n tru\u0323c:"+kinhtruyentruc);
                    myImageView.setImageBitmap(BitmapFactory.decodeFile(myInfo_point.getImage()));

                }else{      // ========= kiểm tra nếu là công trình hoặc điểm thường

                    // Without fix, coordinates come from the tapped marker and use the current
                    // parameters, as in setInfoWindow_doituongkhac.
                    kinhtruyentruc = L0;
                    if (db.getNumberPar()>0){Parameters_info t=db.getinfoparameters(1).get(0);
                        muichieu=Integer.parseInt(t.getMuichieu());
                        elip_a=Double.parseDouble(t.getA());
                        elip_b=Double.parseDouble(t.getB());
                    }else {
                        muichieu=3;
                        elip_a=6378137d;
                        elip_b=6356752d;
                    }

                    La = marker.getPosition().getLatitude();
                    Lo = marker.getPosition().getLongitude();
                    bl2XY = new Translate_BL2XY(La,Lo, kinhtruyentruc, muichieu,elip_a,elip_b);

                    txtv_ID.setText("Th\u00f4ng tin \u0111i\u00ea\u0309m");
                    txtv_b.setText("B:"+String.format("%.6f",La)+"°\nL:"+String.format("%.6f",Lo)+"°");
                    txtv_xy.setText("X:"+String.format("%.2f",bl2XY.X)+"\nY:"+String.format("%.2f",bl2XY.Y));
                    txtv_time.setText("Mu\u0301i chi\u00ea\u0301u:"+muichieu+"°\nKinh tuy\u00ea\u0301n tru\u0323c:"+kinhtruyentruc);
                    myImageView.setImageBitmap(BitmapFactory.decodeFile(""));

                }

                // The query is built as latitude,longitude: kinhdo carries La and vido carries Lo.
                Double kinhdo = La;
                Double vido = Lo;
                view.findViewById(R.id.btn_googlemap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(getString(R.string.link_search_ggmap)+ String.valueOf(kinhdo)+","+ String.valueOf(vido));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });

                return view;
            }
        });
    }



    /**
     * v is never read, so any view works, including a null mapView passed from onLocationChanged.
     * txtv_BL and txtv_XY must already be assigned, or the setText calls throw.
     */
    public void getLocation(View v){
        GpsTracker gpsTracker = new GpsTracker(this);
        if (gpsTracker.canGetLocation()){
            B = gpsTracker.getLatitude();
            L = gpsTracker.getLongitude();
            // The altitude goes into both caodo and h.
            caodo = h = gpsTracker.altitude;
            Ac = gpsTracker.accuracy;
            // These assign the La and Lo fields, not locals, so later readers of the fields see
            // this fix.
            La=B;
            Lo=L;

            // variables for Latitude
            int degreesLatitude = (int) (B / 1);
            double minsLatitude = (B - degreesLatitude) * 60;
            int floorMinsLat = (int) minsLatitude;
            double secsLatitude = (minsLatitude - floorMinsLat) * 60;

            // variables for Longitude
            int degreesLongitude = (int) (L / 1);
            double minsLongitude = (L - degreesLongitude) * 60;
            int floorMinsLon = (int) minsLongitude;
            double secsLongitude = (minsLongitude - floorMinsLon) * 60;

            //Output for Lat and Long from GPS
            txtv_BL.setText(
                    "B:"+String.format("%.6f",La)+
                            "°("+ degreesLatitude + "°" + floorMinsLat + "'" + String.format("%.1f",secsLatitude) + "'')\nL:"+
                            String.format("%.6f",Lo)+
                            "°("+degreesLongitude + "°" + floorMinsLon + "'" + String.format("%.1f",secsLongitude) + "'')\nh:"+
                            String.format("%.3f",h)+
                            "m\n"+
                            Ac);


            int muichieu;
            double elip_a;
            double elip_b;
            if (db.getNumberPar()>0){Parameters_info t=db.getinfoparameters(1).get(0);
            muichieu=Integer.parseInt(t.getMuichieu());
            elip_a=Double.parseDouble(t.getA());
            elip_b=Double.parseDouble(t.getB());
            }else {
                muichieu=3;
                elip_a=6378137d;
                elip_b=6356752d;
            }

            //chuyển sang toạ độ vuông góc
            Translate_BL2XY bl2XY = new Translate_BL2XY(La,Lo, L0, muichieu,elip_a,elip_b);
            txtv_XY.setText( "Kinh tuy\u00ea\u0301n tru\u0323c: "+kinhtruyentruc_textview+"("+L0+")\nX:"+String.format("%.3f",bl2XY.X)+"m\nY:"+String.format("%.3f",bl2XY.Y)+"m\nSai s\u00f4\u0301:"+String.format("%.1f",Ac)+"m");

        }else{
            gpsTracker.showSettingsAlert();
        }
    }




    @Override
    public void onLocationChanged(List<Location> locations) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Each location update redraws both text views from a new GpsTracker read, not from the
        // Location passed in.
        getLocation(mapView);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down acts. Repeats from holding the key fall through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // The province code defaults to "13" when the starting intent has no ms_tinh, so the
            // list screen always receives one.
            String ms_tinh="13";
            if (getIntent().hasExtra("ms_tinh")) {  ms_tinh = getIntent().getStringExtra("ms_tinh");}

            Intent intent = new Intent(this, MainActivity_danhmucbando.class);
            intent.putExtra("ms_tinh",ms_tinh);
            startActivity(intent);
            // finish() removes this screen, so returning from the list screen does not land back
            // on this map.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
