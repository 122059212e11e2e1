/*
 * Binds EducationActivity's annotated fields to views found under a root view and wires the
 * toolbar's right icon to onViewClicked. Each lookup requires its view, so binding must happen
 * after setContentView has built the layout. unbind clears the fields and the click listener and
 * may run only once per binding.
 */
package com.calmemex.dyjtsj.my.education.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class EducationActivity_ViewBinding implements Unbinder {
  private EducationActivity target;

  private View ivToolbarRightView;

  @UiThread
  public EducationActivity_ViewBinding(EducationActivity target) {
    // With no root given, the activity's decor view is searched, which covers the whole window's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationActivity_ViewBinding(final EducationActivity target, View source) {
    this.target = target;

    target.tlBaseType = Utils.findRequiredViewAsType(source, R.id.tl_base_type, "field 'tlBaseType'", TabLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_toolbar_right, "field 'ivToolbarRight' and method 'onViewClicked'");
    target.ivToolbarRight = Utils.castView(view, R.id.iv_toolbar_right, "field 'ivToolbarRight'", ImageView.class);
    // The raw view is kept so unbind can remove its listener later.
    ivToolbarRightView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its posted reset runs.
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
    EducationActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlBaseType = null;
    target.tvToolbarTitle = null;
    target.baseToolbar = null;
    target.ivToolbarRight = null;

    // Removing the listener drops the only reference from the icon back to the activity held by
    // this binding.
    ivToolbarRightView.setOnClickListener(null);
    ivToolbarRightView = null;
  }
}
