/*
 * Connects SettingsFragment to its layout. It stores the version TextView in the fragment and
 * wires four clickable views (help, logout, about and change password) to the fragment's single
 * onViewClicked(View). Each clickable is also kept in a field so unbind can detach its listener.
 * unbind then nulls the fragment field and refuses a second call.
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

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View tvSettingsHelpView;

  private View tvSettingsLogoutView;

  private View llSettingsAboutView;

  private View tvSettingsChangePasswordView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    target.tvSettingsVersions = Utils.findRequiredViewAsType(source, R.id.tv_settings_versions, "field 'tvSettingsVersions'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_settings_help, "method 'onViewClicked'");
    tvSettingsHelpView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still being handled. A fast double tap therefore does not push two fragments or
    // open two logout dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, which is what lets the fragment switch on its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings_logout, "method 'onViewClicked'");
    tvSettingsLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_about, "method 'onViewClicked'");
    llSettingsAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings_change_password, "method 'onViewClicked'");
    tvSettingsChangePasswordView = view;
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
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingsVersions = null;

    // Removing the listeners keeps these views from holding references back to the fragment
    // through the anonymous listeners.
    tvSettingsHelpView.setOnClickListener(null);
    tvSettingsHelpView = null;
    tvSettingsLogoutView.setOnClickListener(null);
    tvSettingsLogoutView = null;
    llSettingsAboutView.setOnClickListener(null);
    llSettingsAboutView = null;
    tvSettingsChangePasswordView.setOnClickListener(null);
    tvSettingsChangePasswordView = null;
  }
}
