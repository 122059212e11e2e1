/*
 * Binds a CapitalMarginWithdrawFragment to its layout. The constructor stores the bank, bank type,
 * extract, money and name text views in the fragment's fields and sends debounced clicks on the
 * submit button to onViewClicked(). unbind reverses this once, nulling the fields and removing the
 * listener; a second call throws IllegalStateException.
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

public class CapitalMarginWithdrawFragment_ViewBinding implements Unbinder {
    private CapitalMarginWithdrawFragment target;

    /**
     * The submit button has no fragment field, so this is the only reference used to detach its
     * listener.
     */
    private View btnWithdrawSubmitView;

    @UiThread
    public CapitalMarginWithdrawFragment_ViewBinding(final CapitalMarginWithdrawFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field name if the id is missing or the view is not a
        // TextView.
        target.tvWithdrawBank = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_bank, "field 'tvWithdrawBank'", TextView.class);
        target.tvWithdrawBankType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_bank_type, "field 'tvWithdrawBankType'", TextView.class);
        target.tvWithdrawExtract = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_extract, "field 'tvWithdrawExtract'", TextView.class);
        target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
        target.tvWithdrawName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_name, "field 'tvWithdrawName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_withdraw_submit, "method 'onViewClicked'");
        btnWithdrawSubmitView = view;
        // The listener holds the final target, so unbind clears it to stop the button keeping the
        // fragment reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CapitalMarginWithdrawFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWithdrawBank = null;
        target.tvWithdrawBankType = null;
        target.tvWithdrawExtract = null;
        target.tvWithdrawMoney = null;
        target.tvWithdrawName = null;

        btnWithdrawSubmitView.setOnClickListener(null);
        btnWithdrawSubmitView = null;
    }
}
