/*
 * Fills the holder's image field from the row view in the constructor and clears it in unbind, so
 * the holder stops referencing the view once the row is released.
 */
package com.calmemex.dyjtsj.my.businessCommunity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class OfficialActivityAdapter$OfficialActivityViewHolder_ViewBinding implements Unbinder {
  private OfficialActivityAdapter.OfficialActivityViewHolder target;

  @UiThread
  public OfficialActivityAdapter$OfficialActivityViewHolder_ViewBinding(OfficialActivityAdapter.OfficialActivityViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view found there is not an ImageView.
    target.ivOfficialActivity = Utils.findRequiredViewAsType(source, R.id.iv_official_activity, "field 'ivOfficialActivity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialActivityAdapter.OfficialActivityViewHolder target = this.target;
    // unbind works once per binding: target is nulled before the field is cleared, so a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOfficialActivity = null;
  }
}
