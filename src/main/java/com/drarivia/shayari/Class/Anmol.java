/*
 * Plain data holder pairing a category string with an anmol text; the no-argument constructor
 * leaves both fields null until the setters fill them.
 */
package com.drarivia.shayari.Class;

public class Anmol {
    String category;
    String anmol;

    public Anmol()
    {
        
    }

    public Anmol(String category, String anmol) {
        this.category = category;
        this.anmol = anmol;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAnmol() {
        return anmol;
    }

    public void setAnmol(String anmol) {
        this.anmol = anmol;
    }
}
