/*
 * Shows one of two paged lists, chosen by an int passed in the arguments: type 0 loads through the
 * presenter's newbie call, type 1 through generalize, and any other value loads nothing. The first
 * request is sent from initView on page 1. Swipe-to-refresh and the error hint reset to page 1,
 * and scrolling to the bottom asks for the next page. The presenter answers through the view
 * callbacks, which use pageNo to choose between replacing and appending rows, and which child of
 * the ViewAnimator to show.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.adapter.RunNewbieAdapter;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.Utils;

/**
 * Function: 新人专区  店铺推广
 */
public class RunNewbieFragment extends BaseFragment<BusinessCommunityView, BusinessCommunityPresenter> implements BusinessCommunityView {

    /**
     * Argument key under which newInstance stores the list type that onCreate reads back.
     */
    public final static String RUN_TYPE = "RUN_TYPE";
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;

    private RunNewbieAdapter adapter;

    private int type;
    /**
     * The page last requested. It starts at 1 and is shared by the scroll listener, refresh and
     * the load callbacks, which step it back when a later page brings nothing or fails.
     */
    private int pageNo = 1;


    /**
     * Puts the type into the arguments rather than a field, so it is restored when the system
     * recreates the fragment.
     */
    public static RunNewbieFragment newInstance(int _type) {
        Bundle bundle = new Bundle();
        bundle.putInt(RUN_TYPE, _type);

        RunNewbieFragment runNewbieFragment = new RunNewbieFragment();
        runNewbieFragment.setArguments(bundle);

        return runNewbieFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments type stays 0, so the fragment then behaves as type 0.
        if (getArguments() != null) {
            type = getArguments().getInt(RUN_TYPE);
        }
    }

    @Override
    public BusinessCommunityPresenter initPresenter() {
        return new BusinessCommunityPresenter(getHoldingActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both the title and the first request depend on type. Each request sends the same "10"
        // string, followed by the page number as text.
        getHoldingActivity().setTitleBack(true);
        switch (type) {
            case 0:
                getHoldingActivity().setToolbarTitle("新人专区");
                mPresenter.newbie("10", pageNo + "");
                break;
            case 1:
                getHoldingActivity().setToolbarTitle("店铺推广");
                mPresenter.generalize("10", pageNo + "");
                break;
        }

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

                // Only when scrolling stops and Utils.isVisBottom reports true does it
                // pre-increment pageNo and request that page; e.g. with page 1 shown this sends
                // "2".
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)) {
                    switch (type) {
                        case 0:
                            mPresenter.newbie("10", (++pageNo) + "");
                            break;
                        case 1:
                            mPresenter.generalize("10", (++pageNo) + "");
                            break;
                    }
                }
            }
        });

        rvBaseContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBaseContent.addItemDecoration(new SpaceItemDecoration(0, 15));
    }

    /**
     * 刷新请求
     */
    private void request() {
        // Resetting to 1 makes loadDataSuccess replace rows instead of appending, and lets
        // showProgress switch the animator.
        pageNo = 1;
        switch (type) {
            case 0:
                mPresenter.newbie("10", pageNo + "");
                break;
            case 1:
                mPresenter.generalize("10", pageNo + "");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so the next view creation builds a fresh adapter and attaches it
        // to the new RecyclerView instead of updating one tied to the destroyed list.
        adapter = null;
    }

    @Override
    public void showProgress() {
        // Child 2 is shown only for the first page, so loading a later page leaves the current
        // list visible.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void dismissProgress() {
        // Stops the swipe indicator, whichever path started the request.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(BusinessCommunityBen data) {
        // For non-empty data, the first result creates and attaches the adapter. Later results
        // replace the rows on page 1 and append them on any other page.
        if (data.getData() != null && data.getData().size() > 0) {
            vaBaseContent.setDisplayedChild(0);
            if (adapter == null) {
                adapter = new RunNewbieAdapter(getActivity(), data.getData(), type);
                rvBaseContent.setAdapter(adapter);
            } else {
                if (pageNo == 1) {
                    adapter.setData(data.getData());
                } else {
                    adapter.addData(data.getData());
                }
            }
        } else {
            // An empty first page shows child 1. An empty later page steps pageNo back (e.g. 3 to
            // 2), so the next bottom scroll asks for page 3 again.
            if (pageNo == 1) {
                vaBaseContent.setDisplayedChild(1);
            } else {
                pageNo--;
            }
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // A failed later page keeps the list and steps back, so that page is asked for again.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageNo--;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player held by the Jzvd library each time the fragment pauses.
        Jzvd.releaseAllVideos();
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }
}
