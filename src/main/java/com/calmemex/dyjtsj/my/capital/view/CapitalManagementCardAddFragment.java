/*
 * Screen for adding a bank card, with inputs for the card number, card type, holder name, ID type,
 * ID number, bank-reserved phone and verification code. It sets the toolbar title and back arrow
 * and builds a CapitalPresenter. Four clickable views go to one handler that switches on the view
 * id.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.presenter.CapitalPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

/**
 * 资产-银行卡管理-新增银行卡
 */
public class CapitalManagementCardAddFragment extends BaseFragment<CapitalView, CapitalPresenter> implements CapitalView {

    @BindView(R.id.et_card_add_code)//本人储蓄卡号
            EditText etCardAddCode;
    @BindView(R.id.tv_card_add_type)
    TextView tvCardAddType;
    @BindView(R.id.et_card_add_name)//姓名
            EditText etCardAddName;
    @BindView(R.id.tv_card_add_id)//证件类型
            TextView tvCardAddId;
    @BindView(R.id.et_card_add_id_code)//证件号
            EditText etCardAddIdCode;
    @BindView(R.id.et_card_add_phone)//银行预留手机号
            EditText etCardAddPhone;
    @BindView(R.id.et_card_add_auth_code)//验证码
            EditText etCardAddAuthCode;
    /**
     * Bound both as a field and as one of the click sources handled in onViewClicked.
     */
    @BindView(R.id.btn_card_add_get_auth_code)
    Button btnCardAddGetAuthCode;

    /**
     * Takes no parameters and attaches an empty argument Bundle.
     */
    public static CapitalManagementCardAddFragment newInstance() {
        Bundle args = new Bundle();
        CapitalManagementCardAddFragment fragment = new CapitalManagementCardAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        getHoldingActivity().setToolbarTitle(R.string.capital_management_card_add);
        getHoldingActivity().setTitleBack(true);
    }

    /**
     * Uses the same presenter and view contract as the asset screen, so loadDataSuccess here
     * receives a CapitalBen.
     */
    @Override
    public CapitalPresenter initPresenter() {
        return new CapitalPresenter(getHoldingActivity());
    }

    /**
     * Covers the get-code button, the card-type and ID-type text views, and
     * btn_authentication_complete, which has no field of its own.
     */
    @OnClick({R.id.btn_card_add_get_auth_code, R.id.tv_card_add_type, R.id.tv_card_add_id, R.id.btn_authentication_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_card_add_get_auth_code:

                break;
            case R.id.tv_card_add_type:
                break;
            case R.id.tv_card_add_id:

                break;
            case R.id.btn_authentication_complete:

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Every id bound in this class must exist in this layout, or binding fails when the view
        // is created.
        return R.layout.capital_management_card_add_fragment;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataSuccess(CapitalBen ben) {

    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void showMessage(String msg) {

    }
}
