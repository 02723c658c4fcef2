/*
 * Drives the point and area screens through Robolectric, starting from the project list. It checks
 * that single points and areas entered by X/Y or by B/L are stored with the right coordinates and
 * note, and that bad or incomplete input is refused with nothing saved. It also covers a saved
 * object's vertex list: editing, adding and deleting vertices, renaming the object and handing a
 * vertex to the map or to directions. The test flows reuse ProjectTest's static helpers (idle,
 * moDuan, giuChon, duAn, doiTuong), so every test starts from an empty database.
 */
package com.fenrorel.qhsdd.hanoi;

import static com.fenrorel.qhsdd.hanoi.ProjectTest.doiTuong;
import static com.fenrorel.qhsdd.hanoi.ProjectTest.duAn;
import static com.fenrorel.qhsdd.hanoi.ProjectTest.giuChon;
import static com.fenrorel.qhsdd.hanoi.ProjectTest.idle;
import static com.fenrorel.qhsdd.hanoi.ProjectTest.moDuan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 17 to 19 from the program's start (Project, then the project's objects): a point and an
 * area added by coordinates, and the points of an object listed, edited, added, deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectPointTest {
    /**
     * A fresh instance per test against the Robolectric application; the test reads back what the
     * activities wrote through this same database.
     */
    final MyDatabase db = new MyDatabase(RuntimeEnvironment.getApplication());

    @Before
    public void kinhTuyenTruc() {
        // Runs before every test, because the X/Y values asserted below are computed against this
        // static value and a leftover from another test class would shift them.
        MainActivity.L0 = 105.0; // the map's meridian for Hà Nội (province 24)
    }

    /**
     * Replaces the whole text of the EditText with this id; the activity reads it only when a
     * button is clicked.
     */
    static void go(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The B/L mode; latitude goes into the field hinted "Vĩ độ", longitude into the other. */
    static void goBL(Activity a, int spinner, int o1, int o2, String vido, String kinhdo) {
        ((Spinner) a.findViewById(spinner)).setSelection(1);
        // Lets the spinner's selection listener run, so the field hints are swapped before they
        // are read on the next line.
        idle();
        // Which field takes latitude depends on the hint the activity set after the switch, not on
        // a fixed id order. If o1 carries the latitude hint, vido goes to o1 and kinhdo to o2;
        // otherwise the two are swapped.
        boolean dau = a.getString(R.string.vido).equals(((TextView) a.findViewById(o1)).getHint().toString());
        go(a, dau ? o1 : o2, vido);
        go(a, dau ? o2 : o1, kinhdo);
    }

    /**
     * Job 17: the first point goes through the X/Y default and the second through the B/L mode,
     * reached from the object list's menu.
     */
    @Test
    public void job17_pointAddedByXYAndByBL() throws Exception {
        // duAn returns the new project's id, and moDuan(0) opens the first project row, which is
        // the only row in a fresh database.
        int a = duAn(db, "A");
        Doituong d = moDuan(0);
        d.findViewById(R.id.btn_themdoituong_toado).performClick();
        Doituong_add them = (Doituong_add) AppRun.next(d);
        go(them, R.id.edt_ten_doituong, "Moc 1");
        go(them, R.id.edt_B_X, "1110088.84");
        go(them, R.id.edt_L_Y, "586244.05");
        them.findViewById(R.id.btn_ok_doituong_add).performClick();
        Info_doituong moc = db.get_AllDoituong(a).get(0);
        assertEquals("Moc 1", moc.getTendoituong());
        assertEquals(1, (int) moc.getLoaidoituong());
        // The note starts with the VN2000 label and the raw X,Y as typed, followed by a newline.
        assertTrue(moc.getGhichu(), moc.getGhichu().startsWith(them.getString(R.string.VN2000) + ":1110088.84,586244.05\n"));
        Info_point p = db.getinfo_point(moc.getId_doituong()).get(0);
        // The stored B and L are converted from X=1110088.84, Y=586244.05 and checked only to 0.01
        // degree (about 10.04 N, 105.79 E).
        assertEquals(10.04, Double.parseDouble(p.getB()), 0.01);
        assertEquals(105.79, Double.parseDouble(p.getL()), 0.01);

        // Saving returns to the object list, which is where the second add starts from.
        d = (Doituong) AppRun.next(them);
        shadowOf(d).clickMenuItem(R.id.action_addnewdoituong);
        them = (Doituong_add) AppRun.next(d);
        goBL(them, R.id.spn_loai_toado, R.id.edt_B_X, R.id.edt_L_Y, "21.0285", "105.8542");
        them.findViewById(R.id.btn_ok_doituong_add).performClick();
        Info_doituong bl = db.get_AllDoituong(a).get(1);
        // In B/L mode the note carries the kinhvido label with the values as typed.
        assertTrue(bl.getGhichu(), bl.getGhichu().startsWith(them.getString(R.string.kinhvido) + ":21.0285,105.8542\n"));
        p = db.getinfo_point(bl.getId_doituong()).get(0);
        // B/L input is stored as the exact strings typed, not re-formatted.
        assertEquals("21.0285", p.getB());
        assertEquals("105.8542", p.getL());
        assertEquals(Doituong.class, AppRun.next(them).getClass());
    }

    /**
     * Opened directly with the project id extra, so the list screens are skipped.
     */
    @Test
    public void addPoint_emptyOrOutOfRangeIsSaidAndNothingSaved() {
        int a = duAn(db, "A");
        Doituong_add them = AppRun.open(Doituong_add.class,
                new Intent(RuntimeEnvironment.getApplication(), Doituong_add.class).putExtra("id", a));
        go(them, R.id.edt_B_X, "21.0");
        them.findViewById(R.id.btn_ok_doituong_add).performClick();
        // With Y left empty, the refusal shows as the empty field's hint instead of a toast.
        assertEquals(them.getString(R.string.khongdctrong), ((EditText) them.findViewById(R.id.edt_L_Y)).getHint().toString());
        // A latitude of 95.0 lies outside the ±90 range and is refused with a toast.
        goBL(them, R.id.spn_loai_toado, R.id.edt_B_X, R.id.edt_L_Y, "95.0", "105.8");
        them.findViewById(R.id.btn_ok_doituong_add).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coordinates out"));
        go(them, R.id.edt_B_X, "-");
        // Cleared first so the assertion cannot pass on the earlier out-of-range toast; "-" is not
        // a number and gets the same message.
        ShadowToast.reset();
        them.findViewById(R.id.btn_ok_doituong_add).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coordinates out"));
        // None of the three refused clicks left an object or a point behind.
        assertEquals(0, db.getNumber_Doituong_all());
        assertEquals(0, db.getNumber_Point());
    }

    /**
     * Job 18: an area is built one vertex at a time in X/Y mode and finished with the done button.
     */
    @Test
    public void job18_areaAddedByCoordinates() throws Exception {
        int a = duAn(db, "A");
        Doituong d = moDuan(0);
        d.findViewById(R.id.btn_themdoituong_toado_mien).performClick();
        Doituong_add_mien m = (Doituong_add_mien) AppRun.next(d);
        go(m, R.id.edt_ten_doituong_mien, "Thua 1");
        // Four X,Y pairs form a 100 m × 100 m square, so the note is expected to report 100 × 100
        // = 10000.0 m2 and 4 vertices.
        String[] xy = {"2326000", "586000", "2326000", "586100", "2326100", "586100", "2326100", "586000"};
        for (int i = 0; i < xy.length; i += 2) {
            go(m, R.id.edt_B_X_mien, xy[i]);
            go(m, R.id.edt_L_Y_mien, xy[i + 1]);
            // Each ok click adds the typed pair to the on-screen vertex list; nothing is written
            // to the database until done is clicked.
            m.findViewById(R.id.btn_ok_doituong_add_mien).performClick();
        }
        assertEquals(4, ((ListView) m.findViewById(R.id.lst_mien_toado)).getAdapter().getCount());
        m.findViewById(R.id.btn_xong_doituong_add_mien).performClick();
        assertEquals(m.getString(R.string.themmienbangtoado_thanhcong), ShadowToast.getTextOfLatestToast());
        Info_doituong thua = db.get_AllDoituong(a).get(0);
        // Areas are stored as type 2, single points as type 1, and lines (in the other test) as
        // type 3.
        assertEquals(2, (int) thua.getLoaidoituong());
        assertEquals("Thua 1", thua.getTendoituong());
        assertTrue(thua.getGhichu(), thua.getGhichu().startsWith("Di\u00ea\u0323n ti\u0301ch: 10000.0 m2; g\u00f4\u0300m: 4 \u0111i\u00ea\u0309m"));
        assertEquals(4, db.getNumber_Point_theoid_doituong(thua.getId_doituong()));
    }

    @Test
    public void addArea_fewerThan3VerticesIsSaid() {
        int a = duAn(db, "A");
        Doituong_add_mien m = AppRun.open(Doituong_add_mien.class,
                new Intent(RuntimeEnvironment.getApplication(), Doituong_add_mien.class).putExtra("id", a));
        // Two valid B/L vertices are added.
        for (String b : new String[] {"21.02", "21.03"}) {
            goBL(m, R.id.spn_loai_toado_mien, R.id.edt_B_X_mien, R.id.edt_L_Y_mien, b, "105.85");
            m.findViewById(R.id.btn_ok_doituong_add_mien).performClick();
        }
        // "." does not parse as a coordinate, so it is refused and the list stays at two.
        go(m, R.id.edt_B_X_mien, ".");
        m.findViewById(R.id.btn_ok_doituong_add_mien).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coordinates out"));
        assertEquals(2, ((ListView) m.findViewById(R.id.lst_mien_toado)).getAdapter().getCount());
        m.findViewById(R.id.btn_xong_doituong_add_mien).performClick();
        // With only two vertices, done shows the minimum-vertex message followed by 3 and saves
        // nothing.
        assertEquals(m.getString(R.string.dieukientaomien) + 3, ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getNumber_Doituong_all());
    }

    /**
     * Job 19 runs on an area of three vertices made directly in the database: (21.0,105.8),
     * (21.01,105.8), (21.01,105.81).
     */
    @Test
    public void job19_pointsListedEditedAddedDeletedRenamedShown() throws Exception {
        int a = duAn(db, "A");
        int mien = doiTuong(db, a, 2, "M1", "21.0", "105.8", "21.01", "105.8", "21.01", "105.81");
        Doituong d = moDuan(0);
        ListView dt = d.findViewById(R.id.lst_doituong);
        // Tapping the object row opens its vertex list, the Point activity.
        dt.performItemClick(dt.getChildAt(0), 0, 0);
        Point pt = (Point) AppRun.next(d);
        ListView list = pt.findViewById(R.id.lst_point);
        idle();
        // Same conversion parameters as doiTuong stores with each point, so its X should match the
        // row's X text to the 3 decimals shown.
        Translate_BL2XY xy = new Translate_BL2XY(21.0, 105.8, 105.0, 3, 6378137., 6356752.);
        assertEquals("B:" + String.format("%.6f", 21.0), ((TextView) list.getChildAt(0).findViewById(R.id.txtv_donglistview_point_BL_B)).getText().toString());
        assertEquals("X:" + String.format("%.3f", xy.X), ((TextView) list.getChildAt(0).findViewById(R.id.txtv_donglistview_point_XY_X)).getText().toString());

        // Long press on vertex 0, then edit; the dialog opens in X/Y mode with the converted X
        // already filled in.
        giuChon(list, 0, R.id.edit_point); // opens in X/Y; B/L chosen, then typed
        Dialog dlg = ShadowDialog.getLatestDialog();
        idle();
        assertEquals(xy.X, Double.parseDouble(((EditText) dlg.findViewById(R.id.edt_point_x_them)).getText().toString()), 0.001);
        ((EditText) dlg.findViewById(R.id.edt_point_x_them)).setText("-"); // no number: refused, kept through the switch
        dlg.findViewById(R.id.btn_yes_thempoint).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coordinates out"));
        // The refused edit left vertex 0 unchanged in the database.
        assertEquals("21.0", db.getinfo_point(mien).get(0).getB());
        ((Spinner) dlg.findViewById(R.id.spn_loai_toado_mien_themdiem)).setSelection(1);
        idle();
        ((EditText) dlg.findViewById(R.id.edt_point_x_them)).setText("21.005");
        ((EditText) dlg.findViewById(R.id.edt_point_y_them)).setText("105.805");
        dlg.findViewById(R.id.btn_yes_thempoint).performClick();
        assertEquals("21.005", db.getinfo_point(mien).get(0).getB());
        assertEquals("105.805", db.getinfo_point(mien).get(0).getL());

        // X and Y of (21.0,105.8) go back in, so the new fourth vertex should convert back to B =
        // 21.0 within 1e-7.
        shadowOf(pt).clickMenuItem(R.id.action_addnew_point); // a vertex in X/Y
        dlg = ShadowDialog.getLatestDialog();
        idle();
        ((EditText) dlg.findViewById(R.id.edt_point_x_them)).setText(String.valueOf(xy.X));
        ((EditText) dlg.findViewById(R.id.edt_point_y_them)).setText(String.valueOf(xy.Y));
        dlg.findViewById(R.id.btn_yes_thempoint).performClick();
        assertEquals(4, db.getNumber_Point_theoid_doituong(mien));
        assertEquals(21.0, Double.parseDouble(db.getinfo_point(mien).get(3).getB()), 1e-7);
        // Adding a vertex also rewrites the object's note, which now reports 4 vertices.
        assertTrue(db.findinfo_doituong(mien).getGhichu().contains("g\u00f4\u0300m: 4 \u0111i\u00ea\u0309m"));

        // Vertices are now (21.005,105.805), (21.01,105.8), (21.01,105.81), (21.0,105.8). Deleting
        // row 1 moves the former third vertex into index 1, which has L = 105.81.
        giuChon(list, 1, R.id.delete_point);
        assertEquals(3, db.getNumber_Point_theoid_doituong(mien));
        assertEquals("105.81", db.getinfo_point(mien).get(1).getL());

        shadowOf(pt).clickMenuItem(R.id.action_suatendoituong);
        dlg = ShadowDialog.getLatestDialog();
        idle();
        ((EditText) dlg.findViewById(R.id.edt_tendoituong_suapoint)).setText("M2");
        dlg.findViewById(R.id.btn_yes_suatendoituong).performClick();
        assertEquals("M2", db.findinfo_doituong(mien).getTendoituong());
        // The rename dialog changes only the name; the project id stays the same.
        assertEquals(a, (int) db.findinfo_doituong(mien).getId_duan());

        // Directions for row 1 (21.01,105.81) start an ACTION_VIEW on a Google Maps search built
        // from the stored B,L strings.
        giuChon(list, 1, R.id.danduong_diem_trenbando);
        Intent gg = shadowOf(pt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gg.getAction());
        assertEquals("https://www.google.com/maps/search/?api=1&query=21.01,105.81", gg.getData().toString());
        giuChon(list, 0, R.id.xem_diem_trenbando);
        Intent map = shadowOf(pt).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), map.getComponent().getClassName());
        // Showing a vertex on the map opens MainActivity with that vertex's database id as
        // id_point.
        assertEquals((int) db.getinfo_point(mien).get(0).getId(), map.getIntExtra("id_point", -1));
    }

    /**
     * Deleting is refused once it would leave an area with fewer than 3 vertices or a line with
     * fewer than 2.
     */
    @Test
    public void deleteVertex_areaKeeps3LineKeeps2() throws Exception {
        int a = duAn(db, "A");
        int mien = doiTuong(db, a, 2, "M1", "21.0", "105.8", "21.01", "105.8", "21.01", "105.81");
        int tuyen = doiTuong(db, a, 3, "T1", "21.0", "105.8", "21.01", "105.8", "21.01", "105.81");
        Doituong d = moDuan(0);
        ListView dt = d.findViewById(R.id.lst_doituong);
        dt.performItemClick(dt.getChildAt(0), 0, 0);
        Point pt = (Point) AppRun.next(d);
        giuChon(pt.findViewById(R.id.lst_point), 0, R.id.delete_point);
        // The area has exactly 3 vertices, so the delete is refused and the toast ends with the
        // minimum of 3.
        assertEquals(pt.getString(R.string.dieukientaomien) + "3", ShadowToast.getTextOfLatestToast());
        assertEquals(3, db.getNumber_Point_theoid_doituong(mien));

        // Going back shows the object list again, so the line T1 can be opened from row 1.
        pt.onBackPressed();
        d = (Doituong) AppRun.next(pt);
        dt = d.findViewById(R.id.lst_doituong);
        idle();
        dt.performItemClick(dt.getChildAt(1), 1, 0);
        pt = (Point) AppRun.next(d);
        // The line drops from three points to two, and its note is rewritten with the new count
        // and a total-length line.
        giuChon(pt.findViewById(R.id.lst_point), 1, R.id.delete_point);
        String note = db.findinfo_doituong(tuyen).getGhichu();
        assertTrue(note, note.contains("S\u00f4\u0301 \u0111i\u00ea\u0309m: 2\nT\u00f4\u0309ng chi\u00ea\u0300u da\u0300i: "));
        giuChon(pt.findViewById(R.id.lst_point), 0, R.id.delete_point);
        // A second delete would leave one point, so it is refused and the toast ends with the
        // minimum of 2.
        assertEquals(pt.getString(R.string.dieukientaomien) + "2", ShadowToast.getTextOfLatestToast());
        assertEquals(2, db.getNumber_Point_theoid_doituong(tuyen));
    }
}
