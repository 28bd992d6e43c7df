/*
 * Shows work-log entries in a RecyclerView. onCreateViewHolder inflates log_item and caches its
 * five TextViews in a ViewHolder, and onBindViewHolder copies the matching LogBean.RowsBean fields
 * into them. The adapter keeps the caller's list by reference, so changes to it show only after
 * the caller notifies the adapter.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.bean.LogBean;
import com.telvodex.xydistrict.utils.Util;

import java.util.List;

/**
 * 工作动态
 */

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.ViewHolder> {

    private List<LogBean.RowsBean> data;
    private Context context;

    public LogAdapter(List<LogBean.RowsBean> data, Context context) {
        this.data= data;
        this.context = context;
    }


    /**
     * Holds the five TextViews, found once per inflated row, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView logItemtitle;
        public TextView logItemTime;
        public TextView logItemRemark;
        public TextView logItemtheme;
        public TextView logstatus;

        public ViewHolder(View view) {
            super(view);
            logItemtitle = (TextView) view.findViewById(R.id.logItemtitle);
            logItemTime = (TextView) view.findViewById(R.id.logItemTime);
            logItemRemark = (TextView) view.findViewById(R.id.logItemRemark);
            logstatus = (TextView) view.findViewById(R.id.logstatus);
            logItemtheme = (TextView) view.findViewById(R.id.logItemtheme);

        }
    }


    //返回的viewHolder中的itemView就是我们定义的log_item布局，同时可以通过holder给里面的组件设置内容
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LogAdapter.ViewHolder holder, final int position) {
        LogBean.RowsBean bean=data.get(position);
        // Each field is written when Util.isContent accepts it. The five checks are
        // independent, so a missing value clears only its own TextView.
        if (Util.isContent(bean.getWLHandlingMatters())){
            holder.logItemtitle.setText(bean.getWLHandlingMatters());
        } else {
            // Clearing matters because holders are recycled; without it a reused view would keep
            // text from an earlier row.
            holder.logItemtitle.setText("");
        }
        if (Util.isContent(bean.getWLDate())){
            String wlDate=bean.getWLDate();
            // Only the first 10 characters of the date are shown, and a value shorter than 10
            // characters throws StringIndexOutOfBoundsException.
            holder.logItemTime.setText(wlDate.substring(0,10));
        } else {
            holder.logItemTime.setText("");
        }
        if (Util.isContent(bean.getWLLine())){
            // The WLLine value goes to the theme view, not the title.
            holder.logItemtheme.setText(bean.getWLLine());
        } else {
            holder.logItemtheme.setText("");
        }
        if (Util.isContent(bean.getWLRemarks())){
            holder.logItemRemark.setText(bean.getWLRemarks());
        } else {
            holder.logItemRemark.setText("");
        }
        if (Util.isContent(bean.getWLIsItDone())){
            // The status text is shown as received, with no mapping of the done flag to other
            // wording.
            holder.logstatus.setText(bean.getWLIsItDone());
        } else {
            holder.logstatus.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list.
        return data.size();
    }
}
