package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

/** Stand-in for an ad SDK's log (the SDK is not served): writes to the system log. */
public class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
