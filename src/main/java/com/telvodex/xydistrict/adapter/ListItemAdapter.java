/*
 * Feeds a RecyclerView one list_item row per element of a string list, but every row shows the
 * same fixed title text, so the list only decides how many rows appear. The context argument is
 * accepted and not stored.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvodex.xydistrict.R;

import java.util.List;

/**
 * RecyclerView的新闻列表适配器
 */

public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ListHolder> {

    private List<String> data; //数据集合

    public ListItemAdapter(List<String> data, Context context){
        this.data = data;
    }

    /**ListHolder继承RecyclerView.ViewHolder，代替传统的convertView中setTag/getTag的方式*/
    public static class ListHolder extends RecyclerView.ViewHolder {

        private ImageView list_item_img;
        public TextView list_item_title;
        public LinearLayout list_item_lin;

        /**
         * Only the title view is looked up here; the other holder fields stay null, so binding
         * must not touch them.
         */
        public ListHolder(View view) {
            super(view);

            list_item_title = (TextView) view.findViewById(R.id.list_item_title);
        }
    }

    //返回的viewHolder中的itemView就是我们定义的list_item布局，同时可以通过holder给里面的组件设置内容
    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item,parent,false);
        ListHolder viewHolder = new ListHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        // The position is ignored, and each bound row gets the same text whatever data holds.
        holder.list_item_title.setText("标题");
    }

    @Override
    public int getItemCount() {

        return data.size();
    }
}
