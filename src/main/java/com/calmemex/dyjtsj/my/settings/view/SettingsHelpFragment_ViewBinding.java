/*
 * Looks up the help screen's views by resource id in the given root and stores them directly into
 * the fragment's fields, then clears them again on unbind. The constructor must run after the
 * layout is inflated, because each lookup is required and fails when its id is absent. Unbind
 * reverses every assignment and removes the click listener.
 */
package com.calmemex.dyjtsj.my.settings.view;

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

/**
 * Binds the help fragment's list, refresh layout, message and animator views, and wires the reload
 * button's click to onViewClicked. unbind() may run only once.
 */
public class SettingsHelpFragment_ViewBinding implements Unbinder {
  private SettingsHelpFragment target;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View tvReload;

  @UiThread
  public SettingsHelpFragment_ViewBinding(final SettingsHelpFragment target, View source) {
    this.target = target;

    View view;
    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReload = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsHelpFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseContent = null;
    target.swipeRefreshLayout = null;
    target.tvMessage = null;
    target.vaBaseContent = null;

    tvReload.setOnClickListener(null);
    tvReload = null;
  }
}
