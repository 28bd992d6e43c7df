/*
 * Gives empty bodies to the three BaseActivity setup hooks, so this screen adds no views, data or
 * listeners of its own.
 */
package com.telvodex.xydistrict.activity;

import com.telvodex.xydistrict.base.BaseActivity;

public class YYDetailActivity extends BaseActivity {

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
