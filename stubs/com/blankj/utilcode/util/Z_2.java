package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcode class: StringUtils calls under short names. */
public class Z_2 {
    public static boolean f(String s) {
        return StringUtils.isSpace(s);
    }
}
