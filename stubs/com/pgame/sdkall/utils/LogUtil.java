/*
 * Stand-in for the QY game SDK's log helper.
 */
package com.pgame.sdkall.utils;

import android.util.Log;

public class LogUtil {
    public static void log(String message) {
        Log.d("QYSDK", message);
    }
}
