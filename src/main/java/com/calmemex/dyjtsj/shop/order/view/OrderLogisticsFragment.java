/*
 * Shows delivery tracking for one order in the holding activity, using one of two panels of
 * vaOrderLogistics. Arguments come from either factory: a company, waybill and image URL, or an
 * OrderListBen plus image URL. initView picks the panel. Orders whose getIsCityDis() is "1" show
 * the distributor's name and phone. Every other case asks the presenter for tracking by company
 * and waybill, then waits for loadDataSuccess or loadDataError to switch vaBaseContent between the
 * timeline, empty, progress and error children. Tapping the error hint repeats the same tracking
 * request.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.order.adapter.TimeAxisQuickAdapter;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;
import com.calmemex.dyjtsj.shop.order.ben.OrderListBen;
import com.calmemex.dyjtsj.shop.order.presenter.OrderManagementPresenter;
import com.calmemex.dyjtsj.utils.Utils;

public class OrderLogisticsFragment extends BaseFragment<OrderView, OrderManagementPresenter> implements OrderView {

    /**
     * Bundle keys shared by the two factories and onCreate; a key that neither factory wrote reads
     * back as null.
     */
    private static final String EXPRESS_COMPANY = "EXPRESS_COMPANY";
    private static final String WAYBILL_NUMBER = "WAYBILL_NUMBER";
    private static final String IMAGE_URL = "IMAGE_URL";
    private static final String ORDER_LIST_BEN = "ORDER_LIST_BEN";
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_waybill)
    TextView tvLogisticsWaybill;
    @BindView(R.id.iv_logistics)
    ImageView ivLogistics;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_phone)
    TextView tvExpressPhone;
    @BindView(R.id.va_order_logistics)
    ViewAnimator vaOrderLogistics;

    /**
     * Start empty, but onCreate overwrites them with what getString returns, which is null when
     * the OrderListBen factory was used.
     */
    private String company = "";
    private String waybill = "";
    private String imageUrl;
    /**
     * Non-null only when the second factory was used; whether it is null decides the branch in
     * initView and onViewClicked.
     */
    private OrderListBen orderListBen;
    Unbinder unbinder;

    public static OrderLogisticsFragment newInstance(String company, String waybill, String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(EXPRESS_COMPANY, company);
        bundle.putString(WAYBILL_NUMBER, waybill);
        bundle.putString(IMAGE_URL, imageUrl);

        OrderLogisticsFragment orderLogisticsFragment = new OrderLogisticsFragment();
        orderLogisticsFragment.setArguments(bundle);

        return orderLogisticsFragment;
    }

    /**
     * putParcelable requires OrderListBen to be Parcelable; company and waybill are later taken
     * from its getExway and getExNum.
     */
    public static OrderLogisticsFragment newInstance(OrderListBen orderListBen,String url) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ORDER_LIST_BEN,orderListBen);
        bundle.putString(IMAGE_URL,url);

        OrderLogisticsFragment orderLogisticsFragment = new OrderLogisticsFragment();
        orderLogisticsFragment.setArguments(bundle);

        return orderLogisticsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            company = getArguments().getString(EXPRESS_COMPANY);
            waybill = getArguments().getString(WAYBILL_NUMBER);
            imageUrl = getArguments().getString(IMAGE_URL);
            orderListBen = getArguments().getParcelable(ORDER_LIST_BEN);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setToolbarTitle("查看物流信息");
        // Without an order object, the fragment falls back to the company and waybill strings from
        // the first factory.
        if(orderListBen == null){
            getHoldingActivity().setToolbarTitle("查看物流信息");
            vaOrderLogistics.setDisplayedChild(0);
            mPresenter.checkTheLogistics(company, waybill);
            rvBaseContent.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
            tvLogisticsName.setText(company + ": ");
            tvLogisticsWaybill.setText(waybill);
            Utils.setImageView(getHoldingActivity(), imageUrl, ivLogistics);
        }else {
            // Orders with getIsCityDis() equal to "1" show panel 1 with the distributor contact
            // and send no tracking request, so vaBaseContent is never switched on this path.
            if(orderListBen.getIsCityDis().equals("1")){
                getHoldingActivity().setToolbarTitle("同城配送");
                vaOrderLogistics.setDisplayedChild(1);
                tvExpressName.setText(orderListBen.getDistributor());
                tvExpressPhone.setText(orderListBen.getxPhone());
            }else {
                getHoldingActivity().setToolbarTitle("查看物流信息");
                vaOrderLogistics.setDisplayedChild(0);
                // Same request and header as the fallback branch, but getExway and getExNum serve
                // as company and waybill.
                mPresenter.checkTheLogistics(orderListBen.getExway(), orderListBen.getExNum());
                rvBaseContent.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
                tvLogisticsName.setText(orderListBen.getExway() + ": ");
                tvLogisticsWaybill.setText(orderListBen.getExNum());
                Utils.setImageView(getHoldingActivity(), imageUrl, ivLogistics);
            }
        }
    }

    @Override
    public OrderManagementPresenter initPresenter() {
        return new OrderManagementPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        // Child 2 is the loading state; the outcome arrives in loadDataSuccess or loadDataError.
        vaBaseContent.setDisplayedChild(2);
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void requestSucceed(int requestCode, OrderBen orderBen) {

    }

    @Override
    public void loadDataSuccess(OrderBen orderBen) {
        // A null or empty getData() list shows child 1. Otherwise a new TimeAxisQuickAdapter
        // replaces any earlier one, so a retry never appends to an old timeline.
        if (orderBen.getData() == null || orderBen.getData().size() <= 0) {
            vaBaseContent.setDisplayedChild(1);
        } else {
            vaBaseContent.setDisplayedChild(0);
            rvBaseContent.setAdapter(new TimeAxisQuickAdapter(orderBen.getData()));
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // Child 3 is the error state; tapping tv_error_hint retries through onViewClicked.
        vaBaseContent.setDisplayedChild(3);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_logistics_fragment;
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        // Mirrors initView's choice of arguments, so a retry asks for the same waybill as the
        // first load.
        if (orderListBen != null) {
            mPresenter.checkTheLogistics(orderListBen.getExway(), orderListBen.getExNum());
        } else {
            mPresenter.checkTheLogistics(company, waybill);
        }
    }
}
