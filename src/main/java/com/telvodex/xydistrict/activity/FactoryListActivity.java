/*
 * Shows a paged list of buildings fetched by POST from the getBuildingList endpoint, five rows at
 * a time, with pull-to-refresh and load-more. onCreate binds the views, configures the list,
 * requests the first page and then installs the loading listener. Each request callback edits the
 * shared infoList and offset, then posts a ListType code to handler. Only handler creates the
 * adapter and tells the list and adapter to end their refresh or load state. The back arrow in the
 * title bar finishes the activity.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.FactoryItemAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.FactoryBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.upload.ListData;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 厂房列表
 */

public class FactoryListActivity extends BaseActivity {

    @BindView(R.id.title_img_left)
    ImageView titleImgLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.factoryList)
    XRecyclerView factoryList;
    private FactoryItemAdapter adapter;
    /**
     * The adapter made in handler case INIT holds this list, so refresh and load-more change it in
     * place and only notify the adapter.
     */
    private List<FactoryBean.RowsBean> infoList;
    private long refreshTime;
    private int times;
    /**
     * Offset of the last requested page, shared by all three requests: onLoadMore moves it by
     * limit and a successful refresh resets it to 0.
     */
    private int offset = 0;// 默认偏移量是0
    private int limit = 5;// 每次加载5条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factorylist);
        // ButterKnife.bind must run before initView, which writes to title and titleImgLeft; until
        // binding those fields are null.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("厂房列表");

        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);

        initList();
    }

    /**
     * Sets a vertical linear layout with load-more turned on and the last refresh time shown in
     * the default header, and sets the footer's loading and no-more texts.
     */
    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        factoryList.setLayoutManager(layoutManager);
        factoryList.setLoadingMoreEnabled(true);
        factoryList.setRefreshProgressStyle(22);
        factoryList.setLoadingMoreProgressStyle(25);
        factoryList.setArrowImageView(R.mipmap.iconfont_downgrey);
        factoryList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        factoryList.getDefaultFootView().setLoadingHint("加载中...");
        factoryList.getDefaultFootView().setNoMoreHint("加载完成");
    }

    @Override
    public void initData() {
        // infoList is created here, before the first request, so the callbacks and the INIT case
        // in handler find a list to fill or hand to the adapter.
        infoList = new ArrayList<>();
        ListData listData = new ListData();
        listData.setOffset(offset);
        listData.setLimit(limit);
        // The first page sends offset and limit together as one JSON string in the form field
        // data, here with offset 0 and limit 5, plus the token saved under key token as auth_user.
        String dataLast = JSON.toJSONString(listData);
        FormBody requestBody = new FormBody.Builder()
                .add("data", dataLast)
                .add("auth_user", SPUtils.getString("token"))
                .build();

        new PostTask<FactoryBean>(this, FactoryBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getBuildingList", requestBody, true, new ResultListener<FactoryBean>() {
            @Override
            public void error(int errorCode) {
                ToastUtil.shortToast("网络状态不佳");
                handler.sendEmptyMessageDelayed(ListType.INIT, 1000);
            }

            @Override
            public void succ(FactoryBean factoryBean) {
                if (factoryBean.isSuccess()) {
                    if (factoryBean.getRows().size() > 0) {
                        infoList.addAll(factoryBean.getRows());
                    }
                }
                // ListType.INIT reaches the handler one second later on the main thread, where the
                // adapter is built over infoList; an empty or failed first page gets it too, so
                // the list can still be pulled to refresh.
                handler.sendEmptyMessageDelayed(ListType.INIT, 1000);
            }
        }).execute();
    }


    /**
     * Pull-to-refresh restarts paging at offset 0 once its answer replaces the list. Load-more
     * advances offset by limit before each request, and back if the page fails, so pages of 5 start
     * at 0, 5, 10.
     */
    @Override
    public void initListener() {
        factoryList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Unlike initData, refresh sends offset and limit as separate form fields rather
                // than a JSON data field, and offset is always 0 here.
                FormBody requestBody = new FormBody.Builder()
                        .add("offset", "0")
                        .add("limit", limit + "")
                        .add("auth_user", SPUtils.getString("token"))
                        .build();
                new PostTask<FactoryBean>(FactoryListActivity.this, FactoryBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getBuildingList", requestBody, true, new ResultListener<FactoryBean>() {
                    @Override
                    public void error(int errorCode) {
                        ToastUtil.shortToast("网络状态不佳");
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }

                    @Override
                    public void succ(FactoryBean factoryBean) {
                        // Only an answer with the success flag replaces the list, and it clears
                        // the list even when no rows come back; an answer without the flag keeps
                        // the old rows.
                        if (factoryBean.isSuccess()) {
                            offset = 0;
                            infoList.clear();
                            if (factoryBean.getRows().size() != 0) {
                                for (int i = 0; i < factoryBean.getRows().size(); i++) {
                                    infoList.add(factoryBean.getRows().get(i));
                                }
                            }
                        }
                        // Sent at once, so the adapter is told of the changed list before the
                        // list can lay out the old count; every outcome ends the refresh.
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }
                }).execute();
            }

            @Override
            public void onLoadMore() {
                // offset advances before the request is sent, and goes back if the page fails.
                offset += limit;
                // The request carries the already advanced offset as a form field, in the same
                // shape onRefresh uses.
                FormBody requestBody = new FormBody.Builder()
                        .add("offset", offset + "")
                        .add("limit", limit + "")
                        .add("auth_user", SPUtils.getString("token"))
                        .build();
                new PostTask<FactoryBean>(FactoryListActivity.this, FactoryBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getBuildingList", requestBody, true, new ResultListener<FactoryBean>() {
                    @Override
                    public void error(int errorCode) {
                        ToastUtil.shortToast("网络状态不佳");
                        // Undoing the step makes the next pull ask for the same page again; with
                        // offset 10, a failed call returns it to 5.
                        offset -= limit;
                        handler.sendEmptyMessageDelayed(ListType.NO, 1000);
                    }

                    @Override
                    public void succ(FactoryBean factoryBean) {
                        if (factoryBean.isSuccess()) {
                            if (factoryBean.getRows().size() != 0) {
                                for (int i = 0; i < factoryBean.getRows().size(); i++) {
                                    infoList.add(factoryBean.getRows().get(i));
                                }
                                // The new rows are appended after those already shown, and MORE
                                // arrives one second later to end the footer's loading and redraw
                                // the list.
                                handler.sendEmptyMessageDelayed(ListType.MORE, 1000);
                            } else {
                                // An empty page posts ListType.NO, which ends the footer's loading
                                // state without touching the adapter.
                                handler.sendEmptyMessageDelayed(ListType.NO, 1000);

                            }
                        } else {
                            // A page without the success flag is treated like a network error:
                            // offset goes back by limit so the same page is requested next time.
                            offset -= limit;
                            handler.sendEmptyMessageDelayed(ListType.NO, 1000);
                        }
                    }
                }).execute();
            }
        });
    }

    /**
     * Built without a Looper while the activity is constructed, so handleMessage runs on the main
     * thread. Codes: 1 first page ready, 2 refresh done, 3 rows appended, 4 no new rows or a failed
     * page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ListType.INIT:
                    // The adapter is created only here, once per INIT, and keeps the infoList
                    // reference; the REFRESH and MORE cases call notifyDataSetChanged on it.
                    adapter = new FactoryItemAdapter(infoList, FactoryListActivity.this);
                    factoryList.setAdapter(adapter);
                    break;
                case ListType.REFRESH:
                    // The null check skips the work once unbind has cleared factoryList, because a
                    // message can be delivered up to a second after it was posted.
                    if (factoryList != null) {

                        factoryList.refreshComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case ListType.MORE:
                    if (factoryList != null) {

                        factoryList.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.NO:
                    if (factoryList != null) {
                        factoryList.loadMoreComplete();
                    }
                    break;

            }
        }
    };


    /**
     * The binding class calls this when the back arrow in the title bar is clicked.
     */
    @OnClick(R.id.title_img_left)
    public void onViewClicked() {
        finish();
    }

}
