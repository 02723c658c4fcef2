/*
 * Shows the stored points of one map object in a list and lets the user rename the object, move it
 * to another project, and add, edit or delete its points through dialogs and a context menu. The
 * object id and project id come from the launching Intent. anhxa reads the object's name, type and
 * projection values once, and set_listview reloads the list from MyDatabase after each change.
 * Each point change rewrites the object's note with either an area summary or a single coordinate.
 * Point dialogs convert typed values with Translate_BL2XY or Translate_XY2BL, using the projection
 * values copied from the object's first point.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Calendar;

public class Point extends AppCompatActivity {
    MyDatabase myDatabase = new MyDatabase(Point.this);
    /**
     * Project id picked in the rename dialog's spinner; it stays 0 until that spinner's listener
     * fires.
     */
    int ma_duan=0;
    /**
     * Index chosen in the point dialog's coordinate-type spinner; the OK handler uses it to pick
     * the label and conversion for the object's note.
     */
    Integer loai=0;
    /**
     * Points from the last set_listview call; the add-point branch checks its size to decide
     * whether a new point may be added.
     */
    ArrayList<Info_point> list;
    MyParametesSave db=new MyParametesSave(Point.this);
    /**
     * Projection values copied from the object's first point in anhxa; every conversion and every
     * new or updated point uses them.
     */
    String kkt="0.0", muichieu, elip_a, elip_b;
    private AdView mAdView;
    /**
     * id_point is set in onContextItemSelected and then read by the edit dialog's update and the
     * map Intent; selectedPosition is the row last long-pressed.
     */
    int id_doituong, id_project, id_point,selectedPosition;
    ListView lst_point;
    /**
     * Object type: 1 refuses added or deleted points, 2 needs more than three points before a
     * delete, 3 refuses adds and needs more than two points before a delete.
     */
    Integer loaidoituong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        // The ad is loaded into the view from the layout, not into the AdView built just above.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // anhxa has to run first, because it fills id_doituong, which set_listview uses to query
        // the points.
        anhxa();
        set_listview(id_doituong);
    }

    /**
     * Reloads the points of the given object, puts them into a new adapter, and re-registers the
     * long-press and context-menu handling; every change to the points calls this to refresh the
     * screen.
     */
    public void set_listview(int id_doituong){
        list=myDatabase.getinfo_point(id_doituong);
        ListAdapter_point listAdapter_point=new ListAdapter_point(Point.this,R.layout.dong_listview_point_save,list);
        lst_point.setAdapter(listAdapter_point);
        // Remember the long-pressed row for the context menu
        lst_point.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // Returning false leaves the long click unconsumed, so the registered context menu
                // still opens after the position is stored.
                return false;
            }
        });
        registerForContextMenu(lst_point);
        lst_point.setTextFilterEnabled(true);
    }

    public void anhxa(){

        lst_point=findViewById(R.id.lst_point);

        Bundle bundle=getIntent().getExtras();
        // Missing extras leave the ids at 0.
        if(getIntent().hasExtra("id"))        {
            id_doituong=bundle.getInt("id"); }
        if(getIntent().hasExtra("id_project")){
            id_project=bundle.getInt("id_project");}

        setTitle(myDatabase.findinfo_doituong(id_doituong).getTendoituong().toString());
        loaidoituong=myDatabase.findinfo_doituong(id_doituong).getLoaidoituong();

        // Reads the object's first stored point, so the object needs at least one point before
        // this screen opens; all later conversions use these four values.
        kkt=myDatabase.getinfo_point(id_doituong).get(0).getKkt();
        muichieu=myDatabase.getinfo_point(id_doituong).get(0).getMuichieu();
        elip_a=myDatabase.getinfo_point(id_doituong).get(0).getElip_a();
        elip_b=myDatabase.getinfo_point(id_doituong).get(0).getElip_b();
    }
    @Override
    public void onBackPressed() {
        // Back returns to the object list of the current project and closes this screen, so it
        // does not stay on the back stack.
        Intent intent = new Intent(Point.this,Doituong.class);
        intent.putExtra("id", id_project);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_point,menu);
        return  true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){

            case R.id.action_suatendoituong:
                showdialog_suatendoituong();
                break;

            case R.id.action_addnew_point:
                // Adding a point reuses the first point's central meridian text for the info line,
                // while the other values come from the fields.
                Info_point info_point=myDatabase.getinfo_point(id_doituong).get(0);
                String kktt=info_point.getKkt();

                String thongtinthem="Kinh tuy\u00ea\u0301n tru\u0323c: "+kktt+", mu\u0301i chi\u00ea\u0301u: "+muichieu+", (a: "+elip_a+", b: "+elip_b+")";
                // Empty B and L strings put the point dialog into add mode instead of edit mode.
                showdialog_thempoint(thongtinthem,"","");
                break;

        }
        return true;
    }

    public void showdialog_suatendoituong(){
        View view= LayoutInflater.from(Point.this).inflate(R.layout.dialog_suatendoituong,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(Point.this);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);

        EditText edt_tendoituong=view.findViewById(R.id.edt_tendoituong_suapoint);
        edt_tendoituong.setText(myDatabase.findinfo_doituong(id_doituong).getTendoituong());
        //Spinner
        Spinner spinner_enter_saveproject =view.findViewById(R.id.spn_duan_suaten);
        final ArrayList<Info_project> customlist = myDatabase.get_AllProject();
        spinner_adapter_project_savebanve spinner_adapter_project_savebanve =new spinner_adapter_project_savebanve(Point.this, R.layout.dong_spinner_project_savebanve, R.layout.dong_listview_point_save,customlist);
        spinner_enter_saveproject.setAdapter(spinner_adapter_project_savebanve);
        // Preselects the object's current project; return_position falls back to 0 when the id is
        // not found.
        spinner_enter_saveproject.setSelection(return_position(id_project));
        spinner_enter_saveproject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                Info_project info_project = customlist.get(position);
                // Keeps the chosen project's id for the save button, which writes the new name and
                // this project id together.
                ma_duan=info_project.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //Yes-No
        view.findViewById(R.id.btn_yes_suatendoituong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tendoituong=edt_tendoituong.getText().toString();
                myDatabase.update_doituong_ten_duan(tendoituong,ma_duan,id_doituong);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_no_suatendoituong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Scans every project and returns the index of the last one whose id matches, or 0 if none
     * does. For example, ids [4, 7, 9] with id_project 9 give position 2.
     */
    public int return_position(int id_project){
        int position=0;
        ArrayList<Info_project> list=myDatabase.get_AllProject();
        int size=list.size();

        for(int i=0;i<size;i++) {
            if(list.get(i).getId()==id_project)
            {position=i;}
        }
        return position;
    }
    /**
     * Opens the add/edit dialog. Non-empty strB and strL mean editing point id_point, and empty
     * ones mean adding. The typed values are converted between the two spinner forms, and the
     * values are always stored in the form of spinner index 1.
     */
    public void edit_point(String thongtin,String strB,String strL){
        View view= LayoutInflater.from(Point.this).inflate(R.layout.dialog_thempoint,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(Point.this);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        //Ánh xạ
        TextView txt=view.findViewById(R.id.txtv_point_thongtin);
        txt.setText(Html.fromHtml(thongtin));

        EditText edt_B=view.findViewById(R.id.edt_point_x_them);
        edt_B.setText(strB);
        EditText edt_L=view.findViewById(R.id.edt_point_y_them);
        edt_L.setText(strL);
        //Spinner
        Spinner spinner_loaitoado=view.findViewById(R.id.spn_loai_toado_mien_themdiem);
        // Index 0 is the VN2000 label and index 1 is the kinhvido label; the listener and the OK
        // handler both depend on this order.
        ArrayList<String> loai_toado=new ArrayList<>();
        loai_toado.add(getString(R.string.VN2000));
        loai_toado.add(getString(R.string.kinhvido));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(Point.this, android.R.layout.simple_spinner_dropdown_item, loai_toado);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_loaitoado.setAdapter(adapter);
        spinner_loaitoado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its initial selection too, so when editing, the prefilled
                // stored values are converted at once into the index-0 form.
                loai =position;
                String X= edt_B.getText().toString();
                String Y= edt_L.getText().toString();
                // Conversion runs only when both fields hold text; non-numeric text raises
                // NumberFormatException and is left unchanged.
                if(!X.equals("")&&!Y.equals("")) try {
                    if (position == 0) {
                        Translate_BL2XY bl2xy = new Translate_BL2XY(Double.parseDouble(X),
                                Double.parseDouble(Y),
                                Double.parseDouble(kkt),
                                Integer.parseInt(muichieu),
                                Double.parseDouble(elip_a),
                                Double.parseDouble(elip_b));
                        // Switching to index 0 runs Translate_BL2XY on the current text and shows
                        // its X and Y.
                        edt_B.setText(String.valueOf(bl2xy.X));
                        edt_L.setText(String.valueOf(bl2xy.Y));
                    }
                    else{
                        Translate_XY2BL bl=new Translate_XY2BL(Double.parseDouble(X),
                                Double.parseDouble(Y),
                                Double.parseDouble(kkt),
                                Integer.parseInt(muichieu),
                                Double.parseDouble(elip_a),
                                Double.parseDouble(elip_b) );
                        // Switching to index 1 runs Translate_XY2BL on the current text and shows
                        // its La and Lo.
                        edt_B.setText(String.valueOf(bl.La));
                        edt_L.setText(String.valueOf(bl.Lo));
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number is left as typed; OK refuses it.
                }
           }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        //Yes-No
        view.findViewById(R.id.btn_yes_thempoint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Note suffix built from the field projection values, not from the parameter
                // passed in.
                String thongtin="Kinh tuy\u00ea\u0301n tru\u0323c: "+kkt+", mu\u0301i chi\u00ea\u0301u: "+muichieu+", (a: "+elip_a+", b: "+elip_b+")";
                String Xs=edt_B.getText().toString();
                String Ys=edt_L.getText().toString();
                // Empty fields are flagged through red hint text and the dialog stays open.
                if (Xs.equals("") || Ys.equals("")){
                    edt_B.setHintTextColor(Color.RED);
                    edt_B.setHint(getString(R.string.khongdctrong));
                    edt_L.setHintTextColor(Color.RED);
                    edt_L.setHint(getString(R.string.khongdctrong));
                }else{
                    // Text that is no number is refused before anything is stored.
                    if (!MainActivity.areNumbers(Point.this, edt_B, edt_L)) return;
                    int loaitoado=spinner_loaitoado.getSelectedItemPosition();
                    // With index 0, the typed values go through Translate_XY2BL so that La and Lo
                    // are stored. With index 1, the text is stored as typed.
                    if (loaitoado==0){
                        Double X=Double.parseDouble(edt_B.getText().toString());
                        Double Y=Double.parseDouble(edt_L.getText().toString());
                        Translate_XY2BL bl=new Translate_XY2BL(X,
                                Y,
                                Double.parseDouble(kkt),
                                Integer.parseInt(muichieu),
                                Double.parseDouble(elip_a),
                                Double.parseDouble(elip_b) );
                        Xs=String.valueOf(bl.La);
                        Ys=String.valueOf(bl.Lo);
                    }else{
                        Xs=edt_B.getText().toString();
                        Ys=edt_L.getText().toString();
                    }


                    // Edit mode updates the existing row. In add mode, a point is added only when
                    // the list held more than one point, so an object with a single point gets a
                    // message instead.
                    if(!strB.equals("")&&!strL.equals("")){
                        update_point_todatabase(Xs,Ys,id_point);
                    }else
                    if(list.size()>1){
                        add_point_todatabase(Xs,Ys);
                    }else{
                        Toast.makeText(Point.this,getString(R.string.doituongdiem_thongbao),Toast.LENGTH_SHORT).show();
                    }
                    // Reloads the points after the write, so the note's area and count include the
                    // new or changed point.
                    ArrayList<Info_point> list=myDatabase.getinfo_point(id_doituong);
                    String ngay= String.valueOf(Calendar.getInstance().getTime());
                    Double dientichh =tinhdientich(list);
                    int sopoint=list.size();
                    // With two or more points, the note holds the area, point count, time and
                    // projection info. With one point, it holds that coordinate.
                    if (list.size()>1){
                        String mota="Di\u00ea\u0323n ti\u0301ch: "+dientichh+" m2; g\u00f4\u0300m: "+sopoint+" \u0111i\u00ea\u0309m, \nNga\u0300y s\u01b0\u0309a: "+ngay+"\n"+thongtin;
                        myDatabase.update_doituong_ghichu(mota,id_doituong);
                    }else{
                        String loaii=loai_toado.get(loai);
                        // The stored values are in index-1 form, so when the user chose index 0
                        // they are converted back with Translate_BL2XY. The note then shows the
                        // coordinate in the form the user picked.
                        if(loai==0){
                            String B=Xs;
                            String L=Ys;
                            Translate_BL2XY bl2xy = new Translate_BL2XY(Double.parseDouble(B),
                                    Double.parseDouble(L),
                                    Double.parseDouble(kkt),
                                    Integer.parseInt(muichieu),
                                    Double.parseDouble(elip_a),
                                    Double.parseDouble(elip_b));
                            Xs=String.valueOf(bl2xy.X);
                            Ys=String.valueOf(bl2xy.Y);
                        }
                        String mota=loaii+":"+Xs+","+Ys+"\nNga\u0300y s\u01b0\u0309a: "+ngay+"\n"+thongtin;
                        myDatabase.update_doituong_ghichu(mota,id_doituong);
                    }

                    // Refreshes the list and closes the dialog only on this path; an empty-field
                    // error leaves the dialog open.
                    set_listview(id_doituong);
                    dialog.dismiss();
                }
            }});
        view.findViewById(R.id.btn_no_thempoint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Checks the object type before opening the point dialog. Type 1 allows only editing, so an
     * empty strB and strL gets a message. Type 2 allows adding and editing. Type 3 always gets a
     * message, and any other type does nothing.
     */
    public void showdialog_thempoint(String thongtin,String strB,String strL){
        switch (loaidoituong){
            case 1:
                // Point
                if(strB.equals("")&&strL.equals("")){
                    Toast.makeText(Point.this,getString(R.string.khongthethemdiemmoi_thongbao),Toast.LENGTH_SHORT).show();
                }else{
                    edit_point(thongtin,strB,strL);
                }
                break;
            case 2:
                // Polygon
                edit_point(thongtin,strB,strL);
                break;
            case 3:
                // Polyline
                Toast.makeText(Point.this,getString(R.string.khongthethemdiemmoivaohanhtrinh_thongbao),Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Accepts only values strictly inside latitude -85 to 85 and longitude -180 to 180. For
     * example, latitude 85.0 or longitude 180.0 returns false.
     */
    public boolean check_limits_coordinates(LatLng latLng){
        boolean kq=false;
        Double lat_down=-85.0;
        Double lat_up=85.0;
        Double lon_down=-180.0;
        Double lon_up=180.0;
        Double lat=latLng.getLatitude();
        Double lon=latLng.getLongitude();
        if (lat>lat_down&&lat<lat_up&&lon>lon_down&&lon<lon_up){
            kq=true;
        }
        return kq;
    }
    /**
     * Converts each stored point with Translate_BL2XY and sums trapezoid terms over the polygon's
     * edges, the closing edge included, then returns the absolute value. Fewer than three points
     * give 0.0. For example, converted points (0,0), (0,10), (10,10), (10,0) give terms 0, 0, 0, 0
     * and -100, so the result is 100.
     */
    public Double tinhdientich(ArrayList<Info_point> list) {
        int dem=list.size();
        Double dientich = 0.0;
        if (dem>=3) {
            Double B1 = Double.parseDouble(list.get(0).getB());
            Double B2 = Double.parseDouble(list.get(dem - 1).getB());
            Double L1 = Double.parseDouble(list.get(0).getL());
            Double L2 = Double.parseDouble(list.get(dem - 1).getL());
            Translate_BL2XY bl2xy = new Translate_BL2XY(B1,
                    L1,
                    Double.parseDouble(kkt),
                    Integer.parseInt(muichieu),
                    Double.parseDouble(elip_a),
                    Double.parseDouble(elip_b));
            Translate_BL2XY bl2xy1 = new Translate_BL2XY(B2,
                    L2,
                    Double.parseDouble(kkt),
                    Integer.parseInt(muichieu),
                    Double.parseDouble(elip_a),
                    Double.parseDouble(elip_b));
            Double X1 = bl2xy.X;
            Double Y1 = bl2xy.Y;
            Double X2 = bl2xy1.X;
            Double Y2 = bl2xy1.Y;
            // Starts the sum with the closing edge from the last point back to the first.
            dientich = 0.5 * (Y1 - Y2) * (X1 + X2);
            for (int i = 0; i < dem; i++) {
                // On the last pass all four values are 1.0, so that pass adds 0.5*(1-1)*(1+1)=0;
                // the closing edge was already counted above.
                X1 = 1.0;
                X2 = 1.0;
                Y1 = 1.0;
                Y2 = 1.0;
                if (i < dem - 1) {
                    B1 = Double.parseDouble(list.get(i).getB());
                    B2 = Double.parseDouble(list.get(i + 1).getB());
                    L1 = Double.parseDouble(list.get(i).getL());
                    L2 = Double.parseDouble(list.get(i + 1).getL());
                    Translate_BL2XY bl2xy2 = new Translate_BL2XY(B1,
                            L1,
                            Double.parseDouble(kkt),
                            Integer.parseInt(muichieu),
                            Double.parseDouble(elip_a),
                            Double.parseDouble(elip_b));
                    Translate_BL2XY bl2xy3 = new Translate_BL2XY(B2,
                            L2,
                            Double.parseDouble(kkt),
                            Integer.parseInt(muichieu),
                            Double.parseDouble(elip_a),
                            Double.parseDouble(elip_b));
                    X1 = bl2xy2.X;
                    Y1 = bl2xy2.Y;
                    X2 = bl2xy3.X;
                    Y2 = bl2xy3.Y;
                }
                // Adds the term for edge i to i+1 as half the Y difference times the X sum.
                dientich = dientich + 0.5 * (Y2 - Y1) * (X1 + X2);
                // The running sum is rounded to a whole number after each term, so the result is a
                // whole number.
                dientich=(double) Math.round(dientich);
            }
            dientich = Math.abs(dientich);
        }
        return dientich;
    }

    /**
     * Parses strX as latitude and strY as longitude for the range check. Values outside the range
     * get a message, and nothing is stored.
     */
    public void add_point_todatabase(String strX,String strY){
        if (check_limits_coordinates(new LatLng(Double.parseDouble(strX),Double.parseDouble(strY)))){
        // The new point carries the object id and the current projection values, with the last two
        // fields left empty.
        Info_point info_point=new Info_point(id_doituong,strX,strY,kkt,muichieu,elip_a,elip_b,"","");
        myDatabase.add_Point(info_point);
        }else{
            Toast.makeText(Point.this,"Coordinates out !!!\nPlease check your Coordinates again",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same range check as adding, but it overwrites the row with the given point id.
     */
    public void update_point_todatabase(String strX,String strY,int id){
        if (check_limits_coordinates(new LatLng(Double.parseDouble(strX),Double.parseDouble(strY)))){
            Info_point info_point=new Info_point(id_doituong,strX,strY,kkt,muichieu,elip_a,elip_b,"","");
            myDatabase.update_point(info_point,id);
        }else{
            Toast.makeText(Point.this,"Coordinates out !!!\nPlease check your Coordinates again",Toast.LENGTH_SHORT).show();
        }
    }

    //Context MENU
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.my_context_point,menu);
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Re-reads the points and takes the long-pressed index; this relies on getinfo_point
        // returning rows in the same order as the displayed list.
        Info_point info_point=myDatabase.getinfo_point(id_doituong).get(selectedPosition);

        id_point=info_point.getId();
        String Bx=info_point.getB();
        String Ly=info_point.getL();

        String kktr=info_point.getKkt();
        String muiChieu=info_point.getMuichieu();
        String elip_aa=info_point.getElip_a();
        String elip_bb=info_point.getElip_b();
        // Context actions use the selected point's own projection values for the info text, not
        // the fields.
        String thongtin="Kinh tuy\u00ea\u0301n tru\u0323c: "+kktr+", mu\u0301i chi\u00ea\u0301u: "+muiChieu+", (a: "+elip_aa+", b: "+elip_bb+")";
        switch (item.getItemId()){
            case R.id.add_point:
                showdialog_thempoint(thongtin,"","");
                break;
            case R.id.edit_point:
                showdialog_thempoint(thongtin,Bx,Ly);
                break;
            case R.id.delete_point:
                switch (loaidoituong){
                    case 1:
                        Toast.makeText(Point.this,getString(R.string.khongthexoadiemtrongdoituongdiem_thongbao)+"\n"+getString(R.string.goiyxoadoituong_thongbao),Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        // Polygon
                        if (myDatabase.getNumber_Point_theoid_doituong(id_doituong)>3){
                            myDatabase.delete_Point_theoidpoint(id_point);
                            ArrayList<Info_point> list=myDatabase.getinfo_point(id_doituong);
                            String ngay= String.valueOf(Calendar.getInstance().getTime());
                            Double dientichh =tinhdientich(list);
                            int sopoint=list.size();
                                String mota="Di\u00ea\u0323n ti\u0301ch: "+dientichh+" m2; g\u00f4\u0300m: "+sopoint+" \u0111i\u00ea\u0309m"+"\nNga\u0300y s\u01b0\u0309a: "+ngay+"\n"+thongtin;
                                myDatabase.update_doituong_ghichu(mota,id_doituong);
                            set_listview(id_doituong);
                        }else{
                            Toast.makeText(Point.this,getString(R.string.dieukientaomien)+"3",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3:
                        // Polyline
                        if (myDatabase.getNumber_Point_theoid_doituong(id_doituong)>2) {
                            myDatabase.delete_Point_theoidpoint(id_point);
                            ArrayList<Info_point> list = myDatabase.getinfo_point(id_doituong);
                            String mota = Calendar.getInstance().getTime()+"\nS\u00f4\u0301 \u0111i\u00ea\u0309m: "+list.size()+
                                    "\nT\u00f4\u0309ng chi\u00ea\u0300u da\u0300i: "+Math.round(Ghilai_hanhtrinh.tinh_tongchieudai(list).doubleValue())+"m"+"\n"+thongtin;
                            myDatabase.update_doituong_ghichu(mota, id_doituong);
                            set_listview(id_doituong);
                        }else{
                            Toast.makeText(Point.this,getString(R.string.dieukientaomien)+"2",Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                break;
            case R.id.xem_diem_trenbando:
                // Opens the map with the selected point's id and closes this screen.
                Intent intent2 = new Intent(Point.this,MainActivity.class);
                intent2.putExtra("id_point", id_point);
                startActivity(intent2);
                finish();
                break;
            case R.id.danduong_diem_trenbando:
                // Appends the point's stored B and L, separated by a comma, to the search link
                // from resources and opens it with an ACTION_VIEW Intent.
                Uri uri = Uri.parse(getString(R.string.link_search_ggmap)+Bx+","+Ly);
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
                break;
        default:
                return super.onContextItemSelected(item);
        }
        return true;
    }


}
