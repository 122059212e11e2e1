/*
 * Adapter for CapitalBen records that fills the same row layout as the freeze record adapter,
 * adding a sign to each amount. Rows are drawn directly from the constructor's list. addData,
 * setData and clearData change that list in place before a full redraw.
 */
package com.calmemex.dyjtsj.my.capital.adapter;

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
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;

import java.util.List;

public class CapitalMarginRecordAdapter extends RecyclerView.Adapter<CapitalMarginRecordAdapter.MarginRecordViewHolder> {

    /**
     * Same instance the caller passed in; it must be non-null for getItemCount.
     */
    private List<CapitalBen.DataBean> Data;
    private Context mContext;

    public CapitalMarginRecordAdapter(List<CapitalBen.DataBean> dataBeanList, Context context) {
        this.Data = dataBeanList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MarginRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.capital_margin_record_item, parent,false);
        return new MarginRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MarginRecordViewHolder holder, final int position) {
        CapitalBen.DataBean dataBean = Data.get(position);
        holder.tvMarginRecordItemTitle.setText(dataBean.getTranObject());
        holder.tvMarginRecordItemType.setText(dataBean.getTranType());
        // Each 'T' in the time is replaced by a space, so a date and clock joined by T read as two
        // parts. The time must not be null here, since it is not checked.
        holder.tvMarginRecordItemTime.setText(dataBean.getTranTime().replace("T"," "));
        // A money type of 0 gets "+" and any other value gets "-"; e.g. type 1 with amount 50
        // shows "-50".
        String price = dataBean.getMoneyType() == 0 ? "+":"-";
        holder.tvMarginRecordItemPrice.setText(price+dataBean.getEngMoney());
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    public void addData(List<CapitalBen.DataBean> dataBeanList) {
        // Appends to the shared list, then redraws every row.
        Data.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    public void setData( List<CapitalBen.DataBean> dataBeanList) {
        // Replaces the contents of the same list instance rather than swapping in the new one.
        Data.clear();
        Data.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    public void clearData() {
        Data.clear();
        notifyDataSetChanged();
    }

    public class MarginRecordViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_margin_record_item_title)
        TextView tvMarginRecordItemTitle;
        @BindView(R.id.tv_margin_record_item_type)
        TextView tvMarginRecordItemType;
        @BindView(R.id.tv_margin_record_item_time)
        TextView tvMarginRecordItemTime;
        @BindView(R.id.tv_margin_record_item_price)
        TextView tvMarginRecordItemPrice;

        public MarginRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four fields through the matching _ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
