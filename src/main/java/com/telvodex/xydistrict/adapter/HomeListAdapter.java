/*
 * Backs a ListView of special-work articles using the list_item layout, with the convertView and
 * tag holder pattern in getView. Each row shows a caption, a time trimmed to minutes, and a
 * picture loaded by Universal Image Loader from a fixed server prefix. The text below the caption
 * is the summary or, when there is none, the article body parsed as HTML. Tapping a row opens
 * PartyDetailActivity with the caption, raw content, creation time and a fixed title.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.activity.PartyDetailActivity;
import com.telvodex.xydistrict.bean.WorkBean;
import com.telvodex.xydistrict.utils.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * 模块：首页ListView
 * 功能：显示首页ListView列表
 */
public class HomeListAdapter extends BaseAdapter {

    private List<WorkBean.RowsBean> data;
    private Context context;
    /**
     * Shared by all rows: load and error placeholders, memory and disk caching, ARGB_8888 decoding
     * and exact scaling.
     */
    private final DisplayImageOptions options;

    public HomeListAdapter(List<WorkBean.RowsBean> data, Context context) {
        this.data = data;
        this.context = context;
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.load) // resource or drawable
                .showImageOnFail(R.mipmap.err) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row bean itself; getItemId just echoes the position, so ids do not follow a
        // row when the data changes.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        HomeViewHolder homeViewHolder;
        // A null convertView means the ListView has nothing to recycle. The layout is inflated
        // once, its child views are found once, and they are stored as the tag so recycled rows
        // reuse the lookups.
        if (convertView == null) {
            // Inflated with a null root, so the layout params of the XML root are not resolved
            // against the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, null);
            homeViewHolder = new HomeViewHolder();
            homeViewHolder.list_item_title = (TextView) convertView.findViewById(R.id.list_item_title);
            homeViewHolder.list_item_content = (TextView) convertView.findViewById(R.id.list_item_content);
            homeViewHolder.list_item_time = (TextView) convertView.findViewById(R.id.list_item_time);
            homeViewHolder.list_item_img = (ImageView) convertView.findViewById(R.id.list_item_img);
            homeViewHolder.list_item_lin = (RelativeLayout) convertView.findViewById(R.id.list_item_lin);
            convertView.setTag(homeViewHolder);
        } else {
            homeViewHolder = (HomeViewHolder) convertView.getTag();
        }
        WorkBean.RowsBean rowsBean = data.get(position);

        if (Util.isContent(rowsBean.getACaption())) {
            homeViewHolder.list_item_title.setText(rowsBean.getACaption());
        } else {
            homeViewHolder.list_item_title.setText("");
        }

        // When the summary is not accepted, the body is parsed as HTML so its tags are rendered
        // rather than shown raw.
        if (Util.isContent(rowsBean.getAAbridge())) {
            homeViewHolder.list_item_content.setText(rowsBean.getAAbridge());
        }else {
            //没有摘要时显示解析后的html正文
            homeViewHolder.list_item_content.setText(Html.fromHtml(rowsBean.getAContent()));
        }


        if (Util.isContent(rowsBean.getCreateOn())) {
            // Trims a YYYY-MM-DDThh:mm:ss value to YYYY-MM-DD hh:mm; the value needs at least 16
            // characters.
            homeViewHolder.list_item_time.setText(rowsBean.getCreateOn().substring(0, 16).replace("T"," "));
        } else {
            homeViewHolder.list_item_time.setText("");
        }

        //判断获取到的图片路径是否为空
        if (Util.isContent(rowsBean.getAPicture())) {
            //不为空，就把图片加载出来
            String[] pictures = rowsBean.getAPicture().split(",");

            // Each accepted comma-separated path is requested into the same ImageView, so later
            // paths replace earlier ones.
            for (int i = 0; i < pictures.length; i++) {
                if (Util.isContent(pictures[i])){
                    ImageLoader.getInstance().displayImage("http://203.0.113.10:8080"+ pictures[i], homeViewHolder.list_item_img,options);
                }
            }
        }else {
            //为空，就把图片替换为默认图片
            homeViewHolder.list_item_img.setImageResource(R.mipmap.nodata);
            // CENTER_INSIDE draws the no-data image at its own size.
            homeViewHolder.list_item_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // Each getView call sets a new listener over the old one, so a recycled row opens the
        // article at its current position.
        homeViewHolder.list_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PartyDetailActivity.class);
                intent.putExtra("theme",data.get(position).getACaption());
                intent.putExtra("content",data.get(position).getAContent());
                intent.putExtra("time",data.get(position).getCreateOn());
                intent.putExtra("title","专项工作");
                context.startActivity(intent);
            }
        });
        // Returned for the ListView to display, whether freshly inflated or recycled.
        return convertView;
    }


    /**
     * Inner class used only as a tag holder for the five looked-up views.
     */
    class HomeViewHolder {
        public TextView list_item_title;
        public TextView list_item_content;
        public TextView list_item_time;
        private ImageView list_item_img;
        public RelativeLayout list_item_lin;
    }
}
