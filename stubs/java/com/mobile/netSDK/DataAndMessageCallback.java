// Stand-in for the video SDK: receives playback data packets and messages on the SDK's own thread.
package com.mobile.netSDK;

public interface DataAndMessageCallback {
    void onDataCallback(int type, byte[] data, int nDataSize);

    void onMessageCallback(int msg, int dataID, byte[] arrayMsg);
}
