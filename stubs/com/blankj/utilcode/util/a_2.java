package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcode class, a toast step; step 1 cancels the toast in show. */
public class a_2 implements Runnable {
    private final int step;

    public a_2(int step) {
        this.step = step;
    }

    @Override
    public void run() {
        P_2 toast = U_2.c == null ? null : U_2.c.get();
        if (step == 1 && toast != null) {
            toast.a.cancel();
        }
    }
}
