/*
 * Shows posts in a RecyclerView, each spp_item row carrying the poster id, address, date, text and
 * zero or more photos. onBindViewHolder reads one SSPListBean.RowsBean from the caller's list and
 * picks the photo display by count. No photos hides both image views, one photo loads into a
 * single CustomImageView with Picasso, and two or more go to the NineGridlayout.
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
import com.telvodex.xydistrict.bean.SSPListBean;
import com.telvodex.xydistrict.utils.Util;
import com.telvodex.xydistrict.view.ninegridlayout.CustomImageView;
import com.telvodex.xydistrict.view.ninegridlayout.NineGridlayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * SSP
 */

public class SSPItemAdapter extends RecyclerView.Adapter<SSPItemAdapter.ViewHolder> {

    private List<SSPListBean.RowsBean> data;
    private Context context;

    public SSPItemAdapter(List<SSPListBean.RowsBean> data,Context context){
        this.data = data;
        this.context = context;
    }

    /**ViewHolder继承RecyclerView.ViewHolder，代替传统的convertView中setTag/getTag的方式*/
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout list_item_lin;
        public TextView sspItem_name;
        public TextView sspItem_time;
        public TextView sspItem_bigtype;
        public TextView sspItem_smalltype;
        public TextView sspItem_content;
        public TextView sspItem_address;

        private ImageView sspItem_img;

        public NineGridlayout sspItem_layout;
        public CustomImageView sspItem_oneimage;

        public ViewHolder(View view) {
            super(view);

            sspItem_name = (TextView) view.findViewById(R.id.sspItem_name);
            sspItem_time = (TextView) view.findViewById(R.id.sspItem_time);
            sspItem_bigtype = (TextView) view.findViewById(R.id.sspItem_bigtype);
            sspItem_smalltype = (TextView) view.findViewById(R.id.sspItem_smalltype);
            sspItem_content = (TextView) view.findViewById(R.id.sspItem_content);
            sspItem_address = (TextView) view.findViewById(R.id.sspItem_address);
            sspItem_img = (ImageView) view.findViewById(R.id.sspItem_img);
            sspItem_layout = (NineGridlayout) view.findViewById(R.id.sspItem_layout);
            sspItem_oneimage = (CustomImageView) view.findViewById(R.id.sspItem_oneimage);
        }
    }

    //返回的viewHolder中的itemView就是我们定义的spp_item布局，同时可以通过holder给里面的组件设置内容
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spp_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The user id is set without a content check, unlike the other fields.
        holder.sspItem_name.setText(this.data.get(position).getPUserId());

        String address=this.data.get(position).getPLocation();
        // A missing address shows a fixed placeholder text instead of leaving the view blank.
        if (Util.isContent(address)){
            holder.sspItem_address.setText(address);
        }else holder.sspItem_address.setText("暂无地址");

        if (Util.isContent(this.data.get(position).getPPhotoOp())) {
            String time=this.data.get(position).getPPhotoOp();
            // Keeps the first 10 characters of the photo time; a shorter value throws
            // StringIndexOutOfBoundsException.
            holder.sspItem_time.setText(time.substring(0,10));
        } else {
            holder.sspItem_time.setText("");
        }
        if (Util.isContent(this.data.get(position).getPContent())){
            // Visibility is reset to VISIBLE on each bind because an earlier row may have hidden
            // this recycled view.
            holder.sspItem_content.setVisibility(View.VISIBLE);
            holder.sspItem_content.setText(this.data.get(position).getPContent());
        }else holder.sspItem_content.setVisibility(View.GONE);


        // A fresh list is made on each bind, so photos from a previous row never carry over.
        List<String> imageList = new ArrayList<>();

        if (Util.isContent(this.data.get(position).getPPhoto())) {
            String listStr = this.data.get(position).getPPhoto();
            // Java's split drops trailing empty strings, so '/a.jpg,' yields one path. Empty
            // entries in the middle are kept and still get the server base URL prefix.
            String[] result = listStr.split(",");
            for (int i = 0;i<result.length;i++){
                imageList.add("http://203.0.113.10:8080"+result[i]);
            }
        }

        // Both visibilities are set in every branch so a recycled row never shows the wrong image
        // container. For example, '/a.jpg,/b.jpg' gives two URLs and takes the grid branch.
        if (imageList.isEmpty()&&imageList.size()==0){
            holder.sspItem_layout.setVisibility(View.GONE);
            holder.sspItem_oneimage.setVisibility(View.GONE);
        }else if (imageList.size()==1){
            holder.sspItem_layout.setVisibility(View.GONE);
            holder.sspItem_oneimage.setVisibility(View.VISIBLE);
            // Picasso loads the single URL into the one-image view asynchronously.
            Picasso.with(context).load(imageList.get(0)).into(holder.sspItem_oneimage);
        } else {
            holder.sspItem_layout.setVisibility(View.VISIBLE);
            holder.sspItem_oneimage.setVisibility(View.GONE);
            // The grid is handed the whole URL list.
            holder.sspItem_layout.setImagesData(imageList);
        }

    }

    @Override
    public int getItemCount() {

        return data.size();
    }
}
