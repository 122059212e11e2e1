/*
 * Binds a CapitalManagementCardFragment to its inflated layout. The constructor puts the photo,
 * title and hint views into the fragment's fields and sends clicks on the add view to
 * onViewClicked, and unbind undoes both. The constructor must run on the UI thread before the
 * fragment reads those fields. unbind may run only once, because it clears target and throws on a
 * second call.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CapitalManagementCardFragment_ViewBinding implements Unbinder {
  private CapitalManagementCardFragment target;

  /**
   * Holds the add view found in the constructor so that unbind can remove its click listener
   * later.
   */
  private View view2131296717;

  @UiThread
  public CapitalManagementCardFragment_ViewBinding(final CapitalManagementCardFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivManagementCardPhoto = Utils.findRequiredViewAsType(source, R.id.iv_management_card_photo, "field 'ivManagementCardPhoto'", ImageView.class);
    target.tvManagementCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_management_card_title, "field 'tvManagementCardTitle'", TextView.class);
    target.tvManagementCardHint = Utils.findRequiredViewAsType(source, R.id.tv_management_card_hint, "field 'tvManagementCardHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_management_card_add, "method 'onViewClicked'");
    view2131296717 = view;
    // The listener captures target and calls it directly, so the fragment stays reachable from the
    // view until unbind clears the listener.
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
    CapitalManagementCardFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivManagementCardPhoto = null;
    target.tvManagementCardTitle = null;
    target.tvManagementCardHint = null;

    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
