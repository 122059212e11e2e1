/*
 * Shows a static product-function screen. It sets the toolbar title and back button through the
 * holding activity and otherwise displays only its layout. It creates a
 * BusinessCommunityPresenter, but every view callback is empty, so loading, results, errors and
 * messages cause no visible change.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import android.os.Bundle;
import android.view.View;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class ProductFunctionFragment extends BaseFragment<BusinessCommunityView, BusinessCommunityPresenter> implements BusinessCommunityView {

    /**
     * Attaches an empty argument bundle; this fragment reads no arguments.
     */
    public static ProductFunctionFragment newInstance() {
        Bundle args = new Bundle();
        ProductFunctionFragment fragment = new ProductFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_function_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.business_community_function);
        getHoldingActivity().setTitleBack(true);
    }

    @Override
    public BusinessCommunityPresenter initPresenter() {
        return new BusinessCommunityPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataSuccess(BusinessCommunityBen data) {

    }

    @Override
    public void loadDataError(Throwable throwable) {

    }

    @Override
    public void showMessage(String msg) {

    }
}
