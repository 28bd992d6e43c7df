/*
 * A self-contained image carousel: a ViewPager fills the frame and a row of dots sits
 * bottom-centre over it. setData turns each URL-like string into an ImageView, hands it to the
 * listener for loading, rebuilds the dots and restarts auto-play. The pager adapter, the dot row
 * and the loop task all read the same imageViews list, so page count, dot count and loop modulus
 * always agree. The listener must be set before setData, because binding happens only while the
 * pages are built.
 */
package com.telvodex.topbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager + 圆点指示器，可自动循环
 */
public class TopBanner extends FrameLayout {

    /**
     * 图片绑定和点击回调
     */
    public interface onBindImageAndClickListener<T> {
        void onBind(T item, ImageView iv);

        void onClick(T item);
    }

    /**
     * The frame holds two children: the pager and, on top of it, the dot row.
     */
    private ViewPager viewPager;
    private LinearLayout indicatorContainer;
    private FrameLayout.LayoutParams indicatorParams;

    private onBindImageAndClickListener<String> listener;
    private List<String> data = new ArrayList<>();
    /**
     * This is one ImageView per data item, in the same order, and it is shared with BannerAdapter.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * spaceDip is a gap in dip, while diameter is used directly as pixels.
     */
    private int spaceDip = 5;
    /**
     * Zero means the dots get no background, so they stay invisible until a selector is set.
     */
    private int selectorResource = 0;
    private int diameter = 20;
    private int loopTime = 3000;
    private boolean autoLoop = false;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run advances one page and wraps with modulo. With 3 pages it goes 0, 1, 2, 0. It then
     * re-posts itself, so the loop continues until stopLoop removes it.
     */
    private Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = imageViews.size();
            // When there is a single page, this skips the move but keeps ticking.
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, loopTime);
        }
    };

    public TopBanner(Context context) {
        this(context, null);
    }

    public TopBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        viewPager = new ViewPager(context);
        addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new BannerAdapter());
        // This keeps the selected dot in step with both swipes and automatic page changes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The default margin is 10 dip. setIndicatorCotainerLayoutParams replaces these params
        // entirely.
        indicatorParams.bottomMargin = dip2px(10);
        addView(indicatorContainer, indicatorParams);
    }

    public void setonBindImageAndClickListener(onBindImageAndClickListener<String> listener) {
        this.listener = listener;
    }

    /**
     * 设置图片数据，生成页面和指示器
     */
    public void setData(List<String> list) {
        // The list is copied, so later changes to the caller's list do not affect the banner.
        data = new ArrayList<>(list);
        imageViews.clear();
        for (final String item : data) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a listener set after setData still
                    // receives clicks.
                    if (listener != null) {
                        listener.onClick(item);
                    }
                }
            });
            // onBind runs only if a listener is already set. Images are not rebound if the
            // listener changes later.
            if (listener != null) {
                listener.onBind(item, iv);
            }
            imageViews.add(iv);
        }
        // The adapter returns POSITION_NONE, so this forces every page to be recreated from the
        // new imageViews.
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        initIndicators();
        // startLoop cancels any pending tick first, so repeated setData calls never stack several
        // loops.
        startLoop();
    }

    public FrameLayout.LayoutParams getIndicatorCotainerLayoutParams() {
        return indicatorParams;
    }

    public void setIndicatorCotainerLayoutParams(FrameLayout.LayoutParams params) {
        indicatorParams = params;
        indicatorContainer.setLayoutParams(params);
    }

    public void setSpaceDip(int spaceDip) {
        this.spaceDip = spaceDip;
        // Each indicator setter rebuilds the dots immediately, so it can be called before or after
        // setData.
        initIndicators();
    }

    public void setSelectorResource(int selectorResource) {
        this.selectorResource = selectorResource;
        initIndicators();
    }

    public void setIndicatordiameter(int diameter) {
        this.diameter = diameter;
        initIndicators();
    }

    public void setLoopTime(int loopTime) {
        // The new interval takes effect from the next re-post. A tick that is already scheduled
        // keeps its old delay.
        this.loopTime = loopTime;
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        if (autoLoop) {
            startLoop();
        } else {
            stopLoop();
        }
    }

    /**
     * 生成圆点指示器
     */
    private void initIndicators() {
        // All dots are discarded and rebuilt, one per page. The first dot has no left margin, so n
        // dots have n-1 gaps.
        indicatorContainer.removeAllViews();
        for (int i = 0; i < imageViews.size(); i++) {
            View dot = new View(getContext());
            if (selectorResource != 0) {
                dot.setBackgroundResource(selectorResource);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(diameter, diameter);
            if (i > 0) {
                lp.leftMargin = dip2px(spaceDip);
            }
            indicatorContainer.addView(dot, lp);
        }
        // This restores the highlight after a rebuild, using whatever page is current.
        selectIndicator(viewPager.getCurrentItem());
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            // Exactly one dot is selected. A position beyond the dot count leaves none selected.
            indicatorContainer.getChildAt(i).setSelected(i == position);
        }
    }

    private void startLoop() {
        handler.removeCallbacks(loopTask);
        // Auto-play needs both the flag and at least two pages. Otherwise nothing is posted,
        // although any earlier tick is still cancelled.
        if (autoLoop && imageViews.size() > 1) {
            handler.postDelayed(loopTask, loopTime);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting resumes when the view is shown again. Posting is cancelled on detach, so a
        // hidden banner does not keep ticking on the main thread.
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dip2px(int dip) {
        // The value is rounded to the nearest pixel. At density 2.75, 5 dip gives 5*2.75+0.5 =
        // 14.25, which becomes 14 px.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The adapter returns the prebuilt view itself, with no inflation, so a page view
            // lives for as long as imageViews holds it.
            ImageView iv = imageViews.get(position);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached from the pager. It stays in imageViews for reuse.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // 数据变化后重新生成全部页面
            return POSITION_NONE;
        }
    }
}
