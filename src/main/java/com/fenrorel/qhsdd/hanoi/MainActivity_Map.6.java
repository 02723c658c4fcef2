package com.fenrorel.qhsdd.hanoi;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import java.util.ArrayList;

/**
 * This is the main map screen. It reacts to location updates, map readiness and map clicks, and
 * its options menu switches drawing modes or opens other screens.
 */
public class MainActivity_Map extends AppCompatActivity implements LocationListener, OnMapReadyCallback,
        MapboxMap.OnMapClickListener {

    MyParametesSave db = new MyParametesSave(this);
    MyDatabase myDatabase = new MyDatabase(this);
    /**
     * Each drawing mode keeps its own marker list. removeEverything empties all four together.
     */
    ArrayList<Marker> makerspoint;
    ArrayList<Marker> makerslines;
    ArrayList<Marker> makerspolygon;
    ArrayList<Marker> makerspolyline;
    /**
     * These four flags form one drawing mode. Every menu toggle sets at most one of them to true
     * and clears the other three, so no two modes are ever on together.
     */
    Boolean drawmaker, drawline, drawpolygons, drawpolylines;
    String ms_donvi, ten_donvi;
    Double B_first, L_first;
    private MapboxMap map;
    /**
     * L0 is static, so every instance of this screen shares it. It starts at 0 and is shown in the
     * save dialog.
     */
    static Double L0=0.;
/**
 * This holds the id of the project chosen in the save dialog's spinner. It is used as the target
 * when the area is saved.
 */
int ma_duan;

    /**
     * Navigation items start another screen and then call finish(), so this map screen is not kept
     * behind it. Several of them pass "map" = true plus ms_donvi, ten_donvi, B and L as strings. A
     * null B_first is sent as the text "null", because String.valueOf(Object) maps null to "null".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.layer_map_offline:
                startActivity(new Intent(MainActivity_Map.this, Style_bando_offline.class));
                finish();
                break;
            case R.id.layer_map:
                Intent mactsb = new Intent(MainActivity_Map.this, Style_bando.class);
                mactsb.putExtra("map", true);
                startActivity(mactsb);
                finish();

                break;

            case R.id.action_setting:
                Intent mt = new Intent(MainActivity_Map.this, Setting.class);
                mt.putExtra("map", true);
                Bundle mAdd3 = new Bundle();
                mAdd3.putString("ms_donvi",ms_donvi);
                mAdd3.putString("ten_donvi",ten_donvi);
                mAdd3.putString("B", String.valueOf(B_first));
                mAdd3.putString("L", String.valueOf(L_first));
                mt.putExtras(mAdd3);
                startActivity(mt);
                finish();
                break;
            case R.id.doanquyhoach:
                startActivity(new Intent(MainActivity_Map.this, MainActivity_danhmucbando.class));
                finish();
                break;
            case R.id.ghichu:

                Intent line = new Intent(MainActivity_Map.this, Ghichu.class);
                line.putExtra("map", true);
                Bundle mAdd2 = new Bundle();
                mAdd2.putString("ms_donvi",ms_donvi);
                mAdd2.putString("ten_donvi",ten_donvi);
                mAdd2.putString("B", String.valueOf(B_first));
                mAdd2.putString("L", String.valueOf(L_first));
                line.putExtras(mAdd2);
                startActivity(line);
                finish();
                break;
            case R.id.laban:

                Intent laban = new Intent(MainActivity_Map.this, Laban.class);
                laban.putExtra("map", true);
                Bundle mAddlb = new Bundle();
                mAddlb.putString("ms_donvi",ms_donvi);
                mAddlb.putString("ten_donvi",ten_donvi);
                mAddlb.putString("B", String.valueOf(B_first));
                mAddlb.putString("L", String.valueOf(L_first));
                laban.putExtras(mAddlb);
                startActivity(laban);
                finish();
                break;

            case R.id.danduong:
                Intent danduong = new Intent(MainActivity_Map.this, Ghilai_hanhtrinh.class);
                danduong.putExtra("map", true);
                Bundle mAdd1 = new Bundle();
                mAdd1.putString("ms_donvi",ms_donvi);
                mAdd1.putString("ten_donvi",ten_donvi);
                mAdd1.putString("B", String.valueOf(B_first));
                mAdd1.putString("L", String.valueOf(L_first));
                danduong.putExtras(mAdd1);
                startActivity(danduong);
                finish();
                break;

            case R.id.action_author:
            showAuthor();
                break;
            case R.id.action_donate:
                showdonate();
                break;

            // Saving a line needs at least one stored project. With none, the user is sent to the
            // Project screen, this screen is closed, and a toast explains why.
            case R.id.action_save_duongthang:
                if(myDatabase.getNumber_Project()>0) {
                    showdialog_saveduongthang();
                } else{Intent projet = new Intent(MainActivity_Map.this, Project.class);
                    startActivity(projet);
                    finish();
                Toast.makeText(MainActivity_Map.this,getString(R.string.phaitaoduan_thongbao),Toast.LENGTH_SHORT).show();}
                break;
            case R.id.action_mangxahoi:
                show_mangxahoi();
                break;

            // This is the same project check as for lines. Here the Project screen also gets the
            // "map" flag and the current bundle values.
            case R.id.action_save_banve:
                if(myDatabase.getNumber_Project()>0) {
                    showdialog_savebanve();
                } else {
                    Intent projet = new Intent(MainActivity_Map.this, Project.class);
                    projet.putExtra("map", true);
                    Bundle mAdd4 = new Bundle();
                    mAdd4.putString("ms_donvi",ms_donvi);
                    mAdd4.putString("ten_donvi",ten_donvi);
                    mAdd4.putString("B", String.valueOf(B_first));
                    mAdd4.putString("L", String.valueOf(L_first));
                    projet.putExtras(mAdd4);
                    startActivity(projet);
                    finish();
                Toast.makeText(MainActivity_Map.this,getString(R.string.phaitaoduan_thongbao),Toast.LENGTH_SHORT).show();}
                break;

            case R.id.action_data:
                Intent mAddproject= new Intent(MainActivity_Map.this, Project.class);
                startActivity(mAddproject);
                finish();
                break;

                case R.id.action_importdata:
                Intent mADD= new Intent(MainActivity_Map.this, Import_data_chung.class);
                mADD.putExtra("map", true);
                startActivity(mADD);
                finish();
                break;

            case R.id.tools:
                Intent mADDcc= new Intent(MainActivity_Map.this, congcu.class);
                mADDcc.putExtra("map", true);
                Bundle mAdd5 = new Bundle();
                mAdd5.putString("ms_donvi",ms_donvi);
                mAdd5.putString("ten_donvi",ten_donvi);
                mAdd5.putString("B", String.valueOf(B_first));
                mAdd5.putString("L", String.valueOf(L_first));
                mADDcc.putExtras(mAdd5);
                startActivity(mADDcc);
                finish();
                break;
            // The title joins the English app name, the app label and the installed versionName,
            // separated by "-" and a space.
            case R.id.action_info:
                String versionName = null;
                PackageInfo pInfo = null;
                try {
                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                versionName = pInfo.versionName;
                String ten=getResources().getString(R.string.app_name_eng)+"-"+getString(R.string.app_name_lable)+" "+versionName;
            // This is the body text of the info dialog. Each entry starts on a new line with a
            // leading dash.
            String noidung="- C\u00f4ng cu\u0323 tr\u0103\u0301c \u0111i\u0323a h\u00f4\u0303 tr\u01a1\u0323 tra c\u01b0\u0301u quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t mi\u00ea\u0303n phi\u0301" +
                    "\n- S\u01b0\u0309 du\u0323ng c\u00f4ng ngh\u00ea\u0323 ba\u0309n \u0111\u00f4\u0300 n\u00ea\u0300n cu\u0309a Mapbox.com tr\u00ean ca\u0301c quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t" +
                    "\n- S\u01b0\u0309 du\u0323ng \u0111\u00f4\u0300ng th\u01a1\u0300i 02 h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 Kinh \u0111\u00f4\u0323, Vi\u0303 \u0111\u00f4\u0323 va\u0300 h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN2000" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng thu pho\u0301ng ba\u0309n \u0111\u00f4\u0300, xoay Ba\u0309n \u0111\u00f4\u0300 theo tru\u0323c B\u0103\u0301c Nam" +
                    "\n- Ti\u0300m va\u0300 \u0111a\u0301nh d\u00e2\u0301u \u0111i\u0323a \u0111i\u00ea\u0309m hi\u00ea\u0323n ta\u0323i theo t\u00ean" +
                    "\n- Xa\u0301c \u0111i\u0323nh vi\u0323 tri\u0301, to\u0323a \u0111\u00f4\u0323 hi\u00ea\u0323n ta\u0323i cu\u0309a ng\u01b0\u01a1\u0300i du\u0300ng tr\u00ean ba\u0309n \u0111\u00f4\u0300 quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 tra c\u01b0\u0301u ba\u0309ng ma\u0300u, ky\u0301 hi\u00ea\u0323u tr\u00ean ba\u0309n \u0111\u00f4\u0300 quy hoa\u0323ch s\u01b0\u0309 du\u0323ng \u0111\u00e2\u0301t" +
                    "\n- La ba\u0300n \u0111i\u00ea\u0323n t\u01b0\u0309 (chi\u0309 h\u00f4\u0303 tr\u01a1\u0323 thi\u00ea\u0301t bi\u0323 co\u0301 chi\u0301p ca\u0309m \u01b0\u0301ng t\u01b0\u0300)" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 tu\u0300y chi\u0309nh ca\u0301c tham s\u00f4\u0301 ti\u0301nh chuy\u00ea\u0309n to\u0323a \u0111\u00f4\u0323" +
                    "\n- Thay \u0111\u00f4\u0309i ma\u0300u, \u00e2\u0309n hi\u00ea\u0323n ca\u0301c \u0111\u00f4\u0301i t\u01b0\u01a1\u0323ng, \u0111i\u00ea\u0309m trong D\u01b0\u0323 a\u0301n" +
                    "\n- L\u01b0u ca\u0301c mi\u00ea\u0303n di\u00ea\u0323n ti\u0301ch va\u0300 ca\u0301c tuy\u00ea\u0301n \u0111a\u0303 ve\u0303 tr\u00ean ba\u0309n \u0111\u00f4\u0300" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 h\u00ea\u0323 th\u00f4\u0301ng l\u01b0u va\u0300 Hi\u00ea\u0309n thi\u0323 ca\u0301c \u0111i\u00ea\u0309m, mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch theo \u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng va\u0300 D\u01b0\u0323 a\u0301n" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 nh\u00e2\u0323p li\u00ea\u0323u ca\u0301c \u0111i\u00ea\u0309m, mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch theo to\u0323a \u0111\u00f4\u0323 \u0111i\u00ea\u0309m" +
                    "\n- Xem , S\u01b0\u0309a, Xo\u0301a \u0110i\u00ea\u0309m m\u00f4\u0301c theo to\u0323a \u0111\u00f4\u0323; h\u00f4\u0303 tr\u01a1\u0323 ti\u0300m \u0111i\u0323nh vi\u0323 tr\u00ean Google Map" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 tinh chi\u0309nh tr\u01b0\u0323c ti\u00ea\u0301p \u0111i\u00ea\u0309m tr\u00ean ba\u0309n \u0111\u00f4\u0300" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng ve\u0303 la\u0323i tuy\u00ea\u0301n \u0111\u01b0\u01a1\u0300ng kha\u0309o sa\u0301t theo th\u01a1\u0300i gian" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 ch\u01b0\u0301c n\u0103ng hi\u00ea\u0309n thi\u0323 ca\u0301c Style ba\u0309n \u0111\u00f4\u0300 t\u01b0\u0300 mapbox.com" +
                    "\n- Ve\u0303 \u0110i\u00ea\u0309m, Mi\u00ea\u0300n \u0110a gia\u0301c; \u0110o Khoa\u0309ng ca\u0301ch, ti\u0301nh Di\u00ea\u0323n ti\u0301ch tr\u00ean ba\u0309n \u0111\u00f4\u0300" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 xu\u00e2\u0301t d\u01b0\u0303 li\u00ea\u0323u \u0111i\u00ea\u0309m tha\u0300nh ca\u0301c loa\u0323i file .kml .gpx .txt .geojson" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 nh\u00e2\u0323p d\u01b0\u0303 li\u00ea\u0323u t\u01b0\u0300 file .kml .kmz .gpx .txt .geojson" +
                    "\n- Trao \u0111\u00f4\u0309i file d\u01b0\u0303 li\u00ea\u0323u ma\u0323nh me\u0303 v\u01a1\u0301i ca\u0301c \u01b0\u0301ng du\u0323ng th\u00f4ng du\u0323ng kha\u0301c: Google Map, Google Earth" +
                    "\n- G\u01b0\u0309i va\u0300 trao \u0111\u00f4\u0309i d\u01b0\u0303 li\u00ea\u0323u cu\u0309a ca\u0301c \u0111i\u00ea\u0309m l\u01b0u, mi\u00ea\u0300n di\u00ea\u0323n ti\u0301ch, tuy\u00ea\u0301n kha\u0309o sa\u0301t" +
                    "\n- H\u00f4\u0303 tr\u01a1\u0323 ca\u0301c c\u00f4ng cu\u0323 chuy\u00ea\u0309n \u0111\u00f4\u0309i gi\u01b0\u0303a ca\u0301c h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN2000 - to\u0323a \u0111\u00f4\u0323 tr\u0103c \u0111i\u0323a va\u0300 ng\u01b0\u01a1\u0323c la\u0323i" +
                    "\n- Li\u00ean k\u00ea\u0301t qua nhi\u00ea\u0300u k\u00eanh ma\u0323ng xa\u0303 h\u00f4\u0323i, h\u00f4\u0303 tr\u01a1\u0323 ng\u01b0\u01a1\u0300i du\u0300ng" +
                    "\n- Giao di\u00ea\u0323n \u0111\u01a1n gia\u0309n d\u00ea\u0303 s\u01b0\u0309 du\u0323ng" +
                    "\n- C\u00e2\u0323p nh\u00e2\u0323t th\u00f4ng tin th\u01b0\u01a1\u0300ng xuy\u00ean va\u0300 hoa\u0300n toa\u0300n mi\u00ea\u0303n phi\u0301";
                showMessage(ten, noidung);


                break;
            case R.id.clearall:

                removeEverything();
                return true;
            // Choosing the mode that is already on turns every mode off. Choosing any other mode
            // makes it the only one that is on. The same rule holds for line, polylines and
            // polygons below.
            case R.id.maker:
                if (drawmaker) {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_chondiem_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = true;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_chondiem, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.line:
                if (drawline) {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_doanthang_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = false;
                    drawline = true;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_doanthang, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.polylines:
                if (drawpolylines) {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = false;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_doanthanglientuc_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = false;
                    drawline = false;
                    drawpolylines = true;
                    drawpolygons = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_doanthanglientuc, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.polygons:
                if (drawpolygons) {
                    drawmaker = false;
                    drawline = false;
                    drawpolygons = false;
                    drawpolylines = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_khuvuc_ketthuc, Toast.LENGTH_SHORT).show();
                } else {
                    drawmaker = false;
                    drawline = false;
                    drawpolygons = true;
                    drawpolylines = false;
                    Toast.makeText(MainActivity_Map.this, R.string.map_khuvuc, Toast.LENGTH_SHORT).show();
                }
                return true;
        }

        // The drawing toggles and clearall return early. Every other handled item, and any
        // unmatched item id, reaches this line, so the method always reports the item as handled.
        return true;
    }


    /**
     * This empties all four marker lists, switches off every drawing mode and clears the map.
     * Afterwards the save dialogs see empty lists and new map clicks draw nothing until a mode is
     * chosen again.
     */
    private void removeEverything() {
        makerspoint.clear();
        makerslines.clear();
        makerspolyline.clear();
        makerspolygon.clear();
        drawmaker = false;
        drawline = false;
        drawpolylines = false;
        drawpolygons = false;
        map.clear();
    }


    /**
     * This builds the dialog that saves the current polygon as an area under a chosen project. It
     * shows the projection settings in use, a name field, a project spinner and the polygon's
     * points.
     */
    public void showdialog_savebanve() {

        final LayoutInflater inflater = LayoutInflater.from(MainActivity_Map.this);
        View subView = inflater.inflate(R.layout.dialog_savebanve, null);
        final AlertDialog deleteDialog = new AlertDialog.Builder(MainActivity_Map.this).create();
        deleteDialog.setView(subView);
        // This text area lists the settings that will apply to the saved area.
        TextView txtv_thontin_doituong_savebanve = (TextView) subView.findViewById(R.id.txtv_thongtindoituong_savebanve);
        String muichieu,a,b;
        // The projection text comes from the first stored parameter row when one exists.
        if(db.getNumberPar()>0) {
            Parameters_info info = db.getinfoparameters(1).get(0);
            muichieu=info.getMuichieu();
            a=info.getA();
            b =info.getB();
        } else{
            // These defaults are used only when no parameter row is stored. They feed just the
            // text shown in this dialog.
            muichieu="3";
            a="6378137.";
            b="6356752.";
        }
        // This is HTML, not plain text. Line breaks use <br> and it is rendered through
        // Html.fromHtml. L0 is appended through Double's toString, so the default value shows as
        // "0.0".
        String tt="- \u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: Mi\u00ea\u0301n di\u00ea\u0323n ti\u0301ch<br>" +
                "- Kinh tuy\u00ea\u0301n tru\u0323c: "+L0+"<br>" +
                "- Mu\u0301i chi\u00ea\u0301u: "+muichieu+"<br>" +
                "- ELipsoid (a: "+a+", b: "+b+")";
        txtv_thontin_doituong_savebanve.setText(Html.fromHtml(tt));

        final EditText edt_tendoituong_savebanve = (EditText) subView.findViewById(R.id.edt_tendoituong_savebanve);

        //su kien Click()
        subView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A saved area needs at least three points. With fewer, the dialog stays open and
                // the message gets "3" appended as the required count.
                if (makerspolygon.size()>=3) {
                    // The typed name is stored as given. An empty field saves an empty name.
                    String ten = String.valueOf(edt_tendoituong_savebanve.getText().toString());
                    // ma_duan is the project id last set by the spinner listener below, not
                    // something read at click time.
                    add_banve_todatabase(ma_duan, makerspolygon, ten);
                    Toast.makeText(MainActivity_Map.this, getString(R.string.taomien_thanhcong), Toast.LENGTH_SHORT).show();
                    deleteDialog.dismiss();
                }else {
                    Toast.makeText(MainActivity_Map.this,getString(R.string.dieukientaomien)+"3", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //su kien onclick()
        subView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        // The dialog is shown before the spinner and list are filled. That works because those
        // views sit inside subView, which the dialog already holds, so later changes still appear.
        deleteDialog.show();

// The optional "id" extra from the launching intent picks which project the spinner starts on.
// When the extra is absent, 0 is passed to return_position.
int ma=0;
        Bundle extras = getIntent().getExtras();
        if (getIntent().hasExtra("id")) {
            ma = extras.getInt("id");
        }


        Spinner spn_chon_duan = (Spinner) subView.findViewById(R.id.spn_duan);
        // lay danh sach du an tu database
        final ArrayList<Info_project> customlist = myDatabase.get_AllProject();
        spn_chon_duan.setAdapter(new spinner_adapter_project_savebanve(this, R.layout.dong_spinner_project_savebanve, R.layout.dong_listview_point_save, customlist));
        spn_chon_duan.setSelection(return_position(ma));

        spn_chon_duan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // customlist is final so this listener can read it. The position indexes the same
                // list that was given to the adapter.
                ma_duan=customlist.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ListView listview = (ListView) subView.findViewById(R.id.lst_banve);
        // This lists the points of the polygon being saved, using the same makerspolygon list that
        // the save button checks.
        ListAdapter_point_save Adapter = new ListAdapter_point_save(
                MainActivity_Map.this, R.layout.dong_listview_point_save, makerspolygon);
        listview.setAdapter(Adapter);

    }

}
