/*
 * Tests the work log screens reached from the Profile tab. A log filled in AddLogActivity, with
 * the second status option and a date and time from the two picker dialogs, must show first in
 * LogActivity once that screen resumes. A log without a time is refused, and the list recovers
 * from failed loads. LogActivity is built through its own controller, from the intent MainActivity
 * started, so the test can pause, stop and resume it around the add screen.
 */
package com.telvodex.xydistrict;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.AddLogActivity;
import com.telvodex.xydistrict.activity.LogActivity;
import com.telvodex.xydistrict.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class WorkLogTest extends AppTestBase {

    /** Job 25: a log added in AddLogActivity (done = 否, picked date) shows first in LogActivity on return, also after a load-more; the oldest log, without remarks, shows none in its reused row. */
    @Test
    public void logIsSavedAndListedOnResume() {
        ActivityController<LogActivity> logs = openLogs();
        XRecyclerView list = logs.get().findViewById(R.id.LogList);
        // Row 0 holds the newest log of the first page.
        assertEquals("违章搭建拆除", text(row(list, 0), R.id.logItemtitle));
        loadMore(list, 7);
        // Row 6, the oldest log, has no remarks, so its field must read empty even though the view
        // was reused.
        assertEquals("", text(row(list, 6), R.id.logItemRemark));
        AddLogActivity add = openAdd(logs);
        assertEquals("admin", ((TextView) add.findViewById(R.id.logpeople)).getText().toString());
        click(add, R.id.selectFemale);
        // Ticking the second option clears the first: the icons swap between the unticked and
        // ticked images.
        assertEquals(R.mipmap.img_weigouxuan, icon(add, R.id.selectImgMale));
        assertEquals(R.mipmap.img_yigouxuan, icon(add, R.id.selectImgFeMale));
        type(add, R.id.logtitle, "老旧小区排水检查");
        type(add, R.id.logtheme, "城建");
        type(add, R.id.logremark, "待施工");
        click(add, R.id.logtime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 here, so 2 becomes 03 in the field text.
        date.updateDate(2019, 2, 8);
        // Confirming the date opens the time dialog, which is then the latest dialog.
        pressOk(date);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 30);
        pressOk(time);
        assertEquals("2019-03-08 08:30", ((TextView) add.findViewById(R.id.logtime)).getText().toString());
        click(add, R.id.title_text_right);
        waitFor(add::isFinishing);
        assertEquals("上传成功", lastToast());

        // LogActivity was paused and stopped when the add screen opened, so restart and resume
        // make it load again.
        logs.restart().resume();
        // Each poll advances the clock by 600 ms until the new log reaches row 0.
        waitFor(() -> { idleFor(600); return "老旧小区排水检查".equals(text(row(list, 0), R.id.logItemtitle)); });
        View row = row(list, 0);
        // The list shows only the date part of the picked time.
        assertEquals("2019-03-08", text(row, R.id.logItemTime));
        assertEquals("城建", text(row, R.id.logItemtheme));
        assertEquals("否", text(row, R.id.logstatus));
    }

    /** Job 25: a log without a time toasts 请填写时间 and stays open. */
    @Test
    public void missingTimeIsRefused() {
        AddLogActivity add = openAdd(openLogs());
        type(add, R.id.logtitle, "老旧小区排水检查");
        type(add, R.id.logtheme, "城建");
        type(add, R.id.logremark, "待施工");
        click(add, R.id.title_text_right);
        assertEquals("请填写时间", lastToast());
        assertFalse(add.isFinishing());
    }

    /** Job 25: the log list comes back after a failed first load and after failed pages. */
    @Test
    public void logsRecoverFromFailures() {
        MainActivity main = loggedInMain("admin");
        click(main, R.id.relaMySelf);
        server.setDown(true);
        click(main, R.id.mylog);
        recovers(next(main, LogActivity.class).findViewById(R.id.LogList), 7);
    }

    /** Profile tab's log row; LogActivity kept by its controller so it can be resumed later. */
    private static ActivityController<LogActivity> openLogs() {
        MainActivity main = loggedInMain("admin");
        click(main, R.id.relaMySelf);
        click(main, R.id.mylog);
        // The intent is taken from MainActivity and the activity is built by hand so a controller
        // is kept for resuming later.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LogActivity> logs = Robolectric.buildActivity(LogActivity.class, intent).setup();
        XRecyclerView list = logs.get().findViewById(R.id.LogList);
        waitFor(() -> { idleFor(600); return list.getAdapter() != null; });
        // Five first-page logs plus the XRecyclerView header and footer rows.
        assertEquals(5 + 2, list.getAdapter().getItemCount());
        return logs;
    }

    private static AddLogActivity openAdd(ActivityController<LogActivity> logs) {
        click(logs.get(), R.id.title_img_right);
        AddLogActivity add = next(logs.get(), AddLogActivity.class);
        // Pausing and stopping LogActivity stands in for it going behind AddLogActivity, so a
        // later restart follows the real order.
        logs.pause().stop();
        return add;
    }

    private static int icon(AddLogActivity add, int id) {
        return Shadows.shadowOf(((ImageView) add.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
