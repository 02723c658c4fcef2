/*
 * Lists Info_tinh entries fetched as a JSON array over Volley, and lets a tap open the map-list
 * screen for the chosen id. onCreate binds the views and starts get_info_tinh. The success
 * callback writes each complete row to the TINH table through db and to result; the error callback
 * fills result from that table instead. Both paths then call set_txtv, set_button and
 * set_listviewdoanqh, which show either a reload prompt or a list adapter built over result, and
 * then close the progress dialog held in a static field. A tap replaces the TINHLUU rows with the
 * id and, one second later, starts MainActivity_danhmucbando with it; the options menu opens
 * information dialogs, and back must be pressed twice within two seconds to leave.
 */
package com.fenrorel.qhsdd.hanoi;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuCompat;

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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen's state is the result list, which feeds the adapter, the three bound views, and the
 * exit flag for the double back press; the progress dialog is static, so it is shared by every
 * instance of this activity.
 */
public class MainActivity_danhmucdoanqh_offline extends AppCompatActivity       {
    /**
     * The database helper is built at field initialisation with this activity as its context. It
     * serves the TINH reads and writes and the TINHLUU rows used by goto_bando.
     */
    MyDatabase_loaibando_id db = new MyDatabase_loaibando_id(this);
    /**
     * It is set by showSimpleProgressDialog and reset to null only when removeSimpleProgressDialog
     * dismisses a dialog that is showing.
     */
    private static ProgressDialog mProgressDialog;
    public Button btn_tailai;
    /**
     * Filled by the fetch, or on its failure with the stored provinces; never cleared. The
     * adapter is built over this same list.
     */
    public ArrayList<Info_tinh> result = new ArrayList<>();
    public ListView lst_danhmucdoan;
    public TextView txtv_thongbaokoloaddc;
    /**
     * This is the GET target of get_info_tinh; the body must be a JSON array, because
     * JsonArrayRequest rejects anything else through the error callback.
     */
    public static final  String url_map = "https://data.example/PHP/getdata.php?tinh";
    /**
     * Appended after the two links in the share text. It is empty here, so the shared text ends
     * with a blank line.
     */
    static String chucnangungdung = "";
    /**
     * Delay in milliseconds between a tap in the list and the start of the next screen in
     * goto_bando.
     */
    private static int splashTimeOut=1000;
    MyDatabase_loaibando_id db_tinh = new MyDatabase_loaibando_id(this);
    public AdView mAdView;
    /**
     * True for two seconds after the first back press; onBackPressed reads it to decide whether to
     * finish.
     */
    private Boolean exit = false;
    public AdView adView;
    public AdView adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_danhmucdoanqh_offline);
        // The listener is empty, so nothing waits for initialisation; the banner request below is
        // sent straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        // The banner that is shown and loaded is the adView from the layout, found here by id.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // anhxa has to run before get_info_tinh, because the fetch callbacks call set_txtv,
        // set_button and set_listviewdoanqh, and these use the views that anhxa binds.
        anhxa();
        get_info_tinh();


    }
    /**
     * Shows the non-cancelable dialog, then sends one GET through a queue made for this call.
     * Volley runs the listener or the error listener on the main thread, and either one updates
     * the views and closes the dialog.
     */
    public void get_info_tinh(){
        showSimpleProgressDialog(MainActivity_danhmucdoanqh_offline.this, "Loading...","Fetching Json",false);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET,url_map, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i=0; i< response.length(); i++) {
                    try{
                        JSONObject jo = response.getJSONObject(i);
                        // Key names come from the resource array: index 0 is the id key, 1 the
                        // name key and 2 the chucnang key. An absent key makes getString throw
                        // JSONException, which the catch below handles.
                        String[] mangtinh =  getResources().getStringArray(R.array.mang_tinh_php);
                        String id = jo.getString(mangtinh[0]);
                        String name = jo.getString(mangtinh[1]);
                        String chucnang = jo.getString(mangtinh[2]);
                        String hotline ="";
                        // JSONObject.getString turns a JSON null into the text "null", so a row is
                        // kept only if none of the three values is that text. For example,
                        // {id:"7", name:null, ...} is skipped, while the views are still refreshed
                        // for that element.
                        if (!id.equals("null")&!name.equals("null")&!chucnang.equals("null")) {
                            db.add_TINH(new Info_tinh(id, name, chucnang,hotline));
                            // hotline is left empty because the response is not read for it.
                            result.add(new Info_tinh(id,name,chucnang,hotline));

                        }
                        // These calls run once per element, so the adapter is rebuilt each time.
                        // After the last element the view matches the full result list, and the
                        // later dialog removals do nothing once the field is null.
                        set_txtv();
                        set_button();
                        set_listviewdoanqh();
                        removeSimpleProgressDialog();

                    }catch (JSONException e){
                        e.printStackTrace();
                        Toast.makeText(MainActivity_danhmucdoanqh_offline.this,""+e,Toast.LENGTH_SHORT).show();
                        removeSimpleProgressDialog();

                    }


                }
                // With an empty array the loop body never runs, so this branch is what shows the
                // reload prompt and closes the dialog.
                if (response.length() == 0) {
                    // Nothing received: show the reload prompt and close the dialog
                    set_txtv();
                    set_button();
                    set_listviewdoanqh();
                    removeSimpleProgressDialog();
                }
                // One request a queue: its threads end with the answer.
                requestQueue.stop();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the stored provinces (TINH, filled by Welcome) are listed.
                Toast.makeText(MainActivity_danhmucdoanqh_offline.this,""+error,Toast.LENGTH_SHORT).show();
                // Stored rows are added to whatever result already holds. If the table is empty
                // too, set_txtv and set_button show the reload prompt.
                result.addAll(db.getAll_TINH());
                set_txtv();
                set_button();
                set_listviewdoanqh();
                removeSimpleProgressDialog();
                requestQueue.stop();
            }
        });
        // Adding the request to the queue starts it; the method returns at once, and the dialog
        // stays up until a callback closes it.
        requestQueue.add(jsonArrayRequest);

    }
    /**
     * It dismisses and clears the field only when a dialog exists and is showing; a dialog that
     * exists but is hidden is kept for reuse. Exceptions, such as dismissing after the window has
     * gone, are printed and swallowed.
     */
    public static void removeSimpleProgressDialog() {
        try {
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
     * ProgressDialog.show creates and shows the dialog in one step, so the isShowing check below
     * only re-shows an instance that was kept but hidden. An existing instance is reused as it is,
     * with the context and texts it was created with.
     */
    public static void showSimpleProgressDialog(Context context, String title,String msg,boolean isCancelable) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog.show(context, title,msg);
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
    /**
     * INVISIBLE keeps the view's layout space, unlike GONE.
     */
    public void set_txtv(){
        if (result.size()==0){
            txtv_thongbaokoloaddc.setVisibility(View.VISIBLE);
        }else{
            txtv_thongbaokoloaddc.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * A click listener is set only while result is empty. Online, it restarts Welcome and finishes
     * this screen; offline, it calls insert_data.insert_tinh and shows a fixed text in a toast.
     */
    public void set_button(){
        if (result.size()==0){
            btn_tailai.setVisibility(View.VISIBLE);
            btn_tailai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkAvailable_1()){
                        Intent in = new Intent(MainActivity_danhmucdoanqh_offline.this, Welcome.class);
                        startActivity(in);
                        // Finishing here means back from Welcome does not return to this empty
                        // list.
                        finish();
                    }else {
                        insert_data.insert_tinh(MainActivity_danhmucdoanqh_offline.this);
                        Toast.makeText(MainActivity_danhmucdoanqh_offline.this,"N\u00ea\u0301u kh\u00f4ng tha\u0300nh c\u00f4ng xin li\u00ean h\u00ea\u0323 ta\u0301c gia\u0309 \u0111\u00ea\u0309 h\u00f4\u0303 tr\u01a1\u0323: author@mail.example",Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }else {
            btn_tailai.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * getActiveNetworkInfo returns null when there is no default network, and a network that is
     * present but not connected also counts as unavailable.
     */
    private boolean isNetworkAvailable_1() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * A new adapter over the same result list is set on every call, and the click listeners are
     * replaced. This method is therefore safe to call repeatedly as rows arrive.
     */
    public void set_listviewdoanqh(){
        ListAdapter_danhmuctinh adapter = new ListAdapter_danhmuctinh(this,R.layout.dong_listview_danhmuctinh,result);
        lst_danhmucdoan.setAdapter(adapter);
        lst_danhmucdoan.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long click unconsumed, so the context menu registered
                // below can still handle it.
                return false;
            }
        });
        lst_danhmucdoan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Ids must be decimal integer text, because they pass through Integer.parseInt
                    // here when offline and again in goto_bando.
                    String ms = result.get(position).getId();
                    // Offline, a toast is shown and insert_data.insert_map runs for the id before
                    // the screen change. goto_bando below runs whether or not a network is up.
                    if (isNetworkAvailable()==false){
                        Toast.makeText(MainActivity_danhmucdoanqh_offline.this,""+getString(R.string.kocomang_thongbao),Toast.LENGTH_SHORT).show();
                        insert_data.insert_map(MainActivity_danhmucdoanqh_offline.this,Integer.parseInt(ms));
                    }
                        goto_bando(ms);

            }
        });
        registerForContextMenu(lst_danhmucdoan);

        // Typed text filters the list if the adapter supports filtering.
        lst_danhmucdoan.setTextFilterEnabled(true);

    }
    /**
     * Same check as isNetworkAvailable_1: false when there is no active network or it is not
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Either branch leaves TINHLUU holding just ms, because existing rows are deleted before the
     * add. For example, ms "12" leaves "12" stored, and after 1000 ms the next screen starts with
     * ms_tinh = 12.
     */
    public void goto_bando(String ms){
            if (db.getNumbertinhluu()>0){
                db.deleteall_TINHLUU();
                db.add_TINHLUU(ms);
            }else {
                db.add_TINHLUU(ms);
            }
            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // Intent is started on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run(){
                    Intent in = new Intent(MainActivity_danhmucdoanqh_offline.this, MainActivity_danhmucbando.class);
                    in.putExtra("ms_tinh",Integer.parseInt(ms));
                    startActivity(in);
                    // Finishing removes this list from the back stack.
                    finish();
                }
            }, splashTimeOut);

    }
    /**
     * Binds the list, the prompt text and the reload button by id; it must run after
     * setContentView, or findViewById returns null.
     */
    public void anhxa(){
        lst_danhmucdoan = findViewById(R.id.lst_doanqh_offline);
        txtv_thongbaokoloaddc = findViewById(R.id.txtv_thongbaokoloadduocdoan_offline);
        btn_tailai = findViewById(R.id.btn_tailai_offline);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Dividers are drawn between menu groups. The donate item is hidden, so it cannot be
        // picked from this menu.
        getMenuInflater().inflate(R.menu.menu_main_ds, menu);
        MenuCompat.setGroupDividerEnabled(menu, true);
        menu.findItem(R.id.action_donate_ds).setVisible(false);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true for any id marks the event as handled, including ids that no case
        // matches.
        switch(item.getItemId()) {
            case R.id.action_author_ds:
                showAuthor();
                break;
            case R.id.action_donate_ds:
                showdonate();
                break;
            case R.id.action_info_ds:

                PackageInfo pinfo = null;
                try {
                    // Flag 0 asks for the basic package data, which includes versionName.
                    pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String versionName = pinfo.versionName;
                // The title joins two app-name strings with the version name; the body is a fixed
                // text.
                showMessage(getResources().getString(R.string.app_name_eng)+"-"+getString(R.string.app_name_lable)+" "+versionName,"- C\u00f4ng cu\u0323 tr\u0103\u0301c \u0111i\u0323a h\u00f4\u0303 tr\u01a1\u0323 tra c\u01b0\u0301u quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t mi\u00ea\u0303n phi\u0301\n" +
                        "- S\u01b0\u0309 du\u0323ng c\u00f4ng ngh\u00ea\u0323 ba\u0309n \u0111\u00f4\u0300 n\u00ea\u0300n cu\u0309a Mapbox.com tr\u00ean ca\u0301c quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t\n" +
                        "- S\u01b0\u0309 du\u0323ng \u0111\u00f4\u0300ng th\u01a1\u0300i 02 h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 Kinh \u0111\u00f4\u0323, Vi\u0303 \u0111\u00f4\u0323 va\u0300 h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN2000\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng thu pho\u0301ng ba\u0309n \u0111\u00f4\u0300, xoay Ba\u0309n \u0111\u00f4\u0300 theo tru\u0323c B\u0103\u0301c Nam\n" +
                        "- Ti\u0300m va\u0300 \u0111a\u0301nh d\u00e2\u0301u \u0111i\u0323a \u0111i\u00ea\u0309m hi\u00ea\u0323n ta\u0323i theo t\u00ean\n" +
                        "- Xa\u0301c \u0111i\u0323nh vi\u0323 tri\u0301, to\u0323a \u0111\u00f4\u0323 hi\u00ea\u0323n ta\u0323i cu\u0309a ng\u01b0\u01a1\u0300i du\u0300ng tr\u00ean ba\u0309n \u0111\u00f4\u0300 quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 tra c\u01b0\u0301u ba\u0309ng ma\u0300u, ky\u0301 hi\u00ea\u0323u tr\u00ean ba\u0309n \u0111\u00f4\u0300 quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t\n" +
                        "- La ba\u0300n \u0111i\u00ea\u0323n t\u01b0\u0309 (chi\u0309 h\u00f4\u0303 tr\u01a1\u0323 thi\u00ea\u0301t bi\u0323 co\u0301 chi\u0301p ca\u0309m \u01b0\u0301ng t\u01b0\u0300)\n" +
                        "- H\u00f4\u0303 tr\u01a1\u0323 tu\u0300y chi\u0309nh ca\u0301c tham s\u00f4\u0301 ti\u0301nh chuy\u00ea\u0309n to\u0323a \u0111\u00f4\u0323\n" +
                        "- Thay \u0111\u00f4\u0309i ma\u0300u, \u00e2\u0309n hi\u00ea\u0323n ca\u0301c \u0111\u00f4\u0301i t\u01b0\u01a1\u0323ng, \u0111i\u00ea\u0309m trong D\u01b0\u0323 a\u0301n\n" +
                        "- L\u01b0u ca\u0301c mi\u00ea\u0303n di\u00ea\u0323n ti\u0301ch va\u0300 ca\u0301c tuy\u00ea\u0301n \u0111a\u0303 ve\u0303 tr\u00ean ba\u0309n \u0111\u00f4\u0300\n" +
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
            case R.id.action_mangxahoi_ds:
                show_mangxahoi();
                break;

        }
        return true;
    }
    /**
     * Lists six entries; the index of the tapped row chooses the case. Entries 0 to 3 and 5 open a
     * link from string resources with ACTION_VIEW, and entry 4 copies the email string to the
     * clipboard.
     */
    public void show_mangxahoi(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.thongtin_mangxahoi))
                .setIcon(R.drawable.ic_logo_tacgia_mau);
        CharSequence mangxahoi[] =new CharSequence[] {"YouTube","Tiktok","Facebook","Zalo","Gmail","Website"};
        builder.setItems(mangxahoi, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        Uri uri = Uri.parse(getString(R.string.menu_link_youtube));
                        Intent in = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(in);
                        break;
                    case 1:
                        Uri uri_tiktok = Uri.parse(getString(R.string.menu_link_tiktok));
                        Intent in_tiktok = new Intent(Intent.ACTION_VIEW, uri_tiktok);
                        startActivity(in_tiktok);
                        break;
                    case 2:
                        Uri uri_facebook = Uri.parse(getString(R.string.menu_link_facebook));
                        Intent in_facebook = new Intent(Intent.ACTION_VIEW, uri_facebook);
                        startActivity(in_facebook);
                        break;
                    case 3:
                        Uri uri_zalo = Uri.parse(getString(R.string.menu_link_zalo));
                        Intent in_zalo = new Intent(Intent.ACTION_VIEW, uri_zalo);
                        startActivity(in_zalo);
                        break;
                    case 4:
                        // No activity starts in this case; a toast confirms the copy.
                        ClipboardManager clipboard_tacgia= (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip_tacgia = ClipData.newPlainText("Gmail", getString(R.string.tacgia_email));
                        clipboard_tacgia.setPrimaryClip(clip_tacgia);
                        Toast.makeText(MainActivity_danhmucdoanqh_offline.this, "\u0110a\u0303 copy \u0111i\u0323a chi\u0309 mail !", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Uri uri_website = Uri.parse(getString(R.string.menu_linkweb));
                        Intent in_website = new Intent(Intent.ACTION_VIEW, uri_website);
                        startActivity(in_website);
                        break;

                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    public void showMessage(String title, String message) {
        // It uses the platform AlertDialog builder, not the AppCompat one used elsewhere in this
        // class.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.danhgiatrenCHPlay),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The market scheme is handled by the store app if one is installed.
                        Uri uri = Uri.parse("market://details?id=" + MainActivity_danhmucdoanqh_offline.this.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // To count with Play market backstack, after pressing back button,
                        // to be taken back to our application, we need to add following flags to intent.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            // When nothing handles the market scheme, the same package page opens
                            // as a web URL.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity_danhmucdoanqh_offline.this.getPackageName())));
                        }

                    }
                }).setNegativeButton(getString(R.string.btn_chiaseungdung), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //chia se ung dung
                CharSequence text_linkweb= getText(R.string.menu_linkweb);
                SpannableString spannableString_linkweb = new SpannableString(text_linkweb);
                Linkify.addLinks(spannableString_linkweb, Linkify.WEB_URLS);
                String link_app=getString(R.string.linkchplay_ungdung)+MainActivity_danhmucdoanqh_offline.this.getPackageName();
                SpannableString spannableString = new SpannableString(link_app);
                // String concatenation below uses toString, so EXTRA_TEXT carries plain text and
                // the spans added here are dropped.
                Linkify.addLinks(spannableString, Linkify.WEB_URLS);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TITLE,getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT,"1. Google Store: "+spannableString+"\n\n"+"2. Web: "+spannableString_linkweb+"\n\n"+chucnangungdung);
                intent.setType("text/plain");
                // A chooser with a null title lets the user pick the app to share with on every
                // press.
                Intent shareIntent = Intent.createChooser(intent, null);
                startActivity(shareIntent);
            }
        });


        builder.show();

    }
    /**
     * Builds a dialog whose message joins fixed text with two string resources. The negative
     * button copies the account-number resource to the clipboard, and the positive button closes
     * the dialog.
     */
    public void showdonate(){
        final TextView message = new TextView(this);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        AlertDialog.Builder AlB = new AlertDialog.Builder(this);
        AlB.setMessage("Th\u00f4ng tin trong \u01b0\u0301ng du\u0323ng chi\u0309 mang ti\u0301nh ch\u00e2\u0301t tham kha\u0309o do ca\u0301c d\u01b0\u0303 li\u00ea\u0323u thu th\u00e2\u0323p \u0111\u01b0\u01a1\u0323c t\u01b0\u0300 nhi\u00ea\u0300u ngu\u00f4\u0300n; \u0111\u00f4\u0300ng th\u01a1\u0300i co\u0301 th\u00ea\u0309 co\u0301 sai s\u00f4\u0301 trong qua\u0301 tri\u0300nh s\u00f4\u0301 ho\u0301a.\n\n" +
                    "N\u00ea\u0301u h\u01b0\u0301ng thu\u0301 v\u01a1\u0301i nh\u01b0\u0303ng gi\u0300 chu\u0301ng t\u00f4i la\u0300m, ba\u0323n co\u0301 th\u00ea\u0309 h\u00f4\u0303 tr\u01a1\u0323 chu\u0301ng t\u00f4i ta\u0323i:\n" +
                    "S\u00f4\u0301 TK: "+ getString(R.string.tacgia_thongtindonate_so)+
                    "\n"+"T\u00ean TK: "+getString(R.string.tacgia_thongtindonate_ten)+
                    "\n"+"T\u00ean NH: Vietcombank"
                   )
                .setPositiveButton(getResources().getString(R.string.xong), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .setNegativeButton(getResources().getString(R.string.copysotk), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("sotk", getString(R.string.tacgia_thongtindonate_so));
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(MainActivity_danhmucdoanqh_offline.this,""+getString(R.string.dacopysotk),Toast.LENGTH_SHORT).show();
                    }
                }).setTitle(getResources().getString(R.string.menu_donate))
                .setIcon(R.drawable.ic_logo_tacgia_mau)
                .setView(message).create();
                // Builder.show creates a new dialog and shows it; the dialog built by create()
                // above is not the one that appears.
                AlB.show();
    }

    /**
     * Shows the author strings as the message and, below them, a TextView with the website string
     * turned into a link. LinkMovementMethod makes that link tappable.
     */
    public void showAuthor(){
        final TextView message = new TextView(this);
        final SpannableString s = new SpannableString(getText(R.string.menu_linkweb));
        Linkify.addLinks(s, Linkify.WEB_URLS);
        message.setText(s);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        AlertDialog.Builder AlB = new AlertDialog.Builder(this);
        AlB.setMessage(getString(R.string.tacgia_label)+getResources().getString(R.string.tacgia)+"\n"+getResources().getString(R.string.tacgia_email)+"\n"+getResources().getString(R.string.tacgia_diachi))

                .setPositiveButton(getResources().getString(R.string.xong), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .setTitle(getString(R.string.thongtin_tacgia))
                .setIcon(R.drawable.ic_logo_mau)
                .setView(message).create();
        AlB.show();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing goes with the screen, so the static field keeps no dead window.
        removeSimpleProgressDialog();
        super.onDestroy();
    }

    /**
     * A first press shows a toast and arms the flag for 2000 ms. For example, a press at 0 s shows
     * the toast, a press at 1.5 s finishes, and a press at 2.5 s shows the toast again because the
     * flag was reset at 2 s.
     */
    @Override
    public void onBackPressed(){
        if (exit == true) {

            // finish is called directly instead of super.onBackPressed.
            finish();

        }
        else {

            Toast.makeText(this, getResources().getString(R.string.thongbao_thoat),
                    Toast.LENGTH_LONG).show();

            exit = true;

            // Wait 2 seconds, then reset
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs on the main looper, so it does not race with onBackPressed reading
                    // the flag.
                    exit = false;
                }
            }, 2000);
        }
    }

}
