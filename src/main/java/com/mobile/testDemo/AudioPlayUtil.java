/*
 * Plays a short sound from a raw resource once, with no caller bookkeeping: each call builds its
 * own player, starts it, and lets the player release itself when playback ends.
 */
package com.mobile.testDemo;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放提示音(如抓拍声)
 */
public class AudioPlayUtil
{
    public static void playAudioFile(Context context, int rawRes)
    {
        // MediaPlayer.create returns the player already prepared, or null when the resource cannot
        // be loaded, in which case the call plays nothing.
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        if (player == null)
        {
            return;
        }
        // 播放完成后释放
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                // Each player is released by its own completion callback, so overlapping calls
                // each free their own instance.
                mp.release();
            }
        });
        player.start();
    }
}
