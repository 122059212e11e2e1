/*
 * Binds OrderInvoiceFragment to its layout by looking up ten required views by id and storing them
 * in the fragment's fields; no click handlers are attached. The constructor runs on the UI thread
 * once the layout exists. unbind() nulls the same fields so the fragment stops referencing the old
 * views.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

//发票信息
public class OrderInvoiceFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is cleared in unbind() so a repeat call can be detected.
     */
    private OrderInvoiceFragment target;

    @UiThread
    public OrderInvoiceFragment_ViewBinding(OrderInvoiceFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view is
        // of another type, so the layout and these fields must stay in step.
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.tvInvoiceUnit = Utils.findRequiredViewAsType(source, R.id.tv_invoice_unit, "field 'tvInvoiceUnit'", TextView.class);
        target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
        target.tvInvoiceAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address_title, "field 'tvInvoiceAddressTitle'", TextView.class);
        target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address, "field 'tvInvoiceAddress'", TextView.class);
        target.tvInvoiceAddressTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address_title_1, "field 'tvInvoiceAddressTitle1'", TextView.class);
        target.tvInvoiceAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address_1, "field 'tvInvoiceAddress1'", TextView.class);
        target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
        target.llInvoiceAddress2 = Utils.findRequiredViewAsType(source, R.id.ll_invoice_address_2, "field 'llInvoiceAddress2'", LinearLayout.class);
        target.tvInvoiceAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address_2, "field 'tvInvoiceAddress2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderInvoiceFragment target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvoiceType = null;
        target.tvInvoiceUnit = null;
        target.tvInvoiceContent = null;
        target.tvInvoiceAddressTitle = null;
        target.tvInvoiceAddress = null;
        target.tvInvoiceAddressTitle1 = null;
        target.tvInvoiceAddress1 = null;
        target.tvInvoiceMoney = null;
        target.llInvoiceAddress2 = null;
        target.tvInvoiceAddress2 = null;
    }
}
