/*
 * Connects CommodityTrademarkFragment to its inflated layout. The constructor finds the search
 * box, list, ViewAnimator, IndexBar and hint text by id, assigns them to the fragment's fields,
 * and routes clicks on tv_error_hint to onViewClicked, which reloads the brands. unbind must run
 * exactly once after the view is gone; it clears those fields and the click listener so that no
 * dead views stay referenced.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CommodityTrademarkFragment_ViewBinding implements Unbinder {
  private CommodityTrademarkFragment target;

  /**
   * Kept only so that unbind can detach the click listener set on it.
   */
  private View tvErrorHintView;

  @UiThread
  public CommodityTrademarkFragment_ViewBinding(final CommodityTrademarkFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must hold
    // all five views, including the IndexBar.
    target.etOrderExpressSearch = Utils.findRequiredViewAsType(source, R.id.et_order_express_search, "field 'etOrderExpressSearch'", EditText.class);
    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    tvErrorHintView = view;
    // The debouncing listener ignores a click that follows another too closely, so quick taps on
    // the retry hint send a single brand request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityTrademarkFragment target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrderExpressSearch = null;
    target.rvBaseContent = null;
    target.vaBaseContent = null;
    target.indexBar = null;
    target.tvSideBarHint = null;

    tvErrorHintView.setOnClickListener(null);
    tvErrorHintView = null;
  }
}
