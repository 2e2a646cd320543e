package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/** Stand-in for an obfuscated utilcode class: FileUtils calls under short names. */
public class k {
    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static List<File> l(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }
}
