/*
 * Lists activity posts in one of two layouts, chosen by the type passed to the constructor. Type 0
 * uses hd_item with a visible poster name and icon; any other value uses hd_item1. Binding fills
 * caption, content, release time and contact text, then turns the comma-separated picture field
 * into absolute URLs. The number of URLs picks the display: none hides both image views, one loads
 * into a single CustomImageView with Picasso, and two or more go to a NineGridlayout. No click
 * handling is attached here.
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
import com.telvodex.xydistrict.bean.HDListBean;
import com.telvodex.xydistrict.utils.Util;
import com.telvodex.xydistrict.view.ninegridlayout.CustomImageView;
import com.telvodex.xydistrict.view.ninegridlayout.NineGridlayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HDItemAdapter extends RecyclerView.Adapter<HDItemAdapter.ViewHolder> {

    private List<HDListBean.RowsBean> data;
    private Context context;
    /**
     * Fixed for the adapter's life; onCreateViewHolder and onBindViewHolder both branch on it, so
     * the inflated layout and the views bound stay consistent.
     */
    private int type;

    public HDItemAdapter(List<HDListBean.RowsBean> data, Context context, int type) {
        this.data = data;
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The viewType argument is not consulted, so every row of one adapter shares the same
        // layout.
        if (type == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hd_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hd_item1, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //获取正确的实体类对象
        HDListBean.RowsBean rowsBean = data.get(position);

        // Poster name and icon are filled and made visible only for type 0.
        if (type == 0) {
            if (Util.isContent(rowsBean.getCreateBy())) {
                holder.hd_item_name.setText(rowsBean.getCreateBy());
            } else {
                holder.hd_item_name.setText("");
            }
            holder.hd_item_img.setVisibility(View.VISIBLE);
            holder.hd_item_name.setVisibility(View.VISIBLE);
        }

        if (Util.isContent(rowsBean.getAICaption())) {
            holder.hd_item_theme.setText(rowsBean.getAICaption());
        } else {
            holder.hd_item_theme.setText("");
        }

        if (Util.isContent(rowsBean.getAIContent())) {
            holder.hd_item_info.setText(rowsBean.getAIContent());
        } else {
            holder.hd_item_info.setText("");
        }


        if (Util.isContent(rowsBean.getAIReleaseTime())) {
            // Keeps the first 16 characters and swaps the T separator for a space, so
            // YYYY-MM-DDThh:mm:ss becomes YYYY-MM-DD hh:mm; the value needs at least 16
            // characters.
            holder.hd_item_time.setText(rowsBean.getAIReleaseTime().substring(0, 16).replace("T", " "));
        } else {
            holder.hd_item_time.setText("");
        }

        if (Util.isContent(rowsBean.getAICommonModeOfContact())) {
            holder.hd_item_phone.setText(rowsBean.getAICommonModeOfContact());
        } else {
            holder.hd_item_phone.setText("");
        }

        List<String> list = new ArrayList<>();
        if (Util.isContent(rowsBean.getAIActivePicture())) {
            // Pieces are not passed through Util.isContent here, so every piece split out becomes
            // a URL with the server prefix; String.split itself drops trailing empty pieces.
            String[] pictures = rowsBean.getAIActivePicture().split(",");
            for (int i = 0; i < pictures.length; i++) {
                list.add("http://203.0.113.10:8080" + pictures[i]);
            }
        }
        // No accepted picture field leaves the list empty, and both the grid and the single image
        // are hidden.
        if (list.isEmpty() && list.size() == 0) {
            holder.hd_item_layout.setVisibility(View.GONE);
            holder.hd_item_oneimage.setVisibility(View.GONE);
        } else if (list.size() == 1) {
            holder.hd_item_layout.setVisibility(View.GONE);
            holder.hd_item_oneimage.setVisibility(View.VISIBLE);
            Picasso.with(context).load(list.get(0)).into(holder.hd_item_oneimage);
        } else {
            // With two or more pictures, setImagesData hands the whole URL list to the grid
            // layout.
            holder.hd_item_layout.setVisibility(View.VISIBLE);
            holder.hd_item_oneimage.setVisibility(View.GONE);
            holder.hd_item_layout.setImagesData(list);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the views of whichever layout was inflated, once per created row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout list_item_lin;
        public TextView hd_item_name;
        public TextView hd_item_theme;
        public TextView hd_item_time;
        public TextView hd_item_info;
        public TextView hd_item_phone;
        private ImageView hd_item_img;
        public NineGridlayout hd_item_layout;
        public CustomImageView hd_item_oneimage;

        public ViewHolder(View itemView) {
            super(itemView);
            hd_item_name = (TextView) itemView.findViewById(R.id.hd_item_name);
            hd_item_theme = (TextView) itemView.findViewById(R.id.hd_item_theme);
            hd_item_time = (TextView) itemView.findViewById(R.id.hd_item_time);
            hd_item_info = (TextView) itemView.findViewById(R.id.hd_item_info);
            hd_item_phone = (TextView) itemView.findViewById(R.id.hd_item_phone);
            hd_item_img = (ImageView) itemView.findViewById(R.id.hd_item_img);
            hd_item_layout = (NineGridlayout) itemView.findViewById(R.id.hd_item_layout);
            hd_item_oneimage = (CustomImageView) itemView.findViewById(R.id.hd_item_oneimage);
        }
    }
}
