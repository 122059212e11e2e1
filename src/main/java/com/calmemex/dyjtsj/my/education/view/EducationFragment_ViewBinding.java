/*
 * ButterKnife binding for EducationFragment. The constructor fills the banner, list and no-data
 * text fields and wires clicks on the "more" view to onViewClicked, and unbind reverses both; it
 * may run only once.
 */
package com.calmemex.dyjtsj.my.education.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;
import com.youth.banner.Banner;

public class EducationFragment_ViewBinding implements Unbinder {
  private EducationFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View tvAllMoreView;

  @UiThread
  public EducationFragment_ViewBinding(final EducationFragment target, View source) {
    this.target = target;

    View view;
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", Banner.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    target.tvEducationNoData = Utils.findRequiredViewAsType(source, R.id.tv_education_no_data, "field 'tvEducationNoData'", TextView.class);
    // If the view is missing from the layout, this lookup fails with a message naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_all_more, "method 'onViewClicked'");
    tvAllMoreView = view;
    // The debouncing listener ignores a repeat click until the main thread has handled the current
    // one.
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
    EducationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImage = null;
    target.rvEducation = null;
    target.tvEducationNoData = null;

    // Removing the listener stops it from keeping the fragment reachable through the view.
    tvAllMoreView.setOnClickListener(null);
    tvAllMoreView = null;
  }
}
