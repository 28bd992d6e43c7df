/*
 * Drives the SDK demo screens in a Robolectric test. It covers the local file player (play, pause,
 * audio, capture, seek, speed, end of file, no file), the live camera player fed by the camera
 * list (capture, record, audio, rotation), and the platform playback screen's packet counter. The
 * helpers write a video file of a chosen length, route a camera choice back as an activity result,
 * replay surface callbacks as the system would on return, and read private fields through
 * reflection. Tests that count files in the picture and video folders expect those folders to hold
 * only what the same test made.
 */
package com.telvodex.xydistrict;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mobile.mediaplayer.MediaPlayer;
import com.mobile.testDemo.CameraListActivity;
import com.mobile.testDemo.FilePathUtil;
import com.mobile.testDemo.FilePlayerActivity;
import com.mobile.testDemo.LivePlayerActivity;
import com.mobile.testDemo.PNetSDKActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VideoDemoTest extends AppTestBase {

    /** Job 32: play sets the time bar, pause/resume, audio icon, capture (picture, sound, toast), seek, stop resets. */
    @Test
    public void filePlayerControls() throws Exception {
        // Five seconds of file at 64 KiB a second is 327680 bytes, which the player should turn
        // into a bar maximum of 5 and an end time of 00:00:05.
        writeVideo(5);
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // the platform media framework knows the capture sound (300 ms)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(300, 0));
        // Every media player created is recorded, so that the capture's click sound can be checked
        // at index 0; this relies on that sound being the first player created in this test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        FilePlayerActivity player = start(FilePlayerActivity.class);
        View play = player.findViewById(R.id.play_btn_start), pause = player.findViewById(R.id.play_btn_pause);
        SeekBar bar = player.findViewById(R.id.playback_seekbar);
        TextView begin = player.findViewById(R.id.playback_begin_time), end = player.findViewById(R.id.playback_end_time);
        click(player, R.id.play_btn_start);
        assertEquals(5, bar.getMax());
        assertEquals("00:00:05", end.getText().toString());
        assertEquals(View.VISIBLE, pause.getVisibility());
        click(player, R.id.play_btn_pause);
        assertEquals(View.VISIBLE, play.getVisibility());
        click(player, R.id.play_btn_start);
        // The play button is hidden as INVISIBLE rather than GONE, so the check must use that
        // exact value.
        assertEquals(View.INVISIBLE, play.getVisibility());
        click(player, R.id.play_btn_audio);
        // The background is compared by the resource id its drawable was created from, so each
        // press must swap the drawable, not just its state.
        assertEquals(R.drawable.audio_on, background(player, R.id.play_btn_audio));
        click(player, R.id.play_btn_audio);
        assertEquals(R.drawable.audio_off, background(player, R.id.play_btn_audio));
        click(player, R.id.play_btn_capture);
        assertEquals(1, FilePathUtil.getPictureDirPath().list().length);
        assertEquals("抓拍成功", lastToast());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(0).getState());
        // The listener methods are called directly because setProgress alone reports a change that
        // is not from the user and never starts or stops tracking; the seek to 4 happens on stop
        // tracking.
        player.onStartTrackingTouch(bar);
        bar.setProgress(4);
        player.onStopTrackingTouch(bar);
        // The begin time follows the player's position asynchronously, so it is polled until it
        // reads 00:00:04.
        waitFor(() -> "00:00:04".equals(begin.getText().toString()));
        click(player, R.id.play_btn_stop);
        assertEquals(0, bar.getProgress());
        assertEquals("00:00:00", end.getText().toString());
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    /** Job 32: fast twice and slow once play the file at double speed, and its end resets the screen. */
    @Test
    public void filePlayerFastSlowAndEnd() throws Exception {
        // A 6-second file, so at double speed its end should arrive after about 3000 ms.
        writeVideo(6);
        FilePlayerActivity player = start(FilePlayerActivity.class);
        SeekBar bar = player.findViewById(R.id.playback_seekbar);
        click(player, R.id.play_btn_start);
        click(player, R.id.play_btn_fast);
        click(player, R.id.play_btn_fast);
        click(player, R.id.play_btn_slow);
        // Elapsed time is taken from the wall clock around waitFor. The window of 2200 to 5000 ms
        // leaves slack around the expected 3000 ms, and it still fails if the file plays at normal
        // speed (about 6000 ms).
        long started = System.currentTimeMillis();
        waitFor(() -> player.findViewById(R.id.play_btn_start).getVisibility() == View.VISIBLE);
        long took = System.currentTimeMillis() - started;
        assertTrue("6 s at double speed took " + took + " ms", took > 2200 && took < 5000);
        assertEquals(0, bar.getProgress());
        assertEquals("00:00:00", ((TextView) player.findViewById(R.id.playback_end_time)).getText().toString());
    }

    /** Job 32: leaving the screen before play and after the file's end, then coming back, keeps the play button. */
    @Test
    public void filePlayerReturnsStopped() throws Exception {
        // A 1-second file keeps the wait for its end short.
        writeVideo(1);
        FilePlayerActivity player = start(FilePlayerActivity.class);
        View play = player.findViewById(R.id.play_btn_start);
        // Leaving and returning is imitated before any play: the old surface is destroyed and a
        // new one created, and the play button must still show.
        surfaceBack(player, R.id.file_player_surface, true);
        assertEquals(View.VISIBLE, play.getVisibility());
        click(player, R.id.play_btn_start);
        // The play button shows again once the 1-second file has ended.
        waitFor(() -> play.getVisibility() == View.VISIBLE);
        surfaceBack(player, R.id.file_player_surface, true);
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    /** Job 32: without the file no player is made; fast, slow and capture do nothing, and back closes the screen. */
    @Test
    public void filePlayerWithoutFile() {
        // No file is written here, so the player screen has nothing to open and every control
        // click must be harmless.
        FilePlayerActivity player = start(FilePlayerActivity.class);
        click(player, R.id.play_btn_fast);
        click(player, R.id.play_btn_slow);
        click(player, R.id.play_btn_capture);
        // Only a key-down back event is sent; the screen is expected to finish on that alone.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(player.isFinishing());
    }

    /** Job 33: add camera → CameraListActivity → the chosen camera plays; capture, record, audio on/off; stop. */
    @Test
    public void livePlayerPlaysChosenCamera() {
        LivePlayerActivity live = start(LivePlayerActivity.class);
        playCamera(live);
        View playBtn = live.findViewById(R.id.play_btn), progress = live.findViewById(R.id.waitting_start_player);

        // Each capture adds one picture; two record presses start and stop one recording, so one
        // video file is expected.
        click(live, R.id.capture_btn);
        assertEquals(1, FilePathUtil.getPictureDirPath().list().length);
        click(live, R.id.record_btn);
        click(live, R.id.record_btn);
        assertEquals(1, FilePathUtil.getVideoDirPath().list().length);
        click(live, R.id.audio_btn);
        // The audio button reports its state through isSelected, which toggles on each press.
        assertTrue(live.findViewById(R.id.audio_btn).isSelected());
        click(live, R.id.audio_btn);
        assertFalse(live.findViewById(R.id.audio_btn).isSelected());

        click(live, R.id.play_btn);
        // Pressing play again stops the camera: the button is deselected and the progress view
        // gone, after which add camera shows once more.
        waitFor(() -> !playBtn.isSelected() && progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, live.findViewById(R.id.add_camera_btn).getVisibility());
    }

    /** Job 33: a rotation stops the playing camera; backing out of the camera list shows add camera again; new files keep the earlier ones. */
    @Test
    public void livePlayerRotatedKeepsFiles() throws Exception {
        // The controller is kept so the rotation can be applied through configurationChange.
        ActivityController<LivePlayerActivity> controller = Robolectric.buildActivity(LivePlayerActivity.class).setup();
        playCamera(controller.get());
        click(controller.get(), R.id.capture_btn);
        click(controller.get(), R.id.record_btn);
        click(controller.get(), R.id.record_btn);
        // The player is read before the rotation because the screen is rebuilt and
        // controller.get() may then return a new instance; the wait below watches this old player.
        MediaPlayer camera = (MediaPlayer) field(controller.get(), "mPlayer");
        // the user turns the phone: the system rebuilds the screen
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        waitFor(() -> camera.getState() == 0);

        LivePlayerActivity live = controller.get();
        click(live, R.id.add_camera_btn);
        // The request is peeked, not taken, so next() still finds the same start. The intent is
        // kept to route the camera list's result back with receiveResult.
        Intent request = Shadows.shadowOf(live).peekNextStartedActivityForResult().intent;
        CameraListActivity cameras = next(live, CameraListActivity.class);
        cameras.onBackPressed();
        // Backing out leaves no data, so null is passed with whatever result code the camera list
        // set; add camera must stay visible.
        Shadows.shadowOf(live).receiveResult(request, Shadows.shadowOf(cameras).getResultCode(), null);
        assertEquals(View.VISIBLE, live.findViewById(R.id.add_camera_btn).getVisibility());
        playCamera(live);
        click(live, R.id.capture_btn);
        click(live, R.id.record_btn);
        click(live, R.id.record_btn);
        // Two pictures and two videos prove that the files made before the rotation were kept.
        assertEquals(2, FilePathUtil.getPictureDirPath().list().length);
        assertEquals(2, FilePathUtil.getVideoDirPath().list().length);
    }

    /** Job 34: start shows the packet number and size growing; locate is passed on; stop halts the count. */
    @Test
    public void platformPlaybackCountsPackets() throws Exception {
        PNetSDKActivity pnet = start(PNetSDKActivity.class);
        TextView info = pnet.findViewById(R.id.package_info);
        click(pnet, R.id.start);
        // The count grows on its own after start, so it is polled until at least the third packet.
        waitFor(() -> packets(info) >= 3);
        assertTrue(info.getText().toString().endsWith("PackageSize: \n1024"));

        click(pnet, R.id.action_locate);
        Calendar located = Calendar.getInstance();
        // Calendar months count from 0, so 11 is the twelfth month. set leaves the current
        // milliseconds in place, and the 5000 ms tolerance absorbs that.
        located.set(2012, 11, 10, 10, 0, 0);
        // The position handed to the engine is read from its private mPosition field.
        long position = (Long) field(field(pnet, "mNetSDKEngine"), "mPosition");
        assertTrue(Math.abs(position - located.getTimeInMillis()) < 5000);

        click(pnet, R.id.stop);
        // The first 250 ms and idle let any update already in flight reach the text; the count is
        // then read again 400 ms later and must not have moved.
        Thread.sleep(250);
        idleFor(0);
        long stopped = packets(info);
        Thread.sleep(400);
        idleFor(0);
        assertEquals(stopped, packets(info));
    }

    /** A file of the given length in seconds (the video SDK counts 64 KiB a second) where FilePlayerActivity looks. */
    private static void writeVideo(int seconds) throws Exception {
        // The fixed path is where FilePlayerActivity looks for its file.
        File file = new File(Environment.getExternalStorageDirectory(), "player/20121029/no_voice_one.mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[seconds * 64 * 1024]);
    }

    /** Picks the first camera through add camera and CameraListActivity; the screen, in front again, gets its surface and plays. */
    private static void playCamera(LivePlayerActivity live) {
        click(live, R.id.add_camera_btn);
        Intent request = Shadows.shadowOf(live).peekNextStartedActivityForResult().intent;
        CameraListActivity cameras = next(live, CameraListActivity.class);
        ListView list = cameras.findViewById(R.id.camera_list);
        // A fresh view of row 0 is clicked, choosing the first camera; the list screen should then
        // finish with that camera's address as its result.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(cameras.isFinishing());
        ShadowActivity chosen = Shadows.shadowOf(cameras);
        assertEquals("rtsp://127.0.0.1:554/camera01", chosen.getResultIntent().getStringExtra("CameraInfo"));
        // The result reaches the live screen as from the system, paired with the request peeked
        // earlier.
        Shadows.shadowOf(live).receiveResult(request, chosen.getResultCode(), chosen.getResultIntent());
        // Only surfaceCreated is sent, as on a first return, after which playback is awaited.
        surfaceBack(live, R.id.live_player_view, false);
        View playBtn = live.findViewById(R.id.play_btn), progress = live.findViewById(R.id.waitting_start_player);
        waitFor(() -> playBtn.isSelected() && progress.getVisibility() == View.GONE);
    }

    /** The screen is in front again: the system creates its surface, after destroying the old one if the user had left. */
    private static void surfaceBack(Activity screen, int surfaceId, boolean left) {
        SurfaceView surface = screen.findViewById(surfaceId);
        // Every callback registered on the fake holder is called; for each one the old surface is
        // destroyed first if the user had left.
        for (SurfaceHolder.Callback c : Shadows.shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            if (left) c.surfaceDestroyed(surface.getHolder());
            c.surfaceCreated(surface.getHolder());
        }
        // idleFor(0) runs the work the callbacks posted before the caller checks the screen.
        idleFor(0);
    }

    private static int background(FilePlayerActivity player, int id) {
        // Gives the resource id the view's background drawable was created from, for comparing
        // with R.drawable values.
        return Shadows.shadowOf(player.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static long packets(TextView info) {
        String[] lines = info.getText().toString().split("\n");
        // The packet number is the second line of the info text. Text with fewer than two lines
        // counts as 0; a second line of " 3" gives 3 after trimming.
        return lines.length < 2 ? 0 : Long.parseLong(lines[1].trim());
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only in the object's own class, not its superclasses; a missing
        // name throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
