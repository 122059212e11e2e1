/*
 * Wires ChangePasswordFragment's three password fields, two visibility checkboxes and complete
 * button. The constructor looks up each view by id with a type check and fails if one is missing.
 * It keeps the button and attaches a debouncing listener that calls onViewClicked. unbind nulls
 * the view fields, detaches that listener and throws if run a second time.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Holds the complete button so unbind can remove its listener.
   */
  private View view2131296318;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.etChangePasswordNew = Utils.findRequiredViewAsType(source, R.id.et_change_password_new, "field 'etChangePasswordNew'", EditText.class);
    target.etChangePasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_change_password_again, "field 'etChangePasswordAgain'", EditText.class);
    target.etChangePasswordOld = Utils.findRequiredViewAsType(source, R.id.et_change_password_old, "field 'etChangePasswordOld'", EditText.class);
    target.cbChangePasswordNewVisible = Utils.findRequiredViewAsType(source, R.id.cb_change_password_new_visible, "field 'cbChangePasswordNewVisible'", CheckBox.class);
    target.cbChangePasswordAgainVisible = Utils.findRequiredViewAsType(source, R.id.cb_change_password_again_visible, "field 'cbChangePasswordAgainVisible'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    view2131296318 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // double tap runs onViewClicked once rather than sending two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChangePasswordNew = null;
    target.etChangePasswordAgain = null;
    target.etChangePasswordOld = null;
    target.cbChangePasswordNewVisible = null;
    target.cbChangePasswordAgainVisible = null;

    // The listener is removed from the button before the reference is dropped, so the button no
    // longer calls back into the fragment.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
