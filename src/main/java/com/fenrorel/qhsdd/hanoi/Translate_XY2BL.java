/*
 * Reverses Translate_BL2XY. It removes the false easting and the k0·A scale to get xi and eta,
 * then subtracts the six-term beta series to recover the spherical coordinates. Finally it turns
 * the conformal latitude back into geodetic latitude by fixed-point iteration. Because tyle and
 * heso_A are shared, a round trip returns the starting point only when both directions get the
 * same L0, muichieu, a and b.
 */
package com.fenrorel.qhsdd.hanoi;

/**
 * VN-2000 plane coordinates (X northing, Y easting, metres) back to latitude La and longitude Lo
 * in degrees: the inverse of Translate_BL2XY for the same central meridian L0 (degrees), zone
 * width muichieu (3 or 6) and semi-axes a, b.
 */
public class Translate_XY2BL {
    public double La;
    public double Lo;

    public Translate_XY2BL(double X, double Y, double L0, int muichieu, double a, double b) {
        double k0 = Translate_BL2XY.tyle(muichieu);
        double n = (a - b) / (a + b);
        double e = Math.sqrt(1 - b * b / (a * a));
        double[] beta = heso_beta(n);
        double kA = k0 * a * Translate_BL2XY.heso_A(n);
        double xi = X / kA;
        double eta = (Y - 500000) / kA;
        double xi1 = xi, eta1 = eta;
        for (int j = 1; j <= 6; j++) {
            // Every term uses the original xi and eta, not the running xi1 and eta1, so the six
            // corrections do not depend on their order.
            xi1 -= beta[j] * Math.sin(2 * j * xi) * Math.cosh(2 * j * eta);
            eta1 -= beta[j] * Math.cos(2 * j * xi) * Math.sinh(2 * j * eta);
        }
        // conformal latitude, then the latitude by iteration (converges by a factor e*e a step)
        double chi = Math.asin(Math.sin(xi1) / Math.cosh(eta1));
        double phi = chi;
        // Starts from chi. It stops when a step moves phi by less than 1e-15 rad, or after 30
        // steps at most. On the equator chi is 0, and the first step returns exactly 0.
        for (int i = 0; i < 30; i++) {
            double s = e * Math.sin(phi);
            double phi_moi = 2 * Math.atan(Math.tan(Math.PI / 4 + chi / 2)
                    * Math.pow((1 + s) / (1 - s), e / 2)) - Math.PI / 2;
            boolean xong = Math.abs(phi_moi - phi) < 1e-15;
            phi = phi_moi;
            if (xong) break;
        }
        La = Math.toDegrees(phi);
        // The longitude needs no iteration: it follows directly from eta1 and xi1 and is added
        // back to L0.
        Lo = L0 + Math.toDegrees(Math.atan2(Math.sinh(eta1), Math.cos(xi1)));
    }

    static double[] heso_beta(double n) {
        double n2 = n * n, n3 = n2 * n, n4 = n3 * n, n5 = n4 * n, n6 = n5 * n;
        return new double[] { 0,
                n / 2 - 2 * n2 / 3 + 37 * n3 / 96 - n4 / 360 - 81 * n5 / 512 + 96199 * n6 / 604800,
                n2 / 48 + n3 / 15 - 437 * n4 / 1440 + 46 * n5 / 105 - 1118711 * n6 / 3870720,
                17 * n3 / 480 - 37 * n4 / 840 - 209 * n5 / 4480 + 5569 * n6 / 90720,
                4397 * n4 / 161280 - 11 * n5 / 504 - 830251 * n6 / 7257600,
                4583 * n5 / 161280 - 108847 * n6 / 3991680,
                20648693 * n6 / 638668800 };
    }
}
