// Stand-in for the XRecyclerView library: the pull-to-refresh header (arrow, hint and last refresh time).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArrowRefreshHeader extends LinearLayout {

    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;

    private ImageView mArrow;
    private TextView mHint;
    private TextView mTime;
    private int mState = -1;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mArrow = new ImageView(context);
        addView(mArrow);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mHint = new TextView(context);
        mTime = new TextView(context);
        mTime.setVisibility(GONE);
        texts.addView(mHint);
        texts.addView(mTime);
        addView(texts);
        // 高度为 0 时收起
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    public void setRefreshTimeVisible(boolean show) {
        mTime.setVisibility(show ? VISIBLE : GONE);
    }

    void setArrowImageResource(int resId) {
        mArrow.setImageResource(resId);
    }

    int getState() {
        return mState;
    }

    void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        if (state == STATE_REFRESHING) {
            mArrow.setVisibility(INVISIBLE);
            mHint.setText("正在刷新...");
        } else {
            mArrow.setVisibility(VISIBLE);
            mArrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
            mHint.setText(state == STATE_RELEASE_TO_REFRESH ? "释放立即刷新" : "下拉刷新");
        }
    }

    /** 刷新结束：记下时间并收起 */
    void refreshComplete() {
        mTime.setText("上次更新时间：" + new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()));
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }
}
