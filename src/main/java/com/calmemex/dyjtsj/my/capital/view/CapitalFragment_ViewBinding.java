/*
 * Connects CapitalFragment to its inflated layout. The constructor finds the two text views by id
 * and stores them in the fragment's fields. It then gives each of six clickable views a debouncing
 * listener that passes the clicked view to onViewClicked. Each clickable view is also kept in its
 * own field so that unbind can detach its listener. unbind clears the fragment's view references
 * and those listeners, and it may run only once.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CapitalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CapitalFragment target;

  private View view2131297076;

  private View view2131296365;

  private View view2131297077;

  private View view2131297079;

  private View view2131297073;

  private View view2131297074;

  @UiThread
  public CapitalFragment_ViewBinding(final CapitalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field if the id is missing from
    // the layout or the view is not a TextView.
    target.tvCapitalRental = Utils.findRequiredViewAsType(source, R.id.tv_capital_rental, "field 'tvCapitalRental'", TextView.class);
    target.tvCapitalMargin = Utils.findRequiredViewAsType(source, R.id.tv_capital_margin, "field 'tvCapitalMargin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_capital_management_card, "method 'onViewClicked'");
    view2131297076 = view;
    // Every listener passes the clicked view itself, so onViewClicked can switch on its id. The
    // debouncing wrapper ignores a further click that arrives before the one already being handled
    // has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_capital_margin, "method 'onViewClicked'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_capital_margin_record, "method 'onViewClicked'");
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_capital_withdraw, "method 'onViewClicked'");
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_capital_recharge, "method 'onViewClicked'");
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_capital_freeze_record, "method 'onViewClicked'");
    view2131297074 = view;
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
    // The fragment is read into a local before the field is cleared, so the method can still reach
    // it while marking the binding as released.
    CapitalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCapitalRental = null;
    target.tvCapitalMargin = null;

    // Removing each listener drops the reference that the anonymous listener classes hold to the
    // fragment through the views.
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
