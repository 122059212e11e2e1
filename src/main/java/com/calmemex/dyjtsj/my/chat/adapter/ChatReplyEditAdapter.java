/*
 * Drives an expandable list of common-reply groups, with each ChatGroupingBen as a group and its
 * replies as children, and a check box on every row for picking items. Check state lives in the
 * beans themselves, so the views only mirror it. Each toggle writes the bean, recomputes the
 * related group or child state, reports to ICartView, then calls notifyDataSetChanged to redraw.
 * Ticking a group ticks all its replies and refreshes the select-all button, while ticking a reply
 * recomputes its group and calls delete. setShowChecked switches the boxes between visible and
 * invisible.
 */
package com.calmemex.dyjtsj.my.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatGroupingBen;

import java.util.List;

/**
 * 功能描述：  咨询设置--常用回复
 */
public class ChatReplyEditAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<ChatGroupingBen> listBen;
    /**
     * When false, boxes are INVISIBLE rather than GONE, so rows keep the same width in both modes.
     */
    private boolean isShowChecked = false;

    /**
     * Receives delete on every reply toggle and the select-all state after every group toggle.
     */
    private ICartView iCartView;

    public ChatReplyEditAdapter(Context mContext, List<ChatGroupingBen> listBen, ICartView iCartView) {
        this.mContext = mContext;
        this.listBen = listBen;
        this.iCartView = iCartView;
    }


    @Override
    public int getGroupCount() {
        return listBen.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listBen.get(groupPosition).getCommonly().size();
    }

    @Override
    public ChatGroupingBen getGroup(int groupPosition) {
        return listBen.get(groupPosition);
    }

    @Override
    public ChatGroupingBen.ChatGroupingListBen getChild(int groupPosition, int childPosition) {
        return listBen.get(groupPosition).getCommonly().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ChatGroupingBen group = getGroup(groupPosition);
        final GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_reply_edit_item_1, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.tv_reply_edit_name_1);
            holder.cbShoppingTrolleyItem1 = convertView.findViewById(R.id.cb_reply_edit_item_1);
            convertView.setTag(holder);
            // The tag carries the bean currently bound to this recycled box, so the listener acts
            // on the row's present group rather than one from an earlier bind.
            holder.cbShoppingTrolleyItem1.setTag(group);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
            holder.cbShoppingTrolleyItem1.setTag(group);
        }
        holder.tvTitle.setText(listBen.get(groupPosition).getReplyType());
        // Detaching the listener first keeps setChecked from firing the old listener and writing a
        // stale state into the new bean.
        holder.cbShoppingTrolleyItem1.setOnCheckedChangeListener(null);
        holder.cbShoppingTrolleyItem1.setChecked(group.isCheck());
        holder.cbShoppingTrolleyItem1.setVisibility(isShowChecked ? View.VISIBLE : View.INVISIBLE);
        holder.cbShoppingTrolleyItem1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ChatGroupingBen gp = (ChatGroupingBen) holder.cbShoppingTrolleyItem1.getTag();
                gp.setCheck(isChecked);
                // Order matters: the group's flag must be written before parentCheck reads it, and
                // before allCheckChangeFromParent scans all groups.
                parentCheck(groupPosition);
                //改变全选按钮的状态
                allCheckChangeFromParent();


                notifyDataSetChanged();
            }
        });

        holder.cbShoppingTrolleyItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                // A tap that leaves the box unchecked clears every reply in the group; the change
                // listener does not do this, since parentCheck returns early for an unchecked
                // group.
                if (!checkBox.isChecked()) {
                    shopCheck(false, group.getCommonly());
                }
            }
        });


        //父列表的点击
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });




        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChatGroupingBen.ChatGroupingListBen child = getChild(groupPosition, childPosition);
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_reply_edit_item_2, parent, false);
            holder = new ChildViewHolder();
            holder.tvShoppingTrolleyItemTitle = convertView.findViewById(R.id.tv_reply_edit_name_2);
            holder.cbShoppingTrolleyItem = convertView.findViewById(R.id.cb_reply_edit_item_2);
            convertView.setTag(holder);
            holder.cbShoppingTrolleyItem.setTag(child);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
            holder.cbShoppingTrolleyItem.setTag(child);
        }


        holder.tvShoppingTrolleyItemTitle.setText(child.getCommonly());
        holder.cbShoppingTrolleyItem.setOnCheckedChangeListener(null);
        holder.cbShoppingTrolleyItem.setChecked(child.isCheck());
        holder.cbShoppingTrolleyItem.setVisibility(isShowChecked ? View.VISIBLE : View.INVISIBLE);

        holder.cbShoppingTrolleyItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ChatGroupingBen.ChatGroupingListBen ch = (ChatGroupingBen.ChatGroupingListBen) holder.cbShoppingTrolleyItem.getTag();
                ch.setCheck(isChecked);
                // After the reply's own flag changes, the group flag is recomputed from all its
                // replies; the select-all button is not refreshed on this path.
                childCheck(groupPosition);
                // Called on every reply toggle, checked or unchecked.
                iCartView.delete();

                notifyDataSetChanged();
            }
        });

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        TextView tvTitle;
        CheckBox cbShoppingTrolleyItem1;
    }

    static class ChildViewHolder {
        CheckBox cbShoppingTrolleyItem;
        TextView tvShoppingTrolleyItemTitle;
    }


    /**
     * 刷新、加载 追加数据
     *
     * @param listBen
     */
    public void addListBen(List<ChatGroupingBen> listBen) {
        // Appends to the list given at construction, which the adapter shares with its caller.
        this.listBen.addAll(listBen);
        notifyDataSetChanged();
    }

    /**
     * 刷新、加载 改变数据
     *
     * @param listBen
     */
    public void setListBen(List<ChatGroupingBen> listBen) {
        // Replaces the content of that same shared list; an empty argument leaves zero groups.
        this.listBen.clear();
        this.listBen.addAll(listBen);
        notifyDataSetChanged();
    }

    /**
     * 单选按钮 true 显示，false 隐藏
     *
     * @param isShowChecked
     */
    public void setShowChecked(boolean isShowChecked) {
        this.isShowChecked = isShowChecked;
        notifyDataSetChanged();
    }


    /**
     * 判断子列表决定父列表按钮的state
     *
     * @param groupPosition
     */
    private void childCheck(int groupPosition) {
        // Sets the group checked only if every reply is checked, stopping at the first unchecked
        // one. For replies [true, false, true] it sets true at index 0, then false at index 1, and
        // returns. A group with no replies keeps its earlier flag.
        ChatGroupingBen group = getGroup(groupPosition);
        for (int j = 0; j < group.getCommonly().size(); j++) {
            if (!getChild(groupPosition, j).isCheck()) {
                group.setCheck(false);
                return;//该组下有一个没有被选中，则改组按钮为未被选中状态
            } else {
                group.setCheck(true);
            }
        }
    }

    /**
     * 改变该商家下所有子列表的选中状态
     *
     * @param groupPosition
     */
    private void parentCheck(int groupPosition) {
        ChatGroupingBen group = getGroup(groupPosition);
        // Only the checked case spreads down to make all replies checked; an unchecked group
        // leaves its replies as they are here.
        if (group.isCheck()) {
            shopCheck(true, group.getCommonly());
        } else {
            return;
        }
    }

    /**
     * 改变该商家下所有子列表的选中状态
     *
     * @param setCheck
     * @param children
     */
    private void shopCheck(boolean setCheck, List<ChatGroupingBen.ChatGroupingListBen> children) {
        // Writes the same flag into every reply; an empty list does nothing.
        for (ChatGroupingBen.ChatGroupingListBen child : children) {
            child.setCheck(setCheck);
        }
    }

    /**
     * 判断列表是否全部选中
     */
    private void allCheckChangeFromParent() {
        // Reports false at the first unchecked group and true if all groups are checked. For two
        // groups [checked, unchecked] the loop stops at index 1, and an empty list reports true.
        for (int i = 0; i < listBen.size(); i++) {
            if (!listBen.get(i).isCheck()) {
                iCartView.changeCheckBtn(false);
                return;
            }
        }
        iCartView.changeCheckBtn(true);
    }

}
