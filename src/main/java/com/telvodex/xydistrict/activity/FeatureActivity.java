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
import com.telvodex.xydistrict.adapter.FeatureItemAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.FeatureBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.upload.ListData;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 香溪特色
 */

public class FeatureActivity extends BaseActivity {
    /**
     * Views below are bound by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.title_img_left)
    ImageView titleImgLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.featureView)
    XRecyclerView featureView;
    private FeatureItemAdapter adapter;
    /**
     * The adapter made in handler case INIT holds this list, so refresh and load-more change it in
     * place and only notify the adapter.
     */
    private List<FeatureBean.RowsBean> infoList = new ArrayList<>();

    // 偏移量
    private int offset = 0;
    // 每页条数
    private int limit = 5;

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in the inflated
     * layout. initView must come before initListener, which uses featureView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("香溪特色");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        featureView.setLayoutManager(layoutManager);
        featureView.setLoadingMoreEnabled(true);
        featureView.setRefreshProgressStyle(22);
        featureView.setLoadingMoreProgressStyle(25);
        featureView.setArrowImageView(R.mipmap.iconfont_downgrey);
        featureView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        featureView.getDefaultFootView().setLoadingHint("加载中...");
        featureView.getDefaultFootView().setNoMoreHint("加载完成");
    }

    /**
     * Loads the first page (offset 0, limit 5) with paging sent as JSON in the "data" field.
     * Unlike the factory list, no auth_user token is sent.
     */
    @Override
    public void initData() {
        ListData listData = new ListData();
        listData.setOffset(offset);     //偏移量
        listData.setLimit(limit);    //每页几条数据
        String dataLast = JSON.toJSONString(listData);
        FormBody formBody = new FormBody.Builder()
                .add("data", dataLast)
                .build();
        new PostTask<FeatureBean>(this, FeatureBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetFeaturesOfXiangxiList", formBody, true, new ResultListener<FeatureBean>() {
            @Override
            public void error(int errorCode) {
                ToastUtil.shortToast("获取数据失败");
                handler.sendEmptyMessageDelayed(ListType.INIT, 1000);
            }

            @Override
            public void succ(FeatureBean featureBean) {
                if (featureBean.isSuccess()) {
                    if (featureBean.getRows().size() > 0) {
                        infoList.addAll(featureBean.getRows());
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
     * Pull-to-refresh restarts paging at offset 0 once its rows replace the list. Load-more advances
     * offset by limit first, and back if the page fails, so pages of 5 start at 0, 5, 10. Both send
     * the same JSON "data" field as initData.
     */
    @Override
    public void initListener() {
        featureView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ListData listData = new ListData();
                listData.setOffset(0);     //偏移量
                listData.setLimit(limit);    //每页几条数据
                String dataLast = JSON.toJSONString(listData);
                FormBody formBody = new FormBody.Builder()
                        .add("data", dataLast)
                        .build();
                new PostTask<FeatureBean>(FeatureActivity.this, FeatureBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetFeaturesOfXiangxiList", formBody, true, new ResultListener<FeatureBean>() {
                    @Override
                    public void error(int errorCode) {
                        ToastUtil.shortToast("网络状态不佳");
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }

                    @Override
                    public void succ(FeatureBean featureBean) {
                        if (featureBean.isSuccess()) {
                            // The list is only replaced when the page has rows, so an empty
                            // refresh keeps the current rows.
                            if (featureBean.getRows().size() > 0) {
                                offset = 0;
                                infoList.clear();
                                infoList.addAll(featureBean.getRows());
                            }
                        }
                        // The refresh result reaches the handler at once, so the adapter is told
                        // of the new rows before the list can lay out the old count; load-more
                        // results take two seconds, the first page one.
                        handler.sendEmptyMessage(ListType.REFRESH);

                    }
                }).execute();
            }

            @Override
            public void onLoadMore() {
                // offset advances before the request is sent, and goes back if the page fails.
                offset = offset + limit;
                ListData listData = new ListData();
                listData.setOffset(offset);     //偏移量
                listData.setLimit(limit);    //每页几条数据
                String dataLast = JSON.toJSONString(listData);
                FormBody formBody = new FormBody.Builder()
                        .add("data", dataLast)
                        .build();
                new PostTask<FeatureBean>(FeatureActivity.this, FeatureBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetFeaturesOfXiangxiList", formBody, true, new ResultListener<FeatureBean>() {
                    @Override
                    public void error(int errorCode) {
                        ToastUtil.shortToast("网络状态不佳");
                        offset = offset - limit;
                        handler.sendEmptyMessageDelayed(ListType.NO, 2000);
                    }

                    @Override
                    public void succ(FeatureBean featureBean) {
                        if (featureBean.isSuccess()) {
                            if (featureBean.getRows().size() > 0) {
                                infoList.addAll(featureBean.getRows());
                                handler.sendEmptyMessageDelayed(ListType.MORE, 2000);

                            } else {
                                // An empty page posts ListType.NO, which ends the footer's loading
                                // state without touching the adapter.
                                handler.sendEmptyMessageDelayed(ListType.NO, 2000);
                            }
                        } else {
                            offset = offset - limit;
                            handler.sendEmptyMessageDelayed(ListType.NO, 2000);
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
                    adapter = new FeatureItemAdapter(infoList, FeatureActivity.this);
                    featureView.setAdapter(adapter);
                    break;
                case ListType.REFRESH:
                    if (featureView != null) {

                        featureView.refreshComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case ListType.MORE:
                    if (featureView != null) {

                        featureView.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.NO:
                    if (featureView != null) {
                        featureView.loadMoreComplete();
                    }
                    break;

            }
        }
    };

    /**
     * The back arrow in the title bar closes this screen.
     */
    @OnClick(R.id.title_img_left)
    public void onViewClicked() {
        finish();
    }
}
