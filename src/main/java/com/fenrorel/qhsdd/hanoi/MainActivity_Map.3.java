package com.fenrorel.qhsdd.hanoi;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Map screen for saving the current GPS position as a new point object, and for moving a stored
 * point to the map centre.
 */
public class MainActivity_Map extends AppCompatActivity implements LocationListener, OnMapReadyCallback, MapboxMap.OnMapClickListener {
    private MapboxMap map;

    public ImageView img_joystick;
    public FloatingActionButton floatingActionButton, floatingActionButton_refresh, floatingActionButton_save_currentpoint;

    //lưu tọa độ hiện tại
    Double B = null;
    Double L = null;

    //kinh tuyến trục
    static Double L0 = 0.0;

    MyParametesSave db = new MyParametesSave(this);
    MyDatabase myDatabase = new MyDatabase(this);
    int ma_duan;
    int loai;
    String ghichu;

    public Double La;

    public Double Lo;

    public Double a;

    public Double b;

    Integer ifix;

    public int myzoom;

    public void set_floatingActionButton(){
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set_currentlocation(map);
            }
        });

        floatingActionButton_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });

        floatingActionButton_save_currentpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_Permission();

                // B and L must both be set before a point can be saved. canGetLocation() being
                // true here means location is enabled but no fix has arrived yet, so only a
                // message is shown; otherwise the user is sent to the settings prompt.
                if (B == null || L == null)
                {
                    GpsTracker gpsTracker = new GpsTracker(MainActivity_Map.this);
                    if (gpsTracker.canGetLocation()) {
                        Toast.makeText(MainActivity_Map.this, "Hi\u00ea\u0323n kh\u00f4ng co\u0301 ti\u0301n hi\u00ea\u0323u GPS", Toast.LENGTH_SHORT).show();
                    } else {
                        gpsTracker.showSettingsAlert();
                    }
                }
                else
                {
                    //Phải có dự án trước khi lưu điểm
                    if (myDatabase.getNumber_Project() > 0)
                    {
                        // Points can only be added to an existing project.
                        save_currentpoint(String.valueOf(B), String.valueOf(L));
                    }
                    else
                    {
                        // With no project yet, the Project screen is opened with the first
                        // coordinates so the user can return to the same place.
                        Intent intent = new Intent(MainActivity_Map.this, Project.class);
                        intent.putExtra("map", true);

                        Bundle bundle = new Bundle();

                        bundle.putString("ms_donvi", ms_donvi);
                        bundle.putString("ten_donvi", ten_donvi);
                        bundle.putString("B", String.valueOf(B_first));
                        bundle.putString("L", String.valueOf(L_first));

                        intent.putExtras(bundle);
                        startActivity(intent);

                        // This screen closes because the Project screen is expected to reopen it.
                        finish();

                        Toast.makeText(MainActivity_Map.this, "BA\u0323N PHA\u0309I TA\u0323O D\u01af\u0323 A\u0301N TR\u01af\u01a0\u0301C", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The marker button starts hidden and is shown elsewhere when a point (ifix) is chosen for
        // moving.
        img_joystick.setVisibility(View.INVISIBLE);
        img_joystick.setEnabled(true);
        img_joystick.setImageResource(R.drawable.ic_addmaker);
        img_joystick.setColorFilter(0xff00ff00);

        img_joystick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The point ifix takes the camera centre as its new latitude and longitude,
                // keeping its original kkt, muichieu, a and b.
                LatLng latLng = map.getCameraPosition().target;

                Double lat = latLng.getLatitude();
                Double lon = latLng.getLongitude();


                //detail of point
                Info_point info_point = myDatabase.findinfo_point(ifix);

                //get id_object
                int id_doituong = info_point.getId_doituong();

                //get id_loaidoituong
                Info_doituong info_doituong = myDatabase.findinfo_doituong(id_doituong);
                int id_loaidoituong = info_doituong.getLoaidoituong();

                //get thong tin dot
                Double X_B = Double.valueOf(info_point.getB());
                Double Y_L = Double.valueOf( info_point.getL());
                String kkt = info_point.getKkt();
                String muichieu = info_point.getMuichieu();
                String a = info_point.getElip_a();
                String b = info_point.getElip_b();

                // The note is set to the time of the edit.
                Date Date_save = Calendar.getInstance().getTime();
                String ghichu_chandiem = String.valueOf(Date_save);

                //ghi tọa độ mới của điểm
                Info_point info_point1 = new Info_point(id_doituong , String.valueOf( lat) ,
                        String.valueOf( lon),kkt,muichieu, a, b,ghichu_chandiem,"");
                myDatabase.update_point(info_point1, ifix);


                //thuật toán lấy thông tin cập nhật vào csdl đối tượng
                ArrayList<Info_point> info_pointArrayList = myDatabase.getinfo_point(id_doituong);
                int number_point = myDatabase.getNumber_Point_theoid_doituong( id_doituong);

                Double dientich;
                Double chieudaiduongchay;
                // Type 1 gets only the edit note, type 2 gets area in m2, and type 3 gets length
                // in m. Any other type leaves the object's note unchanged.
                switch (id_loaidoituong)
                {
                    case 1:
                        myDatabase.update_doituong_ghichu("Nga\u0300y s\u01b0\u0309a: " + Date_save + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + kkt
                                + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")", id_doituong);
                        break;
                    case 2:

                        dientich  = tinhdientich_Info_Point(info_pointArrayList);
                        myDatabase.update_doituong_ghichu("Di\u00ea\u0323n ti\u0301ch: " + dientich + " m2; g\u00f4\u0300m: " + number_point + " \u0111i\u00ea\u0309m, \n" +
                                "Nga\u0300y s\u01b0\u0309a: " + Date_save + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + kkt
                                + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")", id_doituong);
                        break;
                    case 3:
                        chieudaiduongchay = tinhchieudai_Info_Point(info_pointArrayList);
                        myDatabase.update_doituong_ghichu("Chi\u00ea\u0300u da\u0300i: " + chieudaiduongchay + " m; g\u00f4\u0300m: " + number_point + " \u0111i\u00ea\u0309m, \n" +
                                "Nga\u0300y s\u01b0\u0309a: " + Date_save + "\nKinh tuy\u00ea\u0301n tru\u0323c: " + kkt
                                + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")", id_doituong);
                        break;
                }

                // The activity restarts so the map redraws with the changed data.
                refresh();
            }
        });

    }

    /**
     * The camera moves to the GPS position at zoom myzoom; the mapboxMap argument is not used, the
     * map field is.
     */
    public void set_currentlocation(MapboxMap mapboxMap)
    {
        check_Permission();

        GpsTracker gpsTracker = new GpsTracker(MainActivity_Map.this);
        if (gpsTracker.canGetLocation()) {
            //sử dụng hàm update camera này để update vị trí
            map.setCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()))
                    .zoom(myzoom)
                    .build());
        } else {
            gpsTracker.showSettingsAlert();
        }
    }


    /**
     * The activity restarts itself with the same unit and first coordinates; finish() keeps only
     * one copy on the back stack.
     */
    public void refresh(){
        Intent intent = new Intent(this, MainActivity_Map.class);
        Bundle bundle = new Bundle();
        bundle.putString("ms_donvi", ms_donvi);
        bundle.putString("ten_donvi", ten_donvi);
        bundle.putString("B", String.valueOf(B_first));
        bundle.putString("L", String.valueOf(L_first));
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }


    String ten_donvi, ms_donvi;
    Double L_first, B_first;
    public Integer muichieu;

    /**
     * Dialog for saving a coordinate as a new object with one point in the chosen project. The
     * latitude and longitude strings only pre-fill the fields.
     */
    public void save_currentpoint(String latitude, String longitude){
        LayoutInflater layoutInflater_Delete = LayoutInflater.from(this);
        View promptView_Delete = layoutInflater_Delete.inflate(R.layout.dialog_savepoint_current, null);

        //create dialog
        final AlertDialog deleteDialog = new AlertDialog.Builder(this).create();
        deleteDialog.setView(promptView_Delete);
        //Datas
        //Nhập tên đối tượng
        EditText edt_tendoituong = (EditText) promptView_Delete.findViewById(R.id.edt_tendoituong_savecurrentpoint);
        //Nhập x,y
        EditText edt_X_B = (EditText) promptView_Delete.findViewById(R.id.edt_point_x_pointcurrent);
        edt_X_B.setText(latitude);
        EditText edt_Y_L = (EditText) promptView_Delete.findViewById(R.id.edt_point_y_pointcurrent);
        edt_Y_L.setText(longitude);

        //Chọn loại hệ tọa độ
        Spinner spinner_loaitoado = (Spinner) promptView_Delete.findViewById(R.id.spn_loai_toado_pointcurrent);
        ArrayList<String> toado = new ArrayList<>();
        toado.add(getString(R.string.VN2000));
        toado.add(getString(R.string.kinhvido));

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, toado);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_loaitoado.setAdapter(adapter);
        spinner_loaitoado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner also reports its first selection once it is laid out, so on opening
                // position 0 is reported and the pre-filled latitude and longitude are converted
                // to X,Y at once. Each later switch converts whatever the fields hold into the
                // newly chosen system.
                loai = i;
                String X = edt_X_B.getText().toString();
                String Y = edt_Y_L.getText().toString();
                String a;
                String b;
                // Parameters are re-read on every selection, so the conversion uses whatever is
                // currently saved in record 1.
                if (db.getNumberPar() > 0){
                    Parameters_info parameters_info = (Parameters_info) db.getinfoparameters(1).get(0);
                    muichieu = Integer.parseInt(parameters_info.getMuichieu());
                    a = parameters_info.getA();
                    b = parameters_info.getB();
                }else {
                    // Fallback when no parameters are saved: zone value 3 and these a and b
                    // strings, parsed later as the ellipsoid axes.
                    muichieu = 3;
                    a = "6378137.";
                    b = "6356752.";
                }
                // Empty fields are left untouched; non-empty fields must hold numbers, or
                // Double.parseDouble throws NumberFormatException.
                if (!X.equals("") && !Y.equals(""))
                {
                    //update thông tin
                    if (i == 0)
                    {
                        Translate_BL2XY translate_bl2XY = new Translate_BL2XY(Double.parseDouble(X) , Double.parseDouble(Y), MainActivity.L0, Integer.parseInt(String.valueOf(muichieu)), Double.parseDouble(a),Double.parseDouble(b));

                        edt_X_B.setText(String.valueOf(translate_bl2XY.X));
                        edt_Y_L.setText(String.valueOf(translate_bl2XY.Y));
                    }
                    else
                    {
                        Translate_XY2BL translate_XY2BL = new Translate_XY2BL(Double.parseDouble(X) , Double.parseDouble(Y),MainActivity.L0, Integer.parseInt(String.valueOf(muichieu)),Double.parseDouble(a),Double.parseDouble(b));

                        edt_X_B.setText(String.valueOf(translate_XY2BL.La));
                        edt_Y_L.setText(String.valueOf(translate_XY2BL.Lo));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //load Spinner project
        final Spinner spinner1 = (Spinner) promptView_Delete.findViewById(R.id.spn_project_pointcurrent);
        // The project spinner is filled from every project in the database.
        final ArrayList<Info_project> customlist = myDatabase.get_AllProject();

        //set adapter
        spinner_adapter_project_savebanve adapter1 = new spinner_adapter_project_savebanve(
                this,
                R.layout.dong_spinner_project_savebanve,
                R.layout.dong_listview_point_save,
                customlist);
        spinner1.setAdapter(adapter1);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //truyền id dự án chứa đối tượng cần tìm
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The project spinner also reports its first item on layout, so ma_duan is set to
                // the first project even when the user never touches it.
                ma_duan = customlist.get(i).getId();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });



        //Xác nhận
        promptView_Delete.findViewById(R.id.btn_yes_pointcurrent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //update muichieu, a, b
                String a;
                String b;

                // Read again at confirm time so the stored point and note use the current
                // parameters, not those from when the dialog opened.
                if (db.getNumberPar() > 0){
                    Parameters_info parameters_info = (Parameters_info) db.getinfoparameters(1).get(0);
                    muichieu = Integer.parseInt(parameters_info.getMuichieu());
                    a = parameters_info.getA();
                    b = parameters_info.getB();
                }else {
                    muichieu = 3;
                    a = "6378137.";
                    b = "6356752.";
                }
                //Chặn trường bị rỗng
                if (String.valueOf(edt_X_B.getText().toString()).equals("") || String.valueOf(edt_Y_L.getText().toString()).equals(""))
                {
                    // Nothing is saved and the dialog stays open; the red hints tell the user
                    // which fields are required.
                    edt_X_B.setHintTextColor(Color.RED);
                    edt_X_B.setHint(getString(R.string.khongdctrong));
                    edt_Y_L.setHintTextColor(Color.RED);
                    edt_Y_L.setHint(getString(R.string.khongdctrong));
                }
                else
                {
                    //Update toạ độ
                    String X_B;
                    String Y_L;

                    //Đổi tọa độ về B,L
                    if (spinner_loaitoado.getSelectedItemPosition() == 0)
                    {
                        //nếu là x,y thì đổi
                        Double xx = Double.parseDouble(String.valueOf(edt_X_B.getText().toString()));
                        Double yy = Double.parseDouble(String.valueOf(edt_Y_L.getText().toString()));
                        // This converts with this class's L0, while the spinner listener above
                        // converts with MainActivity.L0.
                        Translate_XY2BL translate_XY2BL = new Translate_XY2BL(xx, yy,L0, muichieu,Double.valueOf(Double.parseDouble(a)),Double.valueOf(Double.parseDouble(b)));

                        X_B = String.valueOf(translate_XY2BL.La);
                        Y_L = String.valueOf(translate_XY2BL.Lo);
                    }
                    else
                    {
                        //trường hợp kinh vĩ độ thì giữ nguyên
                        X_B = String.valueOf(edt_X_B.getText().toString());
                        Y_L = String.valueOf(edt_Y_L.getText().toString());
                    }
                    //thêm vào đối tương và lấy ID đối tượng vừa add vào
                    String Date_save = String.valueOf(Calendar.getInstance().getTime());
                    // The object is added with type 1, and its note records the creation time and
                    // projection parameters.
                    Info_doituong info_doituong1 = new Info_doituong(ma_duan, 1, edt_tendoituong.getText().toString(), "Nga\u0300y ta\u0323o: " + Date_save + "\nKinh tuy\u00ea\u0301n tru\u0323c: "+ L0
                            + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")");
                    myDatabase.add_Doituong(info_doituong1);
                    ArrayList<Info_doituong> infoDoituongArrayList = myDatabase.get_AllDoituong(ma_duan);
                    int number_doituong = myDatabase.getNumber_Doituong(ma_duan);
                    // The new object's id is read as the last entry of the project's object list.
                    // This relies on that list being in insertion order, with add_Doituong having
                    // just appended the new row.
                    Info_doituong info_doituong = infoDoituongArrayList.get(number_doituong-1);
                    int id_doituong = info_doituong.getId_doituong();



                    //thêm tọa độ mới vào
                    Info_point info_point1 = new Info_point(id_doituong, String.valueOf(X_B) ,
                            String.valueOf(Y_L),
                            String.valueOf(L0),
                            String.valueOf(muichieu),
                            a,
                            b,
                            ghichu,
                            ""
                    );
                    myDatabase.add_Point(info_point1);

                    //cập nhật ghi chú của đối tượng theo số điểm
                    ArrayList<Info_point> info_pointArrayList1 = myDatabase.getinfo_point(id_doituong);
                    // The object was created just above with one point, so normally only the else
                    // branch runs.
                    if (info_pointArrayList1.size() > 1)
                    {
                        myDatabase.update_doituong_ghichu("Update", id_doituong);
                    }
                    else
                    {
                        // loai is the coordinate-system position the spinner listener last
                        // reported.
                        String re_toado = toado.get(loai);

                        //Đổi tọa độ về x,y
                        if (loai == 0)
                        {
                            //nếu là x,y thì đổi
                            Translate_BL2XY translate_bl2XY = new Translate_BL2XY(Double.parseDouble(X_B) , Double.parseDouble(Y_L), L0, Integer.parseInt(String.valueOf(muichieu)), Double.parseDouble(a),Double.parseDouble(b));

                            // The stored B,L is converted back to X,Y so the note shows the same
                            // system the user chose.
                            X_B = String.valueOf(translate_bl2XY.X);
                            Y_L = String.valueOf(translate_bl2XY.Y);
                        }
                        myDatabase.update_doituong_ghichu(re_toado + ":" + X_B + "," + Y_L + "\nNga\u0300y ta\u0323o: " + Date_save
                                + "\nKinh tuy\u00ea\u0301n tru\u0323c: "+ L0 + ", mu\u0301i chi\u00ea\u0301u: " + muichieu + ", (a: " + a + ", b: " + b +")", id_doituong);

                    }
                    // The dialog closes only after a successful save.
                    deleteDialog.dismiss();
                }
            }
        });
        //Hủy bỏ
        promptView_Delete.findViewById(R.id.btn_no_pointcurrent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });

        deleteDialog.show();
    }


}
