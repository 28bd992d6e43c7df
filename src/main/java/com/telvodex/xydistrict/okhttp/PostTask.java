/*
 * Runs one HTTP request asynchronously and hands the outcome to a ResultListener on the main
 * thread. The constructors only build the request, and execute() shows an optional loading dialog
 * before enqueuing the call on the shared client. All three outcomes go through deliver(): a
 * network failure, a non-2xx status, and a body that parses or fails to parse. deliver() closes
 * the dialog and calls succ or error. Subclasses change the request method or override parse.
 */
package com.telvodex.xydistrict.okhttp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST 请求，返回的 JSON 解析为 cls 后在主线程回调。
 * GetTask 与 PostTaskToString 也基于此类。
 */
public class PostTask<T> {

    /**
     * One static handler on the main looper lets background callbacks reach the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private Context ctx;
    private Class<T> cls;
    private Request request;
    private boolean showDialog;
    private ResultListener<T> listener;
    /**
     * This is set only when execute() shows a dialog, and deliver() reads it.
     */
    private Dialog dialog;

    public PostTask(Context ctx, Class<T> cls, String url, RequestBody body, boolean showDialog, ResultListener<T> listener) {
        this(ctx, cls, new Request.Builder().url(url).post(body).build(), showDialog, listener);
    }

    /**
     * 上传文件（multipart）
     */
    public PostTask(Context ctx, Class<T> cls, String url, MultipartBody.Builder builder, boolean showDialog, ResultListener<T> listener) {
        this(ctx, cls, url, builder.build(), showDialog, listener);
    }

    /**
     * This constructor is package-private so GetTask can supply a request built without a body.
     */
    PostTask(Context ctx, Class<T> cls, Request request, boolean showDialog, ResultListener<T> listener) {
        this.ctx = ctx;
        this.cls = cls;
        this.request = request;
        this.showDialog = showDialog;
        this.listener = listener;
    }

    /**
     * 把返回内容转成结果，解析失败返回 null
     */
    T parse(String body) {
        // This method is overridable. PostTaskToString returns the text as is.
        return JSON.parseObject(body, cls);
    }

    public void execute() {
        // The dialog needs a live Activity context. With an application context, or a finishing
        // activity, the request runs with no dialog.
        if (showDialog && ctx instanceof Activity && !((Activity) ctx).isFinishing()) {
            dialog = DialogUtil.getLoadingDialog((Activity) ctx);
            dialog.show();
        }
        OkHttpCons.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection or timeout failure reaches the listener as -1.
                deliver(-1, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // The body is closed before reporting so the connection is released. The
                    // listener receives the HTTP status, for example 404.
                    response.close();
                    deliver(response.code(), null);
                    return;
                }
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    deliver(-1, null);
                    return;
                }
                T result = null;
                try {
                    result = parse(body);
                } catch (Exception e) {
                    // A parse exception leaves result null, so it is reported as -2 below.
                    e.printStackTrace();
                }
                // -2 reaches the listener only when result is null. When parsing succeeded,
                // deliver calls succ and ignores the code.
                deliver(-2, result);
            }
        });
    }

    /**
     * 回到主线程：先关闭对话框，result 不为 null 时回调 succ，否则回调 error(code)
     */
    private void deliver(final int code, final T result) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // The dialog is closed first, so it is gone before any callback code runs.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (result != null) {
                    listener.succ(result);
                } else {
                    listener.error(code);
                }
            }
        });
    }
}
