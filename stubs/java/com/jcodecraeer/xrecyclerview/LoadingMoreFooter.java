// Stand-in for the XRecyclerView library: the load-more footer (progress wheel and hint).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingMoreFooter extends LinearLayout {

    private TextView mText;
    private String mLoadingHint = "正在加载...";
    // 没有更多数据时的提示（调用方设置，此处只保存）
    private String mNoMoreHint = "没有更多了";

    public LoadingMoreFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        mText = new TextView(context);
        addView(mText);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setLoading(false);
    }

    public void setLoadingHint(String hint) {
        mLoadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        mNoMoreHint = hint;
    }

    /** 显示“加载中”，或收起 */
    void setLoading(boolean loading) {
        mText.setText(mLoadingHint);
        setVisibility(loading ? VISIBLE : GONE);
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = loading ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        setLayoutParams(lp);
    }
}
