/*
 * Builds the interaction tab, which shows a grid menu of icons and titles and opens one activity
 * for each tapped entry. onCreateView inflates the layout, binds the view fields, sets the title,
 * fills the menu lists and installs the click listener, in that order, because every later step
 * uses the bound views. The menu size depends on the stored user's data level: the level "019999"
 * gets only the first two entries, and any other level gets all four.
 */
package com.telvodex.xydistrict.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.activity.FactoryListActivity;
import com.telvodex.xydistrict.activity.SuggestionActivity;
import com.telvodex.xydistrict.activity.VideoActivity;
import com.telvodex.xydistrict.activity.YYActivity;
import com.telvodex.xydistrict.adapter.DyNamicMenuAdapter;
import com.telvodex.xydistrict.bean.UserInfoBean;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.view.CustomGridView;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends Fragment {


    TextView title;
    RelativeLayout titleLayout;
    CustomGridView dynamicGridview;
    Unbinder unbinder;
    private List<String> menuList = new ArrayList<>();
    /**
     * imgs and titles are parallel arrays: index i gives both the icon and the title of one menu
     * entry, and the same index is the grid position handled in the click switch.
     */
    private int[] imgs = {R.mipmap.hd_yy, R.mipmap.hd_jy, R.mipmap.hd_jk,R.mipmap.img_factory};
    private String[] titles = {"服务预约", "意见反馈", "视频监控","厂房管理"};
    private List<Integer> imgLsit = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic, container, false);
        // Binding must come before initView, initData and initListener because it assigns title
        // and dynamicGridview; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }


    private void initView() {
        title.setText("互动");

    }

    private void initData() {
        // Both lists are cleared first so that a recreated view does not append a second copy of
        // the menu to lists kept from the previous view.
        imgLsit.clear();
        menuList.clear();
        //数据等级为019999的用户只显示前两个菜单
        boolean turn = false;
        // The data level of the user object stored under "userBean" picks the menu; turn simply
        // mirrors this flag.
        boolean ronly = ((UserInfoBean.RowsBean) SPUtils.getObj("userBean")).getDataLevel().equals("019999");
        if (ronly) {
            turn=true;
        }else{
            turn=false;
        }
        if (!turn) {
            for (int i = 0; i < imgs.length; i++) {
                imgLsit.add(imgs[i]);
                menuList.add(titles[i]);
            }
        } else {
            // Restricted users get only indexes 0 and 1 (service booking and feedback), so grid
            // positions 2 and 3 never exist for them.
            for (int i = 0; i < 2; i++) {
                imgLsit.add(imgs[i]);
                menuList.add(titles[i]);
            }
        }
        initGrid();
    }

    private void initGrid() {
        // A transparent selector hides the grid's default press highlight.
        dynamicGridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        DyNamicMenuAdapter adapter = new DyNamicMenuAdapter(getActivity(), imgLsit, menuList);
        dynamicGridview.setAdapter(adapter);
    }

    private void initListener() {
        dynamicGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions follow the same order as imgs and titles, so position 2 opens
                // video monitoring; a position with no case starts nothing.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(getActivity(), YYActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getActivity(), SuggestionActivity.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getActivity(), VideoActivity.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getActivity(), FactoryListActivity.class);
                        startActivity(intent3);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so they must not be used after the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
