/*
 * Covers what MainActivity shows on launch without a login. This includes the Home grid, the news
 * list, the update notice, the auto-scrolling banner and the permission request. The list and the
 * notice both come from the test server asynchronously, so the test waits for both before
 * asserting. The second test stops the server first to check the failure path.
 */
package com.telvodex.xydistrict;

import android.Manifest;
import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvodex.topbanner.TopBanner;
import com.telvodex.xydistrict.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTestBase {

    /** Job 1: the launcher opens on Home with the banner looping, the five-entry grid, the newest-first list and the update notice. */
    @Test
    public void startShowsHomeTab() {
        final MainActivity main = start(MainActivity.class);
        GridView grid = main.findViewById(R.id.home_gridview);
        assertEquals(5, grid.getAdapter().getCount());
        final ListView list = main.findViewById(R.id.listView);
        // The list and the update dialog arrive independently, so both conditions are polled
        // together.
        waitFor(() -> list.getAdapter() != null && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(4, list.getAdapter().getCount());
        // Row 0 is the newest item, since the list is sorted newest first.
        assertEquals("防汛应急演练通知", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_title)).getText().toString());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertTrue(Shadows.shadowOf(update).getMessage().toString().contains("1.1"));

        // TopBanner's first child is its ViewPager, which holds three slides.
        ViewPager pager = (ViewPager) ((TopBanner) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // After three seconds the banner must have advanced exactly one slide, from 0 to 1.
        idleFor(3000);
        assertEquals(1, pager.getCurrentItem());

        // The launch asks for a group of permissions, and the camera must be among them.
        String[] asked = Shadows.shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.CAMERA));
    }

    /** Job 1: when the server can't be reached, the Home list stays empty and the user is told. */
    @Test
    public void failedRequestToasts() {
        // Stopping the server before the activity starts makes the first Home request fail.
        server.stop();
        MainActivity main = start(MainActivity.class);
        waitFor(() -> "网络访问失败".equals(lastToast()));
        // On failure no adapter is ever set, rather than an empty one.
        assertEquals(null, ((ListView) main.findViewById(R.id.listView)).getAdapter());
    }
}
