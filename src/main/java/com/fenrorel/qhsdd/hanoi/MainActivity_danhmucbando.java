/*
 * Lists the maps available for one province and acts as the hub screen that leads to the map and
 * unit screens. On creation it loads a banner ad, binds the views, then fetches the province's map
 * list from a web endpoint keyed by the code that gettinhluu returns. A successful answer rewrites
 * the local map table and adds to the shared result list; a failed one copies the stored rows into
 * result instead. Either way the same four setup calls follow (list adapter, empty-state message,
 * buttons, logo), and the list and navigation buttons read result, so they reflect whatever the
 * fetch produced. A single static progress dialog is shown before the request and dismissed by
 * whichever callback ends it.
 */
package com.fenrorel.qhsdd.hanoi;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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

public class MainActivity_danhmucbando extends AppCompatActivity {


    ListView lst_bando;
    Button btn_bando,btn_donvi,btn_tailai, btn_cungtacgia,btn_huongdansudung,btn_phienbanweb,btn_chiase,btn_danhgiaungdung;
    ImageView img_logo_main;
    /**
     * Static, so one dialog reference is shared by every instance of this activity and by the two
     * static helpers; removeSimpleProgressDialog sets it back to null after dismissing.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * Both this field and db wrap a MyDatabase_loaibando_id on this activity; onCreate and the
     * reload button read the province code through this one, while the fetch callbacks and the
     * unit button use db.
     */
    MyDatabase_loaibando_id myDatabase_loaibando_id=new MyDatabase_loaibando_id(this);
    TextView txtv_thongbaokotaidc;

    MyDatabase_loaibando_id db=new MyDatabase_loaibando_id(this);
    /**
     * Backing list for the ListView adapter; the response and error callbacks append to it, and
     * its size decides whether the empty message, the reload button and navigation are enabled.
     */
    public ArrayList<Info_map> result=new ArrayList<>();
    /**
     * The province code is appended straight onto this base, so the query value is the raw code
     * string with no encoding.
     */
    public  static final String  url_map="https://mapdata.example/PHP/getdata.php?maso_tinh_bando=";

