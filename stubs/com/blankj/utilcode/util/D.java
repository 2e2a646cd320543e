package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

/** Stand-in for an obfuscated utilcode class: the text that G_2 builds. */
public class D extends SpannableStringBuilder {
}
