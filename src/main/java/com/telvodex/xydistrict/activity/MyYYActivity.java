/*
 * Shows the "my appointments" screen: a title bar whose back image closes the activity, and a
 * container that hosts a single YYFragment. onCreate inflates the layout, binds the views, then
 * runs initView, initData and initListener in that order. This order means the bound fields are
 * set before any of those methods touch the views.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.telvodex.xydistrict.fragment.YYFragment;

import java.util.ArrayList;
import java.util.List;

public class MyYYActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    RelativeLayout titleLayout;
    ViewPager yyViewPager;
    TabLayout yyTabLayout;
    FrameLayout yyLayout;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myyy);
        // Must come after setContentView, because the binding looks up views in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("我的预约");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.yyLayout) != null) return;//重建时已恢复
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added only on a first start. On recreation the fragment manager puts the
        // old one back into yyLayout, and adding another would stack a second copy.
        fragmentTransaction.add(R.id.yyLayout, new YYFragment().setAddress(0));
        fragmentTransaction.commit();

    }

    @Override
    public void initListener() {

    }

    /**
     * Target of the back image's click binding; it closes this screen.
     */
    public void onViewClicked() {
        finish();
    }
}
