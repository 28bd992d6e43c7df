/*
 * Robolectric tests for the activity list screen reached from home grid entry 3 and for the
 * personal activity list under Profile. Each test logs in, opens the list and checks rows, paging
 * and refresh through the helpers in AppTestBase against the local server that AppTestBase starts.
 * Row counts follow the server's data: pages of five, nine activities in all and seven for this
 * user.
 */
package com.telvodex.xydistrict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.AddHDActivity;
import com.telvodex.xydistrict.activity.HDActivity;
import com.telvodex.xydistrict.activity.LoginActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.MyHDActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ActivityListsTest extends AppTestBase {

    /** Job 8: grid entry 3 asks for login, then lists the activities with single pictures and the nine-grid, loads more, and its right icon opens AddHDActivity. */
    @Test
    public void activitiesNeedLoginShowPicturesAndPage() {
        MainActivity guest = start(MainActivity.class);
        tapEntry(guest, R.id.home_gridview, 3);
        // Without a login, the entry opens LoginActivity instead of the list.
        next(guest, LoginActivity.class);

        MainActivity main = loggedInMain("admin");
        tapEntry(main, R.id.home_gridview, 3);
        HDActivity hd = next(main, HDActivity.class);
        XRecyclerView list = hd.findViewById(R.id.myhdList);
        // The first page holds five rows; waitRows counts the header and footer on top of them.
        waitRows(list, 5);
        assertEquals("活动", ((TextView) hd.findViewById(R.id.title)).getText().toString());
        // Row indexes are data rows; row() adds one for the refresh header.
        View onePicture = row(list, 1);
        assertEquals("广场舞比赛", ((TextView) onePicture.findViewById(R.id.hd_item_theme)).getText().toString());
        assertEquals("resident", ((TextView) onePicture.findViewById(R.id.hd_item_name)).getText().toString());
        assertEquals(View.VISIBLE, onePicture.findViewById(R.id.hd_item_oneimage).getVisibility());
        // A single picture uses the lone image view and hides the grid container.
        assertEquals(View.GONE, onePicture.findViewById(R.id.hd_item_layout).getVisibility());
        View threePictures = row(list, 4);
        assertEquals("消防安全知识讲座", ((TextView) threePictures.findViewById(R.id.hd_item_theme)).getText().toString());
        assertEquals(View.GONE, threePictures.findViewById(R.id.hd_item_oneimage).getVisibility());
        assertEquals(View.VISIBLE, threePictures.findViewById(R.id.hd_item_layout).getVisibility());
        // Three pictures go into the nine-grid container, one child view each.
        assertEquals(3, ((ViewGroup) threePictures.findViewById(R.id.hd_item_layout)).getChildCount());

        // Scrolling to the end loads the next page: the nine activities in all, the last at index
        // 8.
        loadMore(list, 9);
        assertEquals("社区义诊活动", ((TextView) row(list, 8).findViewById(R.id.hd_item_theme)).getText().toString());

        // The title bar's right icon opens the form for a new activity.
        click(hd, R.id.title_img_right);
        next(hd, AddHDActivity.class);
    }

    /** Job 19: Profile's 我的活动 lists only the user's own seven activities, five then two more, and refreshes back to five. */
    @Test
    public void myActivitiesPageAndRefresh() {
        MainActivity main = loggedInMain("admin");
        click(main, R.id.relaMySelf);
        click(main, R.id.myactivity);
        MyHDActivity mine = next(main, MyHDActivity.class);
        XRecyclerView list = mine.findViewById(R.id.myhdList);
        waitRows(list, 5);
        assertEquals("我的活动", ((TextView) mine.findViewById(R.id.title)).getText().toString());
        assertEquals("旧衣回收日", ((TextView) row(list, 0).findViewById(R.id.hd_item_theme)).getText().toString());

        // The second page adds the user's remaining two rows, for seven in all.
        loadMore(list, 7);
        assertEquals("社区义诊活动", ((TextView) row(list, 6).findViewById(R.id.hd_item_theme)).getText().toString());
        // Refreshing replaces the list with the first page again, so it drops back to five rows.
        pullDown(list, 5);
        assertEquals("旧衣回收日", ((TextView) row(list, 0).findViewById(R.id.hd_item_theme)).getText().toString());
    }

    /** Job 8: the list comes back after a failed first load and after failed pages; a refresh with no rows stops too. */
    @Test
    public void activitiesRecoverFromFailures() {
        MainActivity main = loggedInMain("admin");
        // The server is down before the tap, so the list's first load fails.
        server.setDown(true);
        tapEntry(main, R.id.home_gridview, 3);
        XRecyclerView list = next(main, HDActivity.class).findViewById(R.id.myhdList);
        // 9 is the total across pages that recovers() expects once everything has loaded.
        recovers(list, 9);
        // The "activities" records are cleared on the server before the final refresh.
        refreshesToEmpty(list, "activities");
    }

    /** Job 19: the same on 我的活动. */
    @Test
    public void myActivitiesRecoverFromFailures() {
        MainActivity main = loggedInMain("admin");
        click(main, R.id.relaMySelf);
        // The server goes down only after the Profile tab opens, so only the list's own load
        // fails.
        server.setDown(true);
        click(main, R.id.myactivity);
        XRecyclerView list = next(main, MyHDActivity.class).findViewById(R.id.myhdList);
        // Seven is this user's total, so full paging ends at seven rows.
        recovers(list, 7);
        refreshesToEmpty(list, "activities");
    }
}
