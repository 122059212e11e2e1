/*
 * Binds and releases the two views of a ServiceAdapter.LiftViewHolder. The constructor finds the
 * image and text views by id in the row and stores them on the holder, and unbind clears them
 * again.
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

public class ServiceAdapter$LiftViewHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.LiftViewHolder target;

  @UiThread
  public ServiceAdapter$LiftViewHolder_ViewBinding(ServiceAdapter.LiftViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is absent from
    // the layout or the view there is not of the expected type.
    target.ivServiceItem = Utils.findRequiredViewAsType(source, R.id.iv_service_item, "field 'ivServiceItem'", ImageView.class);
    target.tvServiceItem = Utils.findRequiredViewAsType(source, R.id.tv_service_item, "field 'tvServiceItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.LiftViewHolder target = this.target;
    // Binding can be cleared only once, because the first call nulls target and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceItem = null;
    target.tvServiceItem = null;
  }
}
