/*
 * Shows a splash screen that refreshes the province table in the local database before opening the
 * map-category screen. On create it clears the stored province rows. With a connection it fetches
 * a JSON array through Volley and stores each complete entry. Without one, or when the request
 * fails, it loads built-in data through insert_data. Separately, a timer started in onCreate
 * resets the saved-province table to ms, opens MainActivity_danhmucbando with ms as an int extra,
 * and closes this screen whether or not the fetch has finished. One static progress dialog is
 * shared by the show and remove helpers around the fetch.
 */
package com.fenrorel.qhsdd.hanoi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Welcome extends AppCompatActivity {
    MyParametesSave db_kinhtuyentruc_loaibando = new MyParametesSave(this);
    MyDatabase_loaibando_id db = new MyDatabase_loaibando_id(this);

    /**
     * Kept as a string and parsed with Integer.parseInt wherever an int is needed, so it must stay
     * a decimal integer string or those calls throw NumberFormatException.
     */
    static String ms = "24";
    private TextView txtv_welcome;
    private ImageView logo;
    private TextView txtv_email ;
    /**
     * Delay in milliseconds for postDelayed, so 3000 gives a three-second splash.
     */
    private static int splashTimeOut=3000;
    public ArrayList<Info_tinh> result_tinh = new ArrayList<>();

    /**
     * Static, so every call to the two helpers works on the same dialog; null means no dialog is
     * held.
     */
    private static ProgressDialog mProgressDialog;

    public static final String url_tinh = "https://landplan.example/PHP/getdata.php?tinh";

    MyDatabase_loaibando_id db_tinh = new MyDatabase_loaibando_id(this);

    static Double max_lvzoom = 16.0;
    static Double min_lvzoom = 11.0;
    /**
     * LatLng takes latitude then longitude, so the box spans latitude 20 to 22 and longitude 104
     * to 106.5.
     */
    static LatLng bound_latLng_min = new LatLng(20.000000, 104.000000);
    static LatLng bound_latLng_max = new LatLng(22.000000, 106.500000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        txtv_welcome= findViewById(R.id.txtv_tenapp);
        txtv_welcome.setText(getString(R.string.app_name_eng_hoa) + "\n" + getString(R.string.app_name_lable_hoa));

        db_kinhtuyentruc_loaibando.addloaispinner(12,0);
        logo = findViewById(R.id.logo);

        // Old province rows are cleared first so that the fetched or built-in rows replace them
        // instead of adding to them.
        if(db.getNumberTINH()>0){
            db.deleteall_TINH();
        }

        if (isNetworkAvailable()) {
            get_info_tinh();
        }
        else{
            Toast.makeText(this,""+ getString(R.string.kocomang_thongbao),Toast.LENGTH_SHORT).show();
            insert_data.insert_tinh(Welcome.this);
            insert_data.insert_map(Welcome.this, Integer.parseInt(ms));
        }

        // Runs on the main thread after splashTimeOut, independent of the network request below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both branches end with the saved-province table holding ms as its only added
                // row.
                if(db.getNumbertinhluu()>0)
                {
                    db.deleteall_TINHLUU();
                    db.add_TINHLUU(ms);
                }
                else{
                    db.add_TINHLUU(ms);
                }
                Intent myintent = new Intent(Welcome.this,MainActivity_danhmucbando.class);
                myintent.putExtra("ms_tinh",Integer.parseInt(ms));
                startActivity(myintent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, splashTimeOut);

        AnimationUtils.loadAnimation(this,R.anim.mysplashanimation);
    }


    public void get_info_tinh(){
        // Passing false makes the dialog non-cancelable, so it stays up until
        // removeSimpleProgressDialog runs.
        showSimpleProgressDialog(Welcome.this, "Loading...","Fetching Json",false);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url_tinh, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        for(int i=0;i<response.length();i++){
                            try {
                                JSONObject jsonObject=response.getJSONObject(i);
                                // The resource array supplies the three JSON field names in order:
                                // key, name, then label.
                                String[] mangdata_output_sqlite = getResources().getStringArray(R.array.mang_tinh_php);

                                String key = jsonObject.getString(mangdata_output_sqlite[0]);
                                String name = jsonObject.getString(mangdata_output_sqlite[1]);
                                String lable = jsonObject.getString(mangdata_output_sqlite[2]);
                                // org.json's getString turns a JSON null into the text "null", so
                                // entries with any null field are skipped. The non-short-circuit &
                                // gives the same result as && here.
                                if((!key.equals("null")) & (!name.equals("null")) & (!lable.equals("null")))
                                {
                                    // Each accepted entry goes both to the database and to
                                    // result_tinh in memory, with an empty fourth field.
                                    db.add_TINH(new Info_tinh(key,name,lable,""));
                                    result_tinh.add(new Info_tinh(key,name,lable,""));
                                }
                                // cai nay de cuoi cung
                                removeSimpleProgressDialog();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A malformed element only shows a toast. The loop goes on with
                                // the next index.
                                Toast.makeText(Welcome.this,""+ e,Toast.LENGTH_SHORT).show();
                                removeSimpleProgressDialog();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Welcome.this,""+ error,Toast.LENGTH_SHORT).show();
                // The emptied TINH is refilled from the built-in data, as without a network.
                insert_data.insert_tinh(Welcome.this);
                insert_data.insert_map(Welcome.this, Integer.parseInt(ms));
                removeSimpleProgressDialog();
            }
        });
        requestQueue.add(jsonArrayRequest);
    }

    // cac ham su ly  progress dialog
    public static void removeSimpleProgressDialog() {
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    // The field is reset after dismissing, so the next show call builds a new
                    // dialog instead of reusing a dismissed one.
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
// ham nay su ly thong bao dung de tai du lieu //
    public static void showSimpleProgressDialog(Context context, String title,
                                                String msg, boolean isCancelable) {
        try {
            // A dialog is created only when none is held. An existing one is re-shown if it is
            // hidden.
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

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
