// Stand-in for the media picker result.
package com.quexin.pickmedialib;

import java.util.ArrayList;

public class PickerMediaResult {
    private final ArrayList<MediaModel> data;

    PickerMediaResult(ArrayList<MediaModel> data) { this.data = data; }
    public boolean isPicked() { return !data.isEmpty(); }
    public ArrayList<MediaModel> getResultData() { return data; }
}
