package com.blankj.utilcode.util;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Stand-in for an obfuscated utilcode class, a span builder: a(text) appends a piece, b() applies
 * the pending colour or image to the last piece, c() clears the pending style.
 */
public class G_2 {
    public TextView a;
    public CharSequence b = "";
    public int d;
    public int q;
    public D s = new D();
    public boolean t;
    /** -1 nothing pending, 0 a text piece, 1 an image. */
    public int u = -1;
    private int start;

    public void a(CharSequence text) {
        b();
        start = s.length();
        b = text;
        u = 0;
        s.append(text);
    }

    public void b() {
        if (u == 0 && d != 0) {
            s.setSpan(new ForegroundColorSpan(d), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (u == 1 && a != null) {
            int at = s.length();
            s.append(" ");
            s.setSpan(new ImageSpan(a.getContext(), q), at, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        c();
    }

    public void c() {
        d = 0;
        q = 0;
        u = -1;
    }
}
