/*
 * Binds a list of strings to RecyclerView rows inflated from partylive_item. Each row shows its
 * string as the title. The list is kept by reference, so the caller must call a notify method
 * after changing it.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvodex.xydistrict.R;

import java.util.List;

/**
 * 党建直播适配器
 */
public class PartyLiveAdapter extends RecyclerView.Adapter<PartyLiveAdapter.ViewHolder> {

    private List<String> data;
    private Context context;

    public PartyLiveAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * The holder looks up both views once per inflated row, so binding does no further searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView partylive_item_img;
        public TextView partylive_item_tx;

        public ViewHolder(View view) {
            super(view);
            partylive_item_img = (ImageView) view.findViewById(R.id.partylive_item_img);
            partylive_item_tx = (TextView) view.findViewById(R.id.partylive_item_tx);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies its layout params without attaching the row yet.
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.partylive_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the text is bound here. The image view keeps whatever the layout gives it.
        holder.partylive_item_tx.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
