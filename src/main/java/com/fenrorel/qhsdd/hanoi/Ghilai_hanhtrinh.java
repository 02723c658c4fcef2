/*
 * Records a GPS track as a new project holding one object whose points are saved on a timer. The
 * start button creates the project and object records, starts GPS updates through requestGPS and
 * starts the repeating timer from ghilai. The location listener writes the latest fix into La, Lo
 * and caodo. Each timer tick reads those fields, stores a point and reloads the list with its
 * point count and total length. Stop, or back, cancels the timer and the updates; back also
 * appends a summary to the object's note and returns to the main or map screen.
 */
package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.mapboxsdk.annotations.Marker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Ghilai_hanhtrinh extends AppCompatActivity implements PermissionsListener
{



    /**
     * Stop starts disabled and is enabled only by start, so count and mLocationManager are set
     * before stop can use them.
     */
    Button button_start_pause, button_stop;
    /**
     * Latest fix from the listener, null until the first fix arrives; the timer saves nothing
     * while La or Lo is null.
     */
    public Double La, Lo, caodo;
    MyParametesSave db = new MyParametesSave(this);
    public Double a, b, k0;
    CountDownTimer count;
    ListView lst_hanhtrinh;
    MyDatabase myDatabase = new MyDatabase(this);
    /**
     * Points of the object being recorded, reloaded on each tick by set_listview and read by
     * onBackPressed for the summary.
     */
    ArrayList<Info_point> list = new ArrayList<>();
    ArrayList<Marker> list_marker = new ArrayList<>();
    TextView txtv_toado, txtv_test;
    int maduan;
    /**
     * Id of the object created by the last start press; every saved point and the note updates use
     * it.
     */
    int id_doituong_moi;
    LocationManager mLocationManager;
    /**
     * Zero time and zero distance ask the GPS provider for fixes as often as it delivers them.
     */
    int LOCATION_REFRESH_TIME = 0;
    int LOCATION_REFRESH_DISTANCE = 0;
    public int MY_PERMISSIONS_REQUEST_FINE_LOCATION = 1;
    Integer selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ghilai_hanhtrinh);

        anhxa();

        button_stop.setEnabled(false);

    }

    @Override
    public void onPermissionResult(boolean granted) {

    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }



    /**
     * Updates start only if both fine and coarse location are already granted; otherwise only fine
     * location is requested and nothing is registered, so the timer keeps ticking but La and Lo
     * stay as they were.
     */
    public void requestGPS()
    {
        // Updates begin only if fine and coarse location are already granted (the GPS provider
        // needs fine); otherwise this call only requests fine location, and recording waits for
        // a later press.
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Check Permissions Now
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_FINE_LOCATION);
        }
        else {
            mLocationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER
                    , LOCATION_REFRESH_TIME,
                    LOCATION_REFRESH_DISTANCE, mLocationListener);
        }
    }

    /**
     * Runs on each GPS fix; it only updates the shared fields and the coordinate text and saves
     * nothing itself.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {

            Double lat = location.getLatitude();
            La = lat;
            Double lng = location.getLongitude();
            Lo = lng;
            Double h = location.getAltitude();
            caodo = h;
            float accuracy = location.getAccuracy();

            double myLatitude = lat.doubleValue();
            double myLongitude = lng.doubleValue();
            double myAltitude = h.doubleValue();


            int muichieu;
            double a;
            double b;




            // Projection settings come from the first stored parameter row; with no rows, fixed
            // defaults of zone 3 and the two axis values below are used.
            if(db.getNumberPar() > 0)
            {
                Parameters_info parameters_info = db.getinfoparameters(1).get(0);
                muichieu = Integer.parseInt(parameters_info.getMuichieu());
                a = Double.parseDouble(parameters_info.getA());
                b = Double.parseDouble(parameters_info.getB());
            }
            else
            {
                muichieu = 3;
                a = 6378137;
                b = 6356752;
            }


            // X and Y are only shown on screen; the saved points keep the raw latitude and
            // longitude.
            Translate_BL2XY translate_bl2XY = new Translate_BL2XY(myLatitude, myLongitude, MainActivity.L0, muichieu, a, b);

            // Shows latitude and longitude to 6 decimals, altitude and X/Y to 3, and the fix
            // accuracy to 1, each on its own line.
            String text = "B:" + String.format("%.6f", myLatitude) + "\u00b0,L:" + String.format("%.6f", myLongitude) + "\u00b0\n"
                    + "h:"+String.format("%.3f", myAltitude) +"m\n"
                    + "X:" + String.format("%.3f", translate_bl2XY.X) + "m,Y:" + String.format("%.3f", translate_bl2XY.Y) + "m\n"
                    + "Sai s\u00f4\u0301:" + String.format("%.1f", accuracy) + "m";
            txtv_toado.setText(text);


        }
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }
        @Override
        public void onProviderEnabled(String s) {
        }
        @Override
        public void onProviderDisabled(String s) {
        }
    };


    /**
     * Binds the views and wires both buttons; it must run in onCreate before any button can be
     * pressed.
     */
    public void anhxa()
    {

        txtv_toado = findViewById(R.id.txtv_toado);
        txtv_test = findViewById(R.id.txtv_test);
        lst_hanhtrinh = findViewById(R.id.lst_ghilaihanhtrinh);
        button_start_pause = findViewById(R.id.btn_start_pause);
        button_stop = findViewById(R.id.btn_stop);

        button_start_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                button_stop.setEnabled(true);
                // Disabling start while recording keeps a second press from making another project
                // and a second timer.
                button_start_pause.setEnabled(false);

                Ghilai_hanhtrinh.this.requestGPS();

                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd/M/yyyy (hh:mm:ss a)");
                String date = dateFormat.format(currentTime);

                Info_project info_project = new Info_project("Tuy\u00ea\u0301n kha\u0309o sa\u0301t", Color.MAGENTA, "", date);
                myDatabase.add_Project(info_project);
                // Takes the id at index count minus 1, so it relies on the project just added
                // being last in get_AllProject; the object id below is found the same way.
                maduan = myDatabase.get_AllProject().get(myDatabase.getNumber_Project()-1).getId();
                Info_doituong info_doituong = new Info_doituong(maduan, 3, "", date);
                myDatabase.add_Doituong(info_doituong);
                id_doituong_moi = myDatabase.get_AllDoituong(maduan).get(myDatabase.getNumber_Doituong(maduan)-1).getId_doituong();

                // With (1, 5) the timer runs for 60000 ms and ticks every 5000 ms, so a point is
                // tried about every 5 seconds.
                Ghilai_hanhtrinh.this.ghilai(1, 5);

            }
        });
        button_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_stop.setEnabled(false);
                button_start_pause.setEnabled(true);
                // The timer restarts itself in onFinish, so only this cancel or the one in
                // onBackPressed stops recording; the GPS updates stop with it.
                count.cancel();
                mLocationManager.removeUpdates(mLocationListener);

                String ghichu_current = myDatabase.findinfo_doituong(id_doituong_moi).getGhichu();

                myDatabase.update_doituong_ghichu(ghichu_current, id_doituong_moi);
            }
        });
    }


    /**
     * The minutes and seconds are multiplied as int values before being passed as milliseconds.
     */
    public void ghilai(final int phut, final int giay)
    {
        count = new CountDownTimer (phut*60*1000, giay*1000){
            public void onTick(long millisUntilFinished){

                // Skips ticks until a fix exists; after an earlier recording in the same activity
                // the old La and Lo are still set.
                if(La != null && Lo != null)
                {
                    String muichieu, a, b;

                    if (db.getNumberPar() > 0) {
                        Parameters_info parameters_info = db.getinfoparameters(1).get(0);
                        muichieu = parameters_info.getMuichieu();
                        a = parameters_info.getA();
                        b = parameters_info.getB();
                    } else {
                        muichieu = "3";
                        a = "6378137.";
                        b = "6356752.";

                    }


                    // Each point stores the central meridian and ellipsoid values in force when it
                    // was saved, all as strings; the height field is left empty.
                    String kinhtuyentruc =  String.valueOf(MainActivity.L0);
                    String chieucao  = "";

                    Info_point point = new Info_point(id_doituong_moi, String.valueOf(La), String.valueOf(Lo), kinhtuyentruc, muichieu, a, b, chieucao, "");

                    myDatabase.add_Point(point);

                    Ghilai_hanhtrinh.this.set_listview(id_doituong_moi);
                }



            }

            @Override
            public void onFinish() {
                // Restarting on finish makes the timer repeat until it is cancelled by stop or
                // back.
                start();
            }
        }.start();
    }



    /**
     * Reloads every point of the object from the database and builds a new adapter on each call,
     * so the count and length always match what is stored.
     */
    public void set_listview(int v_id_doituong)
    {
        list = myDatabase.getinfo_point(v_id_doituong);
        txtv_test.setText("S\u00f4\u0301 \u0111i\u00ea\u0309m l\u01b0u: " + list.size() + " \u0111i\u00ea\u0309m, t\u00f4\u0309ng khoa\u0309ng ca\u0301ch: " + Math.round(tinh_tongchieudai(list)) + "m");
        ListAdapter_point listAdapter = new ListAdapter_point(Ghilai_hanhtrinh.this, R.layout.dong_listview_point_save, list);
        lst_hanhtrinh.setAdapter(listAdapter);
        lst_hanhtrinh.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                selectedPosition = position;
                // Returning false leaves the long click unconsumed, so the context menu registered
                // below still opens after the position is recorded.
                return false;
            }
        });

        registerForContextMenu(lst_hanhtrinh);
        lst_hanhtrinh.setTextFilterEnabled(true);
    }


    @Override
    public void onBackPressed() {

        String muichieu, a, b;

        if (db.getNumberPar() > 0) {
            Parameters_info parameters_info = db.getinfoparameters(1).get(0);
            muichieu = parameters_info.getMuichieu();
            a = parameters_info.getA();
            b = parameters_info.getB();
        } else {
            muichieu = "3";
            a = "6378137.";
            b = "6356752.";

        }

        String ghichu_thamso = "Kinh tuy\u00ea\u0301n tru\u0323c: " + MainActivity.L0 + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b + ")";

        // count is null only if start was never pressed in this activity; in that case there is no
        // timer or listener to stop.
        if(count != null)
        {
            count.cancel();
            mLocationManager.removeUpdates(mLocationListener);
            // list holds what the last tick loaded, so an empty list means no point was saved.
            if(list.size() == 0)
            {
                Toast.makeText(this, "Ha\u0300nh tri\u0300nh ch\u01b0a \u0111\u01b0\u01a1\u0323c ghi la\u0323i", Toast.LENGTH_SHORT).show();
            }
            else
            {
                String ghichu_old = myDatabase.findinfo_doituong(id_doituong_moi).getGhichu();
                // Appends the point count, the rounded total length in metres and the projection
                // parameters to the existing note.
                String ghichu = ghichu_old + "\nS\u00f4\u0301 \u0111i\u00ea\u0309m: " + list.size() + "\nT\u00f4\u0309ng chi\u00ea\u0300u da\u0300i: " + Math.round(tinh_tongchieudai(list)) + "m\n" + ghichu_thamso;
                myDatabase.update_doituong_ghichu(ghichu, id_doituong_moi);
            }
        }

        Intent intent = new Intent(this, MainActivity.class);

        // When opened with a "map" extra, back returns to the map screen and passes on the unit
        // and B/L extras it received.
        if(getIntent().hasExtra("map"))
        {
            String ms_donvi = getIntent().getStringExtra("ms_donvi");
            String ten_donvi = getIntent().getStringExtra("ten_donvi");
            String B = getIntent().getStringExtra("B");
            String L = getIntent().getStringExtra("L");

            intent = new Intent(Ghilai_hanhtrinh.this, MainActivity_Map.class);
            Bundle bundle = new Bundle();
            bundle.putString("ms_donvi", ms_donvi);
            bundle.putString("ten_donvi", ten_donvi);
            bundle.putString("B", String.valueOf(B));
            bundle.putString("L", String.valueOf(L));
            intent.putExtras(bundle);
        }

        startActivity(intent);
        // Finishing keeps this screen from staying on the back stack under the screen just
        // started.
        finish();
    }

    /**
     * Sums the distanceTo results between each pair of neighbouring points, e.g. three points give
     * two segments A–B plus B–C. An empty or single-point list never enters the loop and returns
     * 0.0. B and L must parse as numbers; Double.valueOf throws otherwise.
     */
    public static Double tinh_tongchieudai(ArrayList<Info_point> list_crosses)
    {
        Double tongchieudai = 0.0;


            Double lat1, lat2, lon1, lon2;

            for(int j = 0; j < list_crosses.size()-1; j++)
            {

                lat1 = Double.valueOf(list_crosses.get(j).getB());
                lon1 = Double.valueOf(list_crosses.get(j).getL());
                lat2 = Double.valueOf(list_crosses.get(j+1).getB());
                lon2 = Double.valueOf(list_crosses.get(j+1).getL());

                Location loc1 = new Location("");
                loc1.setLatitude(lat1);
                loc1.setLongitude(lon1);

                Location loc2 = new Location("");
                loc2.setLatitude(lat2);
                loc2.setLongitude(lon2);

                tongchieudai += Double.valueOf(loc1.distanceTo(loc2));
            }

        return tongchieudai;
    }


}
