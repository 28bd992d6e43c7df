/*
 * Shows industrial park rows as cards with park name, tenant, contact person, phone and an address
 * built from several parts. Each bind copies the fields into the views cached by ListHolder. A
 * view is cleared when Util.isContent rejects its value, so recycled cards carry no stale text.
 * The "see" view opens MapActivity and hands it only the base address string.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.activity.MapActivity;
import com.telvodex.xydistrict.bean.FactoryBean;
import com.telvodex.xydistrict.utils.Util;

import java.util.List;

public class FactoryItemAdapter extends RecyclerView.Adapter<FactoryItemAdapter.ListHolder> {

    private List<FactoryBean.RowsBean> data;
    private Context context;

    public FactoryItemAdapter(List<FactoryBean.RowsBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.factorylist_item, parent, false);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, final int position) {
        // Declared final so the anonymous click listener can capture this exact row object.
        final FactoryBean.RowsBean rowsBean = data.get(position);

        // The else branches matter because holders are recycled: without clearing, a row with no
        // value would show the previous row's text.
        if (Util.isContent(rowsBean.getBIndustrialParkName())){
            holder.fatoryItem_name.setText(rowsBean.getBIndustrialParkName());
        } else {
            holder.fatoryItem_name.setText("");
        }
        if (Util.isContent(rowsBean.getBTenant())){
            holder.factoryItem_enterprise.setText(rowsBean.getBTenant());
        } else {
            holder.factoryItem_enterprise.setText("");
        }
        if (Util.isContent(rowsBean.getBContacts())){
            holder.factoryItem_people.setText(rowsBean.getBContacts());
        } else {
            holder.factoryItem_people.setText("");
        }
        if (Util.isContent(rowsBean.getBContactNumber())){
            holder.factoryItem_phone.setText(rowsBean.getBContactNumber());
        } else {
            holder.factoryItem_phone.setText("");
        }

        // The address joins the base address, building, unit and door parts in that order with no
        // separator, skipping any part Util.isContent rejects. For example, "Park Rd", "B3", "U2"
        // and "101" give "Park RdB3U2101". Starting from an empty string means a row with no
        // accepted parts shows an empty address.
        String address ="";
        if (Util.isContent(rowsBean.getBAddress())){
//            地址
            address +=rowsBean.getBAddress();
        }

        if (Util.isContent(rowsBean.getBBuildingNumber())){
            address +=rowsBean.getBBuildingNumber();
        }

        if (Util.isContent(rowsBean.getBUnitNumber())){
            address +=rowsBean.getBUnitNumber();
        }

        if (Util.isContent(rowsBean.getBDoorNumber())){
            //室
            address +=rowsBean.getBDoorNumber();
        }
        holder.factoryItem_address.setText(address);

        holder.factoryItem_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,MapActivity.class);
                // Only the base address goes to the map, not the composed string shown on the
                // card.
                intent.putExtra("address",rowsBean.getBAddress());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for the factorylist_item views, looked up once when the row view is created.
     */
    public static class ListHolder extends RecyclerView.ViewHolder {
        public TextView fatoryItem_name;
        public TextView factoryItem_enterprise;
        public TextView factoryItem_people;
        public TextView factoryItem_phone;
        public TextView factoryItem_address;
        public TextView factoryItem_see;
        public TextView factoryItem_remark;

        public ListHolder(View itemView) {
            super(itemView);
            fatoryItem_name = (TextView) itemView.findViewById(R.id.fatoryItem_name);
            factoryItem_enterprise = (TextView) itemView.findViewById(R.id.factoryItem_enterprise);
            factoryItem_people = (TextView) itemView.findViewById(R.id.factoryItem_people);
            factoryItem_phone = (TextView) itemView.findViewById(R.id.factoryItem_phone);
            factoryItem_address = (TextView) itemView.findViewById(R.id.factoryItem_address);
            factoryItem_see = (TextView) itemView.findViewById(R.id.factoryItem_see);
        }
    }
}
