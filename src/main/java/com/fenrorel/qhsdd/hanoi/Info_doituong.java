/*
 * Plain mutable holder of five values, three Integer codes and two strings, each with a matching
 * getter and setter that copies the value straight through with no checks or conversions.
 */
package com.fenrorel.qhsdd.hanoi;

public class Info_doituong {
    Integer id_duan;
    Integer loaidoituong;
    Integer id_doituong;
    String tendoituong;
    String ghichu;

    /**
     * Leaves every field null, so any Integer getter can return null until its setter is called.
     */
    public Info_doituong() {
    }

    /**
     * Argument order is id_duan, loaidoituong, id_doituong, then the two strings; swapping two
     * Integer arguments still compiles.
     */
    public Info_doituong(Integer id_duan, Integer loaidoituong, Integer id_doituong, String tendoituong, String ghichu) {
        this.id_duan = id_duan;
        this.loaidoituong = loaidoituong;
        this.id_doituong = id_doituong;
        this.tendoituong = tendoituong;
        this.ghichu = ghichu;
    }
    /**
     * Omits id_doituong, which stays null until setId_doituong is called, so readers must allow
     * getId_doituong to return null here.
     */
    public Info_doituong(Integer id_duan, Integer loaidoituong, String tendoituong, String ghichu) {
        this.id_duan = id_duan;
        this.loaidoituong = loaidoituong;
        this.tendoituong = tendoituong;
        this.ghichu = ghichu;
    }

    public Integer getId_duan() {
        return id_duan;
    }

    public void setId_duan(Integer id_duan) {
        this.id_duan = id_duan;
    }

    public Integer getLoaidoituong() {
        return loaidoituong;
    }

    public void setLoaidoituong(Integer loaidoituong) {
        this.loaidoituong = loaidoituong;
    }

    public Integer getId_doituong() {
        return id_doituong;
    }

    public void setId_doituong(Integer id_doituong) {
        this.id_doituong = id_doituong;
    }

    public String getTendoituong() {
        return tendoituong;
    }

    public void setTendoituong(String tendoituong) {
        this.tendoituong = tendoituong;
    }

    public String getGhichu() {
        return ghichu;
    }

    public void setGhichu(String ghichu) {
        this.ghichu = ghichu;
    }
}
