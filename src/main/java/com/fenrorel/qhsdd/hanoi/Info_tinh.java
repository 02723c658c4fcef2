/*
 * Mutable holder of four strings, id, ten, kkt_tinh and sobando, each with a plain getter and
 * setter.
 */
package com.fenrorel.qhsdd.hanoi;

public class Info_tinh {
    /**
     * A String rather than an Integer like the ids in the other holders, so lookups by id compare
     * text.
     */
    String id;
    String ten;
    String kkt_tinh;
    String sobando;

    public Info_tinh() {
    }

    public Info_tinh(String id, String ten, String kkt_tinh, String sobando) {
        this.id = id;
        this.ten = ten;
        this.kkt_tinh = kkt_tinh;
        this.sobando = sobando;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getKkt_tinh() {
        return kkt_tinh;
    }

    public void setKkt_tinh(String kkt_tinh) {
        this.kkt_tinh = kkt_tinh;
    }

    public String getSobando() {
        return sobando;
    }

    public void setSobando(String sobando) {
        this.sobando = sobando;
    }
}
