/*
 * Mutable holder of six values: two Integer codes, a name and a note string, and two coordinate
 * strings kept as text rather than numbers, all read and written through plain accessors.
 */
package com.fenrorel.qhsdd.hanoi;

public class Info_donvi {
    Integer ms_donvi;
    String ten;
    Integer ms_tinh;
    String B;
    String L;
    String ghichu;

    /**
     * The latitude argument is stored in B and longitude in L; both stay strings, so callers parse
     * them and a non-numeric value is not caught here.
     */
    public Info_donvi(Integer ms_donvi, String ten, Integer ms_tinh, String latitude, String longitude, String ghichu) {
        this.ms_donvi = ms_donvi;
        this.ten = ten;
        this.ms_tinh = ms_tinh;
        this.B = latitude;
        this.L = longitude;
        this.ghichu = ghichu;
    }
    /**
     * Leaves all fields null, including the Integer codes, so unboxing getMs_donvi or getMs_tinh
     * into an int would throw.
     */
    public Info_donvi() {

    }

    public Integer getMs_donvi() {
        return ms_donvi;
    }

    public void setMs_donvi(Integer ms_donvi) {
        this.ms_donvi = ms_donvi;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public Integer getMs_tinh() {
        return ms_tinh;
    }

    public void setMs_tinh(Integer ms_tinh) {
        this.ms_tinh = ms_tinh;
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

    public String getGhichu() {
        return ghichu;
    }

    public void setGhichu(String ghichu) {
        this.ghichu = ghichu;
    }
}
