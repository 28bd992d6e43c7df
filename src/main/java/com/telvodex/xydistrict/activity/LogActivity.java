/*
 * Shows a paged list of work log entries, with pull-to-refresh and load-more. Each request sends
 * offset and limit as JSON from ListData in a single data form field, with the stored token. The
 * raw response string is parsed into LogBean with fastjson. The first page is reloaded on every
 * onResume, so the list is rebuilt each time the screen comes back to the front. Callbacks change
 * the shared infoList and post ListType messages, and the handler attaches or notifies the
 * adapter.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.LogAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.LogBean;
import com.telvodex.xydistrict.okhttp.PostTaskToString;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.upload.ListData;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 日志
 */
public class LogActivity extends BaseActivity {

    /**
     * Assigned by LogActivity_ViewBinding during ButterKnife.bind and nulled by its unbind.
     */
    ImageView titleImgLeft;
    TextView title;
    ImageView titleImgRight;
    XRecyclerView LogList;
    private LogAdapter adapter;
    /**
     * Start of the last requested page; onResume and a successful refresh reset it to 0, and
     * load-more moves it by limit.
     */
    private int offset = 0;
    private int limit = 5;
    /**
     * The same list object is kept for the screen's lifetime; it is only cleared or appended to,
     * so every adapter built from it shares it.
     */
    private List<LogBean.RowsBean> infoList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        ButterKnife.bind(this);
        // initData is not called here; onResume, which follows onCreate, makes the first request.
        initView();
        initListener();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to 0 makes every resume reload the first page; later load-mores continue from
        // there.
        offset = 0;
        initData();
    }
    @Override
    public void initView() {
        title.setText("工作日志");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        titleImgRight.setImageResource(R.mipmap.cameracommon);
        titleImgRight.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        LogList.setLayoutManager(layoutManager);
        LogList.setLoadingMoreEnabled(true);
        LogList.setRefreshProgressStyle(22);
        LogList.setLoadingMoreProgressStyle(25);
        LogList.setArrowImageView(R.mipmap.iconfont_downgrey);
        LogList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        LogList.getDefaultFootView().setLoadingHint("加载中...");
        LogList.getDefaultFootView().setNoMoreHint("加载完成");
    }
    @Override
    public void initData() {
        ListData data = new ListData();
        data.setOffset(offset);
        data.setLimit(limit);
        // The ListData object is serialized to a JSON string and sent as the data field.
        String s = JSON.toJSONString(data);
        final FormBody formBody = new FormBody.Builder()
                .add("data", s)
                .add("auth_user", SPUtils.getString("token"))
                .build();
        PostTaskToString task = new PostTaskToString(this,
                "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetWorkLogList", formBody
                , false, new ResultListener<String>() {
            @Override
            public void error(int statusCode) {
                ToastUtil.shortToast("网络状态不佳");
                // After a network error, INIT attaches an adapter over the current list 500 ms
                // later.
                handler.sendEmptyMessageDelayed(ListType.INIT,500);
            }

            @Override
            public void succ(String s) {
                // Only when Util.isContent accepts the body is the list replaced and INIT sent;
                // otherwise no message is sent and the current adapter stays.
                if (Util.isContent(s)){
                    // Cleared in place before parsing, so a server failure leaves the list empty
                    // rather than stale.
                    infoList.clear();
                    LogBean logBean = JSON.parseObject(s,LogBean.class);
                    if (logBean.isSuccess()){
                        infoList.addAll(logBean.getRows());
                    }
                    // 列表已变，立即挂上（失败也挂上，之后可以下拉刷新）
                    handler.sendEmptyMessage(ListType.INIT);
                }
            }
        });
        task.execute();
    }

    //Handle方法
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ListType.INIT:
                    // Each INIT builds a new adapter over infoList, so each resume replaces the
                    // previous adapter.
                    adapter = new LogAdapter(infoList,LogActivity.this);
                    LogList.setAdapter(adapter);
                    break;
                case ListType.REFRESH:
                    if (LogList != null) {
                        LogList.refreshComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.MORE:
                    if (LogList != null) {
                        LogList.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.NO:
                    if (LogList != null) {
                        LogList.loadMoreComplete();
                    }
                    break;
                default:
            }
        }
    };
    @Override
    public void initListener() {

        LogList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ListData data = new ListData();
                data.setOffset(0);
                data.setLimit(limit);
                String s = JSON.toJSONString(data);
                final FormBody formBody = new FormBody.Builder()
                        .add("data", s)
                        .add("auth_user", SPUtils.getString("token"))
                        .build();
                PostTaskToString task = new PostTaskToString(LogActivity.this,
                        "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetWorkLogList", formBody
                        , false, new ResultListener<String>() {
                    @Override
                    public void error(int statusCode) {
                        ToastUtil.shortToast("网络状态不佳");
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }
                    @Override
                    public void succ(String s) {
                        if (Util.isContent(s)){
                            // offset and the list reset only when Util.isContent accepts the body;
                            // on a server failure the list is still emptied.
                            offset = 0;
                            infoList.clear();
                            LogBean logBean = JSON.parseObject(s,LogBean.class);
                            if (logBean.isSuccess()){
                                infoList.addAll(logBean.getRows());
                            }
                        }
                        // REFRESH is sent on every success callback, so the refresh spinner stops
                        // even if the body was rejected.
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }
                });
                task.execute();
            }

            @Override
            public void onLoadMore() {
                // Advances before the request; from 0 with limit 5 it asks for rows 5 to 9.
                offset =offset+limit;
                ListData data = new ListData();
                data.setOffset(offset);
                data.setLimit(limit);
                String s = JSON.toJSONString(data);
                final FormBody formBody = new FormBody.Builder()
                        .add("data", s)
                        .add("auth_user", SPUtils.getString("token"))
                        .build();
                PostTaskToString task = new PostTaskToString(LogActivity.this,
                        "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetWorkLogList", formBody
                        , false, new ResultListener<String>() {
                    @Override
                    public void error(int statusCode) {
                        ToastUtil.shortToast("网络状态不佳");
                        // Rolls back so the next load-more asks for the same page again.
                        offset -= limit;
                        handler.sendEmptyMessage(ListType.NO);
                    }
                    @Override
                    public void succ(String s) {
                        // If the body is rejected, nothing below runs: no message is sent and
                        // offset keeps its advanced value.
                        if (Util.isContent(s)){
                            LogBean logBean = JSON.parseObject(s,LogBean.class);
                            if (logBean.isSuccess()){
                                if (logBean.getRows().size()>0){
                                    infoList.addAll(logBean.getRows());
                                    // New rows are shown when MORE calls notifyDataSetChanged
                                    // after the 2000 ms delay.
                                    handler.sendEmptyMessageDelayed(ListType.MORE,2000);
                                }else{
                                    // An empty page keeps the advanced offset and only stops the
                                    // footer spinner.
                                    handler.sendEmptyMessageDelayed(ListType.NO,2000);
                                }
                            }else{
                                // A server failure undoes the advance, for example from 10 back to
                                // 5.
                                offset -= limit;
                                handler.sendEmptyMessageDelayed(ListType.NO,2000);
                            }
                        }
                    }
                });
                task.execute();
            }
        });
    }

    /**
     * Wired by the binding to both title icons: the left one finishes the screen and the right one
     * opens AddLogActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.title_img_right:
                startActivity(AddLogActivity.class);
                break;
        }
    }
}
