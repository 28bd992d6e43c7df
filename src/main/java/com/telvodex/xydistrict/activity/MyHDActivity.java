/*
 * Shows the signed-in user's activity entries in a pull-to-refresh, load-more list, fetched a page
 * of five rows at a time by a form POST that carries the stored token. onCreate binds views, sets
 * up the title bar and list, starts the first fetch, then registers the refresh and load-more
 * listeners. The network callbacks only edit infoList and offset, then post a ListType code to the
 * handler, which attaches the adapter or tells the list that loading has ended. After INIT the
 * adapter and the callbacks share one infoList object, so in-place clears and appends appear after
 * notifyDataSetChanged.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.HDItemAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.HDListBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.FormBody;

public class MyHDActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    XRecyclerView myhdList;
    private HDItemAdapter adapter;
    /**
     * Replaced by a fresh list on the first successful load; after that it is only cleared or
     * appended to in place, because the adapter holds this same object.
     */
    private ArrayList<HDListBean.RowsBean> infoList = new ArrayList<>();
    /**
     * Row index of the page last requested. Load-more moves it by limit before sending and moves
     * it back when the page fails: with limit 5, the first load-more asks for offset 5 and the
     * next for 10, and a failure of the second returns it to 5.
     */
    private int offset = 0;
    /**
     * Page size sent with every request, including refresh.
     */
    private int limit = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hd);
        // Binding has to come before initView, which writes to the bound title and list fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("我的活动");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        initList();
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myhdList.setLayoutManager(layoutManager);
        myhdList.setLoadingMoreEnabled(true);
        myhdList.setRefreshProgressStyle(22);
        myhdList.setLoadingMoreProgressStyle(25);
        myhdList.setArrowImageView(R.mipmap.iconfont_downgrey);
        myhdList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        myhdList.getDefaultFootView().setLoadingHint("加载中...");
        myhdList.getDefaultFootView().setNoMoreHint("加载完成");
    }

    @Override
    public void initData() {
        // The first page uses the current offset, which is 0 when the activity is created.
        FormBody requestBody = new FormBody.Builder()
                .add("offset", offset + "")
                .add("limit", limit + "")
                .add("auth_user", SPUtils.getString("token"))
                .build();

        // The adapter is not attached in this callback; that happens only when the INIT message
        // reaches the handler.
        new PostTask<HDListBean>(this, HDListBean.class, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=GetMyActivityInformationList", requestBody, true, new ResultListener<HDListBean>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络状态不佳");
                // A failed first load still posts INIT after one second, so the list gets an
                // adapter over the empty initial list and pull-to-refresh can try again.
                handler.sendEmptyMessageDelayed(ListType.INIT, 1000);
            }

            @Override
            public void succ(HDListBean hdListBean) {
                if (hdListBean.isSuccess()) {
                    // No adapter exists before INIT, so swapping in a new list object is harmless
                    // here; later callbacks have to mutate the list instead.
                    infoList = new ArrayList<>();
                    if (hdListBean.getRows().size() != 0) {
                        for (int i = 0; i < hdListBean.getRows().size(); i++) {
                            infoList.add(hdListBean.getRows().get(i));
                        }
                    }
                } else {
                    ToastUtil.shortToast("暂无数据");
                }
                // 空页或失败也挂上列表，之后可以下拉刷新
                handler.sendEmptyMessageDelayed(ListType.INIT, 1000);
            }
        }).execute();
    }

    @Override
    public void initListener() {
        myhdList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for the first page whatever the current offset; offset
                // itself is reset only once the reply succeeds.
                FormBody requestBody = new FormBody.Builder()
                        .add("offset", "0")
                        .add("limit", limit + "")
                        .add("auth_user", SPUtils.getString("token"))
                        .build();

                new PostTask<HDListBean>(MyHDActivity.this, HDListBean.class, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=GetMyActivityInformationList", requestBody, true, new ResultListener<HDListBean>() {
                    @Override
                    public void error(int code) {
                        ToastUtil.shortToast("网络状态不佳");
                        // REFRESH is sent even on error so the refresh header stops spinning; the
                        // rows already shown stay as they are.
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }

                    @Override
                    public void succ(HDListBean hdListBean) {
                        if (hdListBean.isSuccess()) {
                            // Resetting here, not before the request, keeps the old paging
                            // position when the refresh fails.
                            offset = 0;
                            // clear() rather than a new list, because the adapter keeps a
                            // reference to this object and would go on showing the old rows.
                            infoList.clear();
                            if (hdListBean.getRows().size() != 0) {
                                for (int i = 0; i < hdListBean.getRows().size(); i++) {
                                    infoList.add(hdListBean.getRows().get(i));
                                }
                            }
                        }
                        // Sent whether or not the server reported success, so the refresh
                        // indicator always ends.
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }
                }).execute();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the body is built so the request asks for the next page; each
                // failure path below subtracts limit again.
                offset += limit;
                FormBody requestBody = new FormBody.Builder()
                        .add("offset", offset + "")
                        .add("limit", limit + "")
                        .add("auth_user", SPUtils.getString("token"))
                        .build();

                new PostTask<HDListBean>(MyHDActivity.this, HDListBean.class, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=GetMyActivityInformationList", requestBody, true, new ResultListener<HDListBean>() {
                    @Override
                    public void error(int code) {
                        ToastUtil.shortToast("网络状态不佳");
                        // Undoes the advance so the next load-more asks for the same page again.
                        offset -= limit;
                        handler.sendEmptyMessage(ListType.NO);
                    }

                    @Override
                    public void succ(HDListBean hdListBean) {
                        if (hdListBean.isSuccess()) {
                            if (hdListBean.getRows().size() != 0) {
                                for (int i = 0; i < hdListBean.getRows().size(); i++) {
                                    infoList.add(hdListBean.getRows().get(i));
                                }
                                // MORE ends the footer's loading state and redraws the appended
                                // rows, after a one-second delay.
                                handler.sendEmptyMessageDelayed(ListType.MORE, 1000);
                            } else {
                                // An empty page ends loading without a redraw, and offset stays
                                // one page ahead.
                                handler.sendEmptyMessageDelayed(ListType.NO, 1000);
                            }
                        } else {
                            offset -= limit;
                            handler.sendEmptyMessageDelayed(ListType.NO, 1000);
                        }
                    }
                }).execute();
            }
        });
    }

    /**
     * All list and adapter changes go through this handler, created on the thread that builds the
     * activity, so the network callbacks touch no views themselves.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ListType.INIT:
                    // The adapter keeps infoList itself, which is why later callbacks change that
                    // object in place instead of replacing it.
                    adapter = new HDItemAdapter(infoList, MyHDActivity.this, 1);
                    myhdList.setAdapter(adapter);
                    break;
                case ListType.REFRESH:
                    // Guards against the bound list field being null when a delayed message
                    // arrives.
                    if (myhdList != null) {
                        myhdList.refreshComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.MORE:
                    if (myhdList != null) {
                        myhdList.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // NO ends the footer's loading state without a redraw; it is used for errors,
                // unsuccessful replies and empty pages.
                case ListType.NO:
                    if (myhdList != null) {
                        myhdList.loadMoreComplete();
                    }
                    break;
            }
        }
    };


    /**
     * Bound to the back image's click by the view binding class; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
