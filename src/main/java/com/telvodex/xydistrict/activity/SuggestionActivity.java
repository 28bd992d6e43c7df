/*
 * Suggestion form: the right title text submits the trimmed text of suggEdit, and the left image
 * closes the screen. Both clicks reach onViewClicked through SuggestionActivity_ViewBinding.
 * upLoadBaseData sends the suggestion and the stored username as Gson JSON in one form field, plus
 * the stored token. It closes the screen only when the server reports success.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.SuccessBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.upload.SuggData;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.Util;

import okhttp3.FormBody;

public class SuggestionActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    TextView titleTextRight;
    EditText suggEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("提建议");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        titleTextRight.setText("提交");
        titleTextRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    /**
     * Ids other than the two bound views do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.title_text_right:
                upLoadBaseData();
                break;
        }
    }

    /**
     * 提建议
     */
    private void upLoadBaseData() {
        // The text is trimmed first, so input made only of spaces reaches Util.isContent as an
        // empty string.
        String suggestion = suggEdit.getText().toString().trim();
        if (Util.isContent(suggestion)) {
            SuggData suggData = new SuggData();
            suggData.setCreateBy(SPUtils.getString("username"));
            suggData.setRTContent(suggestion);
            // Gson writes SuggData's fields into the single data form field, and auth_user carries
            // the token separately.
            String json = new Gson().toJson(suggData);
            FormBody body = new FormBody.Builder()
                    .add("data", json)
                    .add("auth_user", SPUtils.getString("token"))
                    .build();
            ResultListener<SuccessBean> listener = new ResultListener<SuccessBean>() {
                @Override
                public void succ(SuccessBean result) {
                    // If the server reports success false, no toast appears and the screen stays
                    // open with the typed text, so the user can submit again.
                    if (result.isSuccess()) {
                        ToastUtil.shortToast("上传成功");
                        finish();
                    }
                }

                @Override
                public void error(int errorMsg) {
                    // Every error code shows the same retry toast, and the screen and the typed
                    // text stay as they were.
                    ToastUtil.shortToast("上传失败请重新上传");
                }
            };
            new PostTask<>(SuggestionActivity.this,
                    SuccessBean.class,
                    "http://203.0.113.10:8080/service/DefaultHandler.ashx?method=saveRecommendedTreatment",
                    body,
                    true,
                    listener)
                    .execute();
        } else {
            // Shown when Util.isContent rejects the text; no request is sent in that case.
            ToastUtil.shortToast("请输入你要提出的建议");
        }
    }
}
