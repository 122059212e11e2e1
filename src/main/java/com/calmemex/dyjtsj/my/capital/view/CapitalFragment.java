/*
 * Shows the user's available capital and sends taps to the margin, recharge, withdraw, bank card
 * and freeze record screens. Each resume asks the presenter for the account capital, and the
 * presenter answers through the CapitalView callbacks. A successful load stores the amount in
 * balance and prints it. The recharge and withdraw screens get that stored balance, so they
 * receive 0 until a load has succeeded.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.presenter.CapitalPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

/**
 * 资产
 */
public class CapitalFragment extends BaseFragment<CapitalView, CapitalPresenter> implements CapitalView {
    @BindView(R.id.tv_capital_rental)//租赁可用余额
            TextView tvCapitalRental;
    @BindView(R.id.tv_capital_margin)//保证金
            TextView tvCapitalMargin;
    /**
     * The last amount delivered to loadDataSuccess. It starts at 0 and is handed to the recharge
     * and withdraw fragments.
     */
    double balance = 0;

    public static CapitalFragment newInstance() {
        Bundle args = new Bundle();
        CapitalFragment fragment = new CapitalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setToolbarTitle(R.string.my_capital);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The capital is requested on every resume rather than once in initView, so the figure is
        // fetched again each time this fragment resumes.
        mPresenter.getAccountCapital();
    }

    @Override
    public CapitalPresenter initPresenter() {
        return new CapitalPresenter(getHoldingActivity());
    }

    /**
     * The recharge and withdraw entries build the same fragment and differ only in the first
     * argument: 0 for recharge, 1 for withdraw. Both pass the current balance. The margin record
     * opens a separate activity. The other entries go through addFragment.
     */
    @OnClick({R.id.cl_capital_margin, R.id.tv_capital_margin_record, R.id.tv_capital_recharge,
            R.id.tv_capital_withdraw, R.id.tv_capital_management_card,R.id.tv_capital_freeze_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_capital_margin:
                addFragment(CapitalMarginFragment.newInstance());
                break;
            case R.id.tv_capital_margin_record://保证金记录
                startActivity(new Intent(getHoldingActivity(), CapitalMarginRecordActivity.class));
                break;
            case R.id.tv_capital_recharge:
                addFragment(CapitalMarginRechargeFragment.newInstance(0, balance));
                break;
            case R.id.tv_capital_withdraw:
                addFragment(CapitalMarginRechargeFragment.newInstance(1, balance));

                break;
            case R.id.tv_capital_management_card:
                addFragment(CapitalManagementCardFragment.newInstance());
                break;
            case R.id.tv_capital_freeze_record:
                addFragment(CapitalFreezeRecordFragment.newInstance());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capital_fragment;
    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void loadDataSuccess(CapitalBen ben) {
        // The amount is stored before it is shown, so later recharge or withdraw taps pass the
        // freshest figure.
        balance = ben.getData();
        tvCapitalRental.setText(ben.getData()+"");
    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }
}
