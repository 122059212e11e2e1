/*
 * Shows commodities in a RecyclerView, where an int type picks which action buttons every row
 * shows. Binding fills the title, image, price or price range, sold count and stock. It then hides
 * buttons by type and attaches one listener, which either sends delete or state requests to the
 * CommodityManagementAdapterView callback with the shopkeeper id, or opens CommodityAddActivity to
 * edit. The list is shared with the caller and changed in place by the add, set and clear methods,
 * which redraw all rows with notifyDataSetChanged.
 */
package com.calmemex.dyjtsj.shop.commodity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityListBen;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityAddActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

public class CommodityManagementAdapter extends RecyclerView.Adapter<CommodityManagementAdapter.RecyclerViewHolder> {

    private Context mContext;
    /**
     * List is given by the caller and changed in place by addAll and clear, so it must be mutable,
     * and the caller sees every change.
     */
    private List<CommodityListBen> commodityListBenList;
    /**
     * Only values 0, 1 and 2 hide buttons; any other value keeps the three action buttons visible
     * and hides the number layout.
     */
    private int type;
    private CommodityManagementAdapterView view;

    public CommodityManagementAdapter(Context mContext, List<CommodityListBen> commodityListBenList, CommodityManagementAdapterView view, int type) {
        this.commodityListBenList = commodityListBenList;
        this.mContext = mContext;
        this.type = type;
        this.view = view;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the row takes layout params from the parent but is attached by
        // the RecyclerView itself.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.commodity_management_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        final CommodityListBen listBen = commodityListBenList.get(position);
        holder.tvCommodityManagementItemTitle.setText(listBen.getTitle());
        Utils.setImageView(mContext, listBen.getImg(), holder.ivCommodityManagementItem);

        // When both bounds compare equal, only the maximum is shown; otherwise they are joined by
        // a dash, so integer bounds 5 and 12 give ¥5-12.
        if (listBen.getMinPrice() == listBen.getMaxPrice()) {
            holder.tvCommodityManagementItemMoney.setText("¥" + listBen.getMaxPrice());
        } else {
            holder.tvCommodityManagementItemMoney.setText("¥" + listBen.getMinPrice() + "-" + listBen.getMaxPrice());
        }

        // Each count is shown after a label read from string resources.
        holder.tvCommodityManagementItemSell.setText(mContext.getResources().getString(R.string.commodity_management_sold_out) + listBen.getSellOut());
        holder.tvCommodityManagementItemInventory.setText(mContext.getResources().getString(R.string.commodity_management_inventory) + listBen.getStock());
        // All three buttons are reset to visible first because holders are recycled; otherwise a
        // button hidden under an earlier type could stay hidden.
        holder.tvCommodityManagementItemSoldOutEdit.setVisibility(View.VISIBLE);
        holder.tvCommodityManagementItemSold.setVisibility(View.VISIBLE);
        holder.tvCommodityManagementItemDelete.setVisibility(View.VISIBLE);

        // Type 0 keeps only the sold button, type 1 hides it and keeps delete and sold-out-edit,
        // and type 2 leaves only delete; the edit button is never hidden here.
        switch (type) {
            case 0:
                holder.tvCommodityManagementItemSoldOutEdit.setVisibility(View.GONE);
                holder.tvCommodityManagementItemDelete.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvCommodityManagementItemSold.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvCommodityManagementItemSold.setVisibility(View.GONE);
                holder.tvCommodityManagementItemSoldOutEdit.setVisibility(View.GONE);
                break;
        }
        // The number layout appears only for type 0.
        holder.llCommodityManagementNumber.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        // A new listener is made on each bind and captures the bound row's listBen, so a click
        // acts on the commodity shown at that time.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_commodity_management_item_delete:
                        // The shopkeeper id is read at click time, not at bind time.
                        CommodityManagementAdapter.this.view.commodityDelete(SharedPreferencesUtils.getShopkeeperId(), listBen.getPID());
                        break;
                    case R.id.tv_commodity_management_item_sold:
                        // The sold button sends "0" and the sold-out-edit button sends "1" as the
                        // last argument to commodityOperation.
                        CommodityManagementAdapter.this.view.commodityOperation(SharedPreferencesUtils.getShopkeeperId(), listBen.getPID(), "0");
                        break;
                    case R.id.tv_commodity_management_item_sold_out_edit:
                        CommodityManagementAdapter.this.view.commodityOperation(SharedPreferencesUtils.getShopkeeperId(), listBen.getPID(), "1");
                        break;
                    case R.id.tv_commodity_management_item_edit: {
                        Intent intent = new Intent(mContext, CommodityAddActivity.class);
                        Bundle bundle = new Bundle();
                        // The PID string is parsed to an int, so a non-numeric PID throws
                        // NumberFormatException here.
                        bundle.putInt("COMMODITY_ID", Integer.valueOf(listBen.getPID()));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                    break;
                }
            }
        };
        // Only these four views get the listener; the rest of the row does not react to clicks.
        holder.tvCommodityManagementItemDelete.setOnClickListener(onClickListener);
        holder.tvCommodityManagementItemDraftEditOrAdded.setOnClickListener(onClickListener);
        holder.tvCommodityManagementItemSold.setOnClickListener(onClickListener);
        holder.tvCommodityManagementItemSoldOutEdit.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return commodityListBenList.size();
    }

    /**
     * Appends a page of items, and the new type applies to every row, including earlier ones, on
     * rebind.
     */
    public void addCommodityListBenList(List<CommodityListBen> commodityListBenList, int type) {
        this.commodityListBenList.addAll(commodityListBenList);
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of the same list object, so the caller's list is emptied and refilled.
     */
    public void setCommodityListBenList(List<CommodityListBen> commodityListBenList, int type) {
        this.commodityListBenList.clear();
        this.commodityListBenList.addAll(commodityListBenList);
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * The type is kept, so later rows still use the last type set.
     */
    public void clearData() {
        this.commodityListBenList.clear();
        notifyDataSetChanged();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_commodity_management_item)
        ImageView ivCommodityManagementItem;
        @BindView(R.id.tv_commodity_management_item_title)
        TextView tvCommodityManagementItemTitle;
        @BindView(R.id.tv_commodity_management_item_money)
        TextView tvCommodityManagementItemMoney;
        @BindView(R.id.tv_commodity_management_item_sell)
        TextView tvCommodityManagementItemSell;
        @BindView(R.id.tv_commodity_management_item_inventory)
        TextView tvCommodityManagementItemInventory;
        @BindView(R.id.ll_commodity_management_number)
        LinearLayout llCommodityManagementNumber;
        @BindView(R.id.tv_commodity_management_item_sold)
        TextView tvCommodityManagementItemSold;
        @BindView(R.id.tv_commodity_management_item_delete)
        TextView tvCommodityManagementItemDelete;
        @BindView(R.id.tv_commodity_management_item_edit)
        TextView tvCommodityManagementItemDraftEditOrAdded;
        @BindView(R.id.tv_commodity_management_item_sold_out_edit)
        TextView tvCommodityManagementItemSoldOutEdit;

        private RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
