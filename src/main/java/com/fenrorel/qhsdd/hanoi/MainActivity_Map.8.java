package com.fenrorel.qhsdd.hanoi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationListener;
import android.net.Uri;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import java.util.ArrayList;

/**
 * Map screen helpers: area and length from markers or stored points, the province list for the
 * spinner, and a rating dialog.
 */
public class MainActivity_Map extends AppCompatActivity implements LocationListener, OnMapReadyCallback,
        MapboxMap.OnMapClickListener{
    /**
     * Built with this activity as soon as the instance is created, before any lifecycle callback
     * runs.
     */
    MyParametesSave db=new MyParametesSave(this);
    ArrayList<String> kinhtuyentruc_show;
    ArrayList<Info_kinhtuyentruc> kinhtuyentruc;
    /**
     * Static, so every instance shares the value. It starts at 0.0, and each conversion reads
     * whatever it holds at call time.
     */
    static Double L0=0.0;

    Spinner spinner1;
    public Spinner spn_loaibando;
    /*--------------------------------------*/
    public Double tinhdientich(ArrayList<Marker> array_marker){
        Double dt=0.0;
        double x1,x2,y1,y2,a,b;
        int Fn,number_point = array_marker.size();
        // Fewer than 3 markers cannot enclose an area, so 0.0 is returned without reading the
        // parameter store.
        if(number_point>=3){
            // ---------------------------------------Bắt đầu tính diện tích--------------------------------
            double y1_end = array_marker.get(0).getPosition().getLatitude(); //Chuyển bằng tay (Do)
            double y2_end = array_marker.get(number_point - 1).getPosition().getLatitude();
            double x1_end = array_marker.get(0).getPosition().getLongitude(); //Chuyển bằng tay (Do)
            double x2_end = array_marker.get(number_point - 1).getPosition().getLongitude();
            // Only the first stored parameter record is used. Its fields are kept as strings, so a
            // non-numeric value throws NumberFormatException here.
            if (db.getNumberPar() > 0) {
                Parameters_info info_parameters = (Parameters_info) db.getinfoparameters(1).get(0);
                Fn = Integer.parseInt(info_parameters.getMuichieu());
                a = Double.parseDouble(info_parameters.getA());
                b = Double.parseDouble(info_parameters.getB());
            } else {
                Fn = 3;
                // When no parameters are stored, the code falls back to the WGS84 ellipsoid axes
                // in metres, with b truncated to whole metres.
                a = 6378137;
                b = 6356752;
            }
            // Every vertex is passed to Translate_BL2XY with the same L0, Fn, a and b. These are
            // read once before any conversion, so all points of one polygon use one setting.
            Translate_BL2XY K1 = new Translate_BL2XY(y1_end, x1_end, L0, Fn, a, b);
            Translate_BL2XY K2 = new Translate_BL2XY(y2_end, x2_end, L0, Fn, a, b);
            // Closing term of the shoelace sum, for the edge from the last vertex back to the
            // first. The loop then adds one trapezoid per consecutive pair. Example with converted
            // points (0,0), (10,0), (0,10) as (X,Y): closing term 0, pair 0-1 gives 0, pair 1-2
            // gives 0.5*10*10 = 50, so the area is 50.
            double s = 0.5 * (K1.Y - K2.Y);
            s *= (K2.X + K1.X);
            for (int i = 0; i < number_point; i++) {
                double mx1, my1, mx2, my2;
                if (i < number_point - 1) {             //khi i<n-1
                    y1 = array_marker.get(i).getPosition().getLatitude(); //Chuyển bằng tay (Do)
                    y2 = array_marker.get(i + 1).getPosition().getLatitude();
                    x1 = array_marker.get(i).getPosition().getLongitude(); //Chuyển bằng tay (Do)
                    x2 = array_marker.get(i + 1).getPosition().getLongitude();
                    Translate_BL2XY M1 = new Translate_BL2XY(y1, x1, L0, Fn, a, b);
                    Translate_BL2XY M2 = new Translate_BL2XY(y2, x2, L0, Fn, a, b);
                    mx1 = M1.X;
                    my1 = M1.Y;
                    mx2 = M2.X;
                    my2 = M2.Y;
                } else {
                    // điểm cuối: số hạng bằng 0
                    mx1 = 1;
                    my1 = 1;
                    mx2 = 1;
                    my2 = 1;
                }
                s += 0.5 * (my2 - my1) * (mx2 + mx1);
                // Rounds the running sum to a whole number after every term. The result is a sum
                // of rounded partials, not a rounded exact area, so this is not interchangeable
                // with a single round at the end.
                s = Math.round(s);
            }
            // The sign depends on whether the vertices go clockwise or anticlockwise. Taking the
            // absolute value makes both orders give the same area.
            dt = Math.abs(s);
        }
        return dt;
    }
    public Double tinhdientich_Info_Point(ArrayList<Info_point> array_point){
        Double dt=0.0;
        double a,b;
        double x1,x2,y1,y2;
        int Fn,number_point = array_point.size();
        if(number_point>=3){
            // ---------------------------------------Bắt đầu tính diện tích--------------------------------
            double y1_end = Double.parseDouble(array_point.get(0).getB()); //Chuyển bằng tay (Do)
            double y2_end = Double.parseDouble(array_point.get(number_point - 1).getB());
            double x1_end = Double.parseDouble(array_point.get(0).getL()); //Chuyển bằng tay (Do)
            double x2_end = Double.parseDouble(array_point.get(number_point - 1).getL());
            if (db.getNumberPar() > 0) {
                Parameters_info info_parameters = (Parameters_info) db.getinfoparameters(1).get(0);
                Fn = Integer.parseInt(info_parameters.getMuichieu());
                a = Double.parseDouble(info_parameters.getA());
                b = Double.parseDouble(info_parameters.getB());
            } else {
                Fn = 3;
                a = 6378137;
                b = 6356752;
            }
            Translate_BL2XY K1 = new Translate_BL2XY(y1_end, x1_end, L0, Fn, a, b);
            Translate_BL2XY K2 = new Translate_BL2XY(y2_end, x2_end, L0, Fn, a, b);
            double s = 0.5 * (K1.Y - K2.Y);
            s *= (K2.X + K1.X);
            for (int i = 0; i < number_point; i++) {
                double mx1, my1, mx2, my2;
                if (i < number_point - 1) {         //khi i<n-1
                    y1 = Double.parseDouble(array_point.get(i).getB()); //Chuyển bằng tay (Do)
                    y2 = Double.parseDouble(array_point.get(i + 1).getB());
                    x1 = Double.parseDouble(array_point.get(i).getL());
                    x2 = Double.parseDouble(array_point.get(i + 1).getL());
                    Translate_BL2XY M1 = new Translate_BL2XY(y1, x1, L0, Fn, a, b);
                    Translate_BL2XY M2 = new Translate_BL2XY(y2, x2, L0, Fn, a, b);
                    mx1 = M1.X;
                    my1 = M1.Y;
                    mx2 = M2.X;
                    my2 = M2.Y;
                } else {
                    // điểm cuối: số hạng bằng 0
                    mx1 = 1;
                    my1 = 1;
                    mx2 = 1;
                    my2 = 1;
                }
                s += 0.5 * (my2 - my1) * (mx2 + mx1);
                s = Math.round(s);
            }
            dt = Math.abs(s);
        }
        return dt;
    }
    /*--------------------------------------*/
    public Double tinhchieudai(ArrayList<Marker> array_marker){
        double dx,dy,y1,y2,x1,x2,a,b;
        double l=0;
        Double cd=0.0;
        int Fn,number_point = array_marker.size();
        if(number_point>=2){
// ---------------------------------------Bắt đầu tính chiều dài--------------------------------
            if (db.getNumberPar() > 0) {
                Parameters_info info_parameters = (Parameters_info) db.getinfoparameters(1).get(0);
                Fn = Integer.parseInt(info_parameters.getMuichieu());
                a = Double.parseDouble(info_parameters.getA());
                b = Double.parseDouble(info_parameters.getB());
            } else{
                Fn=3;
                a=6378137;
                b=6356752;
            }
            // Open polyline: it stops at the last point, with no segment back to the first. Fewer
            // than 2 points returns 0.0.
            for(int i=0;i<number_point-1;i++){
                y1=array_marker.get(i).getPosition().getLatitude();       //Chuyển bằng tay (Do)
                y2=array_marker.get(i+1).getPosition().getLatitude();
                x1=array_marker.get(i).getPosition().getLongitude();       //Chuyển bằng tay (Do)
                x2=array_marker.get(i+1).getPosition().getLongitude();
                Translate_BL2XY M1=new Translate_BL2XY(y1,x1,L0,Fn,a,b);
                Translate_BL2XY M2=new Translate_BL2XY(y2,x2,L0,Fn,a,b);
                dy=M2.Y-M1.Y;
                dx=M2.X-M1.X;
                // Each segment is rounded before it is added. Two segments of 10.4 give 20, not
                // the 21 that rounding 20.8 would give.
                l+=Math.round(Math.sqrt(dx*dx+dy*dy));
            }
            cd=Math.abs(l);
        }
        return cd;
    }
    /**
     * String-based counterpart of tinhchieudai. getB() is parsed as latitude and getL() as
     * longitude.
     */
    public Double tinhchieudai_Info_Point(ArrayList<Info_point> array_point){
        double dx,dy,y1,y2,x1,x2,a,b;
        Double cd=0.0;
        int Fn,number_point = array_point.size();
        if(number_point>=2){
            double l=0;
// ---------------------------------------Bắt đầu tính chiều dài--------------------------------
            if (db.getNumberPar() > 0) {
                Parameters_info info_parameters = (Parameters_info) db.getinfoparameters(1).get(0);
                Fn = Integer.parseInt(info_parameters.getMuichieu());
                a = Double.parseDouble(info_parameters.getA());
                b = Double.parseDouble(info_parameters.getB());
            } else{
                Fn=3;
                a=6378137;
                b=6356752;
            }
            for(int i=0;i<number_point-1;i++){
                y1=Double.parseDouble(array_point.get(i).getB());       //Chuyển bằng tay (Do)
                y2=Double.parseDouble(array_point.get(i+1).getB());
                x1=Double.parseDouble(array_point.get(i).getL());       //Chuyển bằng tay (Do)
                x2=Double.parseDouble(array_point.get(i+1).getL());
                Translate_BL2XY M1=new Translate_BL2XY(y1,x1,L0,Fn,a,b);
                Translate_BL2XY M2=new Translate_BL2XY(y2,x2,L0,Fn,a,b);
                dy=M2.Y-M1.Y;
                dx=M2.X-M1.X;
                l+=Math.round(Math.sqrt(dx*dx+dy*dy));
            }
            cd=Math.abs(l);
        }
        return cd;
    }
    /*--------------------------------------*/
    public void set_kinhtuyentruc(){
        kinhtuyentruc=new ArrayList<>();
        kinhtuyentruc.add(new Info_kinhtuyentruc(1,"An Giang",104.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(2,"Bà Rịa - Vũng Tàu",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(3,"Bắc Giang",107.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(4,"Bắc Kạn",106.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(5,"Bạc Liêu",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(6,"Bắc Ninh",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(7,"Bến Tre",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(8,"Bình Định",108.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(9,"Bình Dương",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(10,"Bình Phước",106.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(11,"Bình Thuận",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(12,"Cà Mau",104.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(13,"Cần Thơ",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(14,"Cao Bằng",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(15,"Đà Nẵng",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(16,"Đắk Lắk",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(17,"Đắk Nông",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(18,"Điện Biên",103.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(19,"Đồng Nai",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(20,"Đồng Tháp",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(21,"Gia Lai",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(22,"Hà Giang",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(23,"Hà Nam",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(24,"Hà Nội",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(25,"Hà Tĩnh",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(26,"Hải Dương",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(27,"Hải Phòng",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(28,"Hậu Giang",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(29,"Hòa Bình",106.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(30,"Hưng Yên",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(31,"Khánh Hòa",108.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(32,"Kiên Giang",104.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(33,"Kon Tum",107.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(34,"Lai Châu",103.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(35,"Lâm Đồng",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(36,"Lạng Sơn",107.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(37,"Lào Cai",104.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(38,"Long An",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(39,"Nam Định",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(40,"Nghệ An",104.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(41,"Ninh Bình",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(42,"Ninh Thuận",108.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(43,"Phú Thọ",104.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(44,"Phú Yên",108.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(45,"Quảng Bình",106.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(46,"Quảng Nam",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(47,"Quảng Ngãi",108.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(48,"Quảng Ninh",107.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(49,"Quảng Trị",106.25));
        kinhtuyentruc.add(new Info_kinhtuyentruc(50,"Sóc Trăng",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(51,"Sơn La",104.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(52,"Tây Ninh",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(53,"Thái Bình",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(54,"Thái Nguyên",106.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(55,"Thanh Hóa",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(56,"Thừa Thiên-Huế",107.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(57,"Tiền Giang",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(58,"TP. Hồ Chí Minh",105.75));
        kinhtuyentruc.add(new Info_kinhtuyentruc(59,"Trà Vinh",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(60,"Tuyên Quang",106.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(61,"Vĩnh Long",105.5));
        kinhtuyentruc.add(new Info_kinhtuyentruc(62,"Vĩnh Phúc",105.0));
        kinhtuyentruc.add(new Info_kinhtuyentruc(63,"Yên Bái",104.75));
        kinhtuyentruc_show =new ArrayList<>();
        for (int i=0;i<kinhtuyentruc.size();i++)
            kinhtuyentruc_show.add(String.valueOf(kinhtuyentruc.get(i).getTen_tinh()));
    }
    /*--------------------------------------*/
    public void change_spinner(){
        // Clears the stored selection before adding the new one, so only the latest pair of
        // positions is kept. An empty spinner reports -1.
        db.deleteall_spinner_loai_tinh();
        db.addloaispinner(spinner1.getSelectedItemPosition(),spn_loaibando.getSelectedItemPosition());
    }
    /*--------------------------------------*/
    public void showMessage(String title, String str)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        String thongtin_mangxahoi=getString(R.string.thongtin_mangxahoi);
        // The R.string.thongtin_mangxahoi text is shown in parentheses on a second title line.
        builder.setTitle(title+"\n("+thongtin_mangxahoi+")");
        builder.setMessage(str);
        builder.setPositiveButton(getString(R.string.danhgiatrenCHPlay),new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page out of the back stack. NEW_DOCUMENT together
                // with MULTIPLE_TASK opens it in its own task.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        builder.show();
    }
}
