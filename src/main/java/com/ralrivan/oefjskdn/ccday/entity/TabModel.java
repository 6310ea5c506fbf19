/*
 * Plain holder of an image resource id and a title, both public and mutable; getData returns a new
 * list with no entries.
 */
package com.ralrivan.oefjskdn.ccday.entity;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    public int img;

    public String title;

    public TabModel(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public static List<TabModel> getData() {
        List<TabModel> data = new ArrayList<>();

        return data;
    }
}
