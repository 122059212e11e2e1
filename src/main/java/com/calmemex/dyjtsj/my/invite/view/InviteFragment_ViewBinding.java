/*
 * Connects InviteFragment to its layout. The constructor looks up the three member images and the
 * invite button in the given root view and stores the images in the fragment's fields. It routes
 * clicks on all four views to onViewClicked through debouncing listeners. It keeps its own
 * references to the four clicked views so unbind can detach their listeners. unbind clears the
 * fragment fields and the listeners, and a second call throws.
 */
package com.calmemex.dyjtsj.my.invite.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class InviteFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private InviteFragment target;

  private View ivInviteMember1View;

  private View ivInviteMember3View;

  private View ivInviteMember2View;

  private View btnInviteImmediatelyView;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the id is missing from the layout, so
    // the layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.iv_invite_member_1, "field 'ivInviteMember1' and method 'onViewClicked'");
    target.ivInviteMember1 = Utils.castView(view, R.id.iv_invite_member_1, "field 'ivInviteMember1'", ImageView.class);
    ivInviteMember1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_member_3, "field 'ivInviteMember3' and method 'onViewClicked'");
    target.ivInviteMember3 = Utils.castView(view, R.id.iv_invite_member_3, "field 'ivInviteMember3'", ImageView.class);
    ivInviteMember3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_member_2, "field 'ivInviteMember2' and method 'onViewClicked'");
    target.ivInviteMember2 = Utils.castView(view, R.id.iv_invite_member_2, "field 'ivInviteMember2'", ImageView.class);
    ivInviteMember2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button is wired only for clicks; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_invite_immediately, "method 'onViewClicked'");
    btnInviteImmediatelyView = view;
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
    InviteFragment target = this.target;
    // The target is read into a local first, so the fragment's fields can still be cleared after
    // this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInviteMember1 = null;
    target.ivInviteMember3 = null;
    target.ivInviteMember2 = null;

    // Removing the listeners drops the anonymous callbacks that hold the fragment, so these views
    // no longer reach it.
    ivInviteMember1View.setOnClickListener(null);
    ivInviteMember1View = null;
    ivInviteMember3View.setOnClickListener(null);
    ivInviteMember3View = null;
    ivInviteMember2View.setOnClickListener(null);
    ivInviteMember2View = null;
    btnInviteImmediatelyView.setOnClickListener(null);
    btnInviteImmediatelyView = null;
  }
}
