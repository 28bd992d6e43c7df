/*
 * Lays out up to nine image thumbnails as equal squares in a grid. setImagesData replaces the
 * child views, picks 2 or 3 columns and the row count, and starts loading each URL. onMeasure and
 * onLayout then size every child to the same square cell and place it by index. The cell size
 * always divides the inner width by three, so the 2×2 case fills two-thirds of the width.
 */
package com.telvodex.xydistrict.view.ninegridlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 九宫格图片：每行3张，4张时排成2x2
 */
public class NineGridlayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    // 图片间距(dp)
    private static final int GAP_DIP = 5;

    /**
     * Pixel gap derived from GAP_DIP; at density 3 this is 15 px, both between columns and between
     * rows.
     */
    private int gap;
    private int columns = 3;
    /**
     * Stays 0 until setImagesData runs, which makes the measured height only the padding.
     */
    private int rows = 0;

    public NineGridlayout(Context context) {
        this(context, null);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (GAP_DIP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 设置图片地址并重新排列
     */
    public void setImagesData(List<String> urls) {
        removeAllViews();
        // URLs after the ninth are ignored.
        int count = Math.min(urls.size(), MAX_COUNT);
        columns = count == 4 ? 2 : 3;
        // Ceiling division: 5 images in 3 columns give 2 rows, 4 in 2 columns give 2, 9 in 3 give
        // 3.
        rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            CustomImageView iv = new CustomImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv);
            // Picasso loads asynchronously, so cells appear empty until each image arrives.
            Picasso.with(getContext()).load(urls.get(i)).into(iv);
        }
        requestLayout();
    }

    /**
     * 每格边长：总宽度按3列平分
     */
    private int cellSize(int width) {
        // Example: width 320 with a 15 px gap gives (320 - 30) / 3 = 96 px per cell.
        return (width - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Rows times cells plus the gaps between rows; e.g. 2 rows of 96 with a 15 gap give 207,
        // before padding.
        int height = rows > 0 ? rows * cell + (rows - 1) * gap : 0;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index order fills each row left to right: in 3 columns, index 4 lands at column 1,
            // row 1.
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
