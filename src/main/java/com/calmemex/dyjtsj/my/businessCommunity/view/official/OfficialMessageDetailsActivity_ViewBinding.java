/*
 * Wires the details screen's six views into the activity's fields and clears them again. A
 * constructor looks each view up by id under a root view and assigns it to the matching field on
 * the activity. unbind sets the fields back to null and marks the binding as spent, so it can run
 * at most once per binding.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Binds OfficialMessageDetailsActivity's views and click handlers, in the form ButterKnife 8 generates.
 */
public class OfficialMessageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private OfficialMessageDetailsActivity target;

  /**
   * Activity form: it uses the window's decor view as the root, so the activity's content view
   * must already be set or every lookup below fails.
   */
  @UiThread
  public OfficialMessageDetailsActivity_ViewBinding(OfficialMessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialMessageDetailsActivity_ViewBinding(OfficialMessageDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the field named in its message, when the id
    // is absent under the root or the view is not of the given class. A layout missing any of
    // these ids therefore fails at bind time, not later with a null field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.ivOfficialActivityDetails = Utils.findRequiredViewAsType(source, R.id.iv_official_activity_details, "field 'ivOfficialActivityDetails'", ImageView.class);
    target.tvOfficialActivityDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_official_activity_details_title, "field 'tvOfficialActivityDetailsTitle'", TextView.class);
    target.tvOfficialActivityDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_official_activity_details_time, "field 'tvOfficialActivityDetailsTime'", TextView.class);
    target.tvOfficialActivityDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_official_activity_details_content, "field 'tvOfficialActivityDetailsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialMessageDetailsActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity either.
    this.target = null;

    target.tvToolbarTitle = null;
    target.baseToolbar = null;
    target.ivOfficialActivityDetails = null;
    target.tvOfficialActivityDetailsTitle = null;
    target.tvOfficialActivityDetailsTime = null;
    target.tvOfficialActivityDetailsContent = null;
  }
}
