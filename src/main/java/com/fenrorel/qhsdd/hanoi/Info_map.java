/*
 * Plain holder for one map entry: every field keeps its text exactly as given, with a getter and
 * setter for each. Nothing is parsed or checked, so code that needs the coordinates as numbers
 * must convert B and L itself. The no-argument constructor leaves every field null until the
 * setters fill it.
 */
package com.fenrorel.qhsdd.hanoi;

/**
 * One planning map of a province: ms its number, ten its name, id its map style URI, B and L the
 * latitude and longitude it opens at, all as text.
 */
public class Info_map {
    String ms;
    String ten;
    String id;
    String B;
    String L;

    public Info_map() {
    }

    public Info_map(String ms, String ten, String id, String B, String L) {
        this.ms = ms;
        this.ten = ten;
        this.id = id;
        this.B = B;
        this.L = L;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getB() {
        return B;
    }

    public void setB(String B) {
        this.B = B;
    }

    public String getL() {
        return L;
    }

    public void setL(String L) {
        this.L = L;
    }
}
