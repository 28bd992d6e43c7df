/*
 * Reads the current screen metrics from the context's resources.
 */
package com.mobile.testDemo;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕信息
 */
public class ScreenInfoUtil
{
    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context)
    {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // This is the width in raw pixels for the current orientation, not density-independent
        // units.
        return dm.widthPixels;
    }
}
