/*
 * Plain holder for one generic drug's twelve text fields, each with an upper-case getter and
 * setter that store the value as given without checks. Every field is null until it is set.
 */
package com.lorbetor.tenaga.kesehatan.adapter;

/**
 * One row of Atasan_Obat_Generik. toString() is the name, which ArrayAdapter shows and filters on.
 */
public class Generik {

    /**
     * nama alone backs toString, so it is what a list of these shows and searches on. With no name
     * set, toString returns null.
     */
    private String nama;
    private String gol;
    private String kan;
    private String ind;
    private String koni;
    private String per;
    private String efek;
    private String hamil;
    private String kem;
    private String dos;
    private String saji;
    private String kat;

    public String getNAMA() {
        return nama;
    }

    public void setNAMA(String nama) {
        this.nama = nama;
    }

    public String getGOL() {
        return gol;
    }

    public void setGOL(String gol) {
        this.gol = gol;
    }

    public String getKAN() {
        return kan;
    }

    public void setKAN(String kan) {
        this.kan = kan;
    }

    public String getIND() {
        return ind;
    }

    public void setIND(String ind) {
        this.ind = ind;
    }

    public String getKONI() {
        return koni;
    }

    public void setKONI(String koni) {
        this.koni = koni;
    }

    public String getPER() {
        return per;
    }

    public void setPER(String per) {
        this.per = per;
    }

    public String getEFEK() {
        return efek;
    }

    public void setEFEK(String efek) {
        this.efek = efek;
    }

    public String getHAMIL() {
        return hamil;
    }

    public void setHAMIL(String hamil) {
        this.hamil = hamil;
    }

    public String getKEM() {
        return kem;
    }

    public void setKEM(String kem) {
        this.kem = kem;
    }

    public String getDOS() {
        return dos;
    }

    public void setDOS(String dos) {
        this.dos = dos;
    }

    public String getSAJI() {
        return saji;
    }

    public void setSAJI(String saji) {
        this.saji = saji;
    }

    public String getKAT() {
        return kat;
    }

    public void setKAT(String kat) {
        this.kat = kat;
    }

    /**
     * ArrayAdapter's filter compares lowercased text against the start of the whole string or of
     * any word in it. A name like Asam Mefenamat therefore matches as and mef, but not sam.
     */
    @Override
    public String toString() {
        return nama;
    }
}
