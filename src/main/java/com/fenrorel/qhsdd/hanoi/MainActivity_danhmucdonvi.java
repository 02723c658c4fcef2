/*
 * Lists the administrative units of one province, fetched from a remote endpoint, and opens a map
 * screen for the unit the user picks. onCreate reads the saved province code from a local
 * database, then getinfo_donvi sends a Volley GET with that code. Each returned JSON object is
 * parsed using key names from a string-array resource, and the results fill customlist, which is
 * bound to the ListView through an adapter. setbutton then shows a reload message and button when
 * the list is empty, and setlistview wires item clicks that pass the unit's codes, name, B and L
 * to MainActivity_Map. One static progress dialog is shown before each request and dismissed on
 * success, parse error or network error.
 */
package com.fenrorel.qhsdd.hanoi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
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

public class MainActivity_danhmucdonvi extends AppCompatActivity {

    /**
     * Static because the show and remove helpers are static; null means no dialog is held, and
     * removal resets it to null so the next show builds a fresh one.
     */
    private static ProgressDialog mProgressDialog;
    /**
     * Replaced by a new empty list at the start of every request, so it stays empty until a
     * response is parsed; setbutton and the click handler both read it.
     */
    ArrayList<Info_donvi> customlist;
    ListView lst_donvi;
    String ms_tinh;
    String ms_donvi;
    String ten_donvi;
    /**
     * Built at field initialisation with the activity as context; here it is only used in onCreate
     * to read the saved province.
     */
    MyDatabase_loaibando_id myDatabase_loaibando_id=new MyDatabase_loaibando_id(this);
    Button btn_tailai;
    TextView txtv_thongbaokotaidc;
    /**
     * getinfo_donvi appends the province as a query parameter, e.g. code 13 gives
     * getdata.php?maso_tinh=13.
     */
    public static final String url_map = "https://mapdata.example/PHP/getdata.php";
    //quảng cáo
    public com.google.android.gms.ads.AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_danhmucdonvi);

        //quảng cáo
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        mAdView = findViewById(R.id.adView);
        // A default ad request with no extra settings, loaded into the banner taken from the
        // layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Views must be bound before the request, because the response callbacks and setbutton use
        // lst_donvi, btn_tailai and txtv_thongbaokotaidc.
        anhxa();

        //load thông tin tỉnh đang lưu
        ms_tinh="13";
        // The stored province id is turned into text and replaces the earlier value, so the
        // request below uses the saved province.
        ms_tinh=String.valueOf(myDatabase_loaibando_id.gettinhluu());

        // Returns at once; the list is filled later, when Volley delivers the response on the main
        // thread.
        getinfo_donvi(ms_tinh);
        ms_donvi="112";

    }

    public void anhxa(){
        lst_donvi=findViewById(R.id.lst_donvi);
        btn_tailai=findViewById(R.id.btn_tailai_donvi);
        txtv_thongbaokotaidc=findViewById(R.id.txtv_thongbaokoloadduocdonvi);
    }

    /**
     * With zero units the message and reload button become visible; otherwise both are set
     * INVISIBLE, so they still take layout space. It must run after customlist holds the latest
     * result.
     */
    public void setbutton(){
        if(customlist.size()==0){
            txtv_thongbaokotaidc.setVisibility(View.VISIBLE);
            btn_tailai.setVisibility(View.VISIBLE);
            //xử lý tải lại dữ liệu khi nhấn vào button
            btn_tailai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses ms_tinh as it is at click time, and each call replaces customlist with
                    // a fresh list.
                    getinfo_donvi(ms_tinh);
                }
            });
        }
        else{
            btn_tailai.setVisibility(View.INVISIBLE);
            txtv_thongbaokotaidc.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called after each successful load, so clicks read the freshly filled customlist by position.
     */
    public void setlistview(){//Tạo sự kiện cho list view
        lst_donvi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions match customlist indices because the adapter was built from
                // this same list.
                String B=String.valueOf(customlist.get(position).getB());
                String L=String.valueOf(customlist.get(position).getL());
                ms_donvi=String.valueOf(customlist.get(position).getMs_donvi());
                ten_donvi=String.valueOf(customlist.get(position).getTen());
                // The clicked unit's province code also overwrites the activity's ms_tinh.
                ms_tinh=String.valueOf(customlist.get(position).getMs_tinh());

                Intent myintent = new Intent(MainActivity_danhmucdonvi.this, MainActivity_Map.class);
                myintent.putExtra("ms_tinh",ms_tinh);
                myintent.putExtra("ms_donvi",ms_donvi);
                myintent.putExtra("ten_donvi",ten_donvi);
                myintent.putExtra("B",B);
                myintent.putExtra("L",L);
                // org.json returns a JSON null as the text "null", so a unit whose B or L is null
                // shows a toast and does not open the map.
                if(B.equals("null") || L.equals("null")){
                    Toast.makeText(MainActivity_danhmucdonvi.this, "R\u00e2\u0301t xin l\u00f4\u0303i, Chu\u0301ng t\u00f4i \u0111ang c\u00e2\u0323p nh\u00e2\u0323t d\u01b0\u0303 li\u00ea\u0323u", Toast.LENGTH_SHORT).show();
                }
                else{
                    startActivity(myintent);
                    // After the map screen starts, finish removes this list from the back stack.
                    finish();
                }
            }
        });
        registerForContextMenu(lst_donvi);
        lst_donvi.setTextFilterEnabled(true);
    }

    /**
     * Every outcome, whether success, JSON error or network error, ends with the progress dialog
     * removed.
     */
    private void getinfo_donvi(String maso_tinh){
        // Create a progressdialog
        showSimpleProgressDialog(this, "Loading...","Fetching Json",false);
        // Reset before the request so that a failed request leaves an empty list and setbutton
        // offers a reload.
        customlist=new ArrayList<>();
        String url=url_map + "?maso_tinh=" + maso_tinh;
        JsonArrayRequest jsArrayRequest = new JsonArrayRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
                    // Belongs to this listener instance, and each call creates a new listener, so
                    // results from separate requests do not mix.
                    ArrayList<Info_donvi> info_donvis=new ArrayList<Info_donvi>();
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            //PHẦN NÀY DÙNG ĐỂ LẤY THÔNG TIN DỮ LIỆU VỀ
                            for (int i=0;i<response.length();i++){
                                JSONObject jsonobject=response.getJSONObject(i);
                                // Keys are taken by position: entries 0 to 5 feed the unit code,
                                // name, province code, B, L and note arguments of Info_donvi. The
                                // array is read again for every object.
                                String[] mang_mstinh=getResources().getStringArray(R.array.mang_mstinh);
                                // getString throws JSONException when a key is absent, which ends
                                // the whole loop in the catch block.
                                String donvi_ms= jsonobject.getString(mang_mstinh[0]);
                                String donvi_ten= jsonobject.getString(mang_mstinh[1]);
                                String donvi_mstinh= jsonobject.getString(mang_mstinh[2]);
                                String donvi_b= jsonobject.getString(mang_mstinh[3]);
                                String donvi_l= jsonobject.getString(mang_mstinh[4]);
                                String donvi_ghichu= jsonobject.getString(mang_mstinh[5]);
                                // The unit and province codes must parse as decimal integers,
                                // while B, L and note stay as strings.
                                info_donvis.add(new Info_donvi(Integer.parseInt(donvi_ms),donvi_ten,Integer.parseInt(donvi_mstinh),donvi_b,donvi_l,donvi_ghichu));
                            }

                            // Guards an empty response, where get(0) would throw.
                            if (!info_donvis.isEmpty()) {
                                ms_donvi=String.valueOf(info_donvis.get(0).getMs_donvi());//thêm xã đầu tiên vào
                            }
                            ArrayList<String> mangten= new ArrayList<>();
                            for(int j=0;j<info_donvis.size();j++){
                                // Each parsed entry is copied into customlist with the same
                                // fields, so the adapter and the click handler share this list.
                                customlist.add(new Info_donvi(info_donvis.get(j).getMs_donvi(),info_donvis.get(j).getTen(),info_donvis.get(j).getMs_tinh(),info_donvis.get(j).getB(),info_donvis.get(j).getL(), info_donvis.get(j).getGhichu()));
                                mangten.add(info_donvis.get(j).getTen());
                            }
                            //tạo adapter
                            ListAdapter_danhmucdonvi listAdapter_danhmucdonvi = new ListAdapter_danhmucdonvi(MainActivity_danhmucdonvi.this,R.layout.dong_listview_danhmucdonvi,customlist);
                            lst_donvi.setAdapter(listAdapter_danhmucdonvi);
                            setlistview();

                            removeSimpleProgressDialog();  //will remove progress dialog
                            // An empty JSON array reaches this point with an empty list, so the
                            // reload controls appear.
                            setbutton();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The adapter and setbutton are not reached on this path, so the list
                            // view and reload controls keep their previous state.
                            Toast.makeText(MainActivity_danhmucdonvi.this, ""+e, Toast.LENGTH_SHORT).show();
                            removeSimpleProgressDialog();  //will remove progress dialog
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(MainActivity_danhmucdonvi.this, ""+error, Toast.LENGTH_SHORT).show();
                        // customlist is still the empty list created before the request, so the
                        // message and reload button are shown.
                        setbutton();
                        removeSimpleProgressDialog();  //will remove progress dialog
                    }
                });
        // A new request queue is created on every call.
        Volley.newRequestQueue(MainActivity_danhmucdonvi.this).add(jsArrayRequest);//kết nối đến DBOnline
    }

    //hàm tạo tiếng quay
    public static void removeSimpleProgressDialog() {//để clear the progressdialog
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
     * Reuses a held dialog and shows it again if hidden; only a newly created dialog gets the
     * title, message and cancelable flag.
     */
    public static void showSimpleProgressDialog(Context context, String title,
                                                String msg, boolean isCancelable) {//to display progress dialog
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
     * Returns to the map-category screen with the current province code and finishes this one.
     */
    @Override
    public void onBackPressed() {
        Intent backintent = new Intent(MainActivity_danhmucdonvi.this, MainActivity_danhmucbando.class);
        backintent.putExtra("ms_tinh",ms_tinh);
        startActivity(backintent);
        finish();
    }
}
