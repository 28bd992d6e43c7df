/*
 * Holds an empty nested type for a home menu item, which has no fields yet.
 */
package com.telvodex.xydistrict.bean;

/**
 * 首页菜单项的类型，目前没有字段。
 */
public class DemoBean {

    public static class MenuBean {
    }
}
