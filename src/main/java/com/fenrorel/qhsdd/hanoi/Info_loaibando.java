/*
 * Mutable holder of an int id, a name, a style string, an int text_mau and two coordinate strings.
 * Three constructors each fill a different subset of these fields, and any field a constructor
 * skips keeps its Java default: 0 for the ints, null for the strings. Getters and setters pass
 * values through unchanged.
 */
package com.fenrorel.qhsdd.hanoi;

public class Info_loaibando {
    int id_loaibando;
    String ten_loaibando;
    String style_loaibando;
    int text_mau;
    String La;
    String Lo;

    /**
     * Sets nothing: both ints read 0 and all four strings read null.
     */
    public Info_loaibando()
    {

    }

    /**
     * La and Lo stay null, so getLa and getLo return null for objects built this way.
     */
    public Info_loaibando(int id_loaibando, String ten_loaibando, String style_loaibando, int text_mau) {
        this.id_loaibando = id_loaibando;
        this.ten_loaibando = ten_loaibando;
        this.style_loaibando = style_loaibando;
        this.text_mau = text_mau;
    }

    /**
     * The latitude argument goes into La and longitude into Lo, kept as text rather than parsed.
     */
    public Info_loaibando(int id_loaibando, String ten_loaibando, String style_loaibando, int text_mau, String latitude, String longitude) {
        this.id_loaibando = id_loaibando;
        this.ten_loaibando = ten_loaibando;
        this.style_loaibando = style_loaibando;
        this.text_mau = text_mau;
        this.La = latitude;
        this.Lo = longitude;
    }

    /**
     * No id argument, so id_loaibando stays 0 until setId_loaibando is called; La and Lo stay null
     * too.
     */
    public Info_loaibando(String ten_loaibando, String style_loaibando, int text_mau) {
        this.ten_loaibando = ten_loaibando;
        this.style_loaibando = style_loaibando;
        this.text_mau = text_mau;
    }

    public int getId_loaibando() {
        return id_loaibando;
    }

    public void setId_loaibando(int id_loaibando) {
        this.id_loaibando = id_loaibando;
    }

    public String getTen_loaibando() {
        return ten_loaibando;
    }

    public void setTen_loaibando(String ten_loaibando) {
        this.ten_loaibando = ten_loaibando;
    }

    public String getStyle_loaibando() {
        return style_loaibando;
    }

    public void setStyle_loaibando(String style_loaibando) {
        this.style_loaibando = style_loaibando;
    }

    public int getText_mau() {
        return text_mau;
    }

    public void setText_mau(int text_mau) {
        this.text_mau = text_mau;
    }

    public String getLa() {
        return La;
    }

    public void setLa(String latitude) {
        this.La = latitude;
    }

    public String getLo() {
        return Lo;
    }

    public void setLo(String longitude) {
        this.Lo = longitude;
    }
}
