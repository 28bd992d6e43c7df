/*
 * Feeds an expandable list: each group row shows one string from groupList with an arrow that
 * reflects whether it is expanded, and each child row shows the string at the same group index and
 * child index in childList. A row is inflated only when no recycled view is passed in; otherwise
 * its child views come from a holder kept in the view's tag. Tapping a child opens AddYYActivity
 * with both the group text and the child text as extras. childList must hold an inner list for
 * every group, in group order, or lookups by group position fail.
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
import com.telvodex.xydistrict.activity.AddYYActivity;

import java.util.ArrayList;
import java.util.List;

public class YYAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groupList;
    /**
     * The empty list created here is replaced in the constructor, which stores the caller's list
     * itself, so later edits the caller makes to that list are seen by the adapter.
     */
    private List<List<String>> childList = new ArrayList<List<String>>();
    private LayoutInflater inflater;

    public YYAdapter(Context context, List<String> groupList, List<List<String>> childList) {
        this.groupList = groupList;
        this.context = context;
        this.childList = childList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Gives the same result as returning the size directly: an empty inner list yields 0
        // either way, while a missing or null inner list throws instead.
        if (childList.get(groupPosition).size() != 0) {
            return childList.get(groupPosition).size();
        }
        return 0;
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
        // Ids are the positions themselves, so group 3 has id 3 and child 0 of every group has id
        // 0.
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

    /**
     * Caches the two child views of a group row so findViewById runs only when a row is first
     * inflated.
     */
    class GroupViewHoler {
        TextView group_tx;
        ImageView group_img;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHoler holer;
        if (convertView == null) {
            // parent is passed so the layout parameters resolve against it, but attachToRoot is
            // false because the list attaches the returned row itself.
            convertView = inflater.inflate(R.layout.group_item, parent, false);
            holer = new GroupViewHoler();
            holer.group_tx = (TextView) convertView.findViewById(R.id.group_tx);
            holer.group_img = (ImageView) convertView.findViewById(R.id.group_img);
            convertView.setTag(holer);
        } else {
            holer = (GroupViewHoler) convertView.getTag();
        }
        holer.group_tx.setText(groupList.get(groupPosition));
        if (isExpanded) {
            holer.group_img.setImageResource(R.mipmap.arrow_bottom);
        } else {
            holer.group_img.setImageResource(R.mipmap.arrow_right);
        }
        return convertView;
    }

    class ChildViewHolder {
        LinearLayout child_layout;
        TextView child_tx;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.child_item, parent, false);
            holder = new ChildViewHolder();
            holder.child_layout = (LinearLayout) convertView.findViewById(R.id.child_layout);
            holder.child_tx = (TextView) convertView.findViewById(R.id.child_tx);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.child_tx.setText(childList.get(groupPosition).get(childPosition));
        // A new listener is set on every bind, so a recycled row always opens the activity for the
        // positions it shows now, not the ones it was first created for.
        holder.child_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddYYActivity.class);
                intent.putExtra("BRBanking", groupList.get(groupPosition));
                intent.putExtra("BRAttendant", childList.get(groupPosition).get(childPosition));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
