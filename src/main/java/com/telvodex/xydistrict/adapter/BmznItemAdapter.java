/*
 * Binds a list of guide rows into RecyclerView cards that reuse the shared list_item layout with
 * its picture hidden, showing category, procedure text and a date. onCreateViewHolder inflates the
 * layout, and ListHolder looks up its views once per created row. onBindViewHolder then fills
 * those views from the row at the bound position and attaches a click listener. Tapping a card
 * opens PartyDetailActivity with the row's category, work content, creation time and a fixed page
 * title, so the detail screen shows the work content while the card shows the procedure text.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.activity.PartyDetailActivity;
import com.telvodex.xydistrict.bean.BmznBean;
import com.telvodex.xydistrict.utils.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class BmznItemAdapter extends RecyclerView.Adapter<BmznItemAdapter.ListHolder> {

    /**
     * Rows shown by the adapter, held by reference; getItemCount and every bind read it directly,
     * so whoever changes the list must notify the adapter afterwards.
     */
    private List<BmznBean.RowsBean> data;
    private Context context;
    private final DisplayImageOptions options;

    public BmznItemAdapter(List<BmznBean.RowsBean> data, Context context) {
        this.data = data;
        this.context = context;
        // Built once per adapter: the load drawable while fetching, the err drawable on failure,
        // memory and disk caching, ARGB_8888 decoding and scaling to the exact target size.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.load) // resource or drawable
                .showImageOnFail(R.mipmap.err) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    @Override
    public BmznItemAdapter.ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the XML layout params but
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new BmznItemAdapter.ListHolder(view);
    }

    @Override
    public void onBindViewHolder(final BmznItemAdapter.ListHolder holder, final int position) {
        //隐藏图片
        holder.list_item_img.setVisibility(View.GONE);
        //获取正确的实体类对象
        BmznBean.RowsBean rowsBean = data.get(position);

        // Each text is set when Util.isContent accepts the value; otherwise that view is cleared.
        if (Util.isContent(rowsBean.getGTACategory())){
            holder.list_item_title.setText(rowsBean.getGTACategory());
        } else {
            holder.list_item_title.setText("");
        }

        if (Util.isContent(rowsBean.getGTAProceduralProcedure())){
            holder.list_item_content.setText(rowsBean.getGTAProceduralProcedure());
        } else {
            holder.list_item_content.setText("");
        }


        if (Util.isContent(rowsBean.getCreateOn())){
            // Keeps the first ten characters, the date part of a value shaped like
            // YYYY-MM-DDThh:mm:ss; the value needs at least ten characters for substring to
            // succeed.
            holder.list_item_time.setText(rowsBean.getCreateOn().substring(0,10));
        } else {
            holder.list_item_time.setText("");
        }
        //点击跳转详情
        holder.list_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener calls data.get(position) when tapped, not when bound, so it reads
                // whatever row sits at that index at click time.
                Intent intent = new Intent(context, PartyDetailActivity.class);
                intent.putExtra("theme",data.get(position).getGTACategory());
                // The detail page receives the work content field, not the procedure text shown on
                // the card.
                intent.putExtra("content",data.get(position).getGTAWorkContent());
                intent.putExtra("time",data.get(position).getCreateOn());
                intent.putExtra("title","便民指南");
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's views so binding does no lookups; list_item_lin is the container that
     * receives clicks.
     */
    public static class ListHolder extends RecyclerView.ViewHolder {
        private TextView list_item_title;
        private TextView list_item_time;
        private TextView list_item_content;
        private ImageView list_item_img;
        public RelativeLayout list_item_lin;

        public ListHolder(View itemView) {
            super(itemView);
            list_item_title = (TextView) itemView.findViewById(R.id.list_item_title);
            list_item_time = (TextView) itemView.findViewById(R.id.list_item_time);
            list_item_content = (TextView) itemView.findViewById(R.id.list_item_content);
            list_item_img = (ImageView) itemView.findViewById(R.id.list_item_img);
            list_item_lin = (RelativeLayout) itemView.findViewById(R.id.list_item_lin);
        }
    }

}
