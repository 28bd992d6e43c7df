/*
 * End-to-end booking tests run against the test server from AppTestBase. Most go through the
 * Interaction tab to YYActivity, pick a service, and fill in AddYYActivity, whose submit button is
 * the title bar's right text. The saved booking is then read back from MyYYActivity's
 * XRecyclerView. Paging, pull-down refresh and recovery after failed loads use the base class's
 * helpers, and each test starts from its own login.
 */
package com.telvodex.xydistrict;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.AddYYActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.MyYYActivity;
import com.telvodex.xydistrict.activity.YYActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BookingTest extends AppTestBase {

    /** Job 12 and 20: a service picked in YYActivity is booked in AddYYActivity and then listed in MyYYActivity. */
    @Test
    public void bookingIsSavedAndListed() {
        MainActivity main = loggedInMain("admin");
        AddYYActivity add = openBooking(main);
        // The form arrives prefilled with the business type and service picked in openBooking
        // (group 1, child 1).
        assertEquals("民政服务", ((TextView) add.findViewById(R.id.ywlb)).getText().toString());
        assertEquals("残疾证办理", ((TextView) add.findViewById(R.id.fwlb)).getText().toString());
        type(add, R.id.name, "张三");
        type(add, R.id.card, "320506199505051234");
        type(add, R.id.phone, "13800001111");
        // Tapping the time field opens a date dialog, and confirming it opens a time dialog, so
        // each is fetched as the latest dialog right after the step that shows it.
        click(add, R.id.time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 4 here is shown as 05 in the assertion
        // below.
        date.updateDate(2099, 4, 6);
        pressOk(date);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        pressOk(time);
        assertEquals("2099-05-06 10:30", ((TextView) add.findViewById(R.id.time)).getText().toString());
        click(add, R.id.title_text_right);
        // Submitting is asynchronous, so the toast is only checked once the form has finished
        // itself.
        waitFor(add::isFinishing);
        assertEquals("预约成功", lastToast());

        click(main, R.id.relaMySelf);
        click(main, R.id.myappoint);
        // The new booking must appear in the list for the same user right after saving.
        MyYYActivity mine = next(main, MyYYActivity.class);
        XRecyclerView list = mine.findViewById(R.id.myyy_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3 + 2, list.getAdapter().getItemCount());
        // The booking just made is expected as the first row, ahead of the user's earlier ones.
        View row = row(list, 0);
        assertEquals("残疾证办理", ((TextView) row.findViewById(R.id.business_handle)).getText().toString());
        assertEquals("张三", ((TextView) row.findViewById(R.id.name_appoint)).getText().toString());
        assertEquals("2099-05-06 10:30", ((TextView) row.findViewById(R.id.time_appoint)).getText().toString());
    }

    /** Job 20: a user with seven bookings sees five in MyYYActivity, load-more shows the other two, refresh goes back to five. */
    @Test
    public void myBookingsPageAndRefresh() {
        MainActivity main = loggedInMain("resident");
        click(main, R.id.relaMySelf);
        click(main, R.id.myappoint);
        XRecyclerView list = next(main, MyYYActivity.class).findViewById(R.id.myyy_list);
        // The resident has seven bookings, so the first page holds five and load-more brings the
        // last two.
        waitRows(list, 5);
        loadMore(list, 7);
        // Row index 5 is the first row of the second page.
        assertEquals("医疗保险办理", ((TextView) row(list, 5).findViewById(R.id.business_handle)).getText().toString());
        pullDown(list, 5);
    }

    /** Job 20: my bookings come back after a failed first load and after failed pages. */
    @Test
    public void myBookingsRecoverFromFailures() {
        MainActivity main = loggedInMain("resident");
        click(main, R.id.relaMySelf);
        // The server is taken down before the list opens, so the very first load fails.
        server.setDown(true);
        click(main, R.id.myappoint);
        recovers(next(main, MyYYActivity.class).findViewById(R.id.myyy_list), 7);
    }

    /** Job 12: a booking with a missing field toasts 请将信息补充完整 and stays open. */
    @Test
    public void missingFieldIsRefused() {
        // Only the name is filled in, so the form check fails before anything is sent.
        AddYYActivity add = openBooking(loggedInMain("admin"));
        type(add, R.id.name, "张三");
        click(add, R.id.title_text_right);
        assertEquals("请将信息补充完整", lastToast());
        // A refused form must stay open for the user to complete it.
        assertFalse(add.isFinishing());
    }

    /** Interaction tab, first entry, then the second service of the second business type. */
    private static AddYYActivity openBooking(MainActivity main) {
        // Logged-in users only; the Interaction tab's first grid entry leads to YYActivity.
        click(main, R.id.relaDynamic);
        tapEntry(main, R.id.dynamic_gridview, 0);
        YYActivity yy = next(main, YYActivity.class);
        ExpandableListView types = yy.findViewById(R.id.expandlistview);
        // The service groups arrive asynchronously; three business types are expected.
        waitFor(() -> types.getExpandableListAdapter() != null);
        assertEquals(3, types.getExpandableListAdapter().getGroupCount());
        // The group is expanded first, then a fresh child view for the second service is built
        // from the adapter and its child_layout clicked directly.
        types.expandGroup(1);
        types.getExpandableListAdapter().getChildView(1, 1, true, null, types).findViewById(R.id.child_layout).performClick();
        return next(yy, AddYYActivity.class);
    }

}