    /**
     * Set by the first back press and reset to false two seconds later by the delayed task in
     * onBackPressed.
     */
    private  Boolean exit=false;
    public AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_danhmucbando);
        // Initialization runs asynchronously with an empty listener; the banner load below does
        // not wait for it.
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
        // The banner that is loaded is the layout's adView, using a default request.
        mAdView.loadAd(adRequest);

        // Views must be bound before the fetch starts, since every callback path calls set_
        // methods that use lst_bando, the buttons and the message view.
        anhxa();

        // Starts the network load for the stored province code; the screen stays under the
        // progress dialog until a callback dismisses it.
        getifo_idmap(myDatabase_loaibando_id.gettinhluu());

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

    }
    /**
     * Replaces the local map table with the server's list for province code maso_tinh_loadmap.
     * Rows are deleted only once the server answers; if the request fails, the maps already stored
     * (such as the built-in ones insert_data.insert_map loaded without a network) are listed instead.
     */
    private void getifo_idmap(String maso_tinh_loadmap){
        // Passed as not cancelable, so the user cannot close it; only removeSimpleProgressDialog
        // in the callbacks does.
        showSimpleProgressDialog(this, "Loading...","Fetching Json",false);

        // For a stored code of 13, for example, the request goes to url_map with 13 appended.
        String url =url_map+maso_tinh_loadmap;
        // A new Volley queue is created on every call, including each press of the reload button.
        RequestQueue requestQueue=Volley.newRequestQueue(this);
        JsonArrayRequest jsonArrayRequest=new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Clearing before the loop leaves the table holding only the entries of this
                // answer that parse and pass the null check below.
                db.deleteall_BD();
                // Each index has its own try, so a malformed entry shows a toast and is skipped
                // while later entries are still read.
                for(int i=0;i<response.length();i++){
                    try {
                        JSONObject jsonObject=response.getJSONObject(i);
                        // The JSON field names come from mang_msbando. Its first five entries are
                        // read in order as ms, ten, id, b and l, so reordering that array
                        // changes which field fills each slot.
                        String[] mang_msbando = getResources().getStringArray(R.array.mang_msbando);
                        String ms_kiemtra =jsonObject.getString(mang_msbando[0]);
                        String ten_kiemtra=jsonObject.getString(mang_msbando[1]);
                        String id_kiemtra=jsonObject.getString(mang_msbando[2]);
                        String b_kiemtra=jsonObject.getString(mang_msbando[3]);
                        String l_kiemtra=jsonObject.getString(mang_msbando[4]);
                        // org.json returns a JSON null from getString as the text "null". This
                        // comparison is what drops entries with no id, b or l.
                        if(!id_kiemtra.equals("null") & !b_kiemtra.equals("null") & !l_kiemtra.equals("null")  ){

                            Info_map info_map=new Info_map(ms_kiemtra,ten_kiemtra,id_kiemtra,b_kiemtra,l_kiemtra);

                            // Stored in the table so a later failed request can still list it, and
                            // added to result for display.
                            db.add_BD(info_map);
                            result.add(new Info_map(ms_kiemtra,ten_kiemtra,id_kiemtra,b_kiemtra,l_kiemtra));
                        }

                        // These calls run after every entry, not once after the loop: for an
                        // answer of three entries the adapter and listeners are set three times,
                        // and the dialog is dismissed on the first pass, with later calls finding
                        // mProgressDialog null.
                        setlitview();
                        set_txtv();
                        setbutton();
                        set_img();
                        removeSimpleProgressDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MainActivity_danhmucbando.this,""+e,Toast.LENGTH_SHORT).show();
                        removeSimpleProgressDialog();
                    }
                }
                // An empty answer never enters the loop: the list, message and buttons are set here.
                if (response.length() == 0) {
                    setlitview();
                    set_txtv();
                    setbutton();
                    set_img();
                    removeSimpleProgressDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MainActivity_danhmucbando.this,""+error,Toast.LENGTH_SHORT).show();
                // Falls back to whatever the table holds; if it is empty, set_txtv and setbutton
                // then show the not-loaded message and the reload button.
                result.addAll(db.getAll_BD());
                setlitview();
                set_txtv();
                setbutton();
                set_img();
                removeSimpleProgressDialog();
            }
        });
        // Volley delivers the callbacks later on the main thread, so getifo_idmap returns right
        // away.
        requestQueue.add(jsonArrayRequest);

    }

    /*
     * Method to remove simple dialog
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
     * Creates a dialog only when none is held; otherwise the existing one is reused and re-shown
     * if hidden, and this call's title, msg and isCancelable are then ignored. Exceptions are
     * printed and swallowed.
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

    /**
     * Binds each view field by id; it must run before any set_ method, since they all use these
     * fields.
     */
    public void anhxa(){
        lst_bando=findViewById(R.id.lst_bando);
        btn_bando=findViewById(R.id.btn_xembando);
        btn_donvi=findViewById(R.id.btn_xemdonvi);
        btn_tailai=findViewById(R.id.btn_tailai_bando);
        btn_phienbanweb=findViewById(R.id.btn_phienbanweb);
        btn_cungtacgia=findViewById(R.id.btn_cungtacgia);
        btn_huongdansudung=findViewById(R.id.btn_huongdan);
        btn_chiase=findViewById(R.id.btn_chiaseungdung);
        btn_danhgiaungdung=findViewById(R.id.btn_danhgiaungdung);
        txtv_thongbaokotaidc=findViewById(R.id.txtv_thongbaokoloadduocbando);
        img_logo_main=findViewById(R.id.img_logo_main);

    }
    /// list bản đồ
    public void setlitview(){
        // A new adapter over result is set on each call, so the list shows result's contents at
        // that moment.
        ListAdapter_danhmucdoan adapter_danhmucdoan=new ListAdapter_danhmucdoan(this,R.layout.dong_listview_danhmucbando,result);
        lst_bando.setAdapter(adapter_danhmucdoan);
        // A long press shows the same name, code and b,l toast as a tap; returning false leaves
        // the long click unconsumed, so handling can continue past this listener.
        lst_bando.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String ms=result.get(position).getMs();
                String tenbando=result.get(position).getTen();
                String b=result.get(position).getB();
                String l=result.get(position).getL();
                Toast.makeText(MainActivity_danhmucbando.this,"Ba\u0309n \u0111\u00f4\u0300: "+tenbando
                                +"\nMS:"+ms
                                +"\nVi\u0323 tri\u0301: "+b+","+l
                        ,Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        lst_bando.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String ms=result.get(position).getMs();
                String tenbando=result.get(position).getTen();
                String b=result.get(position).getB();
                String l=result.get(position).getL();
                Toast.makeText(MainActivity_danhmucbando.this,"Ba\u0309n \u0111\u00f4\u0300: "+tenbando
                                +"\nMS:"+ms
                                +"\nVi\u0323 tri\u0301: "+b+","+l
                        ,Toast.LENGTH_SHORT).show();

            }
        });

        registerForContextMenu(lst_bando);
        // Lets typed text filter the rows through the adapter's filter.
        lst_bando.setTextFilterEnabled(true);
    }
    public void set_txtv(){
        // The message shows only when result is empty; INVISIBLE keeps its layout space when
        // hidden.
        if(result.size()==0){
            txtv_thongbaokotaidc.setVisibility(View.VISIBLE);
        }else{
            txtv_thongbaokotaidc.setVisibility(View.INVISIBLE);
        }
    }
    public void setbutton(){
        // kiểm tra số ds trong listview để active hay inavtive btn
        if(result.size()==0){
            btn_tailai.setVisibility(View.VISIBLE);
            btn_tailai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getifo_idmap(myDatabase_loaibando_id.gettinhluu());
                }
            });

        }else {
            btn_tailai.setVisibility(View.INVISIBLE);
            btn_bando.setVisibility(View.VISIBLE);

        }

           // The map and unit listeners are set in both cases and check result again when clicked,
           // so an empty list gives the not-loaded toast instead of navigating.
           btn_bando.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {            //dieu kien co koloaddcdoan thì mới vào được trang mapxemchung
                   if(result.size()>0){
                       Intent intent=new Intent(MainActivity_danhmucbando.this,MainActivity.class);
                       startActivity(intent);
                       finish();
                   }else{
                       Toast.makeText(MainActivity_danhmucbando.this,""+getString(R.string.koloaddcdoan),Toast.LENGTH_SHORT).show();
                   }

               }
           });
           btn_donvi.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   if(result.size()>0){
                       Intent intent=new Intent(MainActivity_danhmucbando.this,MainActivity_danhmucdonvi.class);

                       // The province code is passed on from this activity's own ms_tinh extra
                       // when it is present, so the 13 default is not reached; otherwise the
                       // stored code string is parsed with Integer.valueOf, which throws
                       // NumberFormatException if the string is not numeric.
                       if(MainActivity_danhmucbando.this.getIntent().hasExtra("ms_tinh")){

                           Integer msst=MainActivity_danhmucbando.this.getIntent().getIntExtra("ms_tinh",13);
                           intent.putExtra("ms_tinh",msst);
                       }else{
                           Integer mstinhsaukhidoi=Integer.valueOf(db.gettinhluu());
                           intent.putExtra("ms_tinh",mstinhsaukhidoi);
                       }

                       // The next screen is started first, then finish closes this one.
                       startActivity(intent);
                       finish();
                   }else{
                       Toast.makeText(MainActivity_danhmucbando.this,""+getString(R.string.koloaddcdoan),Toast.LENGTH_SHORT).show();
                   }

               }
           });

        btn_phienbanweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            //mã số tỉnh để lấy từ trong Welcome
              String mstinh_chuyenweb=Welcome.ms;
              // The code from Welcome.ms is appended as is to the link_web string and opened with
              // ACTION_VIEW; it is not the stored code used for the fetch.
              String diachiweb=getString(R.string.link_web)+mstinh_chuyenweb;
                Uri uri=Uri.parse(diachiweb);
                Intent intent1=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent1);
            }
        });

        btn_chiase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the store link, built from linkchplay_ungdung plus this package name, as
                // plain text through a chooser with no title.
                Uri uri=Uri.parse(getString(R.string.linkchplay_ungdung)+getPackageName());
                Intent imapdata=new Intent();
                imapdata.setAction(Intent.ACTION_SEND);
                imapdata.putExtra(Intent.EXTRA_TEXT,uri.toString());
                imapdata.setType("text/plain");
                Intent chooser=Intent.createChooser(imapdata,null);
                startActivity(chooser);
            }
        });

        btn_huongdansudung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity_danhmucbando.this);
                builder.setTitle(getString(R.string.thongtin_mangxahoi)).setIcon(R.drawable.ic_logo_tacgia_mau);
                // The which index of a click follows this order, 0 for YouTube through 5 for
                // Website, so reordering the array means reordering the switch cases to match.
                String[] muc=new String[]{"YouTube","Tiktok","Facebook","Zalo","Gmail","Website"};
                builder.setItems(muc, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case 0:
                                Uri Link=Uri.parse(getString(R.string.menu_link_youtube));
                                Intent intent= new Intent(Intent.ACTION_VIEW,Link);
                                startActivity(intent);
                                break;
                            case 1:
                                Uri Link_tiktok=Uri.parse(getString(R.string.menu_link_tiktok));
                                Intent intent_tiktok= new Intent(Intent.ACTION_VIEW,Link_tiktok);
                                startActivity(intent_tiktok);
                                break;
                            case 2:
                                Uri Link_fb=Uri.parse(getString(R.string.menu_link_facebook));
                                Intent intent_fb= new Intent(Intent.ACTION_VIEW,Link_fb);
                                startActivity(intent_fb);
                                break;
                            case 3:
                                Uri Link_zalo=Uri.parse(getString(R.string.menu_link_zalo));
                                Intent intent_zalo= new Intent(Intent.ACTION_VIEW,Link_zalo);
                                startActivity(intent_zalo);
                                break;
                            case 4:
                                // Index 4 copies the email address to the clipboard and confirms
                                // with a toast instead of opening an app.
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Gmail", getString(R.string.tacgia_email));
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(MainActivity_danhmucbando.this, "\u0110a\u0303 copy \u0111i\u0323a chi\u0309 mail !", Toast.LENGTH_SHORT).show();
                                break;
                            case 5:
                                Uri Link_web=Uri.parse(getString(R.string.menu_linkweb));
                                Intent intent_web= new Intent(Intent.ACTION_VIEW,Link_web);
                                startActivity(intent_web);
                                break;
                        }
                    }
                });

                builder.create().show();

            }
        });
        btn_cungtacgia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri=Uri.parse(getString(R.string.linkchplay_cungtacgia));
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });

        btn_danhgiaungdung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                danhgia_ungdung();
            }
        });


    }
    /**
     * Tapping the logo opens the same rating flow as the rate button.
     */
    public void set_img(){

        img_logo_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                danhgia_ungdung();
            }
        });

    }
    public void danhgia_ungdung(){
        // Tries the store app's market scheme first; if no activity handles it, startActivity
        // throws ActivityNotFoundException and the store's web page for the same package id is
        // opened instead.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the history stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName())));
        }
    }
    @Override
    public void onBackPressed() {
        /// Lần 1 hiện ra thông báo nhấn lần nữa để thoát, nếu không trong vòng 2s là sẽ exit=false;=>lại yêu cầu ấn nhanh 2 lần.
        if(exit){
            finish();
        }else{
            Toast.makeText(this,getResources().getString(R.string.thongbao_thoat), Toast.LENGTH_LONG).show();
            exit=true;
            // The handler is bound to the main thread's looper. With two presses 1.5 s apart, exit
            // is still true and the second press finishes the screen; at 2.5 s apart it has been
            // reset, so the toast shows again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exit=false;
                }
            },2000);
        }

    }
}
