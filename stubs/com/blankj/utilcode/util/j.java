package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Stand-in for an obfuscated utilcode class (the served utilcodex has only the plain names): a
 * filter that accepts every file, and FileUtils calls under short names.
 */
public class j implements FileFilter {
    @Override
    public boolean accept(File file) {
        return true;
    }
}
