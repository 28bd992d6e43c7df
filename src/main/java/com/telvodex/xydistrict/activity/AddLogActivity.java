/*
 * Collects a work log entry: handling matter, line, time, reporter and remarks, plus a yes/no done
 * choice made with two option rows. The reporter is filled from the cached user object when the
 * screen opens. The submit button validates the fields in a fixed order, packs them into LogData,
 * serializes it with fastjson and posts it with the stored token; a successful response closes the
 * screen. The done choice lives in isFinishing and is switched by the option rows' click handlers.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.SuccessBean;
import com.telvodex.xydistrict.bean.UserInfoBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.upload.LogData;
import com.telvodex.xydistrict.utils.DatePickerHelper;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.Util;

import okhttp3.FormBody;

public class AddLogActivity extends BaseActivity {

    @BindView(R.id.title_img_left)
    ImageView titleImgLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_text_right)
    TextView titleTextRight;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.logtitle)
    EditText logtitle;
    @BindView(R.id.logtheme)
    EditText logtheme;
    @BindView(R.id.logtime)
    TextView logtime;
    @BindView(R.id.logpeople)
    TextView logpeople;
    @BindView(R.id.logcontent)
    EditText logcontent;
    @BindView(R.id.logremark)
    EditText logremark;
    @BindView(R.id.selectImgMale)
    ImageView selectImgMale;
    @BindView(R.id.selectmale)
    LinearLayout selectmale;
    @BindView(R.id.selectImgFeMale)
    ImageView selectImgFeMale;
    @BindView(R.id.selectFemale)
    LinearLayout selectFemale;
    /**
     * Holds the done answer sent as WLIsItDone; it stays "是" until the second option row is
     * tapped.
     */
    private String isFinishing = "是";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addlog);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("新增日志");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        titleTextRight.setText("提交");
        titleTextRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Expects a user object stored under "userBean"; its login name fills the reporter field.
        UserInfoBean.RowsBean bean = (UserInfoBean.RowsBean) SPUtils.getObj("userBean");
        logpeople.setText(bean.getUILoginName());
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.title_img_left, R.id.title_text_right, R.id.logtime, R.id.selectmale, R.id.selectFemale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.title_text_right:
                uoLoadBase();
                break;
            case R.id.logtime:
                DatePickerHelper.getInstance(this).setTime("1990-01-01 00:00", "2200-12-31 23:59", 0, true, 0, logtime);
                break;
            // The two rows act as one choice: each sets its own icon to the checked image, the
            // other to the unchecked image, and stores "是" or "否".
            case R.id.selectmale:
                selectImgMale.setImageResource(R.mipmap.img_yigouxuan);
                selectImgFeMale.setImageResource(R.mipmap.img_weigouxuan);
                isFinishing = "是";
                break;
            case R.id.selectFemale:
                selectImgMale.setImageResource(R.mipmap.img_weigouxuan);
                selectImgFeMale.setImageResource(R.mipmap.img_yigouxuan);
                isFinishing = "否";
                break;
        }
    }

    /**
     * 请求数据
     */
    private void uoLoadBase() {
        String logtitles = logtitle.getText().toString().trim();
        String logthemes = logtheme.getText().toString().trim();
        String logtimes = logtime.getText().toString().trim();
        String logpeoples = logpeople.getText().toString().trim();
        String logcontents = logcontent.getText().toString().trim();
        String logremarks = logremark.getText().toString().trim();
        // Nothing is built or sent unless every checked field is non-empty.
        if (isEmpty(logtitles, logthemes, logtimes, logpeoples, logremarks)) {
            LogData logData = new LogData();
            logData.setWLLine(logthemes);
            // The single time field fills both WLDate and WLCompletionTime.
            logData.setWLDate(logtimes);
            logData.setWLHandlingMatters(logtitles);
            logData.setWLCompletionTime(logtimes);
            logData.setWLSuperinrtendent(logpeoples);
            logData.setWLIsItDone(isFinishing);
            logData.setWLRemarks(logremarks);
            // The payload goes as a JSON string in "data" with the stored token in "auth_user".
            FormBody formBody = new FormBody.Builder()
                    .add("data", JSON.toJSONString(logData))
                    .add("auth_user", SPUtils.getString("token"))
                    .build();
            new PostTask<SuccessBean>(AddLogActivity.this, SuccessBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=SaveWorkLog", formBody, true, new ResultListener<SuccessBean>() {
                @Override
                public void error(int error) {
                    ToastUtil.shortToast("上传失败请重新上传");
                }

                @Override
                public void succ(SuccessBean result) {
                    // Only a success flag shows the success toast and closes the screen.
                    if (result.isSuccess()) {
                        ToastUtil.shortToast("上传成功");
                        finish();
                    }
                }
            }).execute();
        }
    }

    /**
     * Checks run in order handling matter, line, time, reporter, remarks; the first empty one
     * shows its toast and returns false.
     */
    private boolean isEmpty(String logtitles, String logthemes, String logtimes, String logpeoples, String logremarks) {
        if (!Util.isContent(logtitles)) {
            ToastUtil.shortToast("请填写办理事项");
            return false;
        }
        if (!Util.isContent(logthemes)) {
            ToastUtil.shortToast("请填写条线");
            return false;
        }
        if (!Util.isContent(logtimes)) {
            ToastUtil.shortToast("请填写时间");
            return false;
        }
        if (!Util.isContent(logpeoples)) {
            ToastUtil.shortToast("请填写汇报人");
            return false;
        }
        if (!Util.isContent(logremarks)) {
            ToastUtil.shortToast("请填写备注");
            return false;
        }
        return true;
    }
}
