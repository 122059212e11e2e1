/*
 * ButterKnife binding for EducationDetailsFragment. The constructor fills the fragment's five view
 * fields from the inflated layout, and unbind nulls them again; unbind may run only once per
 * binding.
 */
package com.calmemex.dyjtsj.my.education.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.calmemex.dyjtsj.R;

public class EducationDetailsFragment_ViewBinding implements Unbinder {
  private EducationDetailsFragment target;

  @UiThread
  public EducationDetailsFragment_ViewBinding(EducationDetailsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.ivEducationDetails = Utils.findRequiredViewAsType(source, R.id.iv_education_details, "field 'ivEducationDetails'", ImageView.class);
    target.tvEducationDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_education_details_content, "field 'tvEducationDetailsContent'", TextView.class);
    target.tvEducationDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_education_details_name, "field 'tvEducationDetailsName'", TextView.class);
    target.tvEducationDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_education_details_time, "field 'tvEducationDetailsTime'", TextView.class);
    target.jcVideoPlayer = Utils.findRequiredViewAsType(source, R.id.jc_video_player, "field 'jcVideoPlayer'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationDetailsFragment target = this.target;
    // A second unbind call throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.ivEducationDetails = null;
    target.tvEducationDetailsContent = null;
    target.tvEducationDetailsName = null;
    target.tvEducationDetailsTime = null;
    target.jcVideoPlayer = null;
  }
}
