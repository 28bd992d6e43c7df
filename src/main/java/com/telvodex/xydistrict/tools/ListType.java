/*
 * Four distinct int codes, 1 to 4, that name list view load types.
 */
package com.telvodex.xydistrict.tools;

/**
 * listview 类型
 */
public class ListType {

    public static final int INIT = 1;

    public static final int REFRESH = 2;

    public static final int MORE = 3;

    public static final int NO = 4;

}
