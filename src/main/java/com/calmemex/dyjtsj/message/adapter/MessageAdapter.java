/*
 * Fills a RecyclerView with message entries in one of two row styles. The type passed to the
 * constructor fixes the style for the whole list: 1 gives order rows, and any other value gives
 * system or other rows. onBindViewHolder picks its branch by holder class, copies the entry's
 * fields into the views and sets a click listener that reports the entry's identifiers to the
 * MessageAdapterView host. addData and setData change the list passed in, in place.
 */
package com.calmemex.dyjtsj.message.adapter;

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
import com.calmemex.dyjtsj.message.ben.MessageBen;
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

/**
 * 消息中心
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, so the changes made by setData and addData show in that
     * list.
     */
    private List<MessageBen.DataBean> data;
    private Context mContext;
    private int type;
    private MessageAdapterView adapterView;

    public MessageAdapter(Context mContext, List<MessageBen.DataBean> data, int type, MessageAdapterView adapterView) {
        this.mContext = mContext;
        this.data = data;
        this.type = type;
        this.adapterView = adapterView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The per-position view type i is ignored, so every row gets the layout chosen by the
        // adapter-wide type.
        if (type != 1) {
            return new OtherViewHolder(LayoutInflater.from(mContext).inflate(R.layout.message_system_or_other_item, viewGroup, false));
        } else {
            return new OrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.commodity_management_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MessageBen.DataBean dataBean = data.get(i);
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder weOpenHolder = (OrderViewHolder) viewHolder;
            // Visibilities are set on every bind because holders are recycled across entries.
            weOpenHolder.llCommodityManagement.setVisibility(View.GONE);
            weOpenHolder.tvCommodityManagementItemTitle.setText(dataBean.getTitle());
            // getPrice() is appended to the ¥ prefix in its string form.
            weOpenHolder.tvCommodityManagementItemMoney.setText("¥" + dataBean.getPrice());
            weOpenHolder.tvCommodityTime.setVisibility(View.VISIBLE);
            weOpenHolder.tvCommodityState.setVisibility(View.VISIBLE);
            weOpenHolder.tvCommodityState.setText("订单状态:" + dataBean.getOstates());
            // The "T" between the date and the time is swapped for a space, so "...T12:30:00"
            // reaches TimeUtils.formatDateTime as "... 12:30:00".
            weOpenHolder.tvCommodityTime.setText(TimeUtils.formatDateTime(dataBean.getEngMessTime().replace("T", " ")));
            Utils.setImageView(mContext, dataBean.getImg(), weOpenHolder.ivCommodityManagementItem);
            // dataBean is final, so each listener keeps its own row's entry. getOrderType() + ""
            // turns the order type into the String the callback takes.
            weOpenHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterView.orderOnClick(dataBean.getOrderNumber(), dataBean.getOrderType() + "");
                }
            });
        } else {
            // Any holder that is not an OrderViewHolder is cast to OtherViewHolder, which matches
            // the two layouts onCreateViewHolder can produce.
            OtherViewHolder otherViewHolder = (OtherViewHolder) viewHolder;
            otherViewHolder.tvMessageItemTitle.setText(dataBean.getSystemTitle());
            otherViewHolder.tvMessageItemContent.setText(dataBean.getSystemContent());
            otherViewHolder.tvMessageItemTime.setText(TimeUtils.formatDateTime(dataBean.getEngMessTime().replace("T", " ")));
            otherViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterView.systemOrOtherOnClick(dataBean.getMessId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends entries and redraws the whole list; notifyDataSetChanged rebinds all rows, not only
     * the new ones.
     */
    public void addData(List<MessageBen.DataBean> dataBeanList) {
        data.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Replaces all entries by clearing the held list and copying the new ones in.
     */
    public void setData(List<MessageBen.DataBean> dataBeanList) {
        data.clear();
        data.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_commodity_management_item)
        ImageView ivCommodityManagementItem;
        @BindView(R.id.tv_commodity_management_item_title)
        TextView tvCommodityManagementItemTitle;
        @BindView(R.id.tv_commodity_management_item_money)
        TextView tvCommodityManagementItemMoney;
        @BindView(R.id.tv_commodity_state)
        TextView tvCommodityState;
        @BindView(R.id.tv_commodity_time)
        TextView tvCommodityTime;
        @BindView(R.id.ll_commodity_management)
        LinearLayout llCommodityManagement;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class OtherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message_item_title)
        TextView tvMessageItemTitle;
        @BindView(R.id.tv_message_item_content)
        TextView tvMessageItemContent;
        @BindView(R.id.tv_message_item_time)
        TextView tvMessageItemTime;

        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Host callbacks for row taps: order rows report the order number and the order type as a
     * string, and the other rows report the message id.
     */
    public interface MessageAdapterView {
        void orderOnClick(String orderNumber, String orderType);

        void systemOrOtherOnClick(int messId);
    }
}
