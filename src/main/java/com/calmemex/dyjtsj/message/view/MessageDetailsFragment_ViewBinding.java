/*
 * Connects the three TextViews of the details layout to the fragment's fields and later clears
 * them. The constructor looks each view up by id in the given root view, and unbind sets the
 * fields to null so the fragment stops holding the views.
 */
package com.calmemex.dyjtsj.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class MessageDetailsFragment_ViewBinding implements Unbinder {
  private MessageDetailsFragment target;

  @UiThread
  public MessageDetailsFragment_ViewBinding(MessageDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view found is not a
    // TextView.
    target.tvOfficialDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_official_details_title, "field 'tvOfficialDetailsTitle'", TextView.class);
    target.tvOfficialDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_official_details_time, "field 'tvOfficialDetailsTime'", TextView.class);
    target.tvOfficialDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_official_details_content, "field 'tvOfficialDetailsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfficialDetailsTitle = null;
    target.tvOfficialDetailsTime = null;
    target.tvOfficialDetailsContent = null;
  }
}
