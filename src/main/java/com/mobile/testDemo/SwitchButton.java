/*
 * An image button with two states, on and off, that keeps its selected flag and its background
 * drawable in step. Every constructor starts the button in the off state.
 */
package com.mobile.testDemo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.telvodex.xydistrict.R;

/**
 * 开关按钮：开/关两种状态，各用一张背景图
 */
public class SwitchButton extends ImageButton
{
    public SwitchButton(Context context)
    {
        super(context);
        // Every constructor ends here, so a button inflated from XML always starts off, whatever
        // the XML sets.
        setButtonOff();
    }

    public SwitchButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setButtonOff();
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setButtonOff();
    }

    public void setButtonOn()
    {
        // The selected flag is set along with the background, so other code can read the state
        // through isSelected().
        setSelected(true);
        setBackgroundResource(R.drawable.switch_button_on);
    }

    public void setButtonOff()
    {
        setSelected(false);
        setBackgroundResource(R.drawable.switch_button_off);
    }
}
