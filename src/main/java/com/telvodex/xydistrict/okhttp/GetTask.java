/*
 * Sends a GET request and parses its JSON with the same pipeline as the POST task.
 */
package com.telvodex.xydistrict.okhttp;

import android.content.Context;

import okhttp3.Request;

/**
 * GET 请求，返回的 JSON 解析为 cls。
 */
public class GetTask<T> extends PostTask<T> {

    public GetTask(Context ctx, Class<T> cls, String url, boolean showDialog, ResultListener<T> listener) {
        // A GET has no body, so this calls the package-private constructor with an already-built
        // request.
        super(ctx, cls, new Request.Builder().url(url).get().build(), showDialog, listener);
    }
}
