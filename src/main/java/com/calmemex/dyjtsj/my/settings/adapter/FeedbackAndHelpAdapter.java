/*
 * Shows feedback-and-help entries as collapsible rows in a RecyclerView. Each row has a numbered
 * title and a content text that stays hidden until the row's header is tapped. The adapter keeps
 * the list it is given and reads it on every bind and count. setDataBeans swaps in a new list and
 * redraws all rows. Rows are inflated from one layout, and their views are bound through
 * ButterKnife in the view holder.
 */
package com.calmemex.dyjtsj.my.settings.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;

import java.util.List;

public class FeedbackAndHelpAdapter extends RecyclerView.Adapter<FeedbackAndHelpAdapter.FeedbackAndHelpViewHolder> {

    /**
     * Held by reference, not copied, and read directly by getItemCount and onBindViewHolder, so it
     * must be non-null once the adapter is attached.
     */
    private List<SettingsBen.DataBean> dataBeans;
    private LayoutInflater inflater;
    private Context mContext;

    public FeedbackAndHelpAdapter(List<SettingsBen.DataBean> dataBeans, Context mContext) {
        this.dataBeans = dataBeans;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public FeedbackAndHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed so the row gets the right layout params, but attachToRoot is false
        // because RecyclerView adds the row itself.
        return new FeedbackAndHelpViewHolder(inflater.inflate(R.layout.feedback_and_help_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedbackAndHelpViewHolder holder, int position) {
        SettingsBen.DataBean dataBean = dataBeans.get(position);
        // position is zero-based, so the title number is position + 1; the entry at position 2 is
        // shown as "3、" followed by its type name.
        holder.tvFeedbackAndHelpTitle.setText((position + 1) + "、" + dataBean.getTypeName());
        holder.tvFeedbackAndHelpContent.setText(dataBean.getContent());
        // Holders are recycled, so every bind resets the row to collapsed with the down arrow;
        // otherwise a reused row could keep another entry's expanded state.
        holder.tvFeedbackAndHelpContent.setVisibility(View.GONE);
        holder.ivFeedbackAndHelp.setImageResource(R.drawable.image_down);
        holder.llFeedbackAndHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvFeedbackAndHelpContent.setVisibility(holder.tvFeedbackAndHelpContent.isShown() ? View.GONE : View.VISIBLE);
                // Runs after the toggle above, so isShown reflects the new state: the up arrow
                // appears when the content has just been shown.
                holder.ivFeedbackAndHelp.setImageResource(holder.tvFeedbackAndHelpContent.isShown() ? R.drawable.image_up : R.drawable.image_down);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public void setDataBeans(List<SettingsBen.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        // Rebinds every row, which also collapses any row that was expanded.
        notifyDataSetChanged();
    }

    public class FeedbackAndHelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_feedback_and_help_title)
        TextView tvFeedbackAndHelpTitle;
        @BindView(R.id.iv_feedback_and_help)
        ImageView ivFeedbackAndHelp;
        @BindView(R.id.ll_feedback_and_help)
        LinearLayout llFeedbackAndHelp;
        @BindView(R.id.tv_feedback_and_help_content)
        TextView tvFeedbackAndHelpContent;

        public FeedbackAndHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
