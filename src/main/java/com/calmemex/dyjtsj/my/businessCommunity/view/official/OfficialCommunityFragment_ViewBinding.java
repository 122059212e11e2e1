/*
 * Binds the list, refresh layout and view animator of the community list fragment. It also sends
 * clicks on the error hint to the fragment's onViewClicked, which reloads the first page. unbind
 * nulls these fields and detaches the listener, and it can succeed only once.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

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

public class OfficialCommunityFragment_ViewBinding implements Unbinder {
  private OfficialCommunityFragment target;

  /**
   * Holds the error hint view only so unbind can remove its listener.
   */
  private View view7f09035e;

  @UiThread
  public OfficialCommunityFragment_ViewBinding(final OfficialCommunityFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    // The error hint has no field on the fragment; it is looked up only to attach the reload
    // click.
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    view7f09035e = view;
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
    OfficialCommunityFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseContent = null;
    target.swipeRefreshLayout = null;
    target.vaBaseContent = null;

    // Detaching the listener stops the error hint from keeping a reference to the fragment.
    view7f09035e.setOnClickListener(null);
    view7f09035e = null;
  }
}
