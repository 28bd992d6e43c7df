/*
 * Plays one fixed local video file in a full-screen window and drives it from on-screen buttons, a
 * seek bar and the back key. onCreate creates the player through MediaPlayerFactory and wires the
 * views, and the surface callbacks attach and detach the player's view, pausing on detach and
 * resuming on reattach. The player's getState() and mCurrentPlaybackStatus share the STATUS_*
 * values, and play() branches on that state to start, pause or resume. A daemon Timer polls the
 * played time once a second and posts it through mMessageHandler, so the views are updated on the
 * handler's thread; the player's finish callback takes the same path and ends in stop().
 */
package com.mobile.testDemo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telvodex.xydistrict.R;
import com.mobile.exception.DNetSDKException;
import com.mobile.exception.MediaPlayerException;
import com.mobile.exception.PNetSDKException;
import com.mobile.exception.PlayerException;
import com.mobile.mediaplayer.MediaPlayer;
import com.mobile.mediaplayer.MediaPlayerFactory;
import com.mobile.mediaplayer.MediaPlayerMessageCallback;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click, surface, player-message and seek-bar listener, so every callback
 * below runs against the same fields.
 */
public class FilePlayerActivity extends Activity implements View.OnClickListener, SurfaceHolder.Callback, MediaPlayerMessageCallback, SeekBar.OnSeekBarChangeListener{
	
	private final String TAG = "FilePlayerActivity";
	
	// 启动播放默认开始时间
	private final String PLAYING_BEGIN_TIME = "00:00:00";
	
	// 播放完成
	private final int FILE_FINISHED = 1;
	
	// 更新播放进度
	private final int UPDATE_PLAYING_TIME = 0;
	
	// 停止播放
	private final int STATUS_STOP = 0;
	
	/**
	 * The STATUS_* values are compared directly with MediaPlayer.getState(), so they must keep the
	 * player's numbering for stopped, playing and paused.
	 */
	private final int STATUS_PLAYING = 1;
	
	private final int STATUS_PAUSE = 2;
	
	/**
	 * Interval between progress polls in milliseconds; the polled time is treated as whole seconds
	 * elsewhere, so one poll per second moves the bar one step.
	 */
	private final int TIMEER_TIME = 1000; // 1秒
	
	private final int SLEEP_TIME = 500; // 500毫秒
	
	// 当前播放状态
	private int mCurrentPlaybackStatus = STATUS_STOP;
	
	// 视频总时长
	private long mTotalTime = 0;
	
	// 分辨率
	private float mScreenDensity = 0;
	private int mScreenWidth = 0;
	private int mScreenHeight = 0;
	
	// 页面控件元素
	// 播放区域
	private SurfaceView mFilePlayerSurfaceView = null;
	
	// 播放按钮
	private ImageButton mStartPlaybackBtn = null;
	// 声音按钮
	private ImageButton mAudioImageButton = null;
	// 抓拍按钮
	private ImageButton mCaputerImageButton = null;
	// 快进按钮
	private ImageButton mFastImageButton = null;
	// 慢放按钮
	private ImageButton mSlowImageButton = null;
	// 停止按钮
	private ImageButton mStopImageButton = null;
	// 暂停按钮
	private ImageButton mPauseImageButton = null;
	
	// 文件播放时长
	private TextView mPlaybackBeginTimeTxt = null;
	private TextView mPlaybackEndTimeTxt = null;
	
	// 播放区域布局
	private RelativeLayout mSurfaceViewLayout = null;
	
	// 最中央布局，使播放按钮居中
	private RelativeLayout mCenterLayout = null;
	
	// 进度条
	private SeekBar mPlaybackTimeBar = null;
	
	/**
	 * Created with the activity on the main thread, so it is bound to the main looper, and
	 * messages sent from the Timer thread are handled where views may be touched.
	 */
	private Handler mMessageHandler = new MyHandler();
	
	/**
	 * Routes the two message kinds posted by sendMessage: progress ticks carry the played time in
	 * arg1, and finish notices carry nothing.
	 */
	class MyHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case UPDATE_PLAYING_TIME:
				handleUpdatePlayingTime(msg);
				break;
				
			case FILE_FINISHED:
				handlePlaybackFinished();
				break;
				
