/*
 * Shows a title bar and a two-column grid list filled with ten identical strings. onCreate calls
 * initView to set the title and configure the XRecyclerView, then initData to fill infoList and
 * post a delayed INIT message, then the empty initListener. The main-thread handler builds the
 * adapter when INIT arrives. Its REFRESH, MORE and NO cases end the footer's loading state, but
 * nothing in this class sends those messages. onDestroy releases the recycler view and sets it to
 * null, and each handler case checks for that before touching it.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.PartyLiveAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.tools.ListType;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PartyLiveActivity extends BaseActivity {


    ImageView titleImgLeft;
    TextView title;
    RelativeLayout titleLayout;
    XRecyclerView plRecyclerView;

    private int offset = 0;
    private int limit = 5;
    /**
     * Passed as-is to PartyLiveAdapter in the INIT case, so this is the list the adapter is built
     * from.
     */
    private List<String> infoList;
    private PartyLiveAdapter partyLiveAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partylive);
        // Must follow setContentView and come before initView, because initView dereferences
        // title, titleImgLeft and plRecyclerView, which the binding fills from the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }


    @Override
    public void initView() {
        title.setText("党建直播");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);

        //创建两列的网格LayoutManager
        GridLayoutManager manager = new GridLayoutManager(this, 2);

        plRecyclerView.setLayoutManager(manager);
        // Pull-to-refresh and load-more are both switched off, so the list shows only the data
        // prepared in initData.
        plRecyclerView.setLoadingMoreEnabled(false);
        plRecyclerView.setPullRefreshEnabled(false);

        plRecyclerView.setRefreshProgressStyle(22);
        plRecyclerView.setLoadingMoreProgressStyle(25);
        plRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        plRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        plRecyclerView.getDefaultFootView().setLoadingHint("加载中...");
        plRecyclerView.getDefaultFootView().setNoMoreHint("加载完成");
    }

    @Override
    public void initData() {
        infoList = new ArrayList<>();
        // Ten entries in a two-column grid give five rows.
        for (int i = 0; i < 10; i++) {
        infoList.add("aaaaa");
        }
        // ListType.INIT builds and attaches the adapter. The Handler runs it on the main thread
        // about 1000 ms later, so the list is empty until then.
        handler.sendEmptyMessageDelayed(ListType.INIT,1000);
    }

    @Override
    public void initListener() {

    }

    /**
     * Cases REFRESH and MORE use partyLiveAdapter, which only case INIT assigns, so they rely on
     * INIT having been handled first.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ListType.INIT:
                    // The INIT message is delayed by about a second, and onDestroy may already
                    // have set plRecyclerView to null by then. In that case no adapter is created.
                    if (plRecyclerView != null) {
                        partyLiveAdapter = new PartyLiveAdapter(infoList, PartyLiveActivity.this);
                        plRecyclerView.setAdapter(partyLiveAdapter);
                    }
                    break;
                case ListType.REFRESH:
                    //避免空指针异常
                    if (plRecyclerView != null) {
                        plRecyclerView.loadMoreComplete();
                        partyLiveAdapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.MORE:
                    //避免空指针异常
                    if (plRecyclerView != null) {
                        plRecyclerView.loadMoreComplete();
                        partyLiveAdapter.notifyDataSetChanged();
                    }
                    break;
                case ListType.NO:
                    if (plRecyclerView != null) {
                        // NO ends the footer's loading state without touching the adapter and only
                        // tells the user there is no more data.
                        plRecyclerView.loadMoreComplete();
                        ToastUtil.shortToast("没有数据了...");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is destroyed and then set to null so that the handler's null checks skip any
        // message that arrives after the activity is gone.
        if (plRecyclerView != null) {
            plRecyclerView.destroy();
            plRecyclerView = null;
        }
    }

    /**
     * The view binding calls this on a click of the back arrow.
     */
    public void onViewClicked() {
        finish();
    }
}
