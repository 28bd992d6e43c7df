package com.telvodex.xydistrict.activity;

/**
 * 首页详情：与党建详情相同的页面(布局activity_partydetail)，由HomeDetailActivity_ViewBinding绑定控件
 */
public class HomeDetailActivity extends PartyDetailActivity {
}
