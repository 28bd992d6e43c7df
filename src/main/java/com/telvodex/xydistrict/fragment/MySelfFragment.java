/*
 * Builds the personal tab: it shows the stored user's login name and customer type and maps taps
 * on its rows to the matching activities. onCreateView binds the views before initView and
 * initData, because both write to bound fields. The log row is hidden for data level "019999", the
 * same level that DynamicFragment limits to two menu entries. onViewClicked turns a clicked row's
 * id into an Intent and starts it only when the id is one of the six listed rows.
 */
package com.telvodex.xydistrict.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.activity.LogActivity;
import com.telvodex.xydistrict.activity.MyHDActivity;
import com.telvodex.xydistrict.activity.MySSPActivity;
import com.telvodex.xydistrict.activity.MySuggestActivity;
import com.telvodex.xydistrict.activity.MyYYActivity;
import com.telvodex.xydistrict.activity.SettingActivity;
import com.telvodex.xydistrict.bean.UserInfoBean;
import com.telvodex.xydistrict.utils.SPUtils;

public class MySelfFragment extends Fragment {

    TextView title;
    RelativeLayout titleLayout;
    TextView txNicheng;
    TextView txType;
    ImageView myselfHead;
    ImageView myActivity1;
    TextView myActivity2;
    ImageView myActivity3;
    RelativeLayout myactivity;
    ImageView myAppoint1;
    TextView myAppoint2;
    ImageView myAppoint3;
    RelativeLayout myappoint;
    ImageView myFeedback1;
    TextView myFeedback2;
    ImageView myFeedback3;
    RelativeLayout myfeedback;
    ImageView myTakephoto1;
    TextView myTakephoto2;
    ImageView myTakephoto3;
    RelativeLayout mytakephoto;
    RelativeLayout content11;
    ImageView myLog3;
    RelativeLayout mylog;
    RelativeLayout mysetting;
    ImageView titleImgRight;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myself, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }



    private void initView() {
        title.setText("个人");
        // Replaces the title bar background for this tab.
        titleLayout.setBackgroundResource(R.drawable.myselft_bottom);
    }

    private void initData() {
        // Reads the same user object stored under "userBean" that DynamicFragment uses for its
        // menu.
        UserInfoBean.RowsBean userBean = (UserInfoBean.RowsBean) SPUtils.getObj("userBean");
        String loginname = userBean.getUILoginName();
        txNicheng.setText(loginname);
        String type = userBean.getUICustomerType();
        txType.setText(type);
        // Users at data level "019999" do not get the log row, so they cannot reach LogActivity
        // from here.
        if (userBean.getDataLevel().equals("019999")) {
            mylog.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Stays null for any id not listed below.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.myactivity:
                intent = new Intent(getActivity(), MyHDActivity.class);
                break;
            case R.id.myappoint:
                intent = new Intent(getActivity(), MyYYActivity.class);
                break;
            case R.id.myfeedback:
                intent = new Intent(getActivity(), MySuggestActivity.class);
                break;
            case R.id.mytakephoto:
                intent = new Intent(getActivity(), MySSPActivity.class);
                break;
            case R.id.mysetting:
                intent = new Intent(getActivity(), SettingActivity.class);
                break;
            case R.id.mylog:
                intent = new Intent(getActivity(), LogActivity.class);
                break;
        }
        // The null check means that a click from an unlisted view starts nothing instead of
        // calling startActivity without an intent.
        if (intent != null) startActivity(intent);
    }

    /**
     * Registers nothing; the click routing lives in onViewClicked.
     */
    private void initListener() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
