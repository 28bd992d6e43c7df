/*
 * Loads service types with a GET request and shows them in an expandable list. There is one group
 * per business name, with that business's service names as children. The reply is used only when
 * its isOk flag equals 1; a failed request just shows a toast.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.YYAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.YYBean;
import com.telvodex.xydistrict.okhttp.GetTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class YYActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    RelativeLayout titleLayout;
    ExpandableListView expandlistview;
    /**
     * Both lists stay null until a successful reply with data builds them.
     */
    private List<String> groupList;
    private List<List<String>> childList;
    private YYAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the fragment_yy layout, whose views the binding class looks up.
        setContentView(R.layout.fragment_yy);
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        title.setText("预约");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        GetTask<YYBean> getTask = new GetTask<>(this, YYBean.class, "http://203.0.113.86/MLDSService/Dynamic.svc/appGetServiceType", true, new ResultListener<YYBean>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络状态不佳");
            }

            @Override
            public void succ(YYBean yyBean) {
                // Other isOk values leave the list untouched, and no message is shown.
                if (yyBean.getIsOk() == 1) {
                    if (yyBean.getData().size() > 0) {
                        groupList = new ArrayList<>();
                        childList = new ArrayList<>();
                        // Builds both lists in step, so index i of each describes the same
                        // business. For two businesses where only the first has services s1 and
                        // s2, groupList is [A, B] and childList is [[s1, s2], []].
                        for (int i = 0; i < yyBean.getData().size(); i++) {
                            groupList.add(yyBean.getData().get(i).getBusinessName());
                            if (yyBean.getData().get(i).getService().size() > 0) {
                                List<String> list = new ArrayList<>();
                                for (int j = 0; j < yyBean.getData().get(i).getService().size(); j++) {
                                    list.add(yyBean.getData().get(i).getService().get(j).getServiceName());
                                }
                                childList.add(list);
                            } else {
                                // An empty child list keeps the indices aligned for a business
                                // without services.
                                childList.add(new ArrayList<String>());
                            }

                        }
                    }
                    adapter = new YYAdapter(YYActivity.this, groupList, childList);
                    expandlistview.setAdapter(adapter);

                }
            }
        });
        getTask.execute();
    }


    /**
     * Called by the binding class when the back arrow is tapped; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
