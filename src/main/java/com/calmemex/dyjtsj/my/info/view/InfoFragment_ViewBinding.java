/*
 * ButterKnife binding for InfoFragment: it finds five views, assigns them to the fragment's
 * fields, and sends clicks on the name, description and photo views to onViewClicked. The
 * clickable views are also kept here so that unbind can remove their listeners and clear every
 * field.
 */
package com.calmemex.dyjtsj.my.info.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  /**
   * Held only so that unbind can detach the click listeners.
   */
  private View etInfoNameView;
  private View tvInfoDescribeView;
  private View ivInfoPhotoView;

  @UiThread
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so that the same reference gets the listener, then cast to the
    // field's type; a missing or wrongly typed view throws with the given description.
    view = Utils.findRequiredView(source, R.id.et_info_name, "field 'etInfoName' and method 'onViewClicked'");
    target.etInfoName = Utils.castView(view, R.id.et_info_name, "field 'etInfoName'", EditText.class);
    etInfoNameView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_describe, "field 'tvInfoDescribe' and method 'onViewClicked'");
    target.tvInfoDescribe = Utils.castView(view, R.id.tv_info_describe, "field 'tvInfoDescribe'", TextView.class);
    tvInfoDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info_photo, "field 'ivInfoPhoto' and method 'onViewClicked'");
    target.ivInfoPhoto = Utils.castView(view, R.id.iv_info_photo, "field 'ivInfoPhoto'", ImageView.class);
    ivInfoPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are display-only, so no listener is set on them.
    target.tvInfoCategory = Utils.findRequiredViewAsType(source, R.id.tv_info_category, "field 'tvInfoCategory'", TextView.class);
    target.tvInfoShopId = Utils.findRequiredViewAsType(source, R.id.tv_info_shop_id, "field 'tvInfoShopId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfoName = null;
    target.tvInfoDescribe = null;
    target.ivInfoPhoto = null;
    target.tvInfoCategory = null;
    target.tvInfoShopId = null;

    // Removing the listeners stops clicks from reaching a fragment whose fields are now null.
    etInfoNameView.setOnClickListener(null);
    etInfoNameView = null;
    tvInfoDescribeView.setOnClickListener(null);
    tvInfoDescribeView = null;
    ivInfoPhotoView.setOnClickListener(null);
    ivInfoPhotoView = null;
  }
}
