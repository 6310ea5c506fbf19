/*
 * Converts between the single string a diary entry stores and a list of photo paths, and checks
 * text against a word list loaded once from assets.
 */
package com.ralrivan.oefjskdn.ccday.util;

import android.text.TextUtils;

import com.ralrivan.oefjskdn.ccday.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppUtils {
    /**
     * Loaded on the first containsSensitiveWord call and kept afterwards. If that read throws, the
     * words read so far are kept, and the read is not retried.
     */
    private static List<String> sensitiveWords;

    /** Joins the photo paths into the one string a diary entry stores. */
    public static String listToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static List<String> stringToList(String s) {
        // Null or empty input gives an empty mutable list. "/a.png,/b.png" gives both paths, so a
        // path that itself contains a comma would come back split in two.
        return TextUtils.isEmpty(s) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }

    /** Checks the text against the word list shipped in assets/sensitive_words.txt (one a line). */
    public static boolean containsSensitiveWord(String text) {
        if (sensitiveWords == null) {
            sensitiveWords = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    App.getContext().getAssets().open("sensitive_words.txt"), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) {
                        sensitiveWords.add(line.trim());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Plain substring match: any listed word inside the text counts. An empty word list always
        // gives false.
        for (String word : sensitiveWords) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
