/*
 * Lists frozen-fund records page by page, with pull-to-refresh and a load-more request when the
 * list is scrolled to the bottom. The value "10" is always passed as the second argument.
 * pageIndex is the shared state: request resets it to 1, and the scroll listener raises it before
 * fetching. The reply callbacks read it to decide whether to replace or append the data, which
 * ViewAnimator child to show, or whether to step the index back. dismissProgress stops the refresh
 * spinner and clears isLoadingMore so another page can be requested.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.capital.adapter.CapitalFreezeRecordAdapter;
import com.calmemex.dyjtsj.my.capital.ben.FreezeBeanNew;
import com.calmemex.dyjtsj.my.capital.presenter.CapitalFreezePresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;

/**
 * @desc 资产冻结
 */
public class CapitalFreezeRecordFragment extends BaseFragment<CapitalFreezeView, CapitalFreezePresenter> implements CapitalFreezeView {

    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private CapitalFreezeRecordAdapter adapter;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    /**
     * The page last requested, starting at 1. It is lowered again when a later page comes back
     * empty or fails, so the next scroll asks for that page again.
     */
    private int pageIndex = 1;
    /**
     * True while a load-more request is pending. The scroll listener sets it and dismissProgress
     * clears it.
     */
    private boolean isLoadingMore;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    private String moneyType = "1";

    public static CapitalFreezeRecordFragment newInstance() {
        Bundle args = new Bundle();
        CapitalFreezeRecordFragment fragment = new CapitalFreezeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public CapitalFreezePresenter initPresenter() {
        return new CapitalFreezePresenter(getHoldingActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_freeze_details;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setToolbarTitle(R.string.capital_margin_freeze);
        rvBaseContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        request();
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

                // A scroll-state change that finds the list at the bottom requests the next
                // page unless one is already loading. The index is raised before the reply arrives.
                if (Utils.isVisBottom(recyclerView) && !isLoadingMore) {
                    isLoadingMore = true;

                    mPresenter.getFreezeRecord(++pageIndex + "", "10");
                }
            }
        });
        tvMessage.setText("暂无记录");
    }

    /**
     * Used by the first load, pull-to-refresh and the error-hint tap. Resetting pageIndex to 1
     * makes loadDataSuccess replace the adapter's data instead of appending to it.
     */
    private void request() {
        pageIndex = 1;
        mPresenter.getFreezeRecord(pageIndex + "", "10");
    }

    @Override
    public void showProgress() {
        // Only a first-page load switches to child 2, so a load-more keeps the current list on
        // screen.
        if (pageIndex == 1) {

            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        swipeRefreshLayout.setRefreshing(false);
        isLoadingMore = false;
    }

    @Override
    public void loadDataSuccess(FreezeBeanNew fbn) {
        // A null or empty list counts as no data. For example, if page 3 comes back empty,
        // pageIndex drops to 2, so the next bottom scroll raises it to 3 and asks for that page
        // again.
        if (fbn.getData() != null&&fbn.getData().size()>0) {
            // The first non-empty reply creates the adapter with that list. Later replies replace
            // the data on page 1 and append it on higher pages.
            if (adapter == null) {
                adapter = new CapitalFreezeRecordAdapter(fbn.getData(), getActivity());
                rvBaseContent.setAdapter(adapter);
            } else {
                if (pageIndex == 1) {

                    adapter.setData(fbn.getData());
                } else {
                    adapter.addData(fbn.getData());
                }
            }
            vaBaseContent.setDisplayedChild(0);
        } else {
            if (pageIndex == 1) {

                vaBaseContent.setDisplayedChild(1);
            }else {
                pageIndex--;
            }
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        // Mirrors the empty case: a first-page failure shows child 3, and a load-more failure only
        // rolls the index back.
        if (pageIndex == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageIndex--;
        }
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
        // A server message switches to child 3 whatever page is loaded.
        vaBaseContent.setDisplayedChild(3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Tapping tv_error_hint reloads from page 1.
     */
    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }
}
