/*
 * Same binding as ImageAdapter2 with the item_image3 cell, used by ImageActivity's grid.
 */
package com.ralrivan.oefjskdn.ccday.adapter;

import ysyp.leying.ccdy.R;

public class ImageAdapter3 extends ImageAdapter2 {
    public ImageAdapter3() {
        super(R.layout.item_image3);
    }
}
