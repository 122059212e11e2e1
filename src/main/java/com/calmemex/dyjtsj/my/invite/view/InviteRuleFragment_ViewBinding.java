/*
 * Connects InviteRuleFragment to its layout. The constructor looks up the three section texts and
 * the three arrow images by id and stores them in the fragment. It then attaches debouncing click
 * listeners to the three header rows, which forward to onViewClicked. It keeps the rows itself so
 * unbind can remove their listeners. unbind clears all six fragment fields and the three
 * listeners, and throws if called again.
 */
package com.calmemex.dyjtsj.my.invite.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class InviteRuleFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the next unbind call throws when it sees this.
   */
  private InviteRuleFragment target;

  private View llInviteCodeView;

  private View llInviteRuleView;

  private View llInviteExplainView;

  @UiThread
  public InviteRuleFragment_ViewBinding(final InviteRuleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and checks its type in one step. It fails with the
    // given description when the id is missing or the type differs.
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvInviteRule = Utils.findRequiredViewAsType(source, R.id.tv_invite_rule, "field 'tvInviteRule'", TextView.class);
    target.tvInviteExplain = Utils.findRequiredViewAsType(source, R.id.tv_invite_explain, "field 'tvInviteExplain'", TextView.class);
    target.ivInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'ivInviteCode'", ImageView.class);
    target.ivInviteRule = Utils.findRequiredViewAsType(source, R.id.iv_invite_rule, "field 'ivInviteRule'", ImageView.class);
    target.ivInviteExplain = Utils.findRequiredViewAsType(source, R.id.iv_invite_explain, "field 'ivInviteExplain'", ImageView.class);
    // The header rows get no fragment field; they are looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.ll_invite_code, "method 'onViewClicked'");
    llInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_rule, "method 'onViewClicked'");
    llInviteRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_explain, "method 'onViewClicked'");
    llInviteExplainView = view;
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
    InviteRuleFragment target = this.target;
    // A second unbind stops here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteCode = null;
    target.tvInviteRule = null;
    target.tvInviteExplain = null;
    target.ivInviteCode = null;
    target.ivInviteRule = null;
    target.ivInviteExplain = null;

    llInviteCodeView.setOnClickListener(null);
    llInviteCodeView = null;
    llInviteRuleView.setOnClickListener(null);
    llInviteRuleView = null;
    llInviteExplainView.setOnClickListener(null);
    llInviteExplainView = null;
  }
}
