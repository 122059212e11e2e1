/*
 * Shows one after-sale request on a shop order (full refund, partial refund, exchange or resend)
 * and lets the merchant act on it. newInstance packs the order bean, pid and sidd into the
 * arguments, onCreate unpacks them, and initView sets up a three-column image grid and asks the
 * presenter for the refund info. requestSucceed handles two results: status 0 fills the views from
 * the first refund record and picks buttons from the request category and the state of the last
 * log entry; status 1 means a merchant action went through, so it reloads and sends the matching
 * notification. applicationType is the state shared between the button clicks and that success
 * callback.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;
import com.calmemex.dyjtsj.shop.order.ben.OrderListBen;
import com.calmemex.dyjtsj.shop.order.presenter.OrderManagementPresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.SocketEventBeans;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款详情
 */
public class OrderRefundDetailsFragment extends BaseFragment<OrderView, OrderManagementPresenter> implements OrderView {

    /**
     * Argument keys for pid and sidd; newInstance writes them and onCreate reads them back with
     * the same constants.
     */
    private static final String ORDER_PID = "ORDER_PID";
    private static final String ORDER_SIDD = "ORDER_SIDD";
    /**
     * Order entry taken from the arguments. It supplies the order number, idType and userId for
     * every presenter call and event below, and initView uses it without a null check, so the
     * fragment has to be built through newInstance.
     */
    private OrderListBen ben;

    @BindView(R.id.tv_commodity_state)
    TextView tvCommodityState;//订单状态
    @BindView(R.id.ll_order_refund_money)
    LinearLayout llOrderRefundMonty;//退款金额布局，此布局是否显示
    @BindView(R.id.tv_order_refund_money)
    TextView tvOrderRefundMoney;//退款金额
    @BindView(R.id.ll_order_refund_title1)
    LinearLayout llOrderRefundTitle1;//换货商品布局，此布局是否显示
    @BindView(R.id.tv_order_refund_title1)
    TextView tvOrderRefundTitle1;//退款金额或换货商品标题
    @BindView(R.id.tv_order_refund_title_content1)
    TextView tvOrderRefundTitleContent1;//退款金额或换货内容
    @BindView(R.id.tv_order_refund_title2)
    TextView tvOrderRefundTitle2;//退款原因
    @BindView(R.id.tv_order_refund_title_content2)
    TextView tvOrderRefundTitleContent2;//说明
    @BindView(R.id.tv_order_refund_content)
    TextView tvOrderRefundContent;//理由
    @BindView(R.id.rv_order_refund_details)
    RecyclerView rvOrderRefundDetails;//图片
    @BindView(R.id.iv_order_management_item)
    ImageView ivOrderManagementItem;//商品图片
    @BindView(R.id.tv_order_management_item_title)
    TextView tvOrderManagementItemTitle;//商品名称
    @BindView(R.id.tv_order_management_item_specification)
    TextView tvOrderManagementItemSpecification;//商品规格
    @BindView(R.id.tv_order_management_item_money)
    TextView tvOrderManagementItemMoney;//商品价格
    @BindView(R.id.tv_order_management_item_count)
    TextView tvOrderManagementItemCount;//商品数量
    @BindView(R.id.ll_order_refund_button)
    LinearLayout llOrderRefundButton;
    @BindView(R.id.btn_order_refund_details_1)
    Button btnOrderRefundDetails1;
    @BindView(R.id.btn_order_refund_details_2)
    Button btnOrderRefundDetails2;

    /**
     * Both default to empty strings, but onCreate overwrites them with Bundle.getString, which
     * yields null when a key is absent.
     */
    String pid = "";
    String sidd = "";

