/*
 * Shows the camera addresses from a string-array resource as a plain list and returns the chosen
 * entry to the caller. A tap ends the activity with result code 1 and the address under the
 * CameraInfo extra, while Back ends it with RESULT_CANCELED and no data.
 */
package com.mobile.testDemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telvodex.xydistrict.R;

/**
 * 摄像头列表：点击一项返回其地址("CameraInfo")，返回键取消
 */
public class CameraListActivity extends Activity implements AdapterView.OnItemClickListener
{
    private final String CAMERA_INFO = "CameraInfo";

    private String[] mCameras = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_list);

        // The adapter and onItemClick both index this same array, so a list position always maps
        // to the matching address.
        mCameras = getResources().getStringArray(R.array.camera_list);

        ListView listView = (ListView) findViewById(R.id.camera_list);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mCameras));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        intent.putExtra(CAMERA_INFO, mCameras[position]);
        // The result code is 1, not RESULT_OK, so the caller must compare against 1 to detect a
        // selection.
        setResult(1, intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // 返回键：未选择
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
