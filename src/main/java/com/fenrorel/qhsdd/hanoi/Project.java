/*
 * Activity that shows every project from MyDatabase in creation order, adds a new one from the
 * name field and hands a tapped project's id to Doituong. onCreate loads the banner ad, binds the
 * views, wires the add button and fills the list. The list is rebuilt after each add, so the
 * adapter and the click mapping always come from the same fresh query. Leaving, either to Doituong
 * or back, finishes this activity, so it is built again from the database whenever it is reopened.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Lists the projects, creates a new one from the typed name and opens one in Doituong. Started
 * from the unit map ("map" with ms_donvi, ten_donvi, B and L), Back returns there.
 */
public class Project extends AppCompatActivity {
    //Khai báo listview
    ListView lst_project;
    TextView txtv_kocoduan;
    EditText edt_tenduan;
    Button btn_themduan;
    /**
     * Made in a field initializer with this activity as context; SQLiteOpenHelper opens no
     * database file until the first query.
     */
    MyDatabase db = new MyDatabase(this);
    //Khai báo AdView
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        anhxa();
        khoitao();
        set_listview();
    }

    public void anhxa() {
        lst_project = findViewById(R.id.lst_project);
        txtv_kocoduan = findViewById(R.id.txtv_thongbaokocoduan);
        edt_tenduan = findViewById(R.id.edt_tenduan);
        btn_themduan = findViewById(R.id.btn_themduan);
    }

    public void khoitao() {
        // The empty-state text shows only while there is no project.
        if (db.getNumber_Project() == 0) {
            txtv_kocoduan.setVisibility(View.VISIBLE);
        }
        btn_themduan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is trimmed first, so a name of only spaces counts as empty and is
                // rejected.
                add_project(edt_tenduan.getText().toString().trim());
            }
        });
    }

    // Tạo dự án mới với màu mặc định (đỏ, hiện trên bản đồ)
    public void add_project(String ten) {
        if (ten.isEmpty()) {
            Toast.makeText(Project.this, getString(R.string.banphaidatten_thongbao), Toast.LENGTH_SHORT).show();
            return;
        }
        // The creation date is kept as Date.toString text in the device's time zone; list order
        // comes from the id, not from this value.
        String ngaytao = String.valueOf(Calendar.getInstance().getTime());
        db.add_Project(new Info_project(ten, Color.RED, "", ngaytao));
        // With the field cleared, a second tap without typing is rejected as empty instead of
        // adding the same name again.
        edt_tenduan.setText("");
        txtv_kocoduan.setVisibility(View.GONE);
        set_listview();
    }

    public void set_listview() {
        // Final so the click listener can index it; it is the very list the adapter shows, so row
        // i is the i-th project by id.
        final ArrayList<Info_project> custom = db.get_AllProject();
        ListAdapter_project adapter = new ListAdapter_project(this, R.layout.dong_listview_project, custom);
        //Hiển thị dữ liệu trong kho
        lst_project.setAdapter(adapter);
        lst_project.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                goto_Doituong(custom.get(i).getId());
            }
        });
    }

    /**
     * Only the project id travels, under "id"; finish() takes this screen off the back stack.
     */
    public void goto_Doituong(int id_project) {
        Intent intent = new Intent(Project.this, Doituong.class);
        intent.putExtra("id", id_project);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // MainActivity is the target unless the intent carries "map".
        Intent intent = new Intent(Project.this, MainActivity.class);
        // Opened from the unit map: return there with its unit and coordinates
        if (getIntent().hasExtra("map")) {
            intent = new Intent(Project.this, MainActivity_Map.class);
            Bundle bundle = new Bundle();
            // Extras are copied back under the same keys; getStringExtra gives null for any that
            // were absent, and that null is passed on.
            bundle.putString("ms_donvi", getIntent().getStringExtra("ms_donvi"));
            bundle.putString("ten_donvi", getIntent().getStringExtra("ten_donvi"));
            bundle.putString("B", getIntent().getStringExtra("B"));
            bundle.putString("L", getIntent().getStringExtra("L"));
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finish();
    }
}
