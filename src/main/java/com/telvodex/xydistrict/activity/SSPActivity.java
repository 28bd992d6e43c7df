/*
 * Shows a paged list of 随手拍 records fetched by POST, with pull-to-refresh and load-more in an
 * XRecyclerView. Every request sends a JSON ListData with offset and limit, plus the stored token
 * as auth_user. Each callback fills infoList and then posts a ListType message to handler, which
 * makes every change to the adapter and to the list's loading state. onResume resets offset to 0
 * and reloads the first page into a new adapter, while refresh and load-more change infoList in
 * place and then notify the adapter.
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

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.SSPItemAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.SSPListBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.upload.ListData;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class SSPActivity extends BaseActivity {

    /**
     * Filled by SSPActivity_ViewBinding during ButterKnife.bind in onCreate.
     */
    ImageView titleImgLeft;
    TextView title;
    ImageView titleImgRight;
    RelativeLayout titleLayout;
    XRecyclerView sspRecyclerView;
    private SSPItemAdapter adapter;
    /**
     * Rows handed to the adapter at INIT; refresh and load-more modify this same object, while
     * initData's callback swaps in a new one for the next INIT.
     */
    private List<SSPListBean.RowsBean> infoList = new ArrayList<>();
    /**
     * Start index of the most recently requested page; with limit 5, successive load-mores ask for
     * 5, then 10, then 15.
     */
    private int offset=0;
    /**
     * Page size sent with every request, and the step by which offset moves.
     */
    private int limit= 5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ssp);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here makes every return to this screen, including coming back from
        // AddSSPActivity, reload from the first page.
        offset = 0;
        initData();
    }

    @Override
    public void initView() {
        title.setText("随手拍");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        titleImgRight.setImageResource(R.mipmap.cameracommon);
        titleImgRight.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        sspRecyclerView.setLayoutManager(manager);
        sspRecyclerView.setLoadingMoreEnabled(true);
        sspRecyclerView.setRefreshProgressStyle(22);
        sspRecyclerView.setLoadingMoreProgressStyle(25);
        sspRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Shows the last refresh time in the pull header and sets the footer texts shown while
        // loading and when loading has finished.
        sspRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        sspRecyclerView.getDefaultFootView().setLoadingHint("加载中...");
        sspRecyclerView.getDefaultFootView().setNoMoreHint("加载完成");
    }

    @Override
    public void initData() {
        // Called only from onResume, so offset is 0 here and this fetches the first page.
        ListData listData = new ListData();
        listData.setOffset(offset);
        listData.setLimit(limit);
        String json = JSON.toJSONString(listData);
        FormBody body = new FormBody.Builder()
                .add("data", json)
                .add("auth_user", SPUtils.getString("token"))
                .build();
        ResultListener<SSPListBean> listener = new ResultListener<SSPListBean>() {
            @Override
            public void succ(SSPListBean object) {
                if (object.isSuccess()) {
                    // Builds a new list instead of clearing, so the adapter made by an earlier
                    // INIT keeps its old rows until INIT replaces that adapter.
                    infoList = new ArrayList<>();
                    if (object.getRows().size()==0){
                        ToastUtil.shortToast("暂无记录");
                    }else {
                        for (int i = 0; i < object.getRows().size(); i++) {
                            infoList.add(object.getRows().get(i));
                        }
                    }

                }
                // 空页或失败也挂上列表，之后可以下拉刷新
                handler.sendEmptyMessageDelayed(ListType.INIT,500);
            }

            @Override
            public void error(int errorMsg) {
                //网络状态不佳
                ToastUtil.shortToast("网络状态不佳");
                // A network error still posts INIT, so the screen gets an adapter around whatever
                // infoList holds.
                handler.sendEmptyMessageDelayed(ListType.INIT,500);
            }
        };
        new PostTask<>(
                this,
                SSPListBean.class,
                "http://203.0.113.10:8080/service/DefaultHandler.ashx?method=getpatlist",
                body,
                true,
                listener)
                .execute();
    }

    @Override
    public void initListener() {
        // XRecyclerView calls onRefresh on pull-down and onLoadMore at the bottom. Each call has
        // to be ended by refreshComplete or loadMoreComplete, which the handler's REFRESH, MORE
        // and NO cases call; until then the header or footer keeps its loading state.
        sspRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for offset 0, but the offset field is reset only when the
                // server reports success, so a failed refresh leaves load-more continuing from its
                // old position.
                ListData listData = new ListData();
                listData.setOffset(0);
                listData.setLimit(limit);
                String json = JSON.toJSONString(listData);
                FormBody body = new FormBody.Builder()
                        .add("data", json)
                        .add("auth_user", SPUtils.getString("token"))
                        .build();
                ResultListener<SSPListBean> listener = new ResultListener<SSPListBean>() {
                    @Override
                    public void succ(SSPListBean object) {
                        if (object.isSuccess()) {
                            offset = 0;
                            // Clears in place, keeping the list object that INIT passed to the
                            // adapter; an empty first page leaves the list empty.
                            infoList.clear();
                            if (object.getRows().size()==0){
                            }else {
                                for (int i = 0; i < object.getRows().size(); i++) {
                                    infoList.add(object.getRows().get(i));
                                }
                            }

                        }
                        // REFRESH is sent on success and on server failure alike, so the pull
                        // header always stops.
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }

                    @Override
                    public void error(int errorMsg) {
                        //网络状态不佳
                        ToastUtil.shortToast("网络状态不佳");
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }
                };
                new PostTask<>(
                        SSPActivity.this,
                        SSPListBean.class,
                        "http://203.0.113.10:8080/service/DefaultHandler.ashx?method=getpatlist",
                        body,
                        true,
                        listener)
                        .execute();
            }

            @Override
            public void onLoadMore() {
                // Offset moves forward before the request is built, so the first load-more after a
                // reload asks for offset 5.
                offset += limit;
                ListData listData = new ListData();
                listData.setOffset(offset);
                listData.setLimit(limit);
                String json = JSON.toJSONString(listData);
                FormBody body = new FormBody.Builder()
                        .add("data", json)
                        .add("auth_user", SPUtils.getString("token"))
                        .build();
                ResultListener<SSPListBean> listener = new ResultListener<SSPListBean>() {
                    @Override
                    public void succ(SSPListBean object) {
                        if (object.isSuccess()) {
                            if (object.getRows().size()==0){
                                handler.sendEmptyMessageDelayed(ListType.NO,2000);
                            }else {
                                for (int i = 0; i < object.getRows().size(); i++) {
                                    infoList.add(object.getRows().get(i));
                                }
                                handler.sendEmptyMessageDelayed(ListType.MORE,2000);
                            }

                        }else {
                            // A server-reported failure undoes the advance made at the top of
                            // onLoadMore, so the next attempt asks for the same page again: from
                            // 10 back to 5, and the next try asks for 10.
                            offset -= limit;
                            handler.sendEmptyMessageDelayed(ListType.NO,2000);
                        }
                    }

                    @Override
                    public void error(int errorMsg) {
                        //网络状态不佳
                        ToastUtil.shortToast("网络状态不佳");
                        offset -= limit;
                        // Sends NO at once rather than after the delay used in succ; either way
                        // only loadMoreComplete runs and no rows change.
                        handler.sendEmptyMessage(ListType.NO);
                    }
                };
                new PostTask<>(
                        SSPActivity.this,
                        SSPListBean.class,
                        "http://203.0.113.10:8080/service/DefaultHandler.ashx?method=getpatlist",
                        body,
                        true,
                        listener)
                        .execute();
            }
        });
    }
    /**
     * Created as a field while the activity is built, so it handles messages on the main thread;
     * all adapter and list-state changes go through it.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case ListType.INIT:
                    // Each null check skips messages that arrive after onDestroy has set
                    // sspRecyclerView to null.
                    if (sspRecyclerView!=null){
                        // INIT always builds a new adapter around the current infoList, replacing
                        // any earlier one.
                        adapter = new SSPItemAdapter(infoList,SSPActivity.this);
                        sspRecyclerView.setAdapter(adapter);
                    }
                    break;
                case ListType.REFRESH:
                    if (sspRecyclerView!=null){
                        sspRecyclerView.refreshComplete();
                        // Relies on adapter having been created by an earlier INIT.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.MORE:
                    if (sspRecyclerView!=null){
                        sspRecyclerView.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // NO ends the footer's loading state without touching the adapter; it is used for
                // empty pages and failed load-mores.
                case ListType.NO:
                    if (sspRecyclerView!=null){
                        sspRecyclerView.loadMoreComplete();
                    }
                    break;
            }
        }
    };

    /**
     * Reached through the listeners SSPActivity_ViewBinding attaches to both title images, and
     * tells them apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left://返回
                finish();
                break;
            case R.id.title_img_right://启动相机
                startActivity(AddSSPActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sspRecyclerView != null) {
            // The field is set to null after destroy, so handler messages still queued skip their
            // work.
            sspRecyclerView.destroy();
            sspRecyclerView = null;
        }
    }
}
