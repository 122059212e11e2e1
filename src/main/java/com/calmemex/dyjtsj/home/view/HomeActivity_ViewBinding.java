/*
 * Copies five views from a source view into HomeActivity's annotated fields by id, and clears them
 * again on unbind. findRequiredViewAsType looks up each id and checks its type, failing when a
 * view is missing or has another type.
 */
package com.calmemex.dyjtsj.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.rbHomePageShop = Utils.findRequiredViewAsType(source, R.id.rb_home_shop, "field 'rbHomePageShop'", RadioButton.class);
    target.rbHomePageMessage = Utils.findRequiredViewAsType(source, R.id.rb_home_message, "field 'rbHomePageMessage'", RadioButton.class);
    target.rbHomePageMy = Utils.findRequiredViewAsType(source, R.id.rb_home_my, "field 'rbHomePageMy'", RadioButton.class);
    target.rgHomePage = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHomePage'", RadioGroup.class);
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'fragmentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHomePageShop = null;
    target.rbHomePageMessage = null;
    target.rbHomePageMy = null;
    target.rgHomePage = null;
    target.fragmentLayout = null;
  }
}
