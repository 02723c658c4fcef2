/*
 * Mutable holder of an int id, a name and an int giatri_muichieu, each with a plain getter and
 * setter.
 */
package com.fenrorel.qhsdd.hanoi;

public class Info_muichieu {
    int id_muichieu;
    String ten_muichieu;
    /**
     * Primitive int, so after the no-argument constructor it reads 0, which cannot be told apart
     * from a value deliberately set to 0.
     */
    int giatri_muichieu;
    public Info_muichieu()
    {

    }
    public Info_muichieu(int id_muichieu, String ten_muichieu, int giatri_muichieu) {
        this.id_muichieu = id_muichieu;
        this.ten_muichieu = ten_muichieu;
        this.giatri_muichieu = giatri_muichieu;
    }

    public int getId_muichieu() {
        return id_muichieu;
    }

    public void setId_muichieu(int id_muichieu) {
        this.id_muichieu = id_muichieu;
    }

    public String getTen_muichieu() {
        return ten_muichieu;
    }

    public void setTen_muichieu(String ten_muichieu) {
        this.ten_muichieu = ten_muichieu;
    }

    public int getGiatri_muichieu() {
        return giatri_muichieu;
    }

    public void setGiatri_muichieu(int giatri_muichieu) {
        this.giatri_muichieu = giatri_muichieu;
    }

}
