/*
 * Binds the mutual help fragment's list, refresh layout, view animator and tab layout to its
 * fields, and sends taps on tv_error_hint to onViewClicked. unbind undoes this once; a second call
 * throws.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Binds RunMutualHelpFragment's views and click handlers, in the form ButterKnife 8 generates.
 */
public class RunMutualHelpFragment_ViewBinding implements Unbinder {
  private RunMutualHelpFragment target;

  /**
   * Retained only so unbind can detach its click listener.
   */
  private View tvErrorHintView;

  /**
   * Takes the fragment's inflated root. Any required id missing there, or bound to another view
   * class, throws IllegalStateException naming the field or method.
   */
  @UiThread
  public RunMutualHelpFragment_ViewBinding(final RunMutualHelpFragment target, View source) {
    this.target = target;

    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    // Required even in everyone's-questions mode, where the fragment only hides it, so the layout
    // must contain it in both modes.
    target.tlBaseType = Utils.findRequiredViewAsType(source, R.id.tl_base_type, "field 'tlBaseType'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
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
    RunMutualHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseContent = null;
    target.swipeRefreshLayout = null;
    target.vaBaseContent = null;
    target.tlBaseType = null;

    // Removing the listener ends the view's hold on the fragment captured by the anonymous
    // listener.
    tvErrorHintView.setOnClickListener(null);
    tvErrorHintView = null;
  }
}
