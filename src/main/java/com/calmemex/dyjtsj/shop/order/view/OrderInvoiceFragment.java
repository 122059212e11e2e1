/*
 * Shows the invoice details of one order. newInstance puts the order number in the arguments,
 * onCreate reads it back, and initView asks the presenter for the invoice. A loading dialog covers
 * the request through showProgress and dismissProgress. loadDataSuccess fills the views from the
 * first row of the reply and switches the labels between a personal and a company invoice. Errors
 * and messages are ignored.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;
import com.calmemex.dyjtsj.shop.order.ben.OrderListBen;
import com.calmemex.dyjtsj.shop.order.presenter.OrderManagementPresenter;
import com.calmemex.dyjtsj.widget.LoadingCustom;

//发票信息
public class OrderInvoiceFragment extends BaseFragment<OrderView, OrderManagementPresenter> implements OrderView {
    private static final String ORDER_NUMBER = "ORDER_NUMBER";
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_unit)
    TextView tvInvoiceUnit;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_invoice_address_title)
    TextView tvInvoiceAddressTitle;
    @BindView(R.id.tv_invoice_address)
    TextView tvInvoiceAddress;
    @BindView(R.id.tv_invoice_address_title_1)
    TextView tvInvoiceAddressTitle1;
    @BindView(R.id.tv_invoice_address_1)
    TextView tvInvoiceAddress1;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.ll_invoice_address_2)
    LinearLayout llInvoiceAddress2;
    @BindView(R.id.tv_invoice_address_2)
    TextView tvInvoiceAddress2;

    /**
     * Null if the fragment was created without arguments; it is passed unchanged to the presenter.
     */
    private String orderNumber;

    public static OrderInvoiceFragment newInstance(String orderNumber) {
        Bundle args = new Bundle();
        args.putString(ORDER_NUMBER, orderNumber);
        OrderInvoiceFragment fragment = new OrderInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            //获取到订单号
            orderNumber = getArguments().getString(ORDER_NUMBER);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_invoice_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setToolbarTitle("发票信息");

        // Sends the order number that onCreate read from the arguments.
        mPresenter.getOrderInvoice(orderNumber);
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
    public void showMessage(String message) {

    }

    @Override
    public void requestSucceed(int requestCode, OrderBen data) {

    }

    @Override
    public void loadDataSuccess(OrderBen data) {
        // Only the first row is used. A null or empty list leaves the views as inflated.
        if (data.getTData() != null && data.getTData().size() > 0) {
            OrderListBen listBen = data.getTData().get(0);
            tvInvoiceType.setText(listBen.getInvoiceType());
            tvInvoiceUnit.setText(listBen.getInvoiceAre());
            // The amount is shown with a yuan sign prefix, e.g. 25.5 becomes ¥25.5.
            tvInvoiceMoney.setText("¥" + listBen.getInvoiceMoney());
            tvInvoiceContent.setText(listBen.getInvoiceContent());
            // A payer of "个人" counts as personal. In that case the two title and field pairs show
            // email and phone; otherwise they show company name and taxpayer number.
            boolean isPersonal = listBen.getInvoiceAre().equals("个人");
            // The extra email row appears only for an electronic invoice to a non-personal payer.
            // For example, type 电子发票 with a company payer shows it, while the same type for 个人
            // hides it, since a personal payer's email already fills the first field.
            llInvoiceAddress2.setVisibility(listBen.getInvoiceType().equals("电子发票") && !isPersonal ? View.VISIBLE : View.GONE);
            tvInvoiceAddressTitle.setText(isPersonal ? "收票人邮箱:" : "单位名称:");
            tvInvoiceAddressTitle1.setText(isPersonal ? "收票人手机号码:" : "纳税人识别号:");
            tvInvoiceAddress.setText(isPersonal ? listBen.getEmail() : listBen.getCompanyName());
            tvInvoiceAddress1.setText(isPersonal ? listBen.getPhone() : listBen.getTaxPayer());
            tvInvoiceAddress2.setText(listBen.getEmail());
        }
    }

    @Override
    public void loadDataError(Throwable error) {

    }

}
