package com.telvodex.xydistrict;

import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.AddSSPActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.MySSPActivity;
import com.telvodex.xydistrict.activity.SSPActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class SnapshotListsTest extends AppTestBase {

    /** Job 22: Profile's 我的随手拍 lists the user's own seven snapshots, five then two more, refreshes back to five, and the right icon opens AddSSPActivity. */
    @Test
    public void mySnapshotsPageRefreshAndAdd() {
        MainActivity main = loggedInMain("admin");
        click(main, R.id.relaMySelf);
        click(main, R.id.mytakephoto);
        MySSPActivity mine = next(main, MySSPActivity.class);
        XRecyclerView list = mine.findViewById(R.id.mysppList);
        waitRows(list, 5);
        assertEquals("我的随手拍", ((TextView) mine.findViewById(R.id.title)).getText().toString());
        View newest = row(list, 0);
        assertEquals("道路积水", ((TextView) newest.findViewById(R.id.sspItem_content)).getText().toString());
        assertEquals("马舍路8号", ((TextView) newest.findViewById(R.id.sspItem_address)).getText().toString());

        loadMore(list, 7);
        assertEquals("路灯损坏", ((TextView) row(list, 6).findViewById(R.id.sspItem_content)).getText().toString());
        pullDown(list, 5);

        click(mine, R.id.title_img_right);
        next(mine, AddSSPActivity.class);
    }

    /** Job 24: SSPActivity lists everyone's snapshots, five then three more; one without a photo time shows none in its reused row. */
    @Test
    public void allSnapshotsPage() {
        login("admin", "123456");
        SSPActivity all = start(SSPActivity.class);
        XRecyclerView list = all.findViewById(R.id.sspRecyclerView);
        waitRows(list, 5);
        assertEquals("随手拍", ((TextView) all.findViewById(R.id.title)).getText().toString());
        View newest = row(list, 0);
        assertEquals("resident", ((TextView) newest.findViewById(R.id.sspItem_name)).getText().toString());
        assertEquals("绿化带破损", ((TextView) newest.findViewById(R.id.sspItem_content)).getText().toString());

        loadMore(list, 8);
        assertEquals("", ((TextView) row(list, 5).findViewById(R.id.sspItem_time)).getText().toString());
        assertEquals("路灯损坏", ((TextView) row(list, 7).findViewById(R.id.sspItem_content)).getText().toString());
    }

    /** Job 24: after paging past the end, coming back to SSPActivity reloads its first page. */
    @Test
    public void returnReloadsFirstPage() {
        login("admin", "123456");
        ActivityController<SSPActivity> controller = Robolectric.buildActivity(SSPActivity.class).setup();
        XRecyclerView list = controller.get().findViewById(R.id.sspRecyclerView);
        waitRows(list, 5);
        loadMore(list, 8);
        loadMore(list, 8);

        controller.pause().stop().restart().resume();
        waitRows(list, 5);
        assertEquals("绿化带破损", ((TextView) row(list, 0).findViewById(R.id.sspItem_content)).getText().toString());
        assertNotEquals("暂无记录", lastToast());
    }

    /** Job 24: with no snapshots on the server, SSPActivity toasts 暂无记录. */
    @Test
    public void emptySnapshotAnswerToastsNoRecord() {
        login("admin", "123456");
        server.clear("snapshots");
        start(SSPActivity.class);
        waitFor(() -> "暂无记录".equals(lastToast()));
    }

    /** Job 22: the list comes back after a failed first load and after failed pages; a refresh with no rows empties the list and stops. */
    @Test
    public void mySnapshotsRecoverFromFailures() {
        MainActivity main = loggedInMain("admin");
        click(main, R.id.relaMySelf);
        server.setDown(true);
        click(main, R.id.mytakephoto);
        XRecyclerView list = next(main, MySSPActivity.class).findViewById(R.id.mysppList);
        recovers(list, 7);
        refreshesToEmpty(list, "snapshots");
    }

    /** Job 24: the same on SSPActivity; coming back to an emptied server shows no rows, and a refresh then stops. */
    @Test
    public void allSnapshotsRecoverFromFailures() {
        login("admin", "123456");
        server.setDown(true);
        ActivityController<SSPActivity> controller = Robolectric.buildActivity(SSPActivity.class).setup();
        XRecyclerView list = controller.get().findViewById(R.id.sspRecyclerView);
        recovers(list, 8);
        server.clear("snapshots");
        controller.pause().stop().restart().resume();
        waitRows(list, 0);
        pullDown(list, 0);
        waitFor(() -> { idleFor(100); return !busy(list); });
    }

    /** Job 24: leaving SSPActivity while its first page is on the way closes it cleanly. */
    @Test
    public void leavingBeforeFirstPageShows() {
        login("admin", "123456");
        ActivityController<SSPActivity> controller = Robolectric.buildActivity(SSPActivity.class).setup();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
        idleFor(600);
    }
}
