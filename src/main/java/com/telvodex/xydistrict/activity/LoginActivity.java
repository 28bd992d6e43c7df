/*
 * Signs a user in through two chained POST requests and then opens MainActivity. A click calls
 * onViewClicked, which reads the trimmed name and password and calls initData only if both pass
 * Util.isContent. initData posts the credentials and stores the returned token and name with
 * SPUtils; getUserInfo then reads that token back to fetch the profile, saves its first row as
 * "userBean", starts MainActivity and finishes. The back key goes through exit, which uses the
 * static isExit flag and mHandler so that only two presses within 2000 ms close the app.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.LoginBean;
import com.telvodex.xydistrict.bean.UserInfoBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.upload.LoginData;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.Util;

import okhttp3.FormBody;

public class LoginActivity extends BaseActivity {
    /**
     * Package-private rather than private, so the generated binding class can assign these views.
     */
    EditText loginEtUsername;
    EditText loginEtPassword;
    TextView loginImgLogin;
    private String userName, passWord;
    private static boolean isExit = false;//两秒内再按一次返回键则退出
    /**
     * Any message clears isExit; exit posts one 2000 ms after the first back press, which ends the
     * window for the second press.
     */
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // initData is not called here; the login request runs only from onViewClicked.
        initView();
        initListener();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        LoginData loginData = new LoginData();
        loginData.setUILoginName(userName);
        loginData.setUICode(passWord);
        final Gson gson = new Gson();
        // The credentials travel as one Gson JSON string in the form field "data", with the
        // password set as UICode.
        new PostTask<>(this, LoginBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=login", new FormBody.Builder()
                .add("data", gson.toJson(loginData))
                .build(), true, new ResultListener<LoginBean>() {
            @Override
            public void error(int errorCode) {
                ToastUtil.shortToast("网络状态不佳");
            }

            @Override
            public void succ(LoginBean loginBean) {
                if (loginBean.isSuccess()) {
                    // The token must be stored before getUserInfo runs, because getUserInfo reads
                    // it back from SPUtils for auth_user.
                    SPUtils.putString("token", loginBean.getData());
                    SPUtils.putString("username", userName);
                    getUserInfo();//登录成功，查询用户信息
                } else {
                    ToastUtil.shortToast("用户名密码不匹配");
                }

            }
        }).execute();
    }

    private void getUserInfo() {

        new PostTask<>(this, UserInfoBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getuserinformationlist", new FormBody.Builder()
                .add("auth_user", SPUtils.getString("token"))
                .add("search", userName)
                .build(), true, new ResultListener<UserInfoBean>() {
            @Override
            public void error(int errorCode) {
                ToastUtil.shortToast("网络请求失败");
            }

            @Override
            public void succ(UserInfoBean userInfoBean) {
                if (userInfoBean.isSuccess()) {
                    // A successful reply with no rows does nothing: no toast, no navigation, and
                    // the user stays on this screen.
                    if (userInfoBean.getRows().size() > 0) {
                        // Only the first matching row is kept as the signed-in user's profile.
                        SPUtils.putObj("userBean",userInfoBean.getRows().get(0));
                        //登录成功 调转到主界面
                        startActivity(MainActivity.class);
                        finish();

                    }
                }
            }
        }).execute();

    }

    public void onViewClicked() {
        userName = loginEtUsername.getText().toString().trim();
        passWord = loginEtPassword.getText().toString().trim();
        if (Util.isContent(userName)) {
            if (Util.isContent(passWord)) {
                initData();
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // The first press arms isExit and schedules its reset, and a second press before the reset
        // ends the process. Example: presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms
        // only show the toast twice.
        if (!isExit) {
            isExit = true;
            ToastUtil.shortToast("再按一次后退键退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            System.exit(0);
        }
    }

}
