/*
 * Checks the two projection converters on fixed numbers, with no Android runtime. One test
 * converts a known X/Y pair to B/L. Another converts one B/L for both zone widths, and shows that
 * X/Y to B/L inverts B/L to X/Y to 1e-9 degrees at a point far from the meridian.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TranslateTest {
    /**
     * a and b of the WGS-84 ellipsoid, passed to both converters.
     */
    private static final double A = 6378137, B = 6356752.3142;

    // The import help's pair; the reference values agree with Snyder's series to 1e-8 m.
    @Test
    public void xy2bl_givesTheKnownPlace() {
        Translate_XY2BL t = new Translate_XY2BL(1110088.84, 586244.05, 105.0, 3, A, B);
        assertEquals(10.0383499, t.La, 1e-6);
        assertEquals(105.7867635, t.Lo, 1e-6);
    }

    @Test
    public void bl2xy_scalesByZoneAndXy2blInvertsIt() {
        // Each row holds the zone width and the expected X and Y. At the same point, zone 6 gives
        // the smaller values, for example X 1109939.09 against 1110272.21.
        double[][] zone = { { 3, 1110272.2069, 586598.4177 }, { 6, 1109939.0920, 586572.4356 } };
        for (double[] z : zone) {
            Translate_BL2XY f = new Translate_BL2XY(10.04, 105.79, 105.0, (int) z[0], A, B);
            assertEquals(z[1], f.X, 1e-3);
            assertEquals(z[2], f.Y, 1e-3);
            // a far corner of the country, 3 degrees west of the meridian
            Translate_BL2XY g = new Translate_BL2XY(23.3, 102.1, 105.0, (int) z[0], A, B);
            Translate_XY2BL h = new Translate_XY2BL(g.X, g.Y, 105.0, (int) z[0], A, B);
            // 1e-9 degrees is well under a millimetre, so the inverse must reproduce B and L
            // almost exactly.
            assertEquals(23.3, h.La, 1e-9);
            assertEquals(102.1, h.Lo, 1e-9);
        }
    }
}
