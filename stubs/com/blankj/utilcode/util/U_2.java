package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcode class: ToastUtils calls under short names. */
public class U_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(String text) {
        ToastUtils.showShort(text);
    }
}
