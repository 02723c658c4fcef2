/*
 * Lets the user choose one of two muichieu values (3 or 6) and one of eight ellipsoids from two
 * spinners, restores the earlier choice from MyParametesSave, and writes the choice back as two
 * parameter records. Spinner listeners keep muichieu, a_elip and b_elip in step with the
 * selection, and saveSetting reads those fields together with the raw spinner positions. Every
 * exit ends in out(): OK, Cancel, and both buttons of the back-button prompt. out() returns to the
 * caller, or starts a fresh main or map screen, depending on the extras this activity was launched
 * with.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Setting extends AppCompatActivity {
    /**
     * Backing list for spinner_muichieu. Spinner position i is entry i here, which is how the
     * listener maps a selection to its value.
     */
    ArrayList<Info_muichieu> loaimuichieu;
    ArrayList<Info_elipsoid> loai_elip;
    /**
     * The chosen entry's value (3 or 6), not its spinner position. Only the spinner listener sets
     * it, and saveSetting writes it as the mc string.
     */
    int muichieu;
    /**
     * Values of the selected ellipsoid. Only the spinner_elip listener fills them, so they stay
     * null until that listener has run at least once.
     */
    Double a_elip, b_elip;
    Spinner spinner_muichieu, spinner_elip;
    Button btn_ok, btn_cancel;
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Order matters: views must be bound before the lists and adapters use them. setting_par
        // runs after both adapters exist so its setSelection calls have entries to select. The
        // OK/Cancel handlers are attached last.
        anhxa();
        set_muichieu();
        set_adapter_muichieu();
        set_elipsoid();
        set_adapter_elipsoid();
        setting_par();
        setBtn_ok_cancel();
    }

    public void setBtn_ok_cancel(){
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK saves and then leaves. Cancel only leaves, so any spinner changes are
                // dropped.
                saveSetting();
                out();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                out();
            }
        });
    }
    /**
     * Restores the spinners from the first stored record. Its int_muichieu and int_elip are
     * spinner positions written by saveSetting. With no stored records, both spinners stay at
     * position 0. The spinner listeners then derive muichieu, a_elip and b_elip from the restored
     * positions.
     */
    public void setting_par(){
        MyParametesSave myParametesSave = new MyParametesSave(this);
        if (myParametesSave.getNumberPar()>0){
            ArrayList<Parameters_info> infoparam = myParametesSave.getinfoparameters(1);
            Parameters_info param_inf = infoparam.get(0);
            spinner_muichieu.setSelection(param_inf.getInt_muichieu());
            spinner_elip.setSelection(param_inf.getInt_elip());
        }
    }

    public void anhxa() {
        spinner_muichieu = findViewById(R.id.spn_muichieu);
        spinner_elip = findViewById(R.id.spn_Elipsoid);
        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);
    }

    public void set_muichieu() {
        loaimuichieu = new ArrayList<>();
        // Entry values are 3 and 6, so selecting position 1 sets muichieu to 6.
        loaimuichieu.add(new Info_muichieu(1, getString(R.string.mui3do), 3));
        loaimuichieu.add(new Info_muichieu(2, getString(R.string.mui6do), 6));
    }

    public void set_adapter_muichieu() {
        spinner_adapter_muichieu adapter_muichieu = new spinner_adapter_muichieu(this, R.layout.dong_spinner_muichieu, R.id.txtv_dongspinner_muichieu, loaimuichieu);
        spinner_muichieu.setAdapter(adapter_muichieu);
        spinner_muichieu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the position to the entry's stored value; for example, position 0 gives 3.
                muichieu = loaimuichieu.get(i).getGiatri_muichieu();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Saved int_elip values are indexes into this list, so reordering or inserting entries changes
     * what earlier saves point to.
     */
    public void set_elipsoid() {
        // Each entry gives a name, then the a value and the b value read by the listener, then a
        // label. Positions run from 0 to 7.
        loai_elip = new ArrayList<>();
        loai_elip.add(new Info_elipsoid(1, "Ellip WGS-USA-1984", 6378137.0, 6356752.0, "1984"));
        loai_elip.add(new Info_elipsoid(2, "Ellip WGS-USA-1972", 6378145.0, 6356760.0, "1972"));
        loai_elip.add(new Info_elipsoid(3, "Ellip Krasovski-Russia-1940", 6378245.0, 6356863.0, "1940"));
        loai_elip.add(new Info_elipsoid(4, "Ellip Hayford-USA-1909", 6378388.0, 6356912.0, "1909"));
        loai_elip.add(new Info_elipsoid(5, "Ellip Everest-England-1830", 6377276.0, 6356075.0, "1830"));
        loai_elip.add(new Info_elipsoid(6, "Ellip Clark-England-1880", 6378249.0, 6356515.0, "1880"));
        loai_elip.add(new Info_elipsoid(7, "Ellip Clark-England-1866", 6378206.0, 6356584.0, "1866"));
        loai_elip.add(new Info_elipsoid(8, "Ellip Bessel-Germany-1841", 6377397.0, 6356079.0, "1841"));
    }

    public void set_adapter_elipsoid() {
        spinner_adapter_elip adapter_elip = new spinner_adapter_elip(this, R.layout.dong_spinner_elipsoid, R.id.txtv_dongspinner_elip, loai_elip);
        spinner_elip.setAdapter(adapter_elip);
        spinner_elip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both values come from the same entry, so a and b always belong to one ellipsoid.
                // Position 2, for example, gives 6378245.0 and 6356863.0.
                a_elip = loai_elip.get(i).getA_elip();
                b_elip = loai_elip.get(i).getB_elip();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Shown on back press. The positive button saves and then leaves, the negative one leaves
     * without saving, and dismissing the dialog any other way keeps the user on this screen.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(R.string.main2_muonsave);
        builder.setIcon(R.drawable.ic_settings);
        builder.setPositiveButton(R.string.co, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveSetting();
                out();
            }
        });
        builder.setNegativeButton(R.string.khong, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                out();
            }
        });
        builder.create().show();
    }

    /**
     * Chooses where to go after closing. With a "point" extra it just finishes and returns to
     * whichever activity started it. With a "map" extra it starts MainActivity_Map and forwards
     * ms_donvi, ten_donvi, B and L. Otherwise it starts MainActivity.
     */
    public void out() {
        if (getIntent().hasExtra("point")) {
            finish();
        } else {
            Intent intent = new Intent(Setting.this, MainActivity.class);
            if (getIntent().hasExtra("map")) {
                String ms_donvi = getIntent().getStringExtra("ms_donvi");
                String ten_donvi = getIntent().getStringExtra("ten_donvi");
                String b = getIntent().getStringExtra("B");
                String l = getIntent().getStringExtra("L");

                intent = new Intent(Setting.this, MainActivity_Map.class);
                Bundle bundle = new Bundle();
                bundle.putString("ms_donvi", ms_donvi);
                bundle.putString("ten_donvi", ten_donvi);
                // String.valueOf on a null String yields the text "null", so a missing B or L
                // extra is forwarded as that word rather than as null.
                bundle.putString("B", String.valueOf(b));
                bundle.putString("L", String.valueOf(l));

                intent.putExtras(bundle);
            }
            startActivity(intent);
            // Calling finish() after startActivity removes this screen from the back stack, so
            // back from the new screen does not return here.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always goes through the save prompt.
        showDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_setting_default) {
            // Resets both spinners to their first entries on screen only. Nothing is stored until
            // OK or the save prompt runs saveSetting.
            spinner_elip.setSelection(0);
            spinner_muichieu.setSelection(0);
            Toast.makeText(Setting.this, getString(R.string.thamsomacdinh_thongbao), Toast.LENGTH_SHORT).show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the whole parameter store with exactly two records built from the current choice.
     * Each record holds a, b and mc as strings, plus the two spinner positions that setting_par
     * later restores.
     */
    public void saveSetting() {
        MyParametesSave myParametesSave = new MyParametesSave(Setting.this);
        String a = String.valueOf(a_elip);
        String b = String.valueOf(b_elip);
        String mc = String.valueOf(muichieu);

        // The second record's shifts and rotations are the first record's values negated. For
        // example, dx = -191.90441429, and because ry is already negative, ry = 0.01975479.
        double dx = Double.parseDouble("191.90441429") * -1;
        String dx_s = String.valueOf(dx);
        double dy = Double.parseDouble("39.30318279") * -1;
        String dy_s = String.valueOf(dy);
        double dz = Double.parseDouble("111.45032835") * -1;
        String dz_s = String.valueOf(dz);
        double rx = Double.parseDouble("0.00928836") * -1;
        String rx_s = String.valueOf(rx);
        double ry = Double.parseDouble("-0.01975479") * -1;
        String ry_s = String.valueOf(ry);
        double rz = Double.parseDouble("0.00427372") * -1;
        String rz_s = String.valueOf(rz);
        // The scale is inverted rather than negated: 1 / 0.999999747093722 is about
        // 1.000000252906.
        double s = 1 / Double.parseDouble("0.999999747093722");
        String s_s = String.valueOf(s);

        // Positions, not values, are stored alongside mc so the spinners can be restored by index.
        int int_muichieu = spinner_muichieu.getSelectedItemPosition();
        int int_elip = spinner_elip.getSelectedItemPosition();

        // First record holds the forward transformation parameters, the second the inverse ones
        Parameters_info param1 = new Parameters_info(a, b, "191.90441429", "39.30318279", "111.45032835",
                "0.00928836", "-0.01975479", "0.00427372", "0.999999747093722", mc, int_muichieu, int_elip);
        Parameters_info param2 = new Parameters_info(a, b, dx_s, dy_s, dz_s, rx_s, ry_s, rz_s, s_s, mc, int_muichieu, int_elip);

        // Deleting first means repeated saves never pile up records. The store ends with these two
        // records in this order, and setting_par reads the first.
        myParametesSave.deleteallPar();
        myParametesSave.addparameter(param1);
        myParametesSave.addparameter(param2);
        myParametesSave.close();
        Toast.makeText(Setting.this, getString(R.string.thamsocapnhat_thongbao), Toast.LENGTH_SHORT).show();
    }
}
