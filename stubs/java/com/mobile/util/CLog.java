// Stand-in for the video SDK's log helper.
package com.mobile.util;

import android.util.Log;

public class CLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
