/*
 * Binds the four view fields of CapitalFreezeRecordFragment by id and wires tv_error_hint to the
 * fragment's parameterless onViewClicked through a debouncing listener. unbind undoes both and
 * throws if the bindings were already cleared.
 */
package com.calmemex.dyjtsj.my.capital.view;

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

public class CapitalFreezeRecordFragment_ViewBinding implements Unbinder {
  private CapitalFreezeRecordFragment target;

  /**
   * Held only so that unbind can remove the click listener from the error-hint view.
   */
  private View view2131297118;

  @UiThread
  public CapitalFreezeRecordFragment_ViewBinding(final CapitalFreezeRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view found there has another
    // type.
    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the fragment's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first marks the binding as released, so a second unbind finds null and
    // throws.
    CapitalFreezeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseContent = null;
    target.swipeRefreshLayout = null;
    target.vaBaseContent = null;
    target.tvMessage = null;

    view2131297118.setOnClickListener(null);
    view2131297118 = null;
  }
}
