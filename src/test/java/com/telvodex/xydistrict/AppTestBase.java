package com.telvodex.xydistrict;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.LoginActivity;
import com.telvodex.xydistrict.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Runs each test against a fresh backend stand-in, reached through the HTTP proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the app's network answers arrive. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Lets pending main-thread work and delayed messages of the given length run. */
    protected static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen that the given one opened last, started as the system would start it. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + cls.getSimpleName() + " to be opened, got " + intent);
        }
        return start(cls, intent);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idleFor(0);
    }

    /** Logs in through LoginActivity as a user would; returns once the app has opened MainActivity. */
    protected static void login(String name, String password) {
        final LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_et_username, name);
        type(login, R.id.login_et_password, password);
        click(login, R.id.login_img_login);
        waitFor(() -> login.isFinishing());
    }

    /** Logs in and opens the MainActivity that the login screen started. */
    protected static MainActivity loggedInMain(String user) {
        login(user, "123456");
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        return start(MainActivity.class, opened);
    }

    /** Presses the OK button of a shown date or time picker. */
    protected static void pressOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
    }

    /** Writes real pictures of the given names into the pictures folder and hands them all back from the photo picker that the form's add cell opens. */
    protected static void pickPhotos(Activity form, String... names) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        GridView grid = form.findViewById(R.id.dragGridView);
        tapEntry(form, R.id.dragGridView, grid.getCount() - 1);
        Intent picker = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        Shadows.shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** Waits until the list holds the given number of rows, then lets the screen's delayed list update run. */
    protected static void waitRows(final XRecyclerView list, final int rows) {
        waitFor(() -> {
            idleFor(100);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows + 2;
        });
        idleFor(2500);
    }

    /** Gives the list a short height, scrolls it to its last row and waits for the given number of rows. */
    protected static void loadMore(XRecyclerView list, int rows) {
        scrollToEnd(list);
        waitRows(list, rows);
    }

    /** Gives the list a short height and scrolls it to its last row, which asks for more. */
    protected static void scrollToEnd(XRecyclerView list) {
        list.getLayoutParams().height = 300;
        list.requestLayout();
        idleFor(100);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** Drags the list down from its top, as a pull-to-refresh, and waits for the given number of rows. */
    protected static void pullDown(XRecyclerView list, int rows) {
        drag(list);
        waitRows(list, rows);
    }

    /** Drags the list down from its top and lets go, which asks for a refresh. */
    protected static void drag(XRecyclerView list) {
        list.scrollToPosition(0);
        idleFor(100);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 50; y <= 320; y += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 320, 0));
        idleFor(0);
    }

    /** Whether the list still shows its refresh header or its loading footer. */
    protected static boolean busy(XRecyclerView list) {
        return list.getDefaultRefreshHeaderView().getLayoutParams().height > 0
                || list.getDefaultFootView().getVisibility() == View.VISIBLE;
    }

    /**
     * After a failed first load (server down): a pull-down fills the list; a failing load-more and a failing
     * refresh stop their spinners and lose no page; a refresh to fewer rows than shown can be scrolled at once.
     */
    protected void recovers(final XRecyclerView list, int all) {
        waitFor(() -> { idleFor(100); return list.getAdapter() != null; });
        server.setDown(false);
        pullDown(list, 5);
        server.setDown(true);
        scrollToEnd(list);
        waitFor(() -> { idleFor(100); return !busy(list); });
        server.setDown(false);
        loadMore(list, all);
        server.setDown(true);
        drag(list);
        waitFor(() -> { idleFor(100); return !busy(list); });
        server.setDown(false);
        scrollToEnd(list);
        waitFor(() -> { idleFor(100); return !busy(list); });
        assertEquals(all + 2, list.getAdapter().getItemCount());
        drag(list);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        list.scrollBy(0, 2000);
    }

    /** With no records of the given kind left on the server, a pull-down empties the list and its spinner stops. */
    protected void refreshesToEmpty(XRecyclerView list, String kind) {
        server.clear(kind);
        pullDown(list, 0);
        waitFor(() -> { idleFor(100); return !busy(list); });
    }

    /** The shown view of the given data row, scrolled into sight. */
    protected static View row(XRecyclerView list, int row) {
        list.scrollToPosition(row + 1);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(row + 1).itemView;
    }

    /** Taps an entry of a menu grid, as the user picks it. */
    protected static void tapEntry(Activity screen, int gridId, int position) {
        GridView grid = screen.findViewById(gridId);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
