/*
 * Plays a live RTSP camera stream into a SurfaceView through LiveControl. initView creates
 * LiveControl, registers this activity as its callback and fetches the SDK singletons. initData
 * reads the "url" and "name" extras, sizes the surface and starts playback. playVideo stops and
 * restarts the stream on a background thread. LiveControl reports status codes through
 * onMessageCallback, which forwards each code to MyHandler as Message.arg1 so that UI changes run
 * on the main thread. A quality popup switches urlType between "SUB" and "MAIN" and restarts
 * playback. The full-screen button and a tap on the surface switch orientation and hide or show
 * the surrounding layout.
 */
package com.telvodex.xydistrict.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hik.mcrsdk.rtsp.RtspClient;
import com.hikvision.vmsnetsdk.VMSNetSDK;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.tools.Constant;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.Util;
import com.telvodex.xydistrict.view.playvideo.LiveCallBack;
import com.telvodex.xydistrict.view.playvideo.LiveControl;

public class PlayActivity extends Activity implements SurfaceHolder.Callback, LiveCallBack {

    private static final String TAG = "PlayActivity";

    ImageView titleImgLeft;
    TextView title;
    RelativeLayout titleLayout;
    SurfaceView mSurfaceView;
    ProgressBar mProgressBar;
    TextView txt_sxname;
    TextView txt_type;
    ImageView img_qp;
    LinearLayout lin_center;
    LinearLayout lin_bottom;

    private Activity mActivity = this;
    /**
     * Created during field initialisation on the main thread, so the no-argument Handler uses the
     * main Looper.
     */
    private Handler mMessageHandler = new MyHandler();
    private LiveControl mLiveControl;
    private VMSNetSDK mVmsNetSDK = null;
    private RtspClient mRtspHandle = null;
    /**
     * Stays 0 until the first onResume and is 1 after it. onResume uses it to tell the first
     * resume apart from later ones.
     */
    private int isFirst = 0;
    private String url, name;
    private Display display;

    //定向器
    private OrientationEventListener mOrientationListener;
    /**
     * True only while the landscape full-screen layout set by img_qp is showing. A tap on the
     * surface acts only in that state.
     */
    private boolean isScreen = false;

