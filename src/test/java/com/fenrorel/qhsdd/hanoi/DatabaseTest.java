/*
 * Exercises the three local stores on Robolectric's SQLite. MyDatabase holds projects, objects and
 * points, and MyParametesSave holds saved parameter sets and spinner choices. insert_data writes
 * the built-in provinces and maps that MyDatabase_loaibando_id reads. Ids are read back from the
 * tables rather than assumed, and the ordering checks rely on rows returning in insertion order.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Only B varies between points, so B serves as a label in the order checks.
     */
    private static Info_point diem(int id_doituong, String B) {
        return new Info_point(id_doituong, B, "105", "105", "3", "6378137", "6356752", "", "");
    }

    /**
     * Collecting the labels in list order lets one string comparison such as "[1, 2, 3]" check
     * both content and order.
     */
    private static ArrayList<String> cacB(ArrayList<Info_point> list) {
        ArrayList<String> b = new ArrayList<>();
        for (Info_point p : list) b.add(p.getB());
        return b;
    }

    @Test
    public void myDatabase_keepsProjectsObjectsPoints_newestLast() {
        MyDatabase db = new MyDatabase(app);
        db.add_Project(new Info_project("P1", Color.RED, "", "d1"));
        db.add_Project(new Info_project("P2", 0, "", "d2"));
        assertEquals(2, db.getNumber_Project());
        int p1 = db.get_AllProject().get(0).getId();
        int p2 = db.get_AllProject().get(1).getId();
        assertEquals("P2", db.find_tenduan(p2));
        assertEquals(Color.RED, db.find_mauduan(p1));
        assertEquals("d2", db.getinfo_project(p2).get(0).getNgay());

        // An object with no project counts toward the overall total but not toward any project's,
        // so the total is 4 while p1 has 2.
        db.add_Doituong(new Info_doituong());   // an import's empty object
        db.add_Doituong(new Info_doituong(p1, 2, "A", "g"));
        db.add_Doituong(new Info_doituong(p2, 1, "X", "g"));
        db.add_Doituong(new Info_doituong(p1, 3, "B", "g"));
        assertEquals(4, db.getNumber_Doituong_all());
        assertEquals(2, db.getNumber_Doituong(p1));
        ArrayList<Info_doituong> objs = db.get_AllDoituong(p1);
        // Index count - 1 holds the object added last to p1, which is B.
        assertEquals("B", objs.get(db.getNumber_Doituong(p1) - 1).getTendoituong());
        assertEquals("A", db.getinfo_doituong(p1).get(0).getTendoituong());
        int a = objs.get(0).getId_doituong();
        int b = objs.get(1).getId_doituong();
        assertEquals(Integer.valueOf(3), db.findinfo_doituong(b).getLoaidoituong());
        // a - 1 is the id of the empty object added first, so its project id reads back as null.
        assertNull(db.findinfo_doituong(a - 1).getId_duan());

        db.add_Point(diem(a, "1"));
        // Point 9 of b sits between a's points, and getinfo_point(a) must skip it while keeping
        // a's order.
        db.add_Point(diem(b, "9"));
        db.add_Point(diem(a, "2"));
        db.add_Point(diem(a, "3"));
        ArrayList<Info_point> pts = db.getinfo_point(a);
        assertEquals("[1, 2, 3]", cacB(pts).toString());
        assertEquals(3, db.getNumber_Point_theoid_doituong(a));
        assertEquals(4, db.getNumber_Point());
        assertEquals("2", db.findinfo_point(pts.get(1).getId()).getB());
        assertEquals(Integer.valueOf(a), db.findinfo_point(pts.get(1).getId()).getId_doituong());
    }

    @Test
    public void myDatabase_updatesAndDeletesReachOnlyTheRowsAsked() {
        MyDatabase db = new MyDatabase(app);
        db.add_Project(new Info_project("P1", Color.RED, "", ""));
        db.add_Project(new Info_project("P2", Color.BLUE, "", ""));
        int p1 = db.get_AllProject().get(0).getId();
        int p2 = db.get_AllProject().get(1).getId();
        db.add_Doituong(new Info_doituong(p1, 2, "A", "ga"));
        db.add_Doituong(new Info_doituong(p1, 2, "B", "gb"));
        db.add_Doituong(new Info_doituong(p2, 2, "C", "gc"));
        int a = db.get_AllDoituong(p1).get(0).getId_doituong();
        int b = db.get_AllDoituong(p1).get(1).getId_doituong();
        int c = db.get_AllDoituong(p2).get(0).getId_doituong();
        for (String s : new String[] { "1", "2", "3" }) db.add_Point(diem(a, s));
        db.add_Point(diem(b, "7"));
        db.add_Point(diem(c, "8"));

        int mid = db.getinfo_point(a).get(1).getId();
        // The point with id mid keeps its place in the list, so only the middle label changes,
        // from 2 to 5.
        db.update_point(diem(a, "5"), mid);
        assertEquals("[1, 5, 3]", cacB(db.getinfo_point(a)).toString());
        db.delete_Point_theoidpoint(mid);
        assertEquals("[1, 3]", cacB(db.getinfo_point(a)).toString());

        db.update_doituong_ghichu("new", a);
        assertEquals("gb", db.findinfo_doituong(b).getGhichu());
        assertEquals("new", db.findinfo_doituong(a).getGhichu());
        // One call renames b and moves it to p2, so the project counts go from 2 and 1 to 1 and 2.
        db.update_doituong_ten_duan("B2", p2, b);
        assertEquals(1, db.getNumber_Doituong(p1));
        assertEquals(2, db.getNumber_Doituong(p2));
        assertEquals("B2", db.findinfo_doituong(b).getTendoituong());
        assertEquals("A", db.findinfo_doituong(a).getTendoituong());

        // delete_Point takes an object id. Only b's 7 and c's 8 remain, so the total is 2.
        db.delete_Point(a);
        assertEquals(0, db.getNumber_Point_theoid_doituong(a));
        assertEquals(2, db.getNumber_Point());
        // delete_Doituong takes a project id. Only a was left in p1, so 3 objects drop to 2.
        db.delete_Doituong(p1);
        assertEquals(2, db.getNumber_Doituong_all());
        db.delete_Doituong_byiddoituong(c);
        assertEquals(1, db.getNumber_Doituong_all());
        assertEquals("B2", db.get_AllDoituong(p2).get(0).getTendoituong());
    }

    @Test
    public void myParametesSave_recordOneIsTheFirstSavedAfterDeleteAll() {
        MyParametesSave db = new MyParametesSave(app);
        Parameters_info cu = new Parameters_info("1", "1", "0", "0", "0", "0", "0", "0", "1", "6", 1, 1);
        db.addparameter(cu);
        db.addparameter(cu);
        // getinfoparameters(1) must return the first set added after deleteallPar, and the count
        // is 2, not 4.
        db.deleteallPar();
        db.addparameter(new Parameters_info("6378137", "6356752", "191.9", "39.3", "111.4", "0.009", "-0.019", "0.004", "0.99", "3", 0, 2));
        db.addparameter(new Parameters_info("6378137", "6356752", "-191.9", "-39.3", "-111.4", "-0.009", "0.019", "-0.004", "1.01", "3", 0, 2));
        assertEquals(2, db.getNumberPar());
        Parameters_info p = db.getinfoparameters(1).get(0);
        assertEquals("191.9", p.getDx());
        assertEquals("3", p.getMuichieu());
        assertEquals(2, p.getInt_elip());

        db.addloaispinner(12, 0);
        db.deleteall_spinner_loai_tinh();
        db.addloaispinner(4, 7);
        assertEquals(1, db.getNumber_spinner_loai_tinh());
        // Only the (4, 7) row remains after the delete. Index 1 of its list is the second value,
        // read back as the text "7".
        assertEquals("7", db.getspinner_loai_tinh().get(1));
    }

    @Test
    public void insertData_provincesAndTheMapsOfTheProvinceAsked() {
        MyDatabase_loaibando_id db = new MyDatabase_loaibando_id(app);
        insert_data.insert_tinh(app);
        // Running insert_tinh a second time leaves 63 rows, not 126.
        insert_data.insert_tinh(app);
        assertEquals(63, db.getNumberTINH());
        assertEquals("Yên Bái", db.findtinh_fromid(63).getTen());

        insert_data.insert_map(app, 2);
        insert_data.insert_map(app, 1);
        ArrayList<Info_map> maps = db.getAll_BD();
        // After both calls the table holds 13 rows, with row 0 having ms "1". The last row's B is
        // kept as text.
        assertEquals(13, maps.size());
        assertEquals("1", maps.get(0).getMs());
        assertEquals("mapbox://styles/examplestyles/cl4lxh5hg002916migyf48ryb", maps.get(12).getId());
        assertEquals("10.4316887", maps.get(12).getB());
        insert_data.insert_map(app, 33);
        // insert_map for province 33 leaves the map table empty, the same empty case the catalogue
        // shows for 33.
        assertEquals(0, db.getNumberBD());
    }
}
