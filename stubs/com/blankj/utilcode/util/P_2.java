package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

/** Stand-in for an obfuscated utilcode class, the base toast: a the toast, b its settings, c its view; d() shows it. */
public abstract class P_2 {
    public final Toast a = new Toast(Utils.getApp());
    public U_2 b;
    public View c;

    P_2(U_2 settings) {
        b = settings;
    }

    /** Lays the view out for the current text direction. */
    public void c() {
        c.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    }

    public void d() {
        a.show();
    }
}
