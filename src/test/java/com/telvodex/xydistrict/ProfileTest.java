package com.telvodex.xydistrict;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telvodex.xydistrict.activity.LogActivity;
import com.telvodex.xydistrict.activity.LoginActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.MyHDActivity;
import com.telvodex.xydistrict.activity.MySSPActivity;
import com.telvodex.xydistrict.activity.MySuggestActivity;
import com.telvodex.xydistrict.activity.MyYYActivity;
import com.telvodex.xydistrict.activity.PlayWebActivity;
import com.telvodex.xydistrict.activity.SettingActivity;
import com.telvodex.xydistrict.activity.VersionActivity;
import com.telvodex.xydistrict.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends AppTestBase {

    /** Logs in, opens the MainActivity that the login screen started and switches to the Profile tab. */
    private MainActivity profileTab(String user) {
        login(user, "123456");
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = start(MainActivity.class, opened);
        click(main, R.id.relaMySelf);
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Job 18: the Profile tab shows login name and type, each row opens its screen, and data level 019999 has no log row. */
    @Test
    public void profileRowsOpenScreens() {
        MainActivity main = profileTab("admin");
        assertEquals("admin", text(main, R.id.tx_nicheng));
        assertEquals("管理员", text(main, R.id.tx_type));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mylog).getVisibility());
        click(main, R.id.myactivity);
        next(main, MyHDActivity.class);
        click(main, R.id.myappoint);
        next(main, MyYYActivity.class);
        click(main, R.id.myfeedback);
        next(main, MySuggestActivity.class);
        click(main, R.id.mytakephoto);
        next(main, MySSPActivity.class);
        click(main, R.id.mylog);
        next(main, LogActivity.class);
        click(main, R.id.mysetting);
        next(main, SettingActivity.class);

        MainActivity resident = profileTab("resident");
        assertEquals("resident", text(resident, R.id.tx_nicheng));
        assertEquals("居民", text(resident, R.id.tx_type));
        assertEquals(View.GONE, resident.findViewById(R.id.mylog).getVisibility());
    }

    /** Job 26: settings clears the cache with a toast, opens About, and 退出 clears data, closes all screens and opens login. */
    @Test
    public void settingsCacheAboutAndExit() {
        MainActivity main = profileTab("admin");
        click(main, R.id.mysetting);
        SettingActivity setting = next(main, SettingActivity.class);
        assertEquals("设置", text(setting, R.id.title));
        click(setting, R.id.mycache);
        assertEquals("清除成功", lastToast());
        click(setting, R.id.aboutSystem);
        VersionActivity about = next(setting, VersionActivity.class);
        click(setting, R.id.tx_exit);
        assertEquals("", SPUtils.getString("token"));
        assertEquals(null, SPUtils.getObj("userBean"));
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        assertTrue(about.isFinishing());
        next(setting, LoginActivity.class);
    }

    /** Opens VersionActivity as the app does: Profile tab → 设置 → 关于. */
    private VersionActivity openAbout() {
        MainActivity main = profileTab("admin");
        click(main, R.id.mysetting);
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.aboutSystem);
        return next(setting, VersionActivity.class);
    }

    /** Job 27: About shows the version name; the agreement and privacy rows open PlayWebActivity with url and title. */
    @Test
    public void aboutShowsVersionAndOpensPages() {
        VersionActivity about = openAbout();
        assertEquals("关于", text(about, R.id.title));
        assertEquals("1.0", text(about, R.id.version));
        click(about, R.id.lin_yh);
        PlayWebActivity agreement = next(about, PlayWebActivity.class);
        assertEquals("http://www.vendor-site.example/yhzc.html", agreement.getIntent().getStringExtra("url"));
        assertEquals("用户协议", text(agreement, R.id.title));
        click(about, R.id.lin_ys);
        PlayWebActivity privacy = next(about, PlayWebActivity.class);
        assertEquals("http://www.vendor-site.example/xxyinsi.html", privacy.getIntent().getStringExtra("url"));
        assertEquals("隐私政策", text(privacy, R.id.title));
    }

    /** Job 28: PlayWebActivity loads its url in WebViewMod; the loading dialog shows on page start (again on a redirect) and goes on finish. */
    @Test
    public void webPageLoadsWithDialog() {
        VersionActivity about = openAbout();
        click(about, R.id.lin_yh);
        PlayWebActivity web = next(about, PlayWebActivity.class);
        String url = "http://www.vendor-site.example/yhzc.html";
        WebView webView = web.findViewById(R.id.webView);
        ShadowWebView shadow = Shadows.shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        WebViewClient client = shadow.getWebViewClient();
        client.onPageStarted(webView, url, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        client.onPageStarted(webView, url, null); // a redirect starts the page again
        client.onPageFinished(webView, url);
        assertFalse(loading.isShowing());
        assertEquals("javascript:try{autoplay();}catch(e){}", shadow.getLastLoadedUrl());
    }
}
