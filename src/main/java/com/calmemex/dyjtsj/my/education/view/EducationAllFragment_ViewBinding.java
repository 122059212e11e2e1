/*
 * Binds EducationAllFragment's list, refresh layout and view animator from the fragment's root
 * view, and sends taps on the error hint to onViewClicked. Unlike the activity's binding there is
 * no one-argument constructor, so the caller must supply the inflated root. unbind nulls the
 * fields, removes the listener, and throws if called a second time.
 */
package com.calmemex.dyjtsj.my.education.view;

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

public class EducationAllFragment_ViewBinding implements Unbinder {
  private EducationAllFragment target;

  private View tvErrorHintView;

  @UiThread
  public EducationAllFragment_ViewBinding(final EducationAllFragment target, View source) {
    this.target = target;

    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    View view;
    // The error hint is wired only for clicks and has no field in the fragment, so the view is
    // kept here for unbind.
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
    EducationAllFragment target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseContent = null;
    target.swipeRefreshLayout = null;
    target.vaBaseContent = null;

    // Removing the listener drops its reference to the fragment so a detached view cannot call
    // back into it.
    tvErrorHintView.setOnClickListener(null);
    tvErrorHintView = null;
  }
}
