/*
 * Holds a video's duration, image, title and url as strings, and extends LitePalSupport so
 * instances can be saved through LitePal.
 */
package com.ralrivan.oefjskdn.ccday.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class TiktokBean extends LitePalSupport {
    public String duration;
    public String img;
    public String title;
    public String url;


    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {

        // The TypeToken keeps the element type ArrayList<TiktokBean> at runtime, so Gson builds
        // TiktokBean objects rather than generic maps.
        Type listType = new TypeToken<ArrayList<TiktokBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

}
