/*
 * Backs an expandable list of video sources. Each group is a title string, and its children are
 * the VideoListBean entries at the same index in childList, so the two lists must stay aligned by
 * position. Group rows show the title and an arrow that flips with the expanded state. Child rows
 * show an address and, when tapped, start PlayActivity with that entry's monitoring-point number
 * and address. Both row kinds reuse convertView with a holder stored as its tag.
 */
package com.telvodex.xydistrict.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.activity.PlayActivity;
import com.telvodex.xydistrict.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频
 */

public class VideoAdapter extends BaseExpandableListAdapter{

    private Context context;
    private List<String> groupList;
    private List<List<VideoListBean>> childList = new ArrayList<>();
    private LayoutInflater inflater;

    public VideoAdapter(Context context, List<String> groupList, List<List<VideoListBean>> childList) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns the size of the group's child list, so a group with an empty list shows no
        // children; an index with no matching list throws IndexOutOfBoundsException.
        if (childList.get(groupPosition).size()!=0) {
            return childList.get(groupPosition).size();
        }else return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ids are simply positions, within the group list or within a group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHoler holer;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.group_item, parent, false);
            holer = new GroupViewHoler();
            holer.group_tx = (TextView) convertView.findViewById(R.id.group_tx);
            holer.group_img = (ImageView) convertView.findViewById(R.id.group_img);

            convertView.setTag(holer);
        } else {
            holer = (GroupViewHoler) convertView.getTag();
        }

        holer.group_tx.setText(groupList.get(groupPosition));

        // The arrow points down while expanded and right while collapsed. It is set on every call
        // because convertView may come from a row in the other state.
        if (isExpanded){
            holer.group_img.setImageResource(R.mipmap.arrow_bottom);
        }else {
            holer.group_img.setImageResource(R.mipmap.arrow_right);
        }

        return convertView;
    }

    class GroupViewHoler{
        TextView group_tx;
        ImageView group_img;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.child_item, parent, false);
            holder = new ChildViewHolder();
            holder.child_tx = (TextView) convertView.findViewById(R.id.child_tx);
            holder.child_layout = (LinearLayout) convertView.findViewById(R.id.child_layout);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The child text is the entry's POI address, which is also passed to the player as its
        // name.
        holder.child_tx.setText(childList.get(groupPosition).get(childPosition).getPOIAddress());

        // The listener is attached to the inner layout and replaced on each bind, so a recycled
        // row launches the entry it currently shows.
        holder.child_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayActivity.class);
                // The url extra carries the monitoring point number from the entry's video, read
                // at tap time.
                intent.putExtra("url", childList.get(groupPosition).get(childPosition).getVideo().getVPBIMonitoringPointNumber());
                intent.putExtra("name", childList.get(groupPosition).get(childPosition).getPOIAddress());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    class ChildViewHolder{
        TextView child_tx;
        LinearLayout child_layout;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as not selectable, so the list treats them as disabled and taps reach
        // only the child_layout listener set in getChildView.
        return false;
    }
}
