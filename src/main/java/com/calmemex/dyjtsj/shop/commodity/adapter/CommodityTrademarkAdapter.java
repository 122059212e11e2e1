/*
 * Lists brands, one name per row, and reports a tapped row's brand name and id to a
 * CommodityTrademarkAdapterView callback. The list is shared with the caller and refilled in place
 * by setData, which redraws every row.
 */
package com.calmemex.dyjtsj.shop.commodity.adapter;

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
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityTrademarkBen;

import java.util.List;

public class CommodityTrademarkAdapter extends RecyclerView.Adapter<CommodityTrademarkAdapter.ExpressViewHolder> {

    /**
     * Changed in place by setData, so the caller's list must be mutable and is refilled too.
     */
    private List<CommodityTrademarkBen> data;
    private Context mContext;
    private LayoutInflater mInflater;
    private CommodityTrademarkAdapterView adapterView;

    public CommodityTrademarkAdapter(List<CommodityTrademarkBen> data, Context mContext, CommodityTrademarkAdapterView adapterView) {
        this.data = data;
        this.mContext = mContext;
        this.adapterView = adapterView;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ExpressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows reuse the order_express_item layout and show only its single TextView.
        return new ExpressViewHolder(mInflater.inflate(R.layout.order_express_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExpressViewHolder holder, int i) {
        final CommodityTrademarkBen ben = data.get(i);
        holder.tvOrderExpress.setText(ben.getBrandName());

        // A new listener per bind captures this row's ben, so the click reports the brand shown at
        // that time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the brand id into a String for the callback.
                adapterView.onItemClick(ben.getBrandName(), ben.getBrandId() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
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
     * Clears and refills the same list object rather than swapping the reference.
     */
    public void setData(List<CommodityTrademarkBen> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped brand's name and its id as text.
     */
    public interface CommodityTrademarkAdapterView {
        void onItemClick(String trademarkName, String trademarkId);
    }
}
