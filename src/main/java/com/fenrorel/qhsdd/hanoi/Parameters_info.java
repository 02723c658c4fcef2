/*
 * Value object carried between the settings screen and MyParametesSave. All numeric settings stay
 * text, so parsing and range checks happen wherever they are used. The constructor's argument
 * order is the PARAMETERS column order after ID, which getinfoparameters depends on when it builds
 * one from a cursor.
 */
package com.fenrorel.qhsdd.hanoi;

/**
 * One record of the coordinate settings: the ellipsoid's semi-axes a and b, the seven datum
 * shift parameters, the zone width (muichieu, "3" or "6"), all as text, and the two spinner
 * positions the settings screen restores.
 */
public class Parameters_info {
    String a;
    String b;
    String dx;
    String dy;
    String dz;
    String rx;
    String ry;
    String rz;
    String s;
    String muichieu;
    /**
     * The only two fields kept as int, matching the INTEGER columns INT_MUICHIEU and INT_ELIP.
     */
    int int_muichieu;
    int int_elip;

    public Parameters_info(String a, String b, String dx, String dy, String dz, String rx, String ry, String rz, String s, String muichieu, int int_muichieu, int int_elip) {
        this.a = a;
        this.b = b;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
        this.s = s;
        this.muichieu = muichieu;
        this.int_muichieu = int_muichieu;
        this.int_elip = int_elip;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getDx() {
        return dx;
    }

    public String getDy() {
        return dy;
    }

    public String getDz() {
        return dz;
    }

    public String getRx() {
        return rx;
    }

    public String getRy() {
        return ry;
    }

    public String getRz() {
        return rz;
    }

    public String getS() {
        return s;
    }

    public String getMuichieu() {
        return muichieu;
    }

    public int getInt_muichieu() {
        return int_muichieu;
    }

    public int getInt_elip() {
        return int_elip;
    }
}
