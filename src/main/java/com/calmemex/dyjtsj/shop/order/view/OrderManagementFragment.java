/*
 * Lists the shopkeeper's orders page by page under a row of state tabs. The selected tab's
 * position picks the state string from OrderManagementActivity.requestParameter. request() reloads
 * page 1 on resume, pull-to-refresh, tab change and error-hint tap, while scrolling to the bottom
 * fetches the next page. The presenter callbacks read pageNo. Page 1 results replace the list or
 * switch vaBaseContent to its empty or error child. Later pages are appended, and a failed or
 * empty later page rolls pageNo back. A shopkeeper id of "0" shows the unverified message instead
 * of wiring up the list.
 */
package com.calmemex.dyjtsj.shop.order.view;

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
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.shop.order.adapter.OrderAdapter;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;
import com.calmemex.dyjtsj.shop.order.presenter.OrderManagementPresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;

public class OrderManagementFragment extends BaseFragment<OrderView, OrderManagementPresenter> implements OrderView {

    public static final String ORDER_STATE = "ORDER_STATE";
    public static final String ORDER_LOCATION = "ORDER_LOCATION";
    @BindView(R.id.tl_base_type)
    TabLayout tlBaseType;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private OrderAdapter adapter;
    /**
     * One-based page of the latest request; request() resets it to 1 and the scroll listener
     * increments it before asking for the next page.
     */
    private int pageNo = 1;
    /**
     * Current state filter, first from the arguments and then from the selected tab; passed with
     * every request and to the adapter.
     */
    private String state;
    private int location;

    public static OrderManagementFragment newInstance(String orderState, int location) {
        OrderManagementFragment orderManagementFragment = new OrderManagementFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_STATE, orderState);
        args.putInt(ORDER_LOCATION, location);
        orderManagementFragment.setArguments(args);
        return orderManagementFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getString(ORDER_STATE);
            location = getArguments().getInt(ORDER_LOCATION);
        }
    }

    @Override
    protected void initView(View view,Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.shop_order_management);
        getHoldingActivity().setTitleBack(true);

        //给TabLayout添加上Tab
        for (String s : getTabTitleArray()) {
            tlBaseType.addTab(tlBaseType.newTab().setText(s));
        }
        // Selecting the initial tab before the listener is added means it triggers no request;
        // location must be a valid tab index.
        tlBaseType.getTabAt(location).select();
        tlBaseType.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map straight onto requestParameter, e.g. tab 2 requests
                // requestParameter[2]. Clearing the adapter first stops the previous state's
                // orders from showing while page 1 of the new state loads.
                state = OrderManagementActivity.requestParameter[tab.getPosition()];
                if (adapter != null) {
                    adapter.clearData();
                }
                request();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        tlBaseType.setTabMode(TabLayout.MODE_SCROLLABLE);

        final String shopkeeperId = SharedPreferencesUtils.getShopkeeperId();
        // An id of "0" leaves the RecyclerView without a layout manager or listeners and shows
        // child 1 with the unverified text.
        if (shopkeeperId.equals("0")) {
            vaBaseContent.setDisplayedChild(1);
            tvMessage.setText(R.string.authentication_unverified);
        } else {
            rvBaseContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvBaseContent.addItemDecoration(new SpaceItemDecoration(0, 15));
            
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
                    // Fires only once scrolling stops at the bottom; e.g. with pages 1 and 2
                    // loaded, pageNo becomes 3 and page 3 is requested for the current state.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)){
                        mPresenter.getOrderList("10", (++pageNo) + "", state);
                    }
                }
            });
            // Text for the empty child when page 1 returns no orders.
            tvMessage.setText("暂无订单");
        }
    }

    @NonNull
    private String[] getTabTitleArray() {
        return getResources().getStringArray(R.array.order_tab_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from another screen refreshes the
        // list.
        request();
    }

    @Override
    public OrderManagementPresenter initPresenter() {
        return new OrderManagementPresenter(getActivity());
    }

    private void request(){
        pageNo = 1;
        mPresenter.getOrderList("10", pageNo + "", state);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next loadDataSuccess create a fresh one and attach it to
        // the recreated RecyclerView.
        adapter = null;
    }

    @Override
    public void showProgress() {
        // Later pages load without hiding the list behind the progress child.
        if(pageNo == 1){
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void requestSucceed(int requestCode, OrderBen orderBen) {

    }

    @Override
    public void loadDataSuccess(OrderBen orderBen) {
        // An empty later page undoes the increment, e.g. pageNo 4 goes back to 3, so the next
        // bottom scroll asks for page 4 again.
        if (orderBen.getTData() == null || orderBen.getTData().size() <= 0) {
            if(pageNo == 1){
                vaBaseContent.setDisplayedChild(1);
            }else{
                pageNo--;
            }
        } else {
            // The first results create the adapter; after that, page 1 replaces its data and later
            // pages append, each tagged with the current state.
            if(adapter == null){
                adapter = new OrderAdapter(orderBen.getTData(), getActivity(), state);
                rvBaseContent.setAdapter(adapter);
            }else if(pageNo == 1){
                adapter.setData(orderBen.getTData(), state);
            }else{
                adapter.addData(orderBen.getTData(), state);
            }
            vaBaseContent.setDisplayedChild(0);
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // Same rollback as an empty page; only a failure on page 1 shows the error child.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageNo--;
        }
    }

    @Override
    public void showMessage(String message) {
        vaBaseContent.setDisplayedChild(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_tab_recycler_view_layout;
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }
}
