/*
 * Lists official messages, one row per DataBean, showing the Noname text as title and Ncontent as
 * body. onCreateViewHolder inflates official_message_item and the holder binds its three views;
 * onBindViewHolder fills the two text views and makes the row open OfficialMessageDetailsActivity
 * for that message. The list handed to the constructor is used directly, so setData and addData
 * edit the caller's list and then redraw every row.
 */
package com.calmemex.dyjtsj.my.businessCommunity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.view.official.OfficialMessageDetailsActivity;

import java.util.List;

/**
 * 官方消息
 */
public class OfficialMessageAdapter extends RecyclerView.Adapter<OfficialMessageAdapter.OfficialMessageViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller; getItemCount and onBindViewHolder read it live, so edits made
     * outside need a notify call before the rows match.
     */
    private List<BusinessCommunityBen.DataBean> data;

    public OfficialMessageAdapter(Context mContext, List<BusinessCommunityBen.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public OfficialMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfficialMessageViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.official_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfficialMessageViewHolder holder, int position) {
        final BusinessCommunityBen.DataBean dataBean = data.get(position);
        holder.tvFeedbackItemTitle.setText(dataBean.getNoname());
        holder.tvFeedbackItemContent.setText(dataBean.getNcontent());
        // Set on every bind around this row's dataBean, so a recycled row opens the message it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dmIntent = new Intent(mContext, OfficialMessageDetailsActivity.class);
                // Noid is passed with its own type, unlike the other two adapters, which turn ids
                // into Strings.
                dmIntent.putExtra("MESSAGE_ID", dataBean.getNoid());
                mContext.startActivity(dmIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class OfficialMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_feedback_item)
        ImageView ivFeedbackItem;
        @BindView(R.id.tv_feedback_item_title)
        TextView tvFeedbackItemTitle;
        @BindView(R.id.tv_feedback_item_content)
        TextView tvFeedbackItemContent;

        public OfficialMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces all rows: clear then addAll, so an empty list empties the screen.
     */
    public void setData(List<BusinessCommunityBen.DataBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<BusinessCommunityBen.DataBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }
}
