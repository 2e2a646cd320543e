package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcode class: the same root of saved pictures as r_2. */
public class q_2 {
    public static String b() {
        return r_2.b();
    }
}
