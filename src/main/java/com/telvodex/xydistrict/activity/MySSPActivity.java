/*
 * Shows the signed-in user's own entries from the getpatlist call in a pull-to-refresh, load-more
 * list, five rows per page, with a right title image that opens AddSSPActivity. onCreate binds
 * views, configures the title bar and list, starts the first fetch and then registers the loading
 * listener. Network callbacks only change infoList and offset and post a ListType code; the
 * handler attaches the adapter or ends the list's refresh and load-more states. After INIT the
 * adapter and callbacks share one infoList object, so in-place changes show after
 * notifyDataSetChanged.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.SSPItemAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.SSPListBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class MySSPActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    RelativeLayout titleLayout;
    XRecyclerView mysppList;
    ImageView titleImgRight;
    private SSPItemAdapter adapter;
    /**
     * Replaced by a new list on the first successful load; after that it is only cleared or
     * appended to, since the adapter holds this same object.
     */
    private List<SSPListBean.RowsBean> infoList = new ArrayList<>();
    /**
     * Row index of the page last requested: with limit 5, load-more asks for 5, then 10, and a
     * failed request moves it back by 5.
     */
    private int offset = 0;
    /**
     * Page size sent with every request, including refresh.
     */
    private int limit = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myssp);
        // Must run before initView, which writes to the bound title, image and list fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("我的随手拍");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        // The right title image is shown on this screen; its click goes through onViewClicked to
        // AddSSPActivity.
        titleImgRight.setImageResource(R.mipmap.cameracommon);
        titleImgRight.setVisibility(View.VISIBLE);
        initList();
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mysppList.setLayoutManager(layoutManager);
        mysppList.setLoadingMoreEnabled(true);
        mysppList.setRefreshProgressStyle(22);
        mysppList.setLoadingMoreProgressStyle(25);
        mysppList.setArrowImageView(R.mipmap.iconfont_downgrey);
        mysppList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mysppList.getDefaultFootView().setLoadingHint("加载中...");
        mysppList.getDefaultFootView().setNoMoreHint("加载完成");
    }

    @Override
    public void initData() {
        FormBody requestBody = new FormBody.Builder()
                .add("offset", offset + "")
                .add("limit", limit + "")
                .add("auth_user", SPUtils.getString("token"))
                .build();

        // The adapter is attached only when INIT reaches the handler, half a second after either
        // callback.
        new PostTask<SSPListBean>(this, SSPListBean.class, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=getpatlist", requestBody, true, new ResultListener<SSPListBean>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络状态不佳");
                // A failed first load still attaches the empty initial list, so pull-to-refresh
                // can try again.
                handler.sendEmptyMessageDelayed(ListType.INIT, 500);
            }

            @Override
            public void succ(SSPListBean bean) {
                // An unsuccessful reply shows no toast and leaves the initial empty list in place.
                if (bean.isSuccess()) {
                    // No adapter exists yet, so replacing the list object is harmless here; later
                    // callbacks mutate it instead.
                    infoList = new ArrayList<>();
                    if (bean.getRows().size() != 0) {
                        for (int i = 0; i < bean.getRows().size(); i++) {
                            infoList.add(bean.getRows().get(i));
                        }
                    }
                }
                // 空页或失败也挂上列表，之后可以下拉刷新
                handler.sendEmptyMessageDelayed(ListType.INIT, 500);
            }
        }).execute();
    }

    @Override
    public void initListener() {
        mysppList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for the first page; offset is reset only once the reply
                // succeeds.
                FormBody requestBody = new FormBody.Builder()
                        .add("offset", "0")
                        .add("limit", limit + "")
                        .add("auth_user", SPUtils.getString("token"))
                        .build();

                new PostTask<SSPListBean>(MySSPActivity.this, SSPListBean.class, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=getpatlist", requestBody, true, new ResultListener<SSPListBean>() {
                    @Override
                    public void error(int code) {
                        ToastUtil.shortToast("网络状态不佳");
                        // Sent on error too, so the refresh header stops; rows already shown are
                        // kept.
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }

                    @Override
                    public void succ(SSPListBean bean) {
                        if (bean.isSuccess()) {
                            // Reset only on success, so a failed refresh keeps the current paging
                            // position.
                            offset = 0;
                            // clear() rather than a new list, because the adapter references this
                            // object and would keep the old rows.
                            infoList.clear();
                            if (bean.getRows().size() != 0) {
                                for (int i = 0; i < bean.getRows().size(); i++) {
                                    infoList.add(bean.getRows().get(i));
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
                // Advanced before building the body so the request asks for the next page; each
                // failure path below subtracts limit again.
                offset += limit;
                FormBody requestBody = new FormBody.Builder()
                        .add("offset", offset + "")
                        .add("limit", limit + "")
                        .add("auth_user", SPUtils.getString("token"))
                        .build();

                new PostTask<SSPListBean>(MySSPActivity.this, SSPListBean.class, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=getpatlist", requestBody, true, new ResultListener<SSPListBean>() {
                    @Override
                    public void error(int code) {
                        ToastUtil.shortToast("网络状态不佳");
                        // Undoes the advance so the next load-more asks for the same page again.
                        offset -= limit;
                        handler.sendEmptyMessage(ListType.NO);
                    }

                    @Override
                    public void succ(SSPListBean bean) {
                        if (bean.isSuccess()) {
                            if (bean.getRows().size() != 0) {
                                for (int i = 0; i < bean.getRows().size(); i++) {
                                    infoList.add(bean.getRows().get(i));
                                }
                                // MORE ends the footer's loading state and redraws the appended
                                // rows after two seconds.
                                handler.sendEmptyMessageDelayed(ListType.MORE, 2000);
                            } else {
                                // An empty page ends loading without a redraw, and offset stays
                                // one page ahead.
                                handler.sendEmptyMessageDelayed(ListType.NO, 2000);
                            }
                        } else {
                            // An unsuccessful reply also undoes the advance, like a network error.
                            offset -= limit;
                            handler.sendEmptyMessageDelayed(ListType.NO, 2000);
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
                    // object in place.
                    adapter = new SSPItemAdapter(infoList, MySSPActivity.this);
                    mysppList.setAdapter(adapter);
                    break;
                case ListType.REFRESH:
                    // Guards against the bound list field being null when a delayed message
                    // arrives.
                    if (mysppList != null) {
                        mysppList.refreshComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.MORE:
                    if (mysppList != null) {
                        mysppList.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // NO ends the footer's loading state without a redraw; it is used for errors,
                // unsuccessful replies and empty pages.
                case ListType.NO:
                    if (mysppList != null) {
                        mysppList.loadMoreComplete();
                    }
                    break;
            }
        }
    };

    /**
     * Both title images are bound to this method, so the view id picks the action; a click from
     * any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.title_img_right:
                // startActivity taking a class is an inherited overload, not Android's Intent
                // form.
                startActivity(AddSSPActivity.class);
                break;
        }
    }
}
