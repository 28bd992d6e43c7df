/*
 * Pages a carousel through a list of ready ImageViews. Each page's view is added to the ViewPager
 * on demand and removed when the pager discards it. setData must run before the pager asks for a
 * count.
 */
package com.telvodex.xydistrict.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 模块：轮播图片
 * 功能：显示轮播图片
 */

public class ImageShowAdpater extends PagerAdapter {
    private List<ImageView> imageViewList;

    /**
     * Replaces the list, then calls notifyDataSetChanged so the pager re-queries the count and
     * pages.
     */
    public void setData(List<ImageView> imageViewList) {
        this.imageViewList = imageViewList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(imageViewList.get(position));
        return imageViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the very view it added.
        return view == object;
    }
}
