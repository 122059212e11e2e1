/*
 * Shows coupon rows in a RecyclerView from a list supplied by the caller. A long press on a row
 * reports that coupon's id and number to the CouponAdapterView callback. The set and add methods
 * change the held list in place and then refresh every row.
 */
package com.calmemex.dyjtsj.shop.coupon.adapter;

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
import com.calmemex.dyjtsj.shop.coupon.ben.CouponBen;
import com.calmemex.dyjtsj.utils.TimeUtils;

import java.util.List;

/**
 * 优惠券 适配器
 */

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.couponHolder> {
    private CouponAdapterView adapterView;
    /**
     * The caller's list object is kept and modified directly by set and add, so it must be
     * mutable.
     */
    private List<CouponBen.DataBean> couponListBenList;
    private Context context;

    public CouponAdapter(Context context, List<CouponBen.DataBean> couponListBenList, CouponAdapterView adapterView) {
        this.context = context;
        this.couponListBenList = couponListBenList;
        this.adapterView = adapterView;
    }

    @NonNull
    @Override
    public CouponAdapter.couponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponAdapter.couponHolder(LayoutInflater.from(context)
                .inflate(R.layout.coupon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.couponHolder holder, int position) {
        final CouponBen.DataBean couponListBen = couponListBenList.get(position);
        holder.tvCouponTitle.setText(couponListBen.getCouponName());
        holder.tvCouponPrice.setText("¥" + (int) couponListBen.getCondition());
        holder.tvCouponCondition.setText("满¥" + (int) couponListBen.getPrice() + "使用");
        try {
            // A termtime of 0 means a fixed date range; "T" in the begin and end strings becomes a
            // space before formatting. Otherwise the validity is shown as a number of days. Any
            // exception here, such as from a null time string, blanks the field instead of
            // breaking the bind.
            if (couponListBen.getTermtime() == 0) {
                holder.tvCouponTime.setText("有效期" + TimeUtils.formatDateTime(couponListBen.getBegintime().replace("T", " ")) + " - " + TimeUtils.formatDateTime(couponListBen.getEndtime().replace("T", " ")));
            } else {
                holder.tvCouponTime.setText("有效期  " + couponListBen.getTermtime() + "天");
            }
        } catch (Exception e) {
            holder.tvCouponTime.setText("");
            e.printStackTrace();
        }

        // Shows the remaining count reported by getIsscueNumber.
        holder.tvCouponCode.setText("余" + couponListBen.getIsscueNumber() + "张");

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The id is passed as a string together with the coupon number. Returning false
                // leaves the long press unconsumed.
                adapterView.deleteCoupon(couponListBen.getCouponId() + "", couponListBen.getCouponNumber());
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return couponListBenList.size();
    }

    /**
     * Appends to the held list, as for a next page, and rebinds all rows.
     */
    public void addCouponListBenList(List<CouponBen.DataBean> list) {
        couponListBenList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The held list is cleared before the copy, so the argument has to be a different list object
     * from the one held.
     */
    public void setCouponListBenList(List<CouponBen.DataBean> list) {
        couponListBenList.clear();
        couponListBenList.addAll(list);
        notifyDataSetChanged();
    }

    class couponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_title)
        TextView tvCouponTitle;
        @BindView(R.id.tv_coupon_time)
        TextView tvCouponTime;
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.tv_coupon_condition)
        TextView tvCouponCondition;
        @BindView(R.id.tv_coupon_code)
        TextView tvCouponCode;


        /**
         * Binding fills the annotated fields through CouponAdapter$couponHolder_ViewBinding.
         */
        public couponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host to act on a long-pressed coupon.
     */
    public interface CouponAdapterView {
        void deleteCoupon(String couponId, String couponCode);
    }
}
