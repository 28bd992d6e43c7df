/*
 * Shows a web page in a WebViewMod, taking its address from the "url" extra and its title from the
 * "title" extra. initView reads both extras. initData configures the WebView settings and, only
 * when Util.isContent accepts the address, loads it and attaches the client. The client shows a
 * loading dialog when a page starts loading. When the page finishes, it dismisses the dialog and
 * calls the page's autoplay() function if the page defines one.
 */
package com.telvodex.xydistrict.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.okhttp.DialogUtil;
import com.telvodex.xydistrict.utils.Util;
import com.telvodex.xydistrict.view.WebViewMod;

public class PlayWebActivity extends BaseActivity {

    ImageView titleImgLeft;
    TextView title;
    TextView title_text_right;
    WebViewMod webView;

    private String theme;
    private String time;
    private String content;
    private Activity mActivity = this;
    /**
     * Created on the first page start and reused for every later page start in this activity.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_web);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        content = getIntent().getStringExtra("url");
        theme = getIntent().getStringExtra("title");

        title.setText(theme);
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

        WebSettings settings = webView.getSettings();
        //列宽不超过屏幕宽度
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置是否支持Javascript(大部分网页都可能会使用到Javascript,要显示好的效果,建议开启)
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);// 设置显示/隐藏默认缩放工具(默认为not visiable)。
        settings.setSupportZoom(true);//设置是否支持缩放功能,若false则界面不能缩放
        settings.setTextSize(WebSettings.TextSize.SMALLER);//设置文本大小，默认NORMAL
        settings.setUseWideViewPort(true); //关键点
        // Together with the wide viewport, this lays the page out at its own width and then zooms
        // out so the whole width fits the screen.
        settings.setLoadWithOverviewMode(true);
        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollContainer(false);
        webView.setVerticalScrollBarEnabled(false);//不显示垂直滚动条
        webView.setHorizontalScrollBarEnabled(false);//不显示水平滚动条
        settings.setTextZoom(100);//设置文本缩放比例
        // Lets media start without a user tap, which the autoplay() call made after loading
        // depends on.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        if (Util.isContent(content)) {
            webView.loadUrl(content);
            webView.setWebViewClient(webViewClient);
        }

    }

    @Override
    public void initListener() {

    }


    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dialog.dismiss();
            //自动播放
            view.loadUrl("javascript:try{autoplay();}catch(e){}");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start (a redirect starts again) shows the one loading dialog, which
            // onPageFinished dismisses.
            if (dialog == null) dialog = DialogUtil.getLoadingDialog(PlayWebActivity.this);
            dialog.show();
        }

    };

    /**
     * Called through the view binding. Only the back arrow is handled, and it closes the activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img_left:
                finish();
                break;
        }
    }
}
