/*
 * Binds OrderExpressFragment to its layout. The constructor stores the search field, list, view
 * animator, index bar and hint text in the fragment. It also wires tv_error_hint to the fragment's
 * no-argument onViewClicked through a debounced listener. unbind() may run only once; it nulls
 * those fields and detaches the listener.
 */
package com.calmemex.dyjtsj.shop.order.view;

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

//选择快递
public class OrderExpressFragment_ViewBinding implements Unbinder {
    private OrderExpressFragment target;

    /**
     * Kept only so unbind() can remove the retry listener, which holds a reference to the
     * fragment.
     */
    private View tvErrorHintView;

    @UiThread
    public OrderExpressFragment_ViewBinding(final OrderExpressFragment target, View source) {
        this.target = target;

        target.etOrderExpressSearch = Utils.findRequiredViewAsType(source, R.id.et_order_express_search, "field 'etOrderExpressSearch'", EditText.class);
        target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
        target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        // tv_error_hint has no fragment field and is bound only for the click. A missing id fails
        // here, at bind time.
        View view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
        tvErrorHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderExpressFragment target = this.target;
        // A second unbind() throws because target was nulled on the first.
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
