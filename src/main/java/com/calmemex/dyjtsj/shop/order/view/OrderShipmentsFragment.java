/*
 * Records that a shop has shipped an order, either as an ordinary delivery or as the shipment step
 * of a refund. newInstance packs the type, refund info and order into arguments, and onCreate
 * reads them back. initView fills in the recipient details, picks the ViewAnimator page by whether
 * the order is city delivery, and installs a toolbar confirm action that validates the input and
 * calls the presenter. The chosen express company is read from the preference key
 * EXPRESS_COMPANY_NAME. That key is emptied after a successful shipment and whenever the view is
 * destroyed.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;
import com.calmemex.dyjtsj.shop.order.ben.OrderListBen;
import com.calmemex.dyjtsj.shop.order.presenter.OrderManagementPresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.SocketEventBeans;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.Validator;
import com.calmemex.dyjtsj.widget.LoadingCustom;

import org.greenrobot.eventbus.EventBus;

public class OrderShipmentsFragment extends BaseFragment<OrderView, OrderManagementPresenter> implements OrderView {
    private static final String SHIPMENTS_TYPE = "SHIPMENTS_TYPE";
    public static final String ORDER_LIST_BEN = "ORDER_LIST_BEN";
    private static final String REFUND_INFO_BEAN = "REFUND_INFO_BEAN";
    @BindView(R.id.tv_order_shipments_company)
    TextView tvOrderShipmentsCompany;
    @BindView(R.id.et_order_shipments)
    EditText etOrderShipments;
    @BindView(R.id.ll_order_shipments)
    LinearLayout llOrderShipments;
    @BindView(R.id.tv_shipments_site)
    TextView tvShipmentsSite;
    @BindView(R.id.tv_shipments_name)
    TextView tvShipmentsName;
    @BindView(R.id.va_order_shipments)
    ViewAnimator vaOrderShipments;
    @BindView(R.id.et_shipments_name)
    EditText etShipmentsName;
    @BindView(R.id.tv_shipments_phone)
    TextView tvShipmentsPhone;
    @BindView(R.id.et_shipments_phone)
    EditText etShipmentsPhone;
    /**
     * 0 means an ordinary order shipment, and any other value takes the refund path. The value
     * also chooses the event code posted on success.
     */
    private int shipmentsType = 0;
    /**
     * Dereferenced with no null check in initView and in both handlers, so it must be supplied
     * through newInstance.
     */
    private OrderListBen ben;
    /**
     * Read only when shipmentsType is not 0, so for ordinary shipments it may be null.
     */
    private OrderBen.RefundInfoBean refundInfoBean;

    public static OrderShipmentsFragment newInstance(int type, OrderBen.RefundInfoBean refundInfoBean, OrderListBen ben) {
        Bundle bundle = new Bundle();
        bundle.putInt(SHIPMENTS_TYPE, type);
        bundle.putParcelable(REFUND_INFO_BEAN, refundInfoBean);
        bundle.putParcelable(ORDER_LIST_BEN, ben);
        OrderShipmentsFragment fragment = new OrderShipmentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_shipments_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, type 0 and a null ben, which initView
        // then dereferences. Callers are expected to build the fragment with newInstance.
        if (getArguments() != null) {
            shipmentsType = getArguments().getInt(SHIPMENTS_TYPE);
            refundInfoBean = getArguments().getParcelable(REFUND_INFO_BEAN);
            ben = getArguments().getParcelable(ORDER_LIST_BEN);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.order_management_shipments);
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle(R.string.text_affirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name;
                String phone;
                String number = etOrderShipments.getText().toString().trim();

                name = etShipmentsName.getText().toString().trim();
                phone = etShipmentsPhone.getText().toString().trim();
                // City-delivery orders ("1") need a courier name and a mobile number that passes
                // Validator.isMobile. All other orders need a tracking number and a saved express
                // company.
                if (ben.getIsCityDis().equals("1")) {
                    if (TextUtils.isEmpty(name)) {
                        Utils.showToast(getHoldingActivity(), "配送人名称不能为空！");
                        return;
                    }
                    if (!Validator.isMobile(phone) || TextUtils.isEmpty(phone)) {
                        Utils.showToast(getHoldingActivity(), "联系电话格式不正确！");
                        return;
                    }
                } else if (TextUtils.isEmpty(number) || TextUtils.isEmpty(getExpress())) {
                    Utils.showToast(getHoldingActivity(), "请填写完整信息");
                    return;
                }
                // For city delivery, the tracking number and company are sent as entered, possibly
                // empty, together with the courier name and phone.
                if (shipmentsType == 0) {
                    mPresenter.shipments(number, getExpress(), ben.getOrderNumber(), ben.getIdType(), ben.getUserId(), ben.getIsCityDis(), phone, name);
                } else {
                    // Refund category 2 maps to "3" and category 3 maps to "1". Any other category
                    // leaves refundType null, and refundType + "" then sends the text "null".
                    String refundType = null;
                    switch (refundInfoBean.getRefundCategory()) {
                        case 2:
                            refundType = "3";
                            break;
                        case 3:
                            refundType = "1";
                            break;
                    }
                    // An id type other than "0" identifies the refund by its order number. Id type
                    // "0" identifies it by its refund id (getRid).
                    if (!ben.getIdType().equals("0")) {
                        mPresenter.refundShipments(refundInfoBean.getOrderNum(), refundInfoBean.getPID() + "",
                                refundType + "", number, getExpress(), "商家发货",
                                ben.getUserId(), ben.getIdType(), SharedPreferencesUtils.getShopkeeperId(), ben.getIdType()
                                , ben.getAddressee(), ben.getPhone(), ben.getAddressContent(), refundInfoBean.getSidd() + "");
                    } else {
                        mPresenter.refundShipments(refundInfoBean.getRid() + "",
                                refundInfoBean.getPID() + "", refundType + "", number, getExpress(), "商家发货",
                                ben.getUserId(), ben.getIdType(), SharedPreferencesUtils.getShopkeeperId(), ben.getIdType()
                                , ben.getAddressee(), ben.getPhone(), ben.getAddressContent(), refundInfoBean.getSidd() + "");
                    }
                }
            }
        });
        // Shows whatever company is currently saved, so the label is blank unless a value was
        // stored before this view was built.
        tvOrderShipmentsCompany.setText(getExpress());
        // Child 1 is the city-delivery page and child 0 is the express page. This choice must stay
        // in step with the validation branch in the confirm handler.
        vaOrderShipments.setDisplayedChild(ben.getIsCityDis().equals("1") ? 1 : 0);
        tvShipmentsName.setText(ben.getAddressee());
        tvShipmentsPhone.setText(ben.getPhone());
        tvShipmentsSite.setText(ben.getAddressContent());
    }

    /**
     * The preference is read on every call, so a company saved while the chooser was open is
     * picked up when the user confirms.
     */
    private String getExpress() {
        return SharedPreferencesUtils.get("EXPRESS_COMPANY_NAME");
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
    public void loadDataSuccess(OrderBen orderBen) {
        // The reminder's own reply arrives here too; the shipment was handled once the screen closes.
        if (getHoldingActivity().isFinishing()) {
            return;
        }
        // Clearing the saved company first means the next shipment screen starts with a blank
        // company.
        SharedPreferencesUtils.put("EXPRESS_COMPANY_NAME", "");
        // The event key joins id type and user id, so id type "1" with user id "25" becomes "125".
        EventBus.getDefault().post(new SocketEventBeans(Utils.getJsonObject((shipmentsType == 0 ? "0x220002" : "0x220020"), "", SharedPreferencesUtils.getShopkeeperId())
                , ben.getIdType() + ben.getUserId(), ben.getIdType(), false));
        mPresenter.reminderShipment(ben.getIdType(), null, "发货成功", "商家已发货", null, "订单消息", ben.getUserId(), null,
                null, ben.getOrderNumber(), ben.getIdType(), null, null);
        // finish() must come after both notifications. Once it has run, isFinishing() is true for
        // any later callback.
        getHoldingActivity().finish();
    }

    @Override
    public void loadDataError(Throwable error) {
        // The same generic error toast is shown whatever the error is.
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }

    /**
     * Left empty because this screen reacts only through loadDataSuccess.
     */
    @Override
    public void requestSucceed(int requestCode, OrderBen orderBen) {

    }

    /**
     * Tapping the company row opens the express chooser on top of this fragment.
     */
    @OnClick(R.id.ll_order_shipments)
    public void onViewClicked() {
        addFragment(OrderExpressFragment.newInstance());
    }

    /**
     * Clearing the key here also covers leaving without confirming, so a company picked on this
     * screen does not prefill the next one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedPreferencesUtils.put("EXPRESS_COMPANY_NAME", "");
    }
}
