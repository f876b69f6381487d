package com.drarivia.shayari.Class;

/**
 * One shayari, as a child of a category node of the Realtime Database maps onto it. Its text
 * stays null until the setter runs.
 */
public class Category {
    String sayari;

    public Category() {
    }

    public String getSayari() {
        return sayari;
    }

    public void setSayari(String sayari) {
        this.sayari = sayari;
    }
}
