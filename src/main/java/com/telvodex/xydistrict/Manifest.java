/*
 * Holds the custom JPush message permission name as a string constant.
 */
package com.telvodex.xydistrict;

/**
 * 权限配置
 */

public final class Manifest {

    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.telvodex.xydistrict.permission.JPUSH_MESSAGE";
    }
}
