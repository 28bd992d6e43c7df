/*
 * Sets up process-wide state when the application starts: a static handle to itself and its
 * application context, and the default global image loader configuration. It also keeps a list of
 * the activities registered with it, so all of them can be finished together.
 */
package com.telvodex.xydistrict.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存全局 Context、打开的页面列表，并初始化图片加载器。
 */
public class XYApp extends Application {

    private static XYApp instance;
    /**
     * The application context is held, not an activity, so keeping it statically does not pin any
     * screen.
     */
    private static Context context;
    private List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Both statics stay null until this method runs, so code that runs before it gets null.
        context = getApplicationContext();
        // The image loader must be initialised once before any display call. Doing it here covers
        // every screen.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static XYApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 添加打开的页面
     */
    public void addActivity(Activity activity) {
        // The list holds strong references to activities until removeALLActivity clears it.
        // Duplicates are allowed.
        activityList.add(activity);
    }

    /**
     * 关闭所有页面（退出登录时）
     */
    public void removeALLActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Clearing the list after finishing the activities stops it from keeping finished
        // activities alive.
        activityList.clear();
    }
}
