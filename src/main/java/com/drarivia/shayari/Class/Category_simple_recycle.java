package com.drarivia.shayari.Class;

/**
 * One category key of a list screen. The adapters choose the label from it and send it on as the
 * "category" extra of the page they open.
 */
public class Category_simple_recycle {
    String category;

    public Category_simple_recycle(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
