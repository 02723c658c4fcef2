package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MainActivity_Map extends AppCompatActivity  implements LocationListener, OnMapReadyCallback, MapboxMap.OnMapClickListener{

    /**
     * Smallest vertex counts: a polygon needs 3 points and a line needs 2.
     */
    static final int POLYGON_POINTS = 3;
    static final int POLYLINE_POINTS = 2;
    public static String kinhtruyentruc_textview;
    /**
     * These corners are read once, when this class is first loaded, so Welcome's bounds must
     * already be set by then; later changes to them are not seen here.
     */
    private static final LatLng BOUND_CORNER_NW = Welcome.bound_latLng_min;
    private static final LatLng BOUND_CORNER_SE = Welcome.bound_latLng_max;
    private static final LatLngBounds RESTRICTED_BOUNDS_AREA = new LatLngBounds.Builder()
            .include(BOUND_CORNER_NW)
            .include(BOUND_CORNER_SE)
            .build();
    static Double L0 = 0.0;
    Double B = null, L = null;
    double Ac;
    public Double La, Lo, a, b;
    public Double caodo; // lưu cao độ tại tâm
    Double B_first, L_first;
    Double h;

    public Double k0;
    public Integer muichieu;

    public LatLng myhouse;
    public Marker maker;

    public LocationManager locationManager;
    public LocationListener locationListener;


    public ImageView img_joystick;

    public SeekBar opacitySeekBar;

    Spinner spinner1;
    public Spinner spn_layer;
    public Spinner spn_bangmau;
    public Spinner spn_loaibando;
    public TextView txtv_XY, txtv_BL;
    public TextView percentTextView;

    private Layer chicago;
    private MapView mapView;
    ArrayList<Info_layer> customlist;
    String ms_donvi;
    String ten_donvi;

    /**
     * Groups thousands and keeps at most one decimal, so 1234567.89 shows as "1,234,567.9" and
     * 12.0 shows as "12"; the separators follow the device locale.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#,###,###.#");
    MyParametesSave db = new MyParametesSave(this);
    private static ProgressDialog mProgressDialog;
    MyDatabase myDatabase = new MyDatabase(this);

    public FloatingActionButton floatingActionButton;
    public FloatingActionButton floatingActionButton_refresh,floatingActionButton_save_currentpoint;
    public Polygon shape;

    /******** marker *********/
    Boolean drawmaker = false, drawline = false, drawpolylines = false, drawpolygons = false;
    ArrayList<Marker> makerspoint = new ArrayList<>();
    ArrayList<Marker> makerslines = new ArrayList<>();
    ArrayList<Marker> makerslines_save = new ArrayList<>();
    ArrayList<Marker> makerspolyline = new ArrayList<>();
    ArrayList<Marker> makerspolygon = new ArrayList<>();
    ArrayList<Marker> lablepolygon = new ArrayList<>();
    ArrayList<Marker> makerspoint_joystick = new ArrayList<>();
    public int myzoom = 13;
    final int firstvalue_opacitySeekBar = 50;
    public boolean fix = false;
    String nen_bando;
    Boolean first = true;
    private final List<List<Point>> points = new ArrayList<>();
    private final List<Point> outerPoints = new ArrayList<>();
    int loai = 0;
    public MyData db_bangmau = new MyData(this);
    MyDatabase_loaibando myDatabase_loaibando = new MyDatabase_loaibando(this);
    MyDatabase_loaibando_id myDatabase_loaibando_id = new MyDatabase_loaibando_id(this);
    String ten_dv = "";
    int ma_duan = 0;
    String ghichu = "";
    boolean danduong = false;
    public final static String url_map = "https://maps.example/PHP/getdata.php";

    ArrayList<Info_loaibando> loaibando;
    ArrayList<Info_kinhtuyentruc> kinhtuyentruc;
    String lop_bando;
    private MapboxMap map;
    ArrayList<String> loaibando_show;
    ArrayList<String> kinhtuyentruc_show;
    private AdView mAdView;
    Integer ifix;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Mapbox instance has to exist before setContentView, because inflating the layout
        // creates the MapView.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_main_map);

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
        anhxa();
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Set the layer's opacity
                if (chicago != null) {
                    // Progress becomes a 0–1 raster opacity by float division, so 50 gives 0.5;
                    // the seek bar still updates the percent label while no layer is loaded.
                    chicago.setProperties(PropertyFactory.rasterOpacity(i / 100.0f));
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
        nen_bando = "mapbox://styles/mapbox/satellite-streets-v11";


        // layer
        lop_bando = "mapbox://exampleuser.tileset01";

        // check Permission
        check_Permission();
        // get tọa độ hiện tại
        try {
            int permisson = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (permisson != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(MainActivity_Map.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},101);
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        0, 0, MainActivity_Map.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        /* spinner ghi chú */
        set_spinner_ghichu();


        set_loaibando();
        set_spinner_loaibando();

        /** draw map */
        drawtomap();


        // The layer lookup runs only when a unit code arrives with the intent; otherwise ms_donvi
        // stays null.
        if (getIntent().hasExtra("ms_donvi")) {
            ms_donvi = getIntent().getStringExtra("ms_donvi");
            getinfo_layer(ms_donvi);
        }

        // Defaults to empty, so the action bar title is blank when no unit name is passed.
        ten_donvi = "";
        if (getIntent().hasExtra("ten_donvi")) {
            ten_donvi = getIntent().getStringExtra("ten_donvi");
        }

        // Both coordinates must be present together; a value that is not a number makes
        // Double.valueOf throw here, outside any try.
        if (getIntent().hasExtra("B") && getIntent().hasExtra("L")) {
            String tmp =getIntent().getStringExtra("B");
            B_first = Double.valueOf(tmp);

            String tmp1 =getIntent().getStringExtra("L");
            L_first = Double.valueOf(tmp1);
        }



        // This local refers to the same helper object as the field it shadows.
        MyDatabase_loaibando_id myDatabase_loaibando_id = this.myDatabase_loaibando_id;

        String idtinhculoaibando = myDatabase_loaibando_id.gettinhluu();
        // The stored id must be a numeric string, or parseInt throws and onCreate stops.
        Integer mamauculoaibando = Integer.parseInt(idtinhculoaibando);

        myDatabase_loaibando_id.findtinh_fromid(mamauculoaibando).getTen();




        getSupportActionBar().setTitle(ten_donvi);


        set_floatingActionButton();


        // Runs last, after the spinners, map drawing and buttons are set up.
        getLocation(mapView);


    }


    /**
     * Asks for fine location only when it is not yet granted. The request is asynchronous, so the
     * permission may still be missing when this returns.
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

}
