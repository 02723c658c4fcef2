/*
 * Form for creating or editing one map type, made of a name and a style text. The "id" extra
 * decides the mode: above 0, the fields are filled from the stored row and OK updates it;
 * otherwise OK adds a new row. Cancel, back and a successful save all start a new Style_bando,
 * which reloads its list.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Style_bando_add extends AppCompatActivity {
    EditText edt_ten, edt_ghichu;
    Button btn_ok, btn_cancel;
    MyDatabase_loaibando myDatabase = new MyDatabase_loaibando(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_bando_add);
        anhxa();
        start();
    }

    public void start() {
        Bundle bd = getIntent().getExtras();
        // getInt returns 0 when the key is absent, and 0 is handled like -1, as a new entry.
        int id = bd.getInt("id");
        String ten = myDatabase.findinfo_loaibando(id).getTen_loaibando();
        String ghichu = myDatabase.findinfo_loaibando(id).getStyle_loaibando();

        // Only existing rows (id above 0) prefill the fields; a new entry starts empty.
        if (id>0){
            edt_ten.setText(ten);
            edt_ghichu.setText(ghichu);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backto_style_bando();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ten_moi = edt_ten.getText().toString();
                String style_moi = edt_ghichu.getText().toString();
                // Both fields are required. On failure the screen stays open, and the red hints
                // only show in whichever field is still empty.
                if (ten_moi.equals("") || style_moi.equals("")){
                    edt_ten.setHintTextColor(Color.RED);
                    edt_ten.setHint(getString(R.string.banphaidatten_thongbao));
                    edt_ghichu.setHintTextColor(Color.RED);
                    edt_ghichu.setHint(getString(R.string.banphaiidmap_thongbao));
                    Toast.makeText(Style_bando_add.this, getString(R.string.dieukien_style_thongbao), Toast.LENGTH_SHORT).show();
                }else {
                    // Every saved entry gets Color.BLUE as its third value; the form has no input
                    // for it.
                    Info_loaibando loaibando_moi = new Info_loaibando(ten_moi, style_moi, Color.BLUE);

                    // Uses the same id test as the prefill, so an edited row is overwritten in
                    // place rather than duplicated.
                    if (id > 0) {
                        myDatabase.update_loaibando(loaibando_moi, id);
                    } else {
                        myDatabase.add_loaibando(loaibando_moi);
                    }
                    backto_style_bando();
                }
            }
        });

        edt_ghichu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Shows the reminder each time the style field gains focus, not just the first
                // time.
                if (hasFocus){
                    Toast.makeText(Style_bando_add.this, getString(R.string.thongbao_nhapidmap), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void anhxa() {
        edt_ten = findViewById(R.id.edt_loaibando_ten);
        edt_ghichu = findViewById(R.id.edt_loaibando_ghichu);
        btn_ok = findViewById(R.id.btn_ok_loaibando_add);
        btn_cancel = findViewById(R.id.btn_cancel_loaibando_add);
    }

    @Override
    public void onBackPressed() {
        backto_style_bando();
    }

    public void backto_style_bando() {
        Intent intent = new Intent(Style_bando_add.this, Style_bando.class);
        startActivity(intent);
        finish();
    }
}
