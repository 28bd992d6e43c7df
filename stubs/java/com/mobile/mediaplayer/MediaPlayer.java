// Stand-in for the video SDK's player: decodes nothing; keeps the state (0 stopped, 1 playing,
// 2 paused) and a played-time clock that follows real time, and writes capture/record files.
package com.mobile.mediaplayer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mobile.exception.DNetSDKException;
import com.mobile.exception.MediaPlayerException;
import com.mobile.exception.PNetSDKException;
import com.mobile.exception.PlayerException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayer {

    private static final Timer TIMER = new Timer("MediaPlayer", true);
    // 录像文件的开头和结尾（一个 ftyp 盒与一个 free 盒）
    private static final byte[] RECORD_HEAD = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 0, 0};
    private static final byte[] RECORD_TAIL = {0, 0, 0, 8, 'f', 'r', 'e', 'e'};

    private final long mLengthMs; // 0 表示实时流
    private int mState = 0;
    private long mBaseMs = 0;     // mMarkTime 时的播放位置
    private long mMarkTime = 0;
    private float mSpeed = 1;
    private MediaPlayerMessageCallback mCallback;
    private SurfaceHolder mHolder;
    private boolean mAudio = false;
    private File mRecordFile;
    private TimerTask mEndTask;

    MediaPlayer(long lengthMs) {
        mLengthMs = lengthMs;
    }

    public synchronized int getState() {
        return mState;
    }

    public void start(SurfaceView view) throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        synchronized (this) {
            if (mState != 0) {
                return;
            }
            mState = 1;
            mBaseMs = 0;
            mSpeed = 1;
            mMarkTime = System.currentTimeMillis();
        }
        // 稍后通知“开始播放”，start() 之后才设置的回调也能收到
        TIMER.schedule(new TimerTask() {
            @Override
            public void run() {
                if (getState() != 0) {
                    send(0);
                }
            }
        }, 200);
        if (mLengthMs > 0) {
            final TimerTask endTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (MediaPlayer.this) {
                        if (mState != 1 || played() < mLengthMs) {
                            return;
                        }
                        mBaseMs = mLengthMs;
                        mState = 0;
                        cancel();
                    }
                    send(1);
                }
            };
            synchronized (this) {
                mEndTask = endTask;
            }
            TIMER.schedule(endTask, 100, 100);
        }
    }

    public synchronized void pause() throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        if (mState == 1) {
            mBaseMs = played();
            mState = 2;
        }
    }

    public synchronized void resume() throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        if (mState == 2) {
            mMarkTime = System.currentTimeMillis();
            mState = 1;
        }
    }

    public synchronized void fast() throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        setSpeed(Math.min(8f, mSpeed * 2));
    }

    public synchronized void slow() throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        setSpeed(Math.max(1f / 8, mSpeed / 2));
    }

    /** 跳到 millis 毫秒处 */
    public synchronized void setPlayedTime(long millis, Object reserved)
            throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        mBaseMs = mLengthMs > 0 ? Math.min(Math.max(0, millis), mLengthMs) : Math.max(0, millis);
        mMarkTime = System.currentTimeMillis();
    }

    public void setMessageCallback(MediaPlayerMessageCallback callback) throws PlayerException, MediaPlayerException {
        synchronized (this) {
            mCallback = callback;
        }
    }

    /** 文件总时长（秒） */
    public long getFileLengthOfTime() throws PlayerException, MediaPlayerException {
        return mLengthMs / 1000;
    }

    /** 已播放时长（秒） */
    public synchronized long getPlayedTime() throws MediaPlayerException, PlayerException {
        return played() / 1000;
    }

    public synchronized void startAudio() throws PlayerException, MediaPlayerException {
        mAudio = true;
    }

    public synchronized void stopAudio() {
        mAudio = false;
    }

    /** 抓拍：写一张小 JPEG 图片 */
    public void capture(String dirPath, String fileName) throws PlayerException, MediaPlayerException {
        if (getState() != 1) {
            throw new PlayerException("not playing");
        }
        File file = new File(dirPath, fileName);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        try {
            FileOutputStream os = new FileOutputStream(file);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os)) {
                    os.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
                }
            } finally {
                os.close();
            }
        } catch (IOException e) {
            throw new MediaPlayerException("capture failed: " + e.getMessage());
        }
    }

    public void startRecord(String dirPath, String fileName) throws MediaPlayerException {
        if (getState() != 1) {
            throw new MediaPlayerException("not playing");
        }
        File file = new File(dirPath, fileName);
        file.getParentFile().mkdirs();
        write(file, RECORD_HEAD, false);
        synchronized (this) {
            mRecordFile = file;
        }
    }

    public void stopRecord() throws MediaPlayerException {
        File file;
        synchronized (this) {
            file = mRecordFile;
            mRecordFile = null;
        }
        if (file != null) {
            write(file, RECORD_TAIL, true);
        }
    }

    public void createViewSurface(SurfaceHolder holder) throws PlayerException, MediaPlayerException {
        synchronized (this) {
            mHolder = holder;
        }
    }

    public synchronized void destroyViewSurface() {
        mHolder = null;
    }

    public synchronized void stop() {
        if (mEndTask != null) {
            mEndTask.cancel();
            mEndTask = null;
        }
        mState = 0;
        mBaseMs = 0;
        mSpeed = 1;
        mAudio = false;
        mRecordFile = null;
    }

    private long played() {
        if (mState != 1) {
            return mBaseMs;
        }
        long ms = mBaseMs + (long) ((System.currentTimeMillis() - mMarkTime) * mSpeed);
        return mLengthMs > 0 ? Math.min(ms, mLengthMs) : ms;
    }

    private void setSpeed(float speed) {
        mBaseMs = played();
        mMarkTime = System.currentTimeMillis();
        mSpeed = speed;
    }

    private void send(int message) {
        MediaPlayerMessageCallback callback;
        synchronized (this) {
            callback = mCallback;
        }
        if (callback != null) {
            callback.onMessageCallback(message, 0, 0);
        }
    }

    private static void write(File file, byte[] bytes, boolean append) throws MediaPlayerException {
        try {
            FileOutputStream os = new FileOutputStream(file, append);
            try {
                os.write(bytes);
            } finally {
                os.close();
            }
        } catch (IOException e) {
            throw new MediaPlayerException("record failed: " + e.getMessage());
        }
    }
}
