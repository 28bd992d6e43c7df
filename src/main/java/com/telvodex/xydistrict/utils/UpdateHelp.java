/*
 * Asks the server for the latest Android version name and shows a dialog when it differs from the
 * installed one. getInstance stores the given activity in a static field that isUpdate reads
 * later, and each call replaces the previous one. The request carries an empty form. Errors are
 * ignored, and only the first row of the answer is read.
 */
package com.telvodex.xydistrict.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.telvodex.xydistrict.okhttp.PostTaskToString;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.upload.VersionData;

import okhttp3.FormBody;

/**
 * 版本检查：服务器上的 Android 版本号与本机不同时提示更新。
 */
public class UpdateHelp {

    /**
     * Holds only the most recently passed activity; isUpdate throws if getInstance was never
     * called.
     */
    private static UpdateHelp instance;
    private Activity activity;

    private UpdateHelp(Activity activity) {
        this.activity = activity;
    }

    public static UpdateHelp getInstance(Activity activity) {
        instance = new UpdateHelp(activity);
        return instance;
    }

    /**
     * 查询最新版本，需先调用 getInstance
     */
    public static void isUpdate() {
        final Activity activity = instance.activity;
        new PostTaskToString(activity, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getVersion",
                new FormBody.Builder().build(), false, new ResultListener<String>() {
            @Override
            public void error(int code) {

            }

            @Override
            public void succ(String result) {
                // An answer without a "rows" array, or with an empty one, ends quietly with no
                // dialog.
                JSONArray rows = JSON.parseObject(result).getJSONArray("rows");
                if (rows == null || rows.size() == 0) {
                    return;
                }
                VersionData versionData = JSON.parseObject(rows.getString(0), VersionData.class);
                String version = versionData.getAndroidversion();
                // Plain string inequality means any difference counts, older or newer: "1.2" and
                // "1.2.0" differ. A finishing activity is skipped so no dialog is attached to a
                // closing window.
                if (Util.isContent(version) && !version.equals(Util.getVersionName()) && !activity.isFinishing()) {
                    new AlertDialog.Builder(activity)
                            .setTitle("发现新版本")
                            .setMessage("最新版本为 " + version + "，请及时更新")
                            .setPositiveButton("确定", null)
                            .show();
                }
            }
        }).execute();
    }
}
