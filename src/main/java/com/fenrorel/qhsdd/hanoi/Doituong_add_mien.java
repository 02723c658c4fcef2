/*
 * Activity that builds a region (polygon) object for a project from vertices typed one at a time.
 * Each OK converts or accepts one coordinate pair and range-checks it. A valid pair is appended as
 * a Marker to the in-memory makerspolygon list, which the list view shows. The Done button
 * requires at least three vertices; add_banve_todatabase then computes the area with tinhdientich
 * and stores a type-2 object row and one point row per vertex in entry order. Nothing is written
 * before Done, and Cancel or Back discard the collected vertices and return to the object list for
 * the project.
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Calendar;

public class Doituong_add_mien extends AppCompatActivity {
    Button btn_ok;
    Button btn_cancel;
    Button btn_xongmien;
    TextView txtv_id;
    EditText edt_ten;
    EditText edt_L_Y;
    EditText edt_B_X;
    Spinner spn_loaitoado;
    int id_project;
    int id_doituong;
    ListView lst_point_toado_mien;
    /**
     * Vertices collected so far, in entry order; the Marker objects only carry positions for the
     * list and the save and are not placed on a map here.
     */
    ArrayList<Marker> makerspolygon = new ArrayList<>();
    MyParametesSave db = new MyParametesSave(this);
    MyDatabase myDatabase = new MyDatabase(this);
    ArrayList<String> loai_toado = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doituong_add_mien);
        anhxa();
        start();
        set_listview_loaitoado();
        // Runs after anhxa so the list view exists; it shows the still empty vertex list at start.
        set_listview();
    }
    public void start()
    {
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
            int id = myDatabase.getNumber_Doituong_all();
            // Here the count is shown without the "#" prefix used in edit mode.
            txtv_id.setText(id+"");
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
                String a,b, B="",L="";
                // Settings are read on each add to convert planar input and read again at save
                // time in add_banve_todatabase, so a settings change between adds affects
                // conversion and stored metadata separately.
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
                Double kkt0 = MainActivity.L0;
                kinhtuyetruc = String.valueOf(kkt0);
                // Empty fields are marked; non-numeric text is refused below like a vertex out
                // of range.
                if(edt_B_X.getText().toString().equals("") || edt_L_Y.getText().toString().equals(""))
                {
                    edt_B_X.setHintTextColor(Color.RED);
                    edt_B_X.setHint(getString(R.string.khongdctrong));
                    edt_L_Y.setHintTextColor(Color.RED);
                    edt_L_Y.setHint(getString(R.string.khongdctrong));
                }
                else try
                {
                    //chuyển về kinh vĩ độ
                    if(spn_loaitoado.getSelectedItemPosition()==0)
                    {
                        Double X = Double.parseDouble(edt_B_X.getText().toString());
                        Double Y = Double.parseDouble(edt_L_Y.getText().toString());
                        Translate_XY2BL translate_xy2BL = new Translate_XY2BL(X,Y, kkt0, Integer.parseInt(muichieu), Double.parseDouble(a), Double.parseDouble(b));
                        B = String.valueOf(translate_xy2BL.La);
                        L = String.valueOf(translate_xy2BL.Lo);
                    }
                    else
                    {
                        B = edt_B_X.getText().toString();
                        L = edt_L_Y.getText().toString();
                    }
                    // Only in-range pairs become vertices; latitude 90, for example, shows the
                    // toast and leaves the list unchanged.
                    if(check_limits_coordinates(new LatLng(Double.parseDouble(B), Double.parseDouble(L))))
                    {
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(new LatLng(Double.parseDouble(B), Double.parseDouble(L)));
                        makerspolygon.add(new Marker(markerOptions));
                    }
                    else
                    {
                        Toast.makeText(Doituong_add_mien.this, "Coordinates out !!!\nPlease check your Coordinates again",Toast.LENGTH_SHORT).show();
                    }
                    // The list is rebuilt after each attempt, accepted or not, by creating a fresh
                    // adapter over the same vertex list.
                    set_listview();

                }
                catch (NumberFormatException e)
                {
                    Toast.makeText(Doituong_add_mien.this, "Coordinates out !!!\nPlease check your Coordinates again",Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_xongmien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer than three vertices cannot enclose an area; the message is the string
                // resource with the number 3 appended.
                if(makerspolygon.size()>=3)
                {
                    String ten = edt_ten.getText().toString();
                    // Saving happens before navigation, and backtodoituong finishes the activity,
                    // so the vertex list is dropped only after it has been stored.
                    add_banve_todatabase(id_project, makerspolygon, ten);
                    Toast.makeText(Doituong_add_mien.this, getString(R.string.themmienbangtoado_thanhcong),Toast.LENGTH_SHORT).show();
                    backtodoituong(id_project);
                }
                else
                {
                    Toast.makeText(Doituong_add_mien.this, getString(R.string.dieukientaomien)+3, Toast.LENGTH_SHORT).show();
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
    /**
     * Reads the settings again, computes area and vertex count, stores the object, and recovers
     * its new id from the last entry of the project's list. It then writes one point row per
     * vertex in list order, which is the order the polygon is kept in.
     */
    public void add_banve_todatabase(int id, ArrayList<Marker> array, String ten)
    {
        String muichieu = "3", kinhtuyetruc;
        String a,b;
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
        String ghichu = "Kinh tuy\u00ea\u0301n tru\u0323c: "+kinhtuyetruc+", mu\u0301i chi\u00ea\u0301u: "+muichieu+", "+"(a: "+a + ", b: "+b+")";
        String dateString = String.valueOf(Calendar.getInstance().getTime());
        // The area is computed before saving so it can go into the description.
        Double sd = tinhdientich(array);
        int dinh = array.size();
        //lưu đối tượng là miền (type=2)
        String ghichund = "Di\u00ea\u0323n ti\u0301ch: "+sd+" m2; g\u00f4\u0300m: "+dinh+" \u0111i\u00ea\u0309m, kkt:"+MainActivity.L0+"\n"+"Nga\u0300y ta\u0323o: "+dateString+"\n"+ghichu;
        // Type code 2 marks a region; the description holds area, vertex count, meridian, creation
        // time and the settings note.
        Info_doituong info_doituong = new Info_doituong(id,2,ten,ghichund);
        myDatabase.add_Doituong(info_doituong);
        // Same read-back as for points: the entry at count-1 of the project's objects is taken as
        // the one just added.
        int number = myDatabase.getNumber_Doituong(id)-1;
        Info_doituong info_doituong1 = myDatabase.get_AllDoituong(id).get(number);
        int id_new = info_doituong1.getId_doituong();

        //lưu toạ độ
        for(int i=0;i<array.size();i++)
        {
            // Stored positions are the latitude and longitude held by each Marker, not the planar
            // values the user may have typed.
            String B = String.valueOf(array.get(i).getPosition().getLatitude());
            String L = String.valueOf(array.get(i).getPosition().getLongitude());
            Info_point info_point = new Info_point(id_new, B,L,kinhtuyetruc, muichieu, a, b, "", "");
            myDatabase.add_Point(info_point);
        }
    }
    /**
     * Returns 0.0 for fewer than three vertices. Otherwise each vertex is converted to planar X,Y
     * with the current meridian and settings, and the sum is taken over consecutive pairs plus the
     * closing edge.
     */
    public Double tinhdientich(ArrayList<Marker> arrayList_polygon)
    {
        //diện tích đa giác theo toạ độ phẳng (công thức Gauss)
        int n = arrayList_polygon.size();
        Double s = 0.0;
        if(n>=3)
        {
            // Without a saved parameter set these defaults are used, and the zone width stays 3.
            int muichieu = 3;double a,b;
            double B1, B2, L1, L2, X1, X2, Y1, Y2;
            B1 = arrayList_polygon.get(0).getPosition().getLatitude();
            B2 = arrayList_polygon.get(n-1).getPosition().getLatitude();
            L1 = arrayList_polygon.get(0).getPosition().getLongitude();
            L2 = arrayList_polygon.get(n-1).getPosition().getLongitude();
            if(db.getNumberPar()>0)
            {
                Parameters_info info = db.getinfoparameters(1).get(0);
                muichieu = Integer.parseInt(info.getMuichieu());
                a = Double.parseDouble(info.getA());
                b = Double.parseDouble(info.getB());
            }
            else
            {
                a = 6378137.;
                b = 6356752.;
            }
            // Closing edge from the first to the last vertex: 0.5*(Y1-Yn)*(X1+Xn).
            Translate_BL2XY translate_bl2XY1 = new Translate_BL2XY(B1,L1,MainActivity.L0, muichieu, a, b);
            X1 = translate_bl2XY1.X;
            Y1 = translate_bl2XY1.Y;
            Translate_BL2XY translate_bl2XY2 = new Translate_BL2XY(B2,L2,MainActivity.L0, muichieu, a, b);
            X2 = translate_bl2XY2.X;
            Y2 = translate_bl2XY2.Y;
            s = 0.5*(Y1-Y2)*(X1+X2);
            // For i from 0 to n-2 the term uses vertices i and i+1; at i=n-1 all four values stay
            // 1, so the term is 0.5*0*2 = 0. Example with planar (X,Y) vertices
            // (0,0),(0,10),(10,10),(10,0): the closing term is 0, i=0 gives 0, i=1 gives 0, i=2
            // gives 0.5*(0-10)*(10+10) = -100, so the sum is -100 and the area 100.
            for(int i=0;i<n;i++)
            {
                double x1=1,y1=1,x2=1,y2=1;
                if(i<n-1)
                {
                    B1 = arrayList_polygon.get(i).getPosition().getLatitude();
                    B2 = arrayList_polygon.get(i + 1).getPosition().getLatitude();
                    L1 = arrayList_polygon.get(i).getPosition().getLongitude();
                    L2 = arrayList_polygon.get(i + 1).getPosition().getLongitude();
                    Translate_BL2XY b2XY1 = new Translate_BL2XY(B1,L1,MainActivity.L0, muichieu, a, b);
                    x1 = b2XY1.X;
                    y1 = b2XY1.Y;
                    Translate_BL2XY translate_bl2XY3 = new Translate_BL2XY(B2,L2,MainActivity.L0, muichieu, a, b);
                    x2 = translate_bl2XY3.X;
                    y2 = translate_bl2XY3.Y;
                }
                s = s + 0.5*(y2-y1)*(x2+x1);
                // Each partial sum is rounded to the nearest whole number, so the result has no
                // fractional part.
                s = (double) Math.round(s);
            }
            // The absolute value makes the area the same whether vertices were entered clockwise
            // or counter-clockwise.
            s = Math.abs(s);
        }
        return s;

    }
    public void anhxa()
    {
        txtv_id = findViewById(R.id.txtv_id_doituong_mien);
        edt_ten = findViewById(R.id.edt_ten_doituong_mien);
        edt_L_Y = findViewById(R.id.edt_L_Y_mien);
        edt_B_X = findViewById(R.id.edt_B_X_mien);
        btn_ok = findViewById(R.id.btn_ok_doituong_add_mien);
        btn_cancel = findViewById(R.id.btn_cancel_doituong_add_mien);
        btn_xongmien = findViewById(R.id.btn_xong_doituong_add_mien);
        spn_loaitoado = findViewById(R.id.spn_loai_toado_mien);
        lst_point_toado_mien = findViewById(R.id.lst_mien_toado);
    }
    /**
     * A new adapter is created on every call, so the list shows makerspolygon as it is at that
     * moment.
     */
    public void set_listview()
    {
        ListAdapter_point_save adapter = new ListAdapter_point_save(Doituong_add_mien.this, R.layout.dong_listview_point_save, makerspolygon);
        lst_point_toado_mien.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        backtodoituong(id_project);
    }

    /**
     * Fresh intent to the object list with the project id, then finish, so the form and its
     * unsaved vertices are discarded.
     */
    public void backtodoituong(int id)
    {
        Intent intent = new Intent(Doituong_add_mien.this, Doituong.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
    public void set_listview_loaitoado()
    {
        // Index 0 is planar and index 1 is latitude/longitude; the OK handler tests position 0.
        loai_toado.add(getString(R.string.VN2000));
        loai_toado.add(getString(R.string.kinhvido));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, loai_toado);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_loaitoado.setAdapter(arrayAdapter);
        spn_loaitoado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only hints change; text already typed is kept and is read in the newly selected
                // system.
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
        // Settings opens on top of this screen, keeping the collected vertices; new settings apply
        // to later adds and to the save.
        if( item.getItemId()==R.id.action_setting)
        {
            Intent intent = new Intent(Doituong_add_mien.this, Setting.class);
            Bundle bundle = new Bundle();
            bundle.putInt("point",1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        return true;
    }
}
