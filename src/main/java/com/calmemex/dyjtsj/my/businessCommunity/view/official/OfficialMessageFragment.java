/*
 * Shows official notices as a paged list inside a ViewAnimator whose children are switched by
 * index: 0 when rows arrive, 1 when page one is empty, 2 while page one loads and 3 when page one
 * fails. Requests go through the presenter with page size "10" and the page number as a string.
 * Replies come back through the BusinessCommunityView callbacks below, which create, replace or
 * extend the adapter. pageNo is the state shared by the request paths and those callbacks: refresh
 * and the error retry reset it to 1, a bottom scroll advances it, and an empty or failed later
 * page steps it back.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.adapter.OfficialMessageAdapter;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.Utils;

/**
 * Paged list of official notices, 10 per page; a notice opens OfficialMessageDetailsActivity.
 * Pull-to-refresh reloads page 1, and reaching the bottom requests the next page.
 */
public class OfficialMessageFragment extends BaseFragment<BusinessCommunityView, BusinessCommunityPresenter> implements BusinessCommunityView {

    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    /**
     * Page last requested, starting at 1. The callbacks read it to tell a first-page reply from a
     * later one.
     */
    private int pageNo = 1;
    private OfficialMessageAdapter adapter;

    /**
     * Takes no arguments; the bundle is empty.
     */
    public static OfficialMessageFragment newInstance() {
        Bundle bundle = new Bundle();
        OfficialMessageFragment fragment = new OfficialMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("官方通知");
        getHoldingActivity().setTitleBack(true);
        mPresenter.message("10", pageNo + "");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });
        rvBaseContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the list's bottom in view. pageNo is advanced
                // before the request, so successive stops at the bottom ask for page 2, then page
                // 3, and so on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)) {
                    pageNo++;
                    mPresenter.message("10", pageNo + "");
                }
            }
        });
        rvBaseContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBaseContent.addItemDecoration(new SpaceItemDecoration(0, 15));
    }

    @Override
    public BusinessCommunityPresenter initPresenter() {
        return new BusinessCommunityPresenter(getHoldingActivity());
    }

    /**
     * Shared by pull-to-refresh and the retry tap. It always restarts from page 1, so the next
     * success replaces the rows instead of appending.
     */
    private void request() {
        pageNo = 1;
        mPresenter.message("10", pageNo + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the old view, so the next successful load builds a new adapter and attaches
        // it to the recreated RecyclerView.
        adapter = null;
    }

    @Override
    public void showProgress() {
        // Only first-page loads switch to child 2; loading a later page leaves the current rows on
        // screen.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        // Stops the pull-to-refresh indicator. For a load not started by a pull,
        // setRefreshing(false) has nothing to stop.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(BusinessCommunityBen businessCommunityBen) {
        // With rows: the first reply creates the adapter, a later page-1 reply (a refresh or
        // retry) replaces its rows, and any other page appends.
        if (businessCommunityBen.getData() != null && businessCommunityBen.getData().size() > 0) {
            vaBaseContent.setDisplayedChild(0);
            if (adapter == null) {
                adapter = new OfficialMessageAdapter(getActivity(), businessCommunityBen.getData());
                rvBaseContent.setAdapter(adapter);
            } else if (pageNo == 1) {
                adapter.setData(businessCommunityBen.getData());
            } else {
                adapter.addData(businessCommunityBen.getData());
            }
        } else if (pageNo == 1) {
            // An empty first page shows child 1.
            vaBaseContent.setDisplayedChild(1);
        } else {
            // An empty later page undoes the advance. For example, page 4 comes back empty, pageNo
            // returns to 3, and the next bottom scroll asks for page 4 again.
            pageNo--;
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // A failed later page only rolls pageNo back and keeps the rows already shown; a failed
        // first page switches to child 3.
        if (pageNo > 1) {
            pageNo--;
            return;
        }
        vaBaseContent.setDisplayedChild(3);
    }

    @Override
    public void showMessage(String msg) {
        // A message on the first page replaces the list with child 1; on later pages it is only
        // toasted.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(1);
        } else {
            Utils.showToast(getActivity(), msg);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_layout;
    }

    /**
     * Tapping tv_error_hint reloads from page 1.
     */
    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }
}
