/*
 * Shows official activities as a RecyclerView list of images, one row per DataBean.
 * onCreateViewHolder inflates official_activity_item and the holder binds its image view;
 * onBindViewHolder loads the item's TImg picture and sets a click that opens
 * OfficialActivityDetailsActivity for that item. The adapter keeps the list reference it was
 * given, and setData or addData edit that list in place before asking every row to redraw.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.view.official.OfficialActivityDetailsActivity;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

/**
 * 官方活动
 */

public class OfficialActivityAdapter extends RecyclerView.Adapter<OfficialActivityAdapter.OfficialActivityViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, not a copy, so clear and addAll below also change the list the
     * caller holds, and getItemCount reads its current size.
     */
    private List<BusinessCommunityBen.DataBean> data;

    public OfficialActivityAdapter(Context mContext, List<BusinessCommunityBen.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public OfficialActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfficialActivityViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.official_activity_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfficialActivityViewHolder holder, int position) {
        final BusinessCommunityBen.DataBean dataBean = data.get(position);
        Utils.setImageView(mContext, dataBean.getTImg(), holder.ivOfficialActivity);
        // A new listener is set on every bind and captures this row's dataBean, so a recycled row
        // opens the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dbIntent = new Intent(mContext, OfficialActivityDetailsActivity.class);
                // The id goes as a String built by concatenation; for example an Acvid of 42
                // becomes "42".
                dbIntent.putExtra("ACTIVITY_ID", "" + dataBean.getAcvid());
                mContext.startActivity(dbIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class OfficialActivityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_official_activity)
        ImageView ivOfficialActivity;

        public OfficialActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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
