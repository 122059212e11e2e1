/*
 * Lists the products of one order, binding each OrderListBen.ProductList to a row with image,
 * title, specification, price and count. The product's refund category and refund state strings
 * decide whether the row shows a plain state label or a refund button. A refund state of "5" gives
 * the same result as no refund. Button taps pass the row position to the OrderAdapterView given at
 * construction, which handles the refund.
 */
package com.calmemex.dyjtsj.shop.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.shop.order.ben.OrderListBen;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.OrderViewHolder> {

    /**
     * Held by reference; no method here changes it.
     */
    private List<OrderListBen.ProductList> data;
    private Context mContext;
    private OrderAdapterView adapterView;

    public OrderDetailsAdapter(List<OrderListBen.ProductList> data, Context mContext, OrderAdapterView adapterView) {
        this.data = data;
        this.mContext = mContext;
        this.adapterView = adapterView;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_management_item_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, final int position) {
        OrderListBen.ProductList productList = data.get(position);
        holder.tvOrderManagementItemTitle.setText(productList.getTitle());
        holder.tvOrderManagementItemSpecification.setText(productList.getSpficas());
        holder.tvOrderManagementItemCount.setText("X" + productList.getNumber());
        holder.tvOrderManagementItemMoney.setText("¥" + productList.getPrice());
        Utils.setImageView(mContext, productList.getImg(), holder.ivOrderManagementItem);
        // true when there is no refund in progress for this item
        boolean b = TextUtils.isEmpty(productList.getRefundCategory()) || TextUtils.isEmpty(productList.getRefundState());

        // Both branches give the same result: the button shows only when a category and a state
        // are both present and the state is not "5". The first branch can only yield GONE, because
        // an empty state makes b true.
        if (TextUtils.isEmpty(productList.getRefundState())) {
            holder.btnOrderManagementItemRefuse.setVisibility(b ? View.GONE : View.VISIBLE);
        } else {
            holder.btnOrderManagementItemRefuse.setVisibility(!b && !productList.getRefundState().equals("5") ? View.VISIBLE : View.GONE);
        }
        // Example: category "2" with state "1" hides the label and puts the ostate text on the
        // button. State "5" with any category shows the label with ostate instead.
        if (b) {
            holder.tvCommodityState.setVisibility(View.VISIBLE);
            holder.tvCommodityState.setText(productList.getOstate());
        } else if (!productList.getRefundState().equals("5")) {
            // The category is compared as a string, so a value other than "0" to "3" changes
            // neither view in this branch.
            switch (productList.getRefundCategory()) {
                case "0":
                case "1":
                case "2":
                case "3":
                    holder.tvCommodityState.setVisibility(View.GONE);
                    holder.btnOrderManagementItemRefuse.setText(productList.getOstate());
                    break;
            }
        } else {
            holder.tvCommodityState.setVisibility(View.VISIBLE);
            holder.tvCommodityState.setText(productList.getOstate());
        }

        // refund receives the position captured at bind time, not the product, so the listener
        // must index into the same list.
        holder.btnOrderManagementItemRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterView.refund(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_management_item)
        ImageView ivOrderManagementItem;
        @BindView(R.id.tv_order_management_item_title)
        TextView tvOrderManagementItemTitle;
        @BindView(R.id.tv_order_management_item_specification)
        TextView tvOrderManagementItemSpecification;
        @BindView(R.id.tv_order_management_item_money)
        TextView tvOrderManagementItemMoney;
        @BindView(R.id.tv_order_management_item_count)
        TextView tvOrderManagementItemCount;
        @BindView(R.id.btn_order_management_item_details_of_the_refund)
        Button btnOrderManagementItemRefuse;
        @BindView(R.id.tv_commodity_state)
        TextView tvCommodityState;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the row button; position is the index into the list given to the constructor.
     */
    public interface OrderAdapterView {
        void refund(int position);
    }
}
