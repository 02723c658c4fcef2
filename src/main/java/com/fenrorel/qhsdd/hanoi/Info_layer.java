/*
 * Mutable holder of five values, stt, ten, id_layer, id_dv and ghichu, set together by the
 * constructor or one at a time by setters, with no validation.
 */
package com.fenrorel.qhsdd.hanoi;

public class Info_layer {
    Integer stt;
    String ten;
    /**
     * A String while stt and id_dv are Integer, so comparing records by this field needs equals
     * rather than ==.
     */
    String id_layer;
    Integer id_dv;
    String ghichu;

    public Info_layer(Integer stt, String ten, String id_layer, Integer id_dv, String ghichu) {
        this.stt = stt;
        this.ten = ten;
        this.id_layer = id_layer;
        this.id_dv = id_dv;
        this.ghichu = ghichu;
    }

    public Info_layer() {
    }

    public Integer getStt() {
        return stt;
    }

    public void setStt(Integer stt) {
        this.stt = stt;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getId_layer() {
        return id_layer;
    }

    public void setId_layer(String id_layer) {
        this.id_layer = id_layer;
    }

    public Integer getId_dv() {
        return id_dv;
    }

    public void setId_dv(Integer id_dv) {
        this.id_dv = id_dv;
    }

    public String getGhichu() {
        return ghichu;
    }

    public void setGhichu(String ghichu) {
        this.ghichu = ghichu;
    }
}
