package com.telvodex.xydistrict.tools;

/**
 * 请求 类型
 */
public class MenuType {

    // 列表 请求
    public static final String LIST_TYPE = "http://www.baidu.com";

}
