/*
 * Shows a paged, pull-to-refresh list of party news fetched from a server five rows at a time.
 * Every request posts a fastjson-serialized ListData carrying offset and limit as the "data" form
 * field. Callbacks update infoList and then message the handler, which attaches the adapter on
 * INIT or tells the XRecyclerView to finish its refresh or load-more animation. initData loads the
 * first page once, pull-down replaces the list with page zero, and scrolling to the end appends
 * the next page. offset tracks the start of the last page requested.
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

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.PartyItemAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.PartyNews;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.upload.ListData;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class PartyListActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    XRecyclerView listView;

    /**
     * Passed to the adapter on INIT, so later additions and clears reach the screen once
     * notifyDataSetChanged runs.
     */
    private List<PartyNews.RowsBean> infoList = new ArrayList<>();
    private PartyItemAdapter adapter;
    /**
     * Start index of the most recently requested page; with limit 5, pages start at 0, 5, 10 and
     * so on.
     */
    private int offset = 0;
    private int limit = 5;
    private long refreshTime;
    private int times;
    /**
     * Created while the activity is constructed on the main thread, so every message is handled
     * there; msg.what picks which list update to perform.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ListType.INIT:
                    // REFRESH and MORE call notifyDataSetChanged on this adapter, so they rely on
                    // INIT having been handled first.
                    adapter = new PartyItemAdapter(infoList, PartyListActivity.this);
                    listView.setAdapter(adapter);
                    break;
                case ListType.REFRESH:
                    // listView is null once the binding's unbind() has run, and a delayed message
                    // can arrive after that.
                    if (listView != null) {
                        listView.refreshComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.MORE:
                    if (listView != null) {
                        listView.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // NO ends the load-more spinner without notifying the adapter, since no rows were
                // added.
                case ListType.NO:
                    if (listView != null) {
                        listView.loadMoreComplete();
                    }
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();

    }

    @Override
    public void initView() {

        title.setText("党建要闻");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);

        LinearLayoutManager dataManager = new LinearLayoutManager(this);
        dataManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(dataManager);

        // Turns on the footer that triggers onLoadMore when the list is scrolled to its end.
        listView.setLoadingMoreEnabled(true);
        listView.setRefreshProgressStyle(22);
        listView.setLoadingMoreProgressStyle(25);
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        listView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        listView.getDefaultFootView().setLoadingHint("加载中...");
        listView.getDefaultFootView().setNoMoreHint("加载完成");


    }

    @Override
    public void initData() {
        final ListData listData = new ListData();
        listData.setOffset(offset);
        listData.setLimit(limit);
        // fastjson builds the JSON string from ListData's getters; here it carries offset 0 and
        // limit 5 and is sent as the single form field "data".
        String json = JSON.toJSONString(listData);

        FormBody body = new FormBody.Builder()
                .add("data", json)
                .build();
        new PostTask<PartyNews>(this, PartyNews.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getPartyNewsManagementList",
                body, true, new ResultListener<PartyNews>() {
            @Override
            public void succ(PartyNews partyNews) {
                // Rows are appended only when the server reports success and returns at least one
                // row; otherwise infoList stays empty.
                if (partyNews.isSuccess() == true) {
                    if (partyNews.getRows().size() > 0) {
                        infoList.addAll(partyNews.getRows());
                    }
                }
                // 空页或失败也挂上列表，之后可以下拉刷新
                handler.sendEmptyMessageDelayed(ListType.INIT, 1);
            }

            @Override
            public void error(int net) {
                ToastUtil.shortToast("获取数据失败");
                handler.sendEmptyMessageDelayed(ListType.INIT, 1);
            }
        }).execute();
    }


    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void initListener() {
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                final ListData listData = new ListData();
                listData.setOffset(0);
                listData.setLimit(limit);
                String json = JSON.toJSONString(listData);

                FormBody body = new FormBody.Builder()
                        .add("data", json)
                        .build();
                new PostTask<PartyNews>(PartyListActivity.this, PartyNews.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getPartyNewsManagementList",
                        body, true, new ResultListener<PartyNews>() {
                    @Override
                    public void succ(PartyNews partyNews) {
                        if (partyNews.isSuccess() == true) {
                            if (partyNews.getRows().size() > 0) {
                                // offset and infoList are reset only when the refresh returns
                                // rows; an empty or unsuccessful refresh keeps the current list
                                // and paging position.
                                offset = 0;
                                infoList.clear();
                                infoList.addAll(partyNews.getRows());
                            }
                        }
                        // 立即通知列表（免得按旧条数取行），并收起刷新头
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }

                    @Override
                    public void error(int net) {
                        ToastUtil.shortToast("网络状态不佳");
                        // Sent on error as well as on success, so the refresh header collapses
                        // either way.
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }

                }).execute();
            }

            @Override
            public void onLoadMore() {
                // offset advances before the request so that the page asked for follows the last
                // one requested: after the first page at 0, this requests rows from offset 5.
                offset = offset + limit;
                final ListData listData = new ListData();
                listData.setOffset(offset);
                listData.setLimit(limit);
                String json = JSON.toJSONString(listData);

                FormBody body = new FormBody.Builder()
                        .add("data", json)
                        .build();
                new PostTask<PartyNews>(PartyListActivity.this, PartyNews.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getPartyNewsManagementList",
                        body, true, new ResultListener<PartyNews>() {
                    @Override
                    public void succ(PartyNews partyNews) {
                        if (partyNews.isSuccess() == true) {
                            if (partyNews.getRows().size() > 0) {
                                infoList.addAll(partyNews.getRows());
                                // The 2000 ms delay keeps the loading footer visible for two
                                // seconds before the new rows appear and the footer closes.
                                handler.sendEmptyMessageDelayed(ListType.MORE, 2000);
                            } else {
                                // An empty but successful page sends NO and keeps the advanced
                                // offset.
                                handler.sendEmptyMessageDelayed(ListType.NO, 2000);
                            }
                        } else {
                            // An unsuccessful reply undoes the advance: if a scroll moved offset
                            // from 5 to 10 and the server reports failure, offset returns to 5, so
                            // the next scroll asks for offset 10 again.
                            offset = offset - limit;
                            handler.sendEmptyMessageDelayed(ListType.NO, 2000);
                        }
                    }

                    @Override
                    public void error(int net) {
                        ToastUtil.shortToast("网络状态不佳");
                        // 这一页没取到，下次重取
                        offset = offset - limit;
                        handler.sendEmptyMessageDelayed(ListType.NO, 2000);
                    }

                }).execute();
            }
        });
    }
}
