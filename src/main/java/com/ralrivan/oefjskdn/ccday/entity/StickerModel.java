/*
 * Supplies lists of paired resource ids for sticker and mask pickers; each StickerModel holds two
 * int ids, icon and checkIcon, which never change after construction. The Companion builds the
 * lists, and the outer static getters only forward to it. The four numbered sticker sets are built
 * by name lookup on first use and cached in static lists, so every later call returns the same
 * list object. The mask-shape and sticker-type lists are rebuilt from fixed R ids on each call.
 */
package com.ralrivan.oefjskdn.ccday.entity;

import android.content.res.Resources;

import com.ralrivan.oefjskdn.ccday.App;

import java.util.ArrayList;

import ysyp.leying.ccdy.R;

public final class StickerModel {
    /**
     * Single instance through which the static getters below reach the list builders; its
     * constructor is private, so no code outside StickerModel can make another.
     */
    public static final Companion Companion = new Companion();

    /**
     * Cache for getStickerModel1, filled on its first call and shared by every caller; the three
     * lists below play the same role for sets 2 to 4.
     */
    private static final ArrayList<StickerModel> stickerModel1 = new ArrayList<>();

    private static final ArrayList<StickerModel> stickerModel2 = new ArrayList<>();

    private static final ArrayList<StickerModel> stickerModel3 = new ArrayList<>();

    private static final ArrayList<StickerModel> stickerModel4 = new ArrayList<>();
    /**
     * Second id of the pair: a raw resource id in the numbered sticker sets, a mipmap id in the
     * mask and type lists.
     */
    private final int checkIcon;
    /**
     * First id of the pair, a mipmap id in every list built here.
     */
    private final int icon;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new list of six mask pairs on each call, so a caller that changes it does not
         * affect any other caller's list.
         */
        public final ArrayList<StickerModel> getMaskShapeModel() {
            ArrayList<StickerModel> arrayList = new ArrayList<>();
            arrayList.add(new StickerModel(R.mipmap.ic_mask01, R.mipmap.ic_mask_big01));
            arrayList.add(new StickerModel(R.mipmap.ic_mask02, R.mipmap.ic_mask_big02));
            arrayList.add(new StickerModel(R.mipmap.ic_mask03, R.mipmap.ic_mask_big03));
            arrayList.add(new StickerModel(R.mipmap.ic_mask04, R.mipmap.ic_mask_big04));
            arrayList.add(new StickerModel(R.mipmap.ic_mask05, R.mipmap.ic_mask_big05));
            arrayList.add(new StickerModel(R.mipmap.ic_mask06, R.mipmap.ic_mask_big06));
            return arrayList;
        }

        // Thumbnails are looked up in mipmap, the full stickers in raw
        public final ArrayList<StickerModel> getStickerModel1() {
            // The list is filled only while it is empty, so the lookups normally run once. If a
            // caller clears the shared list, the next call fills it again. The do-while covers
            // index 1 through 39 inclusive, giving 39 entries.
            if (StickerModel.stickerModel1.isEmpty()) {
                int index = 1;
                do {
                    Resources resources = App.getContext().getResources();
                    // %02d pads to two digits: index 7 gives "tzhmxiao07", and index 12 gives
                    // "tzhmxiao12".
                    // getIdentifier returns 0 when no resource of that name and type exists, so a
                    // missing file yields a model holding id 0 rather than an error.
                    int iconId = resources.getIdentifier(String.format("tzhmxiao%02d", index), "mipmap", App.getContext().getPackageName());
                    // The thumbnail id is stored as icon and the raw id as checkIcon, and either
                    // one can be 0 on its own.
                    StickerModel.stickerModel1.add(new StickerModel(iconId, resources.getIdentifier(String.format("tzhmda%02d", index), "raw", App.getContext().getPackageName())));
                } while (++index <= 39);
            }
            return StickerModel.stickerModel1;
        }

        /**
         * Same scheme as getStickerModel1 with the tzwx prefixes, index 1 to 37, giving 37
         * entries.
         */
        public final ArrayList<StickerModel> getStickerModel2() {
            if (StickerModel.stickerModel2.isEmpty()) {
                int index = 1;
                do {
                    Resources resources = App.getContext().getResources();
                    int iconId = resources.getIdentifier(String.format("tzwxxiao%02d", index), "mipmap", App.getContext().getPackageName());
                    StickerModel.stickerModel2.add(new StickerModel(iconId, resources.getIdentifier(String.format("tzwxda%02d", index), "raw", App.getContext().getPackageName())));
                } while (++index <= 37);
            }
            return StickerModel.stickerModel2;
        }

        /**
         * Same scheme with the tzss prefixes, giving 23 entries.
         */
        public final ArrayList<StickerModel> getStickerModel3() {
            if (StickerModel.stickerModel3.isEmpty()) {
                int index = 1;
                do {
                    Resources resources = App.getContext().getResources();
                    int iconId = resources.getIdentifier(String.format("tzssxiao%02d", index), "mipmap", App.getContext().getPackageName());
                    StickerModel.stickerModel3.add(new StickerModel(iconId, resources.getIdentifier(String.format("tzssda%02d", index), "raw", App.getContext().getPackageName())));
                } while (++index <= 23);
            }
            return StickerModel.stickerModel3;
        }

        /**
         * Same scheme with the tzzx prefixes, giving 28 entries.
         */
        public final ArrayList<StickerModel> getStickerModel4() {
            if (StickerModel.stickerModel4.isEmpty()) {
                int index = 1;
                do {
                    Resources resources = App.getContext().getResources();
                    int iconId = resources.getIdentifier(String.format("tzzxxiao%02d", index), "mipmap", App.getContext().getPackageName());
                    StickerModel.stickerModel4.add(new StickerModel(iconId, resources.getIdentifier(String.format("tzzxda%02d", index), "raw", App.getContext().getPackageName())));
                } while (++index <= 28);
            }
            return StickerModel.stickerModel4;
        }

        /**
         * Four pairs of fixed mipmap ids, put into a new list on every call.
         */
        public final ArrayList<StickerModel> getStickerTypeModel() {
            ArrayList<StickerModel> arrayList = new ArrayList<>();
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type1, R.mipmap.ic_sticker_type1_1));
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type2, R.mipmap.ic_sticker_type2_1));
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type3, R.mipmap.ic_sticker_type3_1));
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type4, R.mipmap.ic_sticker_type4_1));
            return arrayList;
        }
    }

    /**
     * Argument order matters: the first id is stored as icon and the second as checkIcon.
     */
    public StickerModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    /**
     * The static methods below only forward to Companion, so callers can write
     * StickerModel.getStickerModel1() without going through the Companion field.
     */
    public static final ArrayList<StickerModel> getMaskShapeModel() {
        return Companion.getMaskShapeModel();
    }

    public static final ArrayList<StickerModel> getStickerModel1() {
        return Companion.getStickerModel1();
    }

    public static final ArrayList<StickerModel> getStickerModel2() {
        return Companion.getStickerModel2();
    }

    public static final ArrayList<StickerModel> getStickerModel3() {
        return Companion.getStickerModel3();
    }

    public static final ArrayList<StickerModel> getStickerModel4() {
        return Companion.getStickerModel4();
    }

    public static final ArrayList<StickerModel> getStickerTypeModel() {
        return Companion.getStickerTypeModel();
    }

    public final int getCheckIcon() {
        return this.checkIcon;
    }

    public final int getIcon() {
        return this.icon;
    }
}
