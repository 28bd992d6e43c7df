/*
 * Shows a swipeable pager of local images whose file paths arrive in the "list" string-array
 * extra. Each file is decoded at a size scaled down to roughly the screen width, wrapped in an
 * ImageView, and handed as a list to ImageShowAdpater. The lifecycle order is initView, then
 * initData, then initListener, because initData needs the pager that initView finds.
 */
package com.telvodex.xydistrict.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.adapter.ImageShowAdpater;
import com.telvodex.xydistrict.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览：左右滑动查看选中的本地图片
 */
public class ImageShowActivity extends BaseActivity {

    ViewPager imageShowPager;

    private List<ImageView> imageViewList = new ArrayList<>();
    private ImageShowAdpater adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        imageShowPager = (ViewPager) findViewById(R.id.imageShowPager);
    }

    @Override
    public void initData() {
        // A missing extra leaves the pager empty rather than failing.
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        if (list != null) {
            int width = getResources().getDisplayMetrics().widthPixels;
            for (String path : list) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Every image is decoded up front, so memory grows with the number of paths.
                imageView.setImageBitmap(decodeScaled(path, width));
                imageViewList.add(imageView);
            }
        }
        adapter = new ImageShowAdpater();
        adapter.setData(imageViewList);
        imageShowPager.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    /**
     * 按屏幕宽度采样读取本地图片
     */
    private Bitmap decodeScaled(String path, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions into outWidth and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample grows in powers of two while halving again still stays at or above the screen
        // width. For a 4000 px image on a 1080 px screen: 4000/2 = 2000 ≥ 1080 gives 2, then
        // 4000/4 = 1000 < 1080 stops, so the image decodes at 2000 px wide.
        while (width > 0 && options.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
