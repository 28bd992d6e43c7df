/*
 * Renders feature articles as list_item cards with caption, summary, date and a picture fetched
 * through Universal Image Loader. The picture field is a comma-separated list of relative paths,
 * each joined to a fixed server prefix; with no paths, a bundled no-data image is shown instead.
 * The display options built in the constructor control placeholder, error image, caching and
 * scaling for every load. A tap opens PartyDetailActivity with the caption, full content, creation
 * time and a fixed title.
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
import com.telvodex.xydistrict.bean.FeatureBean;
import com.telvodex.xydistrict.utils.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class FeatureItemAdapter extends RecyclerView.Adapter<FeatureItemAdapter.ListHolder> {

    private List<FeatureBean.RowsBean> data;
    private Context context;
    private final DisplayImageOptions options;

    public FeatureItemAdapter(List<FeatureBean.RowsBean> data, Context context) {
        this.data = data;
        this.context = context;
        // Built once and reused for each load: the load drawable while fetching, the err drawable
        // on failure, memory and disk caching, ARGB_8888 decoding and scaling to the exact target
        // size.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.load) // resource or drawable
                .showImageOnFail(R.mipmap.err) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListHolder holder, final int position) {
        //获取正确的实体类对象
        FeatureBean.RowsBean rowsBean = data.get(position);

        if (Util.isContent(rowsBean.getFOXCaption())){
            holder.list_item_title.setText(rowsBean.getFOXCaption());
        } else {
            holder.list_item_title.setText("");
        }

        if (Util.isContent(rowsBean.getFOXAbridge())){
            holder.list_item_content.setText(rowsBean.getFOXAbridge());
        } else {
            holder.list_item_content.setText("");
        }


        if (Util.isContent(rowsBean.getCreateOn())){
            // Keeps the first ten characters, the date portion of a YYYY-MM-DDThh:mm:ss value;
            // shorter values make substring throw.
            holder.list_item_time.setText(rowsBean.getCreateOn().substring(0,10));
        } else {
            holder.list_item_time.setText("");
        }

        //判断获取到的图片路径是否为空
        if (Util.isContent(rowsBean.getFOXPicture())) {
            //不为空，就把图片加载出来
            String[] pictures = rowsBean.getFOXPicture().split(",");

            // Every accepted path is sent to the same ImageView, so later requests replace earlier
            // ones; for "/a.jpg,/b.jpg" the card ends on b. An empty piece, such as the middle one
            // in "/a.jpg,,/b.jpg", is skipped by the isContent check.
            for (int i = 0; i < pictures.length; i++) {
                if (Util.isContent(pictures[i])){
                    ImageLoader.getInstance().displayImage("http://203.0.113.10:8080"+ pictures[i], holder.list_item_img,options);
                }
            }
        }else {
            //为空，就把图片替换为默认图片
            holder.list_item_img.setImageResource(R.mipmap.nodata);
            // CENTER_INSIDE keeps the no-data image at its own size inside the view instead of
            // stretching it.
            holder.list_item_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        //点击跳转详情
        holder.list_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row by index at click time; the detail page gets FOXContent, the full
                // text, while the card shows the abridged summary.
                Intent intent = new Intent(context, PartyDetailActivity.class);
                intent.putExtra("theme",data.get(position).getFOXCaption());
                intent.putExtra("content",data.get(position).getFOXContent());
                intent.putExtra("time",data.get(position).getCreateOn());
                intent.putExtra("title","香溪特色");
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Same lookups as the other list_item adapters; list_item_lin receives the click.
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
