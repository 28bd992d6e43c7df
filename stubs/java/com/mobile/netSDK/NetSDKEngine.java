// Stand-in for the video SDK's network engine: connects to nothing; while a playback runs, its own
// thread delivers a made-up data packet about every 100 ms.
package com.mobile.netSDK;

import android.net.Uri;

import com.mobile.exception.DNetSDKException;
import com.mobile.exception.PNetSDKException;

/**
 * Packets hold no video: the first 8 bytes carry the playback position in ms, big-endian, which
 * rises 100 per packet; playbackLocate only resets that position, and the addresses given are
 * never used beyond a null check.
 */
public class NetSDKEngine {

    private static final int PACKET_SIZE = 1024;

    private final Uri mUri;
    private volatile DataAndMessageCallback mCallback;
    private Thread mThread;
    // 回放位置（毫秒）
    private volatile long mPosition;

    NetSDKEngine(Uri uri) {
        mUri = uri;
    }

    public void setDataAndMessageListener(DataAndMessageCallback callback) {
        mCallback = callback;
    }

    public synchronized void playbackStart(Uri uri) throws PNetSDKException, DNetSDKException {
        if (uri == null) {
            throw new PNetSDKException("uri is null");
        }
        playbackStop();
        mThread = new Thread("NetSDKEngine") {
            @Override
            public void run() {
                while (!isInterrupted()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                    byte[] data = new byte[PACKET_SIZE];
                    long position = mPosition;
                    for (int i = 0; i < 8; i++) {
                        data[i] = (byte) (position >>> (56 - 8 * i));
                    }
                    mPosition = position + 100;
                    DataAndMessageCallback callback = mCallback;
                    if (callback != null) {
                        callback.onDataCallback(1, data, data.length);
                    }
                }
            }
        };
        mThread.setDaemon(true);
        mThread.start();
    }

    public synchronized void playbackStop() {
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
    }

    public void playbackLocate(long millis, Object reserved) throws PNetSDKException {
        mPosition = millis;
    }
}
