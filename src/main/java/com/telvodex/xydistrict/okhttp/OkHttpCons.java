/*
 * Holds network constants shared by every request task.
 */
package com.telvodex.xydistrict.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class OkHttpCons {

    /**
     * This is the media type for PNG upload parts.
     */
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * 全局共用的请求客户端
     */
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
}
