/*
 * Lists the user's appointments in a RecyclerView. onCreateViewHolder inflates myyy_item and
 * caches six TextViews in a ViewHolder, and onBindViewHolder copies one YYInfoBean.RowsBean per
 * row into them. The adapter keeps the caller's list by reference and reports its size as the row
 * count.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.bean.YYInfoBean;
import com.telvodex.xydistrict.utils.Util;

import java.util.List;

/**
 * 我的预约适配器
 */

public class MyYYAdapter extends RecyclerView.Adapter<MyYYAdapter.ViewHolder>{

    private List<YYInfoBean.RowsBean> data;
    private Context context;

    public MyYYAdapter(List<YYInfoBean.RowsBean> data, Context context) {
        this.data= data;
        this.context = context;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView type_appoint;
        public TextView business_handle;
        public TextView time_appoint;
        public TextView phone_appoint;
        public TextView name_appoint;
        public TextView card_apponit;

        /**
         * Each of the six lookups runs once per inflated row, and binding then only sets text.
         */
        public ViewHolder(View view) {
            super(view);
            type_appoint = (TextView) view.findViewById(R.id.type_appoint);
            business_handle = (TextView) view.findViewById(R.id.business_handle);
            time_appoint = (TextView) view.findViewById(R.id.time_appoint);
            phone_appoint = (TextView) view.findViewById(R.id.phone_appoint);
            name_appoint = (TextView) view.findViewById(R.id.name_appoint);
            card_apponit = (TextView) view.findViewById(R.id.card_appoint);

        }
    }


    //返回的viewHolder中的itemView就是我们定义的myyy_item布局，同时可以通过holder给里面的组件设置内容
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myyy_item, parent, false);
        MyYYAdapter.ViewHolder viewHolder = new MyYYAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Every field is optional and each check is independent, so one empty value does not stop the
     * others from being shown; an empty value clears its view.
     */
    @Override
    public void onBindViewHolder(MyYYAdapter.ViewHolder holder, final int position) {
        // position comes straight from RecyclerView, so data must not change size without a
        // matching notify call.
        YYInfoBean.RowsBean bean=data.get(position);
        if (Util.isContent(bean.getBRBanking())){
            holder.type_appoint.setText(bean.getBRBanking());
        } else {
            // Each else branch clears its view because holders are recycled; otherwise a reused
            // row would keep the previous appointment's text.
            holder.type_appoint.setText("");
        }
        if (Util.isContent(bean.getBRAttendant())){
            holder.business_handle.setText(bean.getBRAttendant());
        } else {
            holder.business_handle.setText("");
        }
        if (Util.isContent(bean.getBRName())){
            holder.name_appoint.setText(bean.getBRName());
        } else {
            holder.name_appoint.setText("");
        }
        if (Util.isContent(bean.getBRIdNumber())){
            // The BRIdNumber value is shown in full, with no masking.
            holder.card_apponit.setText(bean.getBRIdNumber());
        } else {
            holder.card_apponit.setText("");
        }
        if (Util.isContent(bean.getBRBooth())){
            // The BRBooth value is what fills the phone_appoint view.
            holder.phone_appoint.setText(bean.getBRBooth());
        } else {
            holder.phone_appoint.setText("");
        }
        if (Util.isContent(bean.getBRHallAcceptanceTime())){
            String time=bean.getBRHallAcceptanceTime();
            // replace swaps every 'T' for a space, so a value like 'xTy' shows as 'x y'.
            String newTime=time.replace("T"," ");
            holder.time_appoint.setText(newTime);
        } else {
            holder.time_appoint.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the list passed to the constructor.
        return data.size();
    }

}
