/*
 * Builds the home tab: an auto-looping banner of three fixed image URLs loaded with Picasso, a
 * five-entry menu grid and a list filled from a POST request. onCreateView binds the views, sets
 * up the banner, runs the update check and installs the grid listener once. onResume runs
 * initData, so the grid adapter is rebuilt and the list is fetched again every time the fragment
 * resumes. A grid tap opens one activity per position, and the notices entry first checks for a
 * stored token and sends users without one to login.
 */
package com.telvodex.xydistrict.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvodex.topbanner.TopBanner;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.activity.BmznActivity;
import com.telvodex.xydistrict.activity.FeatureActivity;
import com.telvodex.xydistrict.activity.HDActivity;
import com.telvodex.xydistrict.activity.LoginActivity;
import com.telvodex.xydistrict.activity.NewAgeCivilizationActivity;
import com.telvodex.xydistrict.activity.PartyListActivity;
import com.telvodex.xydistrict.adapter.HomeListAdapter;
import com.telvodex.xydistrict.adapter.MenuAdapter;
import com.telvodex.xydistrict.bean.DemoBean;
import com.telvodex.xydistrict.bean.WorkBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.UpdateHelp;
import com.telvodex.xydistrict.view.CustomListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class HomeFragment extends Fragment {

    TextView title;
    GridView homeGridview;
    CustomListView listView;
    TopBanner banner;

    Unbinder unbinder;

    private List<String> imgList = new ArrayList<>();
    /**
     * These menu entries go to MenuAdapter together with imgs; nothing in this class adds entries
     * to the list.
     */
    private List<DemoBean.MenuBean> menuList = new ArrayList<>();
    private List<WorkBean.RowsBean> infoList;

    private int[] imgs = {R.mipmap.img_dangjian, R.mipmap.img_wenming, R.mipmap.img_bmfw, R.mipmap.img_tongzhi, R.mipmap.img_teshe};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView refreshes the list each time the user comes
        // back to this screen.
        initData();
    }

    private void initData() {
        initGrid(menuList);
        initList();
    }

    private void initList() {
        // A fresh list for each request keeps rows from an earlier load from being appended again;
        // the adapter built on success holds this list.
        infoList = new ArrayList<>();

        // Asks for at most 100 rows from offset 0 in descending order.
        FormBody formBody = new FormBody.Builder()
                .add("offset", "0")//页码
                .add("limit", "100")//显示条数
                .add("order", "desc")
                .build();
        // The callback runs after the request finishes, possibly after the view was destroyed,
        // which is why succ checks listView for null.
        new PostTask<WorkBean>(getActivity(), WorkBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetAdviseList", formBody, true, new ResultListener<WorkBean>() {
            @Override
            public void succ(WorkBean result) {
                // The adapter is replaced only on success with at least one row while the view is
                // there; otherwise the list keeps its previous adapter.
                if (listView != null && result.isSuccess() && result.getRows().size() > 0) {
                    Log.d("结果：", "succ: http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=GetAdviseList");
                    Log.d("结果ss：", "succ: " + result.getRows().get(0).getAContent());
                    infoList.addAll(result.getRows());
                    HomeListAdapter adapter = new HomeListAdapter(infoList, getActivity());
                    listView.setAdapter(adapter);
                }
            }

            @Override
            public void error(int code) {
                // On failure only a toast is shown, and the list keeps whatever adapter it had.
                ToastUtil.shortToast("网络访问失败");
            }
        }).execute();

        // These run right after the request starts, before any result arrives, and keep the list
        // and the grid from taking focus.
        listView.setFocusable(false);
        homeGridview.setFocusable(false);
    }

    /**
     * The parameter is not used; the adapter always gets the field this.menuList.
     */
    private void initGrid(List<?> menuList) {
        homeGridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        MenuAdapter adapter = new MenuAdapter(getActivity(), this.menuList, imgs);
        homeGridview.setAdapter(adapter);
    }

    public void initView() {
        initViewPager();
        // getInstance is given the activity before the static isUpdate check runs.
        UpdateHelp.getInstance(getActivity());
        UpdateHelp.isUpdate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initViewPager() {
        // Clearing first stops a recreated view from showing the three images twice.
        imgList.clear();
        imgList.add("http://203.0.113.10:8080/XiangXi/upload/image/20181129/6367908896456738283212802.jpg");
        imgList.add("http://203.0.113.10:8080/XiangXi/upload/image/20181129/6367908901195996105535384.jpg");
        imgList.add("http://203.0.113.10:8080/XiangXi/upload/image/20181129/6367908896445800783713568.jpg");
        // The banner indicator and loop settings are applied before listeners and data are set.
        initBanner();
        banner.setonBindImageAndClickListener(new TopBanner.onBindImageAndClickListener<String>() {
            @Override
            public void onBind(String uri, ImageView imageView) {
                // Each banner page loads its URL into its ImageView through Picasso.
                Picasso.with(getContext()).load(uri).into(imageView);
            }

            @Override
            public void onClick(String url) {
            }
        });
        banner.setData(imgList);
    }


    /**
     * 初始化banner
     */
    private void initBanner() {
        FrameLayout.LayoutParams layoutParams = banner.getIndicatorCotainerLayoutParams();
        // Places the page indicator dots at the bottom centre of the banner.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        banner.setIndicatorCotainerLayoutParams(layoutParams);
        banner.setSpaceDip(5);
        banner.setSelectorResource(R.drawable.banner_point);
        banner.setIndicatordiameter(30);
        banner.setLoopTime(3000);
        banner.setAutoLoop(true);
    }

    public void initListener() {
        homeGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                switch (position) {
                    case 0://党的建设
                        intent = new Intent(getActivity(), PartyListActivity.class);
                        break;
                    case 1: //新时代文明实践所
                        intent = new Intent(getActivity(), NewAgeCivilizationActivity.class);
                        break;
                    case 2://便民服务中心
                        intent = new Intent(getActivity(), BmznActivity.class);
                        break;
                    case 3://党建通知
                        // An empty stored token sends the user to LoginActivity; with a token,
                        // position 3 opens HDActivity.
                        if (SPUtils.getString("token").equals("")) {
                            intent = new Intent(getActivity(), LoginActivity.class);
                        } else {
                            intent = new Intent(getActivity(), HDActivity.class);
                        }
                        break;
                    case 4://产业特色
                        intent = new Intent(getActivity(), FeatureActivity.class);
                        break;

                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
