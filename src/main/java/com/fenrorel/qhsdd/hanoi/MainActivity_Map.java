/*
 * Runs the map screen. onCreate binds the views, starts network location updates, refills the
 * legend table and builds the base-style and province lists, then reads the unit and starting
 * coordinates from the intent; set_map loads a base style, lays a raster layer over it and,
 * depending on the intent extras, draws one stored object, one stored point or every project whose
 * hienan value is negative. Map and marker taps go through four mode flags, set from the options
 * menu, into marker lists that the save dialogs and the area and length sums read. Those sums, the
 * info windows, the coordinate readout and the save-point dialog project latitude and longitude
 * with Translate_BL2XY, using the static L0 and either the first parameter row or the defaults
 * muichieu 3, a 6378137 and b 6356752. Moving to another screen usually passes ms_donvi, ten_donvi
 * and the starting B and L in the extras and finishes this instance, so unsaved drawings do not
 * survive the move.
 */
package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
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
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.sources.RasterSource;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the main map screen. It reacts to location updates, map readiness and map clicks, and
 * its options menu switches drawing modes or opens other screens.
 *
 * Map screen that also receives location updates and map-ready and map-click callbacks from the
 * Mapbox SDK.
 *
 * Activity for drawing points, segments, polylines and polygons on a Mapbox map, measuring them
 * and saving them to the project database.
 *
 * Map screen for saving the current GPS position as a new point object, and for moving a stored
 * point to the map centre.
 *
 * Map screen helpers: area and length from markers or stored points, the province list for the
 * spinner, and a rating dialog.
 */
public class MainActivity_Map extends AppCompatActivity  implements LocationListener, OnMapReadyCallback, MapboxMap.OnMapClickListener{

    // ====================================================================
    // Instance variables
    // ====================================================================
    static final int POLYGON_POINTS = 3;
    /**
     * Minimum marker count before setMakerPolylines draws anything, and before tinhchieudai and
     * tinhchieudai_Info_Point return more than 0.0. POLYGON_POINTS, 3, plays the same part for
     * drawPolygon and the two area methods.
     */
    static final int POLYLINE_POINTS = 2;
    /**
     * Province label that goes with the current L0. onCreate and the spinner1 listener set it from
     * kinhtuyentruc_show at the same index they use for L0, and getLocation prints it in the
     * coordinate readout. It is static, so every instance shares the last value set.
     */
    public static String kinhtruyentruc_textview;
    /**
     * Both corners are copied from Welcome's static fields when this class is initialised. If
     * Welcome later assigns new LatLng objects to those fields, these constants still hold the old
     * ones.
     */
    private static final LatLng BOUND_CORNER_NW = Welcome.bound_latLng_min;
    private static final LatLng BOUND_CORNER_SE = Welcome.bound_latLng_max;
    /**
     * set_map passes this box to setLatLngBoundsForCameraTarget after each style load, so the
     * camera target cannot leave the rectangle between the two corners.
     */
    private static final LatLngBounds RESTRICTED_BOUNDS_AREA = new LatLngBounds.Builder()
            .include(BOUND_CORNER_NW)
            .include(BOUND_CORNER_SE)
            .build();
    //kinh tuyến trục
    /**
     * Starts at 0.0 until a central meridian is selected.
     *
     * L0 is static, so every instance of this screen shares it. It starts at 0 and is shown in the
     * save dialog.
     *
     * Central meridian shared by every instance, since it is static. It is passed to each
     * projection and written into every saved record.
     *
     * Static, so every instance shares the value. It starts at 0.0, and each conversion reads
     * whatever it holds at call time.
     */
    static Double L0 = 0.0;
    //lưu tọa độ hiện tại
    Double B = null, L = null;
    /**
     * Accuracy read from GpsTracker by getLocation. It is printed raw at the end of txtv_BL and
     * with one decimal place in txtv_XY.
     */
    double Ac;
    /**
     * getLocation sets La and Lo to copies of B and L and uses them for the degree text and the
     * projection.
     */
    public Double La, Lo, a, b;
    public Double caodo; // lưu cao độ tại tâm
    /**
     * Starting position parsed from the B and L string extras, left null when either extra is
     * missing. Every navigation intent built here writes these values back with String.valueOf, so
     * they are passed on to the next screen.
     */
    Double B_first, L_first;
    /**
     * Altitude from GpsTracker. getLocation stores the same value in caodo and prints it with
     * three decimal places.
     */
    Double h;

    public Double k0;
    /**
     * Field that save_currentpoint and add_banve_todatabase overwrite with the muichieu of the
     * first parameter row, or with 3 when no row exists. drawPolygon, the info windows and
     * getLocation use a local variable of the same name instead.
     */
    public Integer muichieu;

    /**
     * Position taken from whatever was loaded last. It can be a stored point, the mean of a
     * polygon's vertices, the first vertex of a polyline, or the La and Lo of a picked base style.
     */
    public LatLng myhouse;
    /**
     * Label marker that drawPolygon placed most recently. drawPolygon removes it before adding a
     * new one, so one area label follows the polygon as it is redrawn.
     */
    public Marker maker;

    /**
     * Registered for network provider updates in onCreate and unregistered in onDestroy. The null
     * check there covers the case where onCreate did not get as far as assigning it.
     */
    public LocationManager locationManager;
    public LocationListener locationListener;


    /**
     * Image button that is hidden until an info window of a matched stored point is long-clicked.
     * Clicking it moves that point to the camera centre, which the crosshair marks.
     */
    public ImageView img_joystick;

    /**
     * Range 0 to 100. The listener divides progress by 100 to get the raster opacity.
     */
    public SeekBar opacitySeekBar;

    /**
     * Province spinner shown as an action view in the options menu. It is null until
     * onCreateOptionsMenu runs, and change_spinner reads its selected position.
     */
    Spinner spinner1;
    public Spinner spn_layer;
    public Spinner spn_bangmau;
    public Spinner spn_loaibando;
    public TextView txtv_XY, txtv_BL;
    public TextView percentTextView;

    /**
     * The raster layer with id "chicago" on the current style. It is null until set_map's getStyle
     * callback finds the layer, and the opacity seek bar only changes it once it is set.
     */
    private Layer layer_bando;
    private MapView mapView;
    /**
     * Layers returned by getinfo_layer. set_spinner_layer indexes this list with the spinner
     * position, so the list order must match the adapter order.
     */
    ArrayList<Info_layer> customlist;
    String ms_donvi;
    String ten_donvi;

    /**
     * Formats with comma grouping and at most one decimal place. For example, 1234567.89 becomes
     * 1,234,567.9. The segment and area labels use it.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#,###,###.#");
    /**
     * Created at field initialisation, with this activity as its context.
     *
     * Built with this activity as soon as the instance is created, before any lifecycle callback
     * runs.
     */
    MyParametesSave db = new MyParametesSave(this);
    /**
     * Static so that the two static progress-dialog helpers share one dialog. The dialog keeps the
     * Context it was created with until removeSimpleProgressDialog clears it.
     */
    private static ProgressDialog mProgressDialog;
    MyDatabase myDatabase = new MyDatabase(this);

    public FloatingActionButton floatingActionButton;
    public FloatingActionButton floatingActionButton_refresh,floatingActionButton_save_currentpoint;
    public Polygon shape;

    /******** marker *********/
    Boolean drawmaker = false, drawline = false, drawpolylines = false, drawpolygons = false;
    /**
     * Markers placed in single-point mode. They are only shown and are never saved from this list.
     */
    ArrayList<Marker> makerspoint = new ArrayList<>();
    /**
     * Holds the first endpoint of a segment. setMakerLines clears it as soon as the second
     * endpoint arrives, so it never holds more than one marker between taps.
     */
    ArrayList<Marker> makerslines = new ArrayList<>();
    /**
     * Receives a second marker for every segment tap. removeEverything does not clear this list.
     */
    ArrayList<Marker> makerslines_save = new ArrayList<>();
    /**
     * Every tap in polyline mode, in tap order, until removeEverything runs.
     * showdialog_saveduongthang lists these markers and saves them as the vertices of a type-3
     * object.
     */
    ArrayList<Marker> makerspolyline = new ArrayList<>();
    /**
     * Every tap in polygon mode, in tap order. drawPolygon reads it for the outline and the area,
     * and showdialog_savebanve saves it as the vertices of a type-2 object.
     */
    ArrayList<Marker> makerspolygon = new ArrayList<>();
    /**
     * Collects every area label drawPolygon adds, including the ones it has since removed from the
     * map.
     */
    ArrayList<Marker> lablepolygon = new ArrayList<>();
    ArrayList<Marker> makerspoint_joystick = new ArrayList<>();
    /**
     * Zoom level that set_currentlocation applies when it centres the camera on the device
     * position.
     */
    public int myzoom = 13;
    /**
     * Starting seek bar position. Once layer_bando exists, 50 gives a raster opacity of 0.5.
     */
    final int firstvalue_opacitySeekBar = 50;
    /**
     * Set by the marker-click scan. It is true when the tapped marker lies on a stored point.
     * setInfoWindow_marker reads it each time it builds the window.
     */
    public boolean fix = false;
    String nen_bando;
    /**
     * Ensures the camera jumps to B_first and L_first only once per instance, whichever listener
     * gets there first.
     */
    Boolean first = true;
    private final List<List<Point>> points = new ArrayList<>();
    private final List<Point> outerPoints = new ArrayList<>();
    /**
     * Position last picked in the save-point dialog's coordinate-type spinner. 0 is the
     * R.string.VN2000 entry and 1 the R.string.kinhvido entry.
     */
    int loai = 0;
    public MyData db_bangmau = new MyData(this);
    MyDatabase_loaibando myDatabase_loaibando = new MyDatabase_loaibando(this);
    MyDatabase_loaibando_id myDatabase_loaibando_id = new MyDatabase_loaibando_id(this);
    String ten_dv = "";
    /**
     * Project id for new objects. The dialog spinners set it, and it stays 0 until a spinner
     * reports a selection.
     */
    int ma_duan = 0;
    /**
     * Note of the object loaded through the id_doituong extra. save_currentpoint copies it into
     * the point rows it creates.
     */
    String ghichu = "";
    /**
     * Set to true when the id_point extra comes with a danduong extra. In that case no marker is
     * drawn for the point.
     */
    boolean danduong = false;
    public final static String url_map = "https://maps.example/PHP/getdata.php";

    ArrayList<Info_loaibando> loaibando;
    ArrayList<Info_kinhtuyentruc> kinhtuyentruc;
    String lop_bando;
    private MapboxMap map;
    ArrayList<String> loaibando_show;      // Các giá trị loại bản đồ hiển thị
    ArrayList<String> kinhtuyentruc_show;  // Các giá trị kinh tuyến trục hiển thị
    private AdView mAdView;
    /**
     * Id of the stored point under the last tapped marker, or -1 when no point matched. The
     * info-window long-click handler and the joystick button read it.
     */
    Integer ifix;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the Mapbox SDK with the token from resources. This must happen before
        // setContentView inflates the MapView.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_main_map);

        // Starts the mobile ads SDK with a completion callback that does nothing, so the banner
        // request below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));

        // Loads a banner into the AdView declared in the layout.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // anhxa has to run before any listener setup below, because every view those listeners use
        // is looked up there.
        anhxa();
        // Progress i becomes an opacity of i / 100 on layer_bando and the label text "i%". For
        // example, 37 gives 0.37 and "37%".
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Set the layer's opacity
                if (layer_bando != null) {
                    // Before set_map's getStyle callback has set layer_bando, this branch is
                    // skipped and only the percentage label changes.
                    layer_bando.setProperties(PropertyFactory.rasterOpacity(i / 100.0f));
                }

                String percentText = i + "%";
                percentTextView.setText(percentText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // This contains the MapView in XML and needs to be called after the access token is configured.
        mapView = findViewById(R.id.mapView_map);
        // Default base style, kept in nen_bando. set_map overwrites it with whatever style it is
        // given.
        nen_bando = "mapbox://styles/mapbox/satellite-streets-v11";


        // layer
        lop_bando = "mapbox://exampleuser.tileset01";

        // check Permission
        check_Permission();
        // get tọa độ hiện tại
        try {
            // Asks for fine location if it has not been granted, then registers for network
            // updates without waiting for the answer. Without the permission, the registration
            // throws a SecurityException, the catch logs it, and no updates arrive.
            int permisson = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (permisson != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(MainActivity_Map.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},101);
            }
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Minimum time 0 and minimum distance 0 ask for every update the provider
                // produces. Each update reaches onLocationChanged, which runs getLocation again.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        0, 0, MainActivity_Map.this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        /* spinner ghi chú */
        set_spinner_ghichu();


        // set_loaibando must fill loaibando and loaibando_show first, because
        // set_spinner_loaibando builds its adapter from them.
        set_loaibando();
        // Once laid out, the spinner reports the initial selection at position 0. Through the
        // listener installed here, that calls set_map with the first built-in style.
        set_spinner_loaibando();

        /** draw map */
        drawtomap();


        // A unit code in the extras starts getinfo_layer. When the request succeeds it replaces
        // lop_bando and fills the layer spinner.
        if (getIntent().hasExtra("ms_donvi")) {
            ms_donvi = getIntent().getStringExtra("ms_donvi");
            getinfo_layer(ms_donvi);
        }

        ten_donvi = "";
        // Without the extra, ten_donvi stays empty and the action bar title is blank.
        if (getIntent().hasExtra("ten_donvi")) {
            ten_donvi = getIntent().getStringExtra("ten_donvi");
        }

        // The coordinates come in as strings. Double.valueOf throws NumberFormatException on text
        // that is not a number.
        if (getIntent().hasExtra("B") && getIntent().hasExtra("L")) {
            B_first = Double.valueOf(getIntent().getStringExtra("B"));

            L_first = Double.valueOf(getIntent().getStringExtra("L"));
        }



        // The stored province number is read as text and parsed. It is used as a 1-based index
        // below, so 1 selects the first kinhtuyentruc entry.
        String tinhluu = myDatabase_loaibando_id.gettinhluu();
        Integer ms_tinhluu = Integer.parseInt(tinhluu);

        myDatabase_loaibando_id.findtinh_fromid(ms_tinhluu).getTen();
        // The province lists must exist here because L0 is chosen from them right away. The only
        // other call that builds them is in onCreateOptionsMenu, which runs later.
        set_kinhtuyentruc();
        // Example: a stored value of 24 picks index 23, the Hà Nội row, so L0 becomes 105.0 in
        // this class and in MainActivity.
        MainActivity.L0 = L0 = Double.parseDouble(kinhtuyentruc.get(ms_tinhluu - 1).getGiatri_kinhtuyentruc().toString());
        // The label is taken at the same index as L0, so the readout names the province whose
        // value is in use.
        kinhtruyentruc_textview = kinhtuyentruc_show.get(ms_tinhluu - 1);




        getSupportActionBar().setTitle(ten_donvi);


        // Installs the three button handlers and the joystick handler. All of them use views that
        // anhxa looked up.
        set_floatingActionButton();


        // Fills both coordinate readouts once at startup. After that, onLocationChanged refreshes
        // them.
        getLocation(mapView);


    }


