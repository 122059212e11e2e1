/*
 * Connects a SettingsAboutFragment to its inflated layout. The constructor finds the version
 * TextView and two clickable views in source, stores the text view in the fragment and sends
 * clicks on both clickables to the fragment's onViewClicked(View). unbind reverses this and may be
 * called only once per instance.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class SettingsAboutFragment_ViewBinding implements Unbinder {
  private SettingsAboutFragment target;

  /**
   * Kept so unbind can detach the listener; the fragment itself holds no reference to this view.
   */
  private View tvAboutUpdateView;

  private View tvAboutEvaluateView;

  @UiThread
  public SettingsAboutFragment_ViewBinding(final SettingsAboutFragment target, View source) {
    this.target = target;

    target.tvAboutVersions = Utils.findRequiredViewAsType(source, R.id.tv_about_versions, "field 'tvAboutVersions'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_about_update, "method 'onViewClicked'");
    tvAboutUpdateView = view;
    // Both listeners pass the clicked view through, so a single onViewClicked can tell the update
    // and evaluate views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_evaluate, "method 'onViewClicked'");
    tvAboutEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAboutVersions = null;

    tvAboutUpdateView.setOnClickListener(null);
    tvAboutUpdateView = null;
    tvAboutEvaluateView.setOnClickListener(null);
    tvAboutEvaluateView = null;
  }
}
