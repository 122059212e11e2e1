/*
 * Binds nine views of the shipment layout to OrderShipmentsFragment fields and sends clicks on the
 * express-company row to onViewClicked. unbind detaches that click listener and nulls the fields,
 * and it can run only once per binding.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class OrderShipmentsFragment_ViewBinding implements Unbinder {
  private OrderShipmentsFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's own field has been
   * nulled.
   */
  private View llOrderShipmentsView;

  @UiThread
  public OrderShipmentsFragment_ViewBinding(final OrderShipmentsFragment target, View source) {
    this.target = target;

    View view;
    target.etOrderShipments = Utils.findRequiredViewAsType(source, R.id.et_order_shipments, "field 'etOrderShipments'", EditText.class);
    target.tvOrderShipmentsCompany = Utils.findRequiredViewAsType(source, R.id.tv_order_shipments_company, "field 'tvOrderShipmentsCompany'", TextView.class);
    // The row is found as a plain View first so that the same object can be cast into the field
    // and also receive the listener. The description string names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.ll_order_shipments, "field 'llOrderShipments' and method 'onViewClicked'");
    target.llOrderShipments = Utils.castView(view, R.id.ll_order_shipments, "field 'llOrderShipments'", LinearLayout.class);
    llOrderShipmentsView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so repeated quick taps do not open several choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvShipmentsName = Utils.findRequiredViewAsType(source, R.id.tv_shipments_name, "field 'tvShipmentsName'", TextView.class);
    target.etShipmentsName = Utils.findRequiredViewAsType(source, R.id.et_shipments_name, "field 'etShipmentsName'", EditText.class);
    target.tvShipmentsPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipments_phone, "field 'tvShipmentsPhone'", TextView.class);
    target.tvShipmentsSite = Utils.findRequiredViewAsType(source, R.id.tv_shipments_site, "field 'tvShipmentsSite'", TextView.class);
    target.etShipmentsPhone = Utils.findRequiredViewAsType(source, R.id.et_shipments_phone, "field 'etShipmentsPhone'", EditText.class);
    target.vaOrderShipments = Utils.findRequiredViewAsType(source, R.id.va_order_shipments, "field 'vaOrderShipments'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShipmentsFragment target = this.target;
    // A second unbind throws here because the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrderShipments = null;
    target.tvOrderShipmentsCompany = null;
    target.llOrderShipments = null;
    target.tvShipmentsName = null;
    target.etShipmentsName = null;
    target.tvShipmentsPhone = null;
    target.tvShipmentsSite = null;
    target.etShipmentsPhone = null;
    target.vaOrderShipments = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    llOrderShipmentsView.setOnClickListener(null);
    llOrderShipmentsView = null;
  }
}