    /**
     * Only starts the permission request. It does not wait for the user's answer, so the caller
     * continues at once and GpsTracker may still run without the permission.
     */
    public void check_Permission(){
        // check Permission
        try {
            int permisson = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (permisson != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(MainActivity_Map.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location updates asked for in onCreate and the map view end with the screen.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        mapView.onDestroy();
    }

    /**
     * Each call goes through getMapAsync and setStyle again. After the style loads, it applies
     * camera limits, adds the raster source and layer, activates the location component, replaces
     * the style spinner's listener and draws the stored data chosen by the intent extras.
     * set_spinner_loaibando, set_spinner_layer and the listener installed here all call it.
     */
    public void set_map(final String style, final String layer) {
        // The base map shown; a layer picked later is laid over it.
        nen_bando = style;
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull final MapboxMap mapboxMap) {
                // Every other method reaches the map through this field.
                map = mapboxMap;
                mapboxMap.setStyle(String.valueOf(style), new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        // Zoom and camera-target limits are reapplied after every style load,
                        // because a new style is loaded on each call.
                        mapboxMap.setMaxZoomPreference(Welcome.max_lvzoom);
                        mapboxMap.setMinZoomPreference(Welcome.min_lvzoom);
                        mapboxMap.setLatLngBoundsForCameraTarget(RESTRICTED_BOUNDS_AREA);
                        mapboxMap.setMinZoomPreference(2);
                        showBoundsArea(style);
                        // Adds the centre marker. Its spot is the camera target, which the
                        // joystick button reads as the new position for a stored point.
                        showCrosshair();

                        // The source id and layer id are fixed strings. The getStyle callback
                        // below looks up the layer by the same id, "chicago".
                        style.addSource(new RasterSource("chicago-source",  layer));
                        style.addLayer(new RasterLayer("chicago", "chicago-source"));
                        // The callback gets the loaded style and points layer_bando at the raster
                        // layer, which the opacity seek bar then changes.
                        map.getStyle(new Style.OnStyleLoaded() {
                            @Override
                            public void onStyleLoaded(@NonNull Style style) {
                                layer_bando = style.getLayer("chicago");
                            }
                        });
                        // layer_bando is set only inside the getStyle callback; the default opacity is
                        // applied only once that has produced a non-null layer.
                        if (layer_bando != null) {
                            layer_bando.setProperties(PropertyFactory.rasterOpacity(0.5f));
                        }
                        // If the bar was not already at 50, setProgress fires onProgressChanged.
                        // That applies 0.5 opacity to layer_bando once it is set and updates the
                        // label.
                        opacitySeekBar.setMax(100);
                        opacitySeekBar.setProgress(firstvalue_opacitySeekBar);

                        // The component is activated with the loaded style on every call. Enabling
                        // it, and setting tracking and compass modes, happens only when a location
                        // permission is granted.
                        LocationComponent locationComponent = mapboxMap.getLocationComponent();
                        locationComponent.activateLocationComponent(
                                LocationComponentActivationOptions.builder(MainActivity_Map.this, style).build());

                        // Only the location component needs a location permission
                        if (ActivityCompat.checkSelfPermission(MainActivity_Map.this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(MainActivity_Map.this, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // Enable to make component visible
                            locationComponent.setLocationComponentEnabled(true);

                            // Set the component's camera mode
                            locationComponent.setCameraMode(CameraMode.TRACKING);

                            // Set the component's render mode
                            locationComponent.setRenderMode(RenderMode.COMPASS);
                        }
                        // The first style load that finds both B and L extras moves the camera to
                        // B_first and L_first. After that, first stays false for this instance.
                        if (getIntent().hasExtra("B")&&getIntent().hasExtra("L")) {
                            if (first) {

                               map.setCameraPosition(new CameraPosition.Builder()
                                        .target(new LatLng(B_first, L_first))
                                        .build());
                                first = false;
                            }
                        }
                        // Replaces the listener installed by set_spinner_loaibando. From now on, a
                        // pick sets the style, recolours both readouts, may move myhouse, saves
                        // both spinner positions through change_spinner and calls set_map again.
                        spn_loaibando.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                map.setStyle(new Style.Builder().fromUri(loaibando.get(i).getStyle_loaibando()));
                                // The text colour comes from the picked entry. Among the built-in
                                // entries, the satellite, traffic-night and dark styles use white,
                                // streets and traffic-day use blue, and outdoors and light use
                                // black.
                                txtv_BL.setTextColor(loaibando.get(i).getText_mau());
                                txtv_XY.setTextColor(loaibando.get(i).getText_mau());

                                // Only an entry with both La and Lo set gives myhouse a new
                                // position. Otherwise a toast shows the entry's name.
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


                                // change_spinner reads spinner1, so it relies on
                                // onCreateOptionsMenu having run before the user picks a style.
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
                    // The id_doituong extra selects one stored object to show. Its note is kept in
                    // ghichu, and save_currentpoint later copies it into the points it saves.
                    int id_doituong = getIntent().getExtras().getInt("id_doituong");
                    ghichu = myDatabase.findinfo_doituong(id_doituong).getGhichu();

                    // Objects with no points only produce a toast. Otherwise the object type picks
                    // the drawing: 1 gives a single black marker, 2 a filled polygon with a marker
                    // at the vertex mean, and 3 a magenta polyline with a marker on every vertex.
                    Integer number_diem = myDatabase.getNumber_Point_theoid_doituong(id_doituong);
                    if ((number_diem > 0)) {
                        switch (myDatabase.findinfo_doituong(id_doituong).getLoaidoituong()) {
                            case 1:
                                // A type-1 object is drawn from its first stored point only.
                                Info_point info_point1 = myDatabase.getinfo_point(id_doituong).get(0);
                                myhouse = new LatLng(Double.parseDouble(info_point1.getB()), Double.parseDouble(info_point1.getL()));
                                map.addMarker(new MarkerOptions()
                                        .position(myhouse).icon(drawableToIcon(MainActivity_Map.this, R.mipmap.ic_addmaker, Color.BLACK)));
                                break;
                            case 2:
                                ArrayList<Info_point> info_pointArrayList1 = myDatabase.getinfo_point(id_doituong);
                                // An alpha of 51 out of 255 fills at about 20 % opacity.
                                // drawPolygon uses the same value, 0x33, so loaded and freshly
                                // drawn areas look alike.
                                PolygonOptions polygonOptions = new PolygonOptions().fillColor(Color.argb(51, 0, 0, 255)).strokeColor(Color.RED);
                                Double giatri_tong_toadoB = 0.0;
                                Double giatri_tong_toadoL = 0.0;
                                for (int i = 0; i < info_pointArrayList1.size(); i++) {
                                    polygonOptions.add(new LatLng(Double.valueOf(info_pointArrayList1.get(i).getB()), Double.valueOf(info_pointArrayList1.get(i).getL())));
                                    giatri_tong_toadoB += Double.valueOf(info_pointArrayList1.get(i).getB());
                                    giatri_tong_toadoL += Double.valueOf(info_pointArrayList1.get(i).getL());
                                }

                                // Example: latitudes 21.0, 21.2 and 21.1 average to 21.1.
                                // Longitudes are averaged the same way to place the marker.
                                Double giatri_tb_toadoB = giatri_tong_toadoB / info_pointArrayList1.size();
                                Double giatri_tb_toadoL = giatri_tong_toadoL / info_pointArrayList1.size();
                                myhouse = new LatLng(giatri_tb_toadoB, giatri_tb_toadoL);
                                // The map and all drawing lists are cleared after the mean is
                                // computed and before the polygon is added, so only this object
                                // remains on the map.
                                removeEverything();
                                if (info_pointArrayList1.size() > 0) {
                                    map.addPolygon(polygonOptions);
                                }
                                map.addMarker(new MarkerOptions()
                                        .position(myhouse).icon(drawableToIcon(MainActivity_Map.this, R.mipmap.ic_addmaker, Color.BLACK)));
                                break;
                            case 3:
                                // The map is cleared before drawing, and the first stored point
                                // becomes myhouse.
                                removeEverything();
                                ArrayList<Info_point> info_pointArrayList2 = myDatabase.getinfo_point(id_doituong);
                                int number = info_pointArrayList2.size();
                                ArrayList<Marker> mMarkers = new ArrayList<>();
                                PolylineOptions polyline = new PolylineOptions();
                                myhouse = new LatLng(Double.parseDouble(info_pointArrayList2.get(0).getB()), Double.parseDouble(info_pointArrayList2.get(0).getL()));
                                for (int i = 0; i < number; i++) {

                                    Double latitude = Double.parseDouble(info_pointArrayList2.get(i).getB());
                                    Double longtitude = Double.parseDouble(info_pointArrayList2.get(i).getL());
                                    mMarkers.add(map.addMarker(new MarkerOptions()
                                            .position(new LatLng(latitude, longtitude)).icon(drawableToIcon(MainActivity_Map.this, R.mipmap.ic_addmaker, Color.MAGENTA))));
                                    // Each vertex is added from the marker just created, so the
                                    // line runs exactly through the magenta markers.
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
                    // Shows one stored point. If the danduong extra is also present, only the flag
                    // is set and no marker is drawn.
                    int id_point = getIntent().getExtras().getInt("id_point");
                    Info_point info_point = myDatabase.findinfo_point(id_point);
                    if (getIntent().hasExtra("danduong")) {
                      danduong = true;
                    } else {
                        myhouse = new LatLng(Double.parseDouble(info_point.getB()), Double.parseDouble(info_point.getL()));
                        map.addMarker(new MarkerOptions()
                                .position(myhouse).icon(drawableToIcon(MainActivity_Map.this, R.mipmap.ic_addmaker, Color.BLACK)));
                    }
                } else {
                    // With neither extra, every project whose getHienan value is negative is drawn
                    // by add_maker_cuong, which also uses that value as the marker colour. The
                    // project list is fetched again on each pass of the loop.
                    for (int i = 0; i < myDatabase.getNumber_Project(); i++) {
                        ArrayList<Info_project> info_projectArrayList = myDatabase.get_AllProject();
                        int id_project = info_projectArrayList.get(i).getId();
                        int hienan = info_projectArrayList.get(i).getHienan();
                        if (hienan < 0) {
                            add_maker_cuong(map, id_project);
                        }
                    }
                }

                // Each tap first resets fix and ifix. In a drawing mode, the tap adds a new marker
                // at the tapped marker's exact position. With no mode active, it looks for the
                // stored point under the marker.
                map.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(@androidx.annotation.NonNull Marker marker) {
                        // Vi tri cua marker

                        LatLng position = marker.getPosition();
                        Double marker_B, marker_L;
                        marker_B = position.getLatitude();
                        marker_L = position.getLongitude();

                         fix = false;
                         ifix = -1;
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
                            // Compares against every point of every object of every visible
                            // project. The project and object lists are fetched again on each
                            // iteration, so the cost grows with the number of stored points.
                            int number_project = myDatabase.getNumber_Project();

                           for ( int i = 0 ; i < number_project ; i ++) {
                                int id_project = myDatabase.get_AllProject().get(i).getId();
                                int hienan = myDatabase.get_AllProject().get(i).getHienan();
                                if (hienan < 0) {
                                    int number_doituong = myDatabase.getNumber_Doituong(id_project);
                                    for (int j = 0 ; j< number_doituong ; j++) {
                                        int id_doituong = myDatabase.getinfo_doituong(id_project).get(j).getId_doituong();
                                        ArrayList<Info_point> info_pointArrayList1 = myDatabase.getinfo_point(id_doituong);
                                        int number_point = myDatabase.getNumber_Point_theoid_doituong(id_doituong);
                                        for (int k = 0; k < number_point; k++) {
                                            Info_point info_point = info_pointArrayList1.get(k);
                                            Double la = Double.parseDouble(info_point.getB());
                                            Double lo = Double.parseDouble(info_point.getL());
                                            // Sums the absolute differences in degrees. A
                                            // threshold of 1e-8 degrees is roughly a millimetre,
                                            // so only markers placed from stored coordinates
                                            // match. When several stored points coincide, the last
                                            // one scanned sets ifix.
                                            delta_y = Math.abs(marker_B - la);
                                            delta_x = Math.abs(marker_L - lo);
                                            // The clicked marker sits on a stored point
                                            if ((delta_x + delta_y) <= 0.00000001) {
                                                delta_y = Math.abs(marker_B - la);
                                                delta_x = Math.abs(marker_L - lo);
                                                fix = true;
                                                ifix = info_point.getId();
                                        }
                                    }
                                }
                            }
                            }
                            // The chosen adapter is installed before the listener returns false.
                            // Returning false lets Mapbox go on to open the info window, and it
                            // then uses this adapter.
                            if (fix) {
                                setInfoWindow_marker(ifix);
                            } else {
                                setInfoWindow_doituongkhac();
                                img_joystick.setVisibility(View.INVISIBLE);
                            }
                        }
                        return false;
                    }
                });
                // An ifix above 0 means the last tapped marker matched a stored point. The
                // joystick then appears so that point can be moved.
                map.setOnInfoWindowLongClickListener(new MapboxMap.OnInfoWindowLongClickListener() {
                    @Override
                    public void onInfoWindowLongClick(@androidx.annotation.NonNull Marker marker) {
                        if (ifix>0) {
                            img_joystick.setVisibility(View.VISIBLE);
                        } else {
                            img_joystick.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                //others
                mapboxMap.getUiSettings().setZoomGesturesEnabled(true);
                // Enables zoom, scroll and every other gesture, plus the compass, on each set_map
                // callback.
                mapboxMap.getUiSettings().setScrollGesturesEnabled(true);
                mapboxMap.getUiSettings().setAllGesturesEnabled(true);
                mapboxMap.getUiSettings() .setCompassEnabled(true);
            }

        });
    }

    private void showCrosshair() {
        View crosshair = new View(this);
        // The size of 15 by 15 is in pixels. Gravity.CENTER inside the map view puts the square at
        // the camera target.
        crosshair.setLayoutParams(new FrameLayout.LayoutParams(15, 15, Gravity.CENTER));
        crosshair.setBackgroundColor(Color.BLUE);
        mapView.addView(crosshair);
    }

    //sua duong
    public void drawtomap() {
        // Registers a second map-tap listener once the map is ready. Map taps go to the same four
        // drawing methods as marker taps, and every tap hides the joystick.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {
                map = mapboxMap;

                map.addOnMapClickListener(new MapboxMap.OnMapClickListener() {

                    @Override
                    public boolean onMapClick(@androidx.annotation.NonNull LatLng point) {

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
                        // Returning false leaves the tap unconsumed, so other click listeners on
                        // the map still receive it.
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Looks up every view that later code uses. Callers must run it before any listener setup or
     * adapter binding.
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

    /**
     * Wires the location, refresh and save buttons and the joystick image. It must run after
     * anhxa.
     */
    public void set_floatingActionButton(){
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

        // Saves the device position as a new point. B and L stay null until getLocation gets a fix
        // from GpsTracker, so nothing can be saved before that.
        floatingActionButton_save_currentpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_Permission();

                if (B == null || L == null)
                {
                    // When a location can be obtained but none has been read yet, only a toast is
                    // shown. When no location is available at all, GpsTracker's settings prompt
                    // opens.
                    GpsTracker gpsTracker = new GpsTracker(MainActivity_Map.this);
                    if (gpsTracker.canGetLocation()) {
                        Toast.makeText(MainActivity_Map.this, "Hi\u00ea\u0323n kh\u00f4ng co\u0301 ti\u0301n hi\u00ea\u0323u GPS", Toast.LENGTH_SHORT).show();
                    } else {
                        gpsTracker.showSettingsAlert();
                    }
                }
                else
                {
                    //Phải có dự án trước khi lưu điểm
                    if (myDatabase.getNumber_Project() > 0)
                    {
                        save_currentpoint(String.valueOf(B), String.valueOf(L));
                    }
                    else
                    {
                        // With no project yet, this opens Project with the same extras refresh
                        // uses and finishes this screen. The toast is queued after finish and
                        // still shows.
                        Intent intent = new Intent(MainActivity_Map.this, Project.class);
                        intent.putExtra("map", true);

                        Bundle bundle = new Bundle();

                        bundle.putString("ms_donvi", ms_donvi);
                        bundle.putString("ten_donvi", ten_donvi);
                        bundle.putString("B", String.valueOf(B_first));
                        bundle.putString("L", String.valueOf(L_first));

                        intent.putExtras(bundle);
                        startActivity(intent);

                        finish();

                        Toast.makeText(MainActivity_Map.this, "BA\u0323N PHA\u0309I TA\u0323O D\u01af\u0323 A\u0301N TR\u01af\u01a0\u0301C", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Starts hidden. The long-click handler on the info window is the only code here that
        // shows it.
        img_joystick.setVisibility(View.INVISIBLE);
        img_joystick.setEnabled(true);
        img_joystick.setImageResource(R.drawable.ic_addmaker);
        img_joystick.setColorFilter(Color.GREEN);

        // Moves stored point ifix to the camera centre and keeps its kkt, muichieu and ellipsoid
        // values. It then rewrites the owning object's note from all its points and reloads the
        // screen.
        img_joystick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The camera target is the point under the crosshair, so the user aims by panning
                // the map.
                LatLng latLng = map.getCameraPosition().target;

                Double lat = latLng.getLatitude();
                Double lon = latLng.getLongitude();


                //detail of point
                Info_point info_point = myDatabase.findinfo_point(ifix);

                //get id_object
                int id_doituong = info_point.getId_doituong();

                //get id_loaidoituong
                Info_doituong info_doituong = myDatabase.findinfo_doituong(id_doituong);
                // The object type decides which summary the switch below writes into the note.
                int id_loaidoituong = info_doituong.getLoaidoituong();

                //get thong tin dot
                Double X_B = Double.valueOf(info_point.getB());
                Double Y_L = Double.valueOf( info_point.getL());
                String kkt = info_point.getKkt();
                String muichieu = info_point.getMuichieu();
                String a = info_point.getElip_a();
                String b = info_point.getElip_b();

                // Date.toString of the current time is used as the point's new note and in the
                // object's note text.
                Date Date_save = Calendar.getInstance().getTime();
                String ghichu_chandiem = String.valueOf(Date_save);

                //ghi tọa độ mới của điểm
                Info_point info_point1 = new Info_point(id_doituong , String.valueOf( lat) ,
                        String.valueOf( lon),kkt,muichieu, a, b,ghichu_chandiem,"");
                // Writes the new values over the row with id ifix, and they replace the point's
                // old note.
                myDatabase.update_point(info_point1, ifix);


                //thuật toán lấy thông tin cập nhật vào csdl đối tượng
                ArrayList<Info_point> info_pointArrayList = myDatabase.getinfo_point(id_doituong);
                int number_point = myDatabase.getNumber_Point_theoid_doituong( id_doituong);

                Double dientich;
                Double chieudaiduongchay;
                // Type 1 keeps only the date and projection values. Type 2 adds the area from
                // tinhdientich_Info_Point in square metres and the point count. Type 3 adds the
                // length from tinhchieudai_Info_Point in metres. Any other type leaves the note
                // unchanged.
                switch (id_loaidoituong)
                {
                    case 1:
                        myDatabase.update_doituong_ghichu("Nga\u0300y s\u01b0\u0309a: " + Date_save + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + kkt
                                + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")", id_doituong);
                        break;
                    case 2:

                        dientich  = tinhdientich_Info_Point(info_pointArrayList);
                        myDatabase.update_doituong_ghichu("Di\u00ea\u0323n ti\u0301ch: " + dientich + " m2; g\u00f4\u0300m: " + number_point + " \u0111i\u00ea\u0309m, \n" +
                                "Nga\u0300y s\u01b0\u0309a: " + Date_save + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + kkt
                                + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")", id_doituong);
                        break;
                    case 3:
                        chieudaiduongchay = tinhchieudai_Info_Point(info_pointArrayList);
                        myDatabase.update_doituong_ghichu("Chi\u00ea\u0300u da\u0300i: " + chieudaiduongchay + " m; g\u00f4\u0300m: " + number_point + " \u0111i\u00ea\u0309m, \n" +
                                "Nga\u0300y s\u01b0\u0309a: " + Date_save + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + kkt
                                + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")", id_doituong);
                        break;
                }

                // Restarts the screen so every drawing is reloaded from the updated rows.
                refresh();
            }
        });

    }

    public void set_currentlocation(MapboxMap mapboxMap)
    {
        check_Permission();

        GpsTracker gpsTracker = new GpsTracker(MainActivity_Map.this);
        // Centres on GpsTracker's position at zoom myzoom. Without a location, the settings prompt
        // is shown and the camera stays where it is.
        if (gpsTracker.canGetLocation()) {
            //sử dụng hàm update camera này để update vị trí
            map.setCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()))
                    .zoom(myzoom)
                    .build());
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Starts a new instance with ms_donvi, ten_donvi and the starting B and L, then finishes this
     * one. The id_doituong and id_point extras are not passed on, so the new instance draws all
     * visible projects, and unsaved drawings are lost.
     */
    public void refresh(){
        Intent intent = new Intent(this, MainActivity_Map.class);
        Bundle bundle = new Bundle();
        bundle.putString("ms_donvi", ms_donvi);
        bundle.putString("ten_donvi", ten_donvi);
        bundle.putString("B", String.valueOf(B_first));
        bundle.putString("L", String.valueOf(L_first));
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Dialog that saves one point as a new type-1 object in the chosen project. The two fields
     * start as latitude and longitude, the type spinner converts them in place between the two
     * systems, and OK converts back to latitude and longitude before storing.
     */
    public void save_currentpoint(String latitude, String longitude){
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.dialog_savepoint_current, null);

        //create dialog
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(promptView);
        //Datas
        //Nhập tên đối tượng
        EditText edt_tendoituong = promptView.findViewById(R.id.edt_tendoituong_savecurrentpoint);
        //Nhập x,y
        EditText edt_X_B = promptView.findViewById(R.id.edt_point_x_pointcurrent);
        edt_X_B.setText(latitude);
        EditText edt_Y_L = promptView.findViewById(R.id.edt_point_y_pointcurrent);
        edt_Y_L.setText(longitude);

        //Chọn loại hệ tọa độ
        Spinner spinner_loaitoado = promptView.findViewById(R.id.spn_loai_toado_pointcurrent);
        // Position 0 is the R.string.VN2000 entry and position 1 the R.string.kinhvido entry.
        // loai, the spinner listener and the OK handler all depend on this order.
        ArrayList<String> toado = new ArrayList<>();
        toado.add(getString(R.string.VN2000));
        toado.add(getString(R.string.kinhvido));

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, toado);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_loaitoado.setAdapter(adapter);
        // The spinner reports its initial position 0 once laid out, so the incoming latitude and
        // longitude are converted to X and Y right away. After that, each change of item converts
        // the field contents the other way.
        spinner_loaitoado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                loai = i;
                String X = edt_X_B.getText().toString();
                String Y = edt_Y_L.getText().toString();
                String a;
                String b;
                // The first parameter row is used when any row exists. Otherwise muichieu is 3 and
                // a and b are 6378137 and 6356752.
                if (db.getNumberPar() > 0){
                    Parameters_info parameters_info = db.getinfoparameters(1).get(0);
                    muichieu = Integer.parseInt(parameters_info.getMuichieu());
                    a = parameters_info.getA();
                    b = parameters_info.getB();
                }else {
                    muichieu = 3;
                    a = "6378137.";
                    b = "6356752.";
                }
                // Empty fields, and fields that hold no number, are left untouched.
                if (!X.equals("") && !Y.equals("")) try
                {
                    //update thông tin
                    if (i == 0)
                    {
                        // At index 0 the fields are read as latitude and longitude and replaced by
                        // X and Y, computed with the current L0.
                        Translate_BL2XY translate_bl2XY = new Translate_BL2XY(Double.parseDouble(X) , Double.parseDouble(Y), L0, muichieu, Double.parseDouble(a),Double.parseDouble(b));

                        edt_X_B.setText(String.valueOf(translate_bl2XY.X));
                        edt_Y_L.setText(String.valueOf(translate_bl2XY.Y));
                    }
                    else
                    {
                        // At index 1 the fields are read as X and Y and replaced by latitude and
                        // longitude, computed with the same L0 and parameters.
                        Translate_XY2BL translate_XY2BL = new Translate_XY2BL(Double.parseDouble(X) , Double.parseDouble(Y),L0, muichieu,Double.parseDouble(a),Double.parseDouble(b));

                        edt_X_B.setText(String.valueOf(translate_XY2BL.La));
                        edt_Y_L.setText(String.valueOf(translate_XY2BL.Lo));
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number is left as typed; OK refuses it.
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //load Spinner project
        final Spinner spinner_duan = promptView.findViewById(R.id.spn_project_pointcurrent);
        // list_project is final so the listener below can read it. Spinner positions index this
        // same list.
        final ArrayList<Info_project> list_project = myDatabase.get_AllProject();

        //set adapter
        spinner_adapter_project_savebanve adapter1 = new spinner_adapter_project_savebanve(
                this,
                R.layout.dong_spinner_project_savebanve,
                R.layout.dong_listview_point_save,
                list_project);
        spinner_duan.setAdapter(adapter1);
        spinner_duan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //truyền id dự án chứa đối tượng cần tìm
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // With a non-empty list, the initial selection sets ma_duan to the first project's
                // id.
                ma_duan = list_project.get(i).getId();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });



        //Xác nhận
        promptView.findViewById(R.id.btn_yes_pointcurrent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //update muichieu, a, b
                String a;
                String b;

                // The same parameter lookup as in the spinner listener, repeated here because
                // these values are written into the saved rows.
                if (db.getNumberPar() > 0){
                    Parameters_info parameters_info = db.getinfoparameters(1).get(0);
                    muichieu = Integer.parseInt(parameters_info.getMuichieu());
                    a = parameters_info.getA();
                    b = parameters_info.getB();
                }else {
                    muichieu = 3;
                    a = "6378137.";
                    b = "6356752.";
                }
                //Chặn trường bị rỗng
                if (edt_X_B.getText().toString().equals("") || edt_Y_L.getText().toString().equals(""))
                {
                    // Empty fields only get red hints, and the dialog stays open.
                    edt_X_B.setHintTextColor(Color.RED);
                    edt_X_B.setHint(getString(R.string.khongdctrong));
                    edt_Y_L.setHintTextColor(Color.RED);
                    edt_Y_L.setHint(getString(R.string.khongdctrong));
                }
                else
                {
                    // Text that is no number is refused before anything is stored.
                    if (!MainActivity.areNumbers(MainActivity_Map.this, edt_X_B, edt_Y_L)) return;
                    //Update toạ độ
                    String X_B;
                    String Y_L;

                    //Đổi tọa độ về B,L
                    if (spinner_loaitoado.getSelectedItemPosition() == 0)
                    {
                        //nếu là x,y thì đổi
                        Double xx = Double.parseDouble(edt_X_B.getText().toString());
                        Double yy = Double.parseDouble(edt_Y_L.getText().toString());
                        // Position 0 means the fields hold X and Y, so they are converted back.
                        // The stored point is therefore latitude and longitude in either case.
                        Translate_XY2BL translate_XY2BL = new Translate_XY2BL(xx, yy,L0, muichieu,Double.parseDouble(a),Double.parseDouble(b));

                        X_B = String.valueOf(translate_XY2BL.La);
                        Y_L = String.valueOf(translate_XY2BL.Lo);
                    }
                    else
                    {
                        //trường hợp kinh vĩ độ thì giữ nguyên
                        X_B = edt_X_B.getText().toString();
                        Y_L = edt_Y_L.getText().toString();
                    }
                    //thêm vào đối tương và lấy ID đối tượng vừa add vào
                    String Date_save = String.valueOf(Calendar.getInstance().getTime());
                    // Creates a type-1 object whose note records the creation time, L0, muichieu
                    // and the ellipsoid values.
                    Info_doituong info_doituong1 = new Info_doituong(ma_duan, 1, edt_tendoituong.getText().toString(), "Nga\u0300y ta\u0323o: " + Date_save + "\nKinh tuy\u00ea\u0301n tru\u0323c: "+ L0
                            + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")");
                    myDatabase.add_Doituong(info_doituong1);
                    // The new object's id is read from the last entry of get_AllDoituong, so this
                    // relies on that list ending with the row just added.
                    ArrayList<Info_doituong> infoDoituongArrayList = myDatabase.get_AllDoituong(ma_duan);
                    int number_doituong = myDatabase.getNumber_Doituong(ma_duan);
                    Info_doituong info_doituong = infoDoituongArrayList.get(number_doituong-1);
                    int id_doituong = info_doituong.getId_doituong();



                    //thêm tọa độ mới vào
                    Info_point info_point1 = new Info_point(id_doituong, X_B ,
                            Y_L,
                            String.valueOf(L0),
                            String.valueOf(muichieu),
                            a,
                            b,
                            ghichu,
                            ""
                    );
                    // The point row stores L0, muichieu, a and b as text next to its latitude and
                    // longitude. The joystick and setInfoWindow_marker later reuse these values.
                    myDatabase.add_Point(info_point1);

                    //cập nhật ghi chú của đối tượng theo số điểm
                    ArrayList<Info_point> info_pointArrayList1 = myDatabase.getinfo_point(id_doituong);
                    // If more than one point belongs to the object, the note becomes "Update".
                    // With a single point, the note gets the coordinate system name and the
                    // coordinates.
                    if (info_pointArrayList1.size() > 1)
                    {
                        myDatabase.update_doituong_ghichu("Update", id_doituong);
                    }
                    else
                    {
                        // The system name is the one selected when the dialog was confirmed, so
                        // the note says which system the coordinates are written in.
                        String re_toado = toado.get(loai);

                        //Đổi tọa độ về x,y
                        if (loai == 0)
                        {
                            //nếu là x,y thì đổi
                            Translate_BL2XY translate_bl2XY = new Translate_BL2XY(Double.parseDouble(X_B) , Double.parseDouble(Y_L), L0, muichieu, Double.parseDouble(a),Double.parseDouble(b));

                            // Example: with loai 0, a latitude and longitude pair is projected
                            // back to X and Y so the note shows the same numbers the user saw in
                            // the dialog.
                            X_B = String.valueOf(translate_bl2XY.X);
                            Y_L = String.valueOf(translate_bl2XY.Y);
                        }
                        myDatabase.update_doituong_ghichu(re_toado + ":" + X_B + "," + Y_L + "\nNga\u0300y ta\u0323o: " + Date_save
                                + "\nKinh tuy\u00ea\u0301n tru\u0323c: "+ L0 + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")", id_doituong);

                    }
                    // The dialog closes only on this path. Empty or non-numeric fields keep it
                    // open.
                    dialog.dismiss();
                }
            }
        });
        //Hủy bỏ
        promptView.findViewById(R.id.btn_no_pointcurrent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // Fills the land-use legend table with its colour-coded entries and binds them to the spinner.
    public void set_spinner_ghichu() {
        // Tạo mới bảng màu (nếu chưa tạo)
        db_bangmau.deleteAll_maukyhieu();
        // The table is emptied just before this check, so the count is 0 on every call and the
        // full legend is added again each time the screen is created.
        if (db_bangmau.getNumbermaukyhieu() == 0) {
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nông nghiệp", String.format("#%02X%02X%02X", 255, 255, 100), "NNP"));
            // Each colour is built as two uppercase hex digits per component. For example, 255,
            // 252 and 110 give #FFFC6E.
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

            // Entries are added in this order, and each carries a name, a colour and a code.
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất lâm nghiệp", String.format("#%02X%02X%02X", 170, 255, 50), "LNP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng sản xuất", String.format("#%02X%02X%02X", 180, 255, 180), "RSX"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng phòng hộ", String.format("#%02X%02X%02X", 190, 255, 30), "RPH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng đặc dụng", String.format("#%02X%02X%02X", 110, 255, 100), "RDD"));

            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nuôi trồng thủy sản", String.format("#%02X%02X%02X", 170, 255, 255), "NTS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất làm muối", String.format("#%02X%02X%02X", 0, 0, 0), "LMU"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nông nghiệp khác", String.format("#%02X%02X%02X", 245, 255, 180), "NKH"));


            // Several entries share a colour; for example, 255, 170, 160 (#FFAAA0) appears for
            // many codes. The colour alone therefore does not identify an entry.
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

            // 255, 255, 254 gives #FFFFFE, one step below pure white in the blue component.
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chưa sử dụng", String.format("#%02X%02X%02X", 255, 255, 254), "CSD"));

            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bằng chưa sử dụng", String.format("#%02X%02X%02X", 255, 255, 254), "BCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất đồi núi chưa sử dụng", String.format("#%02X%02X%02X", 255, 255, 254), "DCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Núi đá không có rừng cây", String.format("#%02X%02X%02X", 230, 230, 200), "NCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mặt nước ven biển (chỉ tiêu quan sát)", String.format("#%02X%02X%02X", 180, 255, 255), "MVB"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển nuôi trồng thủy sản", String.format("#%02X%02X%02X", 180, 255, 255), "MVT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển có rừng", String.format("#%02X%02X%02X", 180, 255, 255), "MVR"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển có mục đích khác", String.format("#%02X%02X%02X", 180, 255, 255), "MVK"));

        }

        // The adapter is given the rows read back from db_bangmau, not the objects built above.
        spinner_adapter spn_adapter = new spinner_adapter(this, R.layout.dong_listview, db_bangmau.getAll_kyhieu());
        spn_bangmau.setAdapter(spn_adapter);
    }

    /**
     * Eight built-in styles with ids -1 to -8 come first, then every row from
     * myDatabase_loaibando. Spinner position i maps to loaibando.get(i).
     */
    public void set_loaibando() {
        // Khởi tạo mảng loại bản đồ hiệu ứng
        loaibando = new ArrayList<>();
        loaibando.add(new Info_loaibando(-1, "V\u00ca\u0323 TINH (SATELLITE)", "mapbox://styles/mapbox/satellite-v9", Color.WHITE));
        loaibando.add(new Info_loaibando(-2, "V\u00ca\u0323 TINH + \u0110\u01af\u01a0\u0300NG (SATELLITE STREETS)", "mapbox://styles/mapbox/satellite-streets-v11", Color.WHITE));
        loaibando.add(new Info_loaibando(-3, "\u0110\u01af\u01a0\u0300NG SA\u0301 MAPBOX STREETS", "mapbox://styles/mapbox/streets-v11", Color.BLUE));
        loaibando.add(new Info_loaibando(-4, "\u0110\u01af\u01a0\u0300NG SA\u0301 BAN NGA\u0300Y (TRAFFIC DAY)", "mapbox://styles/mapbox/traffic-day-v2", Color.BLUE));
        loaibando.add(new Info_loaibando(-5, "\u0110\u01af\u01a0\u0300NG SA\u0301 BAN \u0110\u00caM (TRAFFIC NIGHT)", "mapbox://styles/mapbox/traffic-night-v2", Color.WHITE));
        loaibando.add(new Info_loaibando(-6, "NGOA\u0300I TR\u01a0\u0300I (OUTDOORS)", "mapbox://styles/mapbox/outdoors-v11", Color.BLACK));
        loaibando.add(new Info_loaibando(-7, "BA\u0309N \u0110\u00d4\u0300 BU\u00d4\u0309I T\u00d4\u0301I (DARK)", "mapbox://styles/mapbox/dark-v10", Color.WHITE));
        loaibando.add(new Info_loaibando(-8, "BA\u0309N \u0110\u00d4\u0300 BU\u00d4\u0309I SA\u0301NG(LIGHT)", "mapbox://styles/mapbox/light-v10", Color.BLACK));
        // Only the first getNumber_loaibando entries of the returned list are appended.
        int number_loaibando = myDatabase_loaibando.getNumber_loaibando();
        if (number_loaibando > 0) {
            ArrayList<Info_loaibando> list_loaibando_sqlite = myDatabase_loaibando.get_loaibando();
            for (int i = 0; i < number_loaibando; i++) {
                Info_loaibando data = list_loaibando_sqlite.get(i);
                loaibando.add(data);
            }
        }

        // Khởi tạo mảng loại bản đồ hiển thị
        loaibando_show = new ArrayList<>();
        // Display names are kept in the same order as loaibando, so a position means the same
        // entry in both lists.
        for (int i = 0; i < loaibando.size(); i++) loaibando_show.add(String.valueOf(loaibando.get(i).getTen_loaibando()));
    }

    // Khởi tạo nội dụng cho Spinner_Loại bản đồ
    public void set_spinner_loaibando() {
        // This first listener only reloads the map. After the first style load, set_map replaces
        // it with a fuller one.
        ArrayAdapter<String> adaper = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, loaibando_show);
        adaper.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_loaibando.setAdapter(adaper);
        // Position 0 is the satellite style. onCreateOptionsMenu may later move the selection to
        // the saved position.
        spn_loaibando.setSelection(0);
        spn_loaibando.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                set_map(loaibando.get(i).getStyle_loaibando(), lop_bando);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Fetches the unit's layer list as JSON through Volley. On success it fills customlist, binds
     * spn_layer and installs set_spinner_layer. On a JSON error, an empty list or a network error
     * it shows a toast. The progress dialog is removed on each of these paths.
     */
    private void getinfo_layer(final String maso_dv) {
        // The dialog cannot be cancelled, so it stays until one of the response paths removes it.
        showSimpleProgressDialog(this, "Loading...", "Fetching Json", false);
        customlist = new ArrayList<Info_layer>();
        RequestQueue queue;
        // Every call creates its own request queue.
        queue = Volley.newRequestQueue(this);
        ArrayList<Info_layer> temp_layer = new ArrayList<Info_layer>();

        // maso_dv is appended to the query string exactly as passed, without URL encoding.
        String URL = "https://maps.example/PHP/getdata.php?maso_dv=" + maso_dv;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject data = response.getJSONObject(i);

                                // The five key names come from R.array.mang_msdv. Its entries 0 to
                                // 4 are read into stt, ten, id_layer, id_dv and ghichu, in the
                                // order the Info_layer constructor takes them.
                                String[] array = getResources().getStringArray(R.array.mang_msdv);
                                String chuoi_stt = data.getString(array[0]);
                                String chuoi_ten = data.getString(array[1]);
                                String chuoi_id_layer = data.getString(array[2]);
                                String chuoi_id_dv = data.getString(array[3]);
                                String chuoi_ghichu = data.getString(array[4]);

                                Integer stt = Integer.parseInt(chuoi_stt);
                                Integer id_dv = Integer.parseInt(chuoi_id_dv);
                                temp_layer.add(new Info_layer(stt, chuoi_ten, chuoi_id_layer, id_dv, chuoi_ghichu));
                            }
                            // The first layer becomes lop_bando. An empty response makes get(0)
                            // throw IndexOutOfBoundsException, which the catch turns into a toast.
                            lop_bando = String.valueOf(temp_layer.get(0).getId_layer());
                            ArrayList<String> ten_layer = new ArrayList<>();
                            for (int i = 0; i < temp_layer.size(); i++) {
                                customlist.add(new Info_layer(temp_layer.get(i).getStt(),
                                        temp_layer.get(i).getTen(),
                                        temp_layer.get(i).getId_layer(),
                                        temp_layer.get(i).getId_dv(),
                                        temp_layer.get(i).getGhichu()));
                                ten_layer.add(temp_layer.get(i).getTen());
                            }
                            // The adapter shows customlist, the same list set_spinner_layer
                            // indexes by position.
                            spinner_adapter_danhmuclayer spnadapter_layer = new spinner_adapter_danhmuclayer(MainActivity_Map.this,
                                    R.layout.dong_listview_danhmuclayer,
                                    R.id.txtv_donglistview_danhmuclayer_ten,
                                    customlist);
                            spn_layer.setAdapter(spnadapter_layer);
                            //Thiết lập nội dung cho spinner, Set giá trị mặc định cho bản đồ quy hoạch sử dụng đất.
                            removeSimpleProgressDialog();
                            // The listener is set after the adapter. The spinner reports its
                            // initial position once laid out, which reloads the map with the first
                            // layer.
                            set_spinner_layer();
                        } catch (JSONException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                            Toast.makeText(MainActivity_Map.this, "" + e, Toast.LENGTH_SHORT).show();
                            removeSimpleProgressDialog();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors only produce a toast. lop_bando keeps its previous
                // value.
                Toast.makeText(MainActivity_Map.this, "" + error, Toast.LENGTH_SHORT).show();
                removeSimpleProgressDialog();
            }
        });

        queue.add(jsonArrayRequest);
    }

    /**
     * After this, each pick reloads the map with the current base style and the picked layer.
     */
    public void set_spinner_layer() {
        spn_layer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                lop_bando = "mapbox://" + customlist.get(i).getId_layer();
                set_map(nen_bando, lop_bando);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Dismisses and forgets the shared dialog, but only while it is showing. A dialog that exists
     * but is hidden stays referenced.
     */
    public static void removeSimpleProgressDialog() {
        try {
            // Any exception from dismiss, for example after the window has gone, is logged instead
            // of being thrown to the caller.
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (RuntimeException re) {
            re.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the dialog only when none is held. Otherwise it shows the existing one again, which
     * keeps that dialog's first context, title and message.
     */
    public static void showSimpleProgressDialog(Context context, String title, String msg, boolean isCancelable) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog.show(context, title, msg);
                mProgressDialog.setCancelable(isCancelable);
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }

        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();

        } catch (RuntimeException re) {
            re.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==========================================================
    // Lifecycle & Options Menu : Lớp kinh tuyến trục
    // ==========================================================
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Draws divider lines between the menu's item groups.
        MenuCompat.setGroupDividerEnabled(menu, true);
        // Khởi tạo kinh tuyến trục cho spinner
        set_kinhtuyentruc();
        // set_kinhtuyentruc is called just before this to rebuild both province lists; the spinner
        // adapter and its listener depend on them.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_kinhtuyentruc);
        // The menu item must declare a Spinner as its action view, or this cast throws
        // ClassCastException.
        spinner1 = (Spinner) MenuItemCompat.getActionView(item);
        spinner_adapter_linhvuc adapter = new spinner_adapter_linhvuc(this, R.layout.dong_spinner_linhvuc, R.id.txtv_dongspinner_linhvuc, kinhtuyentruc);
        spinner1.setAdapter(adapter);
        // Index 12, the Cần Thơ row with 105.0, is the default when no province has been stored.
        // Otherwise the stored 1-based number minus one is used.
        int ctm_position = 12;
        if (myDatabase_loaibando_id.getNumbertinhluu() != 0)
            ctm_position = Integer.parseInt(myDatabase_loaibando_id.gettinhluu()) - 1;
        spinner1.setSelection(ctm_position);
        // A pick sets L0 in both classes, relabels the readout and saves both spinner positions.
        // Android also reports the initial selection, so this runs once after the menu appears.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: index 0 gives L0 = 104.75 and the label "An Giang".
                MainActivity.L0 = L0 = Double.parseDouble(kinhtuyentruc.get(i).getGiatri_kinhtuyentruc().toString());
                kinhtruyentruc_textview = kinhtuyentruc_show.get(i);
                change_spinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // change_spinner stores the province position first and the base-style position second.
        // This reads element 1, the base-style position, and applies it.
        if (db.getNumber_spinner_loai_tinh() > 0) {
            int sp_loai_bando = Integer.parseInt(db.getspinner_loai_tinh().get(1));
            // A saved position past the end of the list falls back to 0. For example, 10 with 9
            // entries becomes 0.
            if (sp_loai_bando > loaibando_show.size() - 1)
                sp_loai_bando = 0;
            spn_loaibando.setSelection(sp_loai_bando);
            txtv_BL.setTextColor(loaibando.get(sp_loai_bando).getText_mau());
            txtv_XY.setTextColor(loaibando.get(sp_loai_bando).getText_mau());
        }
        // These five items are hidden, so their cases below cannot be reached from this menu.
        menu.findItem(R.id.action_data).setVisible(false);
        menu.findItem(R.id.action_importdata).setVisible(false);
        menu.findItem(R.id.layer_map).setVisible(false);
        menu.findItem(R.id.laban).setVisible(false);
        menu.findItem(R.id.danduong).setVisible(false);
        return true;
    }

    /**
     * Navigation items start another screen and finish this one, and most pass ms_donvi, ten_donvi
     * and the starting B and L. The four drawing items turn exactly one mode on, or all modes off
     * when the active one is picked again.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // These screens are opened without the unit and coordinate extras.
            case R.id.layer_map_offline:
                startActivity(new Intent(MainActivity_Map.this, Style_bando_offline.class));
                finish();
                break;
            case R.id.layer_map:
                Intent intent_style = new Intent(MainActivity_Map.this, Style_bando.class);
                intent_style.putExtra("map", true);
                startActivity(intent_style);
                finish();

                break;

            // The map extra and the bundle let the settings screen start this map again at the
            // same unit and position.
            case R.id.action_setting:
                Intent intent_setting = new Intent(MainActivity_Map.this, Setting.class);
                intent_setting.putExtra("map", true);
                Bundle bundle_setting = new Bundle();
                bundle_setting.putString("ms_donvi",ms_donvi);
                bundle_setting.putString("ten_donvi",ten_donvi);
                bundle_setting.putString("B", String.valueOf(B_first));
                bundle_setting.putString("L", String.valueOf(L_first));
                intent_setting.putExtras(bundle_setting);
                startActivity(intent_setting);
                finish();
                break;
            case R.id.doanquyhoach:
                startActivity(new Intent(MainActivity_Map.this, MainActivity_danhmucbando.class));
                finish();
                break;
            case R.id.ghichu:

                Intent intent_ghichu = new Intent(MainActivity_Map.this, Ghichu.class);
                intent_ghichu.putExtra("map", true);
                Bundle bundle_ghichu = new Bundle();
                bundle_ghichu.putString("ms_donvi",ms_donvi);
                bundle_ghichu.putString("ten_donvi",ten_donvi);
                bundle_ghichu.putString("B", String.valueOf(B_first));
                bundle_ghichu.putString("L", String.valueOf(L_first));
                intent_ghichu.putExtras(bundle_ghichu);
                startActivity(intent_ghichu);
                finish();
                break;
            case R.id.laban:

                Intent intent_laban = new Intent(MainActivity_Map.this, Laban.class);
                intent_laban.putExtra("map", true);
                Bundle bundle_laban = new Bundle();
                bundle_laban.putString("ms_donvi",ms_donvi);
                bundle_laban.putString("ten_donvi",ten_donvi);
                bundle_laban.putString("B", String.valueOf(B_first));
                bundle_laban.putString("L", String.valueOf(L_first));
                intent_laban.putExtras(bundle_laban);
                startActivity(intent_laban);
                finish();
                break;

            case R.id.danduong:
                Intent intent_danduong = new Intent(MainActivity_Map.this, Ghilai_hanhtrinh.class);
                intent_danduong.putExtra("map", true);
                Bundle bundle_danduong = new Bundle();
                bundle_danduong.putString("ms_donvi",ms_donvi);
                bundle_danduong.putString("ten_donvi",ten_donvi);
                bundle_danduong.putString("B", String.valueOf(B_first));
                bundle_danduong.putString("L", String.valueOf(L_first));
                intent_danduong.putExtras(bundle_danduong);
                startActivity(intent_danduong);
                finish();
                break;

            case R.id.action_author:
            showAuthor();
                break;
            case R.id.action_donate:
                showdonate();
                break;

            // Saving a polyline needs at least one project. Without one, the user is sent to
            // Project without the unit extras, unlike the area case below.
            case R.id.action_save_duongthang:
                if(myDatabase.getNumber_Project()>0) {
                    showdialog_saveduongthang();
                } else{Intent intent_project = new Intent(MainActivity_Map.this, Project.class);
                    startActivity(intent_project);
                    finish();
                Toast.makeText(MainActivity_Map.this,getString(R.string.phaitaoduan_thongbao),Toast.LENGTH_SHORT).show();}
                break;
            case R.id.action_mangxahoi:
                show_mangxahoi();
                break;

            // Saving an area needs at least one project. Otherwise the user is sent to Project
            // with the full set of extras.
            case R.id.action_save_banve:
                if(myDatabase.getNumber_Project()>0) {
                    showdialog_savebanve();
                } else {
                    Intent intent_project = new Intent(MainActivity_Map.this, Project.class);
                    intent_project.putExtra("map", true);
                    Bundle bundle_project = new Bundle();
                    bundle_project.putString("ms_donvi",ms_donvi);
                    bundle_project.putString("ten_donvi",ten_donvi);
                    bundle_project.putString("B", String.valueOf(B_first));
                    bundle_project.putString("L", String.valueOf(L_first));
                    intent_project.putExtras(bundle_project);
                    startActivity(intent_project);
                    finish();
                Toast.makeText(MainActivity_Map.this,getString(R.string.phaitaoduan_thongbao),Toast.LENGTH_SHORT).show();}
                break;

            case R.id.action_data:
                Intent intent_data= new Intent(MainActivity_Map.this, Project.class);
                startActivity(intent_data);
                finish();
                break;

                case R.id.action_importdata:
                Intent intent_import= new Intent(MainActivity_Map.this, Import_data_chung.class);
                intent_import.putExtra("map", true);
                startActivity(intent_import);
                finish();
                break;

            case R.id.tools:
                Intent intent_congcu= new Intent(MainActivity_Map.this, congcu.class);
                intent_congcu.putExtra("map", true);
                Bundle bundle_congcu = new Bundle();
                bundle_congcu.putString("ms_donvi",ms_donvi);
                bundle_congcu.putString("ten_donvi",ten_donvi);
                bundle_congcu.putString("B", String.valueOf(B_first));
                bundle_congcu.putString("L", String.valueOf(L_first));
                intent_congcu.putExtras(bundle_congcu);
                startActivity(intent_congcu);
                finish();
                break;
            case R.id.action_info:
                String versionName = null;
                PackageInfo pInfo = null;
                try {
                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                versionName = pInfo.versionName;
                // The title joins the English app name, the app label and the installed
                // versionName.
                String ten=getResources().getString(R.string.app_name_eng)+"-"+getString(R.string.app_name_lable)+" "+versionName;
            String noidung="- C\u00f4ng cu\u0323 tr\u0103\u0301c \u0111i\u0323a h\u00f4\u0303 tr\u01a1\u0323 tra c\u01b0\u0301u quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t mi\u00ea\u0303n phi\u0301" +
                    "\n- S\u01b0\u0309 du\u0323ng c\u00f4ng ngh\u00ea\u0323 ba\u0309n \u0111\u00f4\u0300 n\u00ea\u0300n cu\u0309a Mapbox.com tr\u00ean ca\u0301c quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t" +
                    "\n- S\u01b0\u0309 du\u0323ng \u0111\u00f4\u0300ng th\u01a1\u0300i 02 h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 Kinh \u0111\u00f4\u0323, Vi\u0303 \u0111\u00f4\u0323 va\u0300 h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN2000" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng thu pho\u0301ng ba\u0309n \u0111\u00f4\u0300, xoay Ba\u0309n \u0111\u00f4\u0300 theo tru\u0323c B\u0103\u0301c Nam" +
                    "\n- Ti\u0300m va\u0300 \u0111a\u0301nh d\u00e2\u0301u \u0111i\u0323a \u0111i\u00ea\u0309m hi\u00ea\u0323n ta\u0323i theo t\u00ean" +
                    "\n- Xa\u0301c \u0111i\u0323nh vi\u0323 tri\u0301, to\u0323a \u0111\u00f4\u0323 hi\u00ea\u0323n ta\u0323i cu\u0309a ng\u01b0\u01a1\u0300i du\u0300ng tr\u00ean ba\u0309n \u0111\u00f4\u0300 quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 tra c\u01b0\u0301u ba\u0309ng ma\u0300u, ky\u0301 hi\u00ea\u0323u tr\u00ean ba\u0309n \u0111\u00f4\u0300 quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t" +
                    "\n- La ba\u0300n \u0111i\u00ea\u0323n t\u01b0\u0309 (chi\u0309 h\u00f4\u0303 tr\u01a1\u0323 thi\u00ea\u0301t bi\u0323 co\u0301 chi\u0301p ca\u0309m \u01b0\u0301ng t\u01b0\u0300)" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 tu\u0300y chi\u0309nh ca\u0301c tham s\u00f4\u0301 ti\u0301nh chuy\u00ea\u0309n to\u0323a \u0111\u00f4\u0323" +
                    "\n- Thay \u0111\u00f4\u0309i ma\u0300u, \u00e2\u0309n hi\u00ea\u0323n ca\u0301c \u0111\u00f4\u0301i t\u01b0\u01a1\u0323ng, \u0111i\u00ea\u0309m trong D\u01b0\u0323 a\u0301n" +
                    "\n- L\u01b0u ca\u0301c mi\u00ea\u0303n di\u00ea\u0323n ti\u0301ch va\u0300 ca\u0301c tuy\u00ea\u0301n \u0111a\u0303 ve\u0303 tr\u00ean ba\u0309n \u0111\u00f4\u0300" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 h\u00ea\u0323 th\u00f4\u0301ng l\u01b0u va\u0300 Hi\u00ea\u0309n thi\u0323 ca\u0301c \u0111i\u00ea\u0309m, mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch theo \u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng va\u0300 D\u01b0\u0323 a\u0301n" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 nh\u00e2\u0323p li\u00ea\u0323u ca\u0301c \u0111i\u00ea\u0309m, mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch theo to\u0323a \u0111\u00f4\u0323 \u0111i\u00ea\u0309m" +
                    "\n- Xem , S\u01b0\u0309a, Xo\u0301a \u0110i\u00ea\u0309m m\u00f4\u0301c theo to\u0323a \u0111\u00f4\u0323; h\u00f4\u0303 tr\u01a1\u0323 ti\u0300m \u0111i\u0323nh vi\u0323 tr\u00ean Google Map" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 tinh chi\u0309nh tr\u01b0\u0323c ti\u00ea\u0301p \u0111i\u00ea\u0309m tr\u00ean ba\u0309n \u0111\u00f4\u0300" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng ve\u0303 la\u0323i tuy\u00ea\u0301n \u0111\u01b0\u01a1\u0300ng kha\u0309o sa\u0301t theo th\u01a1\u0300i gian" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng hi\u00ea\u0309n thi\u0323 ca\u0301c Style ba\u0309n \u0111\u00f4\u0300 t\u01b0\u0300 mapbox.com" +
                    "\n- Ve\u0303 \u0110i\u00ea\u0309m, Mi\u00ea\u0300n \u0110a gia\u0301c; \u0110o Khoa\u0309ng ca\u0301ch, ti\u0301nh Di\u00ea\u0323n ti\u0301ch tr\u00ean ba\u0309n \u0111\u00f4\u0300" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 xu\u00e2\u0301t d\u01b0\u0303 li\u00ea\u0323u \u0111i\u00ea\u0309m tha\u0300nh ca\u0301c loa\u0323i file .kml .gpx .txt .geojson" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 nh\u00e2\u0323p d\u01b0\u0303 li\u00ea\u0323u t\u01b0\u0300 file .kml .kmz .gpx .txt .geojson" +
                    "\n- Trao \u0111\u00f4\u0309i file d\u01b0\u0303 li\u00ea\u0323u ma\u0323nh me\u0303 v\u01a1\u0301i ca\u0301c \u01b0\u0301ng du\u0323ng th\u00f4ng du\u0323ng kha\u0301c: Google Map, Google Earth" +
                    "\n- G\u01b0\u0309i va\u0300 trao \u0111\u00f4\u0309i d\u01b0\u0303 li\u00ea\u0323u cu\u0309a ca\u0301c \u0111i\u00ea\u0309m l\u01b0u, mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch, tuy\u00ea\u0301n kha\u0309o sa\u0301t" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 ca\u0301c c\u00f4ng cu\u0323 chuy\u00ea\u0309n \u0111\u00f4\u0309i gi\u01b0\u0303a ca\u0301c h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN2000 - to\u0323a \u0111\u00f4\u0323 tr\u0103c \u0111i\u0323a va\u0300 ng\u01b0\u01a1\u0323c la\u0323i" +
                    "\n- Li\u00ean k\u00ea\u0301t qua nhi\u00ea\u0300u k\u00eanh ma\u0323ng xa\u0303 h\u00f4\u0323i, h\u00f4\u0303 tr\u01a1\u0323 ng\u01b0\u01a1\u0300i du\u0300ng" +
                    "\n- Giao di\u00ea\u0323n \u0111\u01a1n gia\u0309n d\u00ea\u0303 s\u01b0\u0309 du\u0323ng" +
                    "\n- C\u00e2\u0323p nh\u00e2\u0323t th\u00f4ng tin th\u01b0\u01a1\u0300ng xuy\u00ean va\u0300 hoa\u0300n toa\u0300n mi\u00ea\u0303n phi\u0301";
                // showMessage appends the R.string.thongtin_mangxahoi text to the title and offers
                // a rating button.
                showMessage(ten, noidung);


                break;
            // Clears every drawing and mode through removeEverything and returns right away.
            case R.id.clearall:

                removeEverything();
                return true;
            // Picking the active mode turns all four flags off. Picking another mode turns it on
            // and the rest off, so at most one flag is true at a time.
            case R.id.maker:
                if (drawmaker) {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_chondiem_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = true;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_chondiem, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.line:
                if (drawline) {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_doanthang_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = false;
                    drawline = true;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_doanthang, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.polylines:
                if (drawpolylines) {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_doanthanglientuc_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = true;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_doanthanglientuc, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.polygons:
                if (drawpolygons) {
                    drawmaker = false;
                    drawline = false;
                    drawpolygons = false;
                    drawpolylines = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_khuvuc_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = false;
                    drawline = false;
                    drawpolygons = true;
                    drawpolylines = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_khuvuc, Toast.LENGTH_SHORT).show();
                }
                return true;
        }

        return true;
    }

    private void removeEverything() {
        makerspoint.clear();
        makerslines.clear();
        makerspolyline.clear();
        makerspolygon.clear();
        drawmaker = false;
        drawline = false;
        drawpolylines = false;
        drawpolygons = false;
        // map.clear removes every annotation, including loaded stored objects, not only the user's
        // drawings.
        map.clear();
    }

    /**
     * Dialog that saves makerspolygon as a type-2 object in a chosen project. OK needs at least 3
     * markers and passes ma_duan, the marker list and the typed name to add_banve_todatabase.
     */
    public void showdialog_savebanve() {

        final LayoutInflater inflater = LayoutInflater.from(MainActivity_Map.this);
        View subView = inflater.inflate(R.layout.dialog_savebanve, null);
        final AlertDialog dialog = new AlertDialog.Builder(MainActivity_Map.this).create();
        dialog.setView(subView);
        TextView txtv_thontin_doituong_savebanve = subView.findViewById(R.id.txtv_thongtindoituong_savebanve);
        // Parameters come from the first parameter row or the defaults, as text for display.
        String muichieu,a,b;
        if(db.getNumberPar()>0) {
            Parameters_info info = db.getinfoparameters(1).get(0);
            muichieu=info.getMuichieu();
            a=info.getA();
            b =info.getB();
        } else{
            muichieu="3";
            a="6378137.";
            b="6356752.";
        }
        // Html.fromHtml turns each <br> into a line break in the summary.
        String tt="- \u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: Mi\u00ea\u0301n di\u00ea\u0323n ti\u0301ch<br>" +
                "- Kinh tuy\u00ea\u0301n tru\u0323c: "+L0+"<br>" +
                "- Mu\u0301i chi\u00ea\u0301u: "+muichieu+"<br>" +
                "- ELipsoid (a: "+a+", b: "+b+")";
        txtv_thontin_doituong_savebanve.setText(Html.fromHtml(tt));

        final EditText edt_tendoituong_savebanve = subView.findViewById(R.id.edt_tendoituong_savebanve);

        //su kien Click()
        subView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With fewer than 3 markers, the toast appends "3" to the R.string.dieukientaomien
                // text, and the dialog stays open.
                if (makerspolygon.size()>=3) {
                    String ten = edt_tendoituong_savebanve.getText().toString();
                    add_banve_todatabase(ma_duan, makerspolygon, ten);
                    Toast.makeText(MainActivity_Map.this, getString(R.string.taomien_thanhcong), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }else {
                    Toast.makeText(MainActivity_Map.this,getString(R.string.dieukientaomien)+"3", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //su kien onclick()
        subView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

// An id extra preselects its project. With no extra, or an id that matches nothing,
// return_position gives 0.
int ma=0;
        Bundle extras = getIntent().getExtras();
        if (getIntent().hasExtra("id")) {
            ma = extras.getInt("id");
        }


        Spinner spn_chon_duan = subView.findViewById(R.id.spn_duan);
        // lay danh sach du an tu database
        final ArrayList<Info_project> list_duan = myDatabase.get_AllProject();
        spn_chon_duan.setAdapter(new spinner_adapter_project_savebanve(this, R.layout.dong_spinner_project_savebanve, R.layout.dong_listview_point_save, list_duan));
        // The selection fires the listener, which sets ma_duan. Until it fires, ma_duan keeps its
        // previous value.
        spn_chon_duan.setSelection(return_position(ma));

        spn_chon_duan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // list_duan is final so this listener can read it. The position indexes the same
                // list that was given to the adapter.
                ma_duan=list_duan.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Lists the markers that OK will save, in tap order.
        ListView listview = subView.findViewById(R.id.lst_banve);
        ListAdapter_point_save Adapter = new ListAdapter_point_save(
                MainActivity_Map.this, R.layout.dong_listview_point_save, makerspolygon);
        listview.setAdapter(Adapter);

    }

    /**
     * Same dialog layout as showdialog_savebanve, but it saves makerspolyline as a type-3 object
     * through add_duongthang_todatabase and needs at least 2 markers.
     */
    public void showdialog_saveduongthang() {
        View subView;
        LayoutInflater inflater = LayoutInflater.from(MainActivity_Map.this);
        subView=inflater.inflate(R.layout.dialog_savebanve,null);

        AlertDialog dialog = new AlertDialog.Builder(MainActivity_Map.this).create();
        dialog.setView(subView);
        TextView txtv_thongtindoituong=subView.findViewById(R.id.txtv_thongtindoituong_savebanve);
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

        EditText edt_tendoituong=subView.findViewById(R.id.edt_tendoituong_savebanve);

        Button btn_yes=subView.findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // POLYLINE_POINTS is 2, matching this check, so OK accepts whatever drawPolyline
                // has started drawing.
                if(makerspolyline.size()>=2){
                    String tendoituong= edt_tendoituong.getText().toString();
                    add_duongthang_todatabase(ma_duan,makerspolyline,tendoituong);
                    Toast.makeText(MainActivity_Map.this,getString(R.string.taomien_thanhcong),Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
                else{
                    Toast.makeText(MainActivity_Map.this,getString(R.string.dieukientaomien)+"2",Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button btn_no=subView.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

        // The id extra selects the initial project, as in showdialog_savebanve.
        Bundle bundle=getIntent().getExtras();
        int id=0;
        if(getIntent().hasExtra("id")) id=bundle.getInt("id");

        Spinner spn_duan=subView.findViewById(R.id.spn_duan);
        ArrayList<Info_project> list_duan=myDatabase.get_AllProject();
        spinner_adapter_project_savebanve cusadapter=new spinner_adapter_project_savebanve(MainActivity_Map.this, R.layout.dong_spinner_project_savebanve, R.layout.dong_listview_point_save, list_duan);
        spn_duan.setAdapter(cusadapter);
        // Selecting the position fires the listener, which sets ma_duan to that project's id.
        spn_duan.setSelection(return_position(id));
        spn_duan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ma_duan=list_duan.get(i).getId();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Lists the polyline markers that OK will save.
        ListView lst_banve=subView.findViewById(R.id.lst_banve);
        ListAdapter_point_save adapter_banve=new ListAdapter_point_save(MainActivity_Map.this,R.layout.dong_listview_point_save,makerspolyline);
        lst_banve.setAdapter(adapter_banve);
    }

    /**
     * Scans all projects for the id and returns the index of the last match, or 0 when none
     * matches. Example: ids [5, 9, 12] with id 9 give 1, and id 7 gives 0.
     */
    public int return_position(int id){
        int position = 0;
        ArrayList<Info_project> list_duan=myDatabase.get_AllProject();
        for(int j=0;j<list_duan.size();j++){
            Info_project info_project=list_duan.get(j);
            if(info_project.getId()==id) position=j;
        }
        return position;
    }

    /**
     * Stores a type-2 object whose note holds the area and vertex count, then one point row per
     * marker in list order. Every row gets the current L0, muichieu and ellipsoid values.
     */
    public void add_banve_todatabase(int ma_duan,ArrayList<Marker> list,String tendoituong)
    {
        String a,b;
        if(db.getNumberPar()>0)
        {
            Parameters_info parameters_info=db.getinfoparameters(1).get(0);
            // Overwrites the muichieu field. It is also written into the note and into every point
            // row.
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
        // The area is computed by tinhdientich on the same markers before anything is stored.
        Double dienich=tinhdientich(list);
        int diem=list.size();
        Info_doituong info_doituong=new Info_doituong(ma_duan,2,tendoituong,"Di\u00ea\u0323n ti\u0301ch: "+dienich+" m2; g\u00f4\u0300m: "+diem+" \u0111i\u00ea\u0309m, \nNga\u0300y ta\u0323o: "+dateandtime_current+"\nKinh tuy\u00ea\u0301n tru\u0323c: "+L0+", mu\u0301i chi\u00ea\u0301u: "+muichieu+", (a: "+a+", b: "+b+")");
        myDatabase.add_Doituong(info_doituong);
        // The object's id is read from the last entry of its project's object list, so this
        // depends on the new row being last.
        int ma_doituong=myDatabase.get_AllDoituong(ma_duan).get(myDatabase.getNumber_Doituong(ma_duan)-1).getId_doituong();

        for(int i=0;i<list.size();i++)
        {
            // x holds latitude and y longitude. They are stored in the B and L slots, which later
            // code reads with getB and getL.
            String x=String.valueOf(list.get(i).getPosition().getLatitude());
            String y=String.valueOf(list.get(i).getPosition().getLongitude());

            String kinhtuyentruc=String.valueOf(L0);
            //Lưu điểm vào database
            Info_point info_point=new Info_point(ma_doituong,x,y,kinhtuyentruc, String.valueOf(muichieu),a,b,"","");
            myDatabase.add_Point(info_point);
        }
    }

    /**
     * Stores a type-3 object whose note holds the length and point count, then one point row per
     * marker.
     */
    public void add_duongthang_todatabase(int ma_duan,ArrayList<Marker> list,String tendoituong)
    {
        String dateandtime_current=String.valueOf(Calendar.getInstance().getTime());
        // tinhchieudai sums projected segment lengths, not the Location.distanceTo values shown on
        // the segment labels.
        Double chieudai=tinhchieudai(list);
        int diem=list.size();

        String m_muichieu,m_a,m_b;
        if(db.getNumberPar()>0)
        {
            Parameters_info parameters_info=db.getinfoparameters(1).get(0);
            m_muichieu=parameters_info.getMuichieu();
            m_a=parameters_info.getA();
            m_b=parameters_info.getB();
        }
        else
        {
            m_muichieu="3";
            m_a="6378137.";
            m_b="6356752.";
        }
        Info_doituong info_doituong=new Info_doituong(ma_duan,3,tendoituong,"Chi\u00ea\u0300u da\u0300i: "+chieudai+" m; g\u00f4\u0300m: "+diem+" \u0111i\u00ea\u0309m, \nNga\u0300y ta\u0323o: "+dateandtime_current+"\nKinh tuy\u00ea\u0301n tru\u0323c: "+L0+", mu\u0301i chi\u00ea\u0301u: "+m_muichieu+", (a: "+m_a+", b: "+m_b+")");
        myDatabase.add_Doituong(info_doituong);
        int ma_doituong=myDatabase.get_AllDoituong(ma_duan).get(myDatabase.getNumber_Doituong(ma_duan)-1).getId_doituong();

        // The parameters are looked up a second time. Both lookups read the first row, so the note
        // and the points agree unless the row changes in between.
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
        // Points are stored in list order, which is the order the polyline is drawn in when
        // reloaded.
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

    /**
     * Adds a black marker and records it in makerspoint. No line or label is drawn.
     */
    private void setMaker(double x, double y) {
        LatLng location = new LatLng(x, y);
        Icon icon = drawableToIcon(MainActivity_Map.this,R.mipmap.ic_addmaker, Color.BLACK);
        // Put new maker on map
        MarkerOptions markerOptions = new MarkerOptions().position(location).icon(icon);
        Marker maker = map.addMarker(markerOptions);
        // removeEverything empties this list again.
        makerspoint.add(maker);
    }

    // Khi đủ 2 điểm thì nối đường thẳng
    private void setMakerLines(double x, double y) {
        // Segment endpoints are drawn in magenta, the colour drawLines uses for the line and
        // label.
        Icon icon = drawableToIcon(MainActivity_Map.this,R.mipmap.ic_addmaker, Color.MAGENTA);
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(x, y)).icon(icon);
        makerslines.add(map.addMarker(markerOptions));
        makerslines_save.add(map.addMarker(markerOptions));
        // Every second tap closes a segment. The pair is then cleared, so the next two taps start
        // a separate segment instead of continuing a chain.
        if(makerslines.size()==2){
            drawLines();
            makerslines.clear();
        }
    }

    // Vẽ đường thẳng giữa 2 điểm và ghi độ dài ở giữa
    private void drawLines(){
        // Reads both endpoints from makerslines. setMakerLines calls this only when the list holds
        // exactly two markers.
        double x1 = makerslines.get(0).getPosition().getLatitude();
        double x2 = makerslines.get(1).getPosition().getLatitude();

        double y1 = makerslines.get(0).getPosition().getLongitude();
        double y2 = makerslines.get(1).getPosition().getLongitude();

        // The label goes at the arithmetic mean of the endpoints. For example, (21.0, 105.0) and
        // (21.2, 105.4) give (21.1, 105.2).
        double xx = (x1 + x2)/2;
        double yy = (y1 + y2)/2;
        LatLng x = new LatLng(xx,yy);
        // Location.distanceTo measures on the WGS84 ellipsoid in metres, so this label does not
        // depend on L0 or the stored parameters.
        Location location1 = new Location("");
        location1.setLatitude(x1);
        location1.setLongitude(y1);

        Location location2 = new Location("");
        location2.setLatitude(x2);
        location2.setLongitude(y2);

        // The distance is in metres as a float, formatted with decimalFormat. For example, 1234.56
        // becomes 1,234.6.
        double distance_    = location1.distanceTo(location2);
        String distance = decimalFormat.format(distance_);

        String units = "m";
        // The text is rendered into a bitmap and used as the marker's icon, so the number shows on
        // the map without opening an info window.
        Bitmap bitmap = text2image(distance,units,Color.MAGENTA);
        Drawable drawable = new BitmapDrawable(getResources(),bitmap);

        // Title and snippet hold the number and the unit, so the label marker's info window shows
        // them as well.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(x)
                .title(distance)
                .icon(drawableToIcon_1(MainActivity_Map.this,drawable, Color.MAGENTA))
                .snippet(units);
        map.addMarker(markerOptions);

        // The line is drawn between the two endpoint markers, magenta at width 2.
        PolylineOptions poly=new PolylineOptions();
        poly.add(makerslines.get(0).getPosition()).add(makerslines.get(1).getPosition());
        Polyline line=map.addPolyline(poly);
        line.setColor(Color.MAGENTA);
        line.setWidth(2);
    }

    /**
     * Each tap adds a blue marker to makerspolyline. From the second tap onwards, drawPolyline
     * draws the segments again.
     */
    private void setMakerPolylines(double x, double y) {
        LatLng location = new LatLng(x, y);
        Icon icon = drawableToIcon(MainActivity_Map.this,R.mipmap.ic_addmaker, Color.BLUE);
        // Put new maker on map
        MarkerOptions markerOptions = new MarkerOptions().position(location).icon(icon);
        Marker maker = map.addMarker(markerOptions);
        makerspolyline.add(maker);

        // POLYLINE_POINTS is 2, so the first segment appears with the second tap.
        if(makerspolyline.size()>=POLYLINE_POINTS){
            drawPolyline();
        }
    }

    /**
     * Rebuilds a length label for every segment and one polyline through all markers on each call.
     * Labels and lines from earlier calls stay on the map.
     */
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

            // Points are added in pairs, so each inner vertex appears twice in a row. The drawn
            // shape is the same as with single vertices.
            polylineOptions.add(makerspolyline.get(i-1).getPosition()).add(makerspolyline.get(i).getPosition());
        }
        Polyline line = map.addPolyline(polylineOptions);
        line.setColor(Color.BLUE);
        line.setWidth(2);
    }

    /**
     * Removes the previous filled shape first, so only the latest outline is filled. The markers
     * stay.
     */
    private void setMakerPolygons(double x, double y) {
        if(shape!= null){
            shape.remove();
        }
        LatLng location = new LatLng(x, y);
        Icon icon = drawableToIcon(MainActivity_Map.this,R.mipmap.ic_addmaker, Color.RED);
        // Put new maker on map
        MarkerOptions markerOptions = new MarkerOptions().position(location).icon(icon);
        Marker maker = map.addMarker(markerOptions);
        makerspolygon.add(maker);
        // From the third marker on, each tap draws the polygon and its area label again.
        if(makerspolygon.size()>=POLYGON_POINTS){
            drawPolygon();
        }
    }

    private void drawPolygon(){
        // 0x330000FF is alpha 0x33 (51) over pure blue, the same fill as loaded polygons.
        PolygonOptions polygonOptions = new PolygonOptions()
                .fillColor(0x330000FF)
                .strokeColor(Color.RED);
        // Here x holds latitude and y longitude. Translate_BL2XY takes latitude first.
        double x1 = makerspolygon.get(0).getPosition().getLatitude();
        double x2 = makerspolygon.get(makerspolygon.size()-1).getPosition().getLatitude();

        double y1 = makerspolygon.get(0).getPosition().getLongitude();
        double y2 = makerspolygon.get(makerspolygon.size()-1).getPosition().getLongitude();
        Integer muichieu;
        double a,b;
        // Parameters come from the first row when one exists, otherwise from the defaults, and are
        // parsed as numbers here.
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
        // The first and last vertices are projected to form the edge that closes the ring.
        Translate_BL2XY translate_BL2XY = new Translate_BL2XY(x1,y1,L0,muichieu,a,b);
        double x1_ = translate_BL2XY.X;
        double y1_ = translate_BL2XY.Y;

        Translate_BL2XY translate_BL2XY2 = new Translate_BL2XY(x2,y2,L0,muichieu,a,b);
        double x2_ = translate_BL2XY2.X;
        double y2_ = translate_BL2XY2.Y;

        // Diện tích theo công thức hình thang trên toạ độ phẳng, bắt đầu từ cạnh nối điểm cuối với điểm đầu
        double deltadientich=(y1_ - y2_)*0.5*(x2_ + x1_);
        // Example with projected vertices (X, Y) = (0, 0), (0, 10), (10, 10): the closing term is
        // (0 − 10)·0.5·(10 + 0) = −50, the loop terms are 0 and 0, and |−50| gives 50 m², the
        // triangle's area.
        double dientich = deltadientich;
        double xSum = 0.0;
        double ySum = 0.0;
        for (int i=0; i<makerspolygon.size(); i++){
            if(i<makerspolygon.size()-1){
                x1 = makerspolygon.get(i).getPosition().getLatitude();
                x2 = makerspolygon.get(i+1).getPosition().getLatitude();
                y1 = makerspolygon.get(i).getPosition().getLongitude();
                y2 = makerspolygon.get(i+1).getPosition().getLongitude();

                translate_BL2XY = new Translate_BL2XY(x1,y1,L0,muichieu,a,b);
                x1_ = translate_BL2XY.X;
                y1_ = translate_BL2XY.Y;

                translate_BL2XY2 = new Translate_BL2XY(x2,y2,L0,muichieu,a,b);
                x2_ = translate_BL2XY2.X;
                y2_ = translate_BL2XY2.Y;
            }
            else
            {
                // On the last pass all four values are 1.0, so the term is (1 − 1)·0.5·2 = 0. The
                // pass still adds the last vertex to the outline and to the sums.
                x1_ = 1.0;
                y1_ = 1.0;
                x2_ = 1.0;
                y2_ = 1.0;
            }
            // Rounding after every term keeps the running sum in whole square metres, so the
            // result can differ from a single rounding at the end.
            dientich=Math.round(dientich+(y2_ - y1_)*0.5*(x2_ + x1_));

            // Every vertex goes into the outline in tap order, and the sums below collect
            // coordinates for the label position.
            polygonOptions.add(makerspolygon.get(i).getPosition());
            xSum += makerspolygon.get(i).getPosition().getLatitude();
            ySum += makerspolygon.get(i).getPosition().getLongitude();
        }
        // shape keeps the new polygon so that the next setMakerPolygons call can remove it.
        shape = map.addPolygon(polygonOptions);

        // Hiển thị diện tích
        String distance = decimalFormat.format(Math.abs(dientich));

        // The label goes at the mean of the vertices in degrees. This is not the area centroid for
        // irregular shapes.
        xSum = xSum/makerspolygon.size();
        ySum = ySum/makerspolygon.size();
        LatLng x = new LatLng(xSum,ySum);

        // Removes the previous area label so the label follows the redrawn polygon.
        if (maker!=null)
        {
            maker.remove();
        }
        String units = "m2";
        // The label bitmap shows the absolute area with "m2" in red.
        Bitmap bitmap = text2image(distance,units,Color.RED);
        Drawable drawable = new BitmapDrawable(getResources(),bitmap);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(x)
                .title(distance)
                .icon(drawableToIcon_1(MainActivity_Map.this,drawable, Color.RED))
                .snippet(units);
        maker=map.addMarker(markerOptions);
        // lablepolygon collects every label created, including those since removed from the map.
        lablepolygon.add(maker);
    }

    /**
     * Draws a drawable into an ARGB_8888 bitmap of its intrinsic size, tints it and wraps it as a
     * marker Icon. Bitmap.createBitmap throws when the intrinsic width or height is not above
     * zero.
     */
    public Icon drawableToIcon_1(@NonNull Context context, Drawable vectorDrawable, @ColorInt int colorRes) {

        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // With the default SRC_IN mode, the tint replaces the colour of every opaque pixel, so the
        // text bitmap comes out in colorRes.
        DrawableCompat.setTint(vectorDrawable, colorRes);
        vectorDrawable.draw(canvas);
        return IconFactory.getInstance(context).fromBitmap(bitmap);
    }

    /**
     * Joins distance and unit, so "1,234.5" and "m" become "1,234.5m", and draws the result in the
     * given colour onto a bitmap exactly the size of the text bounds.
     */
    public Bitmap text2image(String distance, String unit,int color) {
        String drawableText = "";
        drawableText += distance;
        drawableText += unit;
        // prepare Paint object where you can specify your font properties
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // A text size of 33 is in pixels, so the label does not scale with screen density.
        paint.setTextSize(33f);
        // find out width and height of the bitmap needed
        Rect bounds = new Rect();
        // getTextBounds gives the tight ink box. An empty string gives a zero size, which
        // Bitmap.createBitmap rejects.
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

    /*--------------------------------------*/
    public Double tinhdientich(ArrayList<Marker> array_marker){
        // Area in whole square metres of the marker ring, using the same trapezoid sum as
        // drawPolygon on Translate_BL2XY output. Fewer than POLYGON_POINTS markers return 0.0.
        Double dt=0.0;
        double x1,x2,y1,y2,a,b;
        int Fn,number_point = array_marker.size();
        if(number_point>=POLYGON_POINTS){
            // ---------------------------------------Bắt đầu tính diện tích--------------------------------
            double y1_end = array_marker.get(0).getPosition().getLatitude(); //Chuyển bằng tay (Do)
            // Here y holds latitude and x longitude, the reverse of drawPolygon. The projection
            // calls still pass latitude first.
            double y2_end = array_marker.get(number_point - 1).getPosition().getLatitude();
            double x1_end = array_marker.get(0).getPosition().getLongitude(); //Chuyển bằng tay (Do)
            double x2_end = array_marker.get(number_point - 1).getPosition().getLongitude();
            if (db.getNumberPar() > 0) {
                Parameters_info info_parameters = db.getinfoparameters(1).get(0);
                Fn = Integer.parseInt(info_parameters.getMuichieu());
                a = Double.parseDouble(info_parameters.getA());
                b = Double.parseDouble(info_parameters.getB());
            } else {
                Fn = 3;
                a = 6378137;
                b = 6356752;
            }
            // K1 is the first vertex and K2 the last. Together they give the closing edge.
            Translate_BL2XY K1 = new Translate_BL2XY(y1_end, x1_end, L0, Fn, a, b);
            Translate_BL2XY K2 = new Translate_BL2XY(y2_end, x2_end, L0, Fn, a, b);
            // 0.5·(Y_first − Y_last)·(X_last + X_first) is the closing edge's term, the same as
            // deltadientich in drawPolygon.
            double s = 0.5 * (K1.Y - K2.Y);
            s *= (K2.X + K1.X);
            // Each pass adds the term for the edge from vertex i to i + 1. The last pass adds
            // zero.
            for (int i = 0; i < number_point; i++) {
                double mx1, my1, mx2, my2;
                if (i < number_point - 1) {             //khi i<n-1
                    y1 = array_marker.get(i).getPosition().getLatitude(); //Chuyển bằng tay (Do)
                    y2 = array_marker.get(i + 1).getPosition().getLatitude();
                    x1 = array_marker.get(i).getPosition().getLongitude(); //Chuyển bằng tay (Do)
                    x2 = array_marker.get(i + 1).getPosition().getLongitude();
                    Translate_BL2XY M1 = new Translate_BL2XY(y1, x1, L0, Fn, a, b);
                    Translate_BL2XY M2 = new Translate_BL2XY(y2, x2, L0, Fn, a, b);
                    mx1 = M1.X;
                    my1 = M1.Y;
                    mx2 = M2.X;
                    my2 = M2.Y;
                } else {
                    // điểm cuối: số hạng bằng 0
                    mx1 = 1;
                    my1 = 1;
                    mx2 = 1;
                    my2 = 1;
                }
                s += 0.5 * (my2 - my1) * (mx2 + mx1);
                // The sum is rounded to whole square metres after every edge.
                s = Math.round(s);
            }
            // Taking the absolute value gives the same area for clockwise and anticlockwise vertex
            // order.
            dt = Math.abs(s);
        }
        return dt;
    }

    public Double tinhdientich_Info_Point(ArrayList<Info_point> array_point){
        // Same sum over stored points, with latitude read from getB and longitude from getL as
        // strings. A value that is not a number throws NumberFormatException.
        Double dt=0.0;
        double a,b;
        double x1,x2,y1,y2;
        int Fn,number_point = array_point.size();
        if(number_point>=POLYGON_POINTS){
            // ---------------------------------------Bắt đầu tính diện tích--------------------------------
            double y1_end = Double.parseDouble(array_point.get(0).getB()); //Chuyển bằng tay (Do)
            // The last stored point pairs with the first to close the ring, just as with markers.
            double y2_end = Double.parseDouble(array_point.get(number_point - 1).getB());
            double x1_end = Double.parseDouble(array_point.get(0).getL()); //Chuyển bằng tay (Do)
            double x2_end = Double.parseDouble(array_point.get(number_point - 1).getL());
            if (db.getNumberPar() > 0) {
                Parameters_info info_parameters = db.getinfoparameters(1).get(0);
                Fn = Integer.parseInt(info_parameters.getMuichieu());
                a = Double.parseDouble(info_parameters.getA());
                b = Double.parseDouble(info_parameters.getB());
            } else {
                Fn = 3;
                a = 6378137;
                b = 6356752;
            }
            Translate_BL2XY K1 = new Translate_BL2XY(y1_end, x1_end, L0, Fn, a, b);
            Translate_BL2XY K2 = new Translate_BL2XY(y2_end, x2_end, L0, Fn, a, b);
            double s = 0.5 * (K1.Y - K2.Y);
            s *= (K2.X + K1.X);
            for (int i = 0; i < number_point; i++) {
                double mx1, my1, mx2, my2;
                if (i < number_point - 1) {         //khi i<n-1
                    y1 = Double.parseDouble(array_point.get(i).getB()); //Chuyển bằng tay (Do)
                    y2 = Double.parseDouble(array_point.get(i + 1).getB());
                    x1 = Double.parseDouble(array_point.get(i).getL());
                    x2 = Double.parseDouble(array_point.get(i + 1).getL());
                    Translate_BL2XY M1 = new Translate_BL2XY(y1, x1, L0, Fn, a, b);
                    Translate_BL2XY M2 = new Translate_BL2XY(y2, x2, L0, Fn, a, b);
                    mx1 = M1.X;
                    my1 = M1.Y;
                    mx2 = M2.X;
                    my2 = M2.Y;
                } else {
                    // điểm cuối: số hạng bằng 0
                    mx1 = 1;
                    my1 = 1;
                    mx2 = 1;
                    my2 = 1;
                }
                s += 0.5 * (my2 - my1) * (mx2 + mx1);
                s = Math.round(s);
            }
            dt = Math.abs(s);
        }
        return dt;
    }

    /*--------------------------------------*/
    public Double tinhchieudai(ArrayList<Marker> array_marker){
        // Length in metres as the sum of straight segment lengths in projected X and Y. Fewer than
        // POLYLINE_POINTS markers return 0.0.
        double dx,dy,y1,y2,x1,x2,a,b;
        double l=0;
        Double cd=0.0;
        int Fn,number_point = array_marker.size();
        // The parameters are read only when there is at least one segment.
        if(number_point>=POLYLINE_POINTS){
// ---------------------------------------Bắt đầu tính chiều dài--------------------------------
            if (db.getNumberPar() > 0) {
                Parameters_info info_parameters = db.getinfoparameters(1).get(0);
                Fn = Integer.parseInt(info_parameters.getMuichieu());
                a = Double.parseDouble(info_parameters.getA());
                b = Double.parseDouble(info_parameters.getB());
            } else{
                Fn=3;
                a=6378137;
                b=6356752;
            }
            // n markers give n − 1 segments. The ring is not closed.
            for(int i=0;i<number_point-1;i++){
                y1=array_marker.get(i).getPosition().getLatitude();       //Chuyển bằng tay (Do)
                y2=array_marker.get(i+1).getPosition().getLatitude();
                x1=array_marker.get(i).getPosition().getLongitude();       //Chuyển bằng tay (Do)
                x2=array_marker.get(i+1).getPosition().getLongitude();
                Translate_BL2XY M1=new Translate_BL2XY(y1,x1,L0,Fn,a,b);
                Translate_BL2XY M2=new Translate_BL2XY(y2,x2,L0,Fn,a,b);
                dy=M2.Y-M1.Y;
                dx=M2.X-M1.X;
                // Each segment is rounded before it is added. For example, 3.4 m and 2.6 m give 3
                // + 3 = 6.
                l+=Math.round(Math.sqrt(dx*dx+dy*dy));
            }
            cd=Math.abs(l);
        }
        return cd;
    }

    /**
     * Same sum over stored points, parsing getB as latitude and getL as longitude.
     */
    public Double tinhchieudai_Info_Point(ArrayList<Info_point> array_point){
        double dx,dy,y1,y2,x1,x2,a,b;
        Double cd=0.0;
        int Fn,number_point = array_point.size();
        if(number_point>=POLYLINE_POINTS){
            double l=0;
// ---------------------------------------Bắt đầu tính chiều dài--------------------------------
            if (db.getNumberPar() > 0) {
                Parameters_info info_parameters = db.getinfoparameters(1).get(0);
                Fn = Integer.parseInt(info_parameters.getMuichieu());
                a = Double.parseDouble(info_parameters.getA());
                b = Double.parseDouble(info_parameters.getB());
            } else{
                Fn=3;
                a=6378137;
                b=6356752;
            }
            // Each stored point is paired with the next one, in the order getinfo_point returns
            // them.
            for(int i=0;i<number_point-1;i++){
                y1=Double.parseDouble(array_point.get(i).getB());       //Chuyển bằng tay (Do)
                y2=Double.parseDouble(array_point.get(i+1).getB());
                x1=Double.parseDouble(array_point.get(i).getL());       //Chuyển bằng tay (Do)
                x2=Double.parseDouble(array_point.get(i+1).getL());
                Translate_BL2XY M1=new Translate_BL2XY(y1,x1,L0,Fn,a,b);
                Translate_BL2XY M2=new Translate_BL2XY(y2,x2,L0,Fn,a,b);
                dy=M2.Y-M1.Y;
                dx=M2.X-M1.X;
                l+=Math.round(Math.sqrt(dx*dx+dy*dy));
            }
            cd=Math.abs(l);
        }
        return cd;
    }

    /*--------------------------------------*/
    public void set_kinhtuyentruc(){
        // Rebuilds both province lists on every call. There are 63 entries with ids 1 to 63 in
        // list order, so id n sits at index n − 1, which is why callers subtract one from the
        // stored number.
        kinhtuyentruc=new ArrayList<>();
        kinhtuyentruc.add(new Info_kinhtuyentruc(1,"An Giang",104.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(2,"Bà Rịa - Vũng Tàu",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(3,"Bắc Giang",107.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(4,"Bắc Kạn",106.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(5,"Bạc Liêu",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(6,"Bắc Ninh",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(7,"Bến Tre",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(8,"Bình Định",108.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(9,"Bình Dương",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(10,"Bình Phước",106.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(11,"Bình Thuận",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(12,"Cà Mau",104.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(13,"Cần Thơ",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(14,"Cao Bằng",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(15,"Đà Nẵng",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(16,"Đắk Lắk",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(17,"Đắk Nông",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(18,"Điện Biên",103.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(19,"Đồng Nai",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(20,"Đồng Tháp",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(21,"Gia Lai",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(22,"Hà Giang",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(23,"Hà Nam",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(24,"Hà Nội",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(25,"Hà Tĩnh",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(26,"Hải Dương",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(27,"Hải Phòng",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(28,"Hậu Giang",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(29,"Hòa Bình",106.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(30,"Hưng Yên",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(31,"Khánh Hòa",108.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(32,"Kiên Giang",104.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(33,"Kon Tum",107.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(34,"Lai Châu",103.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(35,"Lâm Đồng",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(36,"Lạng Sơn",107.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(37,"Lào Cai",104.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(38,"Long An",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(39,"Nam Định",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(40,"Nghệ An",104.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(41,"Ninh Bình",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(42,"Ninh Thuận",108.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(43,"Phú Thọ",104.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(44,"Phú Yên",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(45,"Quảng Bình",106.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(46,"Quảng Nam",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(47,"Quảng Ngãi",108.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(48,"Quảng Ninh",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(49,"Quảng Trị",106.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(50,"Sóc Trăng",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(51,"Sơn La",104.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(52,"Tây Ninh",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(53,"Thái Bình",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(54,"Thái Nguyên",106.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(55,"Thanh Hóa",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(56,"Thừa Thiên-Huế",107.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(57,"Tiền Giang",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(58,"TP. Hồ Chí Minh",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(59,"Trà Vinh",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(60,"Tuyên Quang",106.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(61,"Vĩnh Long",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(62,"Vĩnh Phúc",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(63,"Yên Bái",104.75));
        // Display names stay in the same order as kinhtuyentruc, so a spinner position picks the
        // same row in both lists.
        kinhtuyentruc_show =new ArrayList<>();
        for (int i=0;i<kinhtuyentruc.size();i++)
            kinhtuyentruc_show.add(String.valueOf(kinhtuyentruc.get(i).getTen_tinh()));
    }

    /*--------------------------------------*/
    public void change_spinner(){
        // Keeps a single saved pair: all rows are deleted, then the province position and the
        // base-style position are added in that order. onCreateOptionsMenu reads the second back,
        // and spinner1 must already exist.
        db.deleteall_spinner_loai_tinh();
        db.addloaispinner(spinner1.getSelectedItemPosition(),spn_loaibando.getSelectedItemPosition());
    }

    /*--------------------------------------*/
    public void showMessage(String title, String str)
    {
        // Info dialog that can be cancelled. Its title has the R.string.thongtin_mangxahoi text in
        // brackets, and its positive button opens this app's store listing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        String thongtin_mangxahoi=getString(R.string.thongtin_mangxahoi);
        builder.setTitle(title+"\n("+thongtin_mangxahoi+")");
        builder.setMessage(str);
        // The listing is addressed by getPackageName, so it always points to the installed
        // package.
        builder.setPositiveButton(getString(R.string.danhgiatrenCHPlay),new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the listing out of the back stack. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market: scheme, the web listing is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        builder.show();
    }

    // ==== THÔNG TIN TÁC GIẢ ====
    public void showAuthor(){
        // The centred TextView holds R.string.menu_linkweb. Linkify and LinkMovementMethod make
        // its web addresses tappable.
        TextView myMsg = new TextView(this);
        SpannableString s = new SpannableString(getText(R.string.menu_linkweb));
        // Only web URLs are turned into links. Other text in the string stays plain.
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
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        DrawableCompat.setTint(vectorDrawable, colorRes);
        vectorDrawable.draw(canvas);
        return IconFactory.getInstance(context).fromBitmap(bitmap);
    }

    //=== THÔNG TIN donate =======
    public void showdonate(){
        // myMsg is given no text, so only the message shows. The TextView only adds an empty view
        // under it.
        TextView myMsg = new TextView(this);
        myMsg.setMovementMethod(LinkMovementMethod.getInstance());
        myMsg.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The account number and name come from string resources. The negative button copies the
        // number.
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
            // Copies the account number string to the clipboard under the label "sotk" and
            // confirms with a toast.
            public void onClick(DialogInterface dialog, int which) {
                ClipboardManager ClipMan = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                ClipMan.setPrimaryClip(ClipData.newPlainText("sotk",getString(R.string.tacgia_thongtindonate_so)));
                Toast.makeText(MainActivity_Map.this,""+getString(R.string.dacopysotk),Toast.LENGTH_SHORT).show();
            }
        }).setTitle(getResources().getString(R.string.menu_donate)).setIcon(R.drawable.ic_logo_tacgia_mau).setView(myMsg);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The dialog offers six fixed choices. Indexes 0 to 3 and 5 open a link string in a viewer,
     * and 4 copies the email string instead.
     */
    public void show_mangxahoi(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.thongtin_mangxahoi)).setIcon(R.drawable.ic_logo_tacgia_mau);
        final CharSequence[] items = {"YouTube", "Tiktok", "Facebook", "Zalo", "Gmail", "Website"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The 'id' argument contains the index position
                // of the selected item
                switch (id) {
                    // The index order matches the items array, so reordering the array needs the
                    // cases reordered too.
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
                        // Copies the R.string.tacgia_email value to the clipboard instead of
                        // opening a mail app.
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

    /**
     * Only stores the map. The real setup happens in the callbacks passed by set_map and
     * drawtomap.
     */
    @Override
    public void onMapReady(@NonNull final MapboxMap mapboxMap) {
        map=mapboxMap;


    }

    /**
     * Returns false without doing anything. Taps are handled by the listener that drawtomap adds.
     */
    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        return false;
    }

    // ---------- showBoundsArea ---------------
    private void showBoundsArea(Style style) {

    }

    // ---------- END showBoundsArea ---------------


    // ---------- add marker & cạnh ----------

    public void add_maker_cuong(MapboxMap mapboxMap, int id_duan){
        // Draws one project. Every object of a type other than 3 becomes a filled polygon with a
        // marker on each vertex, and type 3 becomes a black polyline with markers. The project's
        // getHienan value is the marker tint.
        ArrayList<Info_doituong> listdoituong = myDatabase.getinfo_doituong(id_duan);
        int sodt = listdoituong.size();
        int mau_project = myDatabase.getinfo_project(id_duan).get(0).getHienan();
        // setAlphaComponent keeps the RGB and sets alpha to 10 of 255, about 4 % opacity. For
        // example, 0xFFFF0000 becomes 0x0AFF0000 as the fill.
        int mauforder = ColorUtils.setAlphaComponent(mau_project, 10);
        for (int c = 0; c<sodt;c++) {
            int id_doituong = listdoituong.get(c).getId_doituong();
            // Every type other than 3, single points included, goes through the polygon branch.
            if (listdoituong.get(c).getLoaidoituong()!=3) {
                ArrayList<Info_point> listinfopoint = myDatabase.getinfo_point(id_doituong);
                int sodinh = listinfopoint.size();

                PolygonOptions polygonOptions = new PolygonOptions()
                        .fillColor(mauforder)
                        .strokeColor(Color.BLACK);

                // Each vertex gets a tinted marker and is added to the outline in stored order.
                for (int i = 0; i < sodinh; i++) {
                    Double b = Double.parseDouble(listinfopoint.get(i).getB());
                    Double l = Double.parseDouble(listinfopoint.get(i).getL());
                    mapboxMap.addMarker(new MarkerOptions()
                            .position(new LatLng(b, l))
                            .icon(drawableToIcon(this, R.mipmap.ic_addmaker, mau_project))
                    );


                    polygonOptions.add(new LatLng(b, l));
                }
                // The polygon is added even for an object with no points.
                mapboxMap.addPolygon(polygonOptions);
            }
            else {  // ghi nhớ loại đối tượng = 3 là đường

                // Each stored point becomes a marker, and the polyline is built from those
                // markers' positions.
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
                    po.add(lmarker.get(i).getPosition());
                }
                // Lines are black at width 3, whatever the project colour is.
                Polyline pl=mapboxMap.addPolyline(po);
                pl.setColor(Color.BLACK);
                pl.setWidth(3);

            }

        }
    }

    // -------------  setInfoWindow_doituongkhac & setInfoWindow_marker -----------



    public void setInfoWindow_doituongkhac() {


        // Installs an adapter that builds the window from the tapped marker's own position,
        // projected with the current L0 and the stored parameters. The button searches that
        // latitude,longitude.
        map.setInfoWindowAdapter(new MapboxMap.InfoWindowAdapter() {

            @Nullable
            @Override
            public View getInfoWindow(@NonNull Marker marker) {

                View view = getLayoutInflater().inflate(R.layout.info_window, null);

                TextView txtv_ID = view.findViewById(R.id.txtv_ID_Note);                 // ID point
                TextView txtv_b = view.findViewById(R.id.txtv_BL);                       // Toạ độ BL
                TextView txtv_xy = view.findViewById(R.id.txtv_XY);                      // Toạ độ XY
                TextView txtv_time = view.findViewById(R.id.txtv_time);                  // Ghi chú và thời gian
                ImageView myImageView = view.findViewById(R.id.image);

                // Uses the L0 in effect when the window is built, not the value saved with any
                // point.
                double kinhtruyentruc = L0;
                int muichieu;
                double elip_a;
                double elip_b;
                if (db.getNumberPar()>0){Parameters_info info_parameter=db.getinfoparameters(1).get(0);
                    muichieu=Integer.parseInt(info_parameter.getMuichieu());
                    elip_a=Double.parseDouble(info_parameter.getA());
                    elip_b=Double.parseDouble(info_parameter.getB());
                }else {
                    muichieu=3;
                    elip_a=6378137d;
                    elip_b=6356752d;
                }

                Double La = marker.getPosition().getLatitude();
                Double Lo = marker.getPosition().getLongitude();
                // X and Y are projected live, so changing the province changes the figures shown
                // for the same marker.
                Translate_BL2XY bl2XY = new Translate_BL2XY(La,Lo, kinhtruyentruc, muichieu,elip_a,elip_b);

                txtv_ID.setText("Th\u00f4ng tin \u0111i\u00ea\u0309m");
                txtv_b.setText("B:"+String.format("%.6f",La)+"°\nL:"+String.format("%.6f",Lo)+"°");
                txtv_xy.setText("X:"+String.format("%.2f",bl2XY.X)+"\nY:"+String.format("%.2f",bl2XY.Y));
                txtv_time.setText("Mu\u0301i chi\u00ea\u0301u:"+muichieu+"°\nKinh tuy\u00ea\u0301n tru\u0323c:"+kinhtruyentruc);
                // decodeFile with an empty path returns null, so the image view shows nothing.
                myImageView.setImageBitmap(BitmapFactory.decodeFile(""));


                // The query is built from the latitude and longitude this window shows, joined by
                // a comma.
                view.findViewById(R.id.btn_googlemap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
     * Adapter for a tapped marker. When fix is true, the values come from stored point idpoint,
     * with its own kkt, muichieu and ellipsoid and its image file. Otherwise it behaves like
     * setInfoWindow_doituongkhac.
     */
    public void setInfoWindow_marker(final int idpoint) {

        map.setInfoWindowAdapter(new MapboxMap.InfoWindowAdapter() {

            @Nullable
            @Override
            public View getInfoWindow(@NonNull Marker marker) {

                View view = getLayoutInflater().inflate(R.layout.info_window, null);

                TextView txtv_ID = view.findViewById(R.id.txtv_ID_Note);                 // ID point
                TextView txtv_b = view.findViewById(R.id.txtv_BL);                       // Toạ độ BL
                TextView txtv_xy = view.findViewById(R.id.txtv_XY);                      // Toạ độ XY
                TextView txtv_time = view.findViewById(R.id.txtv_time);                  // Ghi chú và thời gian
                ImageView myImageView = view.findViewById(R.id.image);

                double kinhtruyentruc;
                int muichieu;
                double elip_a;
                double elip_b;
                Double La,Lo;
                Translate_BL2XY bl2XY;


                // fix is read when the window is built, not when the adapter is installed, so a
                // later marker tap can change which branch runs.
                if(fix) {       // ==== kiểm tra nếu là công trình cung cấp thêm hình ảnh ==========
                    Info_point myInfo_point = myDatabase.findinfo_point(idpoint);
                    int id_doituong = myInfo_point.getId_doituong();
                    int id_duan = myDatabase.findinfo_doituong(id_doituong).getId_duan();

                    muichieu=Integer.parseInt(myInfo_point.getMuichieu());
                    elip_a=Double.parseDouble(myInfo_point.getElip_a());
                    elip_b=Double.parseDouble(myInfo_point.getElip_b());
                    kinhtruyentruc = Double.parseDouble(myInfo_point.getKkt());

                    La =Double.parseDouble(myInfo_point.getB());
                    Lo =Double.parseDouble(myInfo_point.getL());

                    bl2XY = new Translate_BL2XY(La,Lo, kinhtruyentruc, muichieu,elip_a,elip_b);

                    String  id = myInfo_point.getId().toString();
                    String ghichu = myInfo_point.getGhichu();
                    // The header has the form "#id:note (project-object)", so the point's project
                    // and object ids can be read from the window.
                    txtv_ID.setText("#"+id+":"+ghichu+" ("+id_duan+"-"+id_doituong+")");
                    txtv_b.setText("B:"+String.format("%.6f",La)+"°\nL:"+String.format("%.6f",Lo)+"°");
                    txtv_xy.setText("X:"+String.format("%.2f",bl2XY.X)+"\nY:"+String.format("%.2f",bl2XY.Y));
                    txtv_time.setText(ghichu+"Mu\u0301i chi\u00ea\u0301u:"+muichieu+"°\nKinh tuy\u00ea\u0301n tru\u0323c:"+kinhtruyentruc);
                    // Loads the image path stored with the point. A missing or unreadable file
                    // decodes to null, and no image shows.
                    myImageView.setImageBitmap(BitmapFactory.decodeFile(myInfo_point.getImage()));

                }else{      // ========= kiểm tra nếu là công trình hoặc điểm thường

                    // A marker that is not on a stored point is projected with the current L0 and
                    // parameters.
                    kinhtruyentruc = L0;
                    if (db.getNumberPar()>0){Parameters_info info_parameter=db.getinfoparameters(1).get(0);
                        muichieu=Integer.parseInt(info_parameter.getMuichieu());
                        elip_a=Double.parseDouble(info_parameter.getA());
                        elip_b=Double.parseDouble(info_parameter.getB());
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

                // The query is built as latitude,longitude.
                Double vido = La;
                Double kinhdo = Lo;
                view.findViewById(R.id.btn_googlemap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(getString(R.string.link_search_ggmap)+ String.valueOf(vido)+","+ String.valueOf(kinhdo));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });

                return view;
            }
        });
    }

    /**
     * Reads GpsTracker once and fills both readouts. txtv_BL gets decimal degrees,
     * degrees-minutes-seconds, altitude and accuracy, and txtv_XY gets the province label with L0
     * and the projected X and Y. Without a location it shows the settings prompt and leaves B and
     * L as they were.
     */
    public void getLocation(View v){
        GpsTracker gpsTracker = new GpsTracker(this);
        // B and L stay non-null after the first successful read, which the save-point button
        // checks.
        if (gpsTracker.canGetLocation()){
            B = gpsTracker.getLatitude();
            L = gpsTracker.getLongitude();
            caodo = h = gpsTracker.altitude;
            Ac = gpsTracker.accuracy;
            La=B;
            Lo=L;

            // variables for Latitude
            int degreesLatitude = (int) (B / 1);
            // Example: B = 21.0285 gives 21°, then 0.0285·60 = 1.71 gives 1', then 0.71·60 =
            // 42.6''. The int cast truncates toward zero, so for negative values each part carries
            // the minus sign.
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
            // The same parameter lookup as elsewhere: the first row, or muichieu 3 and the default
            // a and b.
            if (db.getNumberPar()>0){Parameters_info info_parameter=db.getinfoparameters(1).get(0);
            muichieu=Integer.parseInt(info_parameter.getMuichieu());
            elip_a=Double.parseDouble(info_parameter.getA());
            elip_b=Double.parseDouble(info_parameter.getB());
            }else {
                muichieu=3;
                elip_a=6378137d;
                elip_b=6356752d;
            }

            //chuyển sang toạ độ vuông góc
            Translate_BL2XY bl2XY = new Translate_BL2XY(La,Lo, L0, muichieu,elip_a,elip_b);
            // X and Y are printed with three decimal places and the accuracy with one.
            txtv_XY.setText( "Kinh tuy\u00ea\u0301n tru\u0323c: "+kinhtruyentruc_textview+"("+L0+")\nX:"+String.format("%.3f",bl2XY.X)+"m\nY:"+String.format("%.3f",bl2XY.Y)+"m\nSai s\u00f4\u0301:"+String.format("%.1f",Ac)+"m");

        }else{
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Batched updates are ignored. The single-location overload below handles each update.
     */
    @Override
    public void onLocationChanged(List<Location> locations) {

    }

    /**
     * Each network update reads GpsTracker again instead of using location, so the readout shows
     * whatever GpsTracker holds at that moment.
     */
    @Override
    public void onLocationChanged(Location location) {
        getLocation(mapView);

    }

    /**
     * Handles only the first Back press, not auto-repeat. It opens MainActivity_danhmucbando and
     * finishes this screen. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // "13" is used when the intent carries no ms_tinh extra.
            String ms_tinh="13";
            if (getIntent().hasExtra("ms_tinh")) {  ms_tinh = getIntent().getStringExtra("ms_tinh");}

            Intent intent = new Intent(this, MainActivity_danhmucbando.class);
            intent.putExtra("ms_tinh",ms_tinh);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
