/*
 * Mutable holder for one point record: an Integer id, the Integer id_doituong it links to, and
 * eight strings including B, L, kkt, muichieu, elip_a, elip_b, ghichu and image. Apart from the
 * two ids, every value is kept as text, so callers parse numbers themselves. The two constructors
 * differ only in whether id is supplied.
 */
package com.fenrorel.qhsdd.hanoi;

public class Info_point {
    Integer id;
    Integer id_doituong;
    String B;
    String L;
    String kkt;
    String muichieu;
    /**
     * Strings here, unlike the Double a_elip and b_elip in Info_elipsoid, so copying values
     * between the two types needs a conversion.
     */
    String elip_a;
    String elip_b;
    String ghichu;
    String image;

    /**
     * Leaves all ten fields null.
     */
    public Info_point() {
    }

    /**
     * Argument order puts latitude before longitude; they are stored in B and L respectively.
     */
    public Info_point(Integer id, Integer id_doituong, String latitude, String longitude, String kkt, String muichieu, String elip_a, String elip_b, String ghichu, String image) {
        this.id = id;
        this.id_doituong = id_doituong;
        this.B = latitude;
        this.L = longitude;
        this.kkt = kkt;
        this.muichieu = muichieu;
        this.elip_a = elip_a;
        this.elip_b = elip_b;
        this.ghichu = ghichu;
        this.image = image;
    }
    /**
     * Omits id, which stays null until setId is called, so getId returns null for objects built
     * this way.
     */
    public Info_point(Integer id_doituong, String latitude, String longitude, String kkt, String muichieu, String elip_a, String elip_b, String ghichu, String image) {
        this.id_doituong = id_doituong;
        this.B = latitude;
        this.L = longitude;
        this.kkt = kkt;
        this.muichieu = muichieu;
        this.elip_a = elip_a;
        this.elip_b = elip_b;
        this.ghichu = ghichu;
        this.image = image;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId_doituong() {
        return id_doituong;
    }

    public void setId_doituong(Integer id_doituong) {
        this.id_doituong = id_doituong;
    }

    public String getB() {
        return B;
    }

    public void setB(String latitude) {
        this.B = latitude;
    }

    public String getL() {
        return L;
    }

    public void setL(String longitude) {
        this.L = longitude;
    }

    public String getKkt() {
        return kkt;
    }

    public void setKkt(String kkt) {
        this.kkt = kkt;
    }

    public String getMuichieu() {
        return muichieu;
    }

    public void setMuichieu(String muichieu) {
        this.muichieu = muichieu;
    }

    public String getElip_a() {
        return elip_a;
    }

    public void setElip_a(String elip_a) {
        this.elip_a = elip_a;
    }

    public String getElip_b() {
        return elip_b;
    }

    public void setElip_b(String elip_b) {
        this.elip_b = elip_b;
    }

    public String getGhichu() {
        return ghichu;
    }

    public void setGhichu(String ghichu) {
        this.ghichu = ghichu;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
