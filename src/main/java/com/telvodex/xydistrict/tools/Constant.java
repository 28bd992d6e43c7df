/*
 * Holds a log tag and three marker strings: home, dynamic and myself.
 */
package com.telvodex.xydistrict.tools;

public class Constant {
    public static String LOG_TAG = "TFNTEST";//TAG

    public static final String HOME = "home";// 首页标志
    public static final String DYNAMIC = "dynamic";// 动态标志
    public static final String MYSELF = "myself";// 我的标志

}
