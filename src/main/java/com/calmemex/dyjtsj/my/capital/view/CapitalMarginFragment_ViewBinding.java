/*
 * Binds a CapitalMarginFragment to its layout. The list and the balance text view go straight into
 * fields. The record text view, the withdraw button and the recharge button each pass the clicked
 * view to the single onViewClicked(View), which tells them apart by id. Each clickable view is
 * kept in a field so that unbind can remove its listener. unbind clears target first and throws if
 * it is called a second time.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CapitalMarginFragment_ViewBinding implements Unbinder {
  private CapitalMarginFragment target;

  /**
   * There is one field per clickable view, holding the record text view, the withdraw button and
   * the recharge button in that order.
   */
  private View view2131297076;

  private View view2131296313;

  private View view2131296312;

  @UiThread
  public CapitalMarginFragment_ViewBinding(final CapitalMarginFragment target, View source) {
    this.target = target;

    View view;
    target.rvCapitalMargin = Utils.findRequiredViewAsType(source, R.id.rv_capital_margin, "field 'rvCapitalMargin'", RecyclerView.class);
    target.tvCapitalMargin = Utils.findRequiredViewAsType(source, R.id.tv_capital_margin, "field 'tvCapitalMargin'", TextView.class);
    // The record view is both a bound field and a click source. So it is looked up once, then cast
    // for the field, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_capital_margin_record, "field 'tvCapitalMarginRecord' and method 'onViewClicked'");
    target.tvCapitalMarginRecord = Utils.castView(view, R.id.tv_capital_margin_record, "field 'tvCapitalMarginRecord'", TextView.class);
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets the switch in onViewClicked branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_capital_margin_withdraw, "method 'onViewClicked'");
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_capital_margin_recharge, "method 'onViewClicked'");
    view2131296312 = view;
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
    CapitalMarginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCapitalMargin = null;
    target.tvCapitalMargin = null;
    target.tvCapitalMarginRecord = null;

    // Each listener is removed before the reference is dropped, so the views stop holding
    // listeners that capture the fragment.
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
  }
}
