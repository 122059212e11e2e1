/*
 * Form for creating a coupon in one of two modes chosen by a radio group: validity counted in days
 * from claiming, or a fixed time window with start and end dates. The radio listener switches the
 * ViewAnimator page and the explanatory text. The date fields open a picker that rewrites them.
 * The create button validates the active mode's fields before calling CouponPresenter.saveCoupons,
 * whose success callback toasts the server message and removes this fragment.
 */
package com.calmemex.dyjtsj.shop.coupon.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.coupon.ben.CouponBen;
import com.calmemex.dyjtsj.shop.coupon.presenter.CouponPresenter;
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * @Programme_function:添加优惠券
 */
public class CouponAddFragment extends BaseFragment<CouponView,CouponPresenter> implements CouponView{

    @BindView(R.id.et_coupon_money)
    EditText etCouponMoney;
    @BindView(R.id.et_coupon_denomination)
    EditText etCouponDenomination;
    @BindView(R.id.tv_coupon_start_time)
    TextView tvCouponStartTime;
    @BindView(R.id.tv_coupon_end_time)
    TextView tvCouponEndTime;
    @BindView(R.id.et_coupon_name)
    EditText etCouponName;
    @BindView(R.id.et_coupon_number)
    EditText etCouponNumber;
    @BindView(R.id.et_coupon_number2)
    EditText etCouponNumber2;
    @BindView(R.id.et_coupon_quota)
    EditText etCouponQuota;
    @BindView(R.id.rg_coupon_type)
    RadioGroup rgCouponType;
    @BindView(R.id.rb_coupon_validity)
    RadioButton rbCouponValidity;
    @BindView(R.id.rb_coupon_time)
    RadioButton rbCouponTime;
    @BindView(R.id.et_coupon_days)
    EditText etCouponDays;
    /**
     * Child 0 holds the validity-days inputs and child 1 the time-window inputs, and the radio
     * listener in initView picks between them.
     */
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.et_coupon_denomination2)
    EditText etCouponDenomination2;
    @BindView(R.id.tv_coupon_explain)
    TextView tvCouponExplain;
    /**
     * Money input of the validity-mode page, read in place of etCouponMoney when rbCouponValidity
     * is checked.
     */
    @BindView(R.id.et_coupon_money2)
    EditText getEtCouponMoney2;


    private DatePickerDialog dateDialog;

    public static CouponAddFragment newInstance() {
        Bundle args = new Bundle();
        CouponAddFragment fragment = new CouponAddFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.coupon_add_fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("添加优惠券");
        getHoldingActivity().setTitleBack(true);

        rgCouponType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_coupon_time:
                        viewAnimator.setDisplayedChild(1);
                        tvCouponExplain.setText("优惠券活动开始至活动结束期间使用");
                        break;
                    case R.id.rb_coupon_validity:
                        viewAnimator.setDisplayedChild(0);
                        tvCouponExplain.setText("领券的开始时间算起至有效期（领取后*天有效）前使用");
                        break;
                }

            }
        });

        // The default window runs from the start of today to the end of the day seven days later.
        // Both texts keep the "date time" form that onViewClicked splits on the space.
        tvCouponStartTime.setText(TimeUtils.getCurrentDate() + " 00:00:00");
        tvCouponEndTime.setText(TimeUtils.getDateAfter(new Date(System.currentTimeMillis()),7) + " 23:59:59");

    }

    @Override
    public CouponPresenter initPresenter() {
        return new CouponPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    /**
     * Only a save reply arrives here, because this fragment calls nothing else on the presenter.
     */
    @Override
    public void loadDataSuccess(CouponBen couponBen) {
        Utils.showToast(getHoldingActivity(), couponBen.getMsg());
        removeFragment();
    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(),message);
    }

    /**
     * Left empty because the delete and list calls that report here are never made from this form.
     */
    @Override
    public void requestSucceed(CouponBen couponBen, int type) {

    }


    @OnClick({R.id.tv_coupon_start_time, R.id.tv_coupon_end_time,R.id.btn_authentication_creation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_start_time:
                // Cuts the text at the first space to drop the time part, then parses the date
                // into a list that showDateDialog reads as year, month and day. 0 marks the start
                // field and 1 the end field.
                showDateDialog(DateUtil.getDateForString(tvCouponStartTime.getText().toString().split(" ")[0]), 0);
                break;
            case R.id.tv_coupon_end_time:
                showDateDialog(DateUtil.getDateForString(tvCouponEndTime.getText().toString().split(" ")[0]), 1);
                break;
            case R.id.btn_authentication_creation:
                String name = etCouponName.getText().toString().trim();
                String money;
                String denomination;
                String startTime;
                String endTime;
                String number;
                String quota;
                String days;

                if(rbCouponValidity.isChecked()){

                    money = getEtCouponMoney2.getText().toString().trim();

                    denomination = etCouponDenomination2.getText().toString().trim();

                    // Validity mode sends placeholder dates and no per-person quota, and carries
                    // the coupon's lifetime in days instead.
                    startTime = "0001-01-01";
                    endTime = "0001-01-01";
                    days = etCouponDays.getText().toString().trim();
                    number = etCouponNumber2.getText().toString().trim();
                    quota = "0";

                    // At least seven days are required, so "5" is rejected and "7" passes.
                    if (TextUtils.isEmpty(days) || Integer.valueOf(days) < 7){
                        etCouponDays.setError("券的有效天数不正确!");
                        return;
                    }

                }else {
                    money = etCouponMoney.getText().toString();

                    denomination = etCouponDenomination.getText().toString().trim();

                    startTime = tvCouponStartTime.getText().toString().trim();
                    endTime = tvCouponEndTime.getText().toString().trim();
                    number = etCouponNumber.getText().toString().trim();
                    quota = etCouponQuota.getText().toString().trim();
                    // Time-window mode sends zero days and relies on the two date fields.
                    days = "0";

                    // Values of 0 or above 10 are rejected, so "0" and "11" fail and "3" passes.
                    if (TextUtils.isEmpty(quota) || Integer.valueOf(quota) > 10 || Integer.valueOf(quota) == 0){
                        etCouponQuota.setError("每人限额数量不正确!");
                        return;
                    }
                }

                // Runs after the mode-specific check. The name is not checked.
                if (TextUtils.isEmpty(money) || TextUtils.isEmpty(denomination) || TextUtils.isEmpty(number)){
                    Utils.showToast(getHoldingActivity(),"请将信息填写完整");
                    return;
                }

                // Reads both date texts even in validity mode, where the values actually sent are
                // the placeholder dates.
                if (!TimeUtils.getTimeDifference(tvCouponStartTime.getText().toString(),tvCouponEndTime.getText().toString())){
                    Utils.showToast(getHoldingActivity(),"结束时间不能大于开始时间");
                    return;
                }


                // Maps to the presenter as originalCost=money, dicountCost=denomination,
                // distributed="1", effectived=days, total=number and alltotal=quota.
                mPresenter.saveCoupons(name,money,denomination,startTime,endTime,"1",days,number,quota);

                break;
        }
    }

    private void showDateDialog(List<Integer> list, int type) {
        final DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getHoldingActivity());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {

            @Override
            public void onDateSelected(int[] selectedDate) {
                if (type == 0) {
                    // Month and day below 10 get a leading zero, so a picked month 3 and day 5
                    // become "-03-05". Start times end in 00:00:00 and end times in 23:59:59.
                    tvCouponStartTime.setText(selectedDate[0] + "-" + (selectedDate[1] > 9 ? selectedDate[1] : ("0" + selectedDate[1])) + "-" + (selectedDate[2] > 9 ? selectedDate[2] : ("0" + selectedDate[2])) + " 00:00:00");
                } else {
                    tvCouponEndTime.setText(selectedDate[0] + "-" + (selectedDate[1] > 9 ? selectedDate[1] : ("0" + selectedDate[1])) + "-" + (selectedDate[2] > 9 ? selectedDate[2] : ("0" + selectedDate[2])) + " 23:59:59");

                }
            }

            @Override
            public void onCancel() {
            }

        }).setSelectYear(list.get(0) - 1).setSelectMonth(list.get(1) - 1).setSelectDay(list.get(2) - 1);
        // The builder was preset with each parsed year, month and day reduced by one before the
        // dialog is created.
        dateDialog = builder.create();
        dateDialog.show();
    }
}
