/*
 * Shows the answer entries on a question's details screen, one row per element of a list supplied
 * by the caller, with no header, footer or click handling. Each row shows the entry's nickname,
 * answer text and formatted time, plus a circular image loaded from getSLOGO.
 */
package com.calmemex.dyjtsj.my.businessCommunity.adapter;

import android.content.Context;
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
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

public class RunMutualHelpDetailsAdapter extends RecyclerView.Adapter<RunMutualHelpDetailsAdapter.RunMutualHelpDetailsViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so setData and addData change the caller's list too. It must not be null,
     * because getItemCount reads its size directly.
     */
    private List<BusinessCommunityBen.DataBean> data;

    public RunMutualHelpDetailsAdapter(Context mContext, List<BusinessCommunityBen.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RunMutualHelpDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RunMutualHelpDetailsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.run_mutual_help_details_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RunMutualHelpDetailsViewHolder holder, int position) {
        BusinessCommunityBen.DataBean dataBean = data.get(position);
        holder.tvMutualHelpItemNickname.setText(dataBean.getNickName());
        holder.tvMutualHelpItemContent.setText(dataBean.getBkcontent());
        // Any "T" separating date and time in the raw value becomes a space before the value
        // reaches TimeUtils.formatDateTime. A null getBktime would throw here.
        holder.tvMutualHelpItemTime.setText(TimeUtils.formatDateTime(dataBean.getBktime().replace("T", " ")));
        Utils.setCircleImageView(mContext, dataBean.getSLOGO(), holder.ivMutualHelpItemPrint);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class RunMutualHelpDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_mutual_help_item_print)
        ImageView ivMutualHelpItemPrint;
        @BindView(R.id.tv_mutual_help_item_nickname)
        TextView tvMutualHelpItemNickname;
        @BindView(R.id.tv_mutual_help_item_content)
        TextView tvMutualHelpItemContent;
        @BindView(R.id.tv_mutual_help_item_time)
        TextView tvMutualHelpItemTime;


        public RunMutualHelpDetailsViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

    /**
     * Appends a page of entries and redraws every row; setData below empties the list first
     * instead.
     */
    public void addData(List<BusinessCommunityBen.DataBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<BusinessCommunityBen.DataBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }
}
