/*
 * Lists camera records for four regions in an expandable list. initData shows a loading dialog and
 * posts the first region's query. Each successful reply appends the parsed records to childList
 * and sends a delayed Handler message whose code starts the next region's query; the fourth
 * message builds the adapter from groupList and childList. Because each request starts only after
 * the previous reply, the n-th reply lands at the n-th index, matching the group order set in
 * initView. All four requests share one dialog, which is dismissed on any failure or after the
 * last reply.
 */
package com.telvodex.xydistrict.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.VideoAdapter;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.VideoListBean;
import com.telvodex.xydistrict.okhttp.DialogUtil;
import com.telvodex.xydistrict.okhttp.PostTaskToString;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.upload.VideoData;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class VideoActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    RelativeLayout titleLayout;
    TextView titleTextLeft;
    TextView titleTextRight;
    ImageView titleImgRight;
    ExpandableListView expandlistview;
    /**
     * Group labels. Their order must match the request chain, because the adapter pairs
     * groupList.get(i) with childList.get(i).
     */
    private List<String> groupList = new ArrayList<>();
    /**
     * One camera list per region, appended in request order by the succ callbacks.
     */
    private List<List<VideoListBean>> childList = new ArrayList<>();
    private VideoAdapter adapter;
    /**
     * Created in initData and dismissed by whichever callback ends the chain, on success or
     * failure.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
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
        title.setText("视频监控");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        // Four labels, added in the same order as the chain in handler. Codes 1, 2 and 3 start the
        // second, third and fourth queries, and code 4 binds the list.
        groupList.add("观山工业园");
        groupList.add("横泾工业园");
        groupList.add("马舍工业园");
        groupList.add("香溪社区");

    }

    @Override
    public void initData() {
        // Shown once for the whole chain; it is not shown again between regions.
        dialog = DialogUtil.getLoadingDialog(this);
        dialog.show();
        VideoData videoData = new VideoData();
        // Each query asks for up to 4000 records of one category within one region. The query is
        // serialized to JSON and sent as the data form field, together with the stored token.
        videoData.setLimit(4000);
        videoData.setCategory("观山工业园摄像头");
        videoData.setVPBIBelongToTheRegion("观山工业园");
        String data = JSON.toJSONString(videoData);
        FormBody formBody = new FormBody.Builder()
                .add("auth_user", SPUtils.getString("token"))
                .add("data", data)
                .build();
        PostTaskToString postTaskToString = new PostTaskToString(this, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=MapQueryNewCamera", formBody, false, new ResultListener<String>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络访问失败");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void succ(String data) {
                // The first reply becomes childList index 0. The delayed message 1 then calls
                // getHJVideo on the thread that created handler.
                List<VideoListBean> videoListBeans = JSONArray.parseArray(data, VideoListBean.class);
                childList.add(videoListBeans);
                handler.sendEmptyMessageDelayed(1, 100);

            }
        });
        postTaskToString.execute();
    }

    /**
     * Second link of the chain, started by message 1. It is identical to the first request apart
     * from category and region; its reply goes to index 1, and then message 2 is sent.
     */
    private void getHJVideo() {
        VideoData videoData = new VideoData();
        videoData.setLimit(4000);
        videoData.setCategory("横泾工业园摄像头");
        videoData.setVPBIBelongToTheRegion("横泾工业园");
        String data = JSON.toJSONString(videoData);
        FormBody formBody = new FormBody.Builder()
                .add("auth_user", SPUtils.getString("token"))
                .add("data", data)
                .build();
        PostTaskToString postTaskToString = new PostTaskToString(this, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=MapQueryNewCamera", formBody, false, new ResultListener<String>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络访问失败");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void succ(String data) {
                List<VideoListBean> videoListBeans = JSONArray.parseArray(data, VideoListBean.class);
                childList.add(videoListBeans);
                handler.sendEmptyMessageDelayed(2, 100);

            }
        });
        postTaskToString.execute();
    }

    /**
     * Third link, started by message 2. Its reply becomes index 2, and then message 3 is sent.
     */
    private void getMSVideo() {
        VideoData videoData = new VideoData();
        videoData.setLimit(4000);
        videoData.setCategory("马舍工业园摄像头");
        videoData.setVPBIBelongToTheRegion("马舍工业园");
        String data = JSON.toJSONString(videoData);
        FormBody formBody = new FormBody.Builder()
                .add("auth_user", SPUtils.getString("token"))
                .add("data", data)
                .build();
        PostTaskToString postTaskToString = new PostTaskToString(this, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=MapQueryNewCamera", formBody, false, new ResultListener<String>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络访问失败");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void succ(String data) {
                List<VideoListBean> videoListBeans = JSONArray.parseArray(data, VideoListBean.class);
                childList.add(videoListBeans);
                handler.sendEmptyMessageDelayed(3, 100);

            }
        });
        postTaskToString.execute();
    }

    /**
     * Last link, started by message 3. It differs from the others only in also dismissing the
     * dialog on success.
     */
    private void getXXSQVideo() {
        VideoData videoData = new VideoData();
        videoData.setLimit(4000);
        videoData.setCategory("香溪社区摄像头");
        videoData.setVPBIBelongToTheRegion("香溪社区");
        String data = JSON.toJSONString(videoData);
        FormBody formBody = new FormBody.Builder()
                .add("auth_user", SPUtils.getString("token"))
                .add("data", data)
                .build();
        PostTaskToString postTaskToString = new PostTaskToString(this, "http://203.0.113.87:8080/XiangXi/DefaultHandler.ashx?method=MapQueryNewCamera", formBody, false, new ResultListener<String>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络访问失败");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void succ(String data) {
                List<VideoListBean> videoListBeans = JSONArray.parseArray(data, VideoListBean.class);
                childList.add(videoListBeans);
                // The dismissal below runs before message 4 is handled, since that message is
                // delayed by about 100 ms.
                handler.sendEmptyMessageDelayed(4, 100);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        postTaskToString.execute();
    }

    // Each region's request triggers the next one; the last message fills the list
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 to 3 each start the next region. Code 4 arrives only after all four replies,
            // when childList holds four entries, for example with sizes [12, 5, 0, 7] for the four
            // groups.
            switch (msg.what) {
                case 1:
                    getHJVideo();
                    break;
                case 2:
                    getMSVideo();
                    break;
                case 3:
                    getXXSQVideo();
                    break;
                case 4:
                    adapter = new VideoAdapter(VideoActivity.this, groupList, childList);
                    // Setting the adapter only at this point means the list stays empty until
                    // every region has answered.
                    expandlistview.setAdapter(adapter);

                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound to the back arrow by the binding class; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
