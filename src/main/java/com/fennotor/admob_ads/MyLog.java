/*
 * Sends info and debug messages to the Android log under one shared tag.
 */
package com.fennotor.admob_ads;

import android.util.Log;

public class MyLog {
    private static final String TAG = "Admanager";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