    /**
     * The bean is stored under the literal "ORDER_LIST_BEN" rather than a constant, so onCreate
     * must read exactly the same literal or ben stays null.
     */
    public static OrderRefundDetailsFragment newInstance(OrderListBen ben, String pid, String sidd) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ORDER_LIST_BEN", ben);
        bundle.putString(ORDER_PID, pid);
        bundle.putString(ORDER_SIDD, sidd);
        OrderRefundDetailsFragment fragment = new OrderRefundDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields keep their defaults, and ben stays null.
        if (getArguments() != null) {
            pid = getArguments().getString(ORDER_PID);
            sidd = getArguments().getString(ORDER_SIDD);
            ben = getArguments().getParcelable("ORDER_LIST_BEN");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_refund_details_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setTitleBack(true);
        // Voucher images are laid out three per row; nested scrolling is disabled so the grid does
        // not handle nested scroll events itself, and it is kept from taking focus.
        rvOrderRefundDetails.setLayoutManager(new GridLayoutManager(getHoldingActivity(), 3));
        rvOrderRefundDetails.setNestedScrollingEnabled(false);
        rvOrderRefundDetails.setHasFixedSize(true);
        rvOrderRefundDetails.setFocusable(false);
        // Requests the refund info for this order, pid and sidd; the details are drawn once
        // requestSucceed receives status 0.
        mPresenter.getUserOrEngRefundInfo(ben.getOrderNumber(), pid, sidd, ben.getIdType());
    }

    /**
     * The presenter is built on the holding activity; initView and the click listeners call it
     * through mPresenter.
     */
    @Override
    public OrderManagementPresenter initPresenter() {
        return new OrderManagementPresenter(getHoldingActivity());
    }

    /**
     * Left empty on purpose for this screen: all rendering is driven by requestSucceed.
     */
    @Override
    public void loadDataSuccess(OrderBen orderBen) {

    }

    /**
     * Records which merchant action is waiting for a result: -1 none, 0 agree, 1 reject, 2 confirm
     * receipt. A click listener sets it before calling the presenter, and the status 1 branch of
     * requestSucceed reads it and resets it to -1.
     */
    private int applicationType = -1;

