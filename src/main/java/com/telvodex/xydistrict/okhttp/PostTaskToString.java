/*
 * Posts a request and returns the raw response text to the listener without JSON parsing.
 */
package com.telvodex.xydistrict.okhttp;

import android.content.Context;

import okhttp3.RequestBody;

/**
 * POST 请求，直接返回响应文本，由调用方自行解析。
 */
public class PostTaskToString extends PostTask<String> {

    public PostTaskToString(Context ctx, String url, RequestBody body, boolean showDialog, ResultListener<String> listener) {
        super(ctx, String.class, url, body, showDialog, listener);
    }

    @Override
    String parse(String body) {
        // Returning the body unchanged means any 2xx response counts as success, even an empty
        // one, because the text is not null.
        return body;
    }
}
