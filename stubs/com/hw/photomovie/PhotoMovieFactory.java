// Stand-in for the slideshow library: only the transition types.
package com.hw.photomovie;

public class PhotoMovieFactory {
    public enum PhotoMovieType { HORIZONTAL_TRANS, VERTICAL_TRANS, SCALE_TRANS, WINDOW, GRADIENT, SCALE, THAW }
}
