/*
 * Screen for editing a signature text. It inflates the activity_editnickname layout, binds its
 * views, sets the title bar to a back image and a right-hand 保存 label, and routes clicks to
 * onViewClicked.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;

/**
 * 修改签名
 */
public class EditAutographActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    TextView titleTextRight;
    RelativeLayout titleLayout;
    EditText editnicknameTx;
    ImageView editnicknameDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout, and so its view ids, with EditNickNameActivity.
        setContentView(R.layout.activity_editnickname);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("修改签名");
        //设置头部文字
        titleImgLeft.setImageResource(R.mipmap.img_back);//设置返回按钮背景图片
        titleImgLeft.setVisibility(View.VISIBLE);
        titleTextRight.setText("保存");
        titleTextRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    public void onViewClicked(View view) {
        // The binding calls this for the back image, the right-hand label and the clear image; an
        // id with no case is ignored.
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
            case R.id.editnickname_delete:
                // Clears the edit field in place and leaves the screen open.
                editnicknameTx.setText("");
                break;
        }
    }
}
