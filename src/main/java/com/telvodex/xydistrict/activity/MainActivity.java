/*
 * Hosts the three bottom-bar tabs (home, work updates and personal center) as fragments in one
 * FrameLayout. initView builds the fragments array, whose order matches tags, and adds home.
 * onViewClicked then updates the current and previous index, recolors the bar with resetImg plus
 * one highlighted tab, and passes both fragments to switchContent, which hides the old one and
 * adds or shows the new one. The two non-home tabs need a non-empty token in SPUtils; without one
 * the user is sent to LoginActivity and this screen finishes.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.fragment.DynamicFragment;
import com.telvodex.xydistrict.fragment.HomeFragment;
import com.telvodex.xydistrict.fragment.MySelfFragment;
import com.telvodex.xydistrict.utils.PermissionHelper;
import com.telvodex.xydistrict.utils.SPUtils;

public class MainActivity extends BaseActivity {
    FrameLayout framelayout;
    ImageView bottombarHomeImg;
    TextView bottombarHomeTx;
    RelativeLayout relaHome;
    ImageView bottombarDynamicImg;
    TextView bottombarDynamicTx;
    RelativeLayout relaDynamic;
    ImageView bottombarMySelfImg;
    TextView bottombarMySelfTx;
    RelativeLayout relaMySelf;
    RelativeLayout activityMain;
    private Fragment mContent;
    private FragmentTransaction transaction;
    private HomeFragment fragmentHome;
    private DynamicFragment fragmentDynamic;
    private MySelfFragment fragmentMySelf;
    private FragmentManager manager;//管理片段，支持添加，移除，替换
    /**
     * Indexed the same way as tags: 0 home, 1 dynamic, 2 myself.
     */
    private Fragment[] fragments;
    /**
     * index is the selected tab and preIndex the one shown before the latest click; both start at
     * 0, meaning home.
     */
    private int index;
    private int preIndex;
    private boolean isDynamic = true;
    private boolean isMySelf = true;
    private String[] tags = {"home", "dynamic", "myself"}; //各fragment的标记

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        PermissionHelper.getInstance(this).initPermissionItem();//动态请求权限
        initView();
        initData();
        initListener();
    }


    @Override
    public void initView() {
        fragmentHome = new HomeFragment();
        fragmentDynamic = new DynamicFragment();
        fragmentMySelf=new MySelfFragment();
        fragments = new Fragment[]{fragmentHome, fragmentDynamic, fragmentMySelf};
        manager= getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // After a recreation the manager can still hold fragments from the earlier instance under
        // these tags; removing them in the same transaction that adds the new home leaves a single
        // set in the container, matching index 0.
        for (String tag : tags) {//重建时移除恢复的fragment，与index一样从首页开始
            Fragment restored = manager.findFragmentByTag(tag);
            if (restored != null) transaction.remove(restored);
        }
        transaction.add(R.id.framelayout, fragmentHome, tags[0]).commit();//添加主界面

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.relaHome://首页
                resetImg();
                bottombarHomeImg.setImageResource(R.mipmap.tab_zhuye_image_hover);
                bottombarHomeTx.setTextColor(getResources().getColor(R.color.titlebg));
                // Saving index before overwriting it gives switchContent the fragment to hide.
                preIndex = index;
                index = 0;
                switchContent(fragments[preIndex], fragments[index], 0);
                break;
            case R.id.relaDynamic://工作动态
                // An empty token means not signed in: the tab is not switched, LoginActivity
                // opens, and this activity finishes, which discards its fragments.
                if (SPUtils.getString("token").equals("")) {
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    resetImg();
                    bottombarDynamicImg.setImageResource(R.mipmap.tab_hudong_image_hover);
                    bottombarDynamicTx.setTextColor(getResources().getColor(R.color.titlebg));
                    preIndex = index;
                    index = 1;
                    switchContent(fragments[preIndex], fragments[index], 1);

                }
                break;
            case R.id.relaMySelf://个人中心
                if (SPUtils.getString("token").equals("")) {
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    resetImg();
                    bottombarMySelfImg.setImageResource(R.mipmap.tab_geren_image_hover);
                    bottombarMySelfTx.setTextColor(getResources().getColor(R.color.titlebg));
                    preIndex = index;
                    index = 2;
                    switchContent(fragments[preIndex], fragments[index], 2);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Puts every tab back to its normal icon and R.color.init text, so the caller only has to
     * highlight the selected one.
     */
    private void resetImg() {
        bottombarHomeImg.setImageResource(R.mipmap.tab_zhuye_image_normal);
        bottombarDynamicImg.setImageResource(R.mipmap.tab_hudong_image_normal);
        bottombarMySelfImg.setImageResource(R.mipmap.tab_geren_image_normal);

        bottombarHomeTx.setTextColor(getResources().getColor(R.color.init));
        bottombarDynamicTx.setTextColor(getResources().getColor(R.color.init));
        bottombarMySelfTx.setTextColor(getResources().getColor(R.color.init));
    }

    /**
     * 切换fragment
     */
    public void switchContent(Fragment from, Fragment to, int type) {
        // mContent starts null and then holds the fragment last switched to, so a click on the tab
        // already shown commits nothing.
        if (mContent != to ) {
            mContent = to;
            FragmentTransaction transaction = manager.beginTransaction();
            // Each fragment is added once under tags[type] and after that is only shown or hidden,
            // so its view and state survive tab changes. Example: from home, tapping myself with a
            // token gives preIndex 0 and index 2, hides home and adds myself tagged "myself";
            // tapping home again hides myself and shows the already-added home.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.framelayout, to, tags[type]).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    /**
     * Activity状态检测
     */
    private void stateCheck(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            FragmentTransaction transaction = manager.beginTransaction();
            mContent = fragmentHome;
            transaction.add(R.id.framelayout, mContent);
            transaction.commit();
        } else {
            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(tags[0]);
            DynamicFragment dynamicFragment = (DynamicFragment) getSupportFragmentManager().findFragmentByTag(tags[1]);
            MySelfFragment mySelfFragment= (MySelfFragment) getSupportFragmentManager().findFragmentByTag(tags[2]);
            getSupportFragmentManager().beginTransaction().show(homeFragment).hide(dynamicFragment).hide(mySelfFragment).commit();
        }
    }
}
