/*
 * Supplies images for Html.fromHtml text shown in one TextView. getDrawable at once returns an
 * empty, zero-sized LevelListDrawable and starts a thread that downloads and decodes the picture.
 * The thread then posts back to the main looper, where showImage adds the bitmap as a second
 * level, sizes it to fit the TextView and re-sets the text so layout picks up the new bounds. A
 * failed download leaves the placeholder at zero size.
 */
package com.telvodex.xydistrict.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Html中的图片：先返回占位图，后台下载完成后换成真实图片并刷新TextView
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final String TAG = "HtmlHttpImageGetter";
    // 相对路径的图片地址加上服务器前缀
    private static final String BASE_URL = "http://203.0.113.10:8080";

    private TextView textView;
    /**
     * Bound to the main looper so showImage always runs on the UI thread, wherever the download
     * finished.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public HtmlHttpImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        // 占位图：level 0 为空白，图片到达后切到 level 1
        final LevelListDrawable drawable = new LevelListDrawable();
        drawable.addLevel(0, 0, new ColorDrawable(Color.TRANSPARENT));
        // Zero bounds keep the placeholder from taking space until the real size is known.
        drawable.setBounds(0, 0, 0, 0);

        // One new thread per image, with no cache; the same source is fetched again on every call.
        new Thread() {
            @Override
            public void run() {
                final Bitmap bitmap = loadBitmap(source);
                if (bitmap == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showImage(drawable, bitmap);
                    }
                });
            }
        }.start();
        return drawable;
    }

    private Bitmap loadBitmap(String source) {
        HttpURLConnection conn = null;
        try {
            // Sources starting with "/" are treated as server-relative: "/img/a.png" becomes
            // BASE_URL + "/img/a.png". Anything else is used as given.
            String url = source.startsWith("/") ? BASE_URL + source : source;
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 10 seconds, so a stalled server ends in the catch block and null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            // decodeStream returns null for data that is not an image, which the caller treats
            // like a failed download.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            Log.e(TAG, "load image failed: " + source, e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void showImage(LevelListDrawable drawable, Bitmap bitmap) {
        BitmapDrawable image = new BitmapDrawable(textView.getResources(), bitmap);
        int width = image.getIntrinsicWidth();
        int height = image.getIntrinsicHeight();
        // 超出TextView宽度时按比例缩小
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // A maxWidth of zero or less means the view has not been laid out yet, and the image keeps
        // its own size. Example: 1200×800 into 600 px becomes 600×400.
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        // The range 1..1 means setLevel(1) selects the bitmap instead of the transparent level 0.
        drawable.addLevel(1, 1, image);
        drawable.setLevel(1);
        drawable.setBounds(0, 0, width, height);
        // 重新设置文字，让TextView按新的图片大小重新排版
        textView.setText(textView.getText());
    }
}
