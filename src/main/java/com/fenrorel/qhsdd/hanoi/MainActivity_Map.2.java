package com.fenrorel.qhsdd.hanoi;
import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationListener;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.sources.RasterSource;
import java.util.ArrayList;

public class MainActivity_Map extends AppCompatActivity implements LocationListener, OnMapReadyCallback, MapboxMap.OnMapClickListener {

    public LatLng myhouse;
    public Double Lo;
    public boolean fix;
    public TextView txtv_BL, txtv_XY;
    public Spinner spn_loaibando, spn_layer, spn_bangmau;
    public FloatingActionButton floatingActionButton, floatingActionButton_refresh, floatingActionButton_save_currentpoint;
    public ImageView img_joystick;
    public SeekBar opacitySeekBar;
    public TextView percentTextView;

    Double B_first, L_first;
    ArrayList<Info_loaibando> loaibando;
    private MapView mapView;
    private MapboxMap map;
    String lop_bando;

    Boolean drawmaker, drawline, drawpolylines, drawpolygons;
    Boolean first;
    String ghichu;
    boolean danduong;

    private static final LatLngBounds RESTRICTED_BOUNDS_AREA = new LatLngBounds.Builder()
            .include(MainActivity_Map.BOUND_CORNER_NW)
            .include(MainActivity_Map.BOUND_CORNER_SE)
            .build();

    private Layer chicago;
    Integer ifix;
    MyDatabase myDatabase = new MyDatabase(this);

