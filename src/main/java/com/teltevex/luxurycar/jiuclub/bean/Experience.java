/*
 * Holds two lists side by side, ExperienceList entries in list and ExperienceBrand entries in
 * brand, each null until its setter runs.
 */
package com.teltevex.luxurycar.jiuclub.bean;

import java.util.ArrayList;

public class Experience {
    private ArrayList<ExperienceList> list;
    private ArrayList<ExperienceBrand> brand;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object.
     */
    public ArrayList<ExperienceList> getList() {
        return list;
    }

    public void setList(ArrayList<ExperienceList> list) {
        this.list = list;
    }

    public ArrayList<ExperienceBrand> getBrand() {
        return brand;
    }

    public void setBrand(ArrayList<ExperienceBrand> brand) {
        this.brand = brand;
    }

    @Override
    public String toString() {
        return "Experience{" +
                "list=" + list +
                ", brand=" + brand +
                '}';
    }
}
