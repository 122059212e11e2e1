/*
 * Binds a CapitalMarginRecordFragment to its layout by looking up the list, refresh layout, view
 * animator, message text and tab layout by id and storing them in the fragment's fields. The error
 * hint view gets a debounced click listener that calls the fragment's no-argument onViewClicked().
 * unbind clears the fields and that listener, and it may be called only once.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CapitalMarginRecordFragment_ViewBinding implements Unbinder {
    private CapitalMarginRecordFragment target;

    /**
     * Only reference to the error hint view, kept so unbind can detach its listener.
     */
    private View tvErrorHintView;

    @UiThread
    public CapitalMarginRecordFragment_ViewBinding(final CapitalMarginRecordFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws with the field name, so the layout must provide
        // all five views.
        target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tlBaseType = Utils.findRequiredViewAsType(source, R.id.tl_base_type, "field 'tlBaseType'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
        tvErrorHintView = view;
        // The listener captures the final target and so holds the fragment until unbind removes
        // it.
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
        CapitalMarginRecordFragment target = this.target;
        // Clearing target first makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBaseContent = null;
        target.swipeRefreshLayout = null;
        target.vaBaseContent = null;
        target.tvMessage = null;
        target.tlBaseType = null;

        tvErrorHintView.setOnClickListener(null);
        tvErrorHintView = null;
    }
}