    public void set_map(final String style, final String layer) {
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull final MapboxMap mapboxMap) {
                map = mapboxMap;
                mapboxMap.setStyle(String.valueOf(style), new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        mapboxMap.setMaxZoomPreference(Welcome.max_lvzoom);
                        mapboxMap.setMinZoomPreference(Welcome.min_lvzoom);
                        // The bounds limit where the camera target may go, not the visible area,
                        // so edges beyond the corners can still show at low zoom.
                        mapboxMap.setLatLngBoundsForCameraTarget(RESTRICTED_BOUNDS_AREA);
                        // This later call replaces the minimum taken from Welcome.min_lvzoom just
                        // above, so the zoom floor that applies is 2.
                        mapboxMap.setMinZoomPreference(2);
                        showBoundsArea(style);
                        showCrosshair();

                        // The getLayer lookup below finds the layer by the same "chicago" id, so
                        // the ids here and there must stay in step.
                        style.addSource(new RasterSource("chicago-source",  layer));
                        style.addLayer(new RasterLayer("chicago", "chicago-source"));
                        map.getStyle(new Style.OnStyleLoaded() {
                            @Override
                            public void onStyleLoaded(@NonNull Style style) {
                                chicago = style.getLayer("chicago");
                            }
                        });
                        // chicago is set only inside the getStyle callback; the default opacity is
                        // applied only once that has produced a non-null layer.
                        if (chicago != null) {
                            // 0.5 opacity matches the seek bar set below to progress 50 of a 0 to
                            // 100 range, so 50 / 100 = 0.5.
                            chicago.setProperties(PropertyFactory.rasterOpacity(0.5f));
                        }
                        opacitySeekBar.setMax(100);
                        opacitySeekBar.setProgress(50);

                        LocationComponent locationComponent = mapboxMap.getLocationComponent();
                        locationComponent.activateLocationComponent(
                                LocationComponentActivationOptions.builder(MainActivity_Map.this, style).build());

                        // Stop here if no location permission has been granted
                        if (ActivityCompat.checkSelfPermission(MainActivity_Map.this, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MainActivity_Map.this, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            // Without fine or coarse location permission the method ends here, so
                            // the camera jump and the map type spinner listener below are never
                            // set up for this style.
                            return;
                        }
                        // Enable to make component visible
                        locationComponent.setLocationComponentEnabled(true);

                        // Set the component's camera mode
                        locationComponent.setCameraMode(CameraMode.TRACKING);

                        // Set the component's render mode
                        locationComponent.setRenderMode(RenderMode.COMPASS);
                        if (getIntent().hasExtra("B")&&getIntent().hasExtra("L")) {
                            // first lets the camera jump to the B and L extras only once, even
                            // though set_map runs again on every map type selection.
                            if (first) {

                               map.setCameraPosition(new CameraPosition.Builder()
                                        .target(new LatLng(B_first, L_first))
                                        .build());
                                first = false;
                            }
                        }
                        spn_loaibando.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // A new style removes the raster layer that was added to the old
                                // one; set_map at the end of this handler adds it again to the new
                                // style.
                                map.setStyle(new Style.Builder().fromUri(loaibando.get(i).getStyle_loaibando()));
                                txtv_BL.setTextColor(loaibando.get(i).getText_mau());
                                txtv_XY.setTextColor(loaibando.get(i).getText_mau());

                                // Both values must be non-null before parsing; otherwise only a
                                // toast with the map type name is shown and myhouse keeps its
                                // previous value.
                                if (loaibando.get(i).getLa() != null && loaibando.get(i).Lo != null) {
                                    Double la = Double.valueOf(loaibando.get(i).getLa());
                                    Double lo = Double.valueOf(loaibando.get(i).getLo());
                                    myhouse = new LatLng(la, lo);
                                } else {
                                    Toast.makeText(MainActivity_Map.this, "Hi\u00ea\u0309n thi\u0323 l\u01a1\u0301p " + loaibando.get(i).getTen_loaibando(), Toast.LENGTH_SHORT).show();
                                }

                                if (getIntent().hasExtra("B")&&getIntent().hasExtra("L")) {
                                    if (first) {

                                        map.setCameraPosition(new CameraPosition.Builder()
                                                .target(new LatLng(B_first, L_first))
                                                .build());
                                        first = false;
                                    }
                                }


                                change_spinner();
                                set_map(loaibando.get(i).getStyle_loaibando(), lop_bando);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                });
                // AddMaker
                if (getIntent().hasExtra("id_doituong")) {
                    int id_doituong = getIntent().getExtras().getInt("id_doituong");
                    ghichu = myDatabase.findinfo_doituong(id_doituong).getGhichu();

                    Integer number_diem = myDatabase.getNumber_Point_theoid_doituong(id_doituong);
                    if ((number_diem > 0)) {
                        // Type 1 draws one marker at the first point, type 2 a polygon with a
                        // marker at its centre, and type 3 a polyline with a marker on every
                        // point.
                        switch (myDatabase.findinfo_doituong(id_doituong).getLoaidoituong()) {
                            case 1:
                                Info_point info_point1 = myDatabase.getinfo_point(id_doituong).get(0);
                                myhouse = new LatLng(Double.parseDouble(info_point1.getB()), Double.parseDouble(info_point1.getL()));
                                map.addMarker(new MarkerOptions()
                                        .position(myhouse).icon(drawableToIcon(MainActivity_Map.this, R.mipmap.ic_addmaker, Color.BLACK)));
                                break;
                            case 2:
                                ArrayList<Info_point> info_pointArrayList1 = myDatabase.getinfo_point(id_doituong);
                                PolygonOptions polygonOptions = new PolygonOptions().fillColor(Color.argb(51, 0, 0, 255)).strokeColor(Color.RED);
                                Double giatri_tong_toadoB = 0.0;
                                Double giatri_tong_toadoL = 0.0;
                                for (int i = 0; i < info_pointArrayList1.size(); i++) {
                                    polygonOptions.add(new LatLng(Double.valueOf(info_pointArrayList1.get(i).getB()), Double.valueOf(info_pointArrayList1.get(i).getL())));
                                    giatri_tong_toadoB += Double.valueOf(info_pointArrayList1.get(i).getB());
                                    giatri_tong_toadoL += Double.valueOf(info_pointArrayList1.get(i).getL());
                                }

                                // The centre is the plain mean of the vertices, e.g. (21.0, 105.8)
                                // and (21.2, 106.0) give (21.1, 105.9).
                                Double giatri_tb_toadoB = giatri_tong_toadoB / info_pointArrayList1.size();
                                Double giatri_tb_toadoL = giatri_tong_toadoL / info_pointArrayList1.size();
                                myhouse = new LatLng(giatri_tb_toadoB, giatri_tb_toadoL);
                                removeEverything();
                                // The polygon is added only when it has at least one vertex.
                                if (info_pointArrayList1.size() > 0) {
                                    map.addPolygon(polygonOptions);
                                }
                                map.addMarker(new MarkerOptions()
                                        .position(myhouse).icon(drawableToIcon(MainActivity_Map.this, R.mipmap.ic_addmaker, Color.BLACK)));
                                break;
                            case 3:
                                removeEverything();
                                ArrayList<Info_point> info_pointArrayList2 = myDatabase.getinfo_point(id_doituong);
                                int number = info_pointArrayList2.size();
                                ArrayList<Marker> mMarkers = new ArrayList<>();
                                PolylineOptions polyline = new PolylineOptions();
                                // The first point is read before the loop, so this branch needs at
                                // least one stored point.
                                myhouse = new LatLng(Double.parseDouble(info_pointArrayList2.get(0).getB()), Double.parseDouble(info_pointArrayList2.get(0).getL()));
                                for (int i = 0; i < number; i++) {

                                    Double latitude = Double.parseDouble(info_pointArrayList2.get(i).getB());
                                    Double longtitude = Double.parseDouble(info_pointArrayList2.get(i).getL());
                                    mMarkers.add(map.addMarker(new MarkerOptions()
                                            .position(new LatLng(latitude, longtitude)).icon(drawableToIcon(MainActivity_Map.this, R.mipmap.ic_addmaker, Color.MAGENTA))));
                                    // The line follows the points in the order the database
                                    // returns them.
                                    polyline.add(mMarkers.get(i).getPosition());
                                }
                                Polyline polyline1 = map.addPolyline(polyline);
                                polyline1.setColor(Color.MAGENTA);
                                polyline1.setWidth(3);
                                break;
                        }
                    } else {
                        Toast.makeText(MainActivity_Map.this, "\u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng kh\u00f4ng co\u0301 \u0111i\u00ea\u0309m na\u0300o", Toast.LENGTH_SHORT).show();
                    }
                } else if (getIntent().hasExtra("id_point")) {
                    int id_point = getIntent().getExtras().getInt("id_point");
                    Info_point info_point = myDatabase.findinfo_point(id_point);
                    if (getIntent().hasExtra("danduong")) {
                      // With the danduong extra set, no marker is drawn for the point; only the
                      // flag is kept.
                      danduong = true;
                    } else {
                        myhouse = new LatLng(Double.parseDouble(info_point.getB()), Double.parseDouble(info_point.getL()));
                        map.addMarker(new MarkerOptions()
                                .position(myhouse).icon(drawableToIcon(MainActivity_Map.this, R.mipmap.ic_addmaker, Color.BLACK)));
                    }
                } else {
                    for (int i = 0; i < myDatabase.getNumber_Project(); i++) {
                        ArrayList<Info_project> info_projectArrayList = myDatabase.get_AllProject();
                        int id_project = info_projectArrayList.get(i).getId();
                        int in = info_projectArrayList.get(i).getHienan();
                        // Only projects whose getHienan() is negative get their markers drawn.
                        if (in < 0) {
                            add_maker_cuong(map, id_project);
                        }
                    }
                }

                map.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(@androidx.annotation.NonNull Marker marker) {
                        // Vi tri cua marker

                        LatLng position = marker.getPosition();
                        Double marker_L, marker_B;
                        // marker_L holds the latitude and marker_B the longitude; below they are
                        // compared with a point's B and L in that pairing.
                        marker_L = position.getLatitude();
                        marker_B = position.getLongitude();

                         fix = false;
                         // Both are reset on every marker click so a match from an earlier click
                         // does not carry over; -1 means no stored point matched.
                         ifix = -1;
                        // The drawing modes are checked in this order and the first one set wins;
                        // the stored point lookup runs only when none is active.
                        if (drawmaker) {
                            setMaker(position.getLatitude(), position.getLongitude());
                        } else if (drawline) {
                            setMakerLines(position.getLatitude(), position.getLongitude());
                        } else if (drawpolylines) {
                            setMakerPolylines(position.getLatitude(), position.getLongitude());
                        } else if (drawpolygons) {
                            setMakerPolygons(position.getLatitude(), position.getLongitude());
                        } else {
                            Double delta_y, delta_x;
                            int number_project = myDatabase.getNumber_Project();

                           for ( int i = 0 ; i < number_project ; i ++) {
                                int id_project = myDatabase.get_AllProject().get(i).getId();
                                int in = myDatabase.get_AllProject().get(i).getHienan();
                                // Only points of projects with a negative getHienan() are
                                // searched, the same ones drawn when no extra was given.
                                if (in < 0) {
                                    int number_doituong = myDatabase.getNumber_Doituong(id_project);
                                    for (int j = 0 ; j< number_doituong ; j++) {
                                        int id_doituong = myDatabase.getinfo_doituong(id_project).get(j).getId_doituong();
                                        ArrayList<Info_point> info_pointArrayList1 = myDatabase.getinfo_point(id_doituong);
                                        int number_point = myDatabase.getNumber_Point_theoid_doituong(id_doituong);
                                        for (int k = 0; k < number_point; k++) {
                                            Info_point info_point = info_pointArrayList1.get(k);
                                            Double la = Double.parseDouble(info_point.getB());
                                            Double lo = Double.parseDouble(info_point.getL());
                                            delta_y = Math.abs(marker_L - la);
                                            delta_x = Math.abs(marker_B - lo);
                                            // The clicked marker sits on a stored point
                                            if ((delta_x + delta_y) <= 0.00000001) {
                                                delta_y = Math.abs(marker_L - la);
                                                delta_x = Math.abs(marker_B - lo);
                                                fix = true;
                                                ifix = info_point.getId();
                                        }
                                    }
                                }
                            }
                            }
                            if (fix) {
                                setInfoWindow_marker(ifix);
                            } else {
                                setInfoWindow_doituongkhac();
                                img_joystick.setVisibility(View.INVISIBLE);
                            }
                        }
                        // Returning false leaves the click unconsumed, so the map's default marker
                        // handling still runs after this.
                        return false;
                    }
                });
                map.setOnInfoWindowLongClickListener(new MapboxMap.OnInfoWindowLongClickListener() {
                    @Override
                    public void onInfoWindowLongClick(@androidx.annotation.NonNull Marker marker) {
                        // The joystick is shown only when the last marker click matched a stored
                        // point with a positive id.
                        if (ifix>0) {
                            img_joystick.setVisibility(View.VISIBLE);
                        } else {
                            img_joystick.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                //others
                mapboxMap.getUiSettings().setZoomGesturesEnabled(true);
                mapboxMap.getUiSettings().setScrollGesturesEnabled(true);
                // This already turns on every gesture, including the zoom and scroll gestures
                // enabled just above.
                mapboxMap.getUiSettings().setAllGesturesEnabled(true);
                mapboxMap.getUiSettings() .setCompassEnabled(true);
            }

        });
    }

    private void showCrosshair() {
        View crosshair = new View(this);
        // A 15 by 15 pixel square centred on the map view marks the camera target.
        crosshair.setLayoutParams(new FrameLayout.LayoutParams(15, 15, Gravity.CENTER));
        crosshair.setBackgroundColor(Color.BLUE);
        mapView.addView(crosshair);
    }

    //sua duong
    public void drawtomap() {
        // Each call adds one more map click listener, so calling this more than once makes every
        // click run the drawing step once for each call.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {
                map = mapboxMap;

                map.addOnMapClickListener(new MapboxMap.OnMapClickListener() {

                    @Override
                    public boolean onMapClick(@androidx.annotation.NonNull LatLng point) {

                        // Same mode order as the marker click handler; a click with no drawing
                        // mode active only hides the joystick.
                        if (drawmaker) {
                            setMaker(point.getLatitude(), point.getLongitude());
                        } else if (drawline) {
                            setMakerLines(point.getLatitude(), point.getLongitude());
                        } else if (drawpolylines) {
                            setMakerPolylines(point.getLatitude(), point.getLongitude());
                        } else if (drawpolygons) {
                            setMakerPolygons(point.getLatitude(), point.getLongitude());
                        }
                        img_joystick.setVisibility(View.INVISIBLE);
                        // Returning false leaves the click unconsumed, so other map click
                        // listeners still receive it.
                        return false;
                    }
                });
            }
        });
    }

    /**
     * This must run before set_map, because the style callback there uses opacitySeekBar,
     * spn_loaibando and the text views.
     */
    public void anhxa() {
        txtv_BL = findViewById(R.id.textView1_map);
        txtv_XY = findViewById(R.id.textView2_map);
        spn_loaibando = findViewById(R.id.spn_loaibando_map);
        spn_bangmau = findViewById(R.id.spinner_ghichu_map);
        spn_layer = findViewById(R.id.spn_lopbando_map);
        floatingActionButton = findViewById(R.id.fab_map);
        floatingActionButton_refresh = findViewById(R.id.fab_refresh_map);
        floatingActionButton_save_currentpoint = findViewById(R.id.fab_savepoint_map);
        img_joystick = findViewById(R.id.img_joystick_map);
        opacitySeekBar = findViewById(R.id.seek_bar_layer_opacity);
        percentTextView = findViewById(R.id.textview_opacity_value);
    }

}
