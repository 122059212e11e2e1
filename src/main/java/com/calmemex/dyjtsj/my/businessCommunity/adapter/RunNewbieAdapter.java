/*
 * Lists entries with a title, content text and image, one row per element of the caller's list.
 * Tapping a row opens RunNewbieDetailsActivity, passing the entry's getBsoId under RUN_DETAILS_ID
 * together with the adapter's type under RUN_DETAILS_TYPE. The type plays no part in how rows are
 * displayed; it is only forwarded to the details screen.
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
import com.calmemex.dyjtsj.my.businessCommunity.view.run.RunNewbieDetailsActivity;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

public class RunNewbieAdapter extends RecyclerView.Adapter<RunNewbieAdapter.OfficialMessageViewHolder> {
    private Context mContext;
    /**
     * Edited in place by setData and addData, so it must be a mutable, non-null list; getItemCount
     * also reads its size directly.
     */
    private List<BusinessCommunityBen.DataBean> data;

    /**
     * Fixed per adapter and forwarded unchanged with every row tap.
     */
    private int type;

    public RunNewbieAdapter(Context mContext, List<BusinessCommunityBen.DataBean> data, int type) {
        this.mContext = mContext;
        this.data = data;
        this.type = type;
    }

    @NonNull
    @Override
    public OfficialMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfficialMessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.run_newbie_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfficialMessageViewHolder holder, int position) {
        // Declared final so the click listener can capture the entry. The listener is set again on
        // each bind, so a recycled row always opens the entry it currently shows.
        final BusinessCommunityBen.DataBean dataBean = data.get(position);
        holder.tvNewbieItemTitle.setText(dataBean.getTitle());
        holder.tvNewbieItemContent.setText(dataBean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RunNewbieDetailsActivity.class);
                // Concatenating with "" sends the id as a String extra, while type goes as an int
                // extra.
                intent.putExtra("RUN_DETAILS_ID",dataBean.getBsoId()+"");
                intent.putExtra("RUN_DETAILS_TYPE",type);
                mContext.startActivity(intent);
            }
        });
        Utils.setImageView(mContext,dataBean.getImg(),holder.ivNewbieItem);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Empties the shared list and refills it from list, then redraws every row; addData below only
     * appends.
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

    public class OfficialMessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_newbie_item)
        ImageView ivNewbieItem;
        @BindView(R.id.tv_newbie_item_title)
        TextView tvNewbieItemTitle;
        @BindView(R.id.tv_newbie_item_content)
        TextView tvNewbieItemContent;

        public OfficialMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
