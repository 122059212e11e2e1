/*
 * Adapter that shows a list of FreezeBeanNew records, one inflated row per item. Each row shows
 * the object, type and time, and the amount behind a yen sign. It works on the list passed to the
 * constructor itself: setData, addData and clearData change that list, then redraw every row with
 * notifyDataSetChanged.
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
import com.calmemex.dyjtsj.my.capital.ben.FreezeBeanNew;

import java.util.List;

/**
 * Function: 冻结金额Adapter
 */
public class CapitalFreezeRecordAdapter extends RecyclerView.Adapter<CapitalFreezeRecordAdapter.MarginRecordViewHolder> {

    /**
     * Backing list, the same instance the caller passed in; it must not be null, because
     * getItemCount reads its size.
     */
    private List<FreezeBeanNew.DataBean> Data;
    private Context mContext;

    public CapitalFreezeRecordAdapter(List<FreezeBeanNew.DataBean> dataBeanList, Context context) {
        this.Data = dataBeanList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MarginRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent but not attached to it, so RecyclerView adds the row itself
        // while the row still gets the parent's layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.capital_margin_record_item, parent,false);
        return new MarginRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MarginRecordViewHolder holder, final int position) {
        final FreezeBeanNew.DataBean dataBean = Data.get(position);
        // Concatenating with "" means a null value is shown as the text "null" rather than passing
        // null to setText.
        holder.tvMarginRecordItemTitle.setText(dataBean.getTranObject() + "");
        holder.tvMarginRecordItemType.setText(dataBean.getTranType() + "");
        // A time holding a 'T' has each 'T' turned into a space; otherwise the time is shown as is,
        // or empty when there is none.
        if (dataBean.getTranTime() != null && dataBean.getTranTime().contains("T")) {
            holder.tvMarginRecordItemTime.setText(dataBean.getTranTime().replace("T", " "));
        } else {
            holder.tvMarginRecordItemTime.setText(dataBean.getTranTime() != null ? dataBean.getTranTime() : "");
        }
        // E.g. an amount of 12.5 shows as "¥ 12.5"; no plus or minus sign is added.
        holder.tvMarginRecordItemPrice.setText("¥ " + dataBean.getEngMoney());
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    public void addData(List<FreezeBeanNew.DataBean> dataBeanList) {
        // Appends the page, then redraws all rows rather than notifying only the inserted range.
        Data.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    public void setData( List<FreezeBeanNew.DataBean> dataBeanList) {
        // Clears and refills the same list instance, so the caller's reference sees the new
        // contents.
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
            // ButterKnife.bind locates the matching _ViewBinding class to fill the four fields
            // from the row view.
            ButterKnife.bind(this,itemView);
        }
    }
}
