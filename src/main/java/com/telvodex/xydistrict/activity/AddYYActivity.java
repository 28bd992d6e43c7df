/*
 * Books an appointment. Two category labels come from the launching intent, and the user fills in
 * a name, an ID card, a phone number and a time chosen in a date picker. The right title text
 * submits: onViewClicked calls checkData first, which copies every field into member strings and
 * checks each one. Only if all pass does upLoadBase build a YYData from those strings and post it
 * as JSON with the stored token. On success a toast appears and the screen closes.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.SuccessBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.upload.YYData;
import com.telvodex.xydistrict.utils.DatePickerHelper;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.FormBody;

public class AddYYActivity extends BaseActivity {

    ImageView titleImgLeft;
    TextView title;
    TextView titleTextRight;
    RelativeLayout titleLayout;
    TextView ywlb;
    TextView fwlb;
    EditText Name;
    EditText Card;
    EditText Phone;
    TextView Time;

    /**
     * Formats the creation stamp as a date only, while the chosen acceptance time also carries
     * hours and minutes.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Snapshots that checkData fills and upLoadBase reads, so upLoadBase must run after a
     * checkData that passed.
     */
    private String yw;
    private String fw;
    private String name;
    private String card;
    private String phone;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addyy);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("预约");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        titleTextRight.setText("上传");
        titleTextRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // If an extra is missing, its label shows no text and checkData rejects the form.
        String ywString = getIntent().getStringExtra("BRBanking");
        String fwString = getIntent().getStringExtra("BRAttendant");
        ywlb.setText(ywString);
        fwlb.setText(fwString);
    }

    @Override
    public void initListener() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.title_text_right:
                // Any empty field keeps the screen open with a prompt to complete the information.
                if (checkData()) {
                    upLoadBase();
                } else {
                    ToastUtil.shortToast("请将信息补充完整");
                }
                break;
            case R.id.time:
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // The picker's range runs from the current minute to 2100-12-31 23:59, and the
                // result is written into the Time view, which checkData reads later.
                DatePickerHelper.getInstance(this).setTime(format.format(new Date()), "2100-12-31 23:59", 1, true,
                        1, Time);
                break;
        }
    }

    /**
     * @return 判断数据是否完整
     */
    private boolean checkData() {
        yw = ywlb.getText().toString().trim();
        fw = fwlb.getText().toString().trim();
        name = Name.getText().toString().trim();
        card = Card.getText().toString().trim();
        phone = Phone.getText().toString().trim();
        time = Time.getText().toString().trim();
        // Each check runs only while all earlier ones have passed; for example, an empty name
        // stops the chain, and card, phone and time are not checked.
        boolean isOk = Util.isContent(yw);
        if (isOk)
            isOk = Util.isContent(fw);
        if (isOk)
            isOk = Util.isContent(name);
        if (isOk)
            isOk = Util.isContent(card);
        if (isOk)
            isOk = Util.isContent(phone);
        if (isOk)
            isOk = Util.isContent(time);
        return isOk;
    }

    /**
     * 上传基础数据到服务器
     */
    private void upLoadBase() {
        YYData data = new YYData();
        data.setBRBanking(yw);
        data.setBRAttendant(fw);
        data.setBRName(name);
        data.setBRIdNumber(card);
        // The phone text is sent as BRBooth.
        data.setBRBooth(phone);
        data.setBRCreationTime(sdf.format(new Date()));
        data.setBRHallAcceptanceTime(time);
        data.setCreateBy(SPUtils.getString("username"));
        FormBody formBody = new FormBody.Builder()
                .add("data", JSON.toJSONString(data))
                .add("auth_user", SPUtils.getString("token"))
                .build();
        // On failure only a toast appears, and the filled form stays for another try. A reply
        // whose isSuccess is false shows no message.
        new PostTask<>(this, SuccessBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=saveBusinessReservation", formBody, true, new ResultListener<SuccessBean>() {
            @Override
            public void error(int code) {
                ToastUtil.shortToast("网络访问失败");
            }

            @Override
            public void succ(SuccessBean data) {
                if (data.isSuccess()) {
                    ToastUtil.shortToast("预约成功");
                    finish();
                }
            }
        }).execute();
    }
}
