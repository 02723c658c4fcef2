/*
 * Drives the screens end to end under Robolectric. Each test builds an activity, pumps the main
 * looper with AppRun.until until a list's adapter holds the expected number of rows, then checks
 * the intent or toast the next click produces. Failure branches are made three ways: stopping
 * DataServer so requests fail, removing the active network info so the app sees no network, or
 * holding a socket open that accepts but never answers. The row counts are what DataServer and the
 * built-in tables supply for the provinces used.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.Normalizer;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.DataServer;

/**
 * Jobs 1-4: Welcome, the map catalogue, the province list and the unit list against the
 * data-server stand-in; then the branches they rest on: no network, an empty or a failed answer,
 * a unit without B/L.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Runs both before and after each test. Every test therefore begins with DataServer.start
     * called, and a test that stopped the server has start called again after it.
     */
    @Before
    @After
    public void server() throws Exception {
        AppRun.server();
    }

    /**
     * With no active NetworkInfo, the screens take their no-network branch, which the tests
     * confirm through the kocomang_thongbao toast.
     */
    private static void noNetwork() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    /** The list {@code id} of {@code screen} once its adapter holds {@code n} rows. */
    private static ListView rows(Activity screen, int id, int n) throws InterruptedException {
        ListView list = screen.findViewById(id);
        // Requires both an adapter and exactly n rows, so an adapter set early with fewer rows
        // keeps the loop polling. With n = 0 it returns as soon as an empty adapter is set.
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        return list;
    }

    private static Intent click(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // getNextStartedActivity also removes that intent from the shadow's queue, so each call
        // sees only what its own click started, or null when nothing started.
        return shadowOf(screen).getNextStartedActivity();
    }

    // Jobs 1 and 2.
    @Test
    public void startOpensTheCatalogueWhoseButtonsSendTheirIntents() throws Exception {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        MyDatabase_loaibando_id db = new MyDatabase_loaibando_id(welcome);
        // 63 stored provinces is the sign that Welcome's province answer has arrived and been
        // written.
        AppRun.until(() -> db.getNumberTINH() == 63);
        // Advances the clock three seconds so Welcome's delayed start of the catalogue fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = AppRun.next(welcome);
        // The saved province is stored as text while the intent extra is an int, and both must
        // carry 24.
        assertEquals("24", db.gettinhluu());
        assertEquals(24, screen.getIntent().getIntExtra("ms_tinh", 0));
        rows(screen, R.id.lst_bando, 64);
        assertEquals(64, db.getNumberBD());

        assertEquals("https://landplan.example/bando/?tinh=24", click(screen, R.id.btn_phienbanweb).getDataString());
        Intent share = click(screen, R.id.btn_chiaseungdung).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://landplan.example/store/apps/details?id=com.fenrorel.qhsdd.hanoi", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://landplan.example/store/developer", click(screen, R.id.btn_cungtacgia).getDataString());
        assertEquals("market://details?id=com.fenrorel.qhsdd.hanoi",
                click(screen, R.id.btn_danhgiaungdung).getDataString());
        screen.findViewById(R.id.btn_huongdan).performClick();
        AlertDialog social = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the help dialog's list starts a link intent. Item 4 starts nothing and instead
        // copies the contact address to the clipboard.
        social.getListView().performItemClick(null, 0, 0);
        assertEquals("https://landplan.example/social/youtube", shadowOf(screen).getNextStartedActivity().getDataString());
        social.getListView().performItemClick(null, 4, 4);
        assertEquals("lienhe@landplan.example", screen.getSystemService(ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());

        // The unit list receives the same province id the catalogue was opened with.
        Intent units = click(screen, R.id.btn_xemdonvi);
        assertEquals(MainActivity_danhmucdonvi.class.getName(), units.getComponent().getClassName());
        assertEquals(24, units.getIntExtra("ms_tinh", 0));
        assertEquals(MainActivity.class.getName(), click(screen, R.id.btn_xembando).getComponent().getClassName());
    }

    // Job 3: the main map's menu opens the province list.
    @Test
    public void provinceListSavesThePickAndOpensItsCatalogue() throws Exception {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity catalogue = AppRun.next(welcome);
        rows(catalogue, R.id.lst_bando, 64);
        catalogue.findViewById(R.id.btn_xembando).performClick();
        Activity map = AppRun.next(catalogue);
        // clickMenuItem calls the map's onOptionsItemSelected; this menu item is the way into the
        // province list.
        shadowOf(map).clickMenuItem(R.id.layer_map_offline);
        Activity list = AppRun.next(map);
        // Picking row 0 saves province 1 before its catalogue opens, and that catalogue then lists
        // 13 maps.
        rows(list, R.id.lst_doanqh_offline, 63).performItemClick(null, 0, 0);
        assertEquals("1", new MyDatabase_loaibando_id(list).gettinhluu());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity screen = AppRun.next(list);
        assertEquals(1, screen.getIntent().getIntExtra("ms_tinh", 0));
        rows(screen, R.id.lst_bando, 13);
    }

    // Job 4.
    @Test
    public void unitListOpensTheUnitMapAtItsBL() throws Exception {
        // The saved province is set by hand because the unit list is opened directly rather than
        // through Welcome.
        new MyDatabase_loaibando_id(RuntimeEnvironment.getApplication()).add_TINHLUU("24");
        Activity units = AppRun.open(MainActivity_danhmucdonvi.class, new Intent().putExtra("ms_tinh", 24));
        rows(units, R.id.lst_donvi, 5).performItemClick(null, 0, 0);
        Intent map = shadowOf(units).getNextStartedActivity();
        assertEquals(MainActivity_Map.class.getName(), map.getComponent().getClassName());
        assertEquals("5", map.getStringExtra("ms_donvi"));
        // B and L are compared as strings, so any change in how the unit list formats them
        // (digits, rounding) breaks these checks.
        assertEquals("20.954852", map.getStringExtra("B"));
        assertEquals("105.75483", map.getStringExtra("L"));
    }

    // Job 1 without a network: the built-in provinces, and the catalogue lists the built-in maps of 24.
    @Test
    public void startWithoutNetworkUsesBuiltInProvincesAndMaps() throws Exception {
        // Both steps are needed. The missing network info produces the toast, and the stopped
        // server ensures no request can succeed anyway.
        noNetwork();
        DataServer.stop();
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        assertEquals(welcome.getString(R.string.kocomang_thongbao), ShadowToast.getTextOfLatestToast());
        // No waiting is needed here, so the built-in provinces are already written by the end of
        // setup.
        assertEquals(63, new MyDatabase_loaibando_id(welcome).getNumberTINH());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = AppRun.next(welcome);
        rows(screen, R.id.lst_bando, 64);
        assertEquals(MainActivity.class.getName(), click(screen, R.id.btn_xembando).getComponent().getClassName());
    }

    // Job 1 with a network whose request fails: the built-in provinces and maps, as without one.
    @Test
    public void startWhoseRequestFailsUsesBuiltInProvincesAndMaps() throws Exception {
        // The network is present but the request fails. until gives the error answer time to
        // arrive and the fallback time to fill the 63 provinces.
        DataServer.stop();
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        MyDatabase_loaibando_id db = new MyDatabase_loaibando_id(welcome);
        AppRun.until(() -> db.getNumberTINH() == 63);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        rows(AppRun.next(welcome), R.id.lst_bando, 64);
    }

    // A catalogue whose request failed, with no maps stored: reload fetches again.
    @Test
    public void failedRequestSaysSoAndReloadFetchesAgain() throws Exception {
        DataServer.stop();
        new MyDatabase_loaibando_id(RuntimeEnvironment.getApplication()).add_TINHLUU("24");
        Activity screen = AppRun.open(MainActivity_danhmucbando.class, new Intent().putExtra("ms_tinh", 24));
        // Zero rows together with the visible message is the failed-request state.
        rows(screen, R.id.lst_bando, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtv_thongbaokoloadduocbando).getVisibility());

        // Restarting the server only now shows that the reload button makes a fresh request rather
        // than reusing the failed one.
        AppRun.server();
        screen.findViewById(R.id.btn_tailai_bando).performClick();
        rows(screen, R.id.lst_bando, 64);
    }

    // A province with no maps on the server (33): the buttons still answer.
    @Test
    public void emptyCatalogueSaysSoAndKeepsItsButtons() throws Exception {
        new MyDatabase_loaibando_id(RuntimeEnvironment.getApplication()).add_TINHLUU("33");
        Activity screen = AppRun.open(MainActivity_danhmucbando.class, new Intent().putExtra("ms_tinh", 33));
        // Province 33 has no maps on the server, and insert_map also inserts none for it, as
        // DatabaseTest checks.
        rows(screen, R.id.lst_bando, 0);
        assertTrue(screen.findViewById(R.id.btn_tailai_bando).hasOnClickListeners());
        // With an empty catalogue, the open-map button starts no screen and only shows the
        // koloaddcdoan toast.
        assertNull(click(screen, R.id.btn_xembando));
        assertEquals(screen.getString(R.string.koloaddcdoan), ShadowToast.getTextOfLatestToast());
    }

    // Job 3 without a network: the stored provinces are listed; the built-in maps of the picked
    // province stay and are listed.
    @Test
    public void provinceListWithoutNetworkListsStoredProvincesAndThePicksBuiltInMaps() throws Exception {
        noNetwork();
        DataServer.stop();
        // The province table is filled beforehand because this screen is opened directly, without
        // Welcome's fallback.
        insert_data.insert_tinh(RuntimeEnvironment.getApplication());
        Activity list = AppRun.open(MainActivity_danhmucdoanqh_offline.class, new Intent());
        rows(list, R.id.lst_doanqh_offline, 63).performItemClick(null, 0, 0);
        assertEquals(list.getString(R.string.kocomang_thongbao), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity screen = AppRun.next(list);
        // The 13 listed rows are also the 13 stored rows, the built-in maps of province 1.
        rows(screen, R.id.lst_bando, 13);
        assertEquals(13, new MyDatabase_loaibando_id(screen).getNumberBD());
        assertEquals(MainActivity.class.getName(), click(screen, R.id.btn_xembando).getComponent().getClassName());

        // Each QH map opens where its KH partner does (Tam Nông, province 20).
        insert_data.insert_map(screen, 20);
        List<Info_map> maps = new MyDatabase_loaibando_id(screen).getAll_BD();
        // B and L are joined with a comma so a single assertion compares both coordinates of the
        // two rows.
        assertEquals(maps.get(9).getB() + "," + maps.get(9).getL(), maps.get(10).getB() + "," + maps.get(10).getL());
    }

    // The province list closed while it loads (a server that does not answer): its progress
    // dialog goes with it.
    @Test
    public void provinceListClosedWhileLoadingTakesItsDialog() throws Exception {
        DataServer.stop();
        // A socket bound on port 443 for that host accepts the connection but never replies, so
        // the request stays pending and the progress dialog stays up until destroy.
        try (ServerSocket silent = new ServerSocket(443, 50, InetAddress.getByName("data.example"))) {
            ActivityController<MainActivity_danhmucdoanqh_offline> list =
                    Robolectric.buildActivity(MainActivity_danhmucdoanqh_offline.class, new Intent()).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // destroy must dismiss the dialog itself, because a dialog still showing after its
            // activity is gone leaks its window.
            list.destroy();
            assertFalse(loading.isShowing());
        }
    }

    // A unit without B/L, or without L only, only says so.
    @Test
    public void unitWithoutBLOnlySaysSo() throws Exception {
        new MyDatabase_loaibando_id(RuntimeEnvironment.getApplication()).add_TINHLUU("1");
        Activity units = AppRun.open(MainActivity_danhmucdonvi.class, new Intent().putExtra("ms_tinh", 1));
        // Province 1 lists four units, and row 3 is the one without B and L.
        ListView list = rows(units, R.id.lst_donvi, 4);
        list.performItemClick(null, 3, 3);
        assertNull(shadowOf(units).getNextStartedActivity());
        // Normalizing to NFC makes the comparison hold whether the toast uses composed or
        // decomposed Vietnamese letters.
        assertEquals("R\u1ea5t xin l\u1ed7i, Ch\u00fang t\u00f4i \u0111ang c\u1eadp nh\u1eadt d\u1eef li\u1ec7u",
                Normalizer.normalize(ShadowToast.getTextOfLatestToast(), Normalizer.Form.NFC));
        // As org.json gives a JSON null: a unit whose L alone is missing.
        ((Info_donvi) list.getAdapter().getItem(0)).setL("null");
        // The text "null" in L counts as missing, so clicking the row again starts no map screen.
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(units).getNextStartedActivity());
    }
}
