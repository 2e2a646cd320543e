package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for an obfuscated utilcode class: each thread's date formats by pattern. */
public class O_2 {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = ThreadLocal.withInitial(HashMap::new);
}
