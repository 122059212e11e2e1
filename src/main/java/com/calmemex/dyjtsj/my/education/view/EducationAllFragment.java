/*
 * Shows all courses in a two-column grid, loading ten per page through
 * EducationPresenter.getCourse. pageNo is shared state across the callbacks. A pull-to-refresh or
 * a tap on the error hint resets it to 1, and stopping at the bottom raises it before the request.
 * An empty or failed later page lowers it again. Page 1 results replace the adapter's data while
 * later pages append. The ViewAnimator shows child 0 for data, 1 for an empty first page, 2 while
 * page 1 loads and 3 when page 1 fails.
 */
package com.calmemex.dyjtsj.my.education.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.education.adapter.EducationAllAdapter;
import com.calmemex.dyjtsj.my.education.ben.EducationBen;
import com.calmemex.dyjtsj.my.education.presenter.EducationPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;

public class EducationAllFragment extends BaseFragment<EducationView, EducationPresenter> implements EducationView, EducationAllAdapter.EducationAllView {

    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    /**
     * 1-based number of the page most recently requested.
     */
    private int pageNo = 1;
    private EducationAllAdapter adapter;

    public static EducationAllFragment newInstance() {
        Bundle args = new Bundle();
        EducationAllFragment fragment = new EducationAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_layout;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.education_all);
        getHoldingActivity().setTitleBack(true);

        // The grid is 2 columns wide, so each row holds two courses.
        rvBaseContent.setLayoutManager(new GridLayoutManager(getHoldingActivity(),2));
        mPresenter.getCourse("10", pageNo + "");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                mPresenter.getCourse("10", pageNo + "");
            }
        });

        rvBaseContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)) {
                    // The pre-increment sends the new number, so after page 1 has loaded this
                    // scroll asks for page 2.
                    mPresenter.getCourse("10", ++pageNo + "");
                }
            }
        });
    }

    @Override
    public EducationPresenter initPresenter() {
        return new EducationPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        // Only a first-page load hides the grid behind the loading child. Later pages load while
        // the current list stays visible.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(2);
        }

    }

    @Override
    public void dismissProgress() {
        // Stops the refresh spinner whether or not a pull gesture started it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void requestSucceed(EducationBen educationBen, int type) {

    }

    @Override
    public void loadDataSuccess(EducationBen ben) {

        // An empty later page ends paging for now. pageNo steps back so the next scroll asks for
        // the same page again, and the current list is kept. For example, an empty page 3 sets
        // pageNo back to 2.
        if (ben.getData() != null && ben.getData().size() > 0) {
            vaBaseContent.setDisplayedChild(0);

        } else {
            if (pageNo == 1) {
                vaBaseContent.setDisplayedChild(1);
            } else {
                pageNo--;
            }
            return;
        }
        // The adapter is built from the first non-empty result. After that, page 1 swaps the data
        // and page 2 onwards appends.
        if (adapter == null) {
            adapter = new EducationAllAdapter(getHoldingActivity(), ben.getData(), this);
            rvBaseContent.setAdapter(adapter);
        } else {
            if (pageNo == 1) {
                adapter.setData(ben.getData());
            } else {
                adapter.addData(ben.getData());
            }
        }
    }


    @Override
    public void loadDataError(Throwable e) {
        // A failed later page keeps the list and steps back, so that page is asked for again.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageNo--;
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void OnItemClick(String id) {
        // Opens the details for the tapped course id as a new fragment in the holding activity.
        addFragment(EducationDetailsFragment.newInstance(id));
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        // Retrying from the error hint starts again at page 1, which also brings back the loading
        // child.
        pageNo = 1;
        mPresenter.getCourse("10", pageNo + "");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the first non-empty load after the view is recreated build a
        // new adapter for the new RecyclerView.
        adapter = null;
    }
}
