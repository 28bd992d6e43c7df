package com.telvodex.xydistrict;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.AddHDActivity;
import com.telvodex.xydistrict.activity.HDActivity;
import com.telvodex.xydistrict.activity.ImageShowActivity;
import com.telvodex.xydistrict.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewActivityTest extends AppTestBase {

    /** Job 9: a new activity with a picked photo is compressed, uploaded, saved and shown in HDActivity with its picture. */
    @Test
    public void activityWithPhotoIsSavedAndListed() throws IOException {
        MainActivity main = loggedInMain("admin");
        AddHDActivity add = openAdd(main);
        pickPhotos(add, "photo.png");
        GridView grid = add.findViewById(R.id.dragGridView);
        assertEquals(2, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(300, ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.image_item_img)).getDrawable()).getBitmap().getWidth());
        grid.performItemClick(cell, 0, 0);
        ImageShowActivity show = next(add, ImageShowActivity.class);
        assertEquals(1, ((ViewPager) show.findViewById(R.id.imageShowPager)).getAdapter().getCount());

        submit(add);
        assertEquals(1, add.getCacheDir().list((dir, name) -> name.startsWith("luban_")).length);

        XRecyclerView list = openList(main).findViewById(R.id.myhdList);
        View row = row(list, 0);
        assertEquals("社区义诊", ((TextView) row.findViewById(R.id.hd_item_theme)).getText().toString());
        assertEquals("2019-04-20 09:00", ((TextView) row.findViewById(R.id.hd_item_time)).getText().toString());
        ImageView picture = row.findViewById(R.id.hd_item_oneimage);
        waitFor(() -> { idleFor(200); return picture.getDrawable() instanceof BitmapDrawable; });
        assertEquals(600, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    /** Job 9: a second pick round answers with the whole selection (A, then A and B); preview and save hold each photo once. */
    @Test
    public void secondPickKeepsEachPhotoOnce() throws IOException {
        MainActivity main = loggedInMain("admin");
        AddHDActivity add = openAdd(main);
        pickPhotos(add, "a.png");
        pickPhotos(add, "a.png", "b.png");
        assertEquals(2, preview(add).size());
        submit(add);
        assertEquals(2, savedPictures(main));
    }

    /** Job 9: with nine photos the last cell turns the delete badges on; a removed photo leaves the preview and the upload. */
    @Test
    public void removedPhotoIsNotUploaded() throws IOException {
        MainActivity main = loggedInMain("admin");
        AddHDActivity add = openAdd(main);
        pickPhotos(add, "1.png", "2.png", "3.png", "4.png", "5.png", "6.png", "7.png", "8.png", "9.png");
        tapEntry(add, R.id.dragGridView, 9);
        GridView grid = add.findViewById(R.id.dragGridView);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.image_item_del).performClick();
        ArrayList<String> shown = preview(add);
        assertEquals(8, shown.size());
        assertTrue(shown.get(0).endsWith("/2.png"));
        submit(add);
        assertEquals(8, savedPictures(main));
    }

    /** Job 9: a phone number that breaks the mobile rule toasts 请填写正确的联系方式 and nothing is sent. */
    @Test
    public void badPhoneIsRefused() {
        AddHDActivity add = openAdd(loggedInMain("admin"));
        type(add, R.id.addHD_theme, "社区义诊");
        type(add, R.id.addHD_phone, "1391234");
        type(add, R.id.sspContent, "周六上午在社区服务中心举行义诊。");
        ((TextView) add.findViewById(R.id.addHD_time)).setText("2019-04-20 09:00");
        click(add, R.id.title_text_right);
        assertEquals("请填写正确的联系方式", lastToast());
        assertFalse(add.isFinishing());
    }

    /** Job 9: a picked photo that is gone, then a failed upload, are told and leave 上传 tappable; the next try saves. */
    @Test
    public void failedUploadCanBeSentAgain() throws IOException {
        AddHDActivity add = openAdd(loggedInMain("admin"));
        pickPhotos(add, "photo.png");
        new File(add.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.png").delete();
        fill(add);
        for (int round = 0; round < 2; round++) {
            ShadowToast.reset();
            click(add, R.id.title_text_right);
            waitFor(() -> { idleFor(200); return "图片上传失败".equals(lastToast()); });
            assertTrue(add.findViewById(R.id.title_text_right).isClickable());
            pickPhotos(add, "photo.png");
            server.setDown(round == 0);
        }
        click(add, R.id.title_text_right);
        waitFor(() -> { idleFor(200); return add.isFinishing(); });
    }

    /** Fills the form as a user would and saves it; returns once the form has closed. */
    private static void submit(AddHDActivity add) {
        fill(add);
        click(add, R.id.title_text_right);
        waitFor(() -> { idleFor(200); return add.isFinishing(); });
        assertEquals("上传成功", lastToast());
    }

    private static void fill(AddHDActivity add) {
        type(add, R.id.addHD_theme, "社区义诊");
        type(add, R.id.addHD_phone, "13912345678");
        type(add, R.id.sspContent, "周六上午在社区服务中心举行义诊。");
        click(add, R.id.addHD_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2019, 3, 20);
        pressOk(date);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 0);
        pressOk(time);
    }

    /** The photos that a tap on the first picked photo hands to ImageShowActivity. */
    private static ArrayList<String> preview(AddHDActivity add) {
        tapEntry(add, R.id.dragGridView, 0);
        return next(add, ImageShowActivity.class).getIntent().getStringArrayListExtra("list");
    }

    /** The pictures shown in the newest activity's row of HDActivity. */
    private static int savedPictures(MainActivity main) {
        View row = row(openList(main).findViewById(R.id.myhdList), 0);
        return ((ViewGroup) row.findViewById(R.id.hd_item_layout)).getChildCount();
    }

    /** Home grid entry 3 opens HDActivity; its list once loaded. */
    private static HDActivity openList(MainActivity main) {
        tapEntry(main, R.id.home_gridview, 3);
        HDActivity hd = next(main, HDActivity.class);
        XRecyclerView list = hd.findViewById(R.id.myhdList);
        waitFor(() -> { idleFor(100); return list.getAdapter() != null; });
        return hd;
    }

    private static AddHDActivity openAdd(MainActivity main) {
        HDActivity hd = openList(main);
        click(hd, R.id.title_img_right);
        return next(hd, AddHDActivity.class);
    }

}
