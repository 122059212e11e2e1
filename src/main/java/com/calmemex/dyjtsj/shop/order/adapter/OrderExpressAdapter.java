/*
 * Shows a list of express options, one text row per OrderExpressBen showing its exway value. A
 * tapped row reports its exway string to the OrderExpressAdapterView given at construction.
 * setData swaps the contents of the shared list and redraws every row.
 */
package com.calmemex.dyjtsj.shop.order.adapter;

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
import com.calmemex.dyjtsj.shop.order.ben.OrderExpressBen;

import java.util.List;

public class OrderExpressAdapter extends RecyclerView.Adapter<OrderExpressAdapter.ExpressViewHolder> {

    private List<OrderExpressBen> data;
    private Context mContext;
    /**
     * Created once from mContext in the constructor and reused for each new row, rather than
     * calling LayoutInflater.from per row.
     */
    private LayoutInflater mInflater;
    private OrderExpressAdapterView adapterView;

    public OrderExpressAdapter(List<OrderExpressBen> data, Context mContext, OrderExpressAdapterView adapterView) {
        this.data = data;
        this.mContext = mContext;
        this.adapterView = adapterView;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ExpressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpressViewHolder(mInflater.inflate(R.layout.order_express_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExpressViewHolder holder, int position) {
        // The listener captures this item, not the position, so the string it reports is the one
        // shown when the row was last bound.
        final OrderExpressBen orderListBen = data.get(position);
        holder.tvOrderExpress.setText(orderListBen.getExway());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterView.onItemClick(orderListBen.getExway());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Changes the list passed to the constructor, so that list must support clear and addAll.
     * Passing that same list here clears it before copying, which leaves the adapter empty.
     */
    public void setData(List<OrderExpressBen> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class ExpressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_express)
        TextView tvOrderExpress;

        public ExpressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the exway text of the tapped row.
     */
    public interface OrderExpressAdapterView {
        void onItemClick(String exway);
    }
}
