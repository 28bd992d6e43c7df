/*
 * Tests the video monitoring screens. First the region list is built from a chain of server
 * answers and a camera point opens PlayActivity with its number and name. Then PlayActivity plays
 * the point, restarts it in high quality and hides its bars in full screen through an applied
 * rotation. An address with a space gives a failure toast and a stop. The stream address and the
 * live control's state are read from private fields by reflection.
 */
package com.telvodex.xydistrict;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.PlayActivity;
import com.telvodex.xydistrict.activity.VideoActivity;
import com.telvodex.xydistrict.view.playvideo.LiveControl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VideoTest extends AppTestBase {

    /** Job 14: admin's 视频监控 entry lists the four regions' camera points; a point opens PlayActivity. */
    @Test
    public void videoMonitoringListsRegionsAndOpensPoint() {
        MainActivity main = loggedInMain("admin");
        click(main, R.id.relaDynamic);
        GridView grid = main.findViewById(R.id.dynamic_gridview);
        // Position 2 of the Interaction grid is expected to be the video monitoring entry.
        View entry = grid.getAdapter().getView(2, null, grid);
        assertEquals("视频监控", ((TextView) entry.findViewById(R.id.homegrid_item_tx)).getText().toString());
        grid.performItemClick(entry, 2, 2);
        VideoActivity video = next(main, VideoActivity.class);

        ExpandableListView list = video.findViewById(R.id.expandlistview);
        // each region's answer hands on to the next request through a message delayed 100 ms
        waitFor(() -> {
            // Each poll advances the clock by 100 ms, so each delayed hand-on message runs and the
            // next region's request goes out.
            idleFor(100);
            return list.getExpandableListAdapter() != null;
        });
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(4, adapter.getGroupCount());
        String[] regions = {"观山工业园", "横泾工业园", "马舍工业园", "香溪社区"};
        // Points per region, in group order: 2, 2, 1 and 3, eight in all.
        int[] points = {2, 2, 1, 3};
        for (int g = 0; g < 4; g++) {
            View group = adapter.getGroupView(g, false, null, list);
            assertEquals(regions[g], ((TextView) group.findViewById(R.id.group_tx)).getText().toString());
            assertEquals(points[g], adapter.getChildrenCount(g));
        }
        // Group 3, child 0 is the first point of the fourth region.
        View point = adapter.getChildView(3, 0, false, null, list);
        assertEquals("香溪社区广场", ((TextView) point.findViewById(R.id.child_tx)).getText().toString());
        point.findViewById(R.id.child_layout).performClick();
        Intent play = Shadows.shadowOf(video).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The url extra carries the point number itself, not a full address.
        assertEquals("32050601001310000006", play.getStringExtra("url"));
        assertEquals("香溪社区广场", play.getStringExtra("name"));
    }

    /** Job 15: the point plays (progress goes on 10002); 高清 restarts it as MAIN; full screen hides the bars through the rotation, a tap brings them back. */
    @Test
    public void liveViewPlaysSwitchesQualityAndFullScreen() throws Exception {
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, playIntent("32050601001310000006")).setup();
        PlayActivity play = controller.get();
        assertEquals("香溪社区广场", ((TextView) play.findViewById(R.id.txt_sxname)).getText().toString());
        View progress = play.findViewById(R.id.liveProgressBar);
        waitFor(() -> progress.getVisibility() == View.GONE);
        // The default quality is SUB, so the address built from the point number ends with the
        // number, 0, SUB and TCP.
        assertTrue(streamAddress(play).endsWith(":32050601001310000006:0:SUB:TCP"));

        click(play, R.id.txt_type);
        // The quality chooser is a PopupWindow, found through the application shadow as the latest
        // one shown.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = popup.getContentView().findViewById(R.id.lv_dialog);
        // Entry 1 of the chooser is 高清; choosing it closes the popup and restarts playback, so
        // progress shows again.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        assertFalse(popup.isShowing());
        assertEquals("高清", ((TextView) play.findViewById(R.id.txt_type)).getText().toString());
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertTrue(streamAddress(play).endsWith(":32050601001310000006:0:MAIN:TCP"));

        int[] bars = {R.id.titleLayout, R.id.lin_center, R.id.lin_bottom};
        click(play, R.id.img_qp);
        // The click only requests landscape; Robolectric does not rotate by itself, hence the
        // qualifiers and configurationChange that follow.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        // the rotation asked for, applied as the system applies it
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // Views are read through controller.get() again because the configuration change may have
        // rebuilt the activity.
        for (int id : bars) assertEquals(View.GONE, controller.get().findViewById(id).getVisibility());
        click(controller.get(), R.id.surfaceView);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        for (int id : bars) assertEquals(View.VISIBLE, controller.get().findViewById(id).getVisibility());
    }

    /** Job 15: an address the stand-in rejects (a point number with a space) gives the RTSP链接失败 toast and a stop. */
    @Test
    public void liveViewRejectedAddressToastsAndStops() throws Exception {
        // The space in the point number makes the stream address one that is rejected.
        PlayActivity play = start(PlayActivity.class, playIntent("3205 0601"));
        View progress = play.findViewById(R.id.liveProgressBar);
        waitFor(() -> "RTSP链接失败".equals(lastToast()));
        assertEquals(View.GONE, progress.getVisibility());
        // After the failure the live control must report LIVE_STOP.
        assertEquals(LiveControl.LIVE_STOP, ((LiveControl) field(play, "mLiveControl")).getLiveState());
    }

    /** The intent VideoAdapter builds for a point. */
    private static Intent playIntent(String number) {
        // Builds the same extras VideoAdapter builds for a point: the point number and its name.
        return new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("url", number).putExtra("name", "香溪社区广场");
    }

    private static String streamAddress(PlayActivity play) throws Exception {
        return (String) field(field(play, "mLiveControl"), "url");
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
