/*
 * Lists the user's own suggestions in a RecyclerView, each mysugg_item row showing one
 * SuggBean.RowsBean's content and creation time. onCreateViewHolder inflates the row and caches
 * its two TextViews, and onBindViewHolder fills them. getItemCount reports the size of the
 * caller's list, which the adapter keeps by reference.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.bean.SuggBean;
import com.telvodex.xydistrict.utils.Util;

import java.util.List;

/**
 * 我的建议适配器
 */

public class MySuggAdapter extends RecyclerView.Adapter<MySuggAdapter.ViewHolder>{

    private List<SuggBean.RowsBean> data;
    private Context context;

    public MySuggAdapter(List<SuggBean.RowsBean> data, Context context) {
        this.data= data;
        this.context = context;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView suggItem_time;
        public TextView suggItem_content;

        /**
         * Both TextViews are found once here and reused on every later bind of this holder.
         */
        public ViewHolder(View view) {
            super(view);

            suggItem_content = (TextView) view.findViewById(R.id.suggItem_content);
            suggItem_time = (TextView) view.findViewById(R.id.suggItem_time);

        }
    }


    //返回的viewHolder中的itemView就是我们定义的mysugg_item布局，同时可以通过holder给里面的组件设置内容
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mysugg_item, parent, false);
        MySuggAdapter.ViewHolder viewHolder = new MySuggAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MySuggAdapter.ViewHolder holder, final int position) {
        SuggBean.RowsBean bean=data.get(position);
        // Content and time are set when Util.isContent accepts them, else cleared. position indexes data
        // directly, so data must not shrink without a notify call.
        if (Util.isContent(bean.getRTContent())){
            holder.suggItem_content.setText(bean.getRTContent());
        } else {
            // Clearing keeps a recycled holder from showing an earlier row's content.
            holder.suggItem_content.setText("");
        }
        if (Util.isContent(bean.getCreateOn())){
            String time=bean.getCreateOn();
            // Every 'T' becomes a space, not only the first, so a letter T anywhere else in the
            // value is replaced too.
            String newTime=time.replace("T"," ");
            holder.suggItem_time.setText(newTime);
        } else {
            holder.suggItem_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size on each call.
        return data.size();
    }

}
