/*
 * Builds the bindings for CommodityAddFragment from its inflated view, then tears them down. The
 * constructor looks up eighteen views by id and stores them in the fragment's fields. It also
 * gives five views a debounced click listener that forwards to target.onViewClicked. It keeps
 * those five views so that unbind can remove the listeners later. unbind must be called exactly
 * once, after the constructor; a second call throws.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Binds CommodityAddFragment's views and click handlers, in the form ButterKnife 8 generates.
 */
public class CommodityAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private CommodityAddFragment target;

  /**
   * Kept only so unbind can detach its click listener; the same view object is also stored in
   * target.etAddClassify.
   */
  private View etAddClassifyView;

  private View etAddBrandView;

  private View tvAddSpecificationView;

  /**
   * The create button is bound for clicks only and never stored in a fragment field.
   */
  private View btnAddCreationView;

  private View tvCommodityAddSpecificationView;

  @UiThread
  public CommodityAddFragment_ViewBinding(final CommodityAddFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in the message, when the layout
    // lacks the id or the view has another type; a layout change therefore fails here at bind time
    // rather than later as a null field.
    target.etAddTitle = Utils.findRequiredViewAsType(source, R.id.et_add_title, "field 'etAddTitle'", EditText.class);
    target.etAddClassify = Utils.findRequiredViewAsType(source, R.id.et_add_classify, "field 'etAddClassify'", EditText.class);
    target.etAddBrand = Utils.findRequiredViewAsType(source, R.id.et_add_brand, "field 'etAddBrand'", EditText.class);
    target.etAddDescribe = Utils.findRequiredViewAsType(source, R.id.et_add_describe, "field 'etAddDescribe'", EditText.class);
    target.etAddPostage = Utils.findRequiredViewAsType(source, R.id.et_add_postage, "field 'etAddPostage'", EditText.class);
    target.stAddSelect = Utils.findRequiredViewAsType(source, R.id.st_add_select, "field 'stAddSelect'", Switch.class);
    target.etAddInventory = Utils.findRequiredViewAsType(source, R.id.et_add_inventory, "field 'etAddInventory'", EditText.class);
    target.etAddMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_add_market_price, "field 'etAddMarketPrice'", EditText.class);
    target.tvAddSpecification = Utils.findRequiredViewAsType(source, R.id.tv_add_specification, "field 'tvAddSpecification'", TextView.class);
    target.etAddOriginalPrice = Utils.findRequiredViewAsType(source, R.id.et_add_original_price, "field 'etAddOriginalPrice'", EditText.class);
    target.etAddWeight = Utils.findRequiredViewAsType(source, R.id.et_add_weight, "field 'etAddWeight'", EditText.class);
    target.rvCommodityAdd = Utils.findRequiredViewAsType(source, R.id.rv_commodity_add, "field 'rvCommodityAdd'", RecyclerView.class);
    target.rvCommoditySpecification = Utils.findRequiredViewAsType(source, R.id.rv_commodity_specification, "field 'rvCommoditySpecification'", RecyclerView.class);
    target.stAddSelectPostage = Utils.findRequiredViewAsType(source, R.id.st_add_select_postage, "field 'stAddSelectPostage'", Switch.class);
    target.stAddSelectInvoice = Utils.findRequiredViewAsType(source, R.id.st_add_select_invoice, "field 'stAddSelectInvoice'", Switch.class);
    target.tvCommodityAddSpecification = Utils.findRequiredViewAsType(source, R.id.tv_commodity_add_specification, "field 'tvCommodityAddSpecification'", TextView.class);
    target.clCommoditySpecification = Utils.findRequiredViewAsType(source, R.id.cl_commodity_specification, "field 'clCommoditySpecification'", ConstraintLayout.class);
    target.llCommoditySpecificationList = Utils.findRequiredViewAsType(source, R.id.ll_commodity_specification_list, "field 'llCommoditySpecificationList'", LinearLayout.class);
    // Each lookup below finds the same view object as the matching field lookup above, except the
    // create button, which has no field.
    View view;
    view = Utils.findRequiredView(source, R.id.et_add_classify, "method 'onViewClicked'");
    etAddClassifyView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so onViewClicked must tell
        // the five sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_brand, "method 'onViewClicked'");
    etAddBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_specification, "method 'onViewClicked'");
    tvAddSpecificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Create button: like the others, it reaches onViewClicked only through this listener.
    view = Utils.findRequiredView(source, R.id.btn_add_creation, "method 'onViewClicked'");
    btnAddCreationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commodity_add_specification, "method 'onViewClicked'");
    tvCommodityAddSpecificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAddFragment target = this.target;
    // Guards against a second unbind: this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call that re-enters unbind meanwhile throws
    // instead of running twice.
    this.target = null;

    // Nulling the fields lets the destroyed view tree be collected while the fragment lives on;
    // any use of these fields after unbind fails with a NullPointerException.
    target.etAddTitle = null;
    target.etAddClassify = null;
    target.etAddBrand = null;
    target.etAddDescribe = null;
    target.etAddPostage = null;
    target.stAddSelect = null;
    target.etAddInventory = null;
    target.etAddMarketPrice = null;
    target.tvAddSpecification = null;
    target.etAddOriginalPrice = null;
    target.etAddWeight = null;
    target.rvCommodityAdd = null;
    target.rvCommoditySpecification = null;
    target.stAddSelectPostage = null;
    target.stAddSelectInvoice = null;
    target.tvCommodityAddSpecification = null;
    target.clCommoditySpecification = null;
    target.llCommoditySpecificationList = null;

    // The listeners capture target, so they are removed from the views; otherwise a view outliving
    // the fragment would keep the fragment reachable.
    etAddClassifyView.setOnClickListener(null);
    etAddClassifyView = null;
    etAddBrandView.setOnClickListener(null);
    etAddBrandView = null;
    tvAddSpecificationView.setOnClickListener(null);
    tvAddSpecificationView = null;
    btnAddCreationView.setOnClickListener(null);
    btnAddCreationView = null;
    tvCommodityAddSpecificationView.setOnClickListener(null);
    tvCommodityAddSpecificationView = null;
  }
}
