package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * Stand-in for an obfuscated utilcode class (the served utilcodex has only the plain names): a
 * filter that accepts every file, and FileUtils calls under short names.
 */
public class j implements FileFilter {
    /** Read by callers only to make this class initialise. */
    public static int a;

    @Override
    public boolean accept(File file) {
        return true;
    }

    public static File i(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String k(String path) {
        return FileUtils.getSize(path);
    }

    public static List<File> m(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }

    public static boolean e(String path) {
        return FileUtils.delete(path);
    }

    public static boolean f(File dir) {
        return FileUtils.deleteAllInDir(dir);
    }

    /** Copies a folder. */
    public static boolean a(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    /** Copies a file. */
    public static boolean b(File src, File dest) {
        return FileUtils.copy(src, dest);
    }
}
