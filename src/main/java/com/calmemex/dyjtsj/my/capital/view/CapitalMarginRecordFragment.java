/*
 * Shows a paged list of capital billing records in two tabs, and each tab asks the presenter for a
 * different money type. Pages of 10 rows are requested through CapitalPresenter.getTradingRecord.
 * request() restarts at page 1 on first load, pull-to-refresh, tab change and a tap on the error
 * hint, while scrolling to the bottom asks for the next page. Results come back through the
 * CapitalView callbacks, which use pageIndex to either replace or append adapter data. They also
 * use it to pick the ViewAnimator child: 0 with data, 1 for an empty first page, 2 while the first
 * page loads and 3 on error.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.capital.adapter.CapitalMarginRecordAdapter;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.presenter.CapitalPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;

public class CapitalMarginRecordFragment extends BaseFragment<CapitalView, CapitalPresenter> implements CapitalView {
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tl_base_type)
    TabLayout tlBaseType;

    private CapitalMarginRecordAdapter adapter;
    /**
     * 1-based number of the last page requested; it is raised before a load-more call and lowered
     * again when that page comes back empty or fails.
     */
    private int pageIndex = 1;
    /**
     * Money type sent with each request; "1" matches the first tab, which TabLayout selects when
     * it is added.
     */
    private String moneyType = "1";

    public static CapitalMarginRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        CapitalMarginRecordFragment fragment = new CapitalMarginRecordFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public CapitalPresenter initPresenter() {
        return new CapitalPresenter(getHoldingActivity());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setToolbarTitle(R.string.capital_billing_records);

        rvBaseContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first page is requested before any tab exists, and the tab listener is attached only
        // after the tabs are added, so adding them does not start a second request.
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
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)) {
                    // Example: after page 1 shows, stopping at the bottom makes pageIndex 2 and
                    // requests page "2" with 10 rows; the pre-increment means pageIndex already
                    // names the page being fetched when its result arrives.
                    mPresenter.getTradingRecord(++pageIndex + "", "10", moneyType);
                }
            }
        });

        tvMessage.setText("暂无记录");

        String[] tabTitleArray = getTabTitleArray();
        for (String title : tabTitleArray) {
            tlBaseType.addTab(tlBaseType.newTab().setText(title));
        }

        tlBaseType.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // first tab queries money type "1", the other one "0"
                moneyType = tab.getPosition() == 0 ? "1" : "0";
                // Existing rows are cleared so the list does not keep the other tab's records
                // while page 1 of the new type loads.
                if (adapter != null) {
                    adapter.clearData();
                }
                request();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @NonNull
    private String[] getTabTitleArray() {
        return getResources().getStringArray(R.array.capital_billing_records_title);
    }

    private void request() {
        // Resetting to 1 makes the callbacks replace the adapter's data instead of appending to
        // it.
        pageIndex = 1;
        mPresenter.getTradingRecord(pageIndex + "", "10", moneyType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_tab_recycler_view_layout;
    }

    @Override
    public void showProgress() {
        // Only a first-page load switches to the loading child; loading more keeps the current
        // list visible.
        if (pageIndex == 1) {
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        // Ends the pull-to-refresh spinner whether or not a refresh started it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(CapitalBen usersBen) {
        if (usersBen.getTData() != null && usersBen.getTData().size() > 0) {
            // The adapter is created on the first non-empty result and reused afterwards; page 1
            // replaces its data, later pages append.
            if (adapter == null) {
                adapter = new CapitalMarginRecordAdapter(usersBen.getTData(), getActivity());
                rvBaseContent.setAdapter(adapter);
            } else {
                if (pageIndex == 1) {
                    adapter.setData(usersBen.getTData());
                } else {
                    adapter.addData(usersBen.getTData());
                }
            }
            vaBaseContent.setDisplayedChild(0);
        } else {
            // An empty page 1 shows child 1, while an empty later page leaves the shown list
            // untouched.
            if (pageIndex == 1) {
                vaBaseContent.setDisplayedChild(1);
            } else {
                // no more pages: undo the increment made when loading more
                pageIndex--;
            }
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        // A failed later page keeps the list and steps back, so that page is asked for again.
        if (pageIndex == 1) {
            // A failed first page has no list to keep, so child 3 is shown instead.
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageIndex--;
        }
    }

    @Override
    public void showMessage(String errorMsg) {
        Utils.showToast(getHoldingActivity(), errorMsg);
        // Any message from the presenter also switches to child 3, even when a list is already
        // displayed.
        vaBaseContent.setDisplayedChild(3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        // Retry restarts from page 1 with the currently selected money type.
        request();
    }
}
