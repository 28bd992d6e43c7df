/*
 * Settings screen whose back image and three clickable rows are connected by
 * SettingActivity_ViewBinding to onViewClicked. The rows cover a cache row that shows a success
 * toast, an about row that opens VersionActivity, and logout. initData and initListener have empty
 * bodies, because all the screen's actions are handled in onViewClicked.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.application.XYApp;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;

public class SettingActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;

    RelativeLayout mycache;
    RelativeLayout aboutSystem;
    TextView txExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();

    }

    @Override
    public void initView() {
        title.setText("设置");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    /**
     * Receives clicks from the four listeners attached in SettingActivity_ViewBinding and
     * dispatches on view id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.mycache://清除缓存
                ToastUtil.shortToast("清除成功");
                break;
            case R.id.aboutSystem://关于系统
                startActivity(VersionActivity.class);
                break;
            case R.id.tx_exit://退出
                // The SPUtils store, which other screens read the auth_user token from, is cleared
                // before the application's removeALLActivity runs and LoginActivity starts.
                SPUtils.clear();
                XYApp.getInstance().removeALLActivity();
                startActivity(LoginActivity.class);
                break;
        }
    }
}
