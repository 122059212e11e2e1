/*
 * Wires ChatReplyAutoFragment's three Switch fields and three TextView fields to views found in
 * the inflated root view, and routes clicks on the three text views to the fragment's
 * onViewClicked(View) through debouncing listeners. The constructor runs on the UI thread once the
 * layout exists; unbind() then clears every field and listener it set, and may run only once.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatReplyAutoFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can null the fragment's fields; setting it to null marks the binding as
   * released.
   */
  private ChatReplyAutoFragment target;

  /**
   * The three clickable views are kept here so unbind() can detach their listeners after the
   * fragment's own fields are nulled.
   */
  private View view2131297054;
  private View view2131297055;
  private View view2131297051;

  @UiThread
  public ChatReplyAutoFragment_ViewBinding(final ChatReplyAutoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a Switch, so a layout
    // mismatch fails at bind time rather than at first use.
    target.stEditFirst = Utils.findRequiredViewAsType(source, R.id.st_edit_first, "field 'stEditFirst'", Switch.class);
    target.stEditBusy = Utils.findRequiredViewAsType(source, R.id.st_auto_busy, "field 'stEditBusy'", Switch.class);
    target.stEditOk = Utils.findRequiredViewAsType(source, R.id.st_auto_ok, "field 'stEditOk'", Switch.class);
    // This view is both a field and a click source, so it is looked up once and cast separately;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_auto_first_content, "field 'tvAutoFirstContent' and method 'onViewClicked'");
    target.tvAutoFirstContent = Utils.castView(view, R.id.tv_auto_first_content, "field 'tvAutoFirstContent'", TextView.class);
    view2131297054 = view;
    // All three text views share onViewClicked, which tells them apart by the view it receives;
    // the debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_thanks_content, "field 'tvAutoThanksContent' and method 'onViewClicked'");
    target.tvAutoThanksContent = Utils.castView(view, R.id.tv_auto_thanks_content, "field 'tvAutoThanksContent'", TextView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_busy_content, "field 'tvAutoBusyContent' and method 'onViewClicked'");
    target.tvAutoBusyContent = Utils.castView(view, R.id.tv_auto_busy_content, "field 'tvAutoBusyContent'", TextView.class);
    view2131297051 = view;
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
    // The local copy lets the field be cleared first, so a second call hits the
    // IllegalStateException instead of clearing twice.
    ChatReplyAutoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stEditFirst = null;
    target.stEditBusy = null;
    target.stEditOk = null;
    target.tvAutoFirstContent = null;
    target.tvAutoThanksContent = null;
    target.tvAutoBusyContent = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment.
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
  }
}
