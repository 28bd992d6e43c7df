/*
 * Gives the storage directories for captured pictures and recordings, creating each directory on
 * first request.
 */
package com.mobile.testDemo;

import android.os.Environment;

import java.io.File;

/**
 * 抓拍图片和录像文件的存放目录
 */
public class FilePathUtil
{
    public static File getPictureDirPath()
    {
        return getDir("testDemo/picture");
    }

    public static File getVideoDirPath()
    {
        return getDir("testDemo/video");
    }

    private static File getDir(String name)
    {
        // Both paths sit under the external storage root, for example <root>/testDemo/picture.
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        if (!dir.exists())
        {
            dir.mkdirs();
        }
        return dir;
    }
}
