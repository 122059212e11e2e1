/*
 * Shows the capital margin screen. initView sets the holding activity's toolbar title and back
 * arrow, then attaches a vertical list adapter to the RecyclerView. One click handler,
 * onViewClicked, tells the bound views apart by id and pushes either the withdraw fragment or the
 * recharge fragment through addFragment. The recharge fragment is opened in its recharge mode with
 * a zero balance.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.presenter.CapitalPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CapitalMarginFragment extends BaseFragment<CapitalView, CapitalPresenter> implements CapitalView {

    @BindView(R.id.tv_capital_margin)
    TextView tvCapitalMargin;
    @BindView(R.id.tv_capital_margin_record)
    TextView tvCapitalMarginRecord;
    @BindView(R.id.rv_capital_margin)
    RecyclerView rvCapitalMargin;
    private CommonAdapter<CapitalBen> adapter;

    /**
     * The bundle is empty but is still set, so getArguments() returns non-null inside the
     * fragment.
     */
    public static CapitalMarginFragment newInstance() {
        Bundle args = new Bundle();
        CapitalMarginFragment fragment = new CapitalMarginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.my_capital);
        getHoldingActivity().setTitleBack(true);

        // LinearLayoutManager lays the rows out in a single vertical column by default.
        rvCapitalMargin.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        // The adapter starts with ten default-constructed CapitalBen items, and each one is
        // inflated from capital_margin_record_item.
        List<CapitalBen> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new CapitalBen());
        }
        // CommonAdapter inflates the row layout for each list entry and calls convert with that
        // entry and its position.
        adapter = new CommonAdapter<CapitalBen>(getHoldingActivity(), R.layout.capital_margin_record_item, list) {
            @Override
            protected void convert(ViewHolder holder, CapitalBen capitalBen, int position) {

            }
        };
        rvCapitalMargin.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capital_margin_fragment;
    }

    @Override
    public CapitalPresenter initPresenter() {
        // Each call creates a new presenter tied to the holding activity as its context.
        return new CapitalPresenter(getHoldingActivity());
    }

    @Override
    public void loadDataSuccess(CapitalBen capitalBen) {

    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showMessage(String s) {

    }

    /**
     * The three ids share this one handler. tv_capital_margin_record matches no case in the switch
     * below, so its click reaches default.
     */
    @OnClick({R.id.btn_capital_margin_withdraw, R.id.btn_capital_margin_recharge, R.id.tv_capital_margin_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_capital_margin_withdraw:
                addFragment(CapitalMarginWithdrawFragment.newInstance());
                break;
            case R.id.btn_capital_margin_recharge:
                // openType 0 selects recharge mode in CapitalMarginRechargeFragment, and balance
                // 0.0 is what its balance label will show.
                addFragment(CapitalMarginRechargeFragment.newInstance(0, 0.0));
                break;
            default:
                break;
        }
    }
}
