/*
 * Describes one picture-movie transition choice: a mipmap icon, a display title and the
 * PhotoMovieFactory type it selects. getTurnModel builds the seven choices once and returns the
 * same static list to every caller.
 */
package com.ralrivan.oefjskdn.ccday.entity;

import com.hw.photomovie.PhotoMovieFactory;

import java.util.ArrayList;

import ysyp.leying.ccdy.R;

public class TurnModel {
    private final int icon;
    private final String title;
    private final PhotoMovieFactory.PhotoMovieType type;
    /**
     * Shared cache behind getTurnModel; entries keep the order of the add calls below.
     */
    private static final ArrayList<TurnModel> turnModel = new ArrayList<>();

    public TurnModel(int icon, String title, PhotoMovieFactory.PhotoMovieType type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public PhotoMovieFactory.PhotoMovieType getType() {
        return type;
    }

    public static ArrayList<TurnModel> getTurnModel() {
        // The list is filled only while it is empty, so the seven entries are added once. A caller
        // that clears the returned list causes a rebuild on the next call, and one that adds to it
        // changes what every later caller sees.
        if (turnModel.isEmpty()) {
            turnModel.add(new TurnModel(R.mipmap.ic_turn01, "从右往左", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
            turnModel.add(new TurnModel(R.mipmap.ic_turn02, "从下往上", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
            turnModel.add(new TurnModel(R.mipmap.ic_turn03, "上下左右", PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));
            turnModel.add(new TurnModel(R.mipmap.ic_turn04, "分屏进入", PhotoMovieFactory.PhotoMovieType.WINDOW));
            turnModel.add(new TurnModel(R.mipmap.ic_turn05, "放大", PhotoMovieFactory.PhotoMovieType.GRADIENT));
            turnModel.add(new TurnModel(R.mipmap.ic_turn06, "缩小", PhotoMovieFactory.PhotoMovieType.SCALE));
            turnModel.add(new TurnModel(R.mipmap.ic_turn07, "闪动", PhotoMovieFactory.PhotoMovieType.THAW));
        }
        return turnModel;
    }

}
