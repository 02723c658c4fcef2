/*
 * Value object passed between MyDatabase and the project screens. The five-argument constructor is
 * used when rows are read back with their ids. The four-argument one is used when a new project is
 * created.
 */
package com.fenrorel.qhsdd.hanoi;

/**
 * One project row. hienan is the project's ARGB colour; 0 hides the project on the map.
 */
public class Info_project {
    int id;
    String ten;
    /**
     * Stored in the INTEGER column HIENAN; Project creates every new project with Color.RED, which
     * is non-zero and so visible.
     */
    int hienan;
    String ghichu;
    String ngay;

    /**
     * Leaves id at 0; the database assigns it when the project is added.
     */
    public Info_project(String ten, int hienan, String ghichu, String ngay) {
        this.ten = ten;
        this.hienan = hienan;
        this.ghichu = ghichu;
        this.ngay = ngay;
    }

    public Info_project(int id, String ten, int hienan, String ghichu, String ngay) {
        this.id = id;
        this.ten = ten;
        this.hienan = hienan;
        this.ghichu = ghichu;
        this.ngay = ngay;
    }

    public int getId() {
        return id;
    }

    public String getTen() {
        return ten;
    }

    public int getHienan() {
        return hienan;
    }

    public String getGhichu() {
        return ghichu;
    }

    public String getNgay() {
        return ngay;
    }
}
