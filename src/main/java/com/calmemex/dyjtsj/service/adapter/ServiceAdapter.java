/*
 * Shows a chat-style list of ServiceBen.DataBean messages, with left rows (view type 0) and right
 * rows (view type 1). getItemViewType picks the side for each message, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder sets the text and a circular avatar. The adapter keeps
 * its own list. addData prepends and refreshes, setData replaces everything and refreshes, and
 * addMessage appends without notifying, so a caller must notify the adapter after using
 * addMessage.
 */
package com.calmemex.dyjtsj.service.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.service.ben.ServiceBen;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned copy of the items. The constructor and setData copy elements in, so later changes to a
     * caller's list are not seen.
     */
    private List<ServiceBen.DataBean> Data = new ArrayList<>();
    private Context mContext;

    public ServiceAdapter(List<ServiceBen.DataBean> data, Context context) {
        // data must be non-null, because ArrayList.addAll throws NullPointerException on null.
        Data.addAll(data);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 matches DataBean.TYPE_RECEIVED and 1 matches TYPE_SENT. Any other value falls through
        // to the right-hand layout below.
        switch (viewType) {
            case 0:
                return new LiftViewHolder(LayoutInflater.from(mContext).inflate(R.layout.service_lift_item, parent, false));
            case 1:
                return new RightViewHolder(LayoutInflater.from(mContext).inflate(R.layout.service_right_item, parent, false));
        }
        return new RightViewHolder(LayoutInflater.from(mContext).inflate(R.layout.service_right_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceBen.DataBean dataBean = Data.get(position);
        if (holder instanceof LiftViewHolder) {
            LiftViewHolder liftViewHolder = (LiftViewHolder) holder;
            // A message without Chatcontent shows content with headImgUrl as its avatar. Otherwise
            // it shows Chatcontent with Logo, and the right-hand branch below does the same.
            if (TextUtils.isEmpty(dataBean.getChatcontent())){
                liftViewHolder.tvServiceItem.setText(dataBean.getContent());
                Utils.setCircleImageView(mContext , dataBean.getHeadImgUrl() ,liftViewHolder.ivServiceItem);
            }else {
                liftViewHolder.tvServiceItem.setText(dataBean.getChatcontent());
                Utils.setCircleImageView(mContext , dataBean.getLogo() ,liftViewHolder.ivServiceItem);
            }

        } else {
            RightViewHolder rightViewHolder = (RightViewHolder) holder;
            if (TextUtils.isEmpty(dataBean.getChatcontent())){
                rightViewHolder.tvServiceItemRight.setText(dataBean.getContent());
                Utils.setCircleImageView(mContext , dataBean.getHeadImgUrl() , rightViewHolder.ivServiceItemRight);
            }else {
                rightViewHolder.tvServiceItemRight.setText(dataBean.getChatcontent());
                Utils.setCircleImageView(mContext , dataBean.getLogo() , rightViewHolder.ivServiceItemRight);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Replies (IdType 2) and merchant messages are shown on the right side
        if (!TextUtils.isEmpty(Data.get(position).getContent())) {
            return Data.get(position).getIdType() == 2
                    ? ServiceBen.DataBean.TYPE_SENT
                    : ServiceBen.DataBean.TYPE_RECEIVED;
        } else if (!TextUtils.isEmpty(Data.get(position).getOrole())) {
            return Data.get(position).getOrole().equals("商家")
                    ? ServiceBen.DataBean.TYPE_SENT
                    : ServiceBen.DataBean.TYPE_RECEIVED;
        }
        // Content is checked first, then orole, and only if both are empty does the stored type
        // decide. Items built with the type-first DataBean constructor carry neither field, so
        // their type is used, e.g. 1 puts them on the right.
        return Data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    /**
     * The fields are package-private so the generated ServiceAdapter$LiftViewHolder_ViewBinding
     * can assign them when ButterKnife.bind runs.
     */
    public class LiftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_service_item)
        ImageView ivServiceItem;
        @BindView(R.id.tv_service_item)
        TextView tvServiceItem;

        public LiftViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class RightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_item_right)
        TextView tvServiceItemRight;
        @BindView(R.id.iv_service_item_right)
        ImageView ivServiceItemRight;

        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The whole batch goes to the front in its own order, ahead of the existing items, and then
     * the list redraws.
     */
    public void addData(List<ServiceBen.DataBean> data) {
        Data.addAll(0, data);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end without notifying the RecyclerView, so the new row appears only after the
     * caller triggers a notify.
     */
    public void addMessage(ServiceBen.DataBean dataBean){
        Data.add(dataBean);
    }

    /**
     * Clears and refills the list in place, then redraws everything.
     */
    public void setData(List<ServiceBen.DataBean> data) {
        if (Data != null) {
            Data.clear();
            Data.addAll(data);
        } else {
            Data = new ArrayList<>();
            Data.addAll(data);
        }
        notifyDataSetChanged();
    }
}
