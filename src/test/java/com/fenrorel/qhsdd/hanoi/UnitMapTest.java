/*
 * Tests MainActivity_Map, reached as the app reaches it. Province 24 is saved, the unit list fills
 * from the server, a row is tapped, and the test waits for the unit's layers. Each test then
 * drives the map with dispatched touches and menu clicks. It reads back the MapboxMap's markers,
 * polylines, polygons, style and camera, and the rows MyDatabase holds. Drawn lengths and areas
 * are compared with a flat local computation on the WGS-84 radii kept in this class, so the app's
 * own formulas are checked against an independent one.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.sources.RasterSource;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The unit map (MainActivity_Map), jobs 5-9, 11 and 12, opened as the program opens it: province
 * 24 saved, the unit list (MainActivity_danhmucdonvi) answered by the data-server stand-in, a unit
 * tapped. Location permission granted, positions from the location manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRun.TextBounds.class)
public class UnitMapTest {

    // Unit 5 (Hà Đông), row 0 of province 24's units; the map opens there.
    static final LatLng HA_DONG = new LatLng(20.954852, 105.75483);
    /**
     * The Robolectric application, taken when the test instance is created.
     */
    final Application APP = RuntimeEnvironment.getApplication();

    /** Granted before the map opens; none on a first launch, where the user answers later. */
    String[] granted = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * screen, mapView and map are set by show; map is assigned inside getMapAsync's callback and
     * stays null until the looper has run it.
     */
    MainActivity_Map screen;
    MapView mapView;
    MapboxMap map;

    /** Opens the unit list of province 24, taps row {@code row} and waits for the unit's layers. */
    void open(int row) throws Exception {
        // The server, the permissions and the province must all be in place before the unit list
        // opens.
        AppRun.server();
        shadowOf(APP).grantPermissions(granted);
        new MyDatabase_loaibando_id(APP).add_TINHLUU("24");
        MainActivity_danhmucdonvi units = AppRun.open(MainActivity_danhmucdonvi.class, new Intent());
        ListView list = units.findViewById(R.id.lst_donvi);
        // Waits until the list has more than row rows, so the tap at position row lands on an
        // existing item.
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        list.performItemClick(null, row, 0);
        // A toast after this point counts as the map having answered when a unit has no layers, so
        // the wait below cannot spin forever.
        int toasts = ShadowToast.shownToastCount();
        show((MainActivity_Map) AppRun.next(units));
        // the unit's layers arrived (a unit without layers: the screen says so)
        AppRun.until(() -> screen.spn_layer.getAdapter() != null || ShadowToast.shownToastCount() > toasts);
    }

    void show(MainActivity_Map activity) {
        screen = activity;
        mapView = activity.findViewById(R.id.mapView_map);
        // The callback runs on the main looper, so the idle that follows is what fills map.
        mapView.getMapAsync(m -> map = m);
        idle();
    }

    static void idle() {
        // Runs every task due now without moving the clock, unlike the timed idle in ToolsTest.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device reports a position (as the network and the GPS provider). */
    void fix(double b, double l) {
        AppRun.locate(b, l, 12.5, 4f, LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER);
    }

    /** A finger tap on the map, {@code dx, dy} pixels from its centre. */
    void tap(float dx, float dy) {
        // Taps are placed relative to the view's centre, the camera target, so a negative dy lands
        // north of it on an unrotated map.
        float x = mapView.getWidth() / 2f + dx, y = mapView.getHeight() / 2f + dy;
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP at the same point, 50 ms apart and sharing down time t, form a tap, not a
        // long press or drag.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    void menu(int id) {
        shadowOf(screen).clickMenuItem(id);
        idle();
    }

    List<Marker> labels() {
        List<Marker> labels = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            // Only titled markers are kept; the tests read measured lengths and areas from these
            // titles.
            if (marker.getTitle() != null) {
                labels.add(marker);
            }
        }
        return labels;
    }

    /** The app writes Vietnamese with combining marks; compared in composed form. */
    static String nfc(TextView view) {
        return Normalizer.normalize(view.getText(), Normalizer.Form.NFC);
    }

    static double number(String text) {
        // Commas are dropped before parsing, so a number written with grouping commas parses as
        // its full value.
        return Double.parseDouble(text.replace(",", ""));
    }

    /** Metres east and north of {@code o}, on the WGS-84 ellipsoid's local radii (independent of the app). */
    static double[] local(LatLng p, LatLng o) {
        // w = 1 − e²·sin²φ. East uses a/√w·cos φ and north uses a(1−e²)/w^1.5, both per radian. At
        // φ = 21°, w ≈ 0.99914, so one degree east ≈ 6380881 × 0.93358 × 0.017453 ≈ 103971 m.
        double e2 = 0.00669438, f = Math.toRadians(o.getLatitude()), w = 1 - e2 * Math.pow(Math.sin(f), 2);
        return new double[]{6378137 / Math.sqrt(w) * Math.cos(f) * Math.toRadians(p.getLongitude() - o.getLongitude()),
                6378137 * (1 - e2) / Math.pow(w, 1.5) * Math.toRadians(p.getLatitude() - o.getLatitude())};
    }

    static double length(LatLng p, LatLng q) {
        // Both radii are fixed at p, so this is only accurate over short distances such as the
        // taps used here.
        double[] d = local(q, p);
        return Math.hypot(d[0], d[1]);
    }

    static double area(List<LatLng> ring) {
        double s = 0;
        for (int i = 0; i < ring.size(); i++) {
            // Shoelace sum on local metres around ring.get(0); the modulo closes the ring. A unit
            // square (0,0),(1,0),(1,1),(0,1) gives terms 0, 1, 1, 0, so 2/2 = 1.
            double[] a = local(ring.get(i), ring.get(0)), b = local(ring.get((i + 1) % ring.size()), ring.get(0));
            s += a[0] * b[1] - b[0] * a[1];
        }
        // The absolute value makes the result the same for either winding.
        return Math.abs(s) / 2;
    }

    static void near(double expected, double actual) {
        // A tolerance of 0.3% of the expected value, so 500 m accepts ±1.5 m.
        assertEquals(expected, actual, expected * 0.003);
    }

    static List<LatLng> positions(List<Marker> markers) {
        List<LatLng> list = new ArrayList<>();
        for (Marker marker : markers) {
            list.add(marker.getPosition());
        }
        return list;
    }

    static int project(MyDatabase db, int colour) {
        db.add_Project(new Info_project("DA", colour, "", ""));
        ArrayList<Info_project> all = db.get_AllProject();
        // The new project is taken as the last one listed, so this relies on get_AllProject
        // returning rows in insertion order.
        return all.get(all.size() - 1).getId();
    }

    static int object(MyDatabase db, int project, int type, LatLng... points) {
        db.add_Doituong(new Info_doituong(project, type, "DT", ""));
        ArrayList<Info_doituong> all = db.get_AllDoituong(project);
        int id = all.get(all.size() - 1).getId_doituong();
        for (LatLng p : points) {
            // Each point is stored as decimal text with fixed metadata: meridian 105.0, zone 3 and
            // a/b 6378137./6356752.
            db.add_Point(new Info_point(id, "" + p.getLatitude(), "" + p.getLongitude(), "105.0", "3", "6378137.", "6356752.", "", ""));
        }
        return id;
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test at once if no dialog was shown.
        assertNotNull(dialog);
        return dialog;
    }

    // ---------- job 12 ----------

    @Test
    public void job12_opensAtTheUnitWithItsLayersAndOpacity() throws Exception {
        open(0);
        // Comparing the toString forms avoids a floating tolerance: the camera must sit exactly on
        // unit 5.
        assertEquals(HA_DONG.toString(), map.getCameraPosition().target.toString());
        assertEquals(3, screen.spn_layer.getAdapter().getCount());
        // The map type is chosen and idled before the layer, so each selection is handled before
        // the next one.
        screen.spn_loaibando.setSelection(2);
        idle();
        screen.spn_layer.setSelection(2);
        idle();
        // The source and layer ids are used as they stand.
        assertEquals("mapbox://exampleuser.tileset05", ((RasterSource) map.getStyle().getSource("chicago-source")).getUri());
        assertEquals("mapbox://styles/mapbox/streets-v11", map.getStyle().getUri()); // over the chosen map type
        screen.opacitySeekBar.setProgress(30);
        // A progress of 30 gives an opacity of 0.3 and the label "30%", that is, progress divided
        // by 100.
        assertEquals(0.3f, ((RasterLayer) map.getStyle().getLayer("chicago")).getRasterOpacity().value, 1e-6);
        assertEquals("30%", screen.percentTextView.getText().toString());
    }

    @Test
    public void locationUpdatesEndWithTheScreen() throws Exception {
        open(0);
        // A second instance is built from the same intent so it can be destroyed. The activity
        // itself is the registered LocationListener.
        ActivityController<MainActivity_Map> c = Robolectric.buildActivity(MainActivity_Map.class, screen.getIntent()).setup();
        LocationManager lm = (LocationManager) APP.getSystemService(Context.LOCATION_SERVICE);
        assertTrue(shadowOf(lm).getLocationUpdateListeners().contains(c.get()));
        c.destroy();
        assertFalse(shadowOf(lm).getLocationUpdateListeners().contains(c.get()));
    }

    @Test
    public void job12_aUnitWithoutLayersStillShowsItsMap() throws Exception {
        // The unit at row 3 has no layers, yet the camera and style must still be set.
        open(3); // unit 8, Ba Vì: the server answers []
        assertEquals(0, screen.customlist.size());
        assertEquals(new LatLng(21.156543, 105.380325).toString(), map.getCameraPosition().target.toString());
        assertNotNull(map.getStyle());
    }

    @Test
    public void firstLaunch_permissionGrantedAfterTheMapOpened() throws Exception {
        // An empty list makes open grant nothing, as on a first launch.
        granted = new String[0];
        open(0);
        // Only fine location is granted after the map is up; the marker tool must work afterwards.
        shadowOf(APP).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(HA_DONG.toString(), map.getCameraPosition().target.toString());
        menu(R.id.maker);
        tap(0, -120);
        assertEquals(1, screen.makerspoint.size());
    }

    // ---------- job 5 ----------

    @Test
    public void job5_mapTypeMeridianAndLegend_typeRestoredAfterRefresh() throws Exception {
        // The fix is given before open, so a position is known when the map starts.
        fix(20.9551, 105.7551);
        open(0);
        assertTrue(screen.spn_bangmau.getAdapter().getCount() > 0);
        // Row 18 of the legend table is PNN, the same row ToolsTest checks.
        assertEquals("PNN", new MyData(APP).getAll_kyhieu().get(18).getKyhieu());
        screen.spn_loaibando.setSelection(2);
        idle();
        assertEquals("mapbox://styles/mapbox/streets-v11", map.getStyle().getUri());
        assertEquals(Color.BLUE, screen.txtv_BL.getCurrentTextColor());

        // Spinner position 0 picks another meridian; the next fix redraws the X/Y text with it.
        screen.spinner1.setSelection(0); // An Giang, 104.75
        idle();
        fix(20.9552, 105.7552);
        assertTrue(nfc(screen.txtv_XY), nfc(screen.txtv_XY).startsWith("Kinh tuyến trục: An Giang(104.75)"));

        screen.floatingActionButton_refresh.performClick();
        // Refresh starts a new MainActivity_Map, which show takes over; the map type at position 2
        // and the blue text must survive it.
        show((MainActivity_Map) AppRun.next(screen));
        assertEquals(2, screen.spn_loaibando.getSelectedItemPosition());
        assertEquals(Color.BLUE, screen.txtv_XY.getCurrentTextColor());
    }

    // ---------- job 6 ----------

    @Test
    public void job6_drawAndMeasure() throws Exception {
        open(0);
        menu(R.id.maker);
        tap(0, -120);
        // With the marker tool, one tap stores one point marker.
        assertEquals(1, screen.makerspoint.size());

        menu(R.id.line);
        tap(-100, -60);
        tap(100, 60);
        assertEquals(1, map.getPolylines().size());
        Marker label = labels().get(0);
        assertEquals("m", label.getSnippet());
        // The label's snippet is the unit "m" and its title is the length, compared with the local
        // length between the two saved vertices.
        near(length(screen.makerslines_save.get(0).getPosition(), screen.makerslines_save.get(1).getPosition()), number(label.getTitle()));

        menu(R.id.clearall);
        // Clear-all removes every marker and polyline.
        assertEquals(0, map.getMarkers().size() + map.getPolylines().size());

        menu(R.id.polylines);
        tap(-120, 0);
        tap(0, 100);
        tap(120, 0);
        List<Marker> segments = labels();
        List<LatLng> v = positions(screen.makerspolyline);
        near(length(v.get(1), v.get(2)), number(segments.get(segments.size() - 1).getTitle()));
        // Each segment gets its own label, added in drawing order, so the last two labels are the
        // lengths of segments 1–2 and 0–1.
        near(length(v.get(0), v.get(1)), number(segments.get(segments.size() - 2).getTitle()));

        menu(R.id.clearall);
        menu(R.id.polygons);
        tap(-100, -100);
        tap(100, -100);
        tap(100, 100);
        tap(-100, 120);
        assertEquals(1, map.getPolygons().size());
        assertEquals(4, map.getPolygons().get(0).getPoints().size());
        assertEquals("m2", screen.maker.getSnippet());
        // Four taps give a four-point polygon; the area label on screen.maker carries the unit
        // "m2".
        near(area(positions(screen.makerspolygon)), number(screen.maker.getTitle()));
    }

    // ---------- job 7 ----------

    @Test
    public void job7_saveDrawnAreaAndLineIntoTheChosenProject() throws Exception {
        MyDatabase db = new MyDatabase(APP);
        project(db, 0);
        // Two projects are made; spinner position 1 picks the second, "chosen", so the spinner
        // must list projects in creation order.
        int chosen = project(db, 0);
        open(0);
        menu(R.id.polygons);
        tap(-100, -100);
        tap(100, -100);
        tap(0, 100);
        menu(R.id.action_save_banve);
        Dialog d = dialog();
        ((Spinner) d.findViewById(R.id.spn_duan)).setSelection(1);
        idle();
        ((EditText) d.findViewById(R.id.edt_tendoituong_savebanve)).setText("Khu A");
        d.findViewById(R.id.btn_yes).performClick();
        idle();
        assertEquals(APP.getString(R.string.taomien_thanhcong), ShadowToast.getTextOfLatestToast());
        Info_doituong area = db.get_AllDoituong(chosen).get(0);
        assertEquals("Khu A", area.getTendoituong());
        assertEquals(2, (int) area.getLoaidoituong());
        // The area is stored as type 2 with its three tapped vertices.
        assertEquals(3, db.getNumber_Point_theoid_doituong(area.getId_doituong()));
        String note = area.getGhichu();
        // The number is cut from between the first ": " and " m2" in the note, then compared with
        // the local area.
        near(area(positions(screen.makerspolygon)), number(note.substring(note.indexOf(": ") + 2, note.indexOf(" m2"))));

        menu(R.id.clearall);
        menu(R.id.polylines);
        tap(-100, 0);
        tap(100, 0);
        menu(R.id.action_save_duongthang);
        d = dialog();
        ((Spinner) d.findViewById(R.id.spn_duan)).setSelection(1);
        idle();
        d.findViewById(R.id.btn_yes).performClick();
        Info_doituong line = db.get_AllDoituong(chosen).get(1);
        // The line is stored as type 3, after the area, in the same project.
        assertEquals(3, (int) line.getLoaidoituong());
        note = line.getGhichu();
        List<LatLng> v = positions(screen.makerspolyline);
        near(length(v.get(0), v.get(1)), number(note.substring(note.indexOf(": ") + 2, note.indexOf(" m"))));
    }

    @Test
    public void saveRules_tooFewVerticesSaysHowManyAndNoProjectOpensProject() throws Exception {
        MyDatabase db = new MyDatabase(APP);
        open(0);
        menu(R.id.action_save_banve);
        // With no project, saving starts Project and passes the unit's latitude as "B" and a "map"
        // extra.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Project.class.getName(), intent.getComponent().getClassName());
        assertEquals("" + HA_DONG.getLatitude(), intent.getStringExtra("B"));
        assertTrue(intent.hasExtra("map"));
        assertEquals(APP.getString(R.string.phaitaoduan_thongbao), ShadowToast.getTextOfLatestToast());

        int id = project(db, 0);
        // The map is opened again so it sees the project just created.
        open(0);
        menu(R.id.polygons);
        tap(-100, -100);
        tap(100, -100);
        menu(R.id.action_save_banve);
        dialog().findViewById(R.id.btn_yes).performClick();
        // Two vertices are too few for an area: the toast ends with "3", the count needed. One
        // vertex for a line gives "2".
        assertEquals(APP.getString(R.string.dieukientaomien) + "3", ShadowToast.getTextOfLatestToast());
        menu(R.id.clearall);
        menu(R.id.polylines);
        tap(0, 0);
        menu(R.id.action_save_duongthang);
        dialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(APP.getString(R.string.dieukientaomien) + "2", ShadowToast.getTextOfLatestToast());
        // Neither refused save stored an object.
        assertEquals(0, db.getNumber_Doituong(id));
    }

    // ---------- job 8 ----------

    @Test
    public void job8_currentLocationLocateAndSaveCurrentPoint() throws Exception {
        // Both L0 fields are static, so they are set here before the map opens.
        MainActivity_Map.L0 = 0.0;   // first start: no meridian chosen yet
        MainActivity.L0 = 0.0;       // the main map not opened (another meridian than the unit map's)
        fix(20.9551, 105.7551);
        open(0);
        Translate_BL2XY xy = new Translate_BL2XY(20.9551, 105.7551, 105.0, 3, 6378137d, 6356752d);
        // 0.9551° × 60 = 57.306', then 0.306 × 60 = 18.4"; the same holds for 0.7551°. The last
        // line is the 4.0 m accuracy.
        assertEquals("B:20.955100°(20°57'18.4'')\nL:105.755100°(105°45'18.4'')\nh:12.500m\n4.0", screen.txtv_BL.getText().toString());
        assertEquals("Kinh tuyến trục: Hà Nội(105.0)\nX:" + String.format("%.3f", xy.X) + "m\nY:" + String.format("%.3f", xy.Y) + "m\nSai số:4.0m",
                nfc(screen.txtv_XY));

        fix(20.96, 105.76);   // the shown position follows the device
        assertTrue(screen.txtv_BL.getText().toString().startsWith("B:20.960000°"));
        // The location button centres the camera on the device's latest fix at zoom 13.
        screen.floatingActionButton.performClick();
        assertEquals(new LatLng(20.96, 105.76).toString(), map.getCameraPosition().target.toString());
        assertEquals(13, map.getCameraPosition().zoom, 0);

        // no project yet: Project opens
        screen.floatingActionButton_save_currentpoint.performClick();
        assertEquals(Project.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        MyDatabase db = new MyDatabase(APP);
        int id = project(db, 0);
        open(0);
        // The map is reopened after the project exists, so saving now shows the dialog instead of
        // starting Project.
        screen.floatingActionButton_save_currentpoint.performClick();
        idle();
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.edt_tendoituong_savecurrentpoint)).setText("Mốc 1");
        d.findViewById(R.id.btn_yes_pointcurrent).performClick();   // entered as VN-2000 X/Y
        Info_point p = db.getinfo_point(db.get_AllDoituong(id).get(0).getId_doituong()).get(0);
        // The device's B/L go through X/Y and back, and must return within 1e-7 degrees.
        assertEquals(20.96, Double.parseDouble(p.getB()), 1e-7);
        assertEquals(105.76, Double.parseDouble(p.getL()), 1e-7);
        assertEquals("105.0", p.getKkt());

        screen.floatingActionButton_save_currentpoint.performClick();
        idle();
        d = dialog();
        ((Spinner) d.findViewById(R.id.spn_loai_toado_pointcurrent)).setSelection(1);   // B/L
        idle();
        ((EditText) d.findViewById(R.id.edt_point_x_pointcurrent)).setText("21.01");
        ((EditText) d.findViewById(R.id.edt_point_y_pointcurrent)).setText("105.81");
        d.findViewById(R.id.btn_yes_pointcurrent).performClick();
        Info_doituong second = db.get_AllDoituong(id).get(1);
        assertEquals(1, (int) second.getLoaidoituong());
        // In B/L mode the value is stored as typed, "21.01".
        assertEquals("21.01", db.getinfo_point(second.getId_doituong()).get(0).getB());
        assertTrue(second.getGhichu().startsWith(APP.getString(R.string.kinhvido) + ":21.01,105.81"));

        // text that is no number: kept through a switch of system, refused by OK
        screen.floatingActionButton_save_currentpoint.performClick();
        idle();
        d = dialog();
        ((EditText) d.findViewById(R.id.edt_point_x_pointcurrent)).setText("-");
        ((Spinner) d.findViewById(R.id.spn_loai_toado_pointcurrent)).setSelection(1);
        idle();
        d.findViewById(R.id.btn_yes_pointcurrent).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coordinates out"));
        // The refused dialog stays open and no third object is stored.
        assertTrue(d.isShowing());
        assertEquals(2, db.getNumber_Doituong(id));
    }

    // ---------- job 17 on the unit map's path ----------

    @Test
    public void job17_pointAddedByXYUsesTheUnitMapsMeridian() throws Exception {
        // Static, and set to 0 so the add screen cannot take its meridian from the main map.
        MainActivity.L0 = 0.0;   // the main map not opened
        open(0);
        MyDatabase db = new MyDatabase(APP);
        int id = project(db, 0);
        Doituong_add add = AppRun.open(Doituong_add.class, new Intent(APP, Doituong_add.class).putExtra("id", id));
        // X/Y are made on 105.0. L comes back as 105.75 only if the add screen uses the unit map's
        // meridian.
        Translate_BL2XY xy = new Translate_BL2XY(21.0, 105.75, 105.0, 3, 6378137d, 6356752d);
        ((EditText) add.findViewById(R.id.edt_B_X)).setText("" + xy.X);
        ((EditText) add.findViewById(R.id.edt_L_Y)).setText("" + xy.Y);
        add.findViewById(R.id.btn_ok_doituong_add).performClick();
        Info_point p = db.getinfo_point(db.get_AllDoituong(id).get(0).getId_doituong()).get(0);
        assertEquals(105.75, Double.parseDouble(p.getL()), 1e-6);
        assertEquals("105.0", p.getKkt());
    }

    // ---------- job 9 ----------

    @Test
    public void job9_storedProjectsInTheirColour_pointInfo_joystickMovesThePoint() throws Exception {
        MyDatabase db = new MyDatabase(APP);
        int shown = project(db, Color.RED);
        int area = object(db, shown, 2, HA_DONG, new LatLng(20.99, 105.75483), new LatLng(20.99, 105.79));
        // The second project has colour 0 and must never be drawn.
        object(db, project(db, 0), 2, HA_DONG, new LatLng(20.9, 105.7), new LatLng(20.9, 105.8));   // hidden project
        fix(21.0, 105.8);
        open(0);
        // each loaded style draws the shown project again; the hidden one (colour 0) never
        for (Polygon polygon : map.getPolygons()) {
            // Every drawn polygon is filled red with alpha 10, and its second vertex is the stored
            // 20.99.
            assertEquals(ColorUtils.setAlphaComponent(Color.RED, 10), polygon.getFillColor());
            assertEquals(20.99, polygon.getPoints().get(1).getLatitude(), 0);
        }
        // Three markers per drawn polygon, one per vertex.
        assertEquals(3 * map.getPolygons().size(), map.getMarkers().size());

        // The first vertex sits on HA_DONG, which is the camera target, so a centre tap hits it.
        tap(0, 0);   // the stored vertex at the unit's B/L, under the map centre
        Info_point vertex = db.getinfo_point(area).get(0);
        TextView info = mapView.findViewById(R.id.txtv_ID_Note);
        assertTrue(info.getText().toString().startsWith("#" + vertex.getId() + ":"));
        assertEquals("B:20.954852°\nL:105.754830°", ((TextView) mapView.findViewById(R.id.txtv_BL)).getText().toString());
        assertTrue(((TextView) mapView.findViewById(R.id.txtv_XY)).getText().toString().startsWith("X:2318"));

        ((View) info.getParent()).performLongClick();
        // A long press on the info panel shows the joystick.
        assertEquals(View.VISIBLE, screen.img_joystick.getVisibility());
        screen.floatingActionButton.performClick();   // the map centre moves to the device, 21.0, 105.8
        // The joystick click moves the chosen vertex to the map centre, which the location button
        // has just moved to 21.0, 105.8.
        screen.img_joystick.performClick();
        ArrayList<Info_point> moved = db.getinfo_point(area);
        // The moved vertex is stored as text, "21.0" and "105.8".
        assertEquals("21.0", moved.get(0).getB());
        assertEquals("105.8", moved.get(0).getL());
        String note = db.findinfo_doituong(area).getGhichu();
        List<LatLng> ring = new ArrayList<>();
        for (Info_point p : moved) {
            ring.add(new LatLng(Double.parseDouble(p.getB()), Double.parseDouble(p.getL())));
        }
        // The note's area is recomputed from the moved ring.
        near(area(ring), number(note.substring(note.indexOf(": ") + 2, note.indexOf(" m2"))));
        // After the move, the map screen is started again.
        assertEquals(MainActivity_Map.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------- job 11 ----------

    @Test
    public void job11_menuNavigationAndDialogs() throws Exception {
        open(0);
        menu(R.id.tools);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(congcu.class.getName(), intent.getComponent().getClassName());
        // Tools receives the unit code "5" as ms_donvi, and the map screen finishes.
        assertEquals("5", intent.getStringExtra("ms_donvi"));
        assertTrue(screen.isFinishing());

        // Opened again, because the previous screen finished.
        open(0);
        menu(R.id.action_donate);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The negative button of the donate dialog copies that string to the clipboard.
        assertEquals(APP.getString(R.string.tacgia_thongtindonate_so), clip.getPrimaryClip().getItemAt(0).getText().toString());

        menu(R.id.action_info);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button of the info dialog opens the market page of the app's own package.
        assertEquals("market://details?id=" + APP.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());

        menu(R.id.action_setting);
        // Settings from the unit map opens the Setting screen.
        Activity setting = AppRun.next(screen);
        assertEquals(Setting.class, setting.getClass());
    }
}
