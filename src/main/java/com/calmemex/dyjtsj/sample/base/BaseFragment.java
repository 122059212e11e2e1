/*
 * Fragment base that ties a layout, a presenter and view binding to the fragment lifecycle.
 * onCreate builds the presenter. onCreateView inflates the layout, binds views, attaches the
 * fragment to the presenter and then calls initView. onDestroy detaches the presenter and unbinds
 * the views. Navigation calls are passed on to the hosting AppActivity.
 */
package com.calmemex.dyjtsj.sample.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Describe. 对应V和P，跳转下一个Fragment
 */
public abstract class BaseFragment<V extends IBaseView, T extends BasePresenter>
        extends Fragment{

    public T mPresenter;
    protected AppActivity mActivity;
    private Unbinder unbinder;


    protected AppActivity getHoldingActivity() {
        return mActivity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an AppActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = (AppActivity) activity;
    }

    protected abstract int getLayoutId();
    public abstract T initPresenter();
    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected void addFragment(BaseFragment fragment){
        if (fragment!=null){
            getHoldingActivity().addFragment(fragment);
        }
    }

    protected void removeFragment(){
        getHoldingActivity().removeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(),container,false);

        unbinder=ButterKnife.bind(this,rootView);
        // The cast requires the subclass to implement IBaseView. Binding comes before initView so
        // that the bound fields are usable there.
        mPresenter.attachView((IBaseView) this);
        initView(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which relies on mPresenter being non-null.
        mPresenter=initPresenter();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
