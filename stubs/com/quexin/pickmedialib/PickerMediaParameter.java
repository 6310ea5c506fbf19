// Stand-in for the media picker input: images only, how many to pick.
package com.quexin.pickmedialib;

public class PickerMediaParameter {
    int max = 1;

    public PickerMediaParameter picture() { return this; }
    public PickerMediaParameter max(int max) { this.max = max; return this; }
}
