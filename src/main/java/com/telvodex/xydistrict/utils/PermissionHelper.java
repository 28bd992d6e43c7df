/*
 * Asks at runtime for the location, camera, storage and phone-state permissions that are not yet
 * granted. initPermissionItem checks each entry of the fixed list against the activity and
 * collects the missing ones. It issues a single request for them under one request code, and
 * issues no request at all when everything is already granted, so calling it repeatedly is
 * harmless.
 */
package com.telvodex.xydistrict.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态请求权限：定位、相机、存储、手机状态。
 */
public class PermissionHelper {

    /**
     * The activity's onRequestPermissionsResult receives this code, so a handler must match it.
     */
    private static final int REQUEST_CODE = 100;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private Activity activity;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper getInstance(Activity activity) {
        return new PermissionHelper(activity);
    }

    /**
     * 只请求尚未授予的权限
     */
    public void initPermissionItem() {
        List<String> list = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        if (list.size() > 0) {
            ActivityCompat.requestPermissions(activity, list.toArray(new String[list.size()]), REQUEST_CODE);
        }
    }
}
