/*
 * Help list screen that loads entries through SettingsPresenter.feedbackAndHelp and shows them in
 * a RecyclerView inside a ViewAnimator. The request is made when the view is built, again on
 * pull-to-refresh and again from the reload view. The presenter's callbacks then pick which
 * ViewAnimator child is shown. The toolbar's right title opens the feedback form as a child
 * fragment.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.settings.adapter.FeedbackAndHelpAdapter;
import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.my.settings.presenter.SettingsPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.Utils;

public class SettingsHelpFragment extends BaseFragment<SettingsView,SettingsPresenter> implements SettingsView{
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created on the first non-empty result and reused for later ones; reset to null when the view
     * is destroyed.
     */
    private FeedbackAndHelpAdapter adapter;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    public static SettingsHelpFragment newInstance(){
        Bundle args = new Bundle();
        SettingsHelpFragment fragment = new SettingsHelpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.settings_help);
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle(R.string.settings_feedback, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFragment(SettingsFeedbackFragment.newInstance());
            }
        });
        rvBaseContent.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        rvBaseContent.addItemDecoration(new SpaceItemDecoration(0,15));

        tvMessage.setText("暂无帮助与反馈说明!");
        //请求网络数据
        mPresenter.feedbackAndHelp();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.feedbackAndHelp();
            }
        });
    }

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        // ViewAnimator children as used in this class: 0 shows the list, 1 the empty state, 2 the
        // progress state and 3 the error state.
        vaBaseContent.setDisplayedChild(2);
    }

    @Override
    public void dismissProgress() {
        // Only the pull-to-refresh spinner is stopped here; the success or error callback switches
        // the visible child instead.
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void loadDataSuccess(SettingsBen data) {
        // A null or empty list selects child 1. A result with three entries, for example, shows
        // child 0 and either builds the adapter or hands it the new list.
        if(data.getData() != null && data.getData().size() > 0){
            vaBaseContent.setDisplayedChild(0);
            if(adapter == null){
                adapter = new FeedbackAndHelpAdapter(data.getData(),getHoldingActivity());
                rvBaseContent.setAdapter(adapter);
            }else{
                adapter.setDataBeans(data.getData());
            }
        }else{
            vaBaseContent.setDisplayedChild(1);
        }
    }

    @Override
    public void loadDataError(Throwable error) {
        vaBaseContent.setDisplayedChild(3);
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(),message);
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked() {
        mPresenter.feedbackAndHelp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A rebuilt view has a new RecyclerView. Without this reset, the next result would go to
        // the adapter attached to the old view, and the new RecyclerView would be left without an
        // adapter.
        adapter = null;
    }

}
