/*
 * A GridView subclass that adds no behaviour; it only gives the picture-selection grid its own
 * type for layouts.
 */
package com.telvodex.xydistrict.view.selectpicture;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 选择图片的网格
 */
public class DragGridView extends GridView {

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
