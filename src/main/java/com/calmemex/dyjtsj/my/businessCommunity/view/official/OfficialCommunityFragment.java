/*
 * Shows a paged list of posts, taking 10 items per request, for one of two feeds chosen by the
 * OPEN_TYPE argument: 0 asks the presenter for community, anything else for experience. request()
 * restarts at page 1, and scrolling to the bottom asks for the next page. The presenter answers
 * through loadDataSuccess or loadDataError, which replace the list on page 1 or append on later
 * pages. A later page that comes back empty or fails rolls the page number back. The view animator
 * shows child 0 for content, 1 when the first page is empty, 2 while the first page loads and 3
 * when the first page fails.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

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
import com.calmemex.dyjtsj.my.businessCommunity.adapter.OfficialCommunityAdapter;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessIssueFragment;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.Utils;

/**
 * 官方社区Fragment
 */
public class OfficialCommunityFragment extends BaseFragment<BusinessCommunityView,BusinessCommunityPresenter> implements BusinessCommunityView {
    /**
     * Bundle key under which newInstance stores the feed type read back in onCreate.
     */
    public static final String OPEN_TYPE="OPEN_TYPE";
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    private OfficialCommunityAdapter adapter;
    /**
     * One-based page of the last request; raised before a next-page request and lowered again when
     * that page returns nothing or fails, so the next scroll asks for the same page.
     */
    private int pageNo=1;
    /**
     * Feed selector: 0 picks the community call and the response's TData list; any other value
     * picks experience and Data. It also sets the title and is passed to the adapter and the issue
     * form.
     */
    private int type;

    public static OfficialCommunityFragment newInstance(int open_type) {
        Bundle args = new Bundle();
        args.putInt(OPEN_TYPE,open_type);
        OfficialCommunityFragment fragment = new OfficialCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments type keeps its default of 0, the community feed.
        if (getArguments() != null) {
            type=getArguments().getInt(OPEN_TYPE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_layout;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        if (type == 0){
            getHoldingActivity().setToolbarTitle("社区精选");
        }else{
            getHoldingActivity().setToolbarTitle("经验分享");
        }
        getHoldingActivity().setTitleBack(true);
        // The toolbar's right image opens the issue form for the same feed type.
        getHoldingActivity().setRightImage(R.drawable.image_issue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(
                        BusinessIssueFragment.newInstance(type));
            }
        });
        // The first request is sent before the layout manager is set; the adapter is attached only
        // when a non-empty response arrives.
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
                // Fires only when scrolling stops with the last item visible; each such stop
                // raises pageNo once and requests that page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)){
                    if (type == 0){
                        // For example, with pageNo at 1, reaching the bottom sends page "2" with
                        // size "10".
                        mPresenter.community("10",(++pageNo)+"");
                    }else{
                        mPresenter.experience("10",(++pageNo)+"");
                    }
                }
            }
        });
        rvBaseContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpaceItemDecoration spaceItemDecoration=new SpaceItemDecoration(0,15);
        rvBaseContent.addItemDecoration(spaceItemDecoration);
    }

    private void request() {
        // Resetting to 1 makes the next response replace the adapter's data instead of appending
        // to it.
        pageNo=1;
        if (type == 0){
            mPresenter.community("10",pageNo+"");
        }else{
            mPresenter.experience("10",pageNo+"");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the view is destroyed; when it is recreated, the next response builds a
        // new adapter for the new RecyclerView instead of feeding the old one.
        adapter = null;
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }

    @Override
    public BusinessCommunityPresenter initPresenter() {
        return new BusinessCommunityPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        // Only a first-page load shows the full-screen progress child; loading further pages
        // leaves the list visible.
        if (pageNo == 1){
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        // Stops the pull-to-refresh spinner after any request, whether it started from a swipe or
        // not.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(BusinessCommunityBen businessCommunityBen) {
        // The check reads the list that belongs to the current feed type; an empty list goes to
        // the else branch.
        if (type == 0 ?(businessCommunityBen.getTData() != null && businessCommunityBen.getTData().size() > 0):(businessCommunityBen.getData() != null && businessCommunityBen.getData().size() > 0)){
            vaBaseContent.setDisplayedChild(0);
            // The first non-empty response creates and attaches the adapter; later ones replace on
            // page 1 and append on other pages.
            if (adapter == null){
                adapter = new OfficialCommunityAdapter(getActivity(), type==0?businessCommunityBen.getTData():businessCommunityBen.getData(),type);
                rvBaseContent.setAdapter(adapter);
            }else{
                if (pageNo == 1){
                    adapter.setData(type==0?businessCommunityBen.getTData():businessCommunityBen.getData());
                }else{
                    adapter.addData(type==0?businessCommunityBen.getTData():businessCommunityBen.getData());
                }
            }
        }else{
            if (pageNo == 1){
                vaBaseContent.setDisplayedChild(1);
            }else{
                // An empty later page means the end was reached: for example, if page 3 is empty,
                // pageNo returns to 2 and the next bottom scroll asks for 3 again.
                pageNo--;
            }
        }
    }

    @Override
    public void loadDataError(Throwable error) {
        if (pageNo == 1){
            vaBaseContent.setDisplayedChild(3);
        }else{
            // A failed later page keeps the list on screen and rolls pageNo back so the page can
            // be retried by scrolling.
            pageNo--;
        }
    }

    @Override
    public void showMessage(String message) {
        if (pageNo == 1){
            // The message text is not shown; on the first page it only switches to the empty-state
            // child.
            vaBaseContent.setDisplayedChild(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the fragment leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
