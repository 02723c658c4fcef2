/*
 * Lists the map types stored in MyDatabase_loaibando and lets the user add, edit or delete them,
 * with a banner ad loaded at the top. A long press records the row position in selectedPosition
 * and opens a context menu. Its actions look the row up again by that position and act on the
 * row's id. Adding and editing hand over to Style_bando_add with an id extra (-1 for a new entry)
 * and finish this screen, so the list is rebuilt from the database when Style_bando_add starts
 * this screen again. An empty table shows a notice and an add button.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Style_bando extends AppCompatActivity {
    ListView lst_loaibando;
    TextView txtv_kocobando;
    Button btn_thembando;
    /**
     * Row index of the last long-pressed item. onContextItemSelected reads it, so it only matches
     * the row whose context menu is open.
     */
    public int selectedPosition;
    private AdView mAdView;
    MyDatabase_loaibando db = new MyDatabase_loaibando(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_bando);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        anhxa();
        set_listview();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.menu_loaibando, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the add item is handled, yet every item, handled or not, is reported as consumed by
        // returning true.
        switch (id) {
            case R.id.action_addnewloaibando:
                add_loaibando(-1);
                break;
        }
        return true;
    }

    public void set_listview() {
        // Reads a fresh list on each call, so calling it again after a delete shows the current
        // rows.
        final ArrayList<Info_loaibando> loaibando = db.get_loaibando();
        ListAdapter_loaibando adapter = new ListAdapter_loaibando(this, R.layout.dong_listview_loaibando, loaibando);
        lst_loaibando.setAdapter(adapter);
        lst_loaibando.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                // Returning false lets the long press go on to open the context menu registered
                // below.
                return false;
            }
        });
        lst_loaibando.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Re-queries the table and indexes it by the clicked row, so the toast shows that
                // row's database id, not its position.
                int id = db.get_loaibando().get(i).getId_loaibando();
                Toast.makeText(Style_bando.this,  id+"", Toast.LENGTH_SHORT).show();
            }
        });
        registerForContextMenu(lst_loaibando);
        lst_loaibando.setTextFilterEnabled(true);
    }

    public void anhxa() {
        lst_loaibando = findViewById(R.id.lst_loabando);
        txtv_kocobando = findViewById(R.id.txtv_thongbaokocoloaibando);
        btn_thembando = findViewById(R.id.btn_themloaibando);
        khoitao();
    }

    /**
     * Makes the notice and the add button visible only when the table has no rows, and never hides
     * them again. The add handler is reattached on each call.
     */
    public void khoitao() {
        if (db.getNumber_loaibando() == 0) {
            txtv_kocobando.setVisibility(View.VISIBLE);
            btn_thembando.setVisibility(View.VISIBLE);
        }

        btn_thembando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_loaibando(-1);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always starts a new MainActivity and closes this screen.
        Intent intentmain = new Intent(Style_bando.this, MainActivity.class);
        startActivity(intentmain);
        finish();
    }

    /**
     * id is the map type to edit, or -1 for a new one; Style_bando_add prefills its fields only
     * for ids above 0.
     */
    public void add_loaibando(int id) {
        Intent intent = new Intent(Style_bando.this, Style_bando_add.class);
        intent.putExtra("id", id);
        startActivity(intent);
        finish();
    }
    /**
     * Opens Doituong with id_project under the "id" key and closes this screen.
     */
    public void goto_Doituong(int id_project){
        Intent intent = new Intent(Style_bando.this, Doituong.class);
        intent.putExtra("id", id_project);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.my_context_loaibando, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Looks the row up by the position stored on long press. The actions then use the row's
        // database id, so deletes target that row even when ids and positions differ.
        ArrayList<Info_loaibando> infoloaibando = db.get_loaibando();
        Info_loaibando info = infoloaibando.get(selectedPosition);
        int ttloai = info.getId_loaibando();

        switch (item.getItemId()) {
            case R.id.edit_loaibando:
                add_loaibando(ttloai);
                return true;

            case R.id.delete_loaibando:
                db.delete_loaibando(ttloai);
                // After a delete, the list and empty-state views are refreshed in place instead of
                // restarting the screen.
                set_listview();
                khoitao();
                return true;

            case R.id.add_loaibando:
                add_loaibando(-1);
                return true;

            case R.id.delete_all_loaibando:
                db.deleteall_loaibando();
                set_listview();
                khoitao();
                return true;

            default:
                return super.onContextItemSelected(item);
        }
    }
}
