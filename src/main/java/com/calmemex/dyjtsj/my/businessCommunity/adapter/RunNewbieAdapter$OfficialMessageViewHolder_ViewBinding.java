/*
 * Binds the image and the title and content text views of one newbie row to the holder's fields by
 * id, and clears them again on unbind.
 */
package com.calmemex.dyjtsj.my.businessCommunity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class RunNewbieAdapter$OfficialMessageViewHolder_ViewBinding implements Unbinder {
  private RunNewbieAdapter.OfficialMessageViewHolder target;

  @UiThread
  public RunNewbieAdapter$OfficialMessageViewHolder_ViewBinding(
      RunNewbieAdapter.OfficialMessageViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws at bind time, and the quoted field name
    // appears in the error message.
    target.ivNewbieItem = Utils.findRequiredViewAsType(source, R.id.iv_newbie_item, "field 'ivNewbieItem'", ImageView.class);
    target.tvNewbieItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_newbie_item_title, "field 'tvNewbieItemTitle'", TextView.class);
    target.tvNewbieItemContent = Utils.findRequiredViewAsType(source, R.id.tv_newbie_item_content, "field 'tvNewbieItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunNewbieAdapter.OfficialMessageViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewbieItem = null;
    target.tvNewbieItemTitle = null;
    target.tvNewbieItemContent = null;
  }
}
