/*
 * Small static helpers: a non-blank string test, a mainland-style mobile number pattern check and
 * the installed version name.
 */
package com.telvodex.xydistrict.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.telvodex.xydistrict.application.XYApp;

public class Util {

    /**
     * 字符串是否有内容
     */
    public static boolean isContent(String str) {
        // Whitespace-only strings count as empty.
        return str != null && str.trim().length() > 0;
    }

    /**
     * 是否是手机号
     */
    public static boolean isMobileNO(String mobile) {
        // Exactly 11 digits: a 1, then 3 to 9, then nine more digits.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 获取版本名
     */
    public static String getVersionName() {
        Context context = XYApp.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The empty string is compared as-is by UpdateHelp, so any server version then counts
            // as new.
            return "";
        }
    }
}
