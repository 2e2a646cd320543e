package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * Stand-in for an obfuscated utilcode class: the shared toast settings b with their four icons a,
 * and the toast in show c.
 */
public class U_2 {
    public static U_2 b = new U_2();
    public static WeakReference<P_2> c;
    public final Drawable[] a = new Drawable[4];
}
