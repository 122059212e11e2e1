/*
 * Connects CouponFragment's annotated view fields and its retry click handler to the inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id, assigns it
 * to the fragment and hooks tv_error_hint to onViewClicked; unbind clears the same fields and the
 * listener.
 */
package com.calmemex.dyjtsj.shop.coupon.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CouponFragment_ViewBinding implements Unbinder {
    private CouponFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View tvErrorHint;

    @UiThread
    public CouponFragment_ViewBinding(final CouponFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description when the id is missing or the view has a
        // different type.
        target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
        tvErrorHint = view;
        // The debouncing listener drops taps that arrive in quick succession, so one retry tap
        // triggers one onViewClicked.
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
        CouponFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBaseContent = null;
        target.swipeRefreshLayout = null;
        target.tvMessage = null;
        target.vaBaseContent = null;

        tvErrorHint.setOnClickListener(null);
        tvErrorHint = null;
    }
}
