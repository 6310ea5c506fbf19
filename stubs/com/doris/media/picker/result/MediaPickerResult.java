// Stand-in for the single-image picker result.
package com.doris.media.picker.result;

public class MediaPickerResult {
    private final int requestCode;
    private final String path;

    public MediaPickerResult(int requestCode, String path) { this.requestCode = requestCode; this.path = path; }
    public boolean isPicker() { return path != null; }
    public int getRequestCode() { return requestCode; }
    public String getFirstPath() { return path; }
}
