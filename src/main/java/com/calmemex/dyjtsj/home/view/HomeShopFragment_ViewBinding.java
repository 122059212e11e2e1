/*
 * Binds a HomeShopFragment to its inflated layout. The constructor looks up fifteen display views
 * (fourteen TextViews and one Banner) and writes each straight into the fragment's fields. It then
 * finds thirteen clickable views and routes all of them to the fragment's single onViewClicked
 * method through debouncing listeners, keeping each clickable view in a field here. unbind
 * reverses this once; a second call throws because target is already null.
 */
package com.calmemex.dyjtsj.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;
import com.youth.banner.Banner;

/**
 * The type Home shop fragment _view binding.
 */
public class HomeShopFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. A null value means the bindings were already
   * cleared, which is what unbind checks first.
   */
  private HomeShopFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners without searching the layout
   * again. Each is assigned exactly once in the constructor.
   */
  private View viewDeal;
  private View viewUnpaid;
  private View viewHump;
  private View viewForARefund;
  private View viewShipped;
  private View viewSell;
  private View viewSoldOut;
  private View viewToAudit;
  private View viewAddTheGoods;
  private View viewOrderManagement;
  private View viewEvaluation;
  private View viewIndicatorsShow;
  private View viewCommodityManagement;

  /**
   * Instantiates a new Home shop fragment _view binding.
   *
   * @param target the target
   * @param source the source
   */
  @UiThread
  public HomeShopFragment_ViewBinding(final HomeShopFragment target, View source) {
    // Stored so that unbind can later null out the same fragment's fields.
    this.target = target;

    // A single local variable is reused for every clickable lookup, because each view is copied
    // into its own field right after it is found.
    View view;
    // In Butter Knife this lookup throws IllegalStateException if the id is absent from source or
    // the view is not a TextView. The quoted field name appears in that message.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_shop_authentication, "field 'tvShopAuthentication'", TextView.class);
    target.tvShopAge = Utils.findRequiredViewAsType(source, R.id.tv_shop_age, "field 'tvShopAge'", TextView.class);
    target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
    target.tvShopMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_money, "field 'tvShopMoney'", TextView.class);
    target.tvShopUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_shop_unpaid, "field 'tvShopUnpaid'", TextView.class);
    target.tvShopHump = Utils.findRequiredViewAsType(source, R.id.tv_shop_hump, "field 'tvShopHump'", TextView.class);
    target.tvShopForARefund = Utils.findRequiredViewAsType(source, R.id.tv_shop_for_a_refund, "field 'tvShopForARefund'", TextView.class);
    target.tvShopShipped = Utils.findRequiredViewAsType(source, R.id.tv_shop_shipped, "field 'tvShopShipped'", TextView.class);
    target.tvShopReply = Utils.findRequiredViewAsType(source, R.id.tv_shop_reply, "field 'tvShopReply'", TextView.class);
    target.tvShopComplaint = Utils.findRequiredViewAsType(source, R.id.tv_shop_complaint, "field 'tvShopComplaint'", TextView.class);
    target.tvShopSell = Utils.findRequiredViewAsType(source, R.id.tv_shop_sell, "field 'tvShopSell'", TextView.class);
    target.tvShopSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_shop_sold_out, "field 'tvShopSoldOut'", TextView.class);
    target.tvShopToAudit = Utils.findRequiredViewAsType(source, R.id.tv_shop_to_audit, "field 'tvShopToAudit'", TextView.class);
    // Bound with the Banner type from the youth banner library, so the fragment can call Banner
    // methods on it directly.
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", Banner.class);
    // The description string only feeds the error message if R.id.ll_home_shop_deal is missing. A
    // missing id makes construction fail here.
    view = Utils.findRequiredView(source, R.id.ll_home_shop_deal, "method 'onViewClicked'");
    viewDeal = view;
    // Butter Knife's DebouncingOnClickListener calls doClick and then ignores further clicks until
    // the main thread re-enables them, so a fast double tap yields one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, so onViewClicked has to tell the thirteen sources
        // apart by the view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_shop_unpaid, "method 'onViewClicked'");
    viewUnpaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_shop_hump, "method 'onViewClicked'");
    viewHump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_shop_for_a_refund, "method 'onViewClicked'");
    viewForARefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_shop_shipped, "method 'onViewClicked'");
    viewShipped = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_shop_sell, "method 'onViewClicked'");
    viewSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_shop_sold_out, "method 'onViewClicked'");
    viewSoldOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_shop_to_audit, "method 'onViewClicked'");
    viewToAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_shop_add_the_goods, "method 'onViewClicked'");
    viewAddTheGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four tv_ ids are bound only for clicks. No field in the fragment receives them.
    view = Utils.findRequiredView(source, R.id.tv_shop_order_management, "method 'onViewClicked'");
    viewOrderManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_evaluation, "method 'onViewClicked'");
    viewEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_indicators_show, "method 'onViewClicked'");
    viewIndicatorsShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_commodity_management, "method 'onViewClicked'");
    viewCommodityManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopFragment target = this.target;
    // Guards against a double unbind, which would otherwise hit null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeat call is rejected.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment itself lives on.
    target.tvShopName = null;
    target.tvShopAuthentication = null;
    target.tvShopAge = null;
    target.tvShopNumber = null;
    target.tvShopMoney = null;
    target.tvShopUnpaid = null;
    target.tvShopHump = null;
    target.tvShopForARefund = null;
    target.tvShopShipped = null;
    target.tvShopReply = null;
    target.tvShopComplaint = null;
    target.tvShopSell = null;
    target.tvShopSoldOut = null;
    target.tvShopToAudit = null;
    target.bannerImage = null;

    // Each anonymous listener captures target. Removing it breaks the view-to-fragment link, and
    // then the field is dropped.
    viewDeal.setOnClickListener(null);
    viewDeal = null;
    viewUnpaid.setOnClickListener(null);
    viewUnpaid = null;
    viewHump.setOnClickListener(null);
    viewHump = null;
    viewForARefund.setOnClickListener(null);
    viewForARefund = null;
    viewShipped.setOnClickListener(null);
    viewShipped = null;
    viewSell.setOnClickListener(null);
    viewSell = null;
    viewSoldOut.setOnClickListener(null);
    viewSoldOut = null;
    viewToAudit.setOnClickListener(null);
    viewToAudit = null;
    viewAddTheGoods.setOnClickListener(null);
    viewAddTheGoods = null;
    viewOrderManagement.setOnClickListener(null);
    viewOrderManagement = null;
    viewEvaluation.setOnClickListener(null);
    viewEvaluation = null;
    viewIndicatorsShow.setOnClickListener(null);
    viewIndicatorsShow = null;
    viewCommodityManagement.setOnClickListener(null);
    viewCommodityManagement = null;
  }
}
