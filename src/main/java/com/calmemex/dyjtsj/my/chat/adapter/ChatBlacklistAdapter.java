/*
 * Shows blacklist entries as a RecyclerView list, one row per ChatBlacklistBen showing only its
 * user name. The adapter keeps the caller's list itself, so addData and setData change that same
 * list before redrawing every row.
 */
package com.calmemex.dyjtsj.my.chat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatBlacklistBen;

import java.util.List;

//咨询--黑名单
public class ChatBlacklistAdapter extends RecyclerView.Adapter<ChatBlacklistAdapter.BlacklistViewHolder> {
    private List<ChatBlacklistBen> data;
    private Context mContext;


    public ChatBlacklistAdapter(List<ChatBlacklistBen> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BlacklistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the attaching to RecyclerView.
        return new BlacklistViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_blacklist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BlacklistViewHolder holder, int position) {
        ChatBlacklistBen bean = data.get(position);
        holder.tvChatBlacklistName.setText(bean.getUname());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 追加数据
     * @param list
     */
    public void addData(List<ChatBlacklistBen> list) {
        // Appends, then refreshes the whole list; with three rows and two new items, getItemCount
        // becomes five.
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 改变数据
     * @param list
     */
    public void setData(List<ChatBlacklistBen> list) {
        // Clearing before adding makes the argument the full new content; an empty list leaves
        // zero rows.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }


    public class BlacklistViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_blacklist_name)
        TextView tvChatBlacklistName;

        public BlacklistViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
