/*
 * Turns one latitude/longitude into plane coordinates inside the constructor and leaves the result
 * in the public fields X and Y. Geodetic latitude becomes conformal latitude, then spherical
 * transverse-Mercator xi and eta. The six-term alpha series corrects these to the ellipsoid, and
 * the result is scaled by k0 times A. The static helpers tyle, heso_A and atanh are also called by
 * Translate_XY2BL, so both directions share one scale factor and one meridian radius.
 */
package com.fenrorel.qhsdd.hanoi;

/**
 * Latitude/longitude (B, L, degrees) to VN-2000 plane coordinates: a transverse Mercator
 * projection on the central meridian L0 (degrees), scale 0.9996 on a 6 degree zone and 0.9999
 * on a 3 degree zone, false easting 500 km, no false northing. a and b are the ellipsoid's
 * semi-axes. Krueger's series in n to the sixth order, good to well under a millimetre within
 * a zone. X is the northing and Y the easting, in metres.
 */
public class Translate_BL2XY {
    public double X;
    public double Y;

    public Translate_BL2XY(double B, double L, double L0, int muichieu, double a, double b) {
        double k0 = tyle(muichieu);
        // n is the third flattening. Both coefficient series and heso_A are polynomials in it.
        double n = (a - b) / (a + b);
        // e is the first eccentricity, which is used only in the conformal-latitude step.
        double e = Math.sqrt(1 - b * b / (a * a));
        double[] alpha = heso_alpha(n);
        double phi = Math.toRadians(B);
        double lambda = Math.toRadians(L - L0);
        // tan of the conformal latitude
        double t = Math.sinh(atanh(Math.sin(phi)) - e * atanh(e * Math.sin(phi)));
        // On the central meridian, lambda is 0, so eta is atanh(0) = 0. Every sinh(2j·eta) term
        // also vanishes, and Y comes out at exactly 500000.
        double xi = Math.atan2(t, Math.cos(lambda));
        double eta = atanh(Math.sin(lambda) / Math.sqrt(1 + t * t));
        double x = xi, y = eta;
        for (int j = 1; j <= 6; j++) {
            x += alpha[j] * Math.sin(2 * j * xi) * Math.cosh(2 * j * eta);
            y += alpha[j] * Math.cos(2 * j * xi) * Math.sinh(2 * j * eta);
        }
        // kA is the meridian radius scaled by k0, so X grows by kA metres for each radian of
        // corrected xi.
        double kA = k0 * a * heso_A(n);
        X = kA * x;
        Y = 500000 + kA * y;
    }

    // he so ty le: 0.9996 cho mui 6 do, 0.9999 cho mui 3 do
    static double tyle(int muichieu) {
        // Any value other than 6 gets 0.9999, not only 3. A zone width of 0 or 12 is scaled as a 3
        // degree zone.
        return muichieu == 6 ? 0.9996 : 0.9999;
    }

    // ban kinh cua vong tron cung chu vi kinh tuyen, chia cho a
    static double heso_A(double n) {
        double n2 = n * n;
        return (1 + n2 / 4 + n2 * n2 / 64 + n2 * n2 * n2 / 256) / (1 + n);
    }

    static double[] heso_alpha(double n) {
        double n2 = n * n, n3 = n2 * n, n4 = n3 * n, n5 = n4 * n, n6 = n5 * n;
        // Index 0 is a zero placeholder, so alpha[j] pairs with the 2j harmonics in the loop that
        // runs j from 1 to 6.
        return new double[] { 0,
                n / 2 - 2 * n2 / 3 + 5 * n3 / 16 + 41 * n4 / 180 - 127 * n5 / 288 + 7891 * n6 / 37800,
                13 * n2 / 48 - 3 * n3 / 5 + 557 * n4 / 1440 + 281 * n5 / 630 - 1983433 * n6 / 1935360,
                61 * n3 / 240 - 103 * n4 / 140 + 15061 * n5 / 26880 + 167603 * n6 / 181440,
                49561 * n4 / 161280 - 179 * n5 / 168 + 6601661 * n6 / 7257600,
                34729 * n5 / 80640 - 3418889 * n6 / 1995840,
                212378941 * n6 / 319334400 };
    }

    static double atanh(double x) {
        // Computes half the log of (1+x)/(1-x) through log1p. At x = 1 (a pole, sin phi = 1) the
        // quotient is infinite, so t becomes infinite and atan2 yields xi = pi/2.
        return 0.5 * Math.log1p(2 * x / (1 - x));
    }
}
