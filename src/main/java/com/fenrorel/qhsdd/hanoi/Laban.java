package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the current GPS position in degrees, as X/Y from Translate_BL2XY, with altitude, accuracy
 * and satellite counts, and turns a compass image with the orientation sensor.
 */
public class Laban extends AppCompatActivity implements SensorEventListener, GpsStatus.Listener {
    TextView txtvWGS84, txtvX, txtvY, txtvVN2000, txtvL, txtvB, txtvh,txtvAc,txtvSa, txtvdate ;
    private AdView mAdView;
    ImageView imageView_compass;
    // create a variable to save the last updated degrees
    private float mCurrentDegree = 0f;
    // device sensor manager
    private SensorManager mSensorManager;
    public String szSatellitesInView;
    public String szSatellitesInUse;
    private GpsStatus mGpsStatus;
    /**
     * onLocationChanged declares its own a, b and muichieu, so those fields are not written there;
     * the L0 field is.
     */
    public Double a,b,e0,k,k0,w0,x0,y0,z0,L0;
    public Integer muichieu;

    public Calendar calendar;
    public Integer year,month,day;
    LocationManager locationManager;
    LocationListener locationListener;
    public String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laban);
        //bảng quảng cáo
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        txtvWGS84 = findViewById(R.id.txtvWGS84);
        txtvVN2000 = findViewById(R.id.txtvVN2000);
        txtvB = findViewById(R.id.txtvB);
        txtvL = findViewById(R.id.txtvL);
        txtvh = findViewById(R.id.txtvh);
        txtvX = findViewById(R.id.txtvXUTM);
        txtvY = findViewById(R.id.txtvYUTM);
        txtvAc = findViewById(R.id.txtvAc);
        txtvSa = findViewById(R.id.txtvSa);
        txtvdate = findViewById(R.id.txtvdate);
        // Thay doi kinh tuyen truc
        String kyt_tt = String.valueOf(MainActivity.L0);
        // The "map" extra decides which screen's L0 is used, here, on every fix and on Back. Back
        // returns to MainActivity_Map only when it is present.
        if(getIntent().hasExtra("map")== true){
            kyt_tt = String.valueOf(MainActivity_Map.L0);
        }
        txtvVN2000.append(" "+MainActivity.kinhtruyentruc_textview+ "("+ kyt_tt +")");
        //lấy ngày hiện tại
        calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so +1 gives 1 to 12. The date is read once here and is not
        // refreshed while the screen stays open.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        txtvdate.setText(" "+day +"/"+ month+ "/"+ year);
        imageView_compass = findViewById(R.id.iv_compass);
        // initialize your android device sensor capabilities
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        name = getResources().getString(R.string.app_name);
        // requestPermissions answers asynchronously, so on a first run requestGPS below sees no
        // permission yet and only shows the message.
        check_Permission();
        GpsTracker gpsTracker = new GpsTracker(this);
        if (gpsTracker.canGetLocation()) {

            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Tạo một lớp xử lý lắng nghe việc thay đổi vị trí
            locationListener = new LocationListener() {

                // Hàm được gọi khi vị trí thay đổi
                @Override
                public void onLocationChanged(Location location) {
                    // Lấy giá trị vị trí mới
                    Double lat = location.getLatitude();
                    Double lon = location.getLongitude();
                    Double h = location.getAltitude();
                    float acc = location.getAccuracy();

                    // Splits decimal degrees by truncation. For example, 21.0285 gives 21°;
                    // 0.0285×60 = 1.71 gives 1'; and 0.71×60 gives 42.6". For a negative value
                    // each part keeps the minus sign.
                    int lat_do = lat.intValue();
                    int lat_phut = (int)((lat - lat_do) * 60);
                    //calculate seconds
                    double lat_giay = (((lat - lat_do) * 60) - lat_phut) * 60;

                    int lon_do = lon.intValue();
                    int lon_phut = (int)((lon - lon_do) * 60);
                    //calculate seconds
                    double lon_giay = (((lon - lon_do) * 60) - lon_phut) * 60;

                    // String.format uses the default locale, so the decimal separator may be a
                    // comma.
                    txtvB.setText("B:"+String.format("%.6f", lat) + "\u00B0"+"("+ lat_do + "\u00B0"+ lat_phut + "'"+ String.format("%.1f", lat_giay) + "'" + "')");

                    txtvL.setText("L:" + String.format("%.6f",lon) + "\u00B0" +"("+ lon_do + "\u00B0" + lon_phut + "'"+ String.format("%.1f", lon_giay)+"'"+"')");

                    txtvh.setText("h:"+ String.format("%.3f",h) + "m");

                    // Translate from BL(WGS-84) to XY(VN-2000) with specified Central Meridian

                    MyParametesSave thamso = new MyParametesSave(Laban.this);
                    int count_thamso=thamso.getNumberPar();
                    // Defaults used when no record is stored; a is the WGS-84 semi-major axis.
                    Double a = 6378137.000;
                    Double b= 6356752.000;
                    int muichieu =3;
                    if (count_thamso>0) {
                        List<Parameters_info> parameters_infoList = thamso.getinfoparameters(1);
                        Parameters_info parameters_info = parameters_infoList.get(0);
                        muichieu = Integer.parseInt(parameters_info.getMuichieu());
                        a = Double.parseDouble(parameters_info.getA());
                        b = Double.parseDouble(parameters_info.getB());

                    }
                    // Read on every fix, so a change to the chosen L0 applies from the next fix.
                    L0 = MainActivity.L0;
                    if(getIntent().hasExtra("map")== true){
                        L0 = MainActivity_Map.L0;
                    }
                    // X and Y are read straight from the result's fields and shown in metres with
                    // three decimals.
                    Translate_BL2XY bl2xy = new Translate_BL2XY(lat, lon, L0, muichieu,a,b);

                    txtvX.setText("X:"+ String.format("%.3f",bl2xy.X) + "m");
                    txtvY.setText("Y:"+ String.format("%.3f",bl2xy.Y) + "m");
                    txtvAc.setText(String.format("%.1f",acc) + "m");

                }
            };
            // Kiểm tra quyền truy cập vị trí trên thiết bị sau đó đưa ra thông báo nếu cần
            requestGPS();
        } else {
            gpsTracker.showSettingsAlert();
        }
        // Kiểm tra quyền truy cập vào vị trí
        ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    // kiểm tra và đề nghị người dùng cấp cho quyền truy cập vị trí
    public void check_Permission() {
        try {
            if (ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        101);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            Toast.makeText(this, "Ba\u0323n ch\u01b0a c\u00e2\u0301p quy\u00ea\u0300n truy c\u00e2\u0323p vi\u0323 tri\u0301 !!!", Toast.LENGTH_SHORT).show();
        }
    }
    public void requestGPS() {

        // Nếu một trong hai quyền truy cập vị trí không được cấp (GPS cần quyền chính xác)
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                ||
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            Toast.makeText(this, R.string.main2,
                    Toast.LENGTH_SHORT).show();
        }

        // Ngược lại thì bắt đầu nhận vị trí mới
        else {
            // minTime 0 and minDistance 0 deliver every GPS fix. locationManager is only assigned
            // when canGetLocation() is true, and this method is only called in that case.
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0, // Khoảng thời gian giữa các lần update
                    0.0f, // Khoảng các đi được giữa các lần update
                    locationListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // for the system's orientation sensor registered listeners
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // to stop the listener and save battery
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The GPS updates asked for in onCreate end with the screen.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        float degree = Math.round(event.values[0]);

        // create a rotation animation (reverse turn degree degrees)
        RotateAnimation ra = new RotateAnimation(
                mCurrentDegree,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        // how long the animation will take place
        ra.setDuration(120);

        // set the animation after the end of the reservation status
        ra.setFillAfter(true);

        // Start the animation
        imageView_compass.startAnimation(ra);
        // Each animation starts where the last one ended, and the image turns by minus the heading
        // so its north mark stays fixed. Going from 359 to 1 animates from -359° to -1°, almost a
        // full turn back.
        mCurrentDegree = -degree;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onGpsStatusChanged(int event) {
        // Without fine location permission, the counts are left as they were.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Passing the previous status object lets the call refill it instead of allocating a new
        // one.
        mGpsStatus = locationManager.getGpsStatus(mGpsStatus);

        GpsSatellite gpsSatellite;
        Iterable<GpsSatellite> satellites = mGpsStatus.getSatellites();
        Iterator sat = null;

        // numbersatellitesView counts every satellite in view and numbersatellitesUse counts those
        // used in the fix. They are shown as used/in view, e.g. "7/12", or "0/0" when no list is
        // returned.
        int numbersatellitesView = 0;
        int numbersatellitesUse =0;
        if(satellites != null) {
            sat = satellites.iterator(); // Get the iterator

            while (sat.hasNext()) {  //loop as long as there's another element
                gpsSatellite = (GpsSatellite) sat.next(); //retrieve the next element
                numbersatellitesView++;
                if(gpsSatellite.usedInFix()){
                    numbersatellitesUse++;
                }
            }
        }
        szSatellitesInView = String.valueOf(numbersatellitesView);
        szSatellitesInUse = String.valueOf(numbersatellitesUse);

        txtvSa.setText(szSatellitesInUse + "/" + szSatellitesInView);

    }
    // Khi nhấn Back button

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 acts only on the first event of a held Back key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
// Stuff to do when the key is pressed.
            Intent intent = new Intent(Laban.this, MainActivity.class);
            if(getIntent().hasExtra("map")== true){

                String ms_donvi = getIntent().getStringExtra("ms_donvi");
                String ten_donvi = getIntent().getStringExtra("ten_donvi");
                String B = getIntent().getStringExtra("B");
                String L = getIntent().getStringExtra("L");
                intent = new Intent(Laban.this, MainActivity_Map.class);
                Bundle b = new Bundle();
                b.putString("ms_donvi",ms_donvi);
                b.putString("ten_donvi",ten_donvi);
                // If B or L is missing, String.valueOf forwards it as the text "null", while
                // ms_donvi and ten_donvi are forwarded as null.
                b.putString("B",String.valueOf(B));
                b.putString("L",String.valueOf(L));
                intent.putExtras(b);
            }
            startActivity(intent);
            finish();
            // Returning true consumes the key, so the default Back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
