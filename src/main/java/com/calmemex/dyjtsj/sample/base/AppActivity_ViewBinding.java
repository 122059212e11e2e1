/*
 * Fills the activity's six toolbar fields with views found by id, and unbind sets them back to
 * null. Each lookup is required and checked against its type, so the layout must already be set
 * when binding runs.
 */
package com.calmemex.dyjtsj.sample.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class AppActivity_ViewBinding implements Unbinder {
  private AppActivity target;

  @UiThread
  public AppActivity_ViewBinding(AppActivity target) {
    // Without an explicit root, the whole window's decor view is searched, which includes the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppActivity_ViewBinding(AppActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", ImageView.class);
    target.ivToolbarRight1 = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right_1, "field 'ivToolbarRight1'", ImageView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.etBaseToolbar = Utils.findRequiredViewAsType(source, R.id.et_base_toolbar, "field 'etBaseToolbar'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivToolbarRight = null;
    target.ivToolbarRight1 = null;
    target.tvToolbarRight = null;
    target.baseToolbar = null;
    target.etBaseToolbar = null;
  }
}
