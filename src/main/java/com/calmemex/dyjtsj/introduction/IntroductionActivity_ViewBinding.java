/*
 * Fills the activity's ViewPager field by looking up the guide_ViewPager id in a view tree, and
 * nulls that field again on unbind.
 */
package com.calmemex.dyjtsj.introduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class IntroductionActivity_ViewBinding implements Unbinder {
  private IntroductionActivity target;

  @UiThread
  public IntroductionActivity_ViewBinding(IntroductionActivity target) {
    // The window's decor view serves as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroductionActivity_ViewBinding(IntroductionActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a ViewPager.
    target.guideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_ViewPager, "field 'guideViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideViewPager = null;
  }
}
