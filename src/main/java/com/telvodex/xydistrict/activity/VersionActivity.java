/*
 * Shows an about screen: the title bar gets a back arrow, and the version text comes from
 * Util.getVersionName(). Taps on the back arrow or either of two rows reach onViewClicked through
 * the binding class. The back arrow closes the screen, and each row opens PlayWebActivity with a
 * page address and a heading.
 */
package com.telvodex.xydistrict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.utils.Util;

public class VersionActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    TextView version;
    LinearLayout lin_yh;
    LinearLayout lin_ys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        title.setText("关于");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        version.setText(Util.getVersionName());

    }

    /**
     * Chooses by view id. The two row cases differ only in the url and title extras that
     * PlayWebActivity receives.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.lin_yh:
                intent = new Intent();
                intent.putExtra("url", "http://www.vendor-site.example/yhzc.html");
                intent.putExtra("title", "用户协议");
                intent.setClass(this, PlayWebActivity.class);
                startActivity(intent);
                break;
            case R.id.lin_ys:
                intent = new Intent();
                intent.putExtra("url", "http://www.vendor-site.example/xxyinsi.html");
                intent.putExtra("title", "隐私政策");
                intent.setClass(this, PlayWebActivity.class);
                startActivity(intent);

                break;
        }
    }
}
