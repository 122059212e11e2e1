/*
 * Binds the nine view fields of a specification row holder to the views with matching ids in the
 * inflated row, and nulls them on unbind. The constructor must run first. unbind then clears the
 * fields and the holder reference, and a second unbind throws.
 */
package com.calmemex.dyjtsj.shop.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CommoditySpecificationAdapter$SpecificationHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private CommoditySpecificationAdapter.SpecificationHolder target;

  @UiThread
  public CommoditySpecificationAdapter$SpecificationHolder_ViewBinding(
      CommoditySpecificationAdapter.SpecificationHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text only names the field in that error.
    target.ivCommoditySubtract = Utils.findRequiredViewAsType(source, R.id.iv_commodity_subtract, "field 'ivCommoditySubtract'", ImageView.class);
    target.etAddMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_add_market_price, "field 'etAddMarketPrice'", EditText.class);
    target.etAddOriginalPrice = Utils.findRequiredViewAsType(source, R.id.et_add_original_price, "field 'etAddOriginalPrice'", EditText.class);
    target.etAddInventory = Utils.findRequiredViewAsType(source, R.id.et_add_inventory, "field 'etAddInventory'", EditText.class);
    target.etAddWeight = Utils.findRequiredViewAsType(source, R.id.et_add_weight, "field 'etAddWeight'", EditText.class);
    target.etSpecificationName1 = Utils.findRequiredViewAsType(source, R.id.et_specification_name_1, "field 'etSpecificationName1'", EditText.class);
    target.etSpecificationName2 = Utils.findRequiredViewAsType(source, R.id.et_specification_name_2, "field 'etSpecificationName2'", EditText.class);
    target.tvSpecificationName1 = Utils.findRequiredViewAsType(source, R.id.tv_specification_name_1, "field 'tvSpecificationName1'", TextView.class);
    target.tvSpecificationName2 = Utils.findRequiredViewAsType(source, R.id.tv_specification_name_2, "field 'tvSpecificationName2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySpecificationAdapter.SpecificationHolder target = this.target;
    // A repeated unbind reaches this point, because the reference was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are nulled.
    this.target = null;

    target.ivCommoditySubtract = null;
    target.etAddMarketPrice = null;
    target.etAddOriginalPrice = null;
    target.etAddInventory = null;
    target.etAddWeight = null;
    target.etSpecificationName1 = null;
    target.etSpecificationName2 = null;
    target.tvSpecificationName1 = null;
    target.tvSpecificationName2 = null;
  }
}
