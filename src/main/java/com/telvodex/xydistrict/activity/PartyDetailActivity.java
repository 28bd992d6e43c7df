/*
 * Displays one party news item passed in through the launching intent: the "title", "theme",
 * "time" and "content" extras fill the title bar, headline, timestamp and HTML body. initView
 * reads the extras, so it must run before initData. initData writes each value only when
 * Util.isContent accepts it; otherwise the view keeps the layout's text.
 */
package com.telvodex.xydistrict.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.utils.Util;
import com.telvodex.xydistrict.view.HtmlHttpImageGetter;

import java.util.ArrayList;
import java.util.List;

public class PartyDetailActivity extends BaseActivity {
    ImageView titleImgLeft;
    TextView title;
    TextView partyTitle;
    TextView partyTime;
    TextView partyContent;
    private String picture, theme, content, titleType, time;
    private List<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partydetail);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {

        // getStringExtra gives null for any extra the intent lacks.
        theme = getIntent().getStringExtra("theme");
        content = getIntent().getStringExtra("content");
        time = getIntent().getStringExtra("time");

        titleType = getIntent().getStringExtra("title");
        title.setText(titleType);
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);


    }

    @Override
    public void initData() {

        if (Util.isContent(theme) == true) {

            partyTitle.setText(theme);
        }

        if (Util.isContent(time) == true) {
            // Keeps the first 16 characters and swaps the date-time separator, so a value shaped
            // like yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm. A value shorter than 16
            // characters throws here.
            partyTime.setText(time.substring(0, 16).replace("T", " "));
        }


        if (Util.isContent(content) == true) {

            partyContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            // This replaces the scrolling method set just before. LinkMovementMethod is itself a
            // ScrollingMovementMethod, so the body still scrolls and its links become tappable.
            partyContent.setMovementMethod(LinkMovementMethod.getInstance());

            HtmlHttpImageGetter imgGetter = new HtmlHttpImageGetter(partyContent);
            // Html.fromHtml asks imgGetter for a drawable for each img tag, so pictures in the
            // content render inside the TextView.
            partyContent.setText(Html.fromHtml(content, imgGetter, null));
        }

    }

    @Override
    public void initListener() {

    }


    public void onViewClicked() {

        finish();
    }

}
