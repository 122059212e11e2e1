/*
 * Connects an OrderDetailsFragment to the views of its inflated layout. The constructor looks up
 * each required view by id and stores it in the fragment's fields. It also attaches debounced
 * click listeners, and every one of them forwards to the fragment's onViewClicked(View). The four
 * clickable views are also kept in this object's own fields so that unbind() can detach their
 * listeners later. The constructor runs on the UI thread once the layout exists. unbind() may be
 * called only once, and it clears the fragment's view fields and the listeners.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

//订单详情
public class OrderDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is null after unbind(), which is how a second unbind() call is
     * detected.
     */
    private OrderDetailsFragment target;

    /**
     * These clickable views are kept here only so unbind() can remove their listeners. Shipments
     * and logistics have no fragment field, so this is the only reference to them.
     */
    private View tvOrderDetailsUsernameView;
    private View btnOrderManagementInvoiceView;
    private View btnOrderManagementShipmentsView;
    private View btnOrderManagementCheckTheLogisticsView;

    @UiThread
    public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
        this.target = target;

        target.tvOrderDetailsCode = Utils.findRequiredViewAsType(source, R.id.tv_order_details_code, "field 'tvOrderDetailsCode'", TextView.class);
        // The view is looked up as a plain View first because it serves both as a field and as a
        // click target. The description string is what the error names if the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_order_details_username, "field 'tvOrderDetailsUsername' and method 'onViewClicked'");
        target.tvOrderDetailsUsername = Utils.castView(view, R.id.tv_order_details_username, "field 'tvOrderDetailsUsername'", TextView.class);
        tvOrderDetailsUsernameView = view;
        // Every listener passes the clicked view through, so onViewClicked must tell the views
        // apart by id. Rapid repeat clicks are dropped by the debouncing base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvOrderDetails = Utils.findRequiredViewAsType(source, R.id.rv_order_details, "field 'rvOrderDetails'", RecyclerView.class);
        target.tvOrderDetailsFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_details_freight, "field 'tvOrderDetailsFreight'", TextView.class);
        target.tvOrderDetailsDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_order_details_discounts, "field 'tvOrderDetailsDiscounts'", TextView.class);
        target.tvOrderDetailsOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_order_price, "field 'tvOrderDetailsOrderPrice'", TextView.class);
        target.tvOrderDetailsPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_details_payment, "field 'tvOrderDetailsPayment'", TextView.class);
        target.tvOrderDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_time, "field 'tvOrderDetailsTime'", TextView.class);
        target.tvOrderDetailsPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_order_details_payment_type, "field 'tvOrderDetailsPaymentType'", TextView.class);
        target.tvOrderDetailsState = Utils.findRequiredViewAsType(source, R.id.tv_order_details_state, "field 'tvOrderDetailsState'", TextView.class);
        target.iv_order_details_photo = Utils.findRequiredViewAsType(source, R.id.iv_order_details_photo, "field 'iv_order_details_photo'", ImageView.class);
        target.vaOrderDetails = Utils.findRequiredViewAsType(source, R.id.va_order_details, "field 'vaOrderDetails'", ViewAnimator.class);
        View view3 = Utils.findRequiredView(source, R.id.btn_order_management_item_invoice, "field 'btnOrderManagementInvoice' and method 'onViewClicked'");
        target.btnOrderManagementInvoice = Utils.castView(view3, R.id.btn_order_management_item_invoice, "field 'btnOrderManagementInvoice'", Button.class);
        btnOrderManagementInvoiceView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The shipments and logistics buttons are bound only for clicks, so the fragment gets no
        // field for them.
        View view4 = Utils.findRequiredView(source, R.id.btn_order_management_item_shipments, "method 'onViewClicked'");
        btnOrderManagementShipmentsView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.btn_order_management_item_check_the_logistics, "method 'onViewClicked'");
        btnOrderManagementCheckTheLogisticsView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsFragment target = this.target;
        // The target is read, checked and nulled before anything else, so a second call fails fast
        // instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be released while the fragment
        // instance lives on.
        target.tvOrderDetailsCode = null;
        target.tvOrderDetailsUsername = null;
        target.rvOrderDetails = null;
        target.tvOrderDetailsFreight = null;
        target.tvOrderDetailsDiscounts = null;
        target.tvOrderDetailsOrderPrice = null;
        target.tvOrderDetailsPayment = null;
        target.tvOrderDetailsTime = null;
        target.tvOrderDetailsPaymentType = null;
        target.tvOrderDetailsState = null;
        target.iv_order_details_photo = null;
        target.vaOrderDetails = null;
        target.btnOrderManagementInvoice = null;

        // Each anonymous listener captures the fragment, so leaving one attached would keep the
        // fragment reachable from its view.
        tvOrderDetailsUsernameView.setOnClickListener(null);
        tvOrderDetailsUsernameView = null;
        btnOrderManagementInvoiceView.setOnClickListener(null);
        btnOrderManagementInvoiceView = null;
        btnOrderManagementShipmentsView.setOnClickListener(null);
        btnOrderManagementShipmentsView = null;
        btnOrderManagementCheckTheLogisticsView.setOnClickListener(null);
        btnOrderManagementCheckTheLogisticsView = null;
    }
}
