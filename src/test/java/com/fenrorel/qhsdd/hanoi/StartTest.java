/*
 * Drives the app from its launcher screen to the map catalogue, running on Robolectric, the way a
 * first start goes. The server is started before Welcome is built. The test then polls the
 * database until the province list is stored, advances the splash delay, and follows the activity
 * the splash starts. Last, it waits for the catalogue list's adapter to fill before printing the
 * rows and checking the screen, the saved province and the row count.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): Welcome with the data-server stand-in running; the splash runs, the
 * provinces come from the server, and the map catalogue of province 24 opens with its rows, which
 * are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheCatalogueOfProvince24() throws Exception {
        AppRun.server();
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        MyDatabase_loaibando_id db = new MyDatabase_loaibando_id(welcome);
        // Polls until the province table holds 63 rows, so the province fetch has finished before
        // the splash clock is advanced.
        AppRun.until(() -> db.getNumberTINH() == 63);
        // Advancing the main looper three seconds lets the splash's delayed work run, so a next
        // activity has been started when AppRun.next looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Activity screen = AppRun.next(welcome);
        ListView list = screen.findViewById(R.id.lst_bando);
        // The catalogue rows arrive later, so the list is polled; the null check keeps getCount
        // from being called on a missing adapter.
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        System.out.println("Screen: " + screen.getClass().getSimpleName()
                + " (province " + db.gettinhluu() + ")");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The cast requires the adapter to hold Info_map items; any other row type fails here
            // with a ClassCastException before the assertions run.
            Info_map map = (Info_map) list.getAdapter().getItem(i);
            System.out.println("  " + map.getMs() + "  " + map.getTen() + "  (" + map.getB() + ", " + map.getL() + ")");
        }
        assertEquals(MainActivity_danhmucbando.class, screen.getClass());
        // The test never stores a province itself, so "24" here must come from the choice made
        // along the start flow.
        assertEquals("24", db.gettinhluu());
        assertTrue(list.getAdapter().getCount() > 1);
    }
}
