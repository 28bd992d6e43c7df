/*
 * Navigation tests for MainActivity and the screens it opens. Covered: detail pages reached from
 * the Home list or started by intent, the login gate on the Interaction and Profile tabs, and tab
 * switching with colours and icons. Also covered are the Interaction menu per data level,
 * recreation without duplicate fragments, and closing screens before their list request is
 * answered. MainActivity's fragments are found by the tags "home", "dynamic" and "myself", which
 * several helpers and tests depend on.
 */
package com.telvodex.xydistrict;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvodex.xydistrict.activity.HomeDetailActivity;
import com.telvodex.xydistrict.activity.LoginActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.MySuggestActivity;
import com.telvodex.xydistrict.activity.MyYYActivity;
import com.telvodex.xydistrict.activity.NewAgeCivilizationActivity;
import com.telvodex.xydistrict.activity.PartyDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NavigationTest extends AppTestBase {

    /**
     * Reads a TextView's text by id, for the many label checks below.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Asserts the detail screen's caption, time, and HTML content with its picture loaded from the server. */
    private static void assertDetail(final PartyDetailActivity detail) {
        // Shared by the Home-row and intent tests, so both must yield the same caption, title,
        // minute-precision time and content.
        assertEquals("专项工作", text(detail, R.id.title));
        assertEquals("安全生产大检查", text(detail, R.id.party_title));
        assertEquals("2019-03-05 10:30", text(detail, R.id.party_time));
        final TextView content = detail.findViewById(R.id.party_content);
        assertTrue(content.getText().toString().contains("各工业园企业开展安全生产自查自纠。"));
        // The content is rendered from HTML, so the raw paragraph tags must not appear in the
        // text.
        assertFalse(content.getText().toString().contains("<p>"));
        // The picture loads asynchronously; a drawable level of 1 on the first ImageSpan is taken
        // as the sign that it has arrived.
        waitFor(() -> ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0].getDrawable().getLevel() == 1);
        Drawable picture = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0].getDrawable();
        assertTrue(picture.getBounds().width() > 0);
    }

    /** Job 2: a Home list row opens PartyDetailActivity with caption, minute time and the HTML content with its image. */
    @Test
    public void homeRowOpensPartyDetail() {
        MainActivity main = start(MainActivity.class);
        final ListView list = main.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        // Row index 2 holds the article that the detail assertions expect.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("安全生产大检查", ((TextView) row.findViewById(R.id.list_item_title)).getText().toString());
        row.findViewById(R.id.list_item_lin).performClick();
        assertDetail(next(main, PartyDetailActivity.class));
    }

    /** Job 31: HomeDetailActivity started by intent shows the same extras as PartyDetailActivity. */
    @Test
    public void homeDetailShowsExtras() {
        // The extras mirror what the server returns for that article, with the time as an ISO
        // timestamp containing 'T' and seconds, which the screen trims to minutes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailActivity.class)
                .putExtra("theme", "安全生产大检查")
                .putExtra("content", "<p>各工业园企业开展安全生产自查自纠。</p><p><img src=\"/XiangXi/upload/image/20190301/6368712000000000002.jpg\"></p>")
                .putExtra("time", "2019-03-05T10:30:00")
                .putExtra("title", "专项工作");
        assertDetail(start(HomeDetailActivity.class, intent));
    }

    /** Job 3: without a token the Interaction and Profile tabs open LoginActivity. */
    @Test
    public void tabsNeedLogin() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.relaDynamic);
        // Without a token, tapping a guarded tab finishes MainActivity and starts LoginActivity
        // instead.
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
        // A fresh MainActivity is needed because the first one has already finished.
        MainActivity again = start(MainActivity.class);
        click(again, R.id.relaMySelf);
        assertTrue(again.isFinishing());
        next(again, LoginActivity.class);
    }

    /** Job 3: with a token the tabs switch fragments and tab colours and icons. */
    @Test
    public void tabsSwitchWhenLoggedIn() {
        MainActivity main = loggedInMain("admin");
        // Selected tabs use the titlebg colour and unselected ones the init colour.
        int selected = main.getResources().getColor(R.color.titlebg);
        int normal = main.getResources().getColor(R.color.init);
        click(main, R.id.relaDynamic);
        assertTrue(fragment(main, "dynamic").isVisible());
        assertFalse(fragment(main, "home").isVisible());
        assertEquals(selected, ((TextView) main.findViewById(R.id.bottombarDynamicTx)).getCurrentTextColor());
        assertEquals(normal, ((TextView) main.findViewById(R.id.bottombarHomeTx)).getCurrentTextColor());
        assertIcon(main, R.id.bottombarDynamicImg, R.mipmap.tab_hudong_image_hover);
        assertIcon(main, R.id.bottombarHomeImg, R.mipmap.tab_zhuye_image_normal);
        click(main, R.id.relaMySelf);
        assertTrue(fragment(main, "myself").isVisible());
        assertFalse(fragment(main, "dynamic").isVisible());
        assertEquals(selected, ((TextView) main.findViewById(R.id.bottombarMySelfTx)).getCurrentTextColor());
        assertEquals(normal, ((TextView) main.findViewById(R.id.bottombarDynamicTx)).getCurrentTextColor());
        assertIcon(main, R.id.bottombarMySelfImg, R.mipmap.tab_geren_image_hover);
        click(main, R.id.relaHome);
        assertTrue(fragment(main, "home").isVisible());
        assertFalse(fragment(main, "myself").isVisible());
        assertIcon(main, R.id.bottombarHomeImg, R.mipmap.tab_zhuye_image_hover);
        assertFalse(main.isFinishing());
    }

    /**
     * Fragments are looked up by the tags MainActivity gives them when adding them.
     */
    private static Fragment fragment(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void assertIcon(MainActivity main, int viewId, int mipmap) {
        Drawable shown = ((ImageView) main.findViewById(viewId)).getDrawable();
        // Drawables loaded separately are distinct objects, so equality is checked on the constant
        // state shared by the same resource.
        assertEquals(main.getResources().getDrawable(mipmap).getConstantState(), shown.getConstantState());
    }

    /** Job 6: grid entry 1 opens NewAgeCivilizationActivity with its title; back closes it. */
    @Test
    public void civilizationOpensAndCloses() {
        MainActivity main = start(MainActivity.class);
        tapEntry(main, R.id.home_gridview, 1);
        NewAgeCivilizationActivity civ = next(main, NewAgeCivilizationActivity.class);
        assertEquals("新时代文明实践", text(civ, R.id.title));
        click(civ, R.id.title_img_left);
        assertTrue(civ.isFinishing());
    }

    /** Job 11: the Interaction tab shows four entries for admin and only the first two for data level 019999. */
    @Test
    public void interactionMenuByDataLevel() {
        // Admin sees all four entries, with 厂房管理 at index 3; the resident account is at data level
        // 019999 and sees only the first two.
        GridView admin = interactionGrid(loggedInMain("admin"));
        assertEquals(4, admin.getAdapter().getCount());
        assertEquals("厂房管理", entry(admin, 3));
        GridView resident = interactionGrid(loggedInMain("resident"));
        assertEquals(2, resident.getAdapter().getCount());
        assertEquals("服务预约", entry(resident, 0));
        assertEquals("意见反馈", entry(resident, 1));
    }

    /** Jobs 3, 20 and 21: a recreated screen (a rotation) shows its content once; the tabs start again from Home. */
    @Test
    public void recreatedScreensShowTheirContentOnce() {
        login("admin", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.relaMySelf);
        // After recreation, Profile had been selected, yet exactly one visible fragment must fill
        // the container, and it must be Home.
        main.recreate();
        assertEquals(1, shown(main.get(), R.id.framelayout));
        assertTrue(fragment(main.get(), "home").isVisible());
        // Each list screen is recreated once and must show exactly one visible fragment in its
        // layout.
        assertEquals(1, shown(Robolectric.buildActivity(MyYYActivity.class).setup().recreate().get(), R.id.yyLayout));
        assertEquals(1, shown(Robolectric.buildActivity(MySuggestActivity.class).setup().recreate().get(), R.id.suggLayout));
    }

    /** Jobs 1, 20 and 21: leaving Home, my bookings or my suggestions before the list arrives closes them quietly. */
    @Test
    public void leavingBeforeTheListArrivesIsQuiet() {
        login("admin", "123456");
        leaveBeforeAnswer(MainActivity.class);
        leaveBeforeAnswer(MyYYActivity.class);
        leaveBeforeAnswer(MySuggestActivity.class);
    }

    /**
     * Counts visible fragments placed in the given container; more than one means content was
     * added twice.
     */
    private static int shown(FragmentActivity screen, int container) {
        int n = 0;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getId() == container && f.isVisible()) n++;
        }
        return n;
    }

    /**
     * Creates and destroys the screen while holding the server's monitor, then lets a second of
     * real time pass so any late reply reaches the destroyed screen; the test passes only if
     * nothing throws meanwhile.
     */
    private void leaveBeforeAnswer(Class<? extends Activity> cls) {
        synchronized (server) { // the stand-in answers once the screen is gone
            Robolectric.buildActivity(cls).setup().pause().stop().destroy();
        }
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
    }

    private static GridView interactionGrid(MainActivity main) {
        click(main, R.id.relaDynamic);
        Fragment dynamic = fragment(main, "dynamic");
        // Checks that the Interaction fragment is showing, by its 互动 title, before returning its
        // grid.
        assertEquals("互动", ((TextView) dynamic.getView().findViewById(R.id.title)).getText().toString());
        return dynamic.getView().findViewById(R.id.dynamic_gridview);
    }

    private static String entry(GridView grid, int position) {
        // Builds the cell at that position from the adapter and returns its label.
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(R.id.homegrid_item_tx)).getText().toString();
    }
}
