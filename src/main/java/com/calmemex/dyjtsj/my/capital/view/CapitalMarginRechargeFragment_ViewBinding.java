/*
 * Connects a CapitalMarginRechargeFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields. It then attaches debounced
 * click listeners that send clicks on the WeChat row, the Alipay row and the submit button to the
 * fragment's onViewClicked(View). The three clickable views are also kept in this object so unbind
 * can detach their listeners. Construction runs on the UI thread once the layout exists, and
 * unbind is the matching teardown, allowed once per binding.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CapitalMarginRechargeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views; unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private CapitalMarginRechargeFragment target;

    /**
     * Clickable views are held here so unbind can remove their listeners; the submit button and
     * the Alipay row have no fragment field, so these are the only references to them.
     */
    private View llRechargeWechatView;
    private View btnRechargeSubmitView;
    private View llRechargeAlipayView;

    @UiThread
    public CapitalMarginRechargeFragment_ViewBinding(final CapitalMarginRechargeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout must contain every one of these ids.
        target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'etRechargeMoney'", EditText.class);
        target.etAlipayUsername = Utils.findRequiredViewAsType(source, R.id.et_alipay_username, "field 'etAlipayUsername'", EditText.class);
        target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'etAlipayName'", EditText.class);
        target.tvRechargeType = Utils.findRequiredViewAsType(source, R.id.tv_recharge_type, "field 'tvRechargeType'", TextView.class);
        target.tvRechargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_balance, "field 'tvRechargeBalance'", TextView.class);
        target.ivRechargeWechat = Utils.findRequiredViewAsType(source, R.id.iv_recharge_wechat, "field 'ivRechargeWechat'", ImageView.class);
        target.ivRechargeAlipay = Utils.findRequiredViewAsType(source, R.id.iv_recharge_alipay, "field 'ivRechargeAlipay'", ImageView.class);
        // The WeChat row is both a field and a click target, so it is found once, cast for the
        // field, and the same View gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_recharge_wechat, "field 'llRechargeWechat' and method 'onViewClicked'");
        target.llRechargeWechat = Utils.castView(view, R.id.ll_recharge_wechat, "field 'llRechargeWechat'", LinearLayout.class);
        llRechargeWechatView = view;
        // The anonymous listener captures the final target, so it keeps the fragment reachable
        // until unbind removes it; the clicked view is passed on so one handler can tell the three
        // click targets apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clAlipay = Utils.findRequiredViewAsType(source, R.id.cl_alipay, "field 'clAlipay'", ConstraintLayout.class);
        target.et_weixin_username = Utils.findRequiredViewAsType(source, R.id.et_weixin_username, "field 'et_weixin_username'", EditText.class);
        target.cl_weixinpay = Utils.findRequiredViewAsType(source, R.id.cl_weixinpay, "field 'cl_weixinpay'", ConstraintLayout.class);
        // Found only for its click handler; the fragment has no field for this button.
        view = Utils.findRequiredView(source, R.id.btn_recharge_submit, "method 'onViewClicked'");
        btnRechargeSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_recharge_alipay, "method 'onViewClicked'");
        llRechargeAlipayView = view;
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
        CapitalMarginRechargeFragment target = this.target;
        // A second call throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to the old view hierarchy.
        target.etRechargeMoney = null;
        target.etAlipayUsername = null;
        target.etAlipayName = null;
        target.tvRechargeType = null;
        target.tvRechargeBalance = null;
        target.ivRechargeWechat = null;
        target.ivRechargeAlipay = null;
        target.llRechargeWechat = null;
        target.clAlipay = null;
        target.et_weixin_username = null;
        target.cl_weixinpay = null;

        // Removing the listeners breaks the link from each view back to the fragment captured
        // inside its listener.
        llRechargeWechatView.setOnClickListener(null);
        llRechargeWechatView = null;
        btnRechargeSubmitView.setOnClickListener(null);
        btnRechargeSubmitView = null;
        llRechargeAlipayView.setOnClickListener(null);
        llRechargeAlipayView = null;
    }
}
