/*
 * Feeds a grid of menu entries, each an icon drawable resource paired by index with a title
 * string. getView inflates dynamicgrid_item only when no recycled view is given. It keeps the two
 * child views in a HomeGridHolder stored as the view's tag, so reused views skip findViewById.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvodex.xydistrict.R;

import java.util.ArrayList;
import java.util.List;

public class DyNamicMenuAdapter extends BaseAdapter {

    /**
     * Drawable resource ids; its size alone sets getCount, so titles must hold at least as many
     * entries.
     */
    private List<Integer> list = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public DyNamicMenuAdapter(Context context, List<Integer> list, List<String> titles) {
        this.context = context;
        this.list = list;
        this.titles = titles;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed resource id, not the title.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeGridHolder holder;
        View view;
        if (convertView == null) {
            holder = new HomeGridHolder();
            view = inflater.inflate(R.layout.dynamicgrid_item, parent, false);
            holder.homegrid_item_img = (ImageView) view.findViewById(R.id.homegrid_item_img);
            holder.homegrid_item_tx = (TextView) view.findViewById(R.id.homegrid_item_tx);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (HomeGridHolder) view.getTag();
        }
        // setImageResource treats the integer as a resource id, such as an R.mipmap value.
        holder.homegrid_item_img.setImageResource(list.get(position));
        holder.homegrid_item_tx.setText(titles.get(position));
        return view;
    }

    class HomeGridHolder {
        ImageView homegrid_item_img;
        TextView homegrid_item_tx;
    }

}
