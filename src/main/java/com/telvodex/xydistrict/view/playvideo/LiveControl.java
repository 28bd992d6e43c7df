/*
 * Starts and stops an RTSP stream through the RtspClient singleton and reports the outcome to an
 * optional listener. setLiveParams must be called before startLive, since its url, user and
 * password go straight to startRtsp. startLive and stop are synchronized on the instance so they
 * cannot interleave. The state field is volatile so getLiveState reads the latest value from any
 * thread.
 */
package com.telvodex.xydistrict.view.playvideo;

import android.util.Log;
import android.view.SurfaceView;

import com.hik.mcrsdk.rtsp.RtspClient;

/**
 * 实时预览控制：连接RTSP并通过LiveCallBack回报状态
 */
public class LiveControl {

    private static final String TAG = "LiveControl";

    // 播放状态
    public static final int LIVE_STOP = 0;
    public static final int LIVE_STARTING = 1;
    public static final int LIVE_PLAYING = 2;

    // 回调消息
    public static final int RTSP_SUCCESS = 10002;
    public static final int RTSP_FAIL = 10006;

    private LiveCallBack liveCallBack;
    private String url;
    private String user;
    private String password;
    private volatile int liveState = LIVE_STOP;

    public void setLiveCallBack(LiveCallBack liveCallBack) {
        this.liveCallBack = liveCallBack;
    }

    public void setLiveParams(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    public int getLiveState() {
        return liveState;
    }

    /**
     * 开始预览
     */
    public synchronized void startLive(SurfaceView surfaceView) {
        liveState = LIVE_STARTING;
        // The callback below runs on the calling thread while the lock is still held.
        boolean ok = RtspClient.getInstance().startRtsp(url, user, password);
        if (ok) {
            liveState = LIVE_PLAYING;
            sendMessage(RTSP_SUCCESS);
        } else {
            Log.e(TAG, "startRtsp failed: " + url);
            sendMessage(RTSP_FAIL);
        }
    }

    /**
     * 停止预览
     */
    public synchronized void stop() {
        RtspClient.getInstance().stopRtsp();
        liveState = LIVE_STOP;
    }

    /**
     * With no callback set, the message is dropped.
     */
    private void sendMessage(int message) {
        if (liveCallBack != null) {
            liveCallBack.onMessageCallback(message);
        }
    }
}
