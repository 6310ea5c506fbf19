/*
 * Loads assets/data.txt into one static list on the first query and answers every query by
 * filtering that list. getByCategory and getNewsList match the category exactly, and search
 * matches a substring among non-news items. Each call returns a new list, but the list holds the
 * shared DataModel objects.
 */
package com.ralrivan.oefjskdn.ccday.data;

import com.ralrivan.oefjskdn.ccday.App;
import com.ralrivan.oefjskdn.ccday.entity.DataModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Items of assets/data.txt (category, title, content separated by tabs), read once. A picture
 * item's content there is the name of its drawable; the item holds that picture's URI.
 */
public class DataRepository {
    /**
     * Null until the first query, then never replaced. If the read fails partway, the items read
     * so far are all the repository ever holds, because the read is not retried.
     */
    private static List<DataModel> all;

    private static synchronized List<DataModel> all() {
        if (all == null) {
            all = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(
                    App.getContext().getAssets().open("data.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    // The limit of 3 keeps any further tabs inside the content, so "a\tb\tc\td"
                    // gives a, b and "c\td".
                    String[] f = line.split("\t", 3);
                    // Lines with fewer than two tabs, blank lines included, are skipped without
                    // error.
                    if (f.length < 3) continue;
                    DataModel m = new DataModel();
                    m.category = f[0];
                    m.title = f[1];
                    m.content = m.category.equals("资讯") ? f[2] : "android.resource://ysyp.leying.ccdy/drawable/" + f[2];
                    all.add(m);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return all;
    }

    public static List<DataModel> getByCategory(String category) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel m : all()) if (m.category.equals(category)) list.add(m);
        return list;
    }

    public static List<DataModel> getNewsList() {
        return getByCategory("资讯");
    }

    /** Picture items whose title or category contains the keyword. */
    public static List<DataModel> search(String keyword) {
        String k = keyword == null ? "" : keyword;
        List<DataModel> list = new ArrayList<>();
        for (DataModel m : all()) {
            // The news category is always left out. An empty or null keyword matches every other
            // item, because contains("") is true.
            if (!m.category.equals("资讯") && (m.title.contains(k) || m.category.contains(k))) list.add(m);
        }
        return list;
    }
}
