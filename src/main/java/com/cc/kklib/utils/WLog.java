package com.cc.kklib.utils;

import android.util.Log;

/**
 * The web-bridge library's log, under one tag.
 */
public final class WLog {
    private static final String TAG = "kklib";

    private WLog() {
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
