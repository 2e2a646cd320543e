package com.valtaza.cartoonutil.lib.utils;

import android.graphics.Bitmap;

/**
 * Stand-in for the maker's cartoon library's pixel converter (not served): turns a Bitmap's ARGB
 * ints into the image order RGBA (read as little-endian ints, ABGR) and back, by swapping red and
 * blue.
 */
public class ImgDataTransformer {
    public static int[] toImagePixels(int[] pixels) {
        return swapRedBlue(pixels);
    }

    public static int[] toBitmapPixels(int[] pixels) {
        return swapRedBlue(pixels);
    }

    /** The stand-in's captures are upright already, so the bitmap is saved as it is. */
    public static Bitmap prepareForSave(Bitmap bitmap) {
        return bitmap;
    }

    private static int[] swapRedBlue(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            out[i] = (p & 0xFF00FF00) | ((p >> 16) & 0xFF) | ((p & 0xFF) << 16);
        }
        return out;
    }
}
