/*
 * Finds the four views of one education row inside the row's view and stores them in the view
 * holder's fields. unbind clears those fields again and throws if it is called a second time,
 * because target is already null by then.
 */
package com.calmemex.dyjtsj.my.education.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class EducationAllAdapter$EducationViewHolder_ViewBinding implements Unbinder {
  private EducationAllAdapter.EducationViewHolder target;

  @UiThread
  public EducationAllAdapter$EducationViewHolder_ViewBinding(EducationAllAdapter.EducationViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails with an error naming the field when the id is absent from source or the view
    // found has a different type.
    target.ivAllThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_all_thumbnail, "field 'ivAllThumbnail'", ImageView.class);
    target.tvAllBrowse = Utils.findRequiredViewAsType(source, R.id.tv_all_browse, "field 'tvAllBrowse'", TextView.class);
    target.tvAllAuthor = Utils.findRequiredViewAsType(source, R.id.tv_all_author, "field 'tvAllAuthor'", TextView.class);
    target.tvAllName = Utils.findRequiredViewAsType(source, R.id.tv_all_name, "field 'tvAllName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationAllAdapter.EducationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what turns a repeated unbind into the exception above.
    this.target = null;

    target.ivAllThumbnail = null;
    target.tvAllBrowse = null;
    target.tvAllAuthor = null;
    target.tvAllName = null;
  }
}
