/*
 * An ImageView subclass that adds no behaviour; its constructors pass through so NineGridlayout
 * and layouts can create it like a plain ImageView.
 */
package com.telvodex.xydistrict.view.ninegridlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 九宫格中的图片
 */
public class CustomImageView extends ImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
