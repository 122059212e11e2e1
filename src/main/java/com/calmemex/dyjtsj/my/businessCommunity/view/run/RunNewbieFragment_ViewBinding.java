/*
 * Connects the list fragment's three view fields, and the error hint's click, to the views under a
 * root view, and undoes both in unbind. The hint's listener forwards each click to onViewClicked.
 * The hint view is kept so its listener can be removed later.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class RunNewbieFragment_ViewBinding implements Unbinder {
    private RunNewbieFragment target;

    /**
     * Held only so that unbind can detach the click listener set on it.
     */
    private View tvErrorHintView;

    @UiThread
    public RunNewbieFragment_ViewBinding(final RunNewbieFragment target, View source) {
        this.target = target;

        target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
        View view;
        // Looked up as a plain View because only its click is needed; this still throws if the id
        // is absent.
        view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
        tvErrorHintView = view;
        // ButterKnife's debouncing listener drops clicks that arrive right after one it has just
        // handled, so rapid taps do not start repeated reloads.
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
        RunNewbieFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any later unbind throw.
        this.target = null;

        target.rvBaseContent = null;
        target.swipeRefreshLayout = null;
        target.vaBaseContent = null;

        // Removing the listener drops the hint's reference to the fragment, which it held through
        // target.
        tvErrorHintView.setOnClickListener(null);
        tvErrorHintView = null;
    }
}
