package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

/** Stand-in for an obfuscated utilcode class: ImageUtils, ColorUtils and Utils calls under short names. */
public class h_2 {
    public static Bitmap V(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** Saves the picture into the device's pictures collection as a PNG. */
    public static File P(Bitmap bitmap) {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
    }

    public static boolean O(Bitmap bitmap, File file) {
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
    }

    public static String E(int color) {
        return ColorUtils.int2ArgbString(color);
    }

    public static Context o() {
        return Utils.getApp();
    }
}
