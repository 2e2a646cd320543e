package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcode class, the toast in its own window of a type; a() takes it away. */
public class S_2 extends P_2 {
    public final int type;

    public S_2(int type) {
        this(U_2.b, type);
    }

    public S_2(U_2 settings, int type) {
        super(settings);
        this.type = type;
    }

    public void a() {
        this.a.cancel();
    }
}
