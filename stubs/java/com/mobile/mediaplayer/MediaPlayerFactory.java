// Stand-in for the video SDK: makes a player for a file:// or stream (rtsp://...) address.
package com.mobile.mediaplayer;

import android.net.Uri;
import android.os.Environment;

import com.mobile.exception.MediaPlayerException;

import java.io.File;

/**
 * No media is read: duration comes from file size, at least 1000 ms, and /mnt/sdcard/ paths map to
 * external storage.
 */
public class MediaPlayerFactory {

    private static final String SDCARD = "/mnt/sdcard/";
    // 文件时长按每秒 64 KiB 估算
    private static final long BYTES_PER_SECOND = 64 * 1024;

    public static MediaPlayer createMediaPlayer(Uri uri) throws MediaPlayerException {
        if (uri == null) {
            throw new MediaPlayerException("uri is null");
        }
        if (!"file".equals(uri.getScheme())) {
            // 实时流：没有时长
            return new MediaPlayer(0);
        }
        String path = uri.getPath();
        File file = path != null && path.startsWith(SDCARD)
                ? new File(Environment.getExternalStorageDirectory(), path.substring(SDCARD.length()))
                : new File(String.valueOf(path));
        if (!file.isFile()) {
            throw new MediaPlayerException("file not found: " + path);
        }
        return new MediaPlayer(Math.max(1000, file.length() * 1000 / BYTES_PER_SECOND));
    }
}
