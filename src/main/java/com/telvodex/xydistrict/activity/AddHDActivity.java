/*
 * Drives the "new activity" form: the user enters theme, time, phone and content and picks up to 9
 * images in a drag grid. Tapping the upload button validates the fields, disables itself,
 * compresses each chosen image with Luban and adds each result to one shared multipart builder.
 * After the last compression finishes, a handler message triggers the image upload, and the URLs
 * the server returns are joined and sent with the form as JSON. Success closes the screen; each
 * failure path shows a toast and makes the upload button clickable again.
 */
package com.telvodex.xydistrict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.telvodex.xydistrict.upload.HDData;
import com.telvodex.xydistrict.utils.DatePickerHelper;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.Util;
import com.telvodex.xydistrict.view.selectpicture.DragGridView;
import com.telvodex.xydistrict.view.selectpicture.ImageAdaper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddHDActivity extends BaseActivity {
    @BindView(R.id.title_img_left)
    ImageView titleImgLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_text_right)
    TextView titleTextRight;
    @BindView(R.id.addHD_theme)
    EditText addHDTheme;
    @BindView(R.id.addHD_time)
    TextView addHDTime;
    @BindView(R.id.addHD_phone)
    EditText addHDPhone;
    @BindView(R.id.sspContent)
    EditText HDContent;
    @BindView(R.id.dragGridView)
    DragGridView dragGridView;

    /**
     * Built over dataSourceList, so the grid and the upload step start from the same list object.
     */
    private ImageAdaper adapter;
    private ArrayList<String> dataSourceList = new ArrayList<>();

    /**
     * Request code for the photo picker, matched again in onActivityResult.
     */
    private final static int REQUEST_CAMERA_CODE = 200;
    /**
     * Picker limits: images smaller than 400x400 and types other than JPEG or PNG are filtered by
     * the picker.
     */
    private ImageConfig config;
    /**
     * Created fresh in upLoadImg, filled by the compression callbacks and sent by sendRequest.
     */
    private MultipartBody.Builder builder;
    /**
     * Counts compressed images that have been added to builder; it is compared with
     * dataSourceList.size() to know when every part is ready.
     */
    private long imgPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addhd);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("新建活动");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        titleTextRight.setText("上传");
        titleTextRight.setVisibility(View.VISIBLE);
        initConfig();
    }

    private void initConfig() {
        config = new ImageConfig();
        config.minHeight = 400;
        config.minWidth = 400;
        config.mimeType = new String[]{"image/jpeg", "image/png"};
        adapter = new ImageAdaper(this, dataSourceList);
        dragGridView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        dragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageAdaper ada = (ImageAdaper) parent.getAdapter();
                if (ada.objects.size() < 9 && position == parent.getCount() - 1) {
                    // the last cell opens the photo picker while fewer than 9 images are chosen
                    PhotoPickerIntent intent = new PhotoPickerIntent(AddHDActivity.this);
                    // Passing the current paths makes them appear already selected, so the picker
                    // keeps the total within setMaxTotal(9).
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true);
                    intent.setMaxTotal(9);
                    intent.setSelectedPaths(dataSourceList);
                    intent.setImageConfig(config);
                    AddHDActivity.this.startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else if (position >= ada.objects.size()) {
                    ada.setShowDel(!ada.getShowDel());
                    ada.notifyDataSetInvalidated();
                } else {
                    // A tap on an image opens the preview with the whole path list, not just the
                    // tapped image.
                    String imgUrl = (String) ada.getItem(position);
                    if (ada.getItem(0) != null) {
                        Intent intent = new Intent(AddHDActivity.this, ImageShowActivity.class);
                        intent.putStringArrayListExtra("list", dataSourceList);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @OnClick({R.id.title_img_left, R.id.title_text_right, R.id.addHD_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.title_text_right:
                String theme = addHDTheme.getText().toString().trim();
                String content = HDContent.getText().toString().trim();
                String time = addHDTime.getText().toString().trim();
                String phone = addHDPhone.getText().toString().trim();
                // isEmpty returns true only when every field passes its check, so the upload
                // starts only for a complete form.
                if (isEmpty(theme, phone, time, content)) {
                    // Disabling the button blocks a second submit while the compress and upload
                    // chain runs; every failure callback below sets it clickable again.
                    titleTextRight.setClickable(false);
                    upLoadImg();
                }
                break;
            case R.id.addHD_time:
                // Opens the shared date-time picker limited to 1990-01-01 00:00 through 2200-12-31
                // 23:59, handing it addHDTime.
                DatePickerHelper.getInstance(this).setTime("1990-01-01 00:00", "2200-12-31 23:59", 0, true, 0, addHDTime);
                break;
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImg() {
        // With no images, compression and image upload are skipped and the form goes out with an
        // empty URL list, so AIActivePicture is "".
        if (dataSourceList.size() > 0) {
            // The counter and builder are reset on each submit so parts from an earlier attempt
            // are not sent again.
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
                            public void onSuccess(File names) {
                                // Each compressed file becomes a "file_data" part with the PNG
                                // media type, whether the source was JPEG or PNG.
                                builder.addFormDataPart("file_data", names.getName(), RequestBody.create(OkHttpCons.MEDIA_TYPE_PNG, names));
                                // Only successes increase the count: with 3 images the request is
                                // scheduled after the third success; if one compression fails the
                                // count stops at 2 and no request is sent.
                                imgPosition++;
                                if (imgPosition == dataSourceList.size()) {//拼完图片之后发送请求
                                    // Message code 1 is the only one handleMessage acts on; the
                                    // post is delayed by 1000 ms.
                                    handler.sendEmptyMessageDelayed(1, 1000);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.shortToast("图片上传失败");
                                titleTextRight.setClickable(true);
                            }
                        }).launch();
            }
        } else {
            upLoadData(new ArrayList<String>());
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing the activity, so
     * sendRequest runs on that thread.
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

    /**
     * 上传图片
     */
    private void sendRequest() {
        // Posts the multipart builder; an isOk of 1 means the response carries the uploaded image
        // URLs in getArr().
        new PostTask<ImageBean>(this, ImageBean.class, "http://203.0.113.10:8080/XiangXi/ImageUpload.ashx", builder, false, new ResultListener<ImageBean>() {
            @Override
            public void error(int error) {
                ToastUtil.shortToast("图片上传失败");
                titleTextRight.setClickable(true);
            }

            @Override
            public void succ(ImageBean result) {
                if (result.getIsOk() == 1) {
                    upLoadData(result.getArr());
                } else {
                    // Any other isOk value is routed into error(), which shows the same toast and
                    // re-enables the button.
                    error(result.getIsOk());
                }
            }
        }).execute();
    }

    /**
     * 请求数据
     */
    private void upLoadData(List<String> arr) {
        // URLs are joined with a trailing comma: ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg,"; an empty
        // list leaves "".
        String imgUrl = "";
        int num = arr.size();
        if (num > 0) {
            for (String url : arr) {
                imgUrl += url + ",";
            }
        }
        // Field values are read again here rather than passed in, so the request uses what the
        // views show when the image upload returns.
        String theme = addHDTheme.getText().toString().trim();
        String content = HDContent.getText().toString().trim();
        String time = addHDTime.getText().toString().trim();
        String phone = addHDPhone.getText().toString().trim();
        HDData hdData = new HDData();
        hdData.setAICaption(theme);
        hdData.setAIActivePicture(imgUrl);
        hdData.setAICommonModeOfContact(phone);
        hdData.setAIContent(content);
        hdData.setAIReleaseTime(time);
        // The creator comes from the stored "username", and the stored "token" is sent as
        // auth_user beside the JSON payload.
        hdData.setCreateBy(SPUtils.getString("username"));
        FormBody formBody = new FormBody.Builder()
                .add("data", new Gson().toJson(hdData))
                .add("auth_user", SPUtils.getString("token"))
                .build();
        new PostTask<SuccessBean>(this, SuccessBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=saveActivityInformation", formBody, true, new ResultListener<SuccessBean>() {
            @Override
            public void error(int error) {
                ToastUtil.shortToast("上传失败请重新上传");
                titleTextRight.setClickable(true);
            }

            @Override
            public void succ(SuccessBean result) {
                // Only a success flag closes the screen; otherwise the server's message is shown
                // and the form stays editable.
                if (result.isSuccess()) {
                    ToastUtil.shortToast("上传成功");
                    finish();
                } else {
                    ToastUtil.shortToast(result.getMessage());
                    titleTextRight.setClickable(true);
                }
            }
        }).execute();
    }

    /**
     * Checks run in order theme, time, phone, content; the first failure shows one toast and
     * returns false, so later fields are not checked.
     */
    private boolean isEmpty(String theme, String phone, String time, String content) {
        if (!Util.isContent(theme)) {
            ToastUtil.shortToast("请填写活动主题");
            return false;
        }
        if (!Util.isContent(time)) {
            ToastUtil.shortToast("请填写活动时间");
            return false;
        }
        if (!Util.isContent(phone)) {
            ToastUtil.shortToast("请填写联系方式");
            return false;
        } else if (!Util.isMobileNO(phone)) {
            ToastUtil.shortToast("请填写正确的联系方式");
            return false;
        }
        if (!Util.isContent(content)) {
            ToastUtil.shortToast("请填写活动内容");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early and leaves the grid unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                // The picker returns the full selected path list under "select_result".
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                refreshAdpater(list);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新图片列表
     */
    private void refreshAdpater(ArrayList<String> list) {
        // The new selection is handed to the adapter to refresh the grid.
        adapter.update(list);
    }
}
