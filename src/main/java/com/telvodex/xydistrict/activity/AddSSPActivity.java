/*
 * Lets the user submit a snapshot report made of up to nine photos, a text and the current
 * location. onCreate starts LocationService and registers a receiver whose "location" broadcasts
 * fill latitude, longitude and the address label. Pressing the right title text compresses each
 * chosen photo with Luban into one multipart body. The handler then triggers sendRequest to post
 * that body, and the photo names it returns go to upLoadBaseData, which posts the report form.
 * Without photos the flow goes straight to upLoadBaseData with an empty list, and onDestroy stops
 * the service and unregisters the receiver that onCreate set up.
 */
package com.telvodex.xydistrict.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.ImageConfig;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.ImageBean;
import com.telvodex.xydistrict.bean.SuccessBean;
import com.telvodex.xydistrict.okhttp.OkHttpCons;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.service.LocationService;
import com.telvodex.xydistrict.upload.SSPData;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.Util;
import com.telvodex.xydistrict.view.selectpicture.DragGridView;
import com.telvodex.xydistrict.view.selectpicture.ImageAdaper;
import com.telvodex.xydistrict.view.spinner.NiceSpinner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddSSPActivity extends BaseActivity {

    /**
     * Views assigned by AddSSPActivity_ViewBinding; they are package-visible so that class can set
     * them, and they stay null until ButterKnife.bind runs in onCreate.
     */
    ImageView titleImgLeft;
    TextView title;
    NiceSpinner bigType;
    NiceSpinner smallType;
    DragGridView dragGridView;
    TextView sspAddress;
    TextView titleTextRight;
    EditText sspContent;

    /**
     * Request code for the photo picker; onActivityResult acts only on OK results carrying this
     * code.
     */
    private static final int REQUEST_CAMERA_CODE = 200;
    private ImageAdaper adapter;
    /**
     * Paths of the chosen photos. The same list object goes to the adapter, to the picker as
     * preselected paths and to the preview screen, and upLoadImg compresses one file per entry.
     */
    private ArrayList<String> dataSourceList = new ArrayList<>();
    private ImageConfig config;
    // 接收定位服务发送的地址广播
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            latitude = intent.getDoubleExtra("latitude", 0);
            longitude = intent.getDoubleExtra("longitude", 0);
            sspAddress.setText(intent.getStringExtra("address"));
        }
    };
    private Intent intent;
    /**
     * Boxed, so they stay null until the first broadcast; before that, upLoadBaseData sends them
     * as the text "null".
     */
    private Double latitude;
    private Double longitude;

    private String address;

    private int i;
    /**
     * Count of finished compressions in the current submit; upLoadImg resets it to 0, and it is
     * compared with the list size to know when every part is in the builder.
     */
    private int imgPosition = 0;

    //内容
    private String content;
    /**
     * Multipart body filled by the compression callbacks and read by sendRequest; each submit with
     * photos creates a new one.
     */
    private MultipartBody.Builder builder;
    /**
     * Message 1 is posted once the last photo is compressed, and it starts the image upload on the
     * main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                sendRequest();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssp);
        ButterKnife.bind(this);
        // Registered before the service starts, so the receiver is ready for the first location
        // broadcast.
        regisiterReceiver();
        // 启动定位服务
        intent = new Intent(AddSSPActivity.this, LocationService.class);
        // The intent is kept in a field so onDestroy can stop the same service.
        startService(intent);
        initView();
        initData();
        initListener();
    }

    /**
     * @Title: regisiterReceiver
     * @Description: 注册定位广播接收器
     * @param:
     * @return: void
     */
    private void regisiterReceiver() {
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with the action "location" reach locationReceiver.
        filter.addAction("location");
        registerReceiver(locationReceiver, filter);
    }

    @Override
    public void initView() {
        title.setText("随手拍");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        titleTextRight.setText("提交");
        titleTextRight.setVisibility(View.VISIBLE);
        initConfig();
    }

    /**
     * 拍照选择模式配置参数
     */
    private void initConfig() {
        config = new ImageConfig();
        // Picker limits: a minimum of 400 by 400 and only JPEG or PNG types.
        config.minHeight = 400;
        config.minWidth = 400;
        config.mimeType = new String[]{"image/jpeg", "image/png"};
        adapter = new ImageAdaper(this, dataSourceList);
        dragGridView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Read once at creation; upLoadBaseData reads the views again at submit time.
        content = sspContent.getText().toString().trim();
        address = sspAddress.getText().toString().trim();
    }

    @Override
    public void initListener() {
        dragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ImageAdaper adapter = (ImageAdaper) adapterView.getAdapter();
                //当有9张图片，但是背景图还在的时候，点击背景图也不会调用多添加图片页面。
                // 点击其他图片时为预览图片
                if ((adapter.objects.size() < 9) && (i == adapterView.getCount() - 1)) {
                    // 跳转选择图片页面
                    PhotoPickerIntent intent = new PhotoPickerIntent(AddSSPActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(9); // 最多选择照片数量
                    intent.setSelectedPaths(dataSourceList); // 已选中的照片地址
                    intent.setImageConfig(config);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    // A position past the last photo toggles the adapter's delete mode and redraws
                    // the grid.
                    if (!(i < adapter.objects.size())) {
                        adapter.setShowDel(!adapter.getShowDel());
                        adapter.notifyDataSetInvalidated();
                    } else {
                        String objectAtadapter = (String) adapter.getItem(i);
                        // Clicking any photo opens the preview with the whole list, not just the
                        // clicked one.
                        if (adapter.getItem(0) != null) {
                            //跳转到预览界面
                            Intent secondIntent = new Intent(AddSSPActivity.this, ImageShowActivity.class);
                            //把存有图片的集合传过去，展示预览界面
                            secondIntent.putStringArrayListExtra("list", dataSourceList);
                            startActivity(secondIntent);
                        }
                    }
                }

            }
        });
    }

    /**
     * 选择图片返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA_CODE) {
            // The picker returns the full selection under "select_result", and that selection
            // replaces the adapter's contents.
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            refreshAdpater(list);
        }
    }

    private void refreshAdpater(ArrayList<String> lists) {
        adapter.update(lists);
    }


    /**
     * Target of both click listeners set by the view binding: the back arrow closes the screen and
     * the right text starts the submission.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.title_text_right:
                upLoadImg();
                break;
        }
    }

    /**
     * 上传图片，上传成功后，上传数据
     */
    private void upLoadImg() {
        //压缩图片，增加集合成功后，上传服务器
        if (dataSourceList.size() > 0) {
            imgPosition = 0;
            builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (int i = 0; i < dataSourceList.size(); i++) {
                File file = new File(dataSourceList.get(i));
                Luban.get(this)
                        .load(file)
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                builder.addFormDataPart("file_data", file.getName(),
                                        RequestBody.create(OkHttpCons.MEDIA_TYPE_PNG, file));
                                imgPosition++;
                                // With two photos, the second success makes imgPosition 2, equal
                                // to the size, and message 1 is sent after a one-second delay. A
                                // failed compression only shows a toast, so the count stays short
                                // and no request follows.
                                if (imgPosition == dataSourceList.size())
                                    handler.sendEmptyMessageDelayed(1, 1000);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.shortToast("图片上传失败");
                            }
                        }).launch();
            }
        } else {
            // With no photos, the report is posted with an empty name list, which gives an empty
            // photo field.
            upLoadBaseData(new ArrayList<String>());
        }
    }

    /**
     * 上传图片到服务器
     */
    private void sendRequest() {
        // Posts the multipart body built by upLoadImg. Only a reply with isOk equal to 1 goes on
        // to the report upload; any other reply ends the flow here.
        new PostTask<>(this, ImageBean.class, "http://203.0.113.10:8080/XiangXi/ImageUpload.ashx", builder, true, new ResultListener<ImageBean>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("图片上传失败");
            }

            @Override
            public void succ(ImageBean data) {
                if (data.getIsOk() == 1)
                    upLoadBaseData(data.getArr());
            }
        }).execute();
    }

    /**
     * 图片上传成功后，将数据上传到服务器
     * @param arr 图片名称集合
     */
    private void upLoadBaseData(List<String> arr) {
        String photoName = "";
        // Joins the names with a trailing comma; for example, ["a.png","b.png"] becomes
        // "a.png,b.png,".
        if (arr.size() > 0) {
            for (String temp : arr) {
                photoName += temp + ",";
            }
        }
        SSPData data = new SSPData();
        data.setPUserId(SPUtils.getString("username"));
        // Date only, in yyyy-MM-dd form, taken from the device clock at submit time.
        data.setPPhotoOp(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        data.setPPhoto(photoName);
        String content = sspContent.getText().toString().trim();
        // Content is set only when Util.isContent accepts it; otherwise SSPData keeps whatever
        // value it already holds.
        if (Util.isContent(content))
            data.setPContent(content);
        data.setPPhotoPosition(sspAddress.getText().toString().trim());
        data.setLatitude(latitude + "");
        data.setLongitude(longitude + "");
        // The report travels as a JSON string in "data", with the stored token as "auth_user".
        FormBody formBody = new FormBody.Builder()
                .add("data", new Gson().toJson(data))
                .add("auth_user", SPUtils.getString("token"))
                .build();
        new PostTask<>(this, SuccessBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=SavePat", formBody, true, new ResultListener<SuccessBean>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("上传失败请重新上传");
            }

            @Override
            public void succ(SuccessBean data) {
                // The screen closes only on success; a false result shows no message.
                if (data.isSuccess()) {
                    ToastUtil.shortToast("上传成功");
                    finish();
                }
            }
        }).execute();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes onCreate by stopping the location service and unregistering the receiver.
        stopService(intent);
        unregisterReceiver(locationReceiver);
    }
}
