/*
 * Fills a home-page grid with five cells, each pairing an icon from the imgs array with a caption
 * from the fixed title array by position. getView inflates homegrid_item once per cell and stores
 * a HomeGridHolder on it as a tag, so recycled views skip the lookups.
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
import com.telvodex.xydistrict.bean.DemoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页gridview适配器
 */
public class MenuAdapter extends BaseAdapter{
    private Context context;
    private List<DemoBean.MenuBean> list=new ArrayList<DemoBean.MenuBean>();
    private int[] imgs;
    private LayoutInflater inflater;
    /**
     * The captions are fixed here; the menu list passed in does not supply any text.
     */
    private String[] title={"党建要闻","文明实践","便民指南","活动组织","香溪特色"};

    public MenuAdapter(Context context, List<DemoBean.MenuBean> list,int[] imgs) {
        this.context = context;
        this.list = list;
        this.imgs=imgs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is fixed at 5, so imgs must hold at least five entries and the list must hold
        // five for getItem. With fewer, indexing throws ArrayIndexOutOfBoundsException or
        // IndexOutOfBoundsException.
        return 5;
    }

    @Override
    public Object getItem(int position) {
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
            view = inflater.inflate(R.layout.homegrid_item, parent, false);

            holder.homegrid_item_img = (ImageView) view.findViewById(R.id.homegrid_item_img);
            holder.homegrid_item_tx = (TextView) view.findViewById(R.id.homegrid_item_tx);

            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled view already carries the holder set in the first branch, so the cast
            // holds for views this method made.
            holder = (HomeGridHolder)convertView.getTag();
        }

        holder.homegrid_item_img.setImageResource(imgs[position]);
        holder.homegrid_item_tx.setText(title[position]);

        return view;
    }

    class HomeGridHolder{
        ImageView homegrid_item_img;
        TextView homegrid_item_tx;
    }
}
