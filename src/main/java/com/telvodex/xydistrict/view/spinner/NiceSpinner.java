/*
 * An AppCompatTextView subclass that adds no behaviour, used only so layouts can place it where a
 * selector is shown.
 */
package com.telvodex.xydistrict.view.spinner;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 下拉选择框(只用于布局显示)
 */
public class NiceSpinner extends AppCompatTextView {

    public NiceSpinner(Context context) {
        super(context);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
