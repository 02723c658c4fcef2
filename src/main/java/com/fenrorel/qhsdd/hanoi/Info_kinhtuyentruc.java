/*
 * Mutable holder pairing an int id and a name string with one Double value, giatri_kinhtuyentruc,
 * each read and written through plain accessors.
 */
package com.fenrorel.qhsdd.hanoi;

public class Info_kinhtuyentruc {
    int id_kinhtuyentruc;
    String ten_tinh;
    /**
     * Boxed Double: null after the no-argument constructor, so getGiatri_kinhtuyentruc may return
     * null while the int id defaults to 0.
     */
    Double giatri_kinhtuyentruc;
    public Info_kinhtuyentruc()
    {

    }
    public Info_kinhtuyentruc(int id_kinhtuyentruc, String ten_tinh, Double giatri_kinhtuyentruc) {
        this.id_kinhtuyentruc = id_kinhtuyentruc;
        this.ten_tinh = ten_tinh;
        this.giatri_kinhtuyentruc = giatri_kinhtuyentruc;
    }

    public int getId_kinhtuyentruc() {
        return id_kinhtuyentruc;
    }

    public void setId_kinhtuyentruc(int id_kinhtuyentruc) {
        this.id_kinhtuyentruc = id_kinhtuyentruc;
    }

    public String getTen_tinh() {
        return ten_tinh;
    }

    public void setTen_tinh(String ten_tinh) {
        this.ten_tinh = ten_tinh;
    }

    public Double getGiatri_kinhtuyentruc() {
        return giatri_kinhtuyentruc;
    }

    public void setGiatri_kinhtuyentruc(Double giatri_kinhtuyentruc) {
        this.giatri_kinhtuyentruc = giatri_kinhtuyentruc;
    }
}
