/*
 * Holds one legend entry. The no-argument constructor leaves all three fields null until the
 * setters run, and the other constructor sets only these three fields.
 */
package com.fenrorel.qhsdd.hanoi;

/**
 * One legend row: the land-use name, its colour as "#RRGGBB" text and its code.
 */
public class maukyhieu_info {
    String ten;
    String mau;
    String kyhieu;

    public maukyhieu_info() {
    }

    public maukyhieu_info(String ten, String mau, String kyhieu) {
        this.ten = ten;
        this.mau = mau;
        this.kyhieu = kyhieu;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getMau() {
        return mau;
    }

    public void setMau(String mau) {
        this.mau = mau;
    }

    public String getKyhieu() {
        return kyhieu;
    }

    public void setKyhieu(String kyhieu) {
        this.kyhieu = kyhieu;
    }
}
