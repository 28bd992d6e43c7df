/*
 * Shows the static "new era civilization practice" screen. initView sets the title and shows the
 * back image, whose click binding calls onViewClicked to close the activity; initData and
 * initListener do nothing.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;

public class NewAgeCivilizationActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_age_civilization);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("新时代文明实践");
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
     * Takes the clicked view because its binding passes it through; the argument itself is not
     * read.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
