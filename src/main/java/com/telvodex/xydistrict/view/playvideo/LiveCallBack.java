/*
 * Receives LiveControl's integer status messages such as RTSP_SUCCESS and RTSP_FAIL.
 */
package com.telvodex.xydistrict.view.playvideo;

/**
 * 直播状态回调
 */
public interface LiveCallBack {

    void onMessageCallback(int message);
}
