/*
 * Shows a short toast through the application context, so no activity is needed to call it.
 */
package com.telvodex.xydistrict.utils;

import android.widget.Toast;

import com.telvodex.xydistrict.application.XYApp;

public class ToastUtil {

    /**
     * 短时间提示
     */
    public static void shortToast(String msg) {
        Toast.makeText(XYApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
