/*
 * Base for the app's screens: each one is locked to portrait, registers with the XYApp instance
 * when created, and gets short helpers that start another activity by class with optional extras.
 */
package com.telvodex.xydistrict.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telvodex.xydistrict.application.XYApp;
import com.telvodex.xydistrict.listener.InitListener;

public abstract class BaseActivity extends AppCompatActivity implements InitListener {

    /**
     * 跳转页面
     */
    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * 跳转页面
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // A null bundle just sends the intent with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        XYApp.getInstance().addActivity(this);
    }
}
