/*
 * Builds article items from two parallel string resource arrays, pairing the title at each index
 * with the text at the same index.
 */
package com.ralrivan.oefjskdn.ccday.entity;

import android.content.res.Resources;

import com.ralrivan.oefjskdn.ccday.App;

import java.util.ArrayList;
import java.util.List;

import ysyp.leying.ccdy.R;

public class ArticleModel {
    public String title;
    public String content;

    /** The articles of res/values/articles.xml, in order. */
    public static List<ArticleModel> getData() {
        Resources res = App.getContext().getResources();
        String[] titles = res.getStringArray(R.array.article_titles);
        String[] texts = res.getStringArray(R.array.article_texts);
        List<ArticleModel> data = new ArrayList<>();
        // The loop counts by titles, so article_texts needs at least as many entries as
        // article_titles, and any extra texts are ignored. Each call reads the resources again and
        // returns a new list.
        for (int i = 0; i < titles.length; i++) {
            ArticleModel m = new ArticleModel();
            m.title = titles[i];
            m.content = texts[i];
            data.add(m);
        }
        return data;
    }
}
