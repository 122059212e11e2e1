/*
 * Binds the ten view fields of a commodity-management row holder to the views found by id in the
 * inflated row, and clears them again on unbind. The constructor looks up each id under the given
 * source view and stores the type-checked view on the holder. unbind nulls the same fields and
 * drops the holder reference, so it may run only once after construction.
 */
package com.calmemex.dyjtsj.shop.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Fills a CommodityManagementAdapter.RecyclerViewHolder's fields; it needs the row view inflated
 * from the layout that declares every id used below.
 */
public class CommodityManagementAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private CommodityManagementAdapter.RecyclerViewHolder target;

  @UiThread
  public CommodityManagementAdapter$RecyclerViewHolder_ViewBinding(
      CommodityManagementAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view is not of
    // the given class; the quoted field name only labels that error.
    target.ivCommodityManagementItem = Utils.findRequiredViewAsType(source, R.id.iv_commodity_management_item, "field 'ivCommodityManagementItem'", ImageView.class);
    target.tvCommodityManagementItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_title, "field 'tvCommodityManagementItemTitle'", TextView.class);
    target.tvCommodityManagementItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_money, "field 'tvCommodityManagementItemMoney'", TextView.class);
    target.tvCommodityManagementItemSell = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_sell, "field 'tvCommodityManagementItemSell'", TextView.class);
    target.tvCommodityManagementItemInventory = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_inventory, "field 'tvCommodityManagementItemInventory'", TextView.class);
    target.llCommodityManagementNumber = Utils.findRequiredViewAsType(source, R.id.ll_commodity_management_number, "field 'llCommodityManagementNumber'", LinearLayout.class);
    target.tvCommodityManagementItemSold = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_sold, "field 'tvCommodityManagementItemSold'", TextView.class);
    target.tvCommodityManagementItemDelete = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_delete, "field 'tvCommodityManagementItemDelete'", TextView.class);
    // The row's edit id is stored in tvCommodityManagementItemDraftEditOrAdded, whose name does
    // not follow the id.
    target.tvCommodityManagementItemDraftEditOrAdded = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_edit, "field 'tvCommodityManagementItemDraftEditOrAdded'", TextView.class);
    target.tvCommodityManagementItemSoldOutEdit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_sold_out_edit, "field 'tvCommodityManagementItemSoldOutEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityManagementAdapter.RecyclerViewHolder target = this.target;
    // A second unbind lands here, because the first one already nulled the reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so any later unbind throws.
    this.target = null;

    // Nulling every field leaves the holder without references to the row's views.
    target.ivCommodityManagementItem = null;
    target.tvCommodityManagementItemTitle = null;
    target.tvCommodityManagementItemMoney = null;
    target.tvCommodityManagementItemSell = null;
    target.tvCommodityManagementItemInventory = null;
    target.llCommodityManagementNumber = null;
    target.tvCommodityManagementItemSold = null;
    target.tvCommodityManagementItemDelete = null;
    target.tvCommodityManagementItemDraftEditOrAdded = null;
    target.tvCommodityManagementItemSoldOutEdit = null;
  }
}
