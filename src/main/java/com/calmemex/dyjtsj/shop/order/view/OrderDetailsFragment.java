/*
 * Shows one order's details: initView asks the presenter for the order, and loadDataSuccess fills
 * the header, product list, totals, status label and action buttons from the first order in the
 * reply. The order state given in the arguments controls the labels and which buttons show; when
 * it is empty, the state is taken from the reply instead. The loaded order, kept in orderListBen,
 * is what the click handlers and the adapter's refund callback pass on to the shipment, invoice,
 * chat, logistics and refund screens, so these actions depend on the details having loaded.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.service.view.ServiceActivity;
import com.calmemex.dyjtsj.shop.order.adapter.OrderDetailsAdapter;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;
import com.calmemex.dyjtsj.shop.order.ben.OrderListBen;
import com.calmemex.dyjtsj.shop.order.presenter.OrderManagementPresenter;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

@SuppressWarnings("ALL")
public class OrderDetailsFragment extends BaseFragment<OrderView, OrderManagementPresenter>
        implements OrderView, OrderDetailsAdapter.OrderAdapterView {

    /**
     * Argument keys, also used by OrderDetailsActivity to read its intent extras.
     */
    public static final String ORDER_STATE = "ORDER_STATE";
    public static final String ORDER_NUM = "ORDER_NUM";
    public static final String ID_TYPE = "TYPE_ID";
    @BindView(R.id.tv_order_details_state)
    TextView tvOrderDetailsState;

    @BindView(R.id.tv_order_details_code)
    TextView tvOrderDetailsCode;
    @BindView(R.id.tv_order_details_time)
    TextView tvOrderDetailsTime;
    @BindView(R.id.tv_order_details_username)
    TextView tvOrderDetailsUsername;
    @BindView(R.id.rv_order_details)
    RecyclerView rvOrderDetails;
    @BindView(R.id.tv_order_details_freight)
    TextView tvOrderDetailsFreight;
    @BindView(R.id.tv_order_details_discounts)
    TextView tvOrderDetailsDiscounts;
    @BindView(R.id.tv_order_details_order_price)
    TextView tvOrderDetailsOrderPrice;
    @BindView(R.id.tv_order_details_payment_type)
    TextView tvOrderDetailsPaymentType;
    @BindView(R.id.tv_order_details_payment)
    TextView tvOrderDetailsPayment;

    @BindView(R.id.va_order_details)
    ViewAnimator vaOrderDetails;
    @BindView(R.id.btn_order_management_item_invoice)
    Button btnOrderManagementInvoice;
    @BindView(R.id.iv_order_details_photo)
    ImageView iv_order_details_photo;

    String orderNum = "";
    String idType = "";
    String orderState = "";

    /**
     * First order of the details reply; set in loadDataSuccess and read by every click handler and
     * by refund.
     */
    private OrderListBen orderListBen;

    /**
     * Stores the three values in the fragment arguments so they survive re-creation; onCreate
     * reads them back.
     */
    public static OrderDetailsFragment newInstance(String orderState,String orderNum,String typeId) {
        Bundle args = new Bundle();
        args.putString(ORDER_STATE,orderState);
        args.putString(ORDER_NUM,orderNum);
        args.putString(ID_TYPE,typeId);
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_details_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // The default turns a missing or null state into an empty string, which
            // loadDataSuccess treats as "read the state from the reply"; orderNum and idType have
            // no default and may stay null.
            orderState = getArguments().getString(ORDER_STATE, "");
            orderNum = getArguments().getString(ORDER_NUM);
            idType = getArguments().getString(ID_TYPE);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        getHoldingActivity().setToolbarTitle(R.string.order_details);
        getHoldingActivity().setTitleBack(true);
        // The reply is posted to the main thread, so the RecyclerView setup below is finished
        // before loadDataSuccess sets the adapter.
        mPresenter.getOrderDetails(orderNum,idType);

        rvOrderDetails.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        rvOrderDetails.setNestedScrollingEnabled(false);
        rvOrderDetails.setHasFixedSize(true);
        rvOrderDetails.setFocusable(false);

    }

    @Override
    public OrderManagementPresenter initPresenter() {
        return new OrderManagementPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void requestSucceed(int type, OrderBen bean) {

    }

    @Override
    public void loadDataSuccess(OrderBen bean) {
        // An empty or missing order list leaves the screen unchanged.
        if (bean.getTData() != null && bean.getTData().size() > 0) {
            orderListBen = bean.getTData().get(0);

            rvOrderDetails.setAdapter(
                    new OrderDetailsAdapter(
                            orderListBen.getProductList(), getHoldingActivity(), this));

            tvOrderDetailsCode.setText(getString(R.string.order_management_code) + orderListBen.getOrderNumber());

            // When orderState is "待付款", the invoice button keeps its layout visibility; otherwise
            // it shows only when needInvoice is 1.
            if (!orderState.equals("待付款")){
                btnOrderManagementInvoice.setVisibility(orderListBen.getNeedInvoice() == 1 ? View.VISIBLE : View.GONE);
            }

            // Worked example: products (price 10, number 2, waybill 5) and (price 3, number 1,
            // waybill 0) give orderPrice 20 + 5 + 3 = 28 and freight 5.
            double orderPrice = 0; // 订单金额（含运费）
            double freight = 0; // 运费
            for (OrderListBen.ProductList list : orderListBen.getProductList()) {
                orderPrice += list.getPrice() * list.getNumber() + list.getProductWayBill();
                freight += list.getProductWayBill();
            }

            // The order total is rounded to two places, while the freight below is printed
            // unrounded.
            tvOrderDetailsOrderPrice.setText("¥"+ Utils.round(orderPrice, 2));
            tvOrderDetailsTime.setText(getString(R.string.order_details_time)+orderListBen.getOrderTime().replace("T", " "));
            tvOrderDetailsFreight.setText("¥"+freight);
            tvOrderDetailsDiscounts.setText("¥"+orderListBen.getCondition());
            tvOrderDetailsPaymentType.setText(getString(R.string.order_details_alipay)+orderListBen.getPayWay());
            tvOrderDetailsUsername.setText(orderListBen.getNickname());
            // The paid amount is the freight-inclusive total minus the discount; with the
            // example's 28 and a condition of 8, it shows 20.
            tvOrderDetailsPayment.setText("¥"+Utils.round(orderPrice - orderListBen.getCondition(), 2));

            Utils.setCircleImageView(getHoldingActivity(), orderListBen.getHeaderImage(), iv_order_details_photo);

            // With no state from the arguments, the label shows the order-level state. orderState
            // takes the product's state when there is exactly one product and its state is not
            // empty; otherwise it takes the order-level state.
            if (TextUtils.isEmpty(orderState)){
                tvOrderDetailsState.setText(getString(R.string.order_details_state)+orderListBen.getOState());
                if (orderListBen.getProductList().size() == 1
                        && !TextUtils.isEmpty(orderListBen.getProductList().get(0).getOstate())) {
                    orderState = orderListBen.getProductList().get(0).getOstate();
                }else {
                    orderState = orderListBen.getOState();
                }
            }else {
                // The "售后" state is shown with the fuller label "待退款/售后", while orderState itself
                // is not changed.
                if (orderState.equals("售后")){
                    tvOrderDetailsState.setText(getString(R.string.order_details_state)+"待退款/售后");
                }else {
                    tvOrderDetailsState.setText(getString(R.string.order_details_state)+orderState);
                }
            }

            // The action area only becomes visible for "已发货" and "待发货" and is never hidden here,
            // so for other states it keeps its layout visibility. Child 0 is shown for "待发货" and
            // child 1 for any other state.
            if (orderState.equals("已发货") || orderState.equals("待发货")){
                vaOrderDetails.setVisibility(View.VISIBLE);
            }
            vaOrderDetails.setDisplayedChild(orderState.equals("待发货")?0:1);
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }

    @Override
    public void refund(int position) {
        // Opens refund details for the tapped product, passing its PID and Sidd as strings built
        // by concatenation.
        addFragment(OrderRefundDetailsFragment.newInstance(orderListBen,orderListBen.getProductList().get(position).getPID()+"",orderListBen.getProductList().get(position).getSidd()+""));
    }

    @OnClick({R.id.btn_order_management_item_shipments, R.id.btn_order_management_item_invoice, R.id.tv_order_details_username, R.id.btn_order_management_item_check_the_logistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_management_item_shipments:
                addFragment(OrderShipmentsFragment.newInstance(0, null, orderListBen));
                break;
            case R.id.btn_order_management_item_invoice:
                addFragment(OrderInvoiceFragment.newInstance(orderNum));
                break;
            case R.id.tv_order_details_username:
                Intent intent = new Intent(getHoldingActivity(), ServiceActivity.class);
                Bundle bundle = new Bundle();
                // Integer.valueOf throws NumberFormatException if the user id or id type is not
                // numeric text.
                bundle.putInt("TYPE_ID", Integer.valueOf(orderListBen.getUserId()));
                bundle.putInt("TYPE", Integer.valueOf(orderListBen.getIdType()));
                bundle.putString("CHAT_NAME",orderListBen.getNickname());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_order_management_item_check_the_logistics:
                // If the first product's image cannot be read, for example because the product
                // list is empty, the logistics screen opens with an empty image instead.
                try {
                    addFragment(OrderLogisticsFragment
                            .newInstance(orderListBen, orderListBen.getProductList().get(0).getImg()));
                } catch (Exception e) {
                    e.printStackTrace();
                    addFragment(OrderLogisticsFragment.newInstance(orderListBen, ""));
                }
                break;

        }
    }

}