			default:
				break;
			}
		}			
	}
	
	// 播放进度更新定时器
	private static Timer mTimer = null;
	/**
	 * Both timer fields are replaced on every updatePlayingTime call and cleared by stopTimer; a
	 * cancelled Timer cannot be scheduled again, so a new one is built each time.
	 */
	private TimerTask mTimerTask = null;
	
	/**
	 * Stays null if creation fails, and every entry point except pause and resume checks for that;
	 * those two rely on their callers having checked.
	 */
	private MediaPlayer mMediaPlayer = null;

	/**
	 * Tracks only what audio() last asked for; it flips on each accepted press.
	 */
	private boolean mAudioIsOpen = false;
	
	private boolean DEBUG = true;
	
	/**
	 * Activity初始化
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_player);
        
        // Window flags are set after setContentView but before the surface is laid out, so the
        // surface is created at full-screen size.
        removeSystemTitleBar();
        
        // 获取屏幕分辨率，方便实现页面适配
        getScreenInformation();
        
        // 初始化MediaPlayer
        initFilePlayer();
        
        // 设置View元素
        setUpView();
    }
	
	/**
	 * 添加全屏flag,隐藏系统标题栏
	 */
	private void removeSystemTitleBar(){
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	}
	
	/**
	 * 获取当前屏幕分辨率
	 */
	private void getScreenInformation(){
		// Width, height and density are read once here; setUpView sizes the playback area from the
		// width, so this must run before setUpView.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mScreenDensity = dm.density;
		mScreenHeight = dm.heightPixels;
		mScreenWidth = dm.widthPixels;
		
		System.out.println(mScreenWidth);
		System.out.println(mScreenHeight);
		System.out.println(mScreenDensity);
	}
	
	/**
	 * 初始化MediaPlayer
	 */
	private void initFilePlayer(){
		// 本地文件播放
		String sourceUrl = "file:///mnt/sdcard/player/20121029/no_voice_one.mp4";
		// The URI is fixed, so this screen always plays the same file; the factory picks the
		// player for it.
		Uri sourceUri = Uri.parse(sourceUrl);
		
		try {
			// If creation throws, mMediaPlayer stays null; surfaceCreated, play, audio, capture,
			// fast, slow and stop then return early, and back only closes the screen.
			mMediaPlayer = MediaPlayerFactory.createMediaPlayer(sourceUri);
			Log.e(TAG, "mMediaPlayer is " + mMediaPlayer);
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 初始化页面控件并设置监听
	 */
	private void setUpView(){
		mFilePlayerSurfaceView = (SurfaceView) findViewById(R.id.file_player_surface);
		// Registering the callback here makes surfaceCreated/surfaceDestroyed the only place the
		// player's view surface is attached or detached.
		mFilePlayerSurfaceView.getHolder().addCallback(this);
		
		mStartPlaybackBtn = (ImageButton) findViewById(R.id.play_btn_start);
		mPauseImageButton = (ImageButton) findViewById(R.id.play_btn_pause);
		// The start and pause buttons occupy the same spot and are swapped by visibility; start,
		// pause, resume and exitPlayback each set both so exactly one shows.
		mPauseImageButton.setVisibility(View.INVISIBLE);
		mPauseImageButton.setOnClickListener(this);
		mStartPlaybackBtn.setOnClickListener(this);
		
		mAudioImageButton = (ImageButton) findViewById(R.id.play_btn_audio);
		mAudioImageButton.setOnClickListener(this);
		
		mCaputerImageButton = (ImageButton) findViewById(R.id.play_btn_capture);
		mCaputerImageButton.setOnClickListener(this);
		
		mFastImageButton = (ImageButton) findViewById(R.id.play_btn_fast);
		mFastImageButton.setOnClickListener(this);
		
		mSlowImageButton = (ImageButton) findViewById(R.id.play_btn_slow);
		mSlowImageButton.setOnClickListener(this);
		
		mStopImageButton = (ImageButton) findViewById(R.id.play_btn_stop);
		mStopImageButton.setOnClickListener(this);
		
		mPlaybackEndTimeTxt = (TextView) findViewById(R.id.playback_end_time);
		mPlaybackBeginTimeTxt = (TextView) findViewById(R.id.playback_begin_time);
		
		mPlaybackTimeBar = (SeekBar) findViewById(R.id.playback_seekbar);
		mPlaybackTimeBar.setOnSeekBarChangeListener(this);
		
		mSurfaceViewLayout = (RelativeLayout) findViewById(R.id.surface_layout);
		mCenterLayout = (RelativeLayout) findViewById(R.id.center_layout);
		
		// 播放区域宽度为屏幕宽度，高度按4:3计算
		mSurfaceViewLayout.setLayoutParams(new RelativeLayout.LayoutParams(mScreenWidth, mScreenWidth * 3 / 4));
		// The height is 3/4 of the width, for example a 720-pixel-wide screen gives a 720 x 540
		// playback area.
		mCenterLayout.setGravity(Gravity.CENTER);
		
		// Both labels start at zero, because the total length is only known after start() queries
		// the player.
		mPlaybackEndTimeTxt.setText(PLAYING_BEGIN_TIME);
		mPlaybackBeginTimeTxt.setText(PLAYING_BEGIN_TIME);
	}
	
	/**
	 * 拦截物理建处理事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		switch (keyCode) {
		
		case KeyEvent.KEYCODE_BACK:
			// pressKeyBack stops the player and finishes the activity itself.
			pressKeyBack();
			break;
			
		default:
			break;
		}
		
		return false;
	}
	
	/**
	 * 开始播放
	 * 声音播放
	 * 抓拍
	 * 快进
	 * 慢放
	 * 停止
	 * 暂停
	 */
	@Override
	public void onClick(View view) {		
		// Each button maps to one action method; pause is reached both from the pause button and
		// from the start button while playing.
		switch (view.getId()) {
		
		// 开始播放
		case R.id.play_btn_start:
			play();
			break;
			
		// 声音播放
		case R.id.play_btn_audio:
			audio();
			break;
			
		// 抓拍
		case R.id.play_btn_capture:
			capture();
			break;
			
		// 快进
		case R.id.play_btn_fast:
			fast();
			break;
			
		// 慢放
		case R.id.play_btn_slow:
			slow();
			break;
			
		// 停止
		case R.id.play_btn_stop:
			stop();
			break;
			
		// 暂停
		case R.id.play_btn_pause:
			pause();
			break;
			
		default:
			break;
		}
		
	}
	
	/**
	 * 初始化SurfaceView，准备播放功能
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Both early returns leave the surface unattached; playback started later through start()
		// passes the SurfaceView directly instead.
		if(null == holder){
			if (DEBUG) {
				Log.e(TAG, "surfaceCreated fail, holder is null !");
			}
			return;
		}
		
		if (null == mMediaPlayer) {
			if (DEBUG) {
				Log.e(TAG, "surfaceCreated fail, mMediaPlayer is null !");
			}
			return;
		}
		
		// 视频继续播放
		if(STATUS_PAUSE == mCurrentPlaybackStatus){
			// surfaceDestroyed() pauses a playing file, which sets STATUS_PAUSE. Returning to the
			// screen therefore resumes playback, including after a pause the user made. This runs
			// before the new surface is attached.
			resume();
		}
		
		try {
			mMediaPlayer.createViewSurface(holder);
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if(null != mMediaPlayer){
			// Pausing first also stops the progress timer, so no updates arrive while there is no
			// surface. Only a playing file is paused, so a file not yet started or already
			// finished is not resumed on return.
			if (STATUS_PLAYING == mMediaPlayer.getState()) {
				pause();
			}
			mMediaPlayer.destroyViewSurface();
		}
	}
	
	/**
	 * 进度条拖动操作
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		stopTimer();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		
	}

	/**
	 * 拖动进度条，文件播放进度也随之改变
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The bar's max is set to mTotalTime in start(), so f is the dragged fraction of the file;
		// for example progress 30 of max 120 gives f = 0.25, currentTime = 30 seconds and
		// millisecondTime = 30000.
		float f = (float)mPlaybackTimeBar.getProgress() / (float)mPlaybackTimeBar.getMax();
		long currentTime = (long) (mTotalTime * f);
		// mTotalTime is counted in seconds, as changeTimeFormat formats it, and the player's seek
		// takes milliseconds, hence the factor of 1000.
		long millisecondTime = currentTime * 1000;
		
		if(null == mMediaPlayer || null == seekBar){
			return;
		}
		
		// 暂停状态下，先恢复播放
		if(STATUS_PAUSE == mMediaPlayer.getState()){
			resume();
		}
		
		try {
			mMediaPlayer.setPlayedTime(millisecondTime, null);
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		}
		
		// 防止快速回调造成进度条走动不顺畅
		SystemClock.sleep(SLEEP_TIME);
		
		// Restarts the once-a-second polling that onStartTrackingTouch stopped, half a second
		// after the seek was issued.
		updatePlayingTime();
	}
	
	/**
	 * 开始播放
	 * 
	 * 第一次播放，开始播放
	 * 暂停后，开始播放
	 */
	private void play(){
		// 记录当前播放状态,以便SurfaceView初始化时，决定是否需要恢复视频播放
		if (null == mMediaPlayer) {
			return;
		}
		
		// The player's own state is trusted over the cached field, so a stop by the player itself
		// is seen here as STATUS_STOP.
		mCurrentPlaybackStatus = mMediaPlayer.getState();
		
		switch (mCurrentPlaybackStatus) {
			
		// 停止状态，开始播放
		case STATUS_STOP:
			start();
			break;
			
		// 播放状态，暂停播放
		case STATUS_PLAYING:
			pause();
			break;
			
		// 暂停状态，继续播放
		case STATUS_PAUSE:
			resume();
			break;

		default:
			break;
		}
	}

	/**
	 * 开始播放
	 */
	private void start(){
		if (null == mFilePlayerSurfaceView) {
			return;
		}
		
		try {
			// Errors from start are only printed; the buttons, callback and time queries below
			// still run whatever the outcome.
			mMediaPlayer.start(mFilePlayerSurfaceView);
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		}
		
		// 隐藏播放按钮，显示暂停按钮
		mStartPlaybackBtn.setVisibility(View.INVISIBLE);
		mPauseImageButton.setVisibility(View.VISIBLE);
		
		try {
			// Registering the callback is what lets onMessageCallback report the end of the file;
			// it is done on every start.
			mMediaPlayer.setMessageCallback(this);
			
			// 获取文件播放总时长
			mTotalTime = mMediaPlayer.getFileLengthOfTime();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}				

		// 更新进度条
		String endTime = changeTimeFormat((int)mTotalTime);
		mPlaybackEndTimeTxt.setText(endTime);
		// Progress and max share units with the polled played time, so handleUpdatePlayingTime can
		// pass arg1 straight to setProgress.
		mPlaybackTimeBar.setMax((int) mTotalTime);
		updatePlayingTime();
		
		mCurrentPlaybackStatus = STATUS_PLAYING;
	}
	
	/**
	 * 暂停播放
	 */
	private void pause(){
		try {
			// Callers must ensure mMediaPlayer is not null; play and surfaceDestroyed both check
			// before calling.
			mMediaPlayer.pause();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
		
		// 停止进度显示
		stopTimer();
		
		// 显示播放按钮，隐藏暂停按钮
		mStartPlaybackBtn.setBackgroundResource(R.drawable.play_idle);
		// Shows the idle play icon, different from the plain play icon exitPlayback restores after
		// a stop.
		mStartPlaybackBtn.setVisibility(View.VISIBLE);
		mPauseImageButton.setVisibility(View.INVISIBLE);
		
		mCurrentPlaybackStatus = STATUS_PAUSE;
	}
	
	/**
	 * 继续播放
	 */
	private void resume(){
		try {
			// Callers must ensure mMediaPlayer is not null; play, surfaceCreated and
			// onStopTrackingTouch check before calling.
			mMediaPlayer.resume();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
		
		// 播放进度
		updatePlayingTime();
		
		// 隐藏播放按钮,显示暂停按钮
		mStartPlaybackBtn.setVisibility(View.INVISIBLE);
		mPauseImageButton.setVisibility(View.VISIBLE);
		
		mCurrentPlaybackStatus = STATUS_PLAYING;
	}
	
	/**
	 * 开启/关闭声音
	 */
	private void audio(){
		if(null == mMediaPlayer){
			return;
		}
		
		// Audio can only be switched while playing; presses while stopped or paused change
		// nothing, including the icon.
		if (STATUS_PLAYING != mMediaPlayer.getState()) {
			return;
		}
		
		// 关闭声音
		if(mAudioIsOpen){
			// stopAudio declares no checked exceptions here, unlike startAudio below.
			mMediaPlayer.stopAudio();
			mAudioImageButton.setBackgroundResource(R.drawable.audio_off);
			
			mAudioIsOpen = false;
		}
		// 开启声音
		else{
			try {
				mMediaPlayer.startAudio();
			} catch (PlayerException e) {
				e.printStackTrace();
			} catch (MediaPlayerException e) {
				e.printStackTrace();
			}
			mAudioImageButton.setBackgroundResource(R.drawable.audio_on);
			
			mAudioIsOpen = true;
		}
	}
	
	/**
	 * 抓拍图片
	 */
	private void capture(){
		String pictureName = getPictureName();
		if(null == pictureName || null == mMediaPlayer){
			return;
		}
		
		try {
			// The image goes into the directory from FilePathUtil under a timestamp name; the
			// shutter sound and toast run only if capture returns without an exception.
			mMediaPlayer.capture(FilePathUtil.getPictureDirPath().getAbsolutePath(), pictureName);
			AudioPlayUtil.playAudioFile(this, R.raw.wxcapture);
			myToast(R.string.capture_success);
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 实用库自动生成不重名的图片名字
	 * 
	 * 时间戳命名方式
	 */
	private String getPictureName(){
		String fileName = null;
		// Month is zero-based in Calendar, hence the +1; the millisecond field keeps names from
		// repeating for captures within the same second.
		Calendar calendar = Calendar.getInstance();
		if(null != calendar){
			// 格式 --- yyyyMMddHHmmssSSS
			fileName = String.format("%04d%02d%02d%02d%02d%02d%03d", 
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH) + 1,  // 月份从0开始
					calendar.get(Calendar.DAY_OF_MONTH),
					calendar.get(Calendar.HOUR_OF_DAY), // 小时
					calendar.get(Calendar.MINUTE),
					calendar.get(Calendar.SECOND),
					calendar.get(Calendar.MILLISECOND));
			
			// A fixed suffix and extension are appended after the seventeen timestamp digits.
			return fileName + "tester01" + ".jpg";
		}
		else{
			Log.e(TAG, "getPictureName, calendar is null");
		}
			
		return null;
	}
	
	/**
	 * 停止视频播放
	 */
	private void stop(){
		if(null == mMediaPlayer){
			if (DEBUG) {
				Log.e(TAG, "handleStop() fail, mMediaPlayer is null !");
			}
			return;
		}
		
		// 停止进度显示
		stopTimer();
		// Cancelling the timer does not remove ticks already posted, so pending
		// UPDATE_PLAYING_TIME messages are dropped separately.
		mMessageHandler.removeMessages(UPDATE_PLAYING_TIME);
		
		// The timer is stopped and its queued updates dropped before the player, so that no late
		// progress message overwrites the reset below.
		mMediaPlayer.stop();
		
		mCurrentPlaybackStatus = STATUS_STOP;
		
		exitPlayback();
	}
	
	/**
	 * 快进
	 */
	private void fast(){
		if (null == mMediaPlayer || STATUS_PLAYING != mMediaPlayer.getState()) {
			return;
		}
		
		try {
			mMediaPlayer.fast();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 慢放
	 */
	private void slow(){
		if (null == mMediaPlayer || STATUS_PLAYING != mMediaPlayer.getState()) {
			return;
		}
		
		try {
			mMediaPlayer.slow();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 返回键
	 */
	private void pressKeyBack(){
		if(null != mMediaPlayer){
			// Stops without stopping the timer; finish() follows, so the activity closes
			// regardless of whether a player exists.
			mMediaPlayer.stop();
		}
		exitPlayback();
		// Qualified this refers to the activity; the call runs inside its own method, so plain
		// finish() would act the same.
		FilePlayerActivity.this.finish();
	}

	/**
	 * 更新播放时长
	 * 
	 * @param msg
	 */
	private void handleUpdatePlayingTime(Message msg) {
		// 进度条前面时间更新
		String beginTime = changeTimeFormat(msg.arg1);
		// arg1 holds seconds played; for example 75 shows as 00:01:15 and moves the bar to 75 of
		// max.
		mPlaybackBeginTimeTxt.setText(beginTime);
		
		// 滚动条更新
		mPlaybackTimeBar.setProgress(msg.arg1);
	}
	
	/**
	 * 播放完毕，切换播放入口
	 */
	private void handlePlaybackFinished(){
		stop();
	}
	
	/**
	 * 退出播放
	 * 
	 * 页面元素还原
	 */
	private void exitPlayback() {
		// Resets bar and both labels to zero; start() fills in the total again on the next play.
		mPlaybackTimeBar.setProgress(0);
		mPlaybackBeginTimeTxt.setText(PLAYING_BEGIN_TIME);
		mPlaybackEndTimeTxt.setText(PLAYING_BEGIN_TIME);
		
		// 声音按钮
		mAudioImageButton.setBackgroundResource(R.drawable.audio_off);
		
		// 播放按钮
		mStartPlaybackBtn.setBackgroundResource(R.drawable.play);
		mStartPlaybackBtn.setVisibility(View.VISIBLE);
		mPauseImageButton.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 停止更新播放进度定时器
	 */
	private void stopTimer() {
		if(null != mTimer){
			// Cancelling both the Timer and the task stops further runs; a task already running
			// may still post one last tick.
			mTimer.cancel();
			mTimer = null;
		}
		
		if(null != mTimerTask){
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}
	
	/**
	 * 更新进度
	 */
	private void updatePlayingTime() {
		// 先停止已有的定时器，避免重复计时
		stopTimer();
		
		// A daemon timer thread does not keep the process alive on its own account.
		mTimer = new Timer(true);
		
		mTimerTask = new TimerTask() {
			@Override
			public void run() {
				// Runs on the timer thread, so it only reads the played time and hands the view
				// update to the handler.
				if(null == mMediaPlayer)
					return;
				
				long currentTime = 0;
				try {
					currentTime = mMediaPlayer.getPlayedTime();
				} catch (MediaPlayerException e) {
					e.printStackTrace();
				} catch (PlayerException e) {
					e.printStackTrace();
				}
				
				sendMessage(UPDATE_PLAYING_TIME, currentTime);
			}
		};
		
		if(null == mTimerTask){
			if(DEBUG){
				Log.e(TAG, "mTimerTask is " + mTimerTask);
			}
			
			return;
		}
		
		// Zero delay posts the first tick at once, then one every TIMEER_TIME milliseconds.
		mTimer.schedule(mTimerTask, 0, TIMEER_TIME);
	}
	
	/**
	 * 转换时间格式 00:00:00
	 */
	private String changeTimeFormat(int totalTime) {
		// 每60*60为小时，余数是分钟，剩余的为秒
		int hourTime = totalTime / (60 * 60);
		// For 3725 seconds: hours = 1, minutes = (3725 - 3600) / 60 = 2, seconds = 3725 - 3600 -
		// 120 = 5, giving 01:02:05.
		int minTime = (totalTime - (60 * 60 * hourTime)) / 60;
		int secondTime = totalTime - (60 * 60 * hourTime) - (60 * minTime);
		// After the subtractions above the remainder is already below 60, so the modulo leaves it
		// unchanged.
		secondTime = secondTime % 60;
		
		String ret = String.format("%02d:%02d:%02d", hourTime, minTime, secondTime);
		return ret;
	}
	
	private Toast mToast = null;
	/**
	 * 状态提示
	 */
	private void myToast(int strId) {
		// One Toast is reused, so repeated captures update the shown text instead of queuing new
		// toasts.
		if (null == mToast) {
			mToast = Toast.makeText(this, this.getString(strId), Toast.LENGTH_SHORT);
			mToast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			mToast.setText(strId);
		}
		
		mToast.show();
	}
	
	private void sendMessage(int messageId, long value){
		Message message = new Message();
		
		message.what = messageId;
		// The long is cast to int, so only values within int range arrive in arg1 unchanged.
		message.arg1 = (int) value;
		
		if (null != mMessageHandler) {
			mMessageHandler.sendMessage(message);
		}
	}

	@Override
	public void onMessageCallback(int msg, int arg1, int arg2) {
		// 播放结束
		if (1 == msg) {
			sendMessage(FILE_FINISHED, 0);	
		}
	}
}
