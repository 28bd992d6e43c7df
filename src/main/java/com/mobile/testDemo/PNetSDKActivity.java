/*
 * Drives a network SDK engine through recorded-video playback for testing. onCreate builds the
 * engine from a fixed URI and registers this activity as its data and message listener. The
 * buttons start playback of a fixed time range, stop it, or seek to a fixed instant. Each data
 * packet raises a counter, and a runnable posted to the UI thread shows the count and the packet
 * size; messages are ignored.
 */
package com.mobile.testDemo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.telvodex.xydistrict.R;
import com.mobile.exception.DNetSDKException;
import com.mobile.exception.PNetSDKException;
import com.mobile.netSDK.DataAndMessageCallback;
import com.mobile.netSDK.NetSDKEngine;
import com.mobile.netSDK.NetSDKEngineFactory;
import com.mobile.util.CLog;

import java.util.Calendar;

public class PNetSDKActivity extends Activity implements DataAndMessageCallback, View.OnClickListener
{
	/**
	 * toString() yields "class " followed by the full class name, unlike the simple name used for
	 * logging elsewhere in this class.
	 */
	private final String TAG = this.getClass().toString();
	
	
	private TextView mPackageInfoTextView = null;
	/**
	 * Raised in the data callback and read later in the posted runnable, so the shown number can
	 * already include packets that arrived after the post.
	 */
	private long mPackageIndex = 0;
	
	/**
	 * URI地址.
	 */
	private Uri mUri = null;
	
	private NetSDKEngine mNetSDKEngine = null;
	
	
	/**
	 * Advanced only after playbackStart returns without throwing.
	 */
	private int mClickNum = 0;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pnet_sdk);
		
		getView();
		
		initLive();
		
	}
	
	
	/**
	 * 初始化Live.
	 */
	private void initLive()
	{
		mUri = Uri.parse("rtsp://10.64.49.35:554/hc8://10.99.101.79:8000:0:1:admin:PASSWORD_PLACEHOLDER?1:1:1:1");
		
		if (mUri == null) 
		{
			Log.e(TAG, "Uri is null!");
			return;
		}
		
		// The factory picks the engine type from this URI.
		mNetSDKEngine = NetSDKEngineFactory.createNetSDKEngine(mUri);
		
		// Set once here, so data and messages for every later playback come to this activity.
		mNetSDKEngine.setDataAndMessageListener(this);
		
	}
	
	private void getView()
	{
		
		mPackageInfoTextView = (TextView) this.findViewById(R.id.package_info);
		
	}
	
	
	
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		case R.id.start:
			
			start();
			
			break;
			
		case R.id.stop:
			
			stop();
			
			break;
			
		case R.id.action_locate:
			
			location();
			
			break;
			
		default:
			break;
		}
		
	}
	
	/**
	 * 启动回放.
	 */
	private void start()
	{
		// Does nothing unless initLive created the engine.
		if (mNetSDKEngine == null || mUri == null)
		{
			return;
		}
		
		try 
		{
			Uri uri = getPlatfromPlayback(mClickNum);
			
			if (uri == null) 
			{
				CLog.e(this.getClass().getSimpleName(), "mUri is null!");
				return;
			}
			mNetSDKEngine.playbackStart(uri);
			mClickNum++;
		} 
		catch (PNetSDKException e) 
		{
			e.printStackTrace();
		} 
		catch (DNetSDKException e)
		{
			e.printStackTrace();
		}

		
		
	}
	
	/**
	 * 停止播放.
	 */
	private void stop()
	{
		if (mNetSDKEngine == null || mUri == null) 
		{
			return;
		}

		mNetSDKEngine.playbackStop();
	}
	
	
	/**
	 * 定位
	 */
	private void location()
	{
		if (mNetSDKEngine == null)
		{
			return;
		}
		
		try 
		{
			Calendar calendar = Calendar.getInstance();
			
			// This set call leaves the MILLISECOND field from getInstance untouched, so the
			// instant carries the current millisecond, anywhere from 0 to 999.
			calendar.set(2012, 11, 10, 10, 0, 0);
			
			mNetSDKEngine.playbackLocate(calendar.getTimeInMillis(), null);
			
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 
	 * 构造平台录像回放的Uri
	 * 
	 */
	private Uri getPlatfromPlayback(final int nCount)
	{
		Calendar calendar = Calendar.getInstance();
		
		calendar.set(2012, 11, 10, 11, 0, 0);
		
		long BEGIN_TIME = calendar.getTimeInMillis();
		
		CLog.e(this.getClass().getSimpleName(), "long millis time: " + BEGIN_TIME);
		
		calendar.set(2012, 11, 10, 23, 59, 59);
		
		// Both times come from the same Calendar and share its leftover millisecond, so END_TIME −
		// BEGIN_TIME is exactly 12 h 59 min 59 s, which is 46,799,000 ms.
		long END_TIME = calendar.getTimeInMillis();
		
		// The two millisecond values are spliced in as decimal startTime and endTime query values.
		Uri uri = Uri.parse("rtsp://10.64.49.34:6454/pcnvr://pcnvrAddr=127.0.0.1&pcnvrPort=6402&readSessionID="
				+ "SESSION_ID_PLACEHOLDER&playMode=0" + "|&startTime="
				+ BEGIN_TIME + "&endTime=" + END_TIME 
				+ "&deviceName=admin&devicePassword=PASSWORD_PLACEHOLDER");
		
		return uri;
	}
	
	
	/* (non-Javadoc)
	 * @see com.mobile.netSDK.DataAndMessageCallback#onDataCallback(int, byte[], int)
	 */
	@Override
	public void onDataCallback(final int type,final byte[] data, final int nDataSize) 
	{
		
		mPackageIndex++;

		runOnUiThread(new Runnable() 
		{
			
			@Override
			public void run() 
			{
				if (mPackageInfoTextView != null) 
				{
					// Shows the running packet count and the size of the latest packet only.
					mPackageInfoTextView.setText("PackageNo: \n" + mPackageIndex
							+ "\n" + "PackageSize: \n" + nDataSize);
				}
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mobile.netSDK.DataAndMessageCallback#onMessageCallback(int, int, byte[])
	 */
	@Override
	public void onMessageCallback(int msg, int dataID, byte[] arrayMsg) 
	{
		
		
	}
	
}
