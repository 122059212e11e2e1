/*
 * Sets up the margin withdrawal screen. In initView it titles the toolbar and shows the back arrow
 * on the holding activity, while view binding fills five text views from
 * capital_margin_withdraw_fragment. It implements CapitalView with a CapitalPresenter created for
 * the holding activity, and the submit button is routed to onViewClicked.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.presenter.CapitalPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class CapitalMarginWithdrawFragment extends BaseFragment<CapitalView, CapitalPresenter> implements CapitalView {
    @BindView(R.id.tv_withdraw_bank)
    TextView tvWithdrawBank;
    @BindView(R.id.tv_withdraw_bank_type)
    TextView tvWithdrawBankType;
    @BindView(R.id.tv_withdraw_extract)
    TextView tvWithdrawExtract;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_withdraw_name)
    TextView tvWithdrawName;

    /**
     * Arguments are an empty Bundle, so the fragment takes no parameters.
     */
    public static CapitalMarginWithdrawFragment newInstance() {
        Bundle bundle = new Bundle();
        CapitalMarginWithdrawFragment fragment = new CapitalMarginWithdrawFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.capital_margin_withdraw);
        getHoldingActivity().setTitleBack(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capital_margin_withdraw_fragment;
    }

    /**
     * The presenter is built from the holding activity, the same way as in the record fragment.
     */
    @Override
    public CapitalPresenter initPresenter() {
        return new CapitalPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataSuccess(CapitalBen usersBen) {

    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void showMessage(String errorMsg) {

    }

    @OnClick(R.id.btn_withdraw_submit)
    public void onViewClicked() {

    }
}
