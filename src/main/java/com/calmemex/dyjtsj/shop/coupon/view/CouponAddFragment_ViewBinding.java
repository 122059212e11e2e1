/*
 * Connects CouponAddFragment to its inflated layout. The constructor finds each view by id in the
 * source view, casts it to the field's type and stores it in the fragment. It also attaches click
 * listeners on the two date texts and the create button, all of which forward to onViewClicked.
 * unbind reverses this once, clearing the fragment's view fields and detaching the listeners, and
 * must not be called twice.
 */
package com.calmemex.dyjtsj.shop.coupon.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CouponAddFragment_ViewBinding implements Unbinder {
  private CouponAddFragment target;

  /**
   * Clicked views are kept here only so unbind can remove their listeners. The create button has
   * no matching field in the fragment.
   */
  private View tvCouponStartTimeView;
  private View tvCouponEndTimeView;
  private View btnAuthenticationCreationView;

  @UiThread
  public CouponAddFragment_ViewBinding(final CouponAddFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup throw, and the quoted text names the field
    // in the message.
    target.rbCouponValidity = Utils.findRequiredViewAsType(source, R.id.rb_coupon_validity, "field 'rbCouponValidity'", RadioButton.class);
    target.rbCouponTime = Utils.findRequiredViewAsType(source, R.id.rb_coupon_time, "field 'rbCouponTime'", RadioButton.class);
    target.rgCouponType = Utils.findRequiredViewAsType(source, R.id.rg_coupon_type, "field 'rgCouponType'", RadioGroup.class);
    target.etCouponName = Utils.findRequiredViewAsType(source, R.id.et_coupon_name, "field 'etCouponName'", EditText.class);
    target.etCouponDenomination = Utils.findRequiredViewAsType(source, R.id.et_coupon_denomination, "field 'etCouponDenomination'", EditText.class);
    target.etCouponMoney = Utils.findRequiredViewAsType(source, R.id.et_coupon_money, "field 'etCouponMoney'", EditText.class);
    target.etCouponNumber = Utils.findRequiredViewAsType(source, R.id.et_coupon_number, "field 'etCouponNumber'", EditText.class);
    target.etCouponQuota = Utils.findRequiredViewAsType(source, R.id.et_coupon_quota, "field 'etCouponQuota'", EditText.class);
    target.etCouponDenomination2 = Utils.findRequiredViewAsType(source, R.id.et_coupon_denomination2, "field 'etCouponDenomination2'", EditText.class);
    target.etCouponNumber2 = Utils.findRequiredViewAsType(source, R.id.et_coupon_number2, "field 'etCouponNumber2'", EditText.class);
    target.etCouponDays = Utils.findRequiredViewAsType(source, R.id.et_coupon_days, "field 'etCouponDays'", EditText.class);
    target.getEtCouponMoney2 = Utils.findRequiredViewAsType(source, R.id.et_coupon_money2, "field 'getEtCouponMoney2'", EditText.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    target.tvCouponExplain = Utils.findRequiredViewAsType(source, R.id.tv_coupon_explain, "field 'tvCouponExplain'", TextView.class);
    // Each date text is looked up once and used both as the fragment's field and as a click
    // target, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_coupon_start_time, "field 'tvCouponStartTime' and method 'onViewClicked'");
    target.tvCouponStartTime = Utils.castView(view, R.id.tv_coupon_start_time, "field 'tvCouponStartTime'", TextView.class);
    tvCouponStartTimeView = view;
    // DebouncingOnClickListener drops clicks until the main thread has processed the current one,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_end_time, "field 'tvCouponEndTime' and method 'onViewClicked'");
    target.tvCouponEndTime = Utils.castView(view, R.id.tv_coupon_end_time, "field 'tvCouponEndTime'", TextView.class);
    tvCouponEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_authentication_creation, "method 'onViewClicked'");
    btnAuthenticationCreationView = view;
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
    CouponAddFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released while the fragment object lives on.
    target.rbCouponValidity = null;
    target.rbCouponTime = null;
    target.rgCouponType = null;
    target.etCouponName = null;
    target.etCouponDenomination = null;
    target.etCouponMoney = null;
    target.etCouponNumber = null;
    target.etCouponQuota = null;
    target.etCouponDenomination2 = null;
    target.etCouponNumber2 = null;
    target.etCouponDays = null;
    target.getEtCouponMoney2 = null;
    target.viewAnimator = null;
    target.tvCouponExplain = null;
    target.tvCouponStartTime = null;
    target.tvCouponEndTime = null;

    // Listeners are removed because they hold the fragment through target, which would otherwise
    // stay reachable from the views.
    tvCouponStartTimeView.setOnClickListener(null);
    tvCouponStartTimeView = null;
    tvCouponEndTimeView.setOnClickListener(null);
    tvCouponEndTimeView = null;
    btnAuthenticationCreationView.setOnClickListener(null);
    btnAuthenticationCreationView = null;
  }
}
