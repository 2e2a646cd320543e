package com.blankj.utilcode.util;

/**
 * Stand-in for an obfuscated utilcode class: the root of the app's saved pictures, the app's
 * external files folder, or its files folder where there is no external storage.
 */
public class r_2 {
    public static String b() {
        String path = PathUtils.getExternalAppFilesPath();
        return path.isEmpty() ? PathUtils.getInternalAppFilesPath() : path;
    }
}
