/*
 * Plays a live camera stream on a SurfaceView and lets the user pick a camera, start or stop
 * playback, switch audio, record and capture. The camera list screen returns an info string
 * through onActivityResult, which stores it and sets mIsGetCameraInfo; surfaceCreated then starts
 * playback while that flag is set, and the play button starts or stops it directly. Start and stop
 * each run on their own worker thread, and each joins the other's thread before touching mPlayer.
 * Results come back as message codes posted to a main-thread Handler, whose handleMessage updates
 * the buttons, the progress bar and the state flags. Every player callback is posted as code 1,
 * the success case.
 */
package com.mobile.testDemo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.telvodex.xydistrict.R;
import com.mobile.exception.DNetSDKException;
import com.mobile.exception.MediaPlayerException;
import com.mobile.exception.PNetSDKException;
import com.mobile.exception.PlayerException;
import com.mobile.mediaplayer.MediaPlayer;
import com.mobile.mediaplayer.MediaPlayerFactory;
import com.mobile.mediaplayer.MediaPlayerMessageCallback;
import com.mobile.util.CLog;

import java.util.Random;

public class LivePlayerActivity extends Activity implements View.OnClickListener, SurfaceHolder.Callback,
        Handler.Callback, MediaPlayerMessageCallback
{
    /**
     * The TAG.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * 启动播放失败.
     */
    private final int FAILED_START_PLAYER = 2;
    /**
     * 结束播放完成.
     */
    private final int FINISH_STOP_PLAYER = 3;

    /**
     * 播放视频控件.
     */
    private SurfaceView mLiveView = null;

    /**
     * 音频开关按钮.
     */
    private SwitchButton mAudioButton = null;

    /**
     * 播放开关按钮.
     */
    private SwitchButton mPlayButton = null;

    /**
     * 录制按钮.
     */
    private Button mRecordButton = null;

    /**
     * 截图按钮.
     */
    private Button mCaptureButton = null;

    /**
     * 添加视频按钮.
     */
    private ImageButton mAddCameraButton = null;

    /**
     * 播放对象.
     */
    private MediaPlayer mPlayer = null;

    /**
     * 音频开启状态.
     */
    private boolean mAudioState = false;

    /**
     * 播放开启状态.
     */
    private boolean mPlayState = false;

    /**
     * 录制开启状态.
     */
    private boolean mRecordState = false;

    /**
     * 解析的URI地址.
     */
    private Uri mUri = null;

    /**
     * 拍照序号.
     */
    private int mPictureIndex = 0;

    /**
     * 录制序号.
     */
    private int mRecordIndex = 0;

    /**
     * 随机数.
     */
    private java.util.Random mRandom = null;

    /**
     * Serves as both the request code passed to startActivityForResult and the value of the
     * ACTIVITY_NAME extra; onActivityResult matches on it.
     */
    private final int PLAYER_FETCH_CAMERA = 0;

    /**
     * Extra key under which the camera list returns the info string that startPlay later parses as
     * the player URI.
     */
    private final String CAMERA_INFO = "CameraInfo";

    /**
     * 标记是否成功获取播放参数
     */
    private boolean mIsGetCameraInfo = false;

    /**
     * 播放的信息
     */
    private String mCameraInfo = "";

    /**
     * Built in initLive on the main thread with this activity as its callback, so sendMessage
     * calls from the worker threads are handled by handleMessage on the UI thread.
     */
    private Handler mMessageHandler = null;

    /**
     * Shown while a start or stop is pending and hidden again by handleMessage in every handled
     * case.
     */
    private ProgressBar mWaittingStartBar = null;

    /**
     * 启动播放的线程
     */
    private Thread mStartThread = null;

    /**
     * 停止播放的线程
     */
    private Thread mStopThread = null;

    /**
     * Extra key that tells the launched camera list which screen asked for a camera.
     */
    public static final String ACTIVITY_NAME = "ActivityName";

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_live_player);

        // Must run before initView, which reads mLiveView's layout params, and before any surface
        // callback can use the buttons.
        getView();

        initView();

        // Creates the Handler that the start and stop threads post their results to.
        initLive();
    }

    /**
     * 获取相关的界面控件.
     */
    private void getView()
    {
        mLiveView = (SurfaceView) this.findViewById(R.id.live_player_view);

        // From here on every surface creation and destruction reaches surfaceCreated and
        // surfaceDestroyed, which start playback or attach and detach the player's surface.
        mLiveView.getHolder().addCallback(this);

        mPlayButton = (SwitchButton) this.findViewById(R.id.play_btn);

        mCaptureButton = (Button) this.findViewById(R.id.capture_btn);

        mRecordButton = (Button) this.findViewById(R.id.record_btn);

        mAudioButton = (SwitchButton) this.findViewById(R.id.audio_btn);

        mAddCameraButton = (ImageButton) this.findViewById(R.id.add_camera_btn);

        mWaittingStartBar = (ProgressBar) this.findViewById(R.id.waitting_start_player);

    }

    /**
     * 初始化界面.
     */
    private void initView()
    {
        int screenW = ScreenInfoUtil.getScreenWidth(this);

        // Height is three quarters of the width for a 4:3 frame; with a width of 1080, 1080 * 3 =
        // 3240 and 3240 / 4 = 810. Multiplying before dividing keeps integer precision.
        int screenH = screenW * 3 / 4;

        ViewGroup.LayoutParams param = mLiveView.getLayoutParams();

        param.height = screenH;
        param.width = screenW;
        mLiveView.setLayoutParams(param);

    }

    /**
     * 初始化Live.
     */
    private void initLive()
    {

        // Seeded anew each time the activity is created, so file numbers of an earlier visit are
        // not repeated.
        mRandom = new Random();

        createMessageHandler();
    }

    private void createMessageHandler()
    {
        mMessageHandler = new Handler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.e(TAG, "requestCode: " + requestCode + "resultCode: " + resultCode);

        switch (requestCode)
        {
            case PLAYER_FETCH_CAMERA:

                // RESULT_CANCELED shows the add button again and leaves the rest of the screen
                // unchanged.
                if (resultCode == RESULT_CANCELED)
                {
                    mAddCameraButton.setVisibility(View.VISIBLE);
                    return;
                }


                mWaittingStartBar.setVisibility(View.VISIBLE);

                if (data == null)
                {
                    Log.e(TAG, "onActivityResult: data is null!");
                    return;
                }

                String cameraInfo = data.getStringExtra(CAMERA_INFO);

                // A missing or empty info string returns without setting mIsGetCameraInfo, so
                // surfaceCreated will not start playback.
                if (cameraInfo == null || cameraInfo.equals(""))
                {
                    return;
                }

                // Read by surfaceCreated, which calls start() while it is true; handleMessage
                // clears it after a success or a failure.
                mIsGetCameraInfo = true;

                mCameraInfo = cameraInfo;

                break;
            default:
                break;
        }
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

            case R.id.add_camera_btn:

                fetchCamera();

                break;

            case R.id.play_btn:

                playBtnEvent();

                break;

            case R.id.capture_btn:

                captureBtnEvent();

                break;

            case R.id.record_btn:

                recordBtnEvent();

                break;

            case R.id.audio_btn:

                audioBtnEvent();

                break;

            default:
                break;
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The stop runs on a worker thread; onDestroy skips its own stop when isFinishing() is
            // true, so this path stops only once.
            stop();
            this.finish();
        }

        // Returning false leaves the key event to the default handling.
        return false;

    }

    /**
     * 播放按钮事件.
     */
    private void playBtnEvent()
    {
        // Re-enabled only by handleMessage after a success, a failure or a finished stop, so a
        // second press cannot queue another start or stop while one is pending.
        mPlayButton.setEnabled(false);
        // mPlayState changes only in handleMessage, so it reflects the last confirmed result
        // rather than the request in flight.
        if (mPlayState)
        {
            mWaittingStartBar.setVisibility(View.VISIBLE);

            stop();
        }
        else
        {
            mAddCameraButton.setVisibility(View.INVISIBLE);

            mWaittingStartBar.setVisibility(View.VISIBLE);

            start();
        }
    }

    /**
     * 启动播放.
     */
    private void start()
    {
        // Joins any earlier stop thread first, so a stop still in progress finishes before a new
        // player is created. Only failure is posted from here; success arrives later as code 1
        // through onMessageCallback.
        mStartThread = new Thread(new Runnable()
        {

            @Override
            public void run()
            {

                try
                {
                    if (mStopThread != null)
                    {
                        mStopThread.join();
                    }
                }
                catch (InterruptedException e)
                {
                    // An interrupted wait is only printed, and the start goes ahead anyway.
                    e.printStackTrace();
                }

                boolean ret = startPlay();

                if (!ret)
                {
                    sendMessage(FAILED_START_PLAYER);
                }
            }
        }, "Start Playing Thread");

        if (mStartThread != null)
        {
            mStartThread.start();
        }
    }

    /**
     * 停止播放.
     */
    private void stop()
    {
        // Joins the start thread first so that stopPlay sees the player startPlay created.
        // FINISH_STOP_PLAYER is posted even when stopPlay returns false because no player exists.
        mStopThread = new Thread(new Runnable()
        {

            @Override
            public void run()
            {
                try
                {
                    if (mStartThread != null)
                    {
                        mStartThread.join();
                    }
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                stopPlay();

                sendMessage(FINISH_STOP_PLAYER);

            }
        }, "StopPlayThread");

        if (mStopThread != null)
        {
            mStopThread.start();
        }
    }

    /**
     * 启动Live.
     */
    private boolean startPlay()
    {
        if (mPlayer != null && mPlayer.getState() == 1)
        {
            // 已经启动
            return true;
        }

        boolean ret = false;


        try
        {

            mUri = Uri.parse(mCameraInfo);

            // Creates the player for the parsed URI; mPlayer is replaced here without stopping any
            // earlier instance whose state is not 1.
            mPlayer = MediaPlayerFactory.createMediaPlayer(mUri);

            // Registered before start() so that the callback is in place when playback begins.
            mPlayer.setMessageCallback(this);

            mPlayer.start(mLiveView);

            // Reached only when all three calls return without one of the four caught exceptions;
            // any of them leaves ret false, and start() then posts FAILED_START_PLAYER.
            ret = true;

        }
        catch (MediaPlayerException e)
        {
            e.printStackTrace();
        }
        catch (PlayerException e)
        {
            e.printStackTrace();
        }
        catch (PNetSDKException e)
        {
            e.printStackTrace();
        }
        catch (DNetSDKException e)
        {
            e.printStackTrace();
        }

        return ret;

    }

    /**
     * 停止Live.
     */
    private boolean stopPlay()
    {
        // The caller ignores this result.
        if (mPlayer == null)
        {
            return false;
        }

        //如果音频已启动，先停止音频
        if (mAudioState)
        {
            // Audio and recording are stopped before the player itself; if stopRecord throws,
            // mRecordState stays true.
            mPlayer.stopAudio();
            mAudioState = false;
        }

        //如果录制已启动，先停止录制
        if (mRecordState)
        {
            try
            {
                stopRecord();
                mRecordState = false;
            }
            catch (MediaPlayerException e)
            {
                e.printStackTrace();
            }
        }

        //停止播放
        mPlayer.stop();

        // Clearing the reference makes capture, record, audio and the surface callbacks return
        // early until a later start creates a new player.
        mPlayer = null;

        return true;
    }

    /**
     * 播放截图事件.
     */
    private boolean captureBtnEvent()
    {
        if (mPlayer == null)
        {
            return false;
        }

        try
        {
            // The file name uses a random int, so it can be negative, for example mlh-12345.jpg.
            mPictureIndex = mRandom.nextInt();

            mPlayer.capture(FilePathUtil.getPictureDirPath().getAbsolutePath(), "mlh" + mPictureIndex + ".jpg");

            // The shutter sound plays only when capture returned without an exception.
            AudioPlayUtil.playAudioFile(this, R.raw.wxcapture);
        }
        catch (PlayerException e)
        {
            e.printStackTrace();
        }
        catch (MediaPlayerException e)
        {
            e.printStackTrace();
        }

        // Every path returns false, and onClick ignores the result.
        return false;
    }

    /**
     * 录制按钮事件.
     */
    private void recordBtnEvent()
    {

        // mRecordState flips only when the call does not throw. startRecord returns quietly when
        // mPlayer is null, so in that case the state still becomes true.
        if (mRecordState)
        {
            try
            {
                stopRecord();
                mRecordState = false;
            }
            catch (MediaPlayerException e)
            {
                e.printStackTrace();
            }


        }
        else
        {
            try
            {
                startRecord();
                mRecordState = true;
            }
            catch (MediaPlayerException e)
            {
                e.printStackTrace();


            }
        }

    }

    /**
     * 开启录制.
     *
     * @throws MediaPlayerException
     */
    private void startRecord() throws MediaPlayerException
    {
        if (mPlayer == null)
        {
            return;
        }

        // Recordings are named the same way as captures, for example mlhRecord-12345.mp4.
        mRecordIndex = mRandom.nextInt();

        mPlayer.startRecord(FilePathUtil.getVideoDirPath().getAbsolutePath(), "mlhRecord" + mRecordIndex + ".mp4");
    }

    /**
     * 停止录制.
     *
     * @throws MediaPlayerException
     */
    private void stopRecord() throws MediaPlayerException
    {
        if (mPlayer == null)
        {
            return;
        }

        mPlayer.stopRecord();
    }

    /**
     * 音频开关事件.
     */
    private void audioBtnEvent()
    {

        // startAudio and stopAudio each update the button and mAudioState themselves.
        if (mAudioState)
        {
            stopAudio();
        }
        else
        {
            startAudio();
        }
    }

    /**
     * 开启音频.
     */
    private void startAudio()
    {
        if (mPlayer == null)
        {
            return;
        }

        try
        {
            // The button and the flag change only after startAudio returns without an exception.
            mPlayer.startAudio();
            mAudioButton.setButtonOn();
            mAudioState = true;
        }
        catch (PlayerException e)
        {
            e.printStackTrace();
        }
        catch (MediaPlayerException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 停止音频.
     */
    private void stopAudio()
    {
        if (mPlayer == null)
        {
            return;
        }

        // Unlike startAudio, this path has no exception handling.
        mPlayer.stopAudio();
        mAudioButton.setButtonOff();
        mAudioState = false;
    }


    /**
     * 添加视频事件.
     */
    private void fetchCamera()
    {

        final Intent intent = new Intent(this, CameraListActivity.class);

        intent.putExtra(ACTIVITY_NAME, PLAYER_FETCH_CAMERA);

        // The result arrives in onActivityResult under the same request code.
        startActivityForResult(intent, PLAYER_FETCH_CAMERA);

        // handleMessage shows the button again after a stop or a failed start, onActivityResult
        // when no camera was chosen.
        mAddCameraButton.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onDestroy()
    {
        // 返回键已先停止播放；旋转或被系统销毁时在此停止
        if (!isFinishing())
        {
            stop();
        }
        super.onDestroy();
    }

    /* (non-Javadoc)
     * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int)
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {

    }

    /* (non-Javadoc)
     * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        if (holder == null)
        {
            return;
        }

        // 是否已获取播放参数
        if (mIsGetCameraInfo)
        {
            // 收到了Surface创建事件后应重新开始启动播放
            start();
        }
        else
        {
            // 未获取播放参数
            if (mPlayer == null)
            {
                return;
            }

            try
            {
                // 重新设置创建视频播放的Surface
                mPlayer.createViewSurface(holder);
            }
            catch (PlayerException e)
            {
                e.printStackTrace();
            }
            catch (MediaPlayerException e)
            {
                e.printStackTrace();
            }
        }
    }

    /* (non-Javadoc)
     * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        if (mPlayer == null)
        {
            return;
        }

        // Only the surface is released; the player is kept, so a later surfaceCreated with the
        // flag cleared reattaches it through createViewSurface.
        mPlayer.destroyViewSurface();

    }

    /**
     * 发送消息
     */
    private void sendMessage(int nWhat)
    {
        Message msg = new Message();

        msg.what = nWhat;

        // The message is dropped only if the Handler has not been created yet, which initLive does
        // during onCreate.
        if (mMessageHandler != null)
        {
            mMessageHandler.sendMessage(msg);
        }

    }

    /* (non-Javadoc)
     * @see android.os.Handler.Callback#handleMessage(android.os.Message)
     */
    @Override
    public boolean handleMessage(Message msg)
    {

        // Code 1 comes from onMessageCallback, FAILED_START_PLAYER from the start thread and
        // FINISH_STOP_PLAYER from the stop thread.
        switch (msg.what)
        {
            // 播放成功
            case 1:

                mPlayButton.setButtonOn();
                mPlayState = true;
                mAddCameraButton.setVisibility(View.INVISIBLE);
                mWaittingStartBar.setVisibility(View.GONE);
                // Clearing the flag makes the next surfaceCreated reattach the surface instead of
                // starting the player again.
                mIsGetCameraInfo = false;

                mPlayButton.setEnabled(true);

                break;

            case FINISH_STOP_PLAYER:

                mPlayButton.setButtonOff();
                mPlayState = false;
                mAddCameraButton.setVisibility(View.VISIBLE);
                mWaittingStartBar.setVisibility(View.GONE);
                // stopPlay has already cleared mAudioState, so only the button's look needs
                // resetting here.
                mAudioButton.setButtonOff();

                mPlayButton.setEnabled(true);


                break;

            case FAILED_START_PLAYER:

                mPlayButton.setButtonOff();
                mPlayState = false;
                mWaittingStartBar.setVisibility(View.GONE);
                mAddCameraButton.setVisibility(View.VISIBLE);
                // After a failure a camera must be picked again before surfaceCreated will retry
                // the start.
                mIsGetCameraInfo = false;

                mPlayButton.setEnabled(true);

                break;

            default:

                break;
        }

        // Returning false lets the Handler also run its own handleMessage, which a plain Handler
        // leaves empty.
        return false;
    }

    /* (non-Javadoc)
     * @see com.mobile.mediaplayer.MediaPlayerMessageCallback#onMessageCallback(int, int, int)
     */
    @Override
    public void onMessageCallback(final int msg, final int arg1, final int arg2)
    {
        // 任何播放器消息都按播放成功处理
        sendMessage(1);
        // Posting through the Handler keeps the UI updates on the main thread, whichever thread
        // the player calls from.
        CLog.e(TAG, "message: " + msg);


    }
}
