/*
 * Shows a vertical XRecyclerView of recommended-treatment rows loaded once from the server.
 * onCreateView reads the "type" argument, inflates and binds the layout with ButterKnife, styles
 * the list, then posts a form request carrying the stored token. A successful, non-empty reply is
 * appended to list and wrapped in a new MySuggAdapter. setAddress builds a fresh instance carrying
 * that argument, and onDestroyView unbinds the views.
 */
package com.telvodex.xydistrict.fragment;

import android.os.Bundle;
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
import com.telvodex.xydistrict.adapter.MySuggAdapter;
import com.telvodex.xydistrict.bean.SuggBean;
import com.telvodex.xydistrict.okhttp.PostTaskToString;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Class: 推荐治疗
 **/
public class MySuggestionFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView; the request callback checks it for null because
     * the reply can arrive after the view is gone.
     */
    @BindView(R.id.mysuggest_list)
    XRecyclerView mysuggestList;
    Unbinder unbinder;

    /**
     * Rows are only appended to this list, never cleared, and this same instance is what gets
     * passed to the adapter.
     */
    private List<SuggBean.RowsBean> list = new ArrayList<>();
    private MySuggAdapter adapter ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments holding an Integer under "type", as setAddress stores; without them
        // the cast or the unboxing throws.
        int type = (Integer) getArguments().get("type");
        View view = inflater.inflate(R.layout.fragment_mysuggestion,container,false);
        // Must come before initView, which uses the bound mysuggestList.
        unbinder = ButterKnife.bind(this,view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mysuggestList.setLayoutManager(manager);
        //item 支持加载更多
        mysuggestList.setLoadingMoreEnabled(true);
        //刷新样式
        mysuggestList.setRefreshProgressStyle(22);
        //加载更多样式
        mysuggestList.setLoadingMoreProgressStyle(25);
        mysuggestList.setArrowImageView(R.mipmap.iconfont_downgrey);
        mysuggestList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mysuggestList.getDefaultFootView().setLoadingHint("加载中...");
        mysuggestList.getDefaultFootView().setNoMoreHint("加载完成");
    }

    private void initData() {
        //创建请求体
        FormBody body = new FormBody.Builder()
                .add("auth_user", SPUtils.getString("token"))
                .build();
        // 用  okhttp 请求服务器
        new PostTaskToString(getActivity(), "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getRecommendedTreatmentList", body, true, new ResultListener<String>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络访问失败");
            }

            @Override
            public void succ(String succ) {
                SuggBean suggBean = JSON.parseObject(succ, SuggBean.class);
                // The reply string is parsed by fastjson into SuggBean; an adapter is created only
                // when the reply succeeded, has at least one row and the list view still exists,
                // so an empty result leaves no adapter attached.
                if (suggBean.isSuccess()) {
                    if (suggBean.getRows().size()>0 && mysuggestList != null){
                        list.addAll(suggBean.getRows());
                        adapter = new MySuggAdapter(list, getActivity());
                        mysuggestList.setAdapter(adapter);
                    }
                }
            }
        }).execute();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mysuggestList != null) {
            mysuggestList.destroy();
            mysuggestList = null;
        }
    }

    /**
     * Works as a factory: it returns a new fragment with type in its arguments and leaves the
     * instance it is called on unchanged, so callers must use the returned fragment.
     */
    public  MySuggestionFragment setAddress(int type){
        MySuggestionFragment fragment = new MySuggestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

}
