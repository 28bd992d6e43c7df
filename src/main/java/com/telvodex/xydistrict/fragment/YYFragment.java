/*
 * Shows a paged list of business reservations in an XRecyclerView with pull-to-refresh and
 * load-more. Request callbacks change list and offset but leave the view alone; they post ListType
 * codes to handler, which attaches the adapter (INIT) or ends the refresh or load-more animation
 * and redraws. onCreateView runs initView, then initData to fetch the first page of limit rows at
 * offset 0, then initListener, which routes refresh and load-more to loadPage. Load-more advances
 * offset by limit before asking and steps it back on failure, while a refresh reads page 0 and
 * resets offset and contents only once it succeeds.
 */
package com.telvodex.xydistrict.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.MyYYAdapter;
import com.telvodex.xydistrict.bean.YYInfoBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.upload.ListData;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class YYFragment extends Fragment {

    @BindView(R.id.myyy_list)
    XRecyclerView myyyList;
    Unbinder unbinder;
    private int type;
    /**
     * offset is the first row index of the latest page asked for and limit the page size; after
     * two load-mores offset is 10, so the request covers rows 10 to 14.
     */
    private int offset = 0;
    private int limit = 5;
    private MyYYAdapter yyAdapter;
    /**
     * initData replaces this list before posting INIT, so the adapter is built over the new
     * instance; after that it is only cleared or extended in place, keeping the instance given to
     * MyYYAdapter.
     */
    private List<YYInfoBean.RowsBean> list = new ArrayList<>();

    /**
     * A Handler built with no Looper uses the one of the thread that constructs the fragment, so
     * every list update below runs from that thread's message queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Each case checks myyyList because messages, among them the two-second delayed one,
            // can be handled after onDestroyView, whose unbind sets it to null.
            switch (msg.what) {
                case ListType.INIT:
                    if (null != myyyList) {
                        yyAdapter = new MyYYAdapter(list, getActivity());
                        myyyList.setAdapter(yyAdapter);
                    }
                    break;
                case ListType.REFRESH:
                    if (null != myyyList) {
                        myyyList.refreshComplete();
                        yyAdapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.MORE:
                    if (null != myyyList) {
                        myyyList.loadMoreComplete();
                        yyAdapter.notifyDataSetChanged();
                    }
                    break;
                // NO only closes the load-more footer without a redraw; loadPage sends it both for
                // an empty page and for a failed load-more.
                case ListType.NO:
                    if (null != myyyList) {
                        myyyList.loadMoreComplete();
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments holding an Integer under "type", as setAddress stores.
        type = (Integer) getArguments().get("type");
        View view = inflater.inflate(R.layout.fragment_myyy, container, false);
        // Binding has to come first because initView and initListener both use myyyList.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    private void initView() {
        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myyyList.setLayoutManager(manager);
        //item 支持加载更多
        myyyList.setLoadingMoreEnabled(true);
        //刷新样式
        myyyList.setRefreshProgressStyle(22);
        //加载更多样式
        myyyList.setLoadingMoreProgressStyle(25);
        myyyList.setArrowImageView(R.mipmap.iconfont_downgrey);
        myyyList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        myyyList.getDefaultFootView().setLoadingHint("加载中...");
        myyyList.getDefaultFootView().setNoMoreHint("加载完成");
    }

    private void initData() {
        // ListData is serialised to JSON and sent as the form field data beside the token; offset
        // is still 0 here.
        ListData listData = new ListData();
        listData.setLimit(limit);
        listData.setOffset(offset);
        String data = JSON.toJSONString(listData);
        //创建请求体
        FormBody body = new FormBody.Builder()
                .add("data", data)
                .add("auth_user", SPUtils.getString("token"))
                .build();
        // 用  okhttp 请求服务器
        new PostTask<YYInfoBean>(getActivity(), YYInfoBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getBusinessReservationList", body, true, new ResultListener<YYInfoBean>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络访问失败");
                handler.sendEmptyMessage(ListType.INIT);
            }

            @Override
            public void succ(YYInfoBean bean) {
                if (bean.isSuccess()) {
                    list = new ArrayList<>();
                    if (bean.getRows().size() > 0) {
                        list.addAll(bean.getRows());
                    }
                }
                // 空页或失败也挂上列表，之后可以下拉刷新
                handler.sendEmptyMessage(ListType.INIT);
            }
        }).execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public YYFragment setAddress(int type) {
        YYFragment fragment = new YYFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initListener() {
        myyyList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadPage(true);
            }

            @Override
            public void onLoadMore() {
                // offset moves before the request so loadPage reads the new page start: from 0 it
                // becomes 5, and rows 5 to 9 are asked for.
                offset += limit;
                loadPage(false);
            }
        });
    }

    /**
     * 刷新（第一页，取到后 offset 回到 0）或加载更多（offset 处的一页），交给 handler（2 刷新完成，3 加载完成，4 没有更多）
     */
    private void loadPage(final boolean refresh) {
        ListData listData = new ListData();
        listData.setLimit(limit);
        // A refresh asks for page 0 without touching offset yet, so a failed refresh leaves
        // load-more where it was.
        listData.setOffset(refresh ? 0 : offset);
        FormBody body = new FormBody.Builder()
                .add("data", JSON.toJSONString(listData))
                .add("auth_user", SPUtils.getString("token"))
                .build();
        new PostTask<YYInfoBean>(getActivity(), YYInfoBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getBusinessReservationList", body, true, new ResultListener<YYInfoBean>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络访问失败");
                // Undoes the advance from onLoadMore: a failed load at offset 10 returns it to 5,
                // so the next load-more asks for 10 again.
                if (!refresh) offset -= limit;
                handler.sendEmptyMessage(refresh ? ListType.REFRESH : ListType.NO);
            }

            @Override
            public void succ(YYInfoBean bean) {
                if (bean.isSuccess()) {
                    if (refresh) {
                        // Cleared in place rather than replaced, keeping the same instance that
                        // was given to MyYYAdapter at INIT.
                        offset = 0;
                        list.clear();
                    }
                    list.addAll(bean.getRows());
                    // 刷新后立即通知列表（免得按旧条数取行），加载更多两秒后
                    handler.sendEmptyMessageDelayed(refresh ? ListType.REFRESH : bean.getRows().size() > 0 ? ListType.MORE : ListType.NO, refresh ? 0 : 2000);
                } else {
                    // A reply without the success flag takes the same path as a network failure:
                    // the toast, the offset rollback and the completion message.
                    error(-2);
                }
            }
        }).execute();
    }
}
