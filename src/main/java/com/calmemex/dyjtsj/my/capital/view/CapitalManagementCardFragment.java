/*
 * Bank card management screen with image, card-title and hint views. It sets the toolbar title and
 * back arrow, and it opens the add-card fragment when the view bound to id 2131297166 is tapped.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.presenter.CapitalPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

/**
 * 资产-银行卡管理
 */
public class CapitalManagementCardFragment extends BaseFragment<CapitalView, CapitalPresenter> implements CapitalView {
    @BindView(R.id.iv_management_card_photo)
    ImageView ivManagementCardPhoto;
    @BindView(R.id.tv_management_card_title)//银卡卡号
            TextView tvManagementCardTitle;
    @BindView(R.id.tv_management_card_hint)//银行名称+储蓄卡
            TextView tvManagementCardHint;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static CapitalManagementCardFragment newInstance() {
        Bundle args = new Bundle();
        CapitalManagementCardFragment fragment = new CapitalManagementCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        getHoldingActivity().setToolbarTitle(R.string.capital_management_card);
        getHoldingActivity().setTitleBack(true);
    }

    @Override
    public CapitalPresenter initPresenter() {
        // Shares the presenter type used by the asset screen and the add-card screen.
        return new CapitalPresenter(getHoldingActivity());
    }

    @OnClick(2131297166)
    public void onViewClicked() {
        // Each tap builds a new add-card fragment and passes it to addFragment.
        addFragment(CapitalManagementCardAddFragment.newInstance());

    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the bound image, title and hint views.
        return R.layout.capital_management_card_fragment;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataSuccess(CapitalBen ben) {

    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void showMessage(String msg) {

    }
}
