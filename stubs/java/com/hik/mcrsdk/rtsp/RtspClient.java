// Stand-in for the camera platform's RTSP client: opens no connection, only checks the stream address.
package com.hik.mcrsdk.rtsp;

import java.util.regex.Pattern;

public class RtspClient {

    private static final RtspClient INSTANCE = new RtspClient();

    // rtsp://<host>:<port>/pag://<host>:<port>:<channel>:0:<SUB|MAIN>:<TCP|UDP>
    private static final Pattern URL = Pattern.compile(
            "rtsp://[^:/\\s]+:\\d+/pag://[^:/\\s]+:\\d+:[A-Za-z0-9_-]+:0:(SUB|MAIN):(TCP|UDP)");

    private RtspClient() {
    }

    public static RtspClient getInstance() {
        return INSTANCE;
    }

    /** 地址格式正确时返回 true */
    public boolean startRtsp(String url, String user, String password) {
        return url != null && URL.matcher(url).matches();
    }

    public void stopRtsp() {
    }
}
