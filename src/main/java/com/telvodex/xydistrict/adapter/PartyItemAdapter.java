/*
 * Shows party news items in a RecyclerView and opens a detail screen on tap. The constructor
 * builds one DisplayImageOptions that every row shares, and onCreateViewHolder inflates list_item
 * into a ListHolder. onBindViewHolder fills title, content, date and picture from a
 * PartyNews.RowsBean and attaches a click listener that passes the same fields to
 * PartyDetailActivity. The list is the caller's, held by reference.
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
import com.telvodex.xydistrict.bean.PartyNews;
import com.telvodex.xydistrict.utils.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * 党建要闻
 */

public class PartyItemAdapter extends RecyclerView.Adapter<PartyItemAdapter.ListHolder> {

    private List<PartyNews.RowsBean> data; //数据集合
    private Context context;
    private DisplayImageOptions options;

    public PartyItemAdapter(List<PartyNews.RowsBean> data, Context context){
        this.data = data;
        this.context = context;

        // Built once so every image request reuses the same placeholder, error image, memory and
        // disk caching and exact scaling, instead of rebuilding the options for each row.
        options = new DisplayImageOptions.Builder()
                // 加载中显示的图片
                .showImageOnLoading(R.mipmap.load)
                // 加载失败显示的图片
                .showImageOnFail(R.mipmap.err)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                // 设置图片的解码类型
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                // 设置图片的缩放类型
                .imageScaleType(ImageScaleType.EXACTLY).build();

    }

    /**ListHolder继承RecyclerView.ViewHolder，代替传统的convertView中setTag/getTag的方式*/
    public static class ListHolder extends RecyclerView.ViewHolder {

        private ImageView list_item_img;
        public TextView list_item_title;
        public TextView list_item_content;
        public TextView list_item_time;
        public RelativeLayout list_item_lin;

        public ListHolder(View view) {
            super(view);

            list_item_title = (TextView) view.findViewById(R.id.list_item_title);
            list_item_content = (TextView) view.findViewById(R.id.list_item_content);
            list_item_time = (TextView) view.findViewById(R.id.list_item_time);
            list_item_lin = (RelativeLayout) view.findViewById(R.id.list_item_lin);
            list_item_img = (ImageView) view.findViewById(R.id.list_item_img);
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
    public void onBindViewHolder(ListHolder holder, final int position) {
        PartyNews.RowsBean bean=data.get(position);
        if (Util.isContent(bean.getPNMCaption())){
            holder.list_item_title.setText(bean.getPNMCaption());
        } else {
            holder.list_item_title.setText("");
        }
        if (Util.isContent(bean.getPNMContent())){
            holder.list_item_content.setText(bean.getPNMContent());
        } else {
            holder.list_item_content.setText("");
        }
        if (Util.isContent(bean.getCreateOn())){
            String time=bean.getCreateOn();
            // Keeps only the first 10 characters of the creation time; a value shorter than that
            // throws StringIndexOutOfBoundsException.
            holder.list_item_time.setText(time.substring(0,10));
        } else {
            holder.list_item_time.setText("");
        }
        if (Util.isContent(bean.getPNMPicture())){
            String listStr = bean.getPNMPicture();
            // The picture field may list several comma-separated paths, so '/a.jpg,/b.jpg' gives
            // two entries. Each accepted entry is prefixed with the fixed server base URL and
            // requested into the same ImageView, so the last one requested is the one left
            // showing.
            String[] result = listStr.split(",");
            for (int i = 0;i<result.length;i++){
                if (Util.isContent(result[i])){
                    ImageLoader.getInstance().displayImage("http://203.0.113.10:8080"+result[i], holder.list_item_img, options);
                }
            }

        }else {
            // With no picture, a placeholder is shown, scaled to fit inside the view.
            holder.list_item_img.setImageResource(R.mipmap.nodata);
            holder.list_item_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // A new listener is set on every bind, replacing the one from the holder's previous row.
        holder.list_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads data at click time using the position captured at bind time,
                // so the list must not be reordered or shrunk between bind and tap without a
                // rebind.
                Intent intent =new Intent(context, PartyDetailActivity.class);
                intent.putExtra("theme",data.get(position).getPNMCaption());
                intent.putExtra("content",data.get(position).getPNMContent());
                intent.putExtra("picture",data.get(position).getPNMPicture());
                intent.putExtra("time",data.get(position).getCreateOn());
                // The detail screen's title is fixed to the party-news heading rather than taken
                // from the item.
                intent.putExtra("title","党建要闻");//详情标题
                //执行跳转
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        return data.size();
    }
}
