/*
 * Binds and releases the two views of a ServiceAdapter.RightViewHolder. The constructor looks up
 * the text and image views by id in the inflated row and stores them on the holder, and unbind
 * sets both back to null.
 */
package com.calmemex.dyjtsj.service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ServiceAdapter$RightViewHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.RightViewHolder target;

  @UiThread
  public ServiceAdapter$RightViewHolder_ViewBinding(ServiceAdapter.RightViewHolder target,
      View source) {
    this.target = target;

    // Throws, with the quoted field name in the message, if the row layout lacks this id or the
    // view there is not a TextView.
    target.tvServiceItemRight = Utils.findRequiredViewAsType(source, R.id.tv_service_item_right, "field 'tvServiceItemRight'", TextView.class);
    target.ivServiceItemRight = Utils.findRequiredViewAsType(source, R.id.iv_service_item_right, "field 'ivServiceItemRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.RightViewHolder target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceItemRight = null;
    target.ivServiceItemRight = null;
  }
}
