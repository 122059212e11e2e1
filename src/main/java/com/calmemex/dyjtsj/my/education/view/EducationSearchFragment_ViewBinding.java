/*
 * ButterKnife binding for EducationSearchFragment. The constructor fills the list, refresh layout,
 * ViewAnimator and message fields and routes clicks on the error hint to onViewClicked, which
 * reruns the search. unbind clears all of this and may run only once.
 */
package com.calmemex.dyjtsj.my.education.view;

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

public class EducationSearchFragment_ViewBinding implements Unbinder {
  private EducationSearchFragment target;

  /**
   * Held so that unbind can detach the listener from the same view.
   */
  private View tvErrorHintView;

  @UiThread
  public EducationSearchFragment_ViewBinding(final EducationSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the field's name in the message if the id is absent or the view has
    // another type.
    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    tvErrorHintView = view;
    // Debounced, so a rapid second tap on the error hint is dropped instead of rerunning the
    // search.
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
    EducationSearchFragment target = this.target;
    // Throws if unbind already ran, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseContent = null;
    target.swipeRefreshLayout = null;
    target.vaBaseContent = null;
    target.tvMessage = null;

    tvErrorHintView.setOnClickListener(null);
    tvErrorHintView = null;
  }
}