    private String[] titles = {"标清", "高清"};
    private PopupWindow popupWindow;
    private ListView listView;
    /**
     * Starts as "SUB", which matches titles[0]. The quality popup changes it, and every playVideo
     * call passes it on.
     */
    private String urlType = "SUB";
    private LinearLayout layout;
    private Window window;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }


    public void initView() {
        title.setText("视频监控");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);

        window = getWindow();

        mLiveControl = new LiveControl();
        mLiveControl.setLiveCallBack(this);

        mVmsNetSDK = VMSNetSDK.getInstance();
        // If the SDK instance is missing, initView returns early and mRtspHandle stays null.
        // initData still runs afterwards.
        if (mVmsNetSDK == null) {
            Log.e(Constant.LOG_TAG, "mVmsNetSDK is null");
            return;
        }
        mRtspHandle = RtspClient.getInstance();
        if (mRtspHandle == null) {
            Log.e(Constant.LOG_TAG, "initialize:RealPlay mRtspHandle is null!");
        }


    }

    public void initData() {
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        txt_sxname.setText(name);
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        mSurfaceView.getHolder().addCallback(this);

        // The buffer is the display width wide and three quarters of that tall (4:3). For example,
        // a 1080-pixel-wide display gives 1080 × 810.
        mSurfaceView.getHolder().setFixedSize(display.getWidth(),display.getWidth() * 3 / 4);
        // The view has not been laid out yet in onCreate, so these sizes are usually 0.
        Log.d(TAG, "initData: --" + mSurfaceView.getWidth()+"::"+mSurfaceView.getHeight());

        if (Util.isContent(url)) {
            playVideo(url,urlType);
        } else {
            ToastUtil.shortToast("设备不在线");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // initData has already started playback, so the first resume only marks itself. Each later
        // resume restarts the stream with the current url and urlType, which also covers returning
        // after surfaceDestroyed stopped it.
        if (isFirst == 0) {
            isFirst++;
        } else {
            playVideo(url,urlType);
        }
    }

    /**
     * 播放
     */
    private void playVideo(final String url,final String type) {
        mProgressBar.setVisibility(View.VISIBLE);
        // Stopping and starting the stream happen off the main thread. The progress bar shown
        // above is hidden only by MyHandler, on RTSP_SUCCESS, RTSP_FAIL or code 10001.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The parameters are set again on every call, so a changed url or type takes
                // effect on the next start.
                mLiveControl.setLiveParams("rtsp://203.0.113.1:554/pag://10.11.1.4:7302:" + url + ":0:"+type+":TCP", "admin", "PASSWORD_PLACEHOLDER");
                // 2：正在播放
                if (LiveControl.LIVE_PLAYING == mLiveControl.getLiveState()) {
                    mLiveControl.stop();
                }
                // 0：已停止
                if (mLiveControl.getLiveState() == LiveControl.LIVE_STOP) {
                    // startLive runs only in LIVE_STOP. If stop leaves any other state,
                    // nothing is started.
                    mLiveControl.startLive(mSurfaceView);
                }
            }
        }.start();
    }

    public void initListener() {
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // Uses the same 4:3 sizing as img_qp, based on display.getHeight(). For
                    // example, a height of 1920 gives 1920 × 1440.
                    mSurfaceView.getHolder().setFixedSize(display.getHeight(), display.getHeight() * 3 / 4);
                    lin_bottom.setVisibility(View.VISIBLE);
                    lin_center.setVisibility(View.VISIBLE);
                    titleLayout.setVisibility(View.VISIBLE);
                    isScreen = false;
                }
            }
        });


    }


    /**
     * Called through the view binding for title_img_left, txt_type and img_qp. The switch picks
     * the action by the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.txt_type:
                showPopupWindow(txt_type);
                break;
            case R.id.img_qp:
                isScreen = true;
                mSurfaceView.getHolder().setFixedSize(display.getHeight(), display.getHeight() * 3 / 4);
                lin_bottom.setVisibility(View.GONE);
                lin_center.setVisibility(View.GONE);
                titleLayout.setVisibility(View.GONE);
                // The title, centre and bottom bars are hidden before landscape is requested. A
                // tap on the surface later restores them.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                break;
        }
    }

    public void showPopupWindow(View view) {
        // A new layout, list and popup are built on each tap. A tap on a row dismisses the popup
        // and drops the reference to it.
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.videotype_item, null);
        listView = (ListView) layout.findViewById(R.id.lv_dialog);
        listView.setAdapter(new ArrayAdapter<>(PlayActivity.this, R.layout.text, R.id.tv_text, titles));

        // The popup is 200 × 190 pixels and drops down 35 pixels left of txt_type and 5 pixels
        // below it. Making it focusable and giving it a background lets a touch outside dismiss
        // it.
        popupWindow = new PopupWindow(layout, 200, 190);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int xPos = wm.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
        popupWindow.showAsDropDown(view, -35, 5);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txt_type.setText(titles[position]);
                // Row 0 ("标清") selects "SUB" and row 1 ("高清") selects "MAIN". Either choice
                // restarts the stream at once.
                if (position == 0) {
                    urlType = "SUB";
                    playVideo(url, urlType);
                } else {
                    urlType = "MAIN";
                    playVideo(url, urlType);
                }
                popupWindow.dismiss();
                popupWindow = null;

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Stops the stream once its drawing surface is gone. onResume starts it again when the
     * activity comes back.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mLiveControl != null) {
            mLiveControl.stop();
        }
    }

    @Override
    public void onMessageCallback(int message) {
        sendMessageCase(message);
    }

    private void sendMessageCase(int message) {
        if (mMessageHandler != null) {
            // The status code travels in arg1, and MyHandler switches on that field rather than on
            // what.
            Message msg = Message.obtain();
            msg.arg1 = message;
            mMessageHandler.sendMessage(msg);
        }
    }

    private final class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Codes not listed here are ignored. Only RTSP_FAIL also stops playback.
            switch (msg.arg1) {
                // Only RTSP_SUCCESS, RTSP_FAIL and code 10001 hide the progress bar that playVideo
                // showed.
                case LiveControl.RTSP_SUCCESS:
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case LiveControl.RTSP_FAIL:
                    ToastUtil.shortToast("RTSP链接失败");
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    if (mLiveControl != null) {
                        mLiveControl.stop();
                    }
                    break;
                case 10001:
                    ToastUtil.shortToast("开启播放库失败");
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
                // Codes 10007 to 10012 only show a toast. They leave the progress bar and the
                // playback state unchanged.
                case 10008:
                    ToastUtil.shortToast("SD卡不可用");
                    break;
                case 10009:
                    ToastUtil.shortToast("SD卡空间不足");
                    break;
                case 10010:
                    ToastUtil.shortToast("非播放状态不能抓拍");
                    break;
                case 10011:
                    ToastUtil.shortToast("非播放状态不能录像");
                    break;
                case 10012:
                    ToastUtil.shortToast("非播放状态不能开启音频");
                    break;
                case 10007:
                    ToastUtil.shortToast("获取OSD时间失败");
                    break;
            }
        }
    }
}
