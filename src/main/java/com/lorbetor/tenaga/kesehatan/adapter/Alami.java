/*
 * Plain holder for one herbal drug's nine text fields, each read and written through its own
 * getter and setter, which store the value as given without checks. Every field stays null until
 * it is set.
 */
package com.lorbetor.tenaga.kesehatan.adapter;

/**
 * One row of Atasan_Obat_Alami. toString() is the name, which ArrayAdapter shows and filters on.
 */
public class Alami {

    /**
     * namaobat is the only field toString uses, so what a list shows for this row and what its
     * search matches both come from it alone.
     */
    private String namaobat;
    private String sinonim;
    private String familia;
    private String uraian;
    private String namalokal;
    private String khasiat;
    private String pemanfaatan;
    private String komposisi;
    private String latin;

    public String getnamaobat() {
        return namaobat;
    }

    public void setnamaobat(String namaobat) {
        this.namaobat = namaobat;
    }

    public String getsinonim() {
        return sinonim;
    }

    public void setsinonim(String sinonim) {
        this.sinonim = sinonim;
    }

    public String getfamilia() {
        return familia;
    }

    public void setfamilia(String familia) {
        this.familia = familia;
    }

    public String geturaian() {
        return uraian;
    }

    public void seturaian(String uraian) {
        this.uraian = uraian;
    }

    public String getnamalokal() {
        return namalokal;
    }

    public void setnamalokal(String namalokal) {
        this.namalokal = namalokal;
    }

    public String getkhasiat() {
        return khasiat;
    }

    public void setkhasiat(String khasiat) {
        this.khasiat = khasiat;
    }

    public String getpemanfaatan() {
        return pemanfaatan;
    }

    public void setpemanfaatan(String pemanfaatan) {
        this.pemanfaatan = pemanfaatan;
    }

    public String getkomposisi() {
        return komposisi;
    }

    public void setkomposisi(String komposisi) {
        this.komposisi = komposisi;
    }

    public String getlatin() {
        return latin;
    }

    public void setlatin(String latin) {
        this.latin = latin;
    }

    /**
     * Returns null when namaobat was never set. DrugListTest reads the shown herbal names back
     * through toString and expects Adas, Jahe, Kunyit and Temulawak.
     */
    @Override
    public String toString() {
        return namaobat;
    }
}
