/*
 * Shows the service agreement text. When the view is set up, it shows a titled toolbar with back
 * navigation and asks the presenter for the dictionary entry keyed "SJZCXY". When the presenter
 * reports success, the first entry's content is rendered as HTML in the WebView. The progress
 * callbacks show and hide a loading dialog, while the message, error and result callbacks do
 * nothing.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.loginAndRegister.ben.LoginAndRegisterBen;
import com.calmemex.dyjtsj.loginAndRegister.presenter.LoginOrRegisterPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.widget.LoadingCustom;

/**
 * package:com.calmemex.dyjtsj.loginAndRegister.view
 *
 * describe:服务协议内容
 */

public class AgreementFragment extends BaseFragment<LoginAndRegisterView, LoginOrRegisterPresenter> implements LoginAndRegisterView {
    @BindView(R.id.webView)
    WebView webView;

    public static AgreementFragment newInstance() {
        Bundle args = new Bundle();
        AgreementFragment fragment = new AgreementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.agreement_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("服务协议内容");
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setToolbarVisible(true);
        // The request starts as soon as the view is built, and its reply reaches the WebView only
        // through loadDataSuccess below.
        mPresenter.getDictionaryInfo("SJZCXY");
    }

    @Override
    public LoginOrRegisterPresenter initPresenter() {
        return new LoginOrRegisterPresenter(getHoldingActivity());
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
    public void showMessage(String msg) {

    }

    @Override
    public void loadDataSuccess(LoginAndRegisterBen loginAndRegisterBen) {
        // Nothing is loaded when the bean is null or its list is empty, so the WebView stays
        // blank.
        if (loginAndRegisterBen!=null&&loginAndRegisterBen.getData().size()>0){
        	// Only the first item is shown, as UTF-8 HTML with a null base URL; any further items
        	// in the list are ignored.
        	webView.loadDataWithBaseURL(null, loginAndRegisterBen.getData().get(0).getDicContent(), "text/html", "utf-8",null);

        }
    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void toastOperationResult(String result) {

    }

    @Override
    public void toastKeyOperationResult(String key) {

    }
}