    /**
     * Status 0 renders the request and chooses the buttons; status 1 reloads and notifies. Any
     * other status only hides the button bar.
     */
    @Override
    public void requestSucceed(int status, OrderBen orderBen) {
        // Hides the button bar first, so states that offer no action show no buttons; only the
        // branches that need buttons show it again.
        llOrderRefundButton.setVisibility(View.GONE);
        switch (status) {
            case 0:
                // With a null or empty refund list it returns early, leaving the views as they
                // were apart from the hidden button bar.
                if (orderBen.getRefundInfo() == null || orderBen.getRefundInfo().size() <= 0)
                    return;
                // Only the first refund record is shown, even when the list holds more than one.
                OrderBen.RefundInfoBean refundInfoBean = orderBen.getRefundInfo().get(0);
                // Sets the toolbar title and the labels for the request category; a category
                // outside 0 to 3 changes none of them.
                switch (refundInfoBean.getRefundCategory()) {
                    case 0://全部退款
                        getHoldingActivity().setToolbarTitle("退款详情");
                        llOrderRefundMonty.setVisibility(View.VISIBLE);
                        tvOrderRefundMoney.setText("¥" + refundInfoBean.getPayMoney());
                        tvOrderRefundTitle1.setText("退款金额");
                        tvOrderRefundTitleContent1.setText("¥" + refundInfoBean.getPayMoney());
                        tvOrderRefundTitle2.setText("退款原因");
                        break;
                    case 1://部分退款
                        getHoldingActivity().setToolbarTitle("退款详情");
                        llOrderRefundMonty.setVisibility(View.VISIBLE);
                        tvOrderRefundMoney.setText("¥" + refundInfoBean.getPayMoney());
                        tvOrderRefundTitle1.setText("退款金额");
                        // The content line shows the pay amount minus the product waybill, while
                        // the top amount shows the full pay amount. For example, payMoney 100 and
                        // productWayBill 10 give 100 at the top and 90 on the content line.
                        tvOrderRefundTitleContent1.setText("¥" + (refundInfoBean.getPayMoney() - refundInfoBean.getProductWayBill()));
                        tvOrderRefundTitle2.setText("退款原因");
                        break;
                    case 2://换货
                        getHoldingActivity().setToolbarTitle("换货详情");
                        llOrderRefundTitle1.setVisibility(View.VISIBLE);
                        tvOrderRefundTitle1.setText("换货商品");
                        tvOrderRefundTitleContent1.setText(refundInfoBean.getExchangeSpficas());
                        tvOrderRefundTitle2.setText("换货原因");
                        break;
                    case 3://补寄
                        getHoldingActivity().setToolbarTitle("补寄详情");
                        tvOrderRefundTitle2.setText("补寄原因");
                        break;
                }
                // Agree button. Each listener captures this refundInfoBean, so it acts on the
                // record drawn on screen. A full refund goes through refundRequest with the order
                // number, amount string and a last argument of "1" when idType is "0" or "3"
                // otherwise; every other category goes through refund with action "1".
                View.OnClickListener agreeRefundListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applicationType = 0;
                        //refundCategory  退款类型(0 全额退货,1 部分退款,2 换货,3 补寄)
                        if (refundInfoBean.getRefundCategory() == 0) {
                            // The same call is sent in both branches; only the last argument
                            // differs by idType.
                            if (ben.getIdType().equals("0")) {
                                //商家同意退款
                                mPresenter.refundRequest(ben.getOrderNumber(), pid, "1",
                                        ben.getIdType(), refundInfoBean.getRefundCategory() + "", refundInfoBean.getSidd() + "", refundInfoBean.getOrderNum(), "0.01", "1");
                            } else {
                                //商家同意退款
                                mPresenter.refundRequest(ben.getOrderNumber(), pid, "1",
                                        ben.getIdType(), refundInfoBean.getRefundCategory() + "", refundInfoBean.getSidd() + "", refundInfoBean.getOrderNum(), "0.01", "3");
                            }

                        } else {
                            // Partial refund, exchange and resend use the shorter refund call with
                            // action "1".
                            mPresenter.refund(ben.getOrderNumber(), pid, "1",
                                    ben.getIdType(), refundInfoBean.getRefundCategory() + "", refundInfoBean.getSidd() + "");

                        }

                    }
                };
                // Reject button. It sends action "4" through refund for every category.
                View.OnClickListener rejectRefundListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //拒绝售后申请
                        applicationType = 1;
                        mPresenter.refund(ben.getOrderNumber(), pid, "4", ben.getIdType(),
                                refundInfoBean.getRefundCategory() + "", refundInfoBean.getSidd() + "");
                    }
                };
                // Confirm receipt button. It sends action "6": a partial refund uses
                // refundRequest, with the last argument chosen by idType as in the agree path, and
                // the other categories use refund.
                View.OnClickListener confirmReceiptListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applicationType = 2;
                        //refundCategory  退款类型(0 全额退货,1 部分退款,2 换货,3 补寄)
                        if (refundInfoBean.getRefundCategory() == 1) {
                            if (ben.getIdType().equals("0")) {
                                //商家确认收货并退款
                                mPresenter.refundRequest(ben.getOrderNumber(), pid, "6",
                                        ben.getIdType(), refundInfoBean.getRefundCategory() + "", refundInfoBean.getSidd() + "", refundInfoBean.getOrderNum(), "0.01", "1");
                            } else {
                                //商家确认收货并退款
                                mPresenter.refundRequest(ben.getOrderNumber(), pid, "6",
                                        ben.getIdType(), refundInfoBean.getRefundCategory() + "", refundInfoBean.getSidd() + "", refundInfoBean.getOrderNum(), "0.01", "3");
                            }

                        } else {
                            //商家确认收货
                            mPresenter.refund(ben.getOrderNumber(), pid, "6", ben.getIdType(),
                                    refundInfoBean.getRefundCategory() + "", refundInfoBean.getSidd() + "");
                        }
                    }
                };
                // Opens the logistics page with the express name, tracking number and image of
                // this refund record.
                View.OnClickListener logisticsListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addFragment(OrderLogisticsFragment.newInstance(refundInfoBean.getExpressName(), refundInfoBean.getExNum(), refundInfoBean.getImg()));
                    }
                };
                // Opens the shipment page for this record and order, passing 1 as its first
                // argument.
                View.OnClickListener shipListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //发货
                        addFragment(OrderShipmentsFragment.newInstance(1, refundInfoBean, ben));
                    }
                };
                // The latest log entry decides the status text and the buttons. With no log at
                // all, the else branch offers reject and agree.
                if (orderBen.getLogInfo() != null && orderBen.getLogInfo().size() > 0) {
                    //按最后一条日志的状态判断
                    OrderBen.LogInfoBean refundLogBean = orderBen.getLogInfo().get(orderBen.getLogInfo().size() - 1);
                    switch (refundInfoBean.getRefundCategory()) {
                        case 0: {

                            // Full refund: only pending (0) and returning (9) show buttons. A
                            // state not listed leaves the status text unchanged and the bar
                            // hidden.
                            switch (refundLogBean.getRefundState()) {
                                case 0://0 待处理
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setText("拒绝退款");
                                    btnOrderRefundDetails2.setText("同意退款");
                                    btnOrderRefundDetails1.setOnClickListener(rejectRefundListener);
                                    btnOrderRefundDetails2.setOnClickListener(agreeRefundListener);
                                    break;
                                case 1://1 已同意
                                    tvCommodityState.setText("已同意");
                                    break;
                                case 2://2 退款中
                                    tvCommodityState.setText("退款中");
                                    break;
                                case 3://3 退款成功
                                    tvCommodityState.setText("退款成功");
                                    break;
                                case 4://4 已拒绝
                                    tvCommodityState.setText("已拒绝");
                                    break;
                                case 5://5 已撤销
                                    tvCommodityState.setText("已撤销");
                                    break;
                                case 9://回寄中
                                    tvCommodityState.setText("回寄中");
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    // INVISIBLE, unlike GONE, keeps the first button's space, so
                                    // the logistics button stays in the second slot.
                                    btnOrderRefundDetails1.setVisibility(View.INVISIBLE);
                                    btnOrderRefundDetails2.setText("查看物流");
                                    btnOrderRefundDetails2.setOnClickListener(logisticsListener);
                                    break;
                            }
                            break;
                        }
                        case 1: {

                            // Partial refund: pending and state 7 offer reject and agree, and
                            // state 8 offers logistics and confirm receipt.
                            switch (refundLogBean.getRefundState()) {
                                // State 7 has no statements of its own and falls through into the
                                // pending case.
                                case 7:
                                case 0://0 待处理
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setText("拒绝退款");
                                    btnOrderRefundDetails2.setText("同意退款");
                                    btnOrderRefundDetails1.setOnClickListener(rejectRefundListener);
                                    btnOrderRefundDetails2.setOnClickListener(agreeRefundListener);
                                    break;
                                case 1://1 已同意
                                    tvCommodityState.setText("已同意");
                                    break;
                                case 2://2 退款中
                                    tvCommodityState.setText("退款中");
                                    break;
                                case 8://商家待确认收货
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setText("查看物流");
                                    btnOrderRefundDetails2.setText("确认收货");
                                    btnOrderRefundDetails1.setOnClickListener(logisticsListener);
                                    btnOrderRefundDetails2.setOnClickListener(confirmReceiptListener);
                                    break;
                                case 3://3 退款成功
                                    tvCommodityState.setText("退款成功");
                                    break;
                                case 4://4 已拒绝
                                    tvCommodityState.setText("已拒绝");
                                    break;
                                case 5://5 已撤销
                                    tvCommodityState.setText("已撤销");
                                    break;
                                case 6://退款中
                                    tvCommodityState.setText("退款中");
                                    break;
                            }
                            break;
                        }
                        case 2: {

                            // Exchange: pending offers reject and agree, 8 offers logistics and
                            // confirm receipt, 6 offers ship, and 9 offers logistics.
                            switch (refundLogBean.getRefundState()) {
                                case 0://0 待处理
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setText("拒绝换货");
                                    btnOrderRefundDetails2.setText("同意换货");
                                    btnOrderRefundDetails1.setOnClickListener(rejectRefundListener);
                                    btnOrderRefundDetails2.setOnClickListener(agreeRefundListener);
                                    break;
                                case 1://1 已同意
                                    tvCommodityState.setText("已同意");
                                    break;
                                case 2://2 换货中
                                    tvCommodityState.setText("换货中");
                                    break;
                                // After the merchant has received the returned item, the only
                                // action left is shipping the replacement.
                                case 6://已确认收货
                                    tvCommodityState.setText("已确认收货");
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setVisibility(View.INVISIBLE);
                                    btnOrderRefundDetails2.setText("发货");
                                    btnOrderRefundDetails2.setOnClickListener(shipListener);
                                    break;
                                case 7://换货完成
                                    tvCommodityState.setText("已完成");
                                    break;
                                case 8://商家待确认收货
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setText("查看物流");
                                    btnOrderRefundDetails2.setText("确认收货");
                                    btnOrderRefundDetails1.setOnClickListener(logisticsListener);
                                    btnOrderRefundDetails2.setOnClickListener(confirmReceiptListener);
                                    break;
                                // Replacement shipped: only the logistics button is shown, in the
                                // second slot.
                                case 9:
                                    tvCommodityState.setText("已发货");
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setVisibility(View.INVISIBLE);
                                    btnOrderRefundDetails2.setText("查看物流");
                                    btnOrderRefundDetails2.setOnClickListener(logisticsListener);
                                    break;
                                case 4://4 已拒绝
                                    tvCommodityState.setText("已拒绝");
                                    break;
                                case 5://5 已撤销
                                    tvCommodityState.setText("已撤销");
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            // Resend: there is no return leg, so once the request is agreed (1)
                            // the merchant can ship straight away.
                            switch (refundLogBean.getRefundState()) {
                                case 0://0 待处理
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setText("拒绝补寄");
                                    btnOrderRefundDetails2.setText("同意补寄");
                                    btnOrderRefundDetails1.setOnClickListener(rejectRefundListener);
                                    btnOrderRefundDetails2.setOnClickListener(agreeRefundListener);
                                    break;
                                case 1://1 已同意
                                    tvCommodityState.setText("已同意");
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setVisibility(View.INVISIBLE);
                                    btnOrderRefundDetails2.setText("发货");
                                    btnOrderRefundDetails2.setOnClickListener(shipListener);
                                    break;
                                case 2://2 补寄中
                                    tvCommodityState.setText("补寄中");
                                    break;
                                case 4://4 已拒绝
                                    tvCommodityState.setText("已拒绝");
                                    break;
                                case 5://5 已撤销
                                    tvCommodityState.setText("已撤销");
                                    break;
                                case 7://已完成
                                    tvCommodityState.setText("已完成");
                                    break;
                                case 9:
                                    tvCommodityState.setText("已发货");
                                    llOrderRefundButton.setVisibility(View.VISIBLE);
                                    btnOrderRefundDetails1.setVisibility(View.INVISIBLE);
                                    btnOrderRefundDetails2.setText("查看物流");
                                    btnOrderRefundDetails2.setOnClickListener(logisticsListener);
                                    break;
                            }
                            break;
                        }
                    }
                } else {
                    // With no log entries the request is treated as pending and always gets refund
                    // wording, whatever its category.
                    llOrderRefundButton.setVisibility(View.VISIBLE);
                    btnOrderRefundDetails1.setText("拒绝退款");
                    btnOrderRefundDetails2.setText("同意退款");
                    btnOrderRefundDetails1.setOnClickListener(rejectRefundListener);
                    btnOrderRefundDetails2.setOnClickListener(agreeRefundListener);
                }
                //desn	说明
                //reason   理由
                tvOrderRefundTitleContent2.setText(refundInfoBean.getDesn());
                // Reason text and product details come from the same first refund record.
                tvOrderRefundContent.setText(refundInfoBean.getReason());
                Utils.setImageView(getHoldingActivity(), refundInfoBean.getImg(), ivOrderManagementItem);
                tvOrderManagementItemTitle.setText(refundInfoBean.getTitle());
                tvOrderManagementItemMoney.setText("¥" + refundInfoBean.getPrice());
                // The quantity is prefixed with X, so a number of 2 shows as X2.
                tvOrderManagementItemCount.setText("X" + refundInfoBean.getNumber());
                tvOrderManagementItemSpecification.setText(refundInfoBean.getSpficas());
                // Voucher images arrive as one comma-separated string. When it is null or empty no
                // adapter is set; "a,b" becomes two cells in the first row of the three-column
                // grid. Trailing empty pieces are dropped by split, but an empty middle piece
                // becomes a cell with an empty path.
                if (!TextUtils.isEmpty(refundInfoBean.getVoucherimg())) {
                    rvOrderRefundDetails.setAdapter(new CommonAdapter<String>(getHoldingActivity(), R.layout.order_refund_details_item,
                            Arrays.asList(refundInfoBean.getVoucherimg().split(","))) {
                        @Override
                        protected void convert(ViewHolder vh, String s, int i) {
                            // Each cell loads its own image path into the item's image view.
                            Utils.setImageView(getHoldingActivity(), s, (ImageView) vh.getView(R.id.iv_order_refund));
                        }
                    });
                }
                break;
            case 1://售后操作成功
                // Reloads the refund info so the screen moves to the new state; that reply comes
                // back through the status 0 branch.
                mPresenter.getUserOrEngRefundInfo(ben.getOrderNumber(), pid, sidd, ben.getIdType());
                // Sends notifications only when a button click is pending. Resetting to -1
                // afterwards means a later status 1 with no new click posts nothing again.
                if (applicationType != -1) {
                    switch (applicationType) {
                        // Agree: posts a socket event through EventBus addressed to idType
                        // followed by userId (for example "0" and "123" give "0123"), then asks
                        // the presenter for an order message push to the user.
                        case 0:
                            //0x220003	同意申请（商家同意）
                            EventBus.getDefault().post(new SocketEventBeans(Utils.getJsonObject("0x220003", ben.getOrderNumber(), SharedPreferencesUtils.getShopkeeperId()), ben.getIdType() + ben.getUserId(), ben.getIdType(), false));
                            //同意申请消息盒子推送
                            mPresenter.reminderShipment(ben.getIdType(), null, "同意申请", "商家同意申请", null, "订单消息", ben.getUserId(), null, null, ben.getOrderNumber(), "2", null, null);
                            break;
                        // Reject: same pair of steps as agree, with the reject event code and
                        // reject message texts.
                        case 1:
                            //0x220004	 拒绝售后申请（商家拒绝）
                            EventBus.getDefault().post(new SocketEventBeans(Utils.getJsonObject("0x220004", ben.getOrderNumber(), SharedPreferencesUtils.getShopkeeperId()), ben.getIdType() + ben.getUserId(), ben.getIdType(), false));
                            //拒绝申请消息盒子推送
                            mPresenter.reminderShipment(ben.getIdType(), null, "拒绝申请", "商家拒绝申请", null, "订单消息", ben.getUserId(), null, null, ben.getOrderNumber(), "2", null, null);
                            break;
                        // Confirm receipt: the event code depends on whether idType is "0", an
                        // empty string takes the place of the order number, and no message push is
                        // sent.
                        case 2:
                            //商家确认收货推送，按用户类型选择指令
                            EventBus.getDefault().post(new SocketEventBeans(Utils.getJsonObject(ben.getIdType().equals("0") ? "0x220011" : "0x221111", "", SharedPreferencesUtils.getShopkeeperId()), ben.getIdType() + ben.getUserId(), ben.getIdType(), false));
                            break;
                    }
                    // Cleared after any handled action, so the next click starts from no pending
                    // action.
                    applicationType = -1;
                }
                break;
        }

    }

    /**
     * Shows the shared loading dialog on the holding activity.
     */
    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    /**
     * Shows a generic error toast; the throwable itself is neither shown nor logged here.
     */
    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String s) {
        Utils.showToast(getHoldingActivity(), s);
    }
}
