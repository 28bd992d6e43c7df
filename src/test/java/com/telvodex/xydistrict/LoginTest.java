package com.telvodex.xydistrict;

import android.view.KeyEvent;

import com.telvodex.xydistrict.activity.LoginActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.bean.UserInfoBean;
import com.telvodex.xydistrict.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    /** Job 4: a good name and password store token, name and user row, and open MainActivity. */
    @Test
    public void loginStoresUserAndOpensMain() {
        final LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_et_username, "admin");
        type(login, R.id.login_et_password, "123456");
        click(login, R.id.login_img_login);
        waitFor(() -> login.isFinishing());
        assertFalse(SPUtils.getString("token").isEmpty());
        assertEquals("admin", SPUtils.getString("username"));
        UserInfoBean.RowsBean user = (UserInfoBean.RowsBean) SPUtils.getObj("userBean");
        assertEquals("admin", user.getUILoginName());
        assertEquals("管理员", user.getUICustomerType());
        next(login, MainActivity.class);
    }

    /** Job 4: a wrong password toasts 用户名密码不匹配 and stays on the login screen. */
    @Test
    public void wrongPasswordToasts() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_et_username, "admin");
        type(login, R.id.login_et_password, "654321");
        click(login, R.id.login_img_login);
        waitFor(() -> "用户名密码不匹配".equals(lastToast()));
        assertEquals("", SPUtils.getString("token"));
        assertFalse(login.isFinishing());
    }

    /** Job 4: an empty name or password sends nothing (no loading dialog, no answer). */
    @Test
    public void emptyFieldsSendNothing() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_et_username, "admin");
        click(login, R.id.login_img_login);
        type(login, R.id.login_et_username, "");
        type(login, R.id.login_et_password, "123456");
        click(login, R.id.login_img_login);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(lastToast());
        assertEquals("", SPUtils.getString("token"));
        assertFalse(login.isFinishing());
    }

    /** Job 4: the first back press toasts 再按一次后退键退出程序 and keeps the screen (the second would exit the process). */
    @Test
    public void firstBackAsksAgain() {
        LoginActivity login = start(LoginActivity.class);
        assertTrue(login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次后退键退出程序", lastToast());
        assertFalse(login.isFinishing());
        idleFor(2100); // let the 2 s window close, so no later back press exits the test process
    }
}
