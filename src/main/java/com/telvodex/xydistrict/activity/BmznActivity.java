/*
 * Shows a paged list of guide rows fetched from a server, five rows at a time, with
 * pull-to-refresh and pull-up load-more. Each request posts a form field named data that holds
 * ListData as JSON with an offset and a limit. The PostTask callbacks change infoList and offset,
 * then post a ListType code to handler. The handler does the view work: it builds the adapter on
 * INIT and ends the refresh or load-more spinner for the other codes.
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
import com.telvodex.xydistrict.adapter.BmznItemAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.BmznBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.upload.ListData;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 便民指南
 */
public class BmznActivity extends BaseActivity {

    /**
     * Filled by BmznActivity_ViewBinding during ButterKnife.bind; null before that and again after
     * unbind.
     */
    ImageView titleImgLeft;
    TextView title;
    RelativeLayout titleLayout;
    XRecyclerView bmznList;
    private BmznItemAdapter adapter;
    /**
     * Row index of the last page asked for; moves in steps of limit and is the only page position
     * kept between requests.
     */
    private int offset = 0;
    /**
     * Page size sent with every request, and the step by which offset moves.
     */
    private int limit = 5;
    /**
     * Rows shown in the list, in server order; handed to the adapter on INIT and changed only in
     * the request callbacks, each of which then posts a handler message.
     */
    private List<BmznBean.RowsBean> infoList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind, which finds the views by id, and bind must run
        // before initView, which uses those fields.
        setContentView(R.layout.activity_bmzn);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("便民指南");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bmznList.setLayoutManager(manager);
        bmznList.setLoadingMoreEnabled(true);//上拉加载更多功能
        bmznList.setRefreshProgressStyle(22);//下拉刷新的风格
        bmznList.setLoadingMoreProgressStyle(25);//上拉加载更多的风格
        bmznList.setArrowImageView(R.mipmap.iconfont_downgrey);//设置下拉刷新的箭头图标
        bmznList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示刷新时间
        bmznList.getDefaultFootView().setLoadingHint("加载中...");
        bmznList.getDefaultFootView().setNoMoreHint("加载完成");
    }

    @Override
    public void initData() {
        // First page request: offset is still 0 here, because initData runs only from onCreate, so
        // this asks for rows 0 to 4.
        ListData data = new ListData();
        data.setOffset(offset);
        data.setLimit(limit);
        String param = JSON.toJSONString(data);
        FormBody body = new FormBody.Builder()
                .add("data", param)
                .build();
        new PostTask<BmznBean>(this, BmznBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetGuideToAffairsList", body, true, new ResultListener<BmznBean>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("获取数据失败");
                // The 1 ms delay moves adapter creation out of the callback and into a later
                // message on the handler's thread.
                handler.sendEmptyMessageDelayed(ListType.INIT, 1);
            }

            @Override
            public void succ(BmznBean object) {
                // The adapter is created only through ListType.INIT, which every answer to the first
                // page sends, even an empty or failed one.
                if (object.isSuccess()&&object.getRows().size()>0){
                    infoList.addAll(object.getRows());
                }
                handler.sendEmptyMessageDelayed(ListType.INIT, 1);
            }
        }).execute();
    }

    @Override
    public void initListener() {
        bmznList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for the first page; offset goes back to 0 only when its rows replace
                // the list, so later load-mores continue from 5, 10, and so on.
                ListData data = new ListData();
                data.setOffset(0);
                data.setLimit(limit);
                String param = JSON.toJSONString(data);
                FormBody body = new FormBody.Builder()
                        .add("data", param)
                        .build();
                new PostTask<BmznBean>(BmznActivity.this, BmznBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetGuideToAffairsList", body, true, new ResultListener<BmznBean>() {
                    @Override
                    public void error(int code) {
                        // A failed refresh keeps the old rows and offset and only stops the
                        // spinner.
                        ToastUtil.shortToast("网络状态不佳");
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }

                    @Override
                    public void succ(BmznBean object) {
                        // Rows are replaced only on a non-empty success, so an empty first page
                        // keeps what was already shown.
                        if (object.isSuccess()&&object.getRows().size()>0){
                            offset = 0;
                            infoList.clear();
                            infoList.addAll(object.getRows());
                        }
                        // Sent at once, so the adapter is told of the new rows before the list
                        // can lay out the old count; every outcome ends the refresh.
                        handler.sendEmptyMessage(ListType.REFRESH);
                    }
                }).execute();
            }

            @Override
            public void onLoadMore() {
                // The offset moves ahead before the request is sent, and back if the page fails. For
                // example, offset 0 with limit 5 asks for rows starting at 5.
                offset += limit;
                ListData data = new ListData();
                data.setOffset(offset);
                data.setLimit(limit);
                String param = JSON.toJSONString(data);
                FormBody body = new FormBody.Builder()
                        .add("data", param)
                        .build();
                new PostTask<BmznBean>(BmznActivity.this, BmznBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetGuideToAffairsList", body, true, new ResultListener<BmznBean>() {
                    @Override
                    public void error(int code) {
                        ToastUtil.shortToast("网络状态不佳");
                        // Undoes the advance made in onLoadMore, so offset 5 falls back to 0 and
                        // the next pull again asks from row 5.
                        offset -= limit;
                        handler.sendEmptyMessageDelayed(ListType.NO, 2000);
                    }

                    @Override
                    public void succ(BmznBean object) {
                        if (object.isSuccess()){
                            if (object.getRows().size()>0){
                                infoList.addAll(object.getRows());
                                // The notifyDataSetChanged in MORE is what shows the rows appended
                                // here.
                                handler.sendEmptyMessageDelayed(ListType.MORE, 2000);
                            }else{
                                handler.sendEmptyMessageDelayed(ListType.NO, 2000);
                            }
                        } else {
                            // A reply marked unsuccessful is treated like a network error and
                            // undoes the offset advance.
                            offset -= limit;
                            handler.sendEmptyMessageDelayed(ListType.NO, 2000);
                        }
                    }
                }).execute();
            }
        });
    }

    /**
     * ListType codes are INIT for the first page, REFRESH for refresh done, MORE for more rows
     * added, and NO for load-more with no rows or a failed page. MORE and NO arrive 2000 ms later.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler takes the looper of the thread that built the activity, so the adapter
            // and view calls run there, after the callback that changed infoList.
            switch (msg.what) {
                case ListType.INIT:
                    // Each INIT replaces any earlier adapter; initData sends the first request
                    // once per onCreate.
                    adapter = new BmznItemAdapter(infoList,BmznActivity.this);
                    bmznList.setAdapter(adapter);
                    break;
                case ListType.REFRESH:
                    // bmznList is null after unbind, so a late message finds no views and does
                    // nothing.
                    if (bmznList != null) {
                        bmznList.refreshComplete();
                        // Redraws from infoList, whose rows the refresh callback has just
                        // replaced.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.MORE:
                    if (bmznList != null) {
                        bmznList.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.NO:
                    if (bmznList != null) {
                        // No notify here, because infoList did not change on this path.
                        bmznList.loadMoreComplete();
                    }
                    break;

            }
        }
    };

    /**
     * The binding wires this to the back image's click; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
