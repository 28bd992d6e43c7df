/*
 * Declares the three setup steps a screen runs: find views, load data, attach listeners.
 */
package com.telvodex.xydistrict.listener;

/**
 * 页面初始化的三个步骤，由 BaseActivity 的子类实现。
 */
public interface InitListener {

    void initView();

    void initData();

    void initListener();
}
