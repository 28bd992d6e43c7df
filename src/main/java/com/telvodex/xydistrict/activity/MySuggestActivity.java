/*
 * Shows the user's suggestions by placing one MySuggestionFragment, built with setAddress(0), in
 * the suggLayout container under a title bar with a back image. onCreate binds views, sets the
 * title, then adds the fragment unless one is already in the container. No listeners are
 * registered by initListener.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.FragmentAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.fragment.MySuggestionFragment;

import java.util.ArrayList;
import java.util.List;

public class MySuggestActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    RelativeLayout titleLayout;
    TabLayout suggTabLayout;
    ViewPager suggViewPager;
    FrameLayout suggLayout;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysuggest);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("我的建议");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // After a configuration change the fragment manager restores the fragment into suggLayout
        // itself, so adding again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.suggLayout) != null) return;//重建时已恢复
        // setAddress returns a MySuggestionFragment, so the call can be chained onto the
        // constructor.
        MySuggestionFragment fragment = new MySuggestionFragment().setAddress(0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.suggLayout, fragment);
        // commit schedules the add; the fragment is attached when the transaction runs, not when
        // this call returns.
        transaction.commit();
    }

    @Override
    public void initListener() {

    }

    public void onViewClicked() {
        finish();
    }
}
