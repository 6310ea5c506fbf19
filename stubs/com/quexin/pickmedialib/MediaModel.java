// Stand-in for one picked media item.
package com.quexin.pickmedialib;

public class MediaModel {
    private final String path;

    MediaModel(String path) { this.path = path; }
    public String getPath() { return path; }
}
