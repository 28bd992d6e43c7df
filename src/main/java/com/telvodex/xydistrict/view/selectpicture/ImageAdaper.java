/*
 * Adapter for a picture-picking grid: one cell per selected local file, plus a final cell that
 * shows an add icon while fewer than nine are chosen. The list is shared with its creator, so
 * deletions made from the grid and replacements through update() change that same list. Each bound
 * cell decodes a downsampled thumbnail from disk and, when showDel is on, shows a delete button
 * that removes its entry and refreshes the grid.
 */
package com.telvodex.xydistrict.view.selectpicture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvodex.xydistrict.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片网格的适配器：已选图片 + 最后一格“添加”
 */
public class ImageAdaper extends BaseAdapter {

    // 最多可选图片数
    private static final int MAX_COUNT = 9;
    // 缩略图边长(px)
    private static final int THUMB_SIZE = 200;

    public List<String> objects;
    /**
     * Read on every bind, so a caller must call notifyDataSetChanged after changing it for visible
     * cells to update.
     */
    private boolean showDel = false;
    private LayoutInflater inflater;

    // 与表单共用同一个列表：网格里删掉的图片，预览和上传也不再有
    public ImageAdaper(Context context, ArrayList<String> list) {
        this.objects = list;
        inflater = LayoutInflater.from(context);
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public boolean getShowDel() {
        return showDel;
    }

    /**
     * 换成选择后的图片列表
     */
    public void update(ArrayList<String> list) {
        // Clears and refills in place rather than swapping the reference, so the creator's list
        // stays the one shown.
        objects.clear();
        objects.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The extra cell always exists, even at nine pictures, where it is drawn blank.
        return objects.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so callers get null for position == objects.size().
        if (position < objects.size()) {
            return objects.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with attachToRoot false because AdapterView adds the row itself.
            convertView = inflater.inflate(R.layout.image_adapter_item, parent, false);
            holder = new ViewHolder();
            holder.image_item_img = (ImageView) convertView.findViewById(R.id.image_item_img);
            holder.image_item_del = (ImageView) convertView.findViewById(R.id.image_item_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position < objects.size()) {
            // Decoding runs on the UI thread on every bind, including rebinds of the same
            // position.
            holder.image_item_img.setImageBitmap(decodeThumb(objects.get(position)));
            holder.image_item_del.setVisibility(showDel ? View.VISIBLE : View.GONE);
            // The listener is replaced on each bind because recycled views keep the previous one;
            // it removes whatever sits at this position when tapped.
            holder.image_item_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 删除这张图片
                    objects.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            // 最后一格：不足9张时显示添加，否则空白
            if (objects.size() < MAX_COUNT) {
                holder.image_item_img.setImageResource(R.drawable.image_adapter_add);
            } else {
                holder.image_item_img.setImageDrawable(null);
            }
            holder.image_item_del.setVisibility(View.GONE);
            // A recycled picture cell may carry a delete listener, so it is cleared for the add
            // cell.
            holder.image_item_del.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * 按缩略图大小采样读取本地图片
     */
    private Bitmap decodeThumb(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample size doubles while both halved sides stay at least THUMB_SIZE. Example:
        // 600×400 gives 2 (300×200), since at 4 the width would be 150.
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    class ViewHolder {
        ImageView image_item_img;
        ImageView image_item_del;
    }
}
