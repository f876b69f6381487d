/*
 * Plain data holder pairing a category string with a chutkula text, filled through the
 * two-argument constructor or the setters; the empty constructor leaves both fields null.
 */
package com.drarivia.shayari.Class;

public class Chutkula {
    String category;
    String chutkula;

    public Chutkula(String category, String chutkula) {
        this.category = category;
        this.chutkula = chutkula;
    }

    public Chutkula() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getChutkula() {
        return chutkula;
    }

    public void setChutkula(String chutkula) {
        this.chutkula = chutkula;
    }
}
