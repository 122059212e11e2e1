/*
 * Binds chat rows from a list of HomeBen.DataBean into home_chat_item views and passes a tapped
 * row's customer fields to the HomeChatAdapterView callback. The list is held by reference:
 * setData replaces its contents and addData appends to it, and both then redraw every row.
 * getItemCount and onBindViewHolder read that same list, so it should change only through these
 * two methods, or be followed by a notify call, on the main thread.
 */
package com.calmemex.dyjtsj.home.adaptr;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

/**
 * The message tab's chats: each customer with the last message, its time and the unread count;
 * a tap starts the chat.
 */
public class HomeChatAdapter extends RecyclerView.Adapter<HomeChatAdapter.HomeChatViewHolder> {
    private Context mContext;
    /**
     * The caller's list, not a copy: setData and addData change it in place, so the caller's
     * lookups by position stay right.
     */
    private List<HomeBen.DataBean> data;
    private HomeChatAdapterView adapterView;

    public interface HomeChatAdapterView {
        /**
         * @param id       the customer
         * @param position the customer's kind
         * @param userName its name
         * @param icon     its avatar
         * @param newsNum  its unread messages
         */
        void startService(int id, int position, String userName, String icon, int newsNum);
    }

    public HomeChatAdapter(Context mContext, List<HomeBen.DataBean> data, HomeChatAdapterView adapterView) {
        this.mContext = mContext;
        this.data = data;
        this.adapterView = adapterView;
    }

    @NonNull
    @Override
    public HomeChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeChatViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeChatViewHolder holder, int position) {
        // Final so the click listener below can capture the bean that was bound to this row.
        final HomeBen.DataBean dataBean = data.get(position);
        holder.tvName.setText(dataBean.getName());
        holder.tvContent.setText(dataBean.getContent());
        holder.tvTime.setText(dataBean.getTime());
        // The badge hides at zero or below. For example, unread 3 shows "3", while unread 0 hides
        // the view even though its text is still set to "0".
        holder.tvUnread.setVisibility(dataBean.getUnread() > 0 ? View.VISIBLE : View.GONE);
        holder.tvUnread.setText(String.valueOf(dataBean.getUnread()));
        Utils.setCircleImageView(mContext, dataBean.getHeadImg(), holder.ivPrint);
        // A new listener replaces the old one on every bind, so a recycled row never reports the
        // bean it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes typeID as the id and type as the position argument, in the interface's
                // order.
                adapterView.startService(dataBean.getTypeID(), dataBean.getType(), dataBean.getName(),
                        dataBean.getHeadImg(), dataBean.getUnread());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<HomeBen.DataBean> list) {
        // Clearing and refilling keeps the same list object, so the caller's reference stays in
        // step. notifyDataSetChanged redraws all rows because no changed range is reported.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<HomeBen.DataBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the five row views, looked up once per inflated row, so binding does not repeat
     * findViewById.
     */
    static class HomeChatViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPrint;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvTime;
        final TextView tvUnread;

        HomeChatViewHolder(View itemView) {
            super(itemView);
            ivPrint = itemView.findViewById(R.id.iv_home_chat_item_print);
            tvName = itemView.findViewById(R.id.tv_home_chat_item_name);
            tvContent = itemView.findViewById(R.id.tv_home_chat_item_content);
            tvTime = itemView.findViewById(R.id.tv_home_chat_item_time);
            tvUnread = itemView.findViewById(R.id.tv_home_chat_item_unread);
        }
    }
}
