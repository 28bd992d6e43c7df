// Stand-in for the video SDK: player events (0 = playback started, 1 = end of file); any thread.
package com.mobile.mediaplayer;

public interface MediaPlayerMessageCallback {
    void onMessageCallback(int msg, int arg1, int arg2);
}
