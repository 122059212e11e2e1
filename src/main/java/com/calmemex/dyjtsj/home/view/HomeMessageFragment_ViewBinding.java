/*
 * Connects HomeMessageFragment's annotated fields and its onViewClicked handler to views in the
 * inflated layout, and later undoes that. The constructor finds each required view by ID, assigns
 * the typed result to the fragment's field and gives the five clickable views a debouncing
 * listener that forwards to onViewClicked. The fragment keeps this object as its Unbinder and
 * calls unbind in onDestroyView, which nulls the fields and removes the listeners.
 */
package com.calmemex.dyjtsj.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HomeMessageFragment_ViewBinding implements Unbinder {
    private HomeMessageFragment target;

    /**
     * Clickable views kept here so that unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View viewToolbarRight;
    private View viewMessageSystem;
    private View viewMessageOrder;
    private View viewMessageOther;
    private View viewMessageCreation;

    @UiThread
    public HomeMessageFragment_ViewBinding(final HomeMessageFragment target, View source) {
        this.target = target;

        View view;
        // A missing ID or wrong view type fails with an exception that names the field from this
        // description string.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // The toolbar's right text is both a bound field and a click target, so it is looked up
        // once and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
        target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        viewToolbarRight = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not open two
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", SwipeMenuRecyclerView.class);
        target.vaMessageContent = Utils.findRequiredViewAsType(source, R.id.va_message_content, "field 'vaMessageContent'", ViewAnimator.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_message_system, "method 'onViewClicked'");
        viewMessageSystem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message_order, "method 'onViewClicked'");
        viewMessageOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message_other, "method 'onViewClicked'");
        viewMessageOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_message_creation, "method 'onViewClicked'");
        viewMessageCreation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMessageFragment target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, so nothing may touch them once
        // onDestroyView has run.
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.baseToolbar = null;
        target.rvMessage = null;
        target.vaMessageContent = null;
        target.swipeRefreshLayout = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds a
        // path back to the fragment.
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;
        viewMessageSystem.setOnClickListener(null);
        viewMessageSystem = null;
        viewMessageOrder.setOnClickListener(null);
        viewMessageOrder = null;
        viewMessageOther.setOnClickListener(null);
        viewMessageOther = null;
        viewMessageCreation.setOnClickListener(null);
        viewMessageCreation = null;
    }
}
