package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcode class: ThreadUtils calls under short names. */
public class M_2 {
    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
