/*
 * Drives the project list and the object list of one project through Robolectric, and provides
 * static helpers that ProjectPointTest imports. duAn and doiTuong seed projects and objects
 * straight into the database. moDuan then opens the project list and taps a row, and giuChon plays
 * a long press followed by a context-menu choice. Every UI step is followed by idle() so that
 * queued main-thread work (list filling, listeners, dialog setup) finishes before anything is
 * asserted. xuat stands in for the document picker: it answers the export request with a content
 * Uri whose output stream the test captures.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 14 to 16 from the program's start: the map menu's "Project" opens Project with no extras;
 * the user creates and opens a project, then lists, opens, shows, renames, moves, deletes and
 * exports its objects (the document picker answers with a content Uri).
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectTest {
    /**
     * Both the activities and this database instance use the Robolectric application context, so
     * they see the same data.
     */
    final Context app = RuntimeEnvironment.getApplication();
    final MyDatabase db = new MyDatabase(app);

    @Before
    public void kinhTuyenTruc() {
        MainActivity.L0 = 105.0; // the map's meridian for Hà Nội (province 24)
    }

    static void idle() {
        // Runs every task queued on the main looper; adapters and dialogs set themselves up there,
        // so skipping this leaves list children or dialog contents missing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The map menu's Project, then a tap on the project row {@code hang}. */
    static Doituong moDuan(int hang) throws Exception {
        // Opened with no extras, just as the map menu opens it.
        Project p = AppRun.open(Project.class, new Intent(RuntimeEnvironment.getApplication(), Project.class));
        ListView list = p.findViewById(R.id.lst_project);
        idle();
        // getChildAt(hang) needs the row to be laid out, which the idle() above ensures.
        list.performItemClick(list.getChildAt(hang), hang, 0);
        return (Doituong) AppRun.next(p);
    }

    /** Long press on row {@code hang} (its own view), then the context-menu item {@code item}. */
    static void giuChon(ListView list, int hang, int item) {
        idle();
        assertTrue(list.getChildAt(hang).performLongClick());
        // The context menu appears as a framework AlertDialog, and its items are read from that
        // dialog's ListView.
        ListView menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        idle();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // The item is matched by its menu id, not its position, so reordering the menu does
            // not break callers.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == item) {
                menu.performItemClick(menu.getChildAt(i), i, 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    static int duAn(MyDatabase db, String ten) {
        // The last argument fixes the project's color (red here); the other strings are passed
        // through as given.
        db.add_Project(new Info_project(ten, Color.RED, "", "d"));
        // Takes the last project in the list as the one just added, which relies on new projects
        // being listed last.
        return db.get_AllProject().get(db.getNumber_Project() - 1).getId();
    }

    /** An object of type {@code loai} with the points B,L given in pairs. */
    static int doiTuong(MyDatabase db, int duan, int loai, String ten, String... bl) {
        db.add_Doituong(new Info_doituong(duan, loai, ten, "ghi chu"));
        // Like duAn, this takes the project's last object as the new one.
        int id = db.get_AllDoituong(duan).get(db.getNumber_Doituong(duan) - 1).getId_doituong();
        for (int i = 0; i < bl.length; i += 2) {
            // Every point is stored with the same conversion parameters, which the tests reuse
            // with Translate_BL2XY to predict X and Y.
            db.add_Point(new Info_point(id, bl[i], bl[i + 1], "105.0", "3", "6378137.", "6356752.", "", ""));
        }
        return id;
    }

    @Test
    public void job14_projectCreatedListedOpened() throws Exception {
        Project p = AppRun.open(Project.class, new Intent(app, Project.class));
        // With no projects, the empty-list notice is visible.
        assertEquals(View.VISIBLE, p.findViewById(R.id.txtv_thongbaokocoduan).getVisibility());
        ((EditText) p.findViewById(R.id.edt_tenduan)).setText("Khu A");
        p.findViewById(R.id.btn_themduan).performClick();
        ListView list = p.findViewById(R.id.lst_project);
        idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Khu A", db.get_AllProject().get(0).getTen());
        list.performItemClick(list.getChildAt(0), 0, 0);
        Doituong d = (Doituong) AppRun.next(p);
        // The object list receives the project's database id as the int extra "id" and shows the
        // project name as its title.
        assertEquals((int) db.get_AllProject().get(0).getId(), d.getIntent().getIntExtra("id", -1));
        assertEquals("Khu A", d.getTitle().toString());
    }

    @Test
    public void projectRows_aHiddenProjectShowsNoSwatchInARecycledRow() {
        duAn(db, "A");
        // Color 0 has the same value as Color.TRANSPARENT.
        db.add_Project(new Info_project("B", 0, "", "d"));
        Project p = AppRun.open(Project.class, new Intent(app, Project.class));
        ListView list = p.findViewById(R.id.lst_project);
        idle();
        // Row 1 (B) is drawn into the view already used for row 0 (A, red). The adapter must reset
        // the swatch rather than keep A's color.
        View row = list.getAdapter().getView(1, list.getChildAt(0), list);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) row.findViewById(R.id.image_mausac).getBackground()).getColor());
    }

    @Test
    public void job15_objectsListedRenamedMovedDeletedOpenedShown() throws Exception {
        int a = duAn(db, "A");
        int b = duAn(db, "B");
        // Objects are listed in the order added: D1 (point), M1 (area), T1 (line).
        int diem = doiTuong(db, a, 1, "D1", "21.02", "105.85");
        int mien = doiTuong(db, a, 2, "M1", "21.02", "105.85", "21.03", "105.85", "21.03", "105.86");
        int tuyen = doiTuong(db, a, 3, "T1", "21.02", "105.85", "21.03", "105.86");
        Doituong d = moDuan(0);
        ListView list = d.findViewById(R.id.lst_doituong);
        idle();
        assertEquals(3, list.getAdapter().getCount());

        giuChon(list, 1, R.id.sua_tendoituong);
        Dialog dlg = ShadowDialog.getLatestDialog();
        ((EditText) dlg.findViewById(R.id.edt_tendoituong_suapoint)).setText("M1 moi");
        ((Spinner) dlg.findViewById(R.id.spn_duan_suaten)).setSelection(1);
        idle();
        dlg.findViewById(R.id.btn_yes_suatendoituong).performClick();
        idle();
        assertEquals("M1 moi", db.findinfo_doituong(mien).getTendoituong());
        assertEquals(b, (int) db.findinfo_doituong(mien).getId_duan());
        // The moved object leaves A's list, so T1 is now row 1.
        assertEquals(2, list.getAdapter().getCount());

        giuChon(list, 1, R.id.delete_doituong);
        // Deleting the line also removes its points.
        assertEquals(0, db.getNumber_Point_theoid_doituong(tuyen));
        assertEquals(1, db.getNumber_Doituong(a));

        giuChon(list, 0, R.id.xem_doituong_trenbando);
        Intent map = shadowOf(d).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), map.getComponent().getClassName());
        // Showing an object on the map passes its id as id_doituong.
        assertEquals(diem, map.getIntExtra("id_doituong", -1));

        list.performItemClick(list.getChildAt(0), 0, 0);
        Point pt = (Point) AppRun.next(d);
        assertEquals("D1", pt.getTitle().toString());
        // The vertex list receives the project id as id_project and shows the object name as its
        // title.
        assertEquals(a, pt.getIntent().getIntExtra("id_project", -1));
    }

    /** Export item {@code item} of row 0; the document picker answers with a file. */
    static String xuat(Doituong d, int item, String duoi) throws Exception {
        giuChon(d.findViewById(R.id.lst_doituong), 0, item);
        // Each export starts a create-document request, and each call takes the next one, so
        // several exports in a row each get their own request.
        Intent chon = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, chon.getAction());
        assertTrue(chon.getStringExtra(Intent.EXTRA_TITLE).endsWith("." + duoi));
        // The export writes into a ByteArrayOutputStream registered for this content Uri, which
        // lets the test read back exactly what was written.
        Uri tep = Uri.parse("content://tai.lieu/xuat." + duoi);
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        shadowOf(d.getContentResolver()).registerOutputStream(tep, f);
        // Delivering RESULT_OK with the Uri is what makes the activity write the file; the text is
        // read as UTF-8 only after this call.
        shadowOf(d).receiveResult(chon, Activity.RESULT_OK, new Intent().setData(tep));
        return f.toString("UTF-8");
    }

    @Test
    public void job16_objectExportedAsKmlGpxTxtGeojson() throws Exception {
        int a = duAn(db, "A");
        doiTuong(db, a, 2, "M1", "21.0", "105.8", "21.01", "105.8", "21.01", "105.81");
        Doituong d = moDuan(0);
        // KML lists longitude,latitude,0. for each vertex, separated by CRLF.
        assertTrue(xuat(d, R.id.sentkml, "kml").contains("105.8,21.0,0.\r\n105.8,21.01,0.\r\n105.81,21.01,0."));
        // The GPX must contain a waypoint for the third vertex (21.01,105.81).
        assertTrue(xuat(d, R.id.sentgpx, "gpx").contains("<wpt lat=\"21.01\" lon=\"105.81\">"));
        Translate_BL2XY xy = new Translate_BL2XY(21.01, 105.81, 105.0, 3, 6378137., 6356752.);
        // The txt line holds X and Y exactly as Double.toString prints them, followed by the two
        // conversion parameters.
        assertTrue(xuat(d, R.id.senttxt, "txt").contains("1,3," + xy.X + "," + xy.Y + ",105.0,3\r\n"));
        // GeoJSON lists [longitude,latitude] pairs, separated by commas and CRLF.
        assertTrue(xuat(d, R.id.sentgeojson, "geojson").contains("[105.8,21.0],\r\n[105.8,21.01],\r\n[105.81,21.01]\r\n"));
    }

    @Test
    public void deleteAll_onlyAfterConfirming() throws Exception {
        int a = duAn(db, "A");
        doiTuong(db, a, 2, "M1", "21.02", "105.85", "21.03", "105.85", "21.03", "105.86");
        doiTuong(db, a, 1, "D1", "21.02", "105.85");
        Doituong d = moDuan(0);
        ListView list = d.findViewById(R.id.lst_doituong);
        giuChon(list, 1, R.id.delete_all_doituong);
        AlertDialog hoi = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the confirmation keeps both objects.
        hoi.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, db.getNumber_Doituong(a));
        giuChon(list, 1, R.id.delete_all_doituong);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, db.getNumber_Doituong(a));
        assertEquals(0, db.getNumber_Point());
        assertEquals(0, list.getAdapter().getCount());
    }
}
