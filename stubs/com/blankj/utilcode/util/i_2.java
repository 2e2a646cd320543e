package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/** Stand-in for an obfuscated utilcode class: a filter that accepts every file. */
public class i_2 implements FileFilter {
    @Override
    public boolean accept(File file) {
        return true;
    }
}
