/*
 * Shows an explanation page in a WebView and puts a share button in the toolbar that shares the
 * same address. The fragment creates an IndicatorPresenter but sends it no requests, and its view
 * callbacks do nothing.
 */
package com.calmemex.dyjtsj.shop.index.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.shop.index.ben.IndicatorBen;
import com.calmemex.dyjtsj.shop.index.presenter.IndicatorPresenter;
import com.calmemex.dyjtsj.utils.Utils;

/**
 * 指标说明
 */
public class IndicatorsShowFragment extends BaseFragment<IBaseView, IndicatorPresenter>
        implements IBaseView<IndicatorBen> {
    @BindView(R.id.webView)
    WebView webView;

    /**
     * The one address both loaded and shared, so changing it changes both.
     */
    private final String url = "http://indicators.example:5050/app/pingtaikaohe.html";

    public static IndicatorsShowFragment newInstance() {
        Bundle bundle = new Bundle();
        IndicatorsShowFragment fragment = new IndicatorsShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.indicators_show_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("指标说明");
        getHoldingActivity().setTitleBack(true);
        // Tapping the right toolbar image shares the page address with a fixed title.
        getHoldingActivity().setRightImage(R.drawable.image_share2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showShare(getHoldingActivity(), url, "商家指标说明");
            }
        });
        // The page loads each time initView runs.
        webView.loadUrl(url);
    }

    @Override
    public IndicatorPresenter initPresenter() {
        // The fragment itself makes no calls on this presenter.
        return new IndicatorPresenter(getHoldingActivity());
    }

    /**
     * Left empty, like the callbacks below, since nothing in this fragment starts a request.
     */
    @Override
    public void loadDataSuccess(IndicatorBen data) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void showMessage(String msg) {

    }
}
