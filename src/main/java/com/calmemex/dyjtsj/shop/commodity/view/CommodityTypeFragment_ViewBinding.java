/*
 * Connects the five view fields of CommodityTypeFragment to views found by resource id inside the
 * given root view. unbind nulls those fields and releases the target.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CommodityTypeFragment_ViewBinding implements Unbinder {
  private CommodityTypeFragment target;

  @UiThread
  public CommodityTypeFragment_ViewBinding(CommodityTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.etTypeSearch = Utils.findRequiredViewAsType(source, R.id.et_type_search, "field 'etTypeSearch'", EditText.class);
    target.tlBaseType = Utils.findRequiredViewAsType(source, R.id.tl_base_type, "field 'tlBaseType'", TabLayout.class);
    target.rvBaseTypeContent = Utils.findRequiredViewAsType(source, R.id.rv_base_type_content, "field 'rvBaseTypeContent'", RecyclerView.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityTypeFragment target = this.target;
    // A second unbind call throws because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.etTypeSearch = null;
    target.tlBaseType = null;
    target.rvBaseTypeContent = null;
    target.llTabLayout = null;
    target.tvMessage = null;
  }
}
