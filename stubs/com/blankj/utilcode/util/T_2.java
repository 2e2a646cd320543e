package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcode class, the system toast. */
public class T_2 extends P_2 {
    public T_2(U_2 settings) {
        super(settings);
    }
}
