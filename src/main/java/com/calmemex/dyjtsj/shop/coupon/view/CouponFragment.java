/*
 * Shows the shop's coupons in a paged, pull-to-refresh RecyclerView and lets the user delete a
 * coupon or open the add screen. Requests go through CouponPresenter, which answers via
 * requestSucceed (type 0 for a list page, 1 for a delete) or via loadDataError. The field
 * pageIndex is shared by scroll paging, refresh, retry and the result handlers, and is rolled back
 * when a later page comes back empty or fails. A ViewAnimator switches between the list (0), the
 * empty hint (1), a first-load state (2) and an error state (3).
 */
package com.calmemex.dyjtsj.shop.coupon.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.calmemex.dyjtsj.shop.coupon.adapter.CouponAdapter;
import com.calmemex.dyjtsj.shop.coupon.ben.CouponBen;
import com.calmemex.dyjtsj.shop.coupon.presenter.CouponPresenter;
import com.calmemex.dyjtsj.utils.Utils;

public class CouponFragment extends BaseFragment<CouponView, CouponPresenter> implements CouponView, CouponAdapter.CouponAdapterView {


    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private CouponAdapter adapter;
    /**
     * Number of the last requested page, starting at 1; it is incremented before a load-more
     * request so the result handlers can tell page 1 from later pages.
     */
    private int pageIndex = 1;

    public static CouponFragment newInstance() {
        Bundle args = new Bundle();
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("优惠券");
        getHoldingActivity().setTitleBack(true);
        // The add-coupon screen opens only when Utils.isAuthentication returns false; a true
        // result returns without navigating.
        getHoldingActivity().setRightTitle("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否认证
                if (Utils.isAuthentication(getHoldingActivity())) {
                    return;
                }
                addFragment(CouponAddFragment.newInstance());
            }
        });

        rvBaseContent.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        rvBaseContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page once scrolling stops at the bottom; e.g. with pageIndex 1,
                // the pre-increment sends page "2" with size "10" and leaves pageIndex at 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)) {
                    mPresenter.getCouponList(++pageIndex + "", "10");
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so that requestSucceed replaces the adapter's items
                // instead of appending to them.
                pageIndex = 1;
                mPresenter.getCouponList(pageIndex + "", "10");

            }
        });

        mPresenter.getCouponList(pageIndex + "", "10");
        // Text for the empty-list child, shown when page 1 returns no coupons.
        tvMessage.setText("暂未添加优惠券");
    }


    @Override
    public CouponPresenter initPresenter() {
        return new CouponPresenter(getHoldingActivity());
    }

    @Override
    public void loadDataSuccess(CouponBen data) {

    }

    @Override
    public void showProgress() {
        // The loading child is shown only before the first list has arrived; after that, the
        // current list stays visible during refresh and paging.
        if (adapter == null) {
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void requestSucceed(CouponBen data, int requestType) {
        switch (requestType) {
            case 0:
                // An empty or null later page undoes the increment, e.g. pageIndex 3 returning
                // nothing goes back to 2, so the next scroll asks for page 3 again.
                if (data.getData() != null && data.getData().size() > 0) {
                    //还有数据显示RecyclerView
                    vaBaseContent.setDisplayedChild(0);
                    // The first non-empty result creates and attaches the adapter whatever
                    // pageIndex is; after that, page 1 replaces the items and later pages append.
                    if (adapter == null) {
                        adapter = new CouponAdapter(getHoldingActivity(), data.getData(), this);
                        rvBaseContent.setAdapter(adapter);
                    } else {
                        if (pageIndex == 1) {
                            adapter.setCouponListBenList(data.getData());
                        } else {
                            adapter.addCouponListBenList(data.getData());
                        }
                    }
                } else {
                    //没有数据了
                    if (pageIndex == 1) {
                        //第一页,没有数据显示文字提示
                        vaBaseContent.setDisplayedChild(1);
                    } else {
                        //其它页没有数据页码还原
                        pageIndex--;
                    }
                }

                break;
            case 1:
                // After a delete, the list is reloaded from page 1 so the removed coupon
                // disappears.
                Utils.showToast(getHoldingActivity(), "删除成功");
                request();
                break;
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void loadDataError(Throwable e) {
        // A failure on page 1 shows the error child, whose tv_error_hint retries through
        // onViewClicked; a failure on a later page only rolls pageIndex back, so scrolling again
        // repeats that page.
        if (pageIndex == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageIndex--;
        }
    }


    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }

    /**
     * Shared by the error retry and the reload after a delete; it resets paging so the result
     * replaces the current list.
     */
    private void request() {
        pageIndex = 1;
        mPresenter.getCouponList(pageIndex + "", "10");

    }

    @Override
    public void deleteCoupon(String typeCode, String code) {
        // Asks for confirmation first; only the positive button calls deleteCoupons, passing code
        // before typeCode, and the success reply comes back to requestSucceed as type 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(getHoldingActivity());
        builder.setMessage("确定删除该优惠券吗？?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.deleteCoupons(code, typeCode);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
        builder.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so clearing the adapter makes the next successful
        // load create and attach a new adapter to the new RecyclerView, with paging restarted at
        // page 1.
        adapter = null;
        pageIndex = 1;

    }
}
