/*
 * Activity screen that creates one point object for a project from a single coordinate pair typed
 * by the user. The caller passes the project id as "id" and may pass an existing object id as
 * "id_doituong", which only pre-fills the name and the number shown. On OK the pair is either
 * converted from planar X,Y to latitude/longitude or taken as latitude/longitude directly. It is
 * then range-checked and stored as an object row followed by a point row carrying the projection
 * settings read at that moment. Every exit path, Back included, restarts the object list activity
 * for the same project and finishes this one.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Calendar;

public class Doituong_add extends AppCompatActivity {
    Button btn_ok;
    Button btn_cancel;
    TextView txtv_id;
    EditText edt_ten;
    EditText edt_L_Y;
    EditText edt_B_X;
    Spinner spn_loaitoado;
    /**
     * Both ids stay 0 when the matching intent extra is absent; a zero id_doituong means a new
     * object is being created.
     */
    int id_project;
    int id_doituong;
    MyParametesSave db = new MyParametesSave(this);
    MyDatabase myDatabase = new MyDatabase(this);
    /**
     * Spinner labels; index 0 is the planar option and index 1 is latitude/longitude, and the OK
     * handler relies on that order by position.
     */
    ArrayList<String> loai_toado = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doituong_add);
        // Views must be bound before start() attaches listeners and fills them with text.
        anhxa();
        start();
        set_listview_loaitoado();
    }
    public void start()
    {
        // getExtras() can be null when the intent carries no extras; the hasExtra checks keep it
        // from being dereferenced in that case.
        Bundle bundle = getIntent().getExtras();
        if (getIntent().hasExtra("id")) {
            this.id_project = bundle.getInt("id");
        }
        if (getIntent().hasExtra("id_doituong")) {
            this.id_doituong = bundle.getInt("id_doituong");
        }
        if(id_doituong>0)
        {
            Info_doituong info_doituong = myDatabase.findinfo_doituong(id_doituong);
            int id = info_doituong.getId_doituong();
            String ten = info_doituong.getTendoituong();
            txtv_id.setText("#"+id);
            edt_ten.setText(ten);
        }
        else
        {
            // For a new object the label shows the total count of objects across all projects, not
            // an id read back from the database.
            int id = myDatabase.getNumber_Doituong_all();
            txtv_id.setText("#"+id);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backtodoituong(id_project);
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String muichieu = "3", kinhtuyetruc = "";
                String a,b;
                // Projection settings come from the first saved parameter set when one exists,
                // else a zone width of 3 and fixed a and b strings are used. They are read on each
                // click, so changes made in Settings apply to the next save.
                if(db.getNumberPar()>0)
                {
                    Parameters_info info = db.getinfoparameters(1).get(0);
                    muichieu = info.getMuichieu();
                    a = info.getA();
                    b = info.getB();
                }
                else
                {
                    muichieu = "3";
                    a = "6378137.";
                    b = "6356752.";
                }
                //kinh tuyến trục hiện hành
                Double kkt0 = MainActivity.L0;
                kinhtuyetruc = String.valueOf(kkt0);
                // Note appended to the stored description: the meridian, zone width and the a and
                // b values as strings.
                String ghichu = "Kinh tuy\u00ea\u0301n tru\u0323c: "+kinhtuyetruc+", mu\u0301i chi\u00ea\u0301u: "+muichieu+", "+"(a: "+a + ", b: "+b+")";
                // Empty fields are marked; text that is not a number is refused below like
                // coordinates out of range.
                if(edt_B_X.getText().toString().equals("") || edt_L_Y.getText().toString().equals(""))
                {
                    edt_B_X.setHintTextColor(Color.RED);
                    edt_B_X.setHint(getString(R.string.khongdctrong));
                    edt_L_Y.setHintTextColor(Color.RED);
                    edt_L_Y.setHint(getString(R.string.khongdctrong));
                }
                else try
                {
                    String B="", L="", ghichutoado="";
                    //chuyển về kinh vĩ độ
                    if(spn_loaitoado.getSelectedItemPosition()==0)
                    {
                        Double X = Double.parseDouble(edt_B_X.getText().toString());
                        Double Y = Double.parseDouble(edt_L_Y.getText().toString());
                        Translate_XY2BL translate_xy2BL = new Translate_XY2BL(X,Y, kkt0, Integer.parseInt(muichieu), Double.parseDouble(a), Double.parseDouble(b));
                        B = String.valueOf(translate_xy2BL.La);
                        L = String.valueOf(translate_xy2BL.Lo);
                        ghichutoado = getString(R.string.VN2000)+":";
                    }
                    else
                    {
                        // Otherwise the fields already hold latitude and longitude and are kept as
                        // typed; they are only parsed at the range check, where non-numeric text
                        // throws.
                        B = edt_B_X.getText().toString();
                        L = edt_L_Y.getText().toString();
                        ghichutoado = getString(R.string.kinhvido)+":";
                    }
                    String dateString = String.valueOf(Calendar.getInstance().getTime());
                    // Bounds are open. For example, latitude 21.0 with longitude 105.8 passes,
                    // while latitude exactly 85 or longitude exactly 180 is rejected with the same
                    // toast as bad input.
                    if(check_limits_coordinates(new LatLng(Double.parseDouble(B), Double.parseDouble(L))))
                    {
                        String ten = edt_ten.getText().toString();
                        // Type code 1 is used here, while regions use 2. The description keeps the
                        // raw typed values, not the converted ones, plus the creation time and the
                        // settings note.
                        Info_doituong info_doituong = new Info_doituong(id_project, 1,ten,ghichutoado+edt_B_X.getText()+","+edt_L_Y.getText()+"\n"+"Nga\u0300y ta\u0323o: "+dateString+"\n"+ghichu);
                        myDatabase.add_Doituong(info_doituong);
                        // The id the database assigned is found by taking the entry at position
                        // count-1 of the project's objects, so this depends on the new row being
                        // last in that list.
                        int number = myDatabase.getNumber_Doituong(id_project)-1;
                        Info_doituong info_doituong1 = myDatabase.get_AllDoituong(id_project).get(number);
                        int id_new = info_doituong1.getId_doituong();
                        //lưu toạ độ
                        Info_point info_point = new Info_point(id_new, B,L,kinhtuyetruc, muichieu, a, b, "", "");
                        myDatabase.add_Point(info_point);
                        backtodoituong(id_project);
                    }
                    else
                    {
                        Toast.makeText(Doituong_add.this, "Coordinates out !!!\nPlease check your Coordinates again",Toast.LENGTH_SHORT).show();
                    }
                }
                catch (NumberFormatException e)
                {
                    Toast.makeText(Doituong_add.this, "Coordinates out !!!\nPlease check your Coordinates again",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    public boolean check_limits_coordinates(LatLng latLng)
    {
        double lat,lon;
        lat = latLng.getLatitude();
        lon = latLng.getLongitude();
        return (lat>-85 && lat<85 && lon>-180 && lon<180);
    }
    public void anhxa()
    {
        txtv_id = findViewById(R.id.txtv_id_doituong);
        edt_ten = findViewById(R.id.edt_ten_doituong);
        edt_L_Y = findViewById(R.id.edt_L_Y);
        edt_B_X = findViewById(R.id.edt_B_X);
        btn_ok = findViewById(R.id.btn_ok_doituong_add);
        btn_cancel = findViewById(R.id.btn_cancel_doituong_add);
        spn_loaitoado = findViewById(R.id.spn_loai_toado);
    }

    @Override
    public void onBackPressed() {
        backtodoituong(id_project);
    }

    /**
     * Starts the object list for the project with a fresh intent and finishes this screen, so
     * leaving never returns through the back stack to this form.
     */
    public void backtodoituong(int id)
    {
        Intent intent = new Intent(Doituong_add.this, Doituong.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
    public void set_listview_loaitoado()
    {
        // The add order fixes the index meaning: 0 planar, 1 latitude/longitude.
        loai_toado.add(getString(R.string.VN2000));
        loai_toado.add(getString(R.string.kinhvido));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, loai_toado);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_loaitoado.setAdapter(arrayAdapter);
        spn_loaitoado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the hints change with the selection; typed text stays, so values entered
                // for one system are read in the other if the user switches.
                if (i==0)
                {
                    edt_B_X.setHint(getString(R.string.toadoX));
                    edt_L_Y.setHint(getString(R.string.toadoY));
                }
                else {
                    edt_B_X.setHint(getString(R.string.vido));
                    edt_L_Y.setHint(getString(R.string.kinhdo));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_doituong_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings is opened with "point"=1 without finishing this screen, so the user comes back
        // to the form with the typed values kept.
        if( item.getItemId()==R.id.action_setting)
        {
            Intent intent = new Intent(Doituong_add.this, Setting.class);
            Bundle bundle = new Bundle();
            bundle.putInt("point",1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        return true;
    }
}
