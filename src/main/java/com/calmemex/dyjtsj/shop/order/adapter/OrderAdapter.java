/*
 * Shows a list of orders in a RecyclerView, one row per OrderListBen, and each row holds a nested
 * list of that order's products. onBindViewHolder fills the row header, sums the amount paid and
 * the freight from the product list, and gives the nested list its own CommonAdapter. Tapping the
 * row or any product opens OrderDetailsActivity with the order number, the type id and the
 * adapter's current state string. The backing list and the state are shared by binding and by
 * addData, setData and clearData, which change the list passed to the constructor and redraw every
 * row.
 */
package com.calmemex.dyjtsj.shop.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.shop.order.ben.OrderListBen;
import com.calmemex.dyjtsj.shop.order.view.OrderDetailsActivity;
import com.calmemex.dyjtsj.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * Held by reference: the update methods clear and add to this same list, so it must be
     * mutable, and the caller's list changes with it.
     */
    private List<OrderListBen> data;
    private Context mContext;
    /**
     * Public, and read at click time to become ORDER_STATE, so a later setData or addData also
     * changes what rows already on screen send.
     */
    public String state;

    public OrderAdapter(List<OrderListBen> data, Context mContext, String state) {
        this.data = data;
        this.mContext = mContext;
        this.state = state;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_management_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, final int position) {
        final OrderListBen orderListBen = data.get(position);
        Resources resources = mContext.getResources();
        holder.tvOrderManagementItemNumber.setText(resources.getString(R.string.order_management_code) + orderListBen.getOrderNumber());
        holder.tvOrderManagementItemUsername.setText(orderListBen.getUname());
        // Example: a product at price 10 times 2 with freight 5 and one at 3 times 1 with freight
        // 0 give disbursements 20+5+3+0 = 28 and freight 5. With a condition of 3 the row shows
        // Utils.round(25, 2), and the freight text reads 5.0 because it prints the raw double.
        double disbursements = 0, freight = 0;
        for (OrderListBen.ProListBean proListBean : orderListBen.getProList()) {
            disbursements = disbursements + (proListBean.getNumber() * proListBean.getPrice() + proListBean.getProductWayBill());
            freight += proListBean.getProductWayBill();
        }
        holder.tvOrderManagementItemDisbursements.setText("¥:" + Utils.round(disbursements - orderListBen.getCondition(), 2));
        holder.tvOrderManagementItemFreight.setText("(运费 ¥:" + freight + ")");
        // A new layout manager and adapter are made on every bind, so a recycled row shows the
        // current order's products rather than the previous order's.
        holder.rvOrderManagement.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvOrderManagement.setAdapter(new CommonAdapter<OrderListBen.ProListBean>(mContext, R.layout.order_management_item_commodity, orderListBen.getProList()) {
            @Override
            protected void convert(ViewHolder holder, OrderListBen.ProListBean proListBean, int position) {
                Utils.setImageView(mContext, proListBean.getImg(), holder.getView(R.id.iv_order_management_item));
                holder.setText(R.id.tv_order_management_item_title, proListBean.getTitle())
                        .setText(R.id.tv_order_management_item_specification, proListBean.getSpficas())
                        .setText(R.id.tv_order_management_item_money, "¥" + proListBean.getPrice())
                        .setText(R.id.tv_order_management_item_count, "X" + proListBean.getNumber());
                // With no refund category the product's order state is shown. Otherwise the
                // category is parsed as an integer, so a non-numeric value throws
                // NumberFormatException; 0 and 1 share one label, and a number outside 0 to 3 sets
                // no text.
                if (TextUtils.isEmpty(proListBean.getRefundCategory())) {
                    holder.setText(R.id.tv_commodity_state, proListBean.getOState());
                } else {
                    switch (Integer.valueOf(proListBean.getRefundCategory())) {
                        case 0:
                        case 1:
                            holder.setText(R.id.tv_commodity_state, "待退款");
                            break;
                        case 2:
                            holder.setText(R.id.tv_commodity_state, "待换货");
                            break;
                        case 3:
                            holder.setText(R.id.tv_commodity_state, "待补寄");
                            break;
                    }
                }
                // Product rows open the same order as the outer row, so tapping inside the nested
                // list gives the same result as tapping the header.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startOrderDetails(orderListBen);
                    }
                });
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOrderDetails(orderListBen);
            }
        });
    }

    /**
     * TYPE_ID is the order's stype turned into a string with + "", and the state sent is the
     * adapter's value at click time, not its value when the row was bound.
     */
    private void startOrderDetails(OrderListBen orderListBen) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_STATE", state);
        bundle.putString("ORDER_NUM", orderListBen.getOrderNumber());
        bundle.putString("TYPE_ID", orderListBen.getStype() + "");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends a page of orders and replaces state for all rows; notifyDataSetChanged rebinds every
     * row, not only the new ones.
     */
    public void addData(List<OrderListBen> data, String state) {
        this.data.addAll(data);
        this.state = state;
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so passing the adapter's own list here leaves it empty.
     */
    public void setData(List<OrderListBen> data, String state) {
        this.data.clear();
        this.data.addAll(data);
        this.state = state;
        notifyDataSetChanged();
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }


    /**
     * Fields are package-private so the binding class in the same package can assign them;
     * ButterKnife.bind fills them from itemView when the holder is built.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_management_item_number)
        TextView tvOrderManagementItemNumber;
        @BindView(R.id.rv_order_management)
        RecyclerView rvOrderManagement;
        @BindView(R.id.tv_order_management_item_disbursements)
        TextView tvOrderManagementItemDisbursements;
        @BindView(R.id.tv_order_management_item_freight)
        TextView tvOrderManagementItemFreight;
        @BindView(R.id.tv_order_management_item_username)
        TextView tvOrderManagementItemUsername;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
