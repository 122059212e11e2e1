/*
 * Wires ServiceActivity's fields and click handling. The constructor looks up ten views by id and
 * stores them in the activity's fields. It then looks up six clickable views, keeps them in its
 * own fields and points each one at the activity's onViewClicked through a debouncing listener.
 * unbind reverses all of this: it clears the activity's fields, removes the six listeners and
 * drops the target, and it may run only once. The one-argument constructor binds against the
 * activity's whole window.
 */
package com.calmemex.dyjtsj.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Binds ServiceActivity's views and click handlers, in the form ButterKnife 8 generates.
 */
public class ServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already cleared.
   */
  private ServiceActivity target;

  /**
   * These six click views are kept only so that unbind can remove their listeners; they are not
   * stored on the activity.
   */
  private View tvServiceCameraView;

  private View tvServicePhotoView;

  private View ivServiceAddView;

  private View btnServiceSendView;

  private View ivServiceReplyView;

  private View tvServiceAddReplyView;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.ll_view_layout, "field 'activityRootView'", LinearLayout.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.srlServiceUpload = Utils.findRequiredViewAsType(source, R.id.srl_service_upload, "field 'srlServiceUpload'", SwipeRefreshLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.rvServiceReply = Utils.findRequiredViewAsType(source, R.id.rv_service_reply, "field 'rvServiceReply'", RecyclerView.class);
    target.rvServiceReplyGrouping = Utils.findRequiredViewAsType(source, R.id.rv_service_reply_grouping, "field 'rvServiceReplyGrouping'", RecyclerView.class);
    target.etServiceContent = Utils.findRequiredViewAsType(source, R.id.et_service_content, "field 'etServiceContent'", EditText.class);
    target.llServiceReply = Utils.findRequiredViewAsType(source, R.id.ll_service_reply, "field 'llServiceReply'", LinearLayout.class);
    target.llServicePicture = Utils.findRequiredViewAsType(source, R.id.ll_service_picture, "field 'llServicePicture'", LinearLayout.class);
    // Reused for each of the six clickable lookups.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_service_camera, "method 'onViewClicked'");
    tvServiceCameraView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share onViewClicked, which has to tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_photo, "method 'onViewClicked'");
    tvServicePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_add, "method 'onViewClicked'");
    ivServiceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service_send, "method 'onViewClicked'");
    btnServiceSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_reply, "method 'onViewClicked'");
    ivServiceReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_add_reply, "method 'onViewClicked'");
    tvServiceAddReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // A second unbind fails here rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.activityRootView = null;
    target.baseToolbar = null;
    target.tvToolbarTitle = null;
    target.srlServiceUpload = null;
    target.rvService = null;
    target.rvServiceReply = null;
    target.rvServiceReplyGrouping = null;
    target.etServiceContent = null;
    target.llServiceReply = null;
    target.llServicePicture = null;

    // Removing each listener also drops its captured reference to the activity.
    tvServiceCameraView.setOnClickListener(null);
    tvServiceCameraView = null;
    tvServicePhotoView.setOnClickListener(null);
    tvServicePhotoView = null;
    ivServiceAddView.setOnClickListener(null);
    ivServiceAddView = null;
    btnServiceSendView.setOnClickListener(null);
    btnServiceSendView = null;
    ivServiceReplyView.setOnClickListener(null);
    ivServiceReplyView = null;
    tvServiceAddReplyView.setOnClickListener(null);
    tvServiceAddReplyView = null;
  }
}
