/*
 * Shows spam messages as a RecyclerView list, with the sender name, formatted time and content of
 * each ChatBen.DataBean. The adapter holds the caller's list, which addData and setData change in
 * place before redrawing every row.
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
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.utils.TimeUtils;

import java.util.List;

//咨询--骚扰短信
public class ChatSpamMessageAdapter extends RecyclerView.Adapter<ChatSpamMessageAdapter.SpamMessageViewHolder> {
    private List<ChatBen.DataBean> data;
    private Context mContext;


    public ChatSpamMessageAdapter(List<ChatBen.DataBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public SpamMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false uses the parent's layout params while RecyclerView
        // attaches the row itself.
        return new SpamMessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_spam_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpamMessageViewHolder holder, int position) {
        ChatBen.DataBean bean = data.get(position);
        holder.tvSpamMessageItemTitle.setText(bean.getName());
        holder.tvSpamMessageItemContent.setText(bean.getChatcontent());
        // The stored time uses a T between date and time; swapping it for a space gives the form
        // passed to TimeUtils.formatDateTime, whose output is shown as is.
        holder.tvSpamMessageItemTime.setText(TimeUtils.formatDateTime(bean.getChatime().replace("T", " ")));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 追加数据
     *
     * @param list
     */
    public void addData(List<ChatBen.DataBean> list) {
        // Appending two messages to ten gives twelve rows after the full refresh.
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 改变数据
     * @param list
     */
    public void setData(List<ChatBen.DataBean> list) {
        // Clearing first turns the call into a full replacement; an empty list leaves no rows.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public class SpamMessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spam_message_item_title)
        TextView tvSpamMessageItemTitle;
        @BindView(R.id.tv_spam_message_item_time)
        TextView tvSpamMessageItemTime;
        @BindView(R.id.tv_spam_message_item_content)
        TextView tvSpamMessageItemContent;

        public SpamMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
