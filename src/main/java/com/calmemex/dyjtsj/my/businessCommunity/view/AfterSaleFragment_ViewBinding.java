/*
 * Connects AfterSaleFragment's annotated fields and click handler to the inflated layout, and
 * later disconnects them. The constructor looks up six icon and text views by id and assigns them
 * straight into the fragment's package-private fields. It then wires five views to onViewClicked
 * through debouncing listeners. unbind reverses both steps and can succeed only once.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class AfterSaleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target means the bindings were already cleared.
   */
  private AfterSaleFragment target;

  /**
   * The five clickable views are stored only so that unbind can remove their listeners.
   */
  private View viewReturnProcess;

  private View viewSalesReturn;

  private View viewReceiving;

  private View viewServiceCallPhone;

  private View viewService;

  @UiThread
  public AfterSaleFragment_ViewBinding(final AfterSaleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.ivReturnProcess = Utils.findRequiredViewAsType(source, R.id.iv_return_process, "field 'ivReturnProcess'", ImageView.class);
    target.ivSalesReturn = Utils.findRequiredViewAsType(source, R.id.iv_sales_return, "field 'ivSalesReturn'", ImageView.class);
    target.ivReceiving = Utils.findRequiredViewAsType(source, R.id.iv_receiving, "field 'ivReceiving'", ImageView.class);
    target.tvReturnProcess = Utils.findRequiredViewAsType(source, R.id.tv_return_process, "field 'tvReturnProcess'", TextView.class);
    target.tvSalesReturn = Utils.findRequiredViewAsType(source, R.id.tv_sales_return, "field 'tvSalesReturn'", TextView.class);
    target.tvReceiving = Utils.findRequiredViewAsType(source, R.id.tv_receiving, "field 'tvReceiving'", TextView.class);
    // Click-only views are found without a cast, because the handler takes a plain View and
    // switches on its id.
    view = Utils.findRequiredView(source, R.id.ll_return_process, "method 'onViewClicked'");
    viewReturnProcess = view;
    // DebouncingOnClickListener drops a click that lands while an earlier click is still inside
    // its debounce window, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales_return, "method 'onViewClicked'");
    viewSalesReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiving, "method 'onViewClicked'");
    viewReceiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_call_phone, "method 'onViewClicked'");
    viewServiceCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    viewService = view;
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
    // Copying target to a local and then nulling the field makes a second call throw instead of
    // clearing twice.
    AfterSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer keeps its destroyed view hierarchy
    // alive.
    target.ivReturnProcess = null;
    target.ivSalesReturn = null;
    target.ivReceiving = null;
    target.tvReturnProcess = null;
    target.tvSalesReturn = null;
    target.tvReceiving = null;

    // Listeners are removed before the references go, so the views stop holding the anonymous
    // classes that capture target.
    viewReturnProcess.setOnClickListener(null);
    viewReturnProcess = null;
    viewSalesReturn.setOnClickListener(null);
    viewSalesReturn = null;
    viewReceiving.setOnClickListener(null);
    viewReceiving = null;
    viewServiceCallPhone.setOnClickListener(null);
    viewServiceCallPhone = null;
    viewService.setOnClickListener(null);
    viewService = null;
  }
}
