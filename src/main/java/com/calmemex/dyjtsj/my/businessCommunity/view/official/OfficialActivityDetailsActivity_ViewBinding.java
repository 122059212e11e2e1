/*
 * Wires the six view fields of OfficialActivityDetailsActivity to the views with matching ids, and
 * clears them again on unbind. unbind may run only once, and the fields stay null afterwards.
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

public class OfficialActivityDetailsActivity_ViewBinding implements Unbinder {
  private OfficialActivityDetailsActivity target;

  @UiThread
  public OfficialActivityDetailsActivity_ViewBinding(OfficialActivityDetailsActivity target) {
    // With no explicit root, views are searched under the activity window's decor view, so the
    // content view must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialActivityDetailsActivity_ViewBinding(OfficialActivityDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source tree or the view is not of the
    // given class, and the quoted field name goes into that error message.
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
    OfficialActivityDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.baseToolbar = null;
    target.ivOfficialActivityDetails = null;
    target.tvOfficialActivityDetailsTitle = null;
    target.tvOfficialActivityDetailsTime = null;
    target.tvOfficialActivityDetailsContent = null;
  }
}
