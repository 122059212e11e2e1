/*
 * Binds BusinessCommunityFragment's sixteen fields to the inflated layout, routes its thirteen
 * clickable text views to onViewClicked, and undoes all of it in unbind. For each clickable text
 * view, the constructor finds the view once, casts it into the fragment field, stores it in a
 * private field and sets a debouncing listener. The three LinearLayout groups are only found and
 * cast. unbind checks that it has not already run, nulls every fragment field and removes each
 * listener.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class BusinessCommunityFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Once it is null, another unbind throws IllegalStateException.
   */
  private BusinessCommunityFragment target;

  /**
   * There is one private field per clickable view, thirteen in all, kept only so unbind can call
   * setOnClickListener(null) on each.
   */
  private View dynamicView;

  private View informView;

  private View handpickView;

  private View activityView;

  private View feedbackView;

  private View skillView;

  private View newbieView;

  private View generalizeView;

  private View shareView;

  private View fromView;

  private View exchangeView;

  private View functionView;

  private View afterSaleView;

  @UiThread
  public BusinessCommunityFragment_ViewBinding(final BusinessCommunityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. Its message names both the field and the
    // method because this view serves both.
    view = Utils.findRequiredView(source, R.id.tv_business_dynamic, "field 'tvBusinessDynamic' and method 'onViewClicked'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.tvBusinessDynamic = Utils.castView(view, R.id.tv_business_dynamic, "field 'tvBusinessDynamic'", TextView.class);
    dynamicView = view;
    // Every listener passes the clicked view on unchanged, and onViewClicked tells the thirteen
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_inform, "field 'tvBusinessInform' and method 'onViewClicked'");
    target.tvBusinessInform = Utils.castView(view, R.id.tv_business_inform, "field 'tvBusinessInform'", TextView.class);
    informView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_handpick, "field 'tvBusinessHandpick' and method 'onViewClicked'");
    target.tvBusinessHandpick = Utils.castView(view, R.id.tv_business_handpick, "field 'tvBusinessHandpick'", TextView.class);
    handpickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_activity, "field 'tvBusinessActivity' and method 'onViewClicked'");
    target.tvBusinessActivity = Utils.castView(view, R.id.tv_business_activity, "field 'tvBusinessActivity'", TextView.class);
    activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_feedback, "field 'tvBusinessFeedback' and method 'onViewClicked'");
    target.tvBusinessFeedback = Utils.castView(view, R.id.tv_business_feedback, "field 'tvBusinessFeedback'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group container has no click handler, so it is found and cast in one call and no
    // listener field is kept for it.
    target.llBusinessDynamic = Utils.findRequiredViewAsType(source, R.id.ll_business_dynamic, "field 'llBusinessDynamic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_business_skill, "field 'tvBusinessSkill' and method 'onViewClicked'");
    target.tvBusinessSkill = Utils.castView(view, R.id.tv_business_skill, "field 'tvBusinessSkill'", TextView.class);
    skillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_newbie, "field 'tvBusinessNewbie' and method 'onViewClicked'");
    target.tvBusinessNewbie = Utils.castView(view, R.id.tv_business_newbie, "field 'tvBusinessNewbie'", TextView.class);
    newbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_generalize, "field 'tvBusinessGeneralize' and method 'onViewClicked'");
    target.tvBusinessGeneralize = Utils.castView(view, R.id.tv_business_generalize, "field 'tvBusinessGeneralize'", TextView.class);
    generalizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_share, "field 'tvBusinessShare' and method 'onViewClicked'");
    target.tvBusinessShare = Utils.castView(view, R.id.tv_business_share, "field 'tvBusinessShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_from, "field 'tvBusinessFrom' and method 'onViewClicked'");
    target.tvBusinessFrom = Utils.castView(view, R.id.tv_business_from, "field 'tvBusinessFrom'", TextView.class);
    fromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like llBusinessDynamic, this is looked up by type only and gets no listener.
    target.llBusinessSkill = Utils.findRequiredViewAsType(source, R.id.ll_business_skill, "field 'llBusinessSkill'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_business_exchange, "field 'tvBusinessExchange' and method 'onViewClicked'");
    target.tvBusinessExchange = Utils.castView(view, R.id.tv_business_exchange, "field 'tvBusinessExchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_function, "field 'tvBusinessFunction' and method 'onViewClicked'");
    target.tvBusinessFunction = Utils.castView(view, R.id.tv_business_function, "field 'tvBusinessFunction'", TextView.class);
    functionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click binding. Its view id leads onViewClicked to add an AfterSaleFragment.
    view = Utils.findRequiredView(source, R.id.tv_business_after_sale, "field 'tvBusinessAfterSale' and method 'onViewClicked'");
    target.tvBusinessAfterSale = Utils.castView(view, R.id.tv_business_after_sale, "field 'tvBusinessAfterSale'", TextView.class);
    afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The constructor stops at the first missing id by throwing, so any bindings made before it
    // are left in place on the fragment.
    target.llBusinessExchange = Utils.findRequiredViewAsType(source, R.id.ll_business_exchange, "field 'llBusinessExchange'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy before nulling this.target lets the field clears below still reach the
    // fragment while marking the binding as spent.
    BusinessCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all sixteen fields stops the fragment from holding the destroyed view tree. Code
    // that reads these fields after unbind gets null.
    target.tvBusinessDynamic = null;
    target.tvBusinessInform = null;
    target.tvBusinessHandpick = null;
    target.tvBusinessActivity = null;
    target.tvBusinessFeedback = null;
    target.llBusinessDynamic = null;
    target.tvBusinessSkill = null;
    target.tvBusinessNewbie = null;
    target.tvBusinessGeneralize = null;
    target.tvBusinessShare = null;
    target.tvBusinessFrom = null;
    target.llBusinessSkill = null;
    target.tvBusinessExchange = null;
    target.tvBusinessFunction = null;
    target.tvBusinessAfterSale = null;
    target.llBusinessExchange = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise tie the views to the fragment.
    dynamicView.setOnClickListener(null);
    dynamicView = null;
    informView.setOnClickListener(null);
    informView = null;
    handpickView.setOnClickListener(null);
    handpickView = null;
    activityView.setOnClickListener(null);
    activityView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    skillView.setOnClickListener(null);
    skillView = null;
    newbieView.setOnClickListener(null);
    newbieView = null;
    generalizeView.setOnClickListener(null);
    generalizeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    fromView.setOnClickListener(null);
    fromView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    functionView.setOnClickListener(null);
    functionView = null;
    // After this point, any further unbind call throws, because target was nulled at the start.
    afterSaleView.setOnClickListener(null);
    afterSaleView = null;
  }
}
