/*
 * Lists official activities page by page, ten per request, in a RecyclerView held under a
 * SwipeRefreshLayout and a ViewAnimator. The scroll listener, pull-to-refresh, the error-hint
 * click and the presenter callbacks all share pageNo and loadingMore. Refresh and retry reset
 * pageNo to 1, a scroll at the bottom advances it, and an empty or failed later page steps it
 * back. Page 1 results replace the adapter data or switch the animator to a status child. Later
 * pages are appended or reported by toast.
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
import com.calmemex.dyjtsj.my.businessCommunity.adapter.OfficialActivityAdapter;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.Utils;

public class OfficialActivityFragment extends BaseFragment<BusinessCommunityView, BusinessCommunityPresenter> implements BusinessCommunityView {

    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    /**
     * 1-based page number of the most recent request; callbacks read it to tell a first load from
     * a further page.
     */
    private int pageNo = 1;
    /**
     * Set when a further page is requested and cleared only in dismissProgress, so scrolling
     * requests no other page until that callback runs.
     */
    private boolean loadingMore;
    private OfficialActivityAdapter adapter;

    public static OfficialActivityFragment newInstance() {
        Bundle bundle = new Bundle();
        OfficialActivityFragment businessNewOfferFragment = new OfficialActivityFragment();
        businessNewOfferFragment.setArguments(bundle);
        return businessNewOfferFragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("官方活动");
        getHoldingActivity().setTitleBack(true);
        // The first page is requested as soon as the view is set up, before the listeners and
        // layout manager are added.
        mPresenter.activity("10", pageNo + "");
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
                // A scroll state change while the list sits at the bottom requests one more
                // page, unless a next-page request is still pending.
                if (!loadingMore && Utils.isVisBottom(recyclerView)) {
                    loadingMore = true;
                    pageNo++;
                    mPresenter.activity("10", pageNo + "");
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

    private void request() {
        // Resetting to page 1 makes the reply replace the list through setData instead of
        // appending to it.
        pageNo = 1;
        mPresenter.activity("10", pageNo + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter means the next successful load after the view is rebuilt creates a
        // fresh adapter and sets it on the new RecyclerView.
        adapter = null;
    }

    @Override
    public void showProgress() {
        // Only a first-page request switches the animator to child 2; further pages load while the
        // list stays shown.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(BusinessCommunityBen businessCommunityBen) {
        if (businessCommunityBen.getData() != null && businessCommunityBen.getData().size() > 0) {
            vaBaseContent.setDisplayedChild(0);
            if (adapter == null) {
                // A new adapter takes the list as is, whatever the page number.
                adapter = new OfficialActivityAdapter(getActivity(), businessCommunityBen.getData());
                rvBaseContent.setAdapter(adapter);
            } else {
                if (pageNo == 1) {
                    adapter.setData(businessCommunityBen.getData());
                } else {
                    adapter.addData(businessCommunityBen.getData());
                }
            }
        } else {
            if (pageNo == 1) {
                vaBaseContent.setDisplayedChild(1);
            } else {
                // An empty later page undoes the increment: at page 3 a bottom scroll asks for 4,
                // an empty reply sets pageNo back to 3, and the next bottom scroll asks for 4
                // again.
                pageNo--;
            }
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            // A failed later page keeps the list and steps pageNo back so that page is asked for again.
            pageNo--;
        }
    }

    @Override
    public void showMessage(String msg) {
        // On the first page a message switches to child 1 in place of a toast.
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

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }
}
