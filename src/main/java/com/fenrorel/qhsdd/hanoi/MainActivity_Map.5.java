package com.fenrorel.qhsdd.hanoi;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuCompat;
import androidx.core.view.MenuItemCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity_Map extends AppCompatActivity
        implements LocationListener, OnMapReadyCallback, MapboxMap.OnMapClickListener {
    // ====================================================================
    // Instance variables
    // ====================================================================

    ArrayList<String> kinhtuyentruc_show;  // Các giá trị kinh tuyến trục hiển thị
    ArrayList<String> loaibando_show;      // Các giá trị loại bản đồ hiển thị
    ArrayList<Info_kinhtuyentruc> kinhtuyentruc;
    ArrayList<Info_loaibando> loaibando;
    ArrayList<Info_layer> customlist;
    private MapboxMap map;
    /**
     * Starts at 0.0 until a central meridian is selected.
     */
    static Double L0 = 0.0;
    String lop_bando, nen_bando;
    Spinner spinner1;
    public Spinner spn_layer;
    public TextView txtv_BL, txtv_XY;
    /**
     * Created at field initialisation, with this activity as its context.
     */
    MyParametesSave db = new MyParametesSave(MainActivity_Map.this);
    MyDatabase_loaibando myDatabase_loaibando;
    MyDatabase_loaibando_id myDatabase_loaibando_id;
    public Spinner spn_loaibando;
    boolean danduong;

    public void set_loaibando() {
        // Khởi tạo mảng loại bản đồ hiệu ứng
        loaibando = new ArrayList<>();
        // Built-in styles use ids -1 to -8 and come first. Entries from the database are appended
        // after them, in stored order.
        loaibando.add(new Info_loaibando(-1, "V\u00ca\u0323 TINH (SATELLITE)", "mapbox://styles/mapbox/satellite-v9", Color.WHITE));
        loaibando.add(new Info_loaibando(-2, "V\u00ca\u0323 TINH + \u0110\u01af\u01a0\u0300NG (SATELLITE STREETS)", "mapbox://styles/mapbox/satellite-streets-v11", Color.WHITE));
        loaibando.add(new Info_loaibando(-3, "\u0110\u01af\u01a0\u0300NG SA\u0301 MAPBOX STREETS", "mapbox://styles/mapbox/streets-v11", Color.BLUE));
        loaibando.add(new Info_loaibando(-4, "\u0110\u01af\u01a0\u0300NG SA\u0301 BAN NGA\u0300Y (TRAFFIC DAY)", "mapbox://styles/mapbox/traffic-day-v2", Color.BLUE));
        loaibando.add(new Info_loaibando(-5, "\u0110\u01af\u01a0\u0300NG SA\u0301 BAN \u0110\u00caM (TRAFFIC NIGHT)", "mapbox://styles/mapbox/traffic-night-v2", Color.WHITE));
        loaibando.add(new Info_loaibando(-6, "NGOA\u0300I TR\u01a0\u0300I (OUTDOORS)", "mapbox://styles/mapbox/outdoors-v11", Color.BLACK));
        loaibando.add(new Info_loaibando(-7, "BA\u0309N \u0110\u00d4\u0300 BU\u00d4\u0309I T\u00d4\u0301I (DARK)", "mapbox://styles/mapbox/dark-v10", Color.WHITE));
        loaibando.add(new Info_loaibando(-8, "BA\u0309N \u0110\u00d4\u0300 BU\u00d4\u0309I SA\u0301NG(LIGHT)", "mapbox://styles/mapbox/light-v10", Color.BLACK));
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
        // The display list follows the same order as loaibando, so a spinner position indexes
        // loaibando directly.
        for (int i = 0; i < loaibando.size(); i++) loaibando_show.add(String.valueOf(loaibando.get(i).getTen_loaibando()));
    }

    // Khởi tạo nội dụng cho Spinner_Loại bản đồ
    public void set_spinner_loaibando() {
        ArrayAdapter<String> adaper = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, loaibando_show);
        adaper.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_loaibando.setAdapter(adaper);
        spn_loaibando.setSelection(0);
        spn_loaibando.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the map type keeps the current layer in lop_bando.
                set_map(loaibando.get(i).getStyle_loaibando(), lop_bando);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    private void getinfo_layer(final String maso_dv) {
        showSimpleProgressDialog(this, "Loading...", "Fetching Json", false);
        // This is replaced before the request is sent, so positions in spn_layer always index the
        // list built by the latest response.
        customlist = new ArrayList<Info_layer>();
        RequestQueue queue;
        // Each call creates a new request queue.
        queue = Volley.newRequestQueue(this);
        ArrayList<Info_layer> temp_layer = new ArrayList<Info_layer>();

        String URL = "https://maps.example/PHP/getdata.php?maso_dv=" + maso_dv;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject data = response.getJSONObject(i);

                                // Field names come from the mang_msdv string array, used in order
                                // as stt, ten, id_layer, id_dv and ghichu, so the array needs at
                                // least five entries. A key missing from a row makes getString
                                // throw JSONException, which ends the whole loop.
                                String[] array = getResources().getStringArray(R.array.mang_msdv);
                                String chuoi_stt = data.getString(array[0].toString());
                                String chuoi_ten = data.getString(array[1].toString());
                                String chuoi_id_layer = data.getString(array[2].toString());
                                String chuoi_id_dv = data.getString(array[3].toString());
                                String chuoi_ghichu = data.getString(array[4].toString());

                                // stt and id_dv must be decimal integer text, such as "3".
                                Integer stt = Integer.parseInt(chuoi_stt);
                                String ten = chuoi_ten;
                                String id_layer = chuoi_id_layer;
                                Integer id_dv = Integer.parseInt(chuoi_id_dv);
                                String ghichu = chuoi_ghichu;
                                temp_layer.add(new Info_layer(stt, ten, id_layer, id_dv, ghichu));
                            }
                            lop_bando = String.valueOf(temp_layer.get(0).getId_layer());
                            ArrayList<String> custTeste = new ArrayList<>();
                            for (int i = 0; i < temp_layer.size(); i++) {
                                customlist.add(new Info_layer(temp_layer.get(i).getStt(),
                                        temp_layer.get(i).getTen(),
                                        temp_layer.get(i).getId_layer(),
                                        temp_layer.get(i).getId_dv(),
                                        temp_layer.get(i).getGhichu()));
                                custTeste.add(temp_layer.get(i).getTen());
                            }
                            spinner_adapter_danhmuclayer spnadapter_layer = new spinner_adapter_danhmuclayer(MainActivity_Map.this,
                                    R.layout.dong_listview_danhmuclayer,
                                    R.id.txtv_donglistview_danhmuclayer_ten,
                                    customlist);
                            spn_layer.setAdapter(spnadapter_layer);
                            //Thiết lập nội dung cho spinner, Set giá trị mặc định cho bản đồ quy hoạch sử dụng đất.
                            removeSimpleProgressDialog();
                            // The listener is attached after the adapter is set and the dialog is
                            // removed. The spinner's first selection callback then loads the first
                            // layer through set_map.
                            set_spinner_layer();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MainActivity_Map.this, "" + e, Toast.LENGTH_SHORT).show();
                            removeSimpleProgressDialog();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MainActivity_Map.this, "" + error, Toast.LENGTH_SHORT).show();
                removeSimpleProgressDialog();
            }
        });

        queue.add(jsonArrayRequest);
    }

    public void set_spinner_layer() {
        spn_layer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner positions match customlist one to one, because the adapter is built from
                // that list.
                lop_bando = "mapbox://" + customlist.get(i).getId_layer();
                set_map(nen_bando, lop_bando);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * The dialog is static, so all instances share it. Only one loading dialog exists at a time.
     */
    private static ProgressDialog mProgressDialog;

    public static void removeSimpleProgressDialog() {
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    // The reference is cleared only when the dialog was still showing. A dialog
                    // dismissed some other way stays referenced, and the next show call reuses it.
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

    public static void showSimpleProgressDialog(Context context, String title, String msg, boolean isCancelable) {
        try {
            if (mProgressDialog == null) {
                // The title, message and cancelable flag apply only when a new dialog is created.
                // A reused dialog keeps its earlier values.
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
    public static String kinhtruyentruc_textview;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuCompat.setGroupDividerEnabled(menu, true);
        // Khởi tạo kinh tuyến trục cho spinner
        set_kinhtuyentruc();
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_kinhtuyentruc);
        spinner1 = (Spinner) MenuItemCompat.getActionView(item);
        spinner_adapter_linhvuc adapter = new spinner_adapter_linhvuc(this, R.layout.dong_spinner_linhvuc, R.id.txtv_dongspinner_linhvuc, kinhtuyentruc);
        spinner1.setAdapter(adapter);
        // This index is used when nothing is saved. The saved value is 1-based, so a stored "13"
        // also gives index 12.
        int ctm_position = 12;
        if (myDatabase_loaibando_id.getNumbertinhluu() != 0)
            ctm_position = Integer.parseInt(myDatabase_loaibando_id.gettinhluu()) - 1;
        spinner1.setSelection(ctm_position);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // L0 is static, so every instance sees the last selected value. The value text
                // must parse as a double.
                L0 = Double.parseDouble(kinhtuyentruc.get(i).getGiatri_kinhtuyentruc().toString());
                kinhtruyentruc_textview = kinhtuyentruc_show.get(i).toString();
                change_spinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        if (db.getNumber_spinner_loai_tinh() > 0) {
            // The saved map type is read from element 1 of the stored list and must be integer
            // text.
            int loai_tinh_save = Integer.parseInt((String) db.getspinner_loai_tinh().get(1));
            // An index past this bound is reset to 0, the first built-in style.
            if (loai_tinh_save > loaibando_show.size() + myDatabase_loaibando.getNumber_loaibando() - 1)
                loai_tinh_save = 0;
            spn_loaibando.setSelection(0);
            // Both coordinate labels take the text colour of the saved map type, for example white
            // for the satellite styles.
            txtv_BL.setTextColor(loaibando.get(loai_tinh_save).getText_mau());
            txtv_XY.setTextColor(loaibando.get(loai_tinh_save).getText_mau());
        }
        // These menu entries are inflated but hidden on this screen.
        menu.findItem(R.id.action_data).setVisible(false);
        menu.findItem(R.id.action_importdata).setVisible(false);
        menu.findItem(R.id.layer_map).setVisible(false);
        menu.findItem(R.id.laban).setVisible(false);
        menu.findItem(R.id.danduong).setVisible(false);
        return true;
    }

}
