/*
 * Runs the main map screen: a Mapbox map confined to Welcome's bounds, a GPS readout in degrees
 * and in the X/Y that Translate_BL2XY gives for the province longitude L0, and tools to draw and
 * measure points, segments, chains and polygons. onCreate's style callback draws what the
 * launching Intent asks for. It also installs click listeners that route taps by four draw-mode
 * flags toggled from the menu. Drawings are saved to MyDatabase as one object row plus one point
 * row per marker. L0, the marker lists and the ellipsoid parameters (stored or default) are shared
 * state read at each call, so a province change alters later results.
 */
package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuCompat;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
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
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.RasterSource;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity implements LocationListener, OnMapReadyCallback, MapboxMap.OnMapClickListener {
    /**
     * Name of the chosen province, shown beside L0 in the X/Y readout. onCreate sets it from the
     * stored province number, and the menu's province spinner sets it again on every selection.
     * Being static, it is shared by every instance of this screen.
     */
    public static String kinhtruyentruc_textview;
    private static final LatLng BOUND_CORNER_NW = Welcome.bound_latLng_min;
    private static final LatLng BOUND_CORNER_SE = Welcome.bound_latLng_max;
    /**
     * Box spanned by Welcome's two corner points. The first style callback hands it to
     * setLatLngBoundsForCameraTarget, so the map centre, and with it the crosshair and any point
     * the joystick moves, cannot leave this area.
     */
    private static final LatLngBounds RESTRICTED_BOUNDS_AREA = new LatLngBounds.Builder()
            .include(BOUND_CORNER_NW)
            .include(BOUND_CORNER_SE)
            .build();
    /**
     * Camera target for every repositioning. set_loaibando first sets it from map-type entry 0. It
     * is then replaced by the object or point named in the Intent, or by a map type's own
     * coordinates when one is picked in the spinner.
     */
    public LatLng myhouse;
    /**
     * Province longitude in degrees. It is passed to every Translate_BL2XY and Translate_XY2BL
     * call, and written into saved notes and points. It is static, so the last value survives into
     * the next instance of this screen until onCreate resets it from storage.
     */
    static Double L0 = 0.0;
    MapView mapView;
    MapboxMap map;
    public TextView txtv_BL, txtv_XY;
    public Spinner spn_loaibando, spn_bangmau;
    public FloatingActionButton floatingActionButton;
    public FloatingActionButton floatingActionButton_refresh;
    public FloatingActionButton floatingActionButton_save_currentpoint;
    //Khai báo biến hỗ trợ di chuyển maker
    public ImageView img_joystick;
    float X_img_joystick;
    float Y_img_joystick;
    /**
     * Flipped by selectMarker and deselectMarker; it records the last call, not whether the size
     * animation has finished.
     */
    private boolean markerSelected = false;
    /**
     * Zoom used when the camera moves: 13 from set_loaibando and 12 once a map type is picked.
     * set_currentlocation reuses whichever value was set last.
     */
    public int myzoom;
    public LocationManager locationManager;
    public LocationListener locationListener;
    public Polygon shape;
    public Marker maker;

    //setup and menu-bar
    Spinner spinner1;
    /**
     * The 63 province entries from set_kinhtuyentruc. A list index is the entry's number minus 1;
     * that is how a stored 1-based province number becomes a list position and a spinner position.
     */
    ArrayList<Info_kinhtuyentruc> kinhtuyentruc;
    ArrayList<String> kinhtuyentruc_show;
    /**
     * 0-based position the province spinner starts on. The map-list menu items and the back button
     * pass it on as the ms_tinh extra.
     */
    int ms_tinh;
    private AdView mAdView;
    /**
     * Label format for distances and areas: thousands are grouped and one decimal is kept at most,
     * so 1234.56 prints as "1,234.6" and 250.0 as "250".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#,###,###.#");
    /**
     * Latest GPS latitude and longitude written by getLocation. Both stay null until the first
     * successful reading, and the save-current-point button tests that before it opens its dialog.
     */
    Double B = null, L = null;
    /**
     * La and Lo mirror B and L for the X/Y readout. The save and conversion handlers overwrite
     * muichieu with the stored value, or with 3 when no parameters are stored.
     */
    public Double La, Lo, a, b, caodo, k0;
    double accuracy;
    /**
     * Id of the stored point that the last tapped marker matched, or -1. The info-window
     * long-click and the joystick button both read it. Until the first marker tap it is null.
     */
    Integer ifix;
    public Integer muichieu;
    Double altitude;
    /**
     * Holds the ellipsoid parameters that every measuring method reads from row 1. It also keeps
     * the saved province/map-type spinner pair that change_spinner writes and onCreateOptionsMenu
     * reads back.
     */
    MyParametesSave db = new MyParametesSave(this);
    ArrayList<Info_loaibando> loaibando;
    ArrayList<String> loaibando_show;
    /**
     * Provides the saved province number that onCreate and the menu use. It also holds the map
     * entries with coordinates that head the loaibando list.
     */
    MyDatabase_loaibando_id myDatabase_loaibando_id = new MyDatabase_loaibando_id(this);
    /**
     * Store of projects, objects and points. Drawing at start-up, marker matching, saving and the
     * joystick move all go through it.
     */
    MyDatabase myDatabase = new MyDatabase(this);

    //variables management of map
    Boolean drawmaker = false, drawline = false, drawpolylines = false, drawpolygons = false;
    /**
     * Markers per drawing mode, each in tap order. makerspoint holds single points. makerslines
     * holds the pending pair of a segment and is emptied after every second tap. makerslines_save
     * holds every segment endpoint. makerspolyline holds the open chain and makerspolygon the
     * polygon vertices. The save dialogs and the measuring methods read the last two.
     */
    ArrayList<Marker> makerspoint = new ArrayList<>();
    ArrayList<Marker> makerslines = new ArrayList<>();
    ArrayList<Marker> makerslines_save = new ArrayList<>();
    ArrayList<Marker> makerspolyline = new ArrayList<>();
    ArrayList<Marker> makerspolygon = new ArrayList<>();
    /**
     * Each area label that drawPolygon adds is appended here, including labels it has since taken
     * off the map.
     */
    ArrayList<Marker> lablepolygon = new ArrayList<>();
    ArrayList<Marker> makerspoint_joystick = new ArrayList<>();
    /**
     * Minimum vertex count before a polygon is drawn or an area is computed. POLYLINE_POINTS plays
     * the same role for chains and lengths; below these counts the measuring methods return 0.0.
     */
    static final int POLYGON_POINTS = 3;
    static final int POLYLINE_POINTS = 2;
    private final List<List<Point>> points = new ArrayList<>();
    private final List<Point> outerPoints = new ArrayList<>();
    /**
     * True while the last tapped marker matched a stored point. Each marker tap resets it before
     * searching, and the matched-point info window reads it when it builds the window.
     */
    public boolean fix = false;

    //save boundsarea
    int ma_duan = 0;
    /**
     * ma_duan is the project id chosen in whichever save dialog's project spinner fired last. loai
     * is the position of the coordinate-type spinner in the save-current-point dialog: 0 means the
     * boxes hold X/Y, 1 means latitude/longitude.
     */
    int loai = 0;
    MyDatabase_loaibando myDatabase_loaibando = new MyDatabase_loaibando(this);
    /**
     * Colour and symbol table shown in the spn_bangmau spinner; set_spinner_ghichu refills it on
     * every start.
     */
    public MyData db_bangmau = new MyData(this);
    /**
     * Note of the object named by the id_doituong extra. It is copied into the point that
     * save_currentpoint stores, and stays empty for other launches.
     */
    String ghichu = "";
    /**
     * Set when an id_point launch also carries the danduong extra; such a launch draws no marker
     * for the point.
     */
    boolean danduong = false;
    private Boolean exit = false;
    /**
     * Lays the offline file that Style_bando_offline sends ("layer_map" 2 and its "path") over
     * each map type once that style has loaded.
     */
    Style.OnStyleLoaded offline = new Style.OnStyleLoaded() {
        @Override
        public void onStyleLoaded(@NonNull Style style) {
            // Each setStyle call loads a new style without the sources and layers added before.
            // That is why the overlay is added here, in the style-loaded callback that every style
            // switch passes.
            if (getIntent().getIntExtra("layer_map", 0) == 2) {
                style.addSource(new RasterSource("offline-source", "mbtiles://" + getIntent().getStringExtra("path")));
                style.addLayer(new RasterLayer("offline", "offline-source"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mapbox.getInstance with the access token has to run before setContentView inflates the
        // MapView in activity_main, because the SDK needs it before any map view is created.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));

        setContentView(R.layout.activity_main);

        // The ad SDK is started without waiting for its completion callback. The banner that
        // actually loads an ad is the adView taken from the layout.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // anhxa must run before everything else here: every later setup call and listener uses the
        // views it looks up.
        anhxa();
        check_Permission();
        // set_kinhtuyentruc fills the province table before it is indexed. The stored number is
        // 1-based, so a stored "13" selects index 12 (Cần Thơ), sets L0 to 105.0 and the label to
        // that name.
        set_kinhtuyentruc();
        String tinhluu = myDatabase_loaibando_id.gettinhluu();
        L0 = Double.parseDouble(kinhtuyentruc.get(Integer.parseInt(tinhluu) - 1).getGiatri_kinhtuyentruc().toString());
        kinhtruyentruc_textview = kinhtuyentruc_show.get(Integer.parseInt(tinhluu) - 1);
        mapView = findViewById(R.id.mapView);
        // The ready callback reads loaibando, myhouse and the spinners, which the set_ calls at
        // the end of onCreate fill in.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {
                map = mapboxMap;
                // This first style load is where the camera limits, the crosshair and the location
                // puck are set up. Its handler then swaps in the style of map type 0 with the
                // offline overlay.
                map.setStyle(
                        new Style.Builder().fromUri("mapbox://styles/mapbox/satellite-streets-v11"),
                        new Style.OnStyleLoaded() {
                            @Override
                            public void onStyleLoaded(@NonNull Style style) {
                                map.setMaxZoomPreference(Welcome.max_lvzoom);
                                map.setMinZoomPreference(Welcome.min_lvzoom);
                                // Camera targets are confined to Welcome's box, and zoom is held
                                // within Welcome's range before the later minimum of 2 is applied.
                                map.setLatLngBoundsForCameraTarget(RESTRICTED_BOUNDS_AREA);
                                map.setMinZoomPreference(2);
                                showBoundsArea(style);

                                // A green 15-pixel square at the view centre marks the camera
                                // target, which is the position the joystick button moves a stored
                                // point to.
                                showCrosshair();

                                // Get an instance of the component. Adding a listener will
                                // cause the component to get updated when the location is changed.
                                LocationComponent locationComponent = map.getLocationComponent();

// Activate the component with a builder.
                                locationComponent.activateLocationComponent(
                                        LocationComponentActivationOptions.builder(MainActivity.this, style)
                                                .build()
                                );

// Check for permissions before enabling: only the location component needs them.
                                if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
// Enable to make component visible.
                                    locationComponent.setLocationComponentEnabled(true);
// Set the component's camera mode.
                                    locationComponent.setCameraMode(CameraMode.TRACKING);
// Set the component's render mode.
                                    locationComponent.setRenderMode(RenderMode.COMPASS);
                                }

                                // Replaces the first style with map type 0's style. The offline
                                // callback adds the mbtiles overlay when the Intent asks for it.
                                String maps = loaibando.get(0).getStyle_loaibando();
                                map.setStyle(new Style.Builder()
                                        .fromUri(maps), offline);
                                // Picking a map type changes the style and the readout text
                                // colour, and recentres at zoom 12. The camera goes to the type's
                                // coordinates, or stays on myhouse with a toast naming the type
                                // when it has none. The spinner pair is then stored through
                                // change_spinner.
                                spn_loaibando.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        map.setStyle(new Style.Builder()
                                                .fromUri(loaibando.get(i).getStyle_loaibando()), offline);
                                        txtv_BL.setTextColor(loaibando.get(i).getText_mau());
                                        txtv_XY.setTextColor(loaibando.get(i).getText_mau());
                                        if (loaibando.get(i).getLa() != null && loaibando.get(i).Lo != null) {
                                            Double la = Double.valueOf(loaibando.get(i).getLa());
                                            Double lo = Double.valueOf(loaibando.get(i).getLo());
                                            myhouse = new LatLng(la, lo);
                                        } else {
                                            Toast.makeText(MainActivity.this, "Hi\u00ea\u0309n thi\u0323 l\u01a1\u0301p " + loaibando.get(i).getTen_loaibando(), Toast.LENGTH_SHORT).show();
                                        }
                                        // Every map-type pick resets the zoom to 12, which
                                        // set_currentlocation then also uses.
                                        myzoom = 12;
                                        map.setCameraPosition(new CameraPosition.Builder()
                                                .target(myhouse)
                                                .zoom(myzoom)
                                                .build());
                                        change_spinner();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });

                                // The launching Intent selects what is drawn. id_doituong gives
                                // one stored object, id_point one stored point, and with neither
                                // extra every visible project is drawn.
                                if (getIntent().hasExtra("id_doituong")) {
                                    int id_doituong = getIntent().getExtras().getInt("id_doituong");
                                    Info_doituong info_doituong = myDatabase.findinfo_doituong(id_doituong);
                                    ghichu = info_doituong.getGhichu();
                                    int number_point = myDatabase.getNumber_Point_theoid_doituong(id_doituong);
                                    // An object without points is not drawn; a toast reports it
                                    // and myhouse keeps its default.
                                    if (number_point > 0) {
                                        // Object type: 1 is a single point, 2 a polygon, 3 a
                                        // chain. These are the values save_currentpoint (1),
                                        // add_banve_todatabase (2) and add_duongthang_todatabase
                                        // (3) write.
                                        int loai_doituong = myDatabase.findinfo_doituong(id_doituong).getLoaidoituong();
                                        switch (loai_doituong) {
                                            case 3://doi tuong kieu tuyen
                                                // Case 3 clears the map first. It then draws each
                                                // stored point as a magenta marker, joins them in
                                                // stored order with a 3-pixel line and aims the
                                                // camera at the first point.
                                                removeEverything();
                                                ArrayList<Info_point> array_point_doituong = myDatabase.getinfo_point(id_doituong);
                                                int number_point_doituongtuyen = array_point_doituong.size();
                                                ArrayList<Marker> makerspolylines = new ArrayList<>();
                                                PolylineOptions polylineOptions = new PolylineOptions();
                                                myhouse = new LatLng(Double.parseDouble(array_point_doituong.get(0).getB()), Double.parseDouble(array_point_doituong.get(0).getL()));
                                                for (int i = 0; i < number_point_doituongtuyen; i++) {
                                                    Double latitude = Double.parseDouble(array_point_doituong.get(i).getB());
                                                    Double longitude = Double.parseDouble(array_point_doituong.get(i).getL());
                                                    MarkerOptions markerOptionspolygon = new MarkerOptions().position(new LatLng((latitude), (longitude))).icon(drawableToIcon(MainActivity.this, R.mipmap.ic_addmaker, Color.MAGENTA));
                                                    makerspolylines.add(map.addMarker(markerOptionspolygon));
                                                    polylineOptions.add(makerspolylines.get(i).getPosition());
                                                }
                                                Polyline polylines = map.addPolyline(polylineOptions);
                                                polylines.setColor(Color.MAGENTA);
                                                polylines.setWidth(3);
                                                break;
                                            case 2:
                                                //doi tuong kieu dien
                                                ArrayList<Info_point> array = myDatabase.getinfo_point(id_doituong);
                                                //Create an object of PolygonOptions and assign the vertices, fill color and border color to the object.
                                                PolygonOptions polygonOptions = new PolygonOptions().fillColor(0x330000FF).strokeColor(Color.RED);
                                                // The camera target is the plain mean of the stored
                                                // vertices: latitudes 10, 12 and 14 give 12.
                                                Double B_0 = 0.0, L_0 = 0.0;
                                                for (int i = 0; i < array.size(); i++) {
                                                    Double B = Double.valueOf(array.get(i).getB());
                                                    Double L = Double.valueOf(array.get(i).getL());
                                                    LatLng pointlatlng = new LatLng(B, L);
                                                    polygonOptions.add(pointlatlng);
                                                    B_0 = B_0 + Double.valueOf(array.get(i).getB());
                                                    L_0 = L_0 + Double.valueOf(array.get(i).getL());
                                                }
                                                B_0 = B_0 / array.size();
                                                L_0 = L_0 / array.size();

                                                myhouse = new LatLng(B_0, L_0);
                                                // The map is cleared after the options are built, so
                                                // only this polygon and its black centre marker
                                                // remain.
                                                removeEverything();
                                                //Add the created polygon to the map
                                                if (array.size() > 0) {
                                                    map.addPolygon(polygonOptions);
                                                }
                                                MarkerOptions markerOptionspolygon = new MarkerOptions().position(myhouse).icon(drawableToIcon(MainActivity.this, R.mipmap.ic_addmaker, Color.BLACK));
                                                map.addMarker(markerOptionspolygon);
                                                break;
                                            // Case 1 shows only the first stored point of the
                                            // object and does not clear the map.
                                            case 1:
                                                //doi tuong kieu diem
                                                ArrayList<Info_point> array_point = myDatabase.getinfo_point(id_doituong);
                                                Info_point info_point = array_point.get(0);

                                                Double B = Double.parseDouble(info_point.getB());
                                                Double L = Double.parseDouble(info_point.getL());
                                                myhouse = new LatLng(B, L);
                                                MarkerOptions markerOptionspoint = new MarkerOptions().position(myhouse).icon(drawableToIcon(MainActivity.this, R.mipmap.ic_addmaker, Color.BLACK));
                                                map.addMarker(markerOptionspoint);
                                                break;
                                        }
                                    } else {
                                        Toast.makeText(MainActivity.this, "\u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng kh\u00f4ng co\u0301 \u0111i\u00ea\u0309m na\u0300o", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (getIntent().hasExtra("id_point")) {
                                    // With the danduong extra the point is not drawn and myhouse
                                    // keeps its default, so the camera goes to map type 0's
                                    // position.
                                    int id_point = getIntent().getExtras().getInt("id_point");
                                    Info_point info_point = myDatabase.findinfo_point(id_point);
                                    if (getIntent().hasExtra("danduong")) {
                                        danduong = true;
                                    } else {
                                        myhouse = new LatLng(Double.parseDouble(info_point.getB()), Double.parseDouble(info_point.getL()));
                                        MarkerOptions markerOptionspoint = new MarkerOptions().position(myhouse).icon(drawableToIcon(MainActivity.this, R.mipmap.ic_addmaker, Color.BLACK));
                                        map.addMarker(markerOptionspoint);
                                    }
                                } else {
                                    // draw every project whose visibility value is negative
                                    for (int u = 0; u < myDatabase.getNumber_Project(); u++) {
                                        // The project list is fetched again on each pass. hienan <
                                        // 0 selects a project. add_maker_cuong uses the same value
                                        // as an ARGB colour, and any colour whose alpha byte is
                                        // 0x80 or more is a negative int.
                                        ArrayList<Info_project> list_duan = myDatabase.get_AllProject();
                                        int id_duan = list_duan.get(u).getId();
                                        int hienan = list_duan.get(u).getHienan();
                                        if (hienan < 0) {
                                            add_maker_cuong(map, id_duan);
                                        }
                                    }
                                }
                                // the camera goes to myhouse: the object or point drawn above, if any
                                map.setCameraPosition(new CameraPosition.Builder()
                                        .target(myhouse)
                                        .zoom(myzoom)
                                        .build());

                                // In a draw mode, a tap on an existing marker adds a new point at
                                // that marker's exact position, so shapes can snap to drawn or
                                // stored vertices.
                                map.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
                                    @Override
                                    public boolean onMarkerClick(@NonNull Marker marker) {
                                        LatLng latLng1 = marker.getPosition();
                                        Double marker_B = latLng1.getLatitude();
                                        Double marker_L = latLng1.getLongitude();
                                        // The match state is cleared on every marker tap, so a
                                        // miss leaves ifix at -1 and hides the joystick option.
                                        fix = false;
                                        ifix = -1;
                                        if (drawmaker) {
                                            LatLng latLng = marker.getPosition();
                                            setMaker(latLng.getLatitude(), latLng.getLongitude());
                                        } else if (drawline) {
                                            LatLng latLng = marker.getPosition();
                                            setMakerLines(latLng.getLatitude(), latLng.getLongitude());
                                        } else if (drawpolylines) {
                                            LatLng latLng = marker.getPosition();
                                            setMakerPolylines(latLng.getLatitude(), latLng.getLongitude());
                                        } else if (drawpolygons) {
                                            LatLng latLng = marker.getPosition();
                                            setMakerPolygons(latLng.getLatitude(), latLng.getLongitude());
                                        } else {
                                            // look for a stored point at the clicked position
                                            int number_project = myDatabase.getNumber_Project();
                                            // Walks every visible project, object and point. A
                                            // stored point matches when |ΔB| + |ΔL| ≤ 1e-8
                                            // degrees, about a millimetre of latitude, which in
                                            // practice is only the marker drawn for that point. If
                                            // several match, the last one wins.
                                            for (int i = 0; i < number_project; i++) {
                                                ArrayList<Info_project> array_projecr = myDatabase.get_AllProject();
                                                int id_project = array_projecr.get(i).getId();
                                                int hienan = myDatabase.get_AllProject().get(i).getHienan();
                                                if (hienan < 0) {
                                                    int number_doituong = myDatabase.getNumber_Doituong(id_project);
                                                    for (int j = 0; j < number_doituong; j++) {
                                                        ArrayList<Info_doituong> list_doituong = myDatabase.getinfo_doituong(id_project);
                                                        int id_doituong = list_doituong.get(j).getId_doituong();
                                                        ArrayList<Info_point> point_doituongs = myDatabase.getinfo_point(id_doituong);
                                                        int number_point_doituong = myDatabase.getNumber_Point_theoid_doituong(id_doituong);

                                                        for (int g = 0; g < number_point_doituong; g++) {
                                                            Info_point info_point = point_doituongs.get(g);
                                                            Double B1 = Double.parseDouble(info_point.getB());
                                                            Double L1 = Double.parseDouble(info_point.getL());
                                                            Double DoChenhlech_B1 = Math.abs(marker_B - B1);
                                                            Double DoChenhlech_L1 = Math.abs(marker_L - L1);
                                                            if (DoChenhlech_B1 + DoChenhlech_L1 <= 0.00000001) {
                                                                fix = true;
                                                                ifix = info_point.getId();
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // A matched point gets the adapter that reads the
                                            // point's own stored parameters. Any other marker gets
                                            // the adapter that converts with the current L0, and
                                            // the joystick is hidden. The adapter is set before
                                            // the info window for this tap is built.
                                            if (fix) {
                                                setInfoWindow_marker(ifix);
                                            } else {
                                                setInfoWindow_doituongkhac();
                                                img_joystick.setVisibility(View.INVISIBLE);
                                            }

                                        }
                                        // Returning false lets the map go on to its default
                                        // handling and show the marker's info window.
                                        return false;
                                    }
                                });
                                map.setOnInfoWindowLongClickListener(new MapboxMap.OnInfoWindowLongClickListener() {
                                    @Override
                                    public void onInfoWindowLongClick(@NonNull Marker marker) {
                                        // The joystick is offered only when the last tapped marker
                                        // matched a stored point, so ifix holds that point's
                                        // positive id.
                                        if (ifix > 0) {
                                            img_joystick.setVisibility(View.VISIBLE);
                                        } else {
                                            img_joystick.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                });
                                // Plain map taps add a point in the active draw mode. They always
                                // hide the joystick, since no stored point is selected.
                                map.addOnMapClickListener(new MapboxMap.OnMapClickListener() {
                                    @Override
                                    public boolean onMapClick(@NonNull LatLng point) {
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
                                        return false;
                                    }
                                });
                            }
                        });

                // Zoom, scroll and all other gestures are allowed, and the compass is shown.
                mapboxMap.getUiSettings().setZoomGesturesEnabled(true);
                mapboxMap.getUiSettings().setScrollGesturesEnabled(true);
                mapboxMap.getUiSettings().setAllGesturesEnabled(true);
                mapboxMap.getUiSettings().setCompassEnabled(true);
                // Fills both readouts once from GpsTracker; later updates arrive through
                // onLocationChanged.
                getLocation(mapView);
            }
        });

        //get location GPS
        try {
            // Asks for fine location with request code 101; the request returns at once without
            // waiting for the user. Without the grant, requestLocationUpdates throws
            // SecurityException, which the catch swallows, so this instance gets no location
            // updates.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            }
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Network-provider updates with no minimum time or distance. Every update reaches
            // onLocationChanged, which rewrites both readouts.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // These build the colour table, the map-type list with its spinner, and the buttons.
        // set_loaibando must come before set_spinner_loaibando, whose adapter wraps
        // loaibando_show.
        set_spinner_ghichu();
        set_loaibando();
        set_spinner_loaibando();
        set_floatingActionButton();
    }

    private void showCrosshair() {
        View crosshair = new View(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(15, 15, Gravity.CENTER);
        // The square is added as a child of the MapView with centre gravity, so it stays fixed
        // while the map pans beneath it.
        crosshair.setLayoutParams(params);
        crosshair.setBackgroundColor(Color.GREEN);
        mapView.addView(crosshair);
    }

    /**
     * Same permission request with code 101, run again before the buttons read GPS. It only asks
     * and does not wait for the answer.
     */
    public void check_Permission() {
        try {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void anhxa() {
        txtv_BL = findViewById(R.id.textView1);
        txtv_XY = findViewById(R.id.textView2);
        spn_loaibando = findViewById(R.id.spn_loaibando);
        spn_bangmau = findViewById(R.id.spinner_ghichu);
        floatingActionButton = findViewById(R.id.fab);
        floatingActionButton_refresh = findViewById(R.id.fab_refresh);
        floatingActionButton_save_currentpoint = findViewById(R.id.fab_savepoint);
        img_joystick = findViewById(R.id.img_joystick);
    }

    //setup and menu-bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Tạo menu Kinh tuyến trục
        MenuCompat.setGroupDividerEnabled(menu, true);
        // The province list is rebuilt and handed to the spinner shown as this menu item's action
        // view.
        set_kinhtuyentruc();
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_kinhtuyentruc);
        spinner1 = (Spinner) MenuItemCompat.getActionView(item);
        spinner_adapter_linhvuc adapter = new spinner_adapter_linhvuc(this, R.layout.dong_spinner_linhvuc, R.id.txtv_dongspinner_linhvuc, kinhtuyentruc);
        spinner1.setAdapter(adapter);
        ms_tinh = 12;
        // Position 12 (Cần Thơ) is the default. A stored 1-based province number overrides it:
        // stored 24 selects position 23, Hà Nội.
        if (myDatabase_loaibando_id.getNumbertinhluu() != 0) {
            ms_tinh = Integer.parseInt(myDatabase_loaibando_id.gettinhluu()) - 1;
        }
        spinner1.setSelection(ms_tinh);
        // Each selection resets L0 and the label and stores both spinner positions. Later
        // measurements and saves use the new L0, while the GPS readout changes only on its next
        // getLocation.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                L0 = Double.parseDouble(kinhtuyentruc.get(i).getGiatri_kinhtuyentruc().toString());
                kinhtruyentruc_textview = kinhtuyentruc_show.get(i);
                change_spinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Element 1 of the saved spinner pair is read as the map-type position and put on the
        // map-type spinner.
        if (db.getNumber_spinner_loai_tinh() > 0) {
            ArrayList<String> loaitinh = db.getspinner_loai_tinh();
            int sp_loai_bando = Integer.parseInt(loaitinh.get(1));
            // A stored map-type index above this bound resets to 0. The map-type spinner and the
            // text colours are put on that index.
            if (sp_loai_bando > loaibando_show.size() - 1) {
                sp_loai_bando = 0;
            }
            spn_loaibando.setSelection(sp_loai_bando);
            txtv_BL.setTextColor(loaibando.get(sp_loai_bando).getText_mau());
            txtv_XY.setTextColor(loaibando.get(sp_loai_bando).getText_mau());
        }


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Screen items start their activity and finish this one, so coming back means a fresh
        // MainActivity. The map-list items also pass ms_tinh.
        switch (id) {
            case R.id.doanquyhoach:
                Intent intent = new Intent(this, MainActivity_danhmucbando.class);
                intent.putExtra("ms_tinh", ms_tinh);
                startActivity(intent);
                finish();
                break;
            case R.id.tools:
                startActivity(new Intent(this, congcu.class));
                finish();
                break;
            case R.id.ghichu:
                startActivity(new Intent(this, Ghichu.class));
                finish();
                break;
            case R.id.action_setting:
                startActivity(new Intent(this, Setting.class));
                finish();
                break;
            case R.id.action_data:
                startActivity(new Intent(this, Project.class));
                finish();
                break;
            case R.id.action_importdata:
                startActivity(new Intent(this, Import_data_chung.class));
                finish();
                break;
            case R.id.layer_map_offline:
                Intent intent1 = new Intent(this, MainActivity_danhmucdoanqh_offline.class);
                intent1.putExtra("ms_tinh", ms_tinh);
                startActivity(intent1);
                finish();
                break;
            case R.id.action_donate:
                showdonate();
                break;
            // Each draw-mode item turns its own mode on or off and turns all the others off, so at
            // most one mode is active. With drawline on, choosing maker gives drawmaker on and
            // drawline off.
            case R.id.maker:
                if (drawmaker) {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(this, R.string.map_chondiem_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = true;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(this, R.string.map_chondiem, Toast.LENGTH_SHORT).show();
                }
                // Mode toggles return at once and skip the common return below.
                return true;
            case R.id.line:
                if (drawline) {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(this, R.string.map_doanthang_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = false;
                    drawline = true;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(this, R.string.map_doanthang, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.polylines:
                if (drawpolylines) {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(this, R.string.map_doanthanglientuc_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = true;
                    drawpolygons = false;
                    Toast.makeText(this, R.string.map_doanthanglientuc, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.polygons:
                if (drawpolygons) {
                    drawmaker = false;
                    drawline = false;
                    drawpolygons = false;
                    drawpolylines = false;
                    Toast.makeText(this, R.string.map_khuvuc_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = false;
                    drawline = false;
                    drawpolygons = true;
                    drawpolylines = false;
                    Toast.makeText(this, R.string.map_khuvuc, Toast.LENGTH_SHORT).show();
                }
                return true;
            // Clears every drawing, every annotation on the map, and all draw modes.
            case R.id.clearall:
                removeEverything();
                return true;
            // A polygon can only be saved under a project. With no project, the user is sent to
            // Project to create one and this screen closes.
            case R.id.action_save_banve:
                if (myDatabase.getNumber_Project() > 0) {
                    showdialog_savebanve();
                } else {
                    startActivity(new Intent(this, Project.class));
                    finish();
                    Toast.makeText(this, getString(R.string.phaitaoduan_thongbao), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.action_save_duongthang:
                if (myDatabase.getNumber_Project() > 0) {
                    showdialog_saveduongthang();
                } else {
                    startActivity(new Intent(this, Project.class));
                    finish();
                    Toast.makeText(this, getString(R.string.phaitaoduan_thongbao), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.laban:
                startActivity(new Intent(this, Laban.class));
                finish();
                break;
            case R.id.danduong:
                startActivity(new Intent(this, Ghilai_hanhtrinh.class));
                finish();
                break;
            case R.id.action_info:
                // Shows the app name with the installed versionName and the fixed feature text;
                // showMessage adds a rating button.
                PackageInfo pInfo = null;
                try {
                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String version = pInfo.versionName;
                showMessage(this.getResources().getString(R.string.app_name_eng) + "-" + getString(R.string.app_name_lable) + " " + version, "- C\u00f4ng cu\u0323 tr\u0103\u0301c \u0111i\u0323a h\u00f4\u0303 tr\u01a1\u0323 tra c\u01b0\u0301u quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t mi\u00ea\u0303n phi\u0301\n" +
                        "- S\u01b0\u0309 du\u0323ng c\u00f4ng ngh\u00ea\u0323 ba\u0309n \u0111\u00f4\u0300 n\u00ea\u0300n cu\u0309a Mapbox.com tr\u00ean ca\u0301c quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t\n" +
                        "- S\u01b0\u0309 du\u0323ng \u0111\u00f4\u0300ng th\u01a1\u0300i 02 h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 Kinh \u0111\u00f4\u0323, Vi\u0303 \u0111\u00f4\u0323 va\u0300 h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN2000\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng thu pho\u0301ng ba\u0309n \u0111\u00f4\u0300, xoay Ba\u0309n \u0111\u00f4\u0300 theo tru\u0323c B\u0103\u0301c Nam\n" +
                        "- Ti\u0300m va\u0300 \u0111a\u0301nh d\u00e2\u0301u \u0111i\u0323a \u0111i\u00ea\u0309m hi\u00ea\u0323n ta\u0323i theo t\u00ean\n" +
                        "- Xa\u0301c \u0111i\u0323nh vi\u0323 tri\u0301, to\u0323a \u0111\u00f4\u0323 hi\u00ea\u0323n ta\u0323i cu\u0309a ng\u01b0\u01a1\u0300i du\u0300ng tr\u00ean ba\u0309n \u0111\u00f4\u0300 quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 tra c\u01b0\u0301u ba\u0309ng ma\u0300u, ky\u0301 hi\u00ea\u0323u tr\u00ean ba\u0309n \u0111\u00f4\u0300 quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t\n" +
                        "- La ba\u0300n \u0111i\u00ea\u0323n t\u01b0\u0309 (chi\u0309 h\u00f4\u0303 tr\u01a1\u0323 thi\u00ea\u0301t bi\u0323 co\u0301 chi\u0301p ca\u0309m \u01b0\u0301ng t\u01b0\u0300)\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 tu\u0300y chi\u0309nh ca\u0301c tham s\u00f4\u0301 ti\u0301nh chuy\u00ea\u0309n to\u0323a \u0111\u00f4\u0323\n" +
                        "- Thay \u0111\u00f4\u0309i ma\u0300u, \u00e2\u0309n hi\u00ea\u0323n ca\u0301c \u0111\u00f4\u0301i t\u01b0\u01a1\u0323ng, \u0111i\u00ea\u0309m trong D\u01b0\u0323 a\u0301n\n" +
                        "- L\u01b0u ca\u0301c mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch va\u0300 ca\u0301c tuy\u00ea\u0301n \u0111a\u0303 ve\u0303 tr\u00ean ba\u0309n \u0111\u00f4\u0300\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 h\u00ea\u0323 th\u00f4\u0301ng l\u01b0u va\u0300 Hi\u00ea\u0309n thi\u0323 ca\u0301c \u0111i\u00ea\u0309m, mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch theo \u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng va\u0300 D\u01b0\u0323 a\u0301n\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 nh\u00e2\u0323p li\u00ea\u0323u ca\u0301c \u0111i\u00ea\u0309m, mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch theo to\u0323a \u0111\u00f4\u0323 \u0111i\u00ea\u0309m\n" +
                        "- Xem , S\u01b0\u0309a, Xo\u0301a \u0110i\u00ea\u0309m m\u00f4\u0301c theo to\u0323a \u0111\u00f4\u0323; h\u00f4\u0303 tr\u01a1\u0323 ti\u0300m \u0111i\u0323nh vi\u0323 tr\u00ean Google Map\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 tinh chi\u0309nh tr\u01b0\u0323c ti\u00ea\u0301p \u0111i\u00ea\u0309m tr\u00ean ba\u0309n \u0111\u00f4\u0300\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng ve\u0303 la\u0323i tuy\u00ea\u0301n \u0111\u01b0\u01a1\u0300ng kha\u0309o sa\u0301t theo th\u01a1\u0300i gian\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng hi\u00ea\u0309n thi\u0323 ca\u0301c Style ba\u0309n \u0111\u00f4\u0300 t\u01b0\u0300 mapbox.com\n" +
                        "- Ve\u0303 \u0110i\u00ea\u0309m, Mi\u00ea\u0300n \u0110a gia\u0301c; \u0110o Khoa\u0309ng ca\u0301ch, ti\u0301nh Di\u00ea\u0323n ti\u0301ch tr\u00ean ba\u0309n \u0111\u00f4\u0300\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 xu\u00e2\u0301t d\u01b0\u0303 li\u00ea\u0323u \u0111i\u00ea\u0309m tha\u0300nh ca\u0301c loa\u0323i file .kml .gpx .txt .geojson\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 nh\u00e2\u0323p d\u01b0\u0303 li\u00ea\u0323u t\u01b0\u0300 file .kml .kmz .gpx .txt .geojson\n" +
                        "- Trao \u0111\u00f4\u0309i file d\u01b0\u0303 li\u00ea\u0323u ma\u0323nh me\u0303 v\u01a1\u0301i ca\u0301c \u01b0\u0301ng du\u0323ng th\u00f4ng du\u0323ng kha\u0301c: Google Map, Google Earth\n" +
                        "- G\u01b0\u0309i va\u0300 trao \u0111\u00f4\u0309i d\u01b0\u0303 li\u00ea\u0323u cu\u0309a ca\u0301c \u0111i\u00ea\u0309m l\u01b0u, mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch, tuy\u00ea\u0301n kha\u0309o sa\u0301t\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 ca\u0301c c\u00f4ng cu\u0323 chuy\u00ea\u0309n \u0111\u00f4\u0309i gi\u01b0\u0303a ca\u0301c h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN2000 - to\u0323a \u0111\u00f4\u0323 tr\u0103c \u0111i\u0323a va\u0300 ng\u01b0\u01a1\u0323c la\u0323i\n" +
                        "- Li\u00ean k\u00ea\u0301t qua nhi\u00ea\u0300u k\u00eanh ma\u0323ng xa\u0303 h\u00f4\u0323i, h\u00f4\u0303 tr\u01a1\u0323 ng\u01b0\u01a1\u0300i du\u0300ng\n" +
                        "- Giao di\u00ea\u0323n \u0111\u01a1n gia\u0309n d\u00ea\u0303 s\u01b0\u0309 du\u0323ng\n" +
                        "- C\u00e2\u0323p nh\u00e2\u0323t th\u00f4ng tin th\u01b0\u01a1\u0300ng xuy\u00ean va\u0300 hoa\u0300n toa\u0300n mi\u00ea\u0303n phi\u0301");
                break;
            case R.id.layer_map:
                startActivity(new Intent(MainActivity.this, Style_bando.class));
                finish();
                break;
            case R.id.action_mangxahoi:
                show_mangxahoi();
                break;
            case R.id.action_author:
                showAuthor();
                break;
        }
        return true;
    }

    /**
     * map.clear removes all markers, lines and polygons, including stored objects drawn from the
     * database. The lists are emptied so the next tap starts a new shape, while makerslines_save
     * and lablepolygon keep their entries.
     */
    private void removeEverything() {
        makerspoint.clear();
        makerslines.clear();
        makerspolyline.clear();
        makerspolygon.clear();
        drawmaker = false;
        drawline = false;
        drawpolylines = false;
        drawpolygons = false;
        map.clear();
    }

    /**
     * Polygon save dialog. It shows the L0 and ellipsoid values that will be written, lists the
     * current makerspolygon vertices and lets the user pick a project. OK needs at least 3
     * vertices and then hands makerspolygon to add_banve_todatabase under ma_duan.
     */
    public void showdialog_savebanve() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_savebanve, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        TextView txtv_thongtindoituong = view.findViewById(R.id.txtv_thongtindoituong_savebanve);
        String m_a, m_b, m_muichieu;
        // Parameters come from row 1 of MyParametesSave. Without any, the muichieu "3" and the a/b
        // default strings are shown, the same defaults every method here falls back to.
        if (db.getNumberPar() > 0) {
            ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
            Parameters_info info_parameter = list_par.get(0);
            m_muichieu = info_parameter.getMuichieu();
            m_a = info_parameter.getA();
            m_b = info_parameter.getB();
        } else {
            m_muichieu = "3";
            m_a = "6378137.";
            m_b = "6356752.";
        }
        // Html.fromHtml turns each <br> into a line break in the info text.
        CharSequence text = Html.fromHtml("- \u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: Mi\u00ea\u0301n di\u00ea\u0323n ti\u0301ch" + "<br>" + "- Kinh tuy\u00ea\u0301n tru\u0323c: " + L0 + "<br>" + "- Mu\u0301i chi\u00ea\u0301u: " + m_muichieu + "<br>" + "- ELipsoid (a: " + m_a + ", b: " + m_b + ")");
        txtv_thongtindoituong.setText(text);
        final EditText edt_tendoituong = view.findViewById(R.id.edt_tendoituong_savebanve);

        View btn_yes, btn_no;
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The vertex count is read when OK is pressed, so vertices added while the dialog
                // is open still count.
                int number = makerspolygon.size();
                if (number >= 3) {
                    String ten_doituong = edt_tendoituong.getText().toString();
                    add_banve_todatabase(ma_duan, makerspolygon, ten_doituong);
                    Toast.makeText(MainActivity.this, getString(R.string.taomien_thanhcong), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();

                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.dieukientaomien) + "3", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.show();
        // The project spinner starts on the project whose id the Intent's id extra gives, or on
        // position 0. Its selection event sets ma_duan, which OK then uses.
        Bundle bundle = getIntent().getExtras();
        int id = 0;
        if (getIntent().hasExtra("id")) {
            id = bundle.getInt("id");
        }
        Spinner spn_duan = view.findViewById(R.id.spn_duan);
        ArrayList<Info_project> list_duan = myDatabase.get_AllProject();
        spinner_adapter_project_savebanve spinner_adapter_project = new spinner_adapter_project_savebanve(MainActivity.this, R.layout.dong_spinner_project_savebanve, R.layout.dong_listview_point_save, list_duan);
        spn_duan.setAdapter(spinner_adapter_project);
        spn_duan.setSelection(return_position(id));
        spn_duan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ma_duan = list_duan.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ListView listView = view.findViewById(R.id.lst_banve);
        // The list shows the live makerspolygon list itself, not a copy made when the dialog
        // opened.
        ListAdapter_point_save diemthamgia_listAdapter_project = new ListAdapter_point_save(MainActivity.this, R.layout.dong_listview_point_save, makerspolygon);
        listView.setAdapter(diemthamgia_listAdapter_project);
    }

    /**
     * Same dialog for the chain in makerspolyline. OK needs at least 2 points and then calls
     * add_duongthang_todatabase.
     */
    public void showdialog_saveduongthang() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_savebanve, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        TextView txtv_thongtindoituong = view.findViewById(R.id.txtv_thongtindoituong_savebanve);
        String m_a, m_b, m_muichieu;
        if (db.getNumberPar() > 0) {
            ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
            Parameters_info info_parameter = list_par.get(0);
            m_muichieu = info_parameter.getMuichieu();
            m_a = info_parameter.getA();
            m_b = info_parameter.getB();
        } else {
            m_muichieu = "3";
            m_a = "6378137.";
            m_b = "6356752.";
        }
        CharSequence text = Html.fromHtml("- \u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: \u0110oa\u0323n th\u0103\u0309ng li\u00ean tu\u0323c" + "<br>" + "- Kinh tuy\u00ea\u0301n tru\u0323c: " + L0 + "<br>" + "- Mu\u0301i chi\u00ea\u0301u: " + m_muichieu + "<br>" + "- ELipsoid (a: " + m_a + ", b: " + m_b + ")");
        txtv_thongtindoituong.setText(text);
        final EditText edt_tendoituong = view.findViewById(R.id.edt_tendoituong_savebanve);

        View btn_yes, btn_no;
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int number = makerspolyline.size();
                if (number >= 2) {
                    String ten_doituong = edt_tendoituong.getText().toString();
                    add_duongthang_todatabase(ma_duan, makerspolyline, ten_doituong);
                    Toast.makeText(MainActivity.this, getString(R.string.taomien_thanhcong), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();

                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.dieukientaomien) + "2", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.show();
        Bundle bundle = getIntent().getExtras();
        int id = 0;
        if (getIntent().hasExtra("id")) {
            id = bundle.getInt("id");
        }
        Spinner spn_duan = view.findViewById(R.id.spn_duan);
        ArrayList<Info_project> list_duan = myDatabase.get_AllProject();
        spinner_adapter_project_savebanve spinner_adapter_project = new spinner_adapter_project_savebanve(MainActivity.this, R.layout.dong_spinner_project_savebanve, R.layout.dong_listview_point_save, list_duan);
        spn_duan.setAdapter(spinner_adapter_project);
        spn_duan.setSelection(return_position(id));
        spn_duan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ma_duan = list_duan.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ListView listView = view.findViewById(R.id.lst_banve);
        ListAdapter_point_save diemthamgia_listAdapter_project = new ListAdapter_point_save(MainActivity.this, R.layout.dong_listview_point_save, makerspolyline);
        listView.setAdapter(diemthamgia_listAdapter_project);
    }

    /**
     * Position of the project with this id in get_AllProject's order, or 0; if several match, the
     * last one wins. With ids [4, 7, 9], id 7 gives 1 and id 5 gives 0.
     */
    public int return_position(int id_project) {
        int position = 0;
        ArrayList<Info_project> list_duan = myDatabase.get_AllProject();
        int number_duan = list_duan.size();
        for (int i = 0; i < number_duan; i++) {
            int id = list_duan.get(i).getId();
            if (id == id_project) {
                position = i;
            }

        }

        return position;
    }

    /**
     * Writes a polygon as an object of type 2. Its note records the area from tinhdientich, the
     * vertex count, the creation time, L0 and the parameters, and one point row per marker follows
     * in tap order. It also overwrites the muichieu field.
     */
    public void add_banve_todatabase(int id_duan, ArrayList<Marker> makers, String ten_doituong) {
        String m_a, m_b;
        if (db.getNumberPar() > 0) {
            ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
            Parameters_info info_parameter = list_par.get(0);
            muichieu = Integer.parseInt(info_parameter.getMuichieu());
            m_a = info_parameter.getA();
            m_b = info_parameter.getB();
        } else {
            muichieu = 3;
            m_a = "6378137.";
            m_b = "6356752.";
        }
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // The creation time is the Date.toString text of the current instant in the device's time
        // zone.
        String time = String.valueOf(date);
        Double dien_tich = tinhdientich(makers);
        int number_point = makers.size();
        String ghi_chu = "Di\u00ea\u0323n ti\u0301ch: " + dien_tich + " m2" + "; g\u00f4\u0300m: " + number_point + " \u0111i\u00ea\u0309m, " + "\nNga\u0300y ta\u0323o: " + time + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + L0 + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + m_a + ", b: " + m_b + ")";
        Info_doituong info_doituong = new Info_doituong(id_duan, 2, ten_doituong, ghi_chu);
        myDatabase.add_Doituong(info_doituong);
        //Cap nap id_đối_tượng
        int number = myDatabase.getNumber_Doituong(id_duan);
        ArrayList<Info_doituong> alId_doituong = myDatabase.get_AllDoituong(id_duan);
        // The new object's id is taken from the last entry of get_AllDoituong, which is right only
        // while that list ends with the object just added.
        int id_doituong = alId_doituong.get(number - 1).getId_doituong();
        String kinhtuyentruc = String.valueOf(L0);
        // Each point stores its latitude and longitude as text, together with the L0 and
        // parameters in force. setInfoWindow_marker later converts it with those stored values
        // even after L0 changes.
        for (int k = 0; k < makers.size(); k++) {
            String B = String.valueOf(makers.get(k).getPosition().getLatitude());
            String L = String.valueOf(makers.get(k).getPosition().getLongitude());
            Info_point info_point = new Info_point(id_doituong, B, L, kinhtuyentruc, String.valueOf(muichieu), m_a, m_b, "", "");
            myDatabase.add_Point(info_point);
        }
    }

    /**
     * Chain counterpart: an object of type 3 with the length from tinhchieudai in its note.
     * Parameters are read once for the note and again for the points, with the same result both
     * times.
     */
    public void add_duongthang_todatabase(int id_duan, ArrayList<Marker> makers, String ten_doituong) {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        String time = String.valueOf(date);
        Double chieu_dai = tinhchieudai(makers);
        int number_point = makers.size();
        String muichieu = "3", m_a = "6378137.", m_b = "6356752.";
        if (db.getNumberPar() > 0) {
            ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
            Parameters_info info_parameter = list_par.get(0);
            muichieu = info_parameter.getMuichieu();
            m_a = info_parameter.getA();
            m_b = info_parameter.getB();
        }
        String ghi_chu = "Chi\u00ea\u0300u da\u0300i: " + chieu_dai + " m" + "; g\u00f4\u0300m: " + number_point + " \u0111i\u00ea\u0309m, " + "\nNga\u0300y ta\u0323o: " + time + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + L0 + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + m_a + ", b: " + m_b + ")";

        Info_doituong info_doituong = new Info_doituong(id_duan, 3, ten_doituong, ghi_chu);
        myDatabase.add_Doituong(info_doituong);
        //Cap nap id_đối_tượng
        int number = myDatabase.getNumber_Doituong(id_duan);
        ArrayList<Info_doituong> alId_doituong = myDatabase.get_AllDoituong(id_duan);
        int id_doituong = alId_doituong.get(number - 1).getId_doituong();

        String parB = "6356752.", parA = "6378137.", parmuichieu = "3";
        if (db.getNumberPar() > 0) {
            ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
            Parameters_info info_parameter = list_par.get(0);
            parmuichieu = info_parameter.getMuichieu();
            parA = info_parameter.getA();
            parB = info_parameter.getB();
        }
        String kinhtuyentruc = String.valueOf(L0);
        for (int k = 0; k < makers.size(); k++) {
            String B = String.valueOf(makers.get(k).getPosition().getLatitude());
            String L = String.valueOf(makers.get(k).getPosition().getLongitude());
            Info_point info_point = new Info_point(id_doituong, B, L, kinhtuyentruc, parmuichieu, parA, parB, "", "");
            myDatabase.add_Point(info_point);
        }
    }

    //Các hàm và sự kiện set điểm, đo khoảng cách trên bản đồ
    private void setMaker(double lat_pov01, double lng_pov01) {
        // A black marker for a single point; nothing is measured.
        LatLng latLng = new LatLng(lat_pov01, lng_pov01);
        MarkerOptions markerOptionspoint = new MarkerOptions().position(latLng).icon(drawableToIcon(this, R.mipmap.ic_addmaker, Color.BLACK));
        Marker point = map.addMarker(markerOptionspoint);
        makerspoint.add(point);
    }

    /**
     * Pairs taps into separate segments. After every second tap drawLines joins the pair and
     * makerslines is emptied, so taps P1 to P4 give P1–P2 and P3–P4 but no P2–P3. Each tap also
     * adds a second marker at the same spot, kept in makerslines_save.
     */
    private void setMakerLines(double lat_pov01, double lng_pov01) {
        LatLng latLng = new LatLng(lat_pov01, lng_pov01);
        MarkerOptions markerOptionspoint = new MarkerOptions().position(latLng).icon(drawableToIcon(this, R.mipmap.ic_addmaker, Color.MAGENTA));
        Marker point = map.addMarker(markerOptionspoint);
        makerslines.add(point);
        makerslines_save.add(map.addMarker(markerOptionspoint));
        if (makerslines.size() == 2) {
            drawLines();
            makerslines.clear();
        }
    }

    /**
     * Draws the pair in makerslines as a 2-pixel magenta line, with a label at the midpoint of the
     * coordinates. The distance comes from Location.distanceTo, which measures on the ellipsoid
     * rather than through Translate_BL2XY.
     */
    private void drawLines() {
        double lat_pov0 = makerslines.get(0).getPosition().getLatitude();
        double lat_pov1 = makerslines.get(1).getPosition().getLatitude();
        double lng_pov0 = makerslines.get(0).getPosition().getLongitude();
        double lng_pov1 = makerslines.get(1).getPosition().getLongitude();
        //add lable
        double lat = (lat_pov0 + lat_pov1) / 2;
        double lng = (lng_pov0 + lng_pov1) / 2;
        LatLng latLng = new LatLng(lat, lng);

        Location location1 = new Location("");
        location1.setLatitude(lat_pov0);
        location1.setLongitude(lng_pov0);

        Location location2 = new Location("");
        location2.setLatitude(lat_pov1);
        location2.setLongitude(lng_pov1);

        //đo khoảng cách và đặt lable vào vị trí trung điểm
        double distanceInMeters = location1.distanceTo(location2);
        String distance = decimalFormat.format(distanceInMeters);
        // Number and unit are rendered into a bitmap that serves as the marker icon, so the label
        // is the marker itself; title and snippet carry the same text for its info window.
        Bitmap bitmap = text2image(distance, "m", Color.MAGENTA);
        Drawable icondrawable = new BitmapDrawable(getResources(), bitmap);
        MarkerOptions option = new MarkerOptions();
        option.position(latLng);
        option.title(distance);
        option.icon(drawableToIcon_1(this, icondrawable, Color.MAGENTA));
        option.snippet("m");
        map.addMarker(option);
        //add line
        PolylineOptions options = new PolylineOptions();
        options.add(makerslines.get(0).getPosition());
        options.add(makerslines.get(1).getPosition());
        Polyline polyline = map.addPolyline(options);
        polyline.setColor(Color.MAGENTA);
        polyline.setWidth(2);
    }

    /**
     * Blue chain: from the second tap on, every tap has drawPolyline redraw the chain from the
     * first point of makerspolyline.
     */
    private void setMakerPolylines(double lat_pov01, double lng_pov01) {
        LatLng latLng = new LatLng(lat_pov01, lng_pov01);
        MarkerOptions markerOptionspoint = new MarkerOptions().position(latLng).icon(drawableToIcon(this, R.mipmap.ic_addmaker, Color.BLUE));
        Marker point = map.addMarker(markerOptionspoint);
        makerspolyline.add(point);
        if (makerspolyline.size() >= POLYLINE_POINTS) {
            drawPolyline();
        }
    }

    /**
     * For each consecutive pair k-1, k it adds a midpoint distance label and both endpoints to one
     * PolylineOptions. A chain of n points therefore gives n-1 labels and a single blue polyline.
     */
    private void drawPolyline() {
        PolylineOptions polylineOptions = new PolylineOptions();
        for (int k = 1; k < makerspolyline.size(); k++) {
            double lat_pov0 = makerspolyline.get(k - 1).getPosition().getLatitude();
            double lat_pov1 = makerspolyline.get(k).getPosition().getLatitude();
            double lng_pov0 = makerspolyline.get(k - 1).getPosition().getLongitude();
            double lng_pov1 = makerspolyline.get(k).getPosition().getLongitude();
            //add lable
            double lat = (lat_pov0 + lat_pov1) / 2;
            double lng = (lng_pov0 + lng_pov1) / 2;
            LatLng latLng = new LatLng(lat, lng);

            Location location1 = new Location("");
            location1.setLatitude(lat_pov0);
            location1.setLongitude(lng_pov0);

            Location location2 = new Location("");
            location2.setLatitude(lat_pov1);
            location2.setLongitude(lng_pov1);

            //đo khoảng cách và đặt lable vào vị trí trung điểm
            double distanceInMeters = location1.distanceTo(location2);
            String distance = decimalFormat.format(distanceInMeters);
            Bitmap bitmap = text2image(distance, "m", Color.BLUE);
            Drawable icondrawable = new BitmapDrawable(getResources(), bitmap);
            MarkerOptions option = new MarkerOptions();
            option.position(latLng);
            option.title(distance);
            option.icon(drawableToIcon_1(this, icondrawable, Color.BLUE));
            option.snippet("m");
            map.addMarker(option);
            //add line
            polylineOptions.add(makerspolyline.get(k - 1).getPosition());
            polylineOptions.add(makerspolyline.get(k).getPosition());
        }
        Polyline polylines = map.addPolyline(polylineOptions);
        polylines.setColor(Color.BLUE);
        polylines.setWidth(2);
    }

    /**
     * Removes the previous polygon before adding the vertex, so only one polygon for the current
     * shape is shown. From the third vertex on, drawPolygon redraws it closed.
     */
    private void setMakerPolygons(double lat_pov01, double lng_pov01) {
        if (shape != null) {
            shape.remove();
        }
        LatLng latLng = new LatLng(lat_pov01, lng_pov01);
        MarkerOptions markerOptionspoint = new MarkerOptions().position(latLng).icon(drawableToIcon(this, R.mipmap.ic_addmaker, Color.RED));
        Marker point = map.addMarker(markerOptionspoint);
        makerspolygon.add(point);
        if (makerspolygon.size() >= POLYGON_POINTS) {
            drawPolygon();

        }
    }

    /**
     * Draws the makerspolygon vertices as a closed polygon and labels it with its area at the mean
     * of the vertices. The area is computed as in tinhdientich: each vertex goes through
     * Translate_BL2XY with L0 and the stored or default parameters, and the results are summed by
     * the shoelace formula.
     */
    private void drawPolygon() {
        Double B_0 = 0.0, L_0 = 0.0;
        // The fill is blue with alpha 0x33 (51 of 255, about 20%), and the outline is red.
        PolygonOptions polygonOptions = new PolygonOptions().fillColor(0x330000FF).strokeColor(Color.RED);
        double value_x0, value_y0, value_x1, value_y1, x0, x1, y0, y1, dientich, m_a, m_b;
        int m_muichieu_1;
        x0 = makerspolygon.get(0).getPosition().getLatitude();
        x1 = makerspolygon.get(makerspolygon.size() - 1).getPosition().getLatitude();
        y0 = makerspolygon.get(0).getPosition().getLongitude();
        y1 = makerspolygon.get(makerspolygon.size() - 1).getPosition().getLongitude();

        if (db.getNumberPar() > 0) {
            ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
            Parameters_info info_parameter = list_par.get(0);
            m_muichieu_1 = Integer.parseInt(info_parameter.getMuichieu());
            m_a = Double.parseDouble(info_parameter.getA());
            m_b = Double.parseDouble(info_parameter.getB());
        } else {
            m_muichieu_1 = 3;
            m_a = 6378137.;
            m_b = 6356752.;
        }
        Translate_BL2XY translate_BL2XY_dm0 = new Translate_BL2XY(x0, y0, L0, m_muichieu_1, m_a, m_b);
        value_x0 = translate_BL2XY_dm0.X;
        value_y0 = translate_BL2XY_dm0.Y;
        Translate_BL2XY translate_BL2XY_dmcuoi = new Translate_BL2XY(x1, y1, L0, m_muichieu_1, m_a, m_b);
        value_x1 = translate_BL2XY_dmcuoi.X;
        value_y1 = translate_BL2XY_dmcuoi.Y;
        // shoelace term of the closing edge (last point -> first point)
        dientich = (value_y0 - value_y1) * 0.5 * (value_x1 + value_x0);
        // The closing edge was added before the loop. On the last pass the 1.0 defaults make
        // value_y3 - value_y2 zero, so that pass adds nothing. The sum is rounded after every
        // term, which yields whole square metres.
        int numpoint_poligon = makerspolygon.size();
        for (int k = 0; k < numpoint_poligon; k++) {
            double value_x2 = 1.0, value_y2 = 1.0, value_x3 = 1.0, value_y3 = 1.0, x2, y2, x3, y3;
            if (k < (numpoint_poligon - 1)) {
                x2 = makerspolygon.get(k).getPosition().getLatitude();
                x3 = makerspolygon.get(k + 1).getPosition().getLatitude();
                y2 = makerspolygon.get(k).getPosition().getLongitude();
                y3 = makerspolygon.get(k + 1).getPosition().getLongitude();
                Translate_BL2XY translate_BL2XY_value_x2 = new Translate_BL2XY(x2, y2, L0, m_muichieu_1, m_a, m_b);
                value_x2 = translate_BL2XY_value_x2.X;
                value_y2 = translate_BL2XY_value_x2.Y;
                Translate_BL2XY translate_BL2XY_value_x3 = new Translate_BL2XY(x3, y3, L0, m_muichieu_1, m_a, m_b);
                value_x3 = translate_BL2XY_value_x3.X;
                value_y3 = translate_BL2XY_value_x3.Y;
            }
            dientich = dientich + (value_y3 - value_y2) * 0.5 * (value_x3 + value_x2);
            dientich = Math.round(dientich);
            polygonOptions.add(makerspolygon.get(k).getPosition());
            B_0 = B_0 + makerspolygon.get(k).getPosition().getLatitude();
            L_0 = L_0 + makerspolygon.get(k).getPosition().getLongitude();
        }
        shape = map.addPolygon(polygonOptions);
        // The sign depends on tap direction, hence abs. For projected points (0,0), (0,10),
        // (10,10), (10,0) the closing term is 0 and the loop terms are 0, 0, -100 and 0, giving
        // 100 m2.
        dientich = Math.abs(dientich);
        String distance = decimalFormat.format(dientich);
        B_0 = B_0 / makerspolygon.size();
        L_0 = L_0 / makerspolygon.size();
        LatLng latLng = new LatLng((B_0), (L_0));
        // remove lable old
        if (maker != null) {
            maker.remove();
        }
        Bitmap bitmap = text2image(distance, "m2", Color.RED);
        Drawable icondrawable = new BitmapDrawable(getResources(), bitmap);
        MarkerOptions option_maker = new MarkerOptions();
        option_maker.position(latLng);
        option_maker.title(distance);
        option_maker.icon(drawableToIcon_1(this, icondrawable, Color.RED));
        option_maker.snippet("m2");
        maker = map.addMarker(option_maker);
        lablepolygon.add(maker);
    }

    /**
     * Renders drawable at its intrinsic size into a bitmap, tints it and wraps it as a map icon.
     * With setTint's default mode the drawable keeps its shape and takes color, so the label text
     * appears in color.
     */
    public Icon drawableToIcon_1(Context context, Drawable drawable, int color) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        DrawableCompat.setTint(drawable, color);
        drawable.draw(canvas);

        return IconFactory.getInstance(context).fromBitmap(bitmap);

    }

    /**
     * Makes a bitmap exactly as large as the text's bounds at 33 pixels and draws the text with
     * the bottom edge as its baseline. Callers always append a unit, so the text is never empty,
     * which createBitmap needs for a non-zero size.
     */
    public Bitmap text2image(String pov01, String donvi, int color) {

        String demotext = pov01 + donvi;

        Paint text_Paint = new Paint();
        text_Paint.setStyle(Paint.Style.FILL);
        text_Paint.setColor(color);
        text_Paint.setTextSize(33);

        //get position of text's bounds
        Rect bound_text = new Rect();
        text_Paint.getTextBounds(demotext, 0, demotext.length(), bound_text);
        int width_bound = bound_text.width();
        int height_bound = bound_text.height();
        Bitmap bitmap = Bitmap.createBitmap(width_bound, height_bound, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(demotext, 0, bitmap.getHeight(), text_Paint);
        return bitmap;
    }

    /**
     * Area in whole square metres of makers taken as a closed polygon in tap order, by the same
     * steps as drawPolygon, using L0 and the parameters current at the call. Fewer than 3 markers
     * give 0.0. add_banve_todatabase writes this value into the saved note.
     */
    public Double tinhdientich(ArrayList<Marker> makers) {
        double dientich = 0.0;
        double value_x0, value_y0, value_x1, value_y1, x0, x1, y0, y1, m_a, m_b;
        int m_muichieu_1;

        if (makers.size() >= POLYGON_POINTS) {
            x0 = makers.get(0).getPosition().getLatitude();
            x1 = makers.get(makers.size() - 1).getPosition().getLatitude();
            y0 = makers.get(0).getPosition().getLongitude();
            y1 = makers.get(makers.size() - 1).getPosition().getLongitude();
            if (db.getNumberPar() > 0) {
                ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
                Parameters_info info_parameter = list_par.get(0);
                m_muichieu_1 = Integer.parseInt(info_parameter.getMuichieu());
                m_a = Double.parseDouble(info_parameter.getA());
                m_b = Double.parseDouble(info_parameter.getB());
            } else {
                m_muichieu_1 = 3;
                m_a = 6378137.;
                m_b = 6356752.;
            }
            Translate_BL2XY translate_BL2XY_dm0 = new Translate_BL2XY(x0, y0, L0, m_muichieu_1, m_a, m_b);
            value_x0 = translate_BL2XY_dm0.X;
            value_y0 = translate_BL2XY_dm0.Y;
            Translate_BL2XY translate_BL2XY_dmcuoi = new Translate_BL2XY(x1, y1, L0, m_muichieu_1, m_a, m_b);
            value_x1 = translate_BL2XY_dmcuoi.X;
            value_y1 = translate_BL2XY_dmcuoi.Y;
            dientich = (value_y0 - value_y1) * 0.5 * (value_x1 + value_x0);
            int numpoint_poligon = makers.size();
            for (int k = 0; k < numpoint_poligon; k++) {
                double value_x2 = 1.0, value_y2 = 1.0, value_x3 = 1.0, value_y3 = 1.0, x2, y2, x3, y3;
                if (k < (numpoint_poligon - 1)) {
                    x2 = makers.get(k).getPosition().getLatitude();
                    x3 = makers.get(k + 1).getPosition().getLatitude();
                    y2 = makers.get(k).getPosition().getLongitude();
                    y3 = makers.get(k + 1).getPosition().getLongitude();
                    Translate_BL2XY translate_BL2XY_value_x2 = new Translate_BL2XY(x2, y2, L0, m_muichieu_1, m_a, m_b);
                    value_x2 = translate_BL2XY_value_x2.X;
                    value_y2 = translate_BL2XY_value_x2.Y;
                    Translate_BL2XY translate_BL2XY_value_x3 = new Translate_BL2XY(x3, y3, L0, m_muichieu_1, m_a, m_b);
                    value_x3 = translate_BL2XY_value_x3.X;
                    value_y3 = translate_BL2XY_value_x3.Y;
                }
                // As in drawPolygon, the last pass adds zero and the running sum is rounded after
                // every term.
                dientich = dientich + (value_y3 - value_y2) * 0.5 * (value_x3 + value_x2);
                dientich = Math.round(dientich);
            }
            dientich = Math.abs(dientich);
        }
        return dientich;
    }

    /**
     * Same area computed from stored points by parsing their B and L text. It uses the current L0
     * and parameters, not the values stored with each point. The joystick handler calls it to
     * refresh a polygon's note.
     */
    public Double tinhdientich_Info_Point(ArrayList<Info_point> array) {
        double dientich = 0.0;
        double value_x0, value_y0, value_x1, value_y1, x0, x1, y0, y1, m_a, m_b;
        int m_muichieu_1;

        if (array.size() >= POLYGON_POINTS) {
            x0 = Double.parseDouble(array.get(0).getB());
            x1 = Double.parseDouble(array.get(array.size() - 1).getB());
            y0 = Double.parseDouble(array.get(0).getL());
            y1 = Double.parseDouble(array.get(array.size() - 1).getL());
            if (db.getNumberPar() > 0) {
                ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
                Parameters_info info_parameter = list_par.get(0);
                m_muichieu_1 = Integer.parseInt(info_parameter.getMuichieu());
                m_a = Double.parseDouble(info_parameter.getA());
                m_b = Double.parseDouble(info_parameter.getB());
            } else {
                m_muichieu_1 = 3;
                m_a = 6378137.;
                m_b = 6356752.;
            }
            Translate_BL2XY translate_BL2XY_dm0 = new Translate_BL2XY(x0, y0, L0, m_muichieu_1, m_a, m_b);
            value_x0 = translate_BL2XY_dm0.X;
            value_y0 = translate_BL2XY_dm0.Y;
            Translate_BL2XY translate_BL2XY_dmcuoi = new Translate_BL2XY(x1, y1, L0, m_muichieu_1, m_a, m_b);
            value_x1 = translate_BL2XY_dmcuoi.X;
            value_y1 = translate_BL2XY_dmcuoi.Y;
            dientich = (value_y0 - value_y1) * 0.5 * (value_x1 + value_x0);
            int numpoint_poligon = array.size();
            for (int k = 0; k < numpoint_poligon; k++) {
                double value_x2 = 1.0, value_y2 = 1.0, value_x3 = 1.0, value_y3 = 1.0, x2, y2, x3, y3;
                if (k < (numpoint_poligon - 1)) {
                    x2 = Double.parseDouble(array.get(k).getB());
                    x3 = Double.parseDouble(array.get(k + 1).getB());
                    y2 = Double.parseDouble(array.get(k).getL());
                    y3 = Double.parseDouble(array.get(k + 1).getL());
                    Translate_BL2XY translate_BL2XY_value_x2 = new Translate_BL2XY(x2, y2, L0, m_muichieu_1, m_a, m_b);
                    value_x2 = translate_BL2XY_value_x2.X;
                    value_y2 = translate_BL2XY_value_x2.Y;
                    Translate_BL2XY translate_BL2XY_value_x3 = new Translate_BL2XY(x3, y3, L0, m_muichieu_1, m_a, m_b);
                    value_x3 = translate_BL2XY_value_x3.X;
                    value_y3 = translate_BL2XY_value_x3.Y;
                }
                dientich = dientich + (value_y3 - value_y2) * 0.5 * (value_x3 + value_x2);
                dientich = Math.round(dientich);
            }
            dientich = Math.abs(dientich);
        }
        return dientich;
    }

    /**
     * Length of the chain as the sum of straight distances between consecutive Translate_BL2XY
     * results, using the current L0 and parameters. Each segment is rounded before it is added.
     * For example, three segments of 10.4 give 30, not 31.2. Fewer than 2 markers return 0.0.
     */
    public Double tinhchieudai(ArrayList<Marker> makers) {
        int m_muichieu;
        Double chieudai = 0.0, v1, v2;
        if (makers.size() >= POLYLINE_POINTS) {
            Double x0, x1, y0, y1, a, b;

            if (db.getNumberPar() > 0) {
                ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
                Parameters_info info_parameter = list_par.get(0);
                m_muichieu = Integer.parseInt(info_parameter.getMuichieu());
                a = Double.parseDouble(info_parameter.getA());
                b = Double.parseDouble(info_parameter.getB());
            } else {
                m_muichieu = 3;
                a = 6378137.;
                b = 6356752.;
            }
            for (int k = 0; k < makers.size() - 1; k++) {
                x0 = makers.get(k).getPosition().getLatitude();
                x1 = makers.get(k + 1).getPosition().getLatitude();
                y0 = makers.get(k).getPosition().getLongitude();
                y1 = makers.get(k + 1).getPosition().getLongitude();

                Translate_BL2XY translateBL2XY0 = new Translate_BL2XY(x0, y0, L0, m_muichieu, a, b);
                v1 = translateBL2XY0.X;
                v2 = translateBL2XY0.Y;

                Translate_BL2XY translate_BL2XY1 = new Translate_BL2XY(x1, y1, L0, m_muichieu, a, b);
                Double d0 = translate_BL2XY1.X - v1;
                Double d1 = translate_BL2XY1.Y - v2;
                Double doan = Math.sqrt(d0 * d0 + d1 * d1);
                doan = (double) Math.round(doan);
                chieudai = chieudai + doan;
            }
            chieudai = Math.abs(chieudai);
        }
        return chieudai;
    }

    /**
     * Length counterpart of tinhchieudai for stored points, used by the joystick handler for
     * chains. Like the area version, it converts with the current L0 rather than each point's
     * stored values.
     */
    public Double tinhchieudai_Info_Point(ArrayList<Info_point> array) {
        int m_muichieu;
        Double chieudai = 0.0, v1, v2;
        if (array.size() >= POLYLINE_POINTS) {
            Double x0, x1, y0, y1, a, b;

            if (db.getNumberPar() > 0) {
                ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
                Parameters_info info_parameter = list_par.get(0);
                m_muichieu = Integer.parseInt(info_parameter.getMuichieu());
                a = Double.parseDouble(info_parameter.getA());
                b = Double.parseDouble(info_parameter.getB());
            } else {
                m_muichieu = 3;
                a = 6378137.;
                b = 6356752.;
            }
            for (int k = 0; k < array.size() - 1; k++) {
                x0 = Double.parseDouble(array.get(k).getB());
                x1 = Double.parseDouble(array.get(k + 1).getB());
                y0 = Double.parseDouble(array.get(k).getL());
                y1 = Double.parseDouble(array.get(k + 1).getL());

                Translate_BL2XY translateBL2XY0 = new Translate_BL2XY(x0, y0, L0, m_muichieu, a, b);
                v1 = translateBL2XY0.X;
                v2 = translateBL2XY0.Y;

                Translate_BL2XY translate_BL2XY1 = new Translate_BL2XY(x1, y1, L0, m_muichieu, a, b);
                Double d0 = translate_BL2XY1.X - v1;
                Double d1 = translate_BL2XY1.Y - v2;
                Double doan = Math.sqrt(d0 * d0 + d1 * d1);
                doan = (double) Math.round(doan);
                chieudai = chieudai + doan;
            }
            chieudai = Math.abs(chieudai);
        }
        return chieudai;
    }


    /**
     * Takes one reading from GpsTracker and rewrites both readouts. txtv_BL gets degrees with a
     * degrees-minutes-seconds form, height and accuracy; txtv_XY gets the province, L0 and the
     * Translate_BL2XY X/Y. When location is off it shows GpsTracker's settings prompt and leaves B
     * and L unchanged.
     */
    public void getLocation(View v) {
        GpsTracker gpsTracker = new GpsTracker(this);
        if (gpsTracker.canGetLocation()) {
            double latitude = gpsTracker.getLatitude();
            double longitude = gpsTracker.getLongitude();
            double altitu = gpsTracker.altitude;
            double accurancy = gpsTracker.accuracy;
            B = latitude;
            L = longitude;
            La = latitude;
            Lo = longitude;
            caodo = altitu;
            altitude = altitu;
            this.accuracy = accurancy;

            // degrees and whole minutes of B and L
            int i_B1 = (int) (B / 1);
            int m_B1 = (int) ((B - i_B1) * 60);
            int i_L1 = (int) (L / 1);
            int m_L1 = (int) ((L - i_L1) * 60);

            // Seconds are the remainder after whole minutes. B = 21.0285 gives 21°, then 0.0285 ×
            // 60 = 1.71' so 1', then 0.71 × 60 = 42.6''.
            txtv_BL.setText("B:" + String.format("%.6f", B) + "°(" + i_B1 + "°" + m_B1 + "'" + String.format("%.1f", (((B - i_B1) * 60) - m_B1) * 60) + "'')"
                    + "\nL:" + String.format("%.6f", L) + "°(" + i_L1 + "°" + m_L1 + "'" + String.format("%.1f", (((L - i_L1) * 60) - m_L1) * 60) + "'')"
                    + "\nh:" + String.format("%.3f", altitude) + "m"
                    + "\n" + accuracy);
            int m_muichieu;
            // Here a and b start at the defaults, so only muichieu needs the else branch.
            Double a = 6378137.0, b = 6356752.0;
            if (db.getNumberPar() > 0) {
                ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
                Parameters_info info_parameter = list_par.get(0);
                m_muichieu = Integer.parseInt(info_parameter.getMuichieu());
                a = Double.parseDouble(info_parameter.getA());
                b = Double.parseDouble(info_parameter.getB());
            } else {
                m_muichieu = 3;
            }

            Translate_BL2XY translateBL2XY = new Translate_BL2XY(La, Lo, L0, m_muichieu, a, b);


            // The X/Y line uses L0 as it is now, so it follows the province spinner at the next
            // reading.
            txtv_XY.setText("Kinh tuy\u00ea\u0301n tru\u0323c: " + kinhtruyentruc_textview + "(" + L0 + ")"
                    + "\nX:" + String.format("%.3f", translateBL2XY.X) + "m\nY:" + String.format("%.3f", translateBL2XY.Y) + "m"
                    + "\nSai s\u00f4\u0301:" + String.format("%.1f", accuracy) + "m");

        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Grows the layer's icon from 1x to 2x over 300 ms; deselectMarker plays the same animation in
     * reverse.
     */
    public void selectMarker(final SymbolLayer marker) {
        ValueAnimator markerAnimator = new ValueAnimator();
        markerAnimator.setObjectValues(1f, 2f);
        markerAnimator.setDuration(300);
        markerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                marker.setProperties(PropertyFactory.iconSize((float) animation.getAnimatedValue()));
            }
        });
        markerAnimator.start();
        markerSelected = true;
    }

    private void deselectMarker(final SymbolLayer marker) {
        ValueAnimator markerAnimator = new ValueAnimator();
        markerAnimator.setObjectValues(2f, 1f);
        markerAnimator.setDuration(300);
        markerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                marker.setProperties(PropertyFactory.iconSize((float) animation.getAnimatedValue()));
            }
        });
        markerAnimator.start();
        markerSelected = false;
    }

    /**
     * Interface callback that stores the map. onCreate passes its own callback to getMapAsync, and
     * that callback also sets map.
     */
    @Override
    public void onMapReady(MapboxMap map) {
        this.map = map;
    }

    /**
     * Builds the 63-entry province table in number order and then the list of names in the same
     * order. Wherever a stored number is used, list index equals number minus 1.
     */
    public void set_kinhtuyentruc() {
        //int ms, String tentinh, Double giatri_kinhtuyentruc
        Info_kinhtuyentruc info_kinhtuyentruc;
        kinhtuyentruc = new ArrayList<>();
        info_kinhtuyentruc = new Info_kinhtuyentruc(1, "An Giang", 104.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(2, "Bà Rịa - Vũng Tàu", 107.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(3, "Bắc Giang", 107.00);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(4, "Bắc Kạn", 106.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(5, "Bạc Liêu", 105.00);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(6, "Bắc Ninh", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(7, "Bến Tre", 105.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(8, "Bình Định", 108.25);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(9, "Bình Dương", 105.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(10, "Bình Phước", 106.25);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(11, "Bình Thuận", 108.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(12, "Cà Mau", 104.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(13, "Cần Thơ", 105.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(14, "Cao Bằng", 105.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(15, "Đà Nẵng", 107.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(16, "Đắk Lắk", 108.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(17, "Đắk Nông", 108.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(18, "Điện Biên", 103.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(19, "Đồng Nai", 107.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(20, "Đồng Tháp", 105.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(21, "Gia Lai", 108.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(22, "Hà Giang", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(23, "Hà Nam", 105.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(24, "Hà Nội", 105.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(25, "Hà Tĩnh", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(26, "Hải Dương", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(27, "Hải Phòng", 105.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(28, "Hậu Giang", 105.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(29, "Hòa Bình", 106.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(30, "Hưng Yên", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(31, "Khánh Hòa", 108.25);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(32, "Kiên Giang", 104.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(33, "Kon Tum", 107.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(34, "Lai Châu", 103.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(35, "Lâm Đồng", 107.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(36, "Lạng Sơn", 107.25);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(37, "Lào Cai", 104.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(38, "Long An", 105.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(39, "Nam Định", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(40, "Nghệ An", 104.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(41, "Ninh Bình", 105.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(42, "Ninh Thuận", 108.25);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(43, "Phú Thọ", 104.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(44, "Phú Yên", 108.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(45, "Quảng Bình", 106.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(46, "Quảng Nam", 107.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(47, "Quảng Ngãi", 108.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(48, "Quảng Ninh", 107.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(49, "Quảng Trị", 106.25);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(50, "Sóc Trăng", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(51, "Sơn La", 104.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(52, "Tây Ninh", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(53, "Thái Bình", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(54, "Thái Nguyên", 106.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(55, "Thanh Hóa", 105.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(56, "Thừa Thiên-Huế", 107.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(57, "Tiền Giang", 105.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(58, "TP. Hồ Chí Minh", 105.75);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(59, "Trà Vinh", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(60, "Tuyên Quang", 106.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(61, "Vĩnh Long", 105.5);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(62, "Vĩnh Phúc", 105.0);
        kinhtuyentruc.add(info_kinhtuyentruc);
        info_kinhtuyentruc = new Info_kinhtuyentruc(63, "Yên Bái", 104.75);
        kinhtuyentruc.add(info_kinhtuyentruc);

        kinhtuyentruc_show = new ArrayList<>();
        for (int i = 0; i < kinhtuyentruc.size(); i++) {
            kinhtuyentruc_show.add(String.valueOf(kinhtuyentruc.get(i).getTen_tinh()));
        }
    }

    /**
     * Replaces the stored pair with the current province and map-type positions. spinner1 is
     * created in onCreateOptionsMenu, so this relies on the menu having been built.
     */
    public void change_spinner() {
        db.deleteall_spinner_loai_tinh();
        int loai_bd = spn_loaibando.getSelectedItemPosition();
        int loai_tinh = spinner1.getSelectedItemPosition();
        db.addloaispinner(loai_tinh, loai_bd);
    }

    /**
     * Wires the three buttons and the joystick. The joystick starts hidden and appears only after
     * a long press on the info window of a matched stored point.
     */
    public void set_floatingActionButton() {
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set_currentlocation(map);
            }
        });
        floatingActionButton_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        floatingActionButton_save_currentpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs a GPS reading in B and L and at least one project. With no reading,
                // a usable GpsTracker means there is no signal yet; otherwise its location
                // settings prompt opens.
                check_Permission();
                if (B != null && L != null) {
                    int size_project = myDatabase.getNumber_Project();
                    if (size_project > 0) {
                        String latitude = String.valueOf(B);
                        String longitude = String.valueOf(L);
                        save_currentpoint(latitude, longitude);
                    } else {
                        Intent intent = new Intent(MainActivity.this, Project.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(MainActivity.this, "BA\u0323N PHA\u0309I TA\u0323O D\u01af\u0323 A\u0301N TR\u01af\u01a0\u0301C", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    GpsTracker gpsTracker = new GpsTracker(MainActivity.this);
                    if (gpsTracker.canGetLocation()) {
                        Toast.makeText(MainActivity.this, "Hi\u00ea\u0323n kh\u00f4ng co\u0301 ti\u0301n hi\u00ea\u0323u GPS", Toast.LENGTH_SHORT).show();
                    } else {
                        gpsTracker.showSettingsAlert();
                    }
                }

            }
        });
        img_joystick.setVisibility(View.INVISIBLE);
        img_joystick.setEnabled(true);
        img_joystick.setImageResource(R.drawable.ic_addmaker);
        img_joystick.setColorFilter(Color.GREEN);
        // moves the selected stored point to the map centre
        img_joystick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new position is the camera target under the crosshair. The point keeps its
                // object and its stored L0 and parameters, and the current time is written with
                // it.
                LatLng target = map.getCameraPosition().target;
                double dan = target.getLatitude();
                double dang = target.getLongitude();
                Info_point info_point = myDatabase.findinfo_point(ifix);
                int id_doituong = info_point.getId_doituong();
                int loai_doituong = myDatabase.findinfo_doituong(id_doituong).getLoaidoituong();
                Double B = Double.valueOf(info_point.getB());
                Double L = Double.valueOf(info_point.getL());
                String kinhtuyen_moi = info_point.getKkt();
                String chieu_moi = info_point.getMuichieu();
                String elip_a_moi = info_point.getElip_a();
                String elip_b_moi = info_point.getElip_b();

                Calendar cal = Calendar.getInstance();
                Date date = cal.getTime();
                String time = String.valueOf(date);

                Info_point infopoint_moi = new Info_point(id_doituong, String.valueOf(dan), String.valueOf(dang),
                        kinhtuyen_moi, chieu_moi, elip_a_moi, elip_b_moi, time, "");
                myDatabase.update_point(infopoint_moi, ifix);

                //khoi phuc ghichu doi tuong
                int number_point = myDatabase.getNumber_Point_theoid_doituong(id_doituong);
                ArrayList<Info_point> array_point = myDatabase.getinfo_point(id_doituong);
                switch (loai_doituong) {
                    case 1:
                        myDatabase.update_doituong_ghichu("Nga\u0300y s\u01b0\u0309a: " + date + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + kinhtuyen_moi + ", mu\u0301i chi\u00ea\u0301u: " + chieu_moi + ", (a: " + elip_a_moi + ", b: " + elip_b_moi + ")", id_doituong);
                        break;
                    case 2:
                        Double dientich = tinhdientich_Info_Point(array_point);
                        myDatabase.update_doituong_ghichu("Di\u00ea\u0323n ti\u0301ch: " + dientich + " m2" + "; g\u00f4\u0300m: " + number_point + " \u0111i\u00ea\u0309m, " + "\nNga\u0300y s\u01b0\u0309a: " + date + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + kinhtuyen_moi + ", mu\u0301i chi\u00ea\u0301u: " + chieu_moi + ", (a: " + elip_a_moi + ", b: " + elip_b_moi + ")", id_doituong);
                        break;
                    case 3:
                        Double chieudai = tinhchieudai_Info_Point(array_point);
                        myDatabase.update_doituong_ghichu("Chi\u00ea\u0300u da\u0300i: " + chieudai + " m" + "; g\u00f4\u0300m: " + number_point + " \u0111i\u00ea\u0309m, " + "\nNga\u0300y s\u01b0\u0309a: " + date + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + kinhtuyen_moi + ", mu\u0301i chi\u00ea\u0301u: " + chieu_moi + ", (a: " + elip_a_moi + ", b: " + elip_b_moi + ")", id_doituong);
                        break;
                }


                // Restarting the screen redraws everything from the database, including the moved
                // point.
                refresh();
            }

        });

    }

    /**
     * Green marker kept in makerspoint_joystick.
     */
    private void setMaker_joystick(double lat_pov01, double lng_pov01) {
        LatLng latLng = new LatLng(lat_pov01, lng_pov01);
        MarkerOptions markerOptionspoint = new MarkerOptions().position(latLng).icon(drawableToIcon(this, R.mipmap.ic_addmaker, Color.GREEN));
        Marker point = map.addMarker(markerOptionspoint);
        makerspoint_joystick.add(point);
    }

    /**
     * Coordinate dialogs (both maps' save-current-point, Point's edit and add-vertex) refuse text
     * that is no number before anything is stored: says "Coordinates out" and answers false.
     */
    static boolean areNumbers(Context context, EditText... boxes) {
        try {
            for (EditText box : boxes) {
                Double.parseDouble(box.getText().toString());
            }
            return true;
        } catch (NumberFormatException e) {
            Toast.makeText(context, "Coordinates out !!!\nPlease check your Coordinates again", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Dialog that saves a point as a new type-1 object in a chosen project, prefilled with
     * latitude b and longitude l. The coordinate-type spinner converts the box contents in place,
     * so the boxes always hold what its position names: 0 X/Y, 1 latitude/longitude. OK converts
     * X/Y back before storing.
     */
    public void save_currentpoint(String b, String l) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_savepoint_current, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);

        final EditText edt_tendoituong = view.findViewById(R.id.edt_tendoituong_savecurrentpoint);
        final EditText edt_X_B = view.findViewById(R.id.edt_point_x_pointcurrent);
        edt_X_B.setText(b);
        final EditText edt_Y_L = view.findViewById(R.id.edt_point_y_pointcurrent);
        edt_Y_L.setText(l);
        final Spinner spinner_loaitoado = view.findViewById(R.id.spn_loai_toado_pointcurrent);
        ArrayList<String> arrayList_loaitoado = new ArrayList<>();
        arrayList_loaitoado.add(getString(R.string.VN2000));
        arrayList_loaitoado.add(getString(R.string.kinhvido));
        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_spinner_dropdown_item, arrayList_loaitoado);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_loaitoado.setAdapter(adapter);


        // converts the entered coordinates when the coordinate type changes
        spinner_loaitoado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // When position 0 is reported for the first time, the prefilled latitude/longitude
                // is turned into X/Y.
                loai = i;
                String value_b = edt_X_B.getText().toString();
                String value_l = edt_Y_L.getText().toString();
                String m_a, m_b;
                if (db.getNumberPar() > 0) {
                    ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
                    Parameters_info info_parameter = list_par.get(0);
                    muichieu = Integer.parseInt(info_parameter.getMuichieu());
                    m_a = info_parameter.getA();
                    m_b = info_parameter.getB();
                } else {
                    muichieu = 3;
                    m_a = "6378137.";
                    m_b = "6356752.";
                }
                // Conversion rewrites whatever text is in the boxes, so every switch converts
                // again in place. Empty boxes, and text that is not a number, are left alone.
                if (!value_b.equals("") && !value_l.equals("")) try {
                    if (i == 0) {
                        Translate_BL2XY translate_BL2XY = new Translate_BL2XY(Double.parseDouble(value_b), Double.parseDouble(value_l), L0, muichieu, Double.parseDouble(m_a), Double.parseDouble(m_b));
                        edt_X_B.setText(String.valueOf(translate_BL2XY.X));
                        edt_Y_L.setText(String.valueOf(translate_BL2XY.Y));
                    } else {
                        Translate_XY2BL translateXY2BL = new Translate_XY2BL(Double.parseDouble(value_b), Double.parseDouble(value_l), L0, muichieu, Double.parseDouble(m_a), Double.parseDouble(m_b));
                        edt_X_B.setText(String.valueOf(translateXY2BL.La));
                        edt_Y_L.setText(String.valueOf(translateXY2BL.Lo));
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number is left as typed; OK refuses it.
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Spinner spinner_duan = view.findViewById(R.id.spn_project_pointcurrent);
        // The project spinner's selection sets ma_duan, which OK uses as the owning project.
        final ArrayList<Info_project> list_project = myDatabase.get_AllProject();
        spinner_adapter_project_savebanve spinner_adapter_project = new spinner_adapter_project_savebanve(MainActivity.this, R.layout.dong_spinner_project_savebanve, R.layout.dong_listview_point_save, list_project);
        spinner_duan.setAdapter(spinner_adapter_project);
        spinner_duan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ma_duan = list_project.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        View btn_yes, btn_no;
        btn_yes = view.findViewById(R.id.btn_yes_pointcurrent);
        btn_no = view.findViewById(R.id.btn_no_pointcurrent);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String m_a, m_b;
                if (db.getNumberPar() > 0) {
                    ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
                    Parameters_info info_parameter = list_par.get(0);
                    muichieu = Integer.parseInt(info_parameter.getMuichieu());
                    m_a = info_parameter.getA();
                    m_b = info_parameter.getB();
                } else {
                    muichieu = 3;
                    m_a = "6378137.";
                    m_b = "6356752.";
                }
                if (!edt_X_B.getText().toString().equals("") && !edt_Y_L.getText().toString().equals("")) {
                    // Text that is no number is refused before anything is stored.
                    if (!areNumbers(MainActivity.this, edt_X_B, edt_Y_L)) return;
                    String b1 = "", l1 = "";
                    // With position 0 the boxes hold X/Y, so they are turned back into latitude
                    // and longitude; points are always stored that way.
                    if (spinner_loaitoado.getSelectedItemPosition() == 0) {
                        Double x = Double.parseDouble(edt_X_B.getText().toString());
                        Double y = Double.parseDouble(edt_Y_L.getText().toString());
                        Translate_XY2BL translate_XY2BL = new Translate_XY2BL(x, y, L0, muichieu, Double.parseDouble(m_a), Double.parseDouble(m_b));
                        b1 = String.valueOf(translate_XY2BL.La);
                        l1 = String.valueOf(translate_XY2BL.Lo);
                    } else {
                        b1 = edt_X_B.getText().toString();
                        l1 = edt_Y_L.getText().toString();
                    }
                    Calendar cal = Calendar.getInstance();
                    Date date = cal.getTime();
                    String time = String.valueOf(date);
                    String ghi_chu = "Nga\u0300y ta\u0323o: " + time + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + L0 + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + m_a + ", b: " + m_b + ")";
                    String tendoituong = edt_tendoituong.getText().toString();
                    // The note written here is replaced below once the point exists.
                    Info_doituong info_doituong = new Info_doituong(ma_duan, 1, tendoituong, ghi_chu);
                    myDatabase.add_Doituong(info_doituong);
                    //cap nhap ma id_doituong
                    int index_doituong = myDatabase.getNumber_Doituong(ma_duan) - 1;
                    ArrayList<Info_doituong> list_doituong = myDatabase.get_AllDoituong(ma_duan);
                    int id_doituong = list_doituong.get(index_doituong).getId_doituong();
                    // ghichu, the note of the object the screen was opened for or empty, is stored
                    // with the point.
                    Info_point info_point = new Info_point(id_doituong, b1, l1, String.valueOf(L0), String.valueOf(muichieu), m_a, m_b, ghichu, "");
                    myDatabase.add_Point(info_point);
                    //khoi phuc ghi chu định vị hiện tại
                    ArrayList<Info_point> listPoint = myDatabase.getinfo_point(id_doituong);
                    // A new object normally has one point. Its note becomes the coordinate type's
                    // name with the values in that type, the time, L0 and the parameters; X/Y is
                    // recomputed from the stored latitude and longitude when loai is 0. "Update"
                    // is written when more than one point is found.
                    if (listPoint.size() > 1) {
                        String ghichu_new = "Update";
                        myDatabase.update_doituong_ghichu(ghichu_new, id_doituong);
                    } else {
                        String kiheu = arrayList_loaitoado.get(loai);
                        if (loai == 0) {
                            Translate_BL2XY translate_BL2XY_newgps = new Translate_BL2XY(Double.parseDouble(b1), Double.parseDouble(l1), L0, muichieu, Double.parseDouble(m_a), Double.parseDouble(m_b));
                            b1 = String.valueOf(translate_BL2XY_newgps.X);
                            l1 = String.valueOf(translate_BL2XY_newgps.Y);
                        }
                        String ghi_chu_new = kiheu + ":" + b1 + "," + l1 + "\nNga\u0300y ta\u0323o: " + time + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + L0 + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + m_a + ", b: " + m_b + ")";
                        myDatabase.update_doituong_ghichu(ghi_chu_new, id_doituong);
                    }
                    dialog.dismiss();
                } else {
                    // Empty boxes keep the dialog open and mark both hints in red.
                    edt_X_B.setHintTextColor(Color.RED);
                    edt_X_B.setHint(getString(R.string.khongdctrong));
                    edt_Y_L.setHintTextColor(Color.RED);
                    edt_Y_L.setHint(getString(R.string.khongdctrong));
                }
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Centres the map on a fresh GpsTracker reading at myzoom. It uses the map field rather than
     * the mapboxMap argument.
     */
    public void set_currentlocation(@NonNull MapboxMap mapboxMap) {
        check_Permission();
        GpsTracker gpsTracker = new GpsTracker(this);
        if (gpsTracker.canGetLocation()) {
            map.setCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()))
                    .zoom(myzoom)
                    .build());
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Starts a new MainActivity without extras and finishes this one. The new screen therefore
     * draws the visible projects from storage.
     */
    public void refresh() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void set_spinner_loaibando() {
        ArrayAdapter<String> adapter;
        // Spinner positions index loaibando directly, since loaibando_show holds its names in the
        // same order.
        adapter = new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_spinner_dropdown_item, loaibando_show);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_loaibando.setAdapter(adapter);
        spn_loaibando.setSelection(0);

    }

    /**
     * Orders the map types in three groups. First come stored entries whose id, B and L all differ
     * from the text "null". Then come the two built-in Mapbox styles, then the custom types from
     * MyDatabase_loaibando. Saved map-type positions refer to this order.
     */
    public void set_loaibando() {
        loaibando = new ArrayList<>();

        for (int i = 0; i < myDatabase_loaibando_id.getNumberBD(); i++) {
            Info_map info_map = myDatabase_loaibando_id.getAll_BD().get(i);
            String ma_san = info_map.getMs();
            String ten = info_map.getTen();
            String id = info_map.getId();
            String la = info_map.getB();
            String lo = info_map.getL();
            // The non-short-circuit & evaluates all three tests.
            boolean kt1 = !id.equals("null") & !la.equals("null");
            boolean kt2 = kt1 & !lo.equals("null");
            if (kt2) {
                Info_loaibando info_loaibando = new Info_loaibando(Integer.parseInt(ma_san), ten, id, Color.BLACK, la, lo);
                loaibando.add(info_loaibando);
            }
        }
        Info_loaibando info_loaibando = new Info_loaibando(1, "V\u00ca\u0323 TINH (SATELLITE)", "mapbox://styles/mapbox/satellite-v9", Color.WHITE);
        loaibando.add(info_loaibando);
        info_loaibando = new Info_loaibando(2, "\u0110\u01af\u01a0\u0300NG SA\u0301 MAPBOX STREETS", "mapbox://styles/mapbox/streets-v11", Color.BLUE);
        loaibando.add(info_loaibando);
        //add lay danh sach loai bando
        int index = myDatabase_loaibando.getNumber_loaibando();
        if (index > 0) {
            ArrayList<Info_loaibando> list_loaibando = myDatabase_loaibando.get_loaibando();
            for (int k = 0; k < index; k++) {
                Info_loaibando info_loaibandos = list_loaibando.get(k);
                loaibando.add(info_loaibandos);
            }
        }
        loaibando_show = new ArrayList<>();
        for (int i = 0; i < loaibando.size(); i++) {
            loaibando_show.add(String.valueOf(loaibando.get(i).getTen_loaibando()));
        }
        //Vi tri mac dinh
        myhouse = new LatLng(Double.parseDouble(loaibando.get(0).getLa()), Double.parseDouble(loaibando.get(0).getLo()));
        myzoom = 13;
    }
    //add bang ma mau custom

    public void set_spinner_ghichu() {
        // deleteAll_maukyhieu runs before the count test, so the refill happens whenever that
        // delete leaves the table empty. Each colour is formatted as #RRGGBB: 255, 255, 100 gives
        // "#FFFF64".
        db_bangmau.deleteAll_maukyhieu();
        if (db_bangmau.getNumbermaukyhieu() == 0) {
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nông nghiệp", String.format("#%02X%02X%02X", 255, 255, 100), "NNP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sản xuất nông nghiệp", String.format("#%02X%02X%02X", 255, 252, 110), "SXN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng cây hàng năm", String.format("#%02X%02X%02X", 255, 252, 120), "CHN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng lúa", String.format("#%02X%02X%02X", 255, 252, 130), "LUA"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chuyên trồng lúa nước", String.format("#%02X%02X%02X", 255, 252, 140), "LUC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng lúa nước còn lại", String.format("#%02X%02X%02X", 255, 252, 150), "LUK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng lúa nương", String.format("#%02X%02X%02X", 255, 252, 180), "LUN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng cây hàng năm khác", String.format("#%02X%02X%02X", 255, 240, 180), "HNK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bằng trồng cây hàng năm khác", String.format("#%02X%02X%02X", 255, 240, 180), "BHK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nương rẫy trồng cây hàng năm khác", String.format("#%02X%02X%02X", 255, 240, 180), "NHK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng cây lâu năm", String.format("#%02X%02X%02X", 255, 210, 160), "CLN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất lâm nghiệp", String.format("#%02X%02X%02X", 170, 255, 50), "LNP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng sản xuất", String.format("#%02X%02X%02X", 180, 255, 180), "RSX"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng phòng hộ", String.format("#%02X%02X%02X", 190, 255, 30), "RPH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng đặc dụng", String.format("#%02X%02X%02X", 110, 255, 100), "RDD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nuôi trồng thủy sản", String.format("#%02X%02X%02X", 170, 255, 255), "NTS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất làm muối", String.format("#%02X%02X%02X", 0, 0, 0), "LMU"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nông nghiệp khác", String.format("#%02X%02X%02X", 245, 255, 180), "NKH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất phi nông nghiệp", String.format("#%02X%02X%02X", 255, 255, 100), "PNN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất ở", String.format("#%02X%02X%02X", 255, 180, 255), "OCT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất ở tại nông thôn", String.format("#%02X%02X%02X", 255, 208, 255), "ONT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất ở tại đô thị", String.format("#%02X%02X%02X", 255, 160, 255), "ODT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chuyên dùng", String.format("#%02X%02X%02X", 255, 160, 170), "CDG"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng trụ sở cơ quan", String.format("#%02X%02X%02X", 255, 170, 160), "TSC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất quốc phòng", String.format("#%02X%02X%02X", 255, 100, 80), "CQP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất an ninh", String.format("#%02X%02X%02X", 255, 80, 70), "CAN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng công trình sự nghiệp", String.format("#%02X%02X%02X", 255, 160, 170), "DSN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng trụ sở của tổ chức sự nghiệp", String.format("#%02X%02X%02X", 250, 170, 160), "DTS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở văn hóa", String.format("#%02X%02X%02X", 255, 170, 160), "DVH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở dịch vụ xã hội", String.format("#%02X%02X%02X", 255, 170, 160), "DXH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở y tế", String.format("#%02X%02X%02X", 255, 170, 160), "DYT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở giáo dục và đào tạo", String.format("#%02X%02X%02X", 255, 170, 160), "DGD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở thể dục thể thao", String.format("#%02X%02X%02X", 255, 170, 160), "DTT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở khoa học và công nghệ", String.format("#%02X%02X%02X", 255, 170, 160), "DKH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở ngoại giao", String.format("#%02X%02X%02X", 255, 170, 160), "DNG"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng công trình sự nghiệp khác", String.format("#%02X%02X%02X", 255, 170, 160), "DSK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sản xuất, kinh doanh phi nông nghiệp", String.format("#%02X%02X%02X", 255, 160, 170), "CSK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất khu công nghiệp", String.format("#%02X%02X%02X", 250, 170, 160), "SKK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cụm công nghiệp", String.format("#%02X%02X%02X", 250, 170, 160), "SKN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất khu chế xuất", String.format("#%02X%02X%02X", 250, 170, 160), "SKT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất thương mại, dịch vụ", String.format("#%02X%02X%02X", 250, 170, 160), "TMD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cơ sở sản xuất phi nông nghiệp", String.format("#%02X%02X%02X", 250, 170, 160), "SKC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sử dụng cho hoạt động khoáng sản", String.format("#%02X%02X%02X", 205, 170, 205), "SKS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sản xuất vật liệu xây dựng, làm đồ gốm", String.format("#%02X%02X%02X", 205, 170, 205), "SKX"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mục đích công cộng", String.format("#%02X%02X%02X", 255, 170, 160), "CCC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất giao thông", String.format("#%02X%02X%02X", 255, 170, 50), "DGT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất thủy lợi", String.format("#%02X%02X%02X", 170, 255, 255), "DTL"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có di tích lịch sử - văn hóa", String.format("#%02X%02X%02X", 255, 170, 160), "DDT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất danh lam thắng cảnh", String.format("#%02X%02X%02X", 255, 170, 160), "DDL"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sinh hoạt cộng đồng", String.format("#%02X%02X%02X", 255, 170, 160), "DSH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất khu vui chơi, giải trí công cộng", String.format("#%02X%02X%02X", 255, 170, 160), "DKV"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất công trình năng lượng", String.format("#%02X%02X%02X", 255, 170, 160), "DNL"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất công trình bưu chính viễn thông", String.format("#%02X%02X%02X", 255, 170, 160), "DBV"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chợ", String.format("#%02X%02X%02X", 255, 170, 160), "DCH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bãi thải, xử lý chất thải", String.format("#%02X%02X%02X", 205, 170, 205), "DRA"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất công trình công cộng khác", String.format("#%02X%02X%02X", 255, 170, 160), "DCK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cơ sở tôn giáo", String.format("#%02X%02X%02X", 255, 170, 160), "TON"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cơ sở tín ngưỡng", String.format("#%02X%02X%02X", 255, 170, 160), "TIN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nghĩa trang, nghĩa địa, nhà tang lễ, nhà hỏa táng", String.format("#%02X%02X%02X", 210, 210, 210), "NTD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sông, ngòi, kênh, rạch, suối", String.format("#%02X%02X%02X", 160, 255, 255), "SON"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mặt nước chuyên dùng", String.format("#%02X%02X%02X", 180, 255, 255), "MNC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất phi nông nghiệp khác", String.format("#%02X%02X%02X", 255, 170, 160), "PNK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chưa sử dụng", String.format("#%02X%02X%02X", 255, 255, 254), "CSD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bằng chưa sử dụng", String.format("#%02X%02X%02X", 255, 255, 254), "BCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất đồi núi chưa sử dụng", String.format("#%02X%02X%02X", 255, 255, 254), "DCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Núi đá không có rừng cây", String.format("#%02X%02X%02X", 230, 230, 200), "NCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mặt nước ven biển (chỉ tiêu quan sát)", String.format("#%02X%02X%02X", 180, 255, 255), "MVB"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển nuôi trồng thủy sản", String.format("#%02X%02X%02X", 180, 255, 255), "MVT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển có rừng", String.format("#%02X%02X%02X", 180, 255, 255), "MVR"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển có mục đích khác", String.format("#%02X%02X%02X", 180, 255, 255), "MVK"));

        }
        // The spinner shows the table as read back from the database.
        spinner_adapter spn_adapter = new spinner_adapter(MainActivity.this, R.layout.dong_listview, db_bangmau.getAll_kyhieu());
        spn_bangmau.setAdapter(spn_adapter);
    }

    /**
     * Info dialog with a rating button. The button opens the store app's page for this package and
     * falls back to the store's web page when no app handles the market link.
     */
    public void showMessage(String title, String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title + "\n(" + getString(R.string.thongtin_mangxahoi) + ")");
        builder.setMessage(Message);
        builder.setPositiveButton(getString(R.string.danhgiatrenCHPlay), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final String appPackageName = getPackageName();
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        builder.show();
    }


    /**
     * Author dialog built from string resources. Linkify and LinkMovementMethod make the web link
     * in the added view clickable.
     */
    public void showAuthor() {
        TextView txtview = new TextView(this);
        final SpannableString s = new SpannableString(getText(R.string.menu_linkweb));
        Linkify.addLinks(s, Linkify.WEB_URLS);
        txtview.setText(s);
        txtview.setMovementMethod(LinkMovementMethod.getInstance());
        txtview.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.tacgia_label) + getResources().getString(R.string.tacgia) + "\n"
                + getResources().getString(R.string.tacgia_email) + "\n"
                + getResources().getString(R.string.tacgia_diachi))
                .setPositiveButton(getResources().getString(R.string.xong), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setTitle(getString(R.string.thongtin_tacgia))
                .setIcon(R.drawable.ic_logo_mau)
                .setView(txtview)
                .create();
        builder.show();
    }

    //Method function interface LocationListener
    @Override
    public void onFlushComplete(int requestCode) {

    }

    /**
     * Empty LocationListener callbacks; only the single-location onLocationChanged below does any
     * work.
     */
    @Override
    public void onLocationChanged(@NonNull List<Location> locations) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    //Method function class MapboxMap.OnMapClickListener
    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    //Method function interface LocationListener
    @Override
    public void onLocationChanged(Location location) {
        // Each update triggers a fresh GpsTracker read instead of using location itself.
        getLocation(mapView);

    }

    private void showBoundsArea(Style style) {
    }

    /**
     * Draws every object of project id_duan in the colour stored as the project's hienan. Objects
     * of types other than 3 become a polygon through their points, filled with that colour at
     * alpha 10 and outlined in black. Type 3 becomes a black 3-pixel polyline, and every point
     * gets a marker in the colour.
     */
    public void add_maker_cuong(MapboxMap mapboxMap, int id_duan) {
        ArrayList<Info_doituong> list_doituong = myDatabase.getinfo_doituong(id_duan);
        int number_doituong = list_doituong.size();

        int color = myDatabase.getinfo_project(id_duan).get(0).getHienan();
        // Alpha 10 of 255 leaves the fill about 4% opaque.
        int color_sub = ColorUtils.setAlphaComponent(color, 10);
        double B_diem, L_diem;
        for (int k = 0; k < number_doituong; k++) {
            int id_dien = list_doituong.get(k).getId_doituong();
            int loai_doituong = list_doituong.get(k).getLoaidoituong();
            // Single-point objects also take this branch and draw a one-vertex polygon along with
            // their marker.
            if (loai_doituong != 3) {
                ArrayList<Info_point> array = myDatabase.getinfo_point(id_dien);
                int number_point = array.size();
                PolygonOptions polygonOptions;
                polygonOptions = new PolygonOptions().fillColor(color_sub).strokeColor(Color.BLACK);
                for (int p = 0; p < number_point; p++) {
                    B_diem = Double.parseDouble(array.get(p).getB());
                    L_diem = Double.parseDouble(array.get(p).getL());
                    MarkerOptions markerOptions = new MarkerOptions().position(new LatLng((B_diem), (L_diem))).icon(drawableToIcon(this, R.mipmap.ic_addmaker, color));
                    mapboxMap.addMarker(markerOptions);
                    polygonOptions.add(new LatLng(B_diem, L_diem));
                }
                mapboxMap.addPolygon(polygonOptions);
            } else {
                ArrayList<Info_point> array = myDatabase.getinfo_point(id_dien);
                int number_point = array.size();
                ArrayList<Marker> makerspolyline = new ArrayList<>();
                PolylineOptions polylineOptions = new PolylineOptions();

                for (int p = 0; p < number_point; p++) {
                    Double B = Double.parseDouble(array.get(p).getB());
                    Double L = Double.parseDouble(array.get(p).getL());
                    MarkerOptions markerOptionspolygon = new MarkerOptions().position(new LatLng((B), (L))).icon(drawableToIcon(MainActivity.this, R.mipmap.ic_addmaker, color));
                    makerspolyline.add(mapboxMap.addMarker(markerOptionspolygon));
                    polylineOptions.add(makerspolyline.get(p).getPosition());
                }
                Polyline polylines = mapboxMap.addPolyline(polylineOptions);
                polylines.setColor(Color.BLACK);
                polylines.setWidth(3);
            }
        }


    }

    //Hộp thoại thông tin_doituong
    public void setInfoWindow_doituongkhac() {
        // Info window for markers that are not stored points. When the window is built it shows
        // the marker's degrees and the X/Y for the current L0 and parameters. Its button opens a
        // Google Maps search at that position.
        map.setInfoWindowAdapter(new MapboxMap.InfoWindowAdapter() {
            @Nullable
            @Override
            public View getInfoWindow(@NonNull Marker marker) {
                View view = getLayoutInflater().inflate(R.layout.info_window, null);
                TextView txtview_ID = view.findViewById(R.id.txtv_ID_Note);
                TextView txtview_BL = view.findViewById(R.id.txtv_BL);
                TextView txtview_XY = view.findViewById(R.id.txtv_XY);
                TextView txt_ghichu = view.findViewById(R.id.txtv_time);
                ImageView imageView = view.findViewById(R.id.image);
                //set kinh tuyen truc
                Double centralMeridian0 = L0;
                //Tham số elip
                double a, b;
                int muichieu;
                if (db.getNumberPar() > 0) {
                    ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
                    Parameters_info info_parameter = list_par.get(0);
                    muichieu = Integer.parseInt(info_parameter.getMuichieu());
                    a = Double.parseDouble(info_parameter.getA());
                    b = Double.parseDouble(info_parameter.getB());
                } else {
                    muichieu = 3;
                    a = 6378137.;
                    b = 6356752.;
                }
                Double La = marker.getPosition().getLatitude();
                Double Lo = marker.getPosition().getLongitude();
                Translate_BL2XY translate_BL2XY = new Translate_BL2XY(La, Lo, centralMeridian0, muichieu, a, b);
                txtview_ID.setText("Th\u00f4ng tin \u0111i\u00ea\u0309m");
                txtview_BL.setText("B:" + String.format("%.6f", La) + "°\nL:" + String.format("%.6f", Lo) + "°");
                txtview_XY.setText("X:" + String.format("%.2f", translate_BL2XY.X) + "\nY:" + String.format("%.2f", translate_BL2XY.Y));
                txt_ghichu.setText("Mu\u0301i chi\u00ea\u0301u:" + muichieu + "°\nKinh tuy\u00ea\u0301n tru\u0323c:" + centralMeridian0);
                imageView.setImageBitmap(BitmapFactory.decodeFile(""));
                view.findViewById(R.id.btn_googlemap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri gmmIntentUri = Uri.parse(getString(R.string.link_search_ggmap) + String.valueOf(La) + "," + String.valueOf(Lo));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        startActivity(mapIntent);
                    }
                });
                return view;
            }
        });
    }

    //Hộp thoại thông tin_marker
    public void setInfoWindow_marker(int id_point_info) {
        // Reads the match flag when the window is built. If it is set, the window shows stored
        // point id_point_info with its own saved L0, muichieu and ellipsoid values, its note,
        // project and object ids, and its image. Otherwise it shows the same content as the other
        // adapter.
        map.setInfoWindowAdapter(new MapboxMap.InfoWindowAdapter() {
            @Nullable
            @Override
            public View getInfoWindow(@NonNull Marker marker) {
                View view = getLayoutInflater().inflate(R.layout.info_window, null);
                TextView txtview_ID = view.findViewById(R.id.txtv_ID_Note);
                TextView txtview_BL = view.findViewById(R.id.txtv_BL);
                TextView txtview_XY = view.findViewById(R.id.txtv_XY);
                TextView txt_ghichu = view.findViewById(R.id.txtv_time);


                ImageView imageView = view.findViewById(R.id.image);
                //set kinh tuyen truc
                Double centralMeridian0;
                Double La, Lo;
                Integer muichieu1;
                Double a1, b1;
                if (fix) {
                    Info_point info_point = myDatabase.findinfo_point(id_point_info);
                    int id_doituong = info_point.getId_doituong();
                    Info_doituong info_doituong = myDatabase.findinfo_doituong(id_doituong);
                    int id_dauan = info_doituong.getId_duan();

                    muichieu1 = Integer.parseInt(info_point.getMuichieu());
                    a1 = Double.parseDouble(info_point.getElip_a());
                    b1 = Double.parseDouble(info_point.getElip_b());
                    centralMeridian0 = Double.parseDouble(info_point.getKkt());
                    La = Double.parseDouble(info_point.getB());
                    Lo = Double.parseDouble(info_point.getL());
                    Translate_BL2XY translate_BL2XY = new Translate_BL2XY(La, Lo, centralMeridian0, muichieu1, a1, b1);
                    String id_point_sql = info_point.getId().toString();
                    String ghi_chu = info_point.getGhichu();


                    // The header reads "#id:note (project-object)"; point 15 with note "well" in
                    // object 7 of project 2 shows "#15:well (2-7)".
                    txtview_ID.setText("#" + id_point_sql + ":" + ghi_chu + " (" + id_dauan + "-" + id_doituong + ")");
                    txtview_BL.setText("B:" + String.format("%.6f", La) + "°\nL:" + String.format("%.6f", Lo) + "°");
                    txtview_XY.setText("X:" + String.format("%.2f", translate_BL2XY.X) + "\nY:" + String.format("%.2f", translate_BL2XY.Y));
                    txt_ghichu.setText(ghi_chu + "Mu\u0301i chi\u00ea\u0301u:" + muichieu1 + "°" + "\nKinh tuy\u00ea\u0301n tru\u0323c:" + centralMeridian0);
                    imageView.setImageBitmap(BitmapFactory.decodeFile(info_point.getImage()));

                } else {
                    centralMeridian0 = L0;
                    //Tham số elip
                    if (db.getNumberPar() > 0) {
                        ArrayList<Parameters_info> list_par = db.getinfoparameters(1);
                        Parameters_info info_parameter = list_par.get(0);
                        muichieu1 = Integer.parseInt(info_parameter.getMuichieu());
                        a1 = Double.parseDouble(info_parameter.getA());
                        b1 = Double.parseDouble(info_parameter.getB());
                    } else {
                        muichieu1 = 3;
                        a1 = 6378137.;
                        b1 = 6356752.;
                    }
                    La = marker.getPosition().getLatitude();
                    Lo = marker.getPosition().getLongitude();
                    Translate_BL2XY translate_BL2XY = new Translate_BL2XY(La, Lo, centralMeridian0, muichieu1, a1, b1);
                    txtview_ID.setText("Th\u00f4ng tin \u0111i\u00ea\u0309m");
                    txtview_BL.setText("B:" + String.format("%.6f", La) + "°\nL:" + String.format("%.6f", Lo) + "°");
                    txtview_XY.setText("X:" + String.format("%.2f", translate_BL2XY.X) + "\nY:" + String.format("%.2f", translate_BL2XY.Y));
                    txt_ghichu.setText("Mu\u0301i chi\u00ea\u0301u:" + muichieu1 + "°" + "\nKinh tuy\u00ea\u0301n tru\u0323c:" + centralMeridian0);
                    imageView.setImageBitmap(BitmapFactory.decodeFile(""));
                }
                // Copies for the click listener, which needs effectively final values.
                Double vido = La;
                Double kinhdo = Lo;
                view.findViewById(R.id.btn_googlemap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri gmmIntentUri = Uri.parse(getString(R.string.link_search_ggmap) + String.valueOf(vido) + "," + String.valueOf(kinhdo));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        startActivity(mapIntent);
                    }
                });
                return view;
            }
        });
    }

    //tạo icon từ drawable
    public Icon drawableToIcon(@NonNull Context context, @DrawableRes int id, @ColorInt int colorRes) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(context.getResources(), id, context.getTheme());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        DrawableCompat.setTint(vectorDrawable, colorRes);
        vectorDrawable.draw(canvas);
        return IconFactory.getInstance(context).fromBitmap(bitmap);
    }

    /**
     * Dialog with the notice and account text from string resources. Its negative button copies
     * the account number resource to the clipboard.
     */
    public void showdonate() {
        TextView txtview = new TextView(this);
        txtview.setMovementMethod(LinkMovementMethod.getInstance());
        txtview.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String noidung = "Th\u00f4ng tin trong \u01b0\u0301ng du\u0323ng chi\u0309 mang ti\u0301nh ch\u00e2\u0301t tham kha\u0309o do ca\u0301c d\u01b0\u0303 li\u00ea\u0323u thu th\u00e2\u0323p \u0111\u01b0\u01a1\u0323c t\u01b0\u0300 nhi\u00ea\u0300u ngu\u00f4\u0300n; \u0111\u00f4\u0300ng th\u01a1\u0300i co\u0301 th\u00ea\u0309 co\u0301 sai s\u00f4\u0301 trong qua\u0301 tri\u0300nh s\u00f4\u0301 ho\u0301a.\n\nN\u00ea\u0301u h\u01b0\u0301ng thu\u0301 v\u01a1\u0301i nh\u01b0\u0303ng gi\u0300 chu\u0301ng t\u00f4i la\u0300m, ba\u0323n co\u0301 th\u00ea\u0309 h\u00f4\u0303 tr\u01a1\u0323 chu\u0301ng t\u00f4i ta\u0323i:" +
                "\nS\u00f4\u0301 TK: " + getString(R.string.tacgia_thongtindonate_so) +
                "\nT\u00ean TK: " + getString(R.string.tacgia_thongtindonate_ten) +
                "\nT\u00ean NH: Vietcombank";

        builder.setMessage(noidung)
                .setPositiveButton(getResources().getString(R.string.xong), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(getResources().getString(R.string.copysotk), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("sotk", getString(R.string.tacgia_thongtindonate_so));
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(MainActivity.this, "" + getString(R.string.dacopysotk), Toast.LENGTH_SHORT).show();

                    }
                }).setTitle(getResources().getString(R.string.menu_donate))
                .setIcon(R.drawable.ic_logo_tacgia_mau)
                .setView(txtview)
                .create();
        builder.show();
    }

    /**
     * Six choices handled by position: 0 to 3 and 5 open link string resources, and 4 copies the
     * email resource to the clipboard.
     */
    public void show_mangxahoi() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.thongtin_mangxahoi))
                .setIcon(R.drawable.ic_logo_tacgia_mau);
        final CharSequence[] items = {"YouTube", "Tiktok", "Facebook", "Zalo", "Gmail", "Website"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        Uri gmmIntentUri = Uri.parse(getString(R.string.menu_link_youtube));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        startActivity(mapIntent);
                        break;
                    case 1:
                        Uri gmmIntentUri1 = Uri.parse(getString(R.string.menu_link_tiktok));
                        Intent mapIntent1 = new Intent(Intent.ACTION_VIEW, gmmIntentUri1);
                        startActivity(mapIntent1);
                        break;
                    case 2:
                        Uri gmmIntentUri2 = Uri.parse(getString(R.string.menu_link_facebook));
                        Intent mapIntent2 = new Intent(Intent.ACTION_VIEW, gmmIntentUri2);
                        startActivity(mapIntent2);
                        break;
                    case 3:
                        Uri gmmIntentUri3 = Uri.parse(getString(R.string.menu_link_zalo));
                        Intent mapIntent3 = new Intent(Intent.ACTION_VIEW, gmmIntentUri3);
                        startActivity(mapIntent3);
                        break;
                    case 4:
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Gmail", getString(R.string.tacgia_email));
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(MainActivity.this, "\u0110a\u0303 copy \u0111i\u0323a chi\u0309 mail !", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Uri gmmIntentUri5 = Uri.parse(getString(R.string.menu_linkweb));
                        Intent mapIntent5 = new Intent(Intent.ACTION_VIEW, gmmIntentUri5);
                        startActivity(mapIntent5);
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location updates asked for in onCreate end with the screen.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Back opens the map list screen with ms_tinh and finishes this one, so it does not simply
     * leave.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity_danhmucbando.class);
        intent.putExtra("ms_tinh", ms_tinh);
        startActivity(intent);
        finish();
    }
}
