/*
 * Feedback form with content, phone and QQ fields, whose submit action lives in the toolbar's
 * right title rather than in the layout. Submitting validates the fields in order. Only if all
 * checks pass does it call SettingsPresenter.feedback with the three trimmed strings. Results come
 * back through the SettingsView callbacks, which toast the server message and remove the fragment
 * on success.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.my.settings.presenter.SettingsPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.Validator;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class SettingsFeedbackFragment extends BaseFragment<SettingsView,SettingsPresenter> implements SettingsView{
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.et_feedback_phone)
    EditText etFeedbackPhone;
    @BindView(R.id.et_feedback_qq)
    EditText etFeedbackQq;


    public static SettingsFeedbackFragment newInstance(){
        Bundle args = new Bundle();
        SettingsFeedbackFragment fragment = new SettingsFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings_feedback_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.settings_feedback);
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle(R.string.text_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty content stops at this first check and marks the content field with an
                // error; the phone is not looked at.
                String feedback = etFeedbackContent.getText().toString().trim();
                if(TextUtils.isEmpty(feedback)){
                    etFeedbackContent.setError("内容不能为空");
                    return;
                }

                String phone = etFeedbackPhone.getText().toString().trim();

                // The phone is optional: an empty value passes, and only a non-empty value must
                // satisfy Validator.isMobile.
                if(!TextUtils.isEmpty(phone) && !Validator.isMobile(phone)){
                    etFeedbackPhone.setError("手机号码格式不正确");
                    return;
                }
                // The QQ value is passed trimmed but unchecked, so it may be empty.
                mPresenter.feedback(feedback,phone,etFeedbackQq.getText().toString().trim());
            }
        });
    }

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter(getHoldingActivity());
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
    public void loadDataSuccess(SettingsBen data) {
        Utils.showToast(getHoldingActivity(),data.getMsg());
        removeFragment();
    }

    @Override
    public void loadDataError(Throwable error) {
        // Errors show a generic toast and leave the form open with its input intact, unlike
        // success, which removes the fragment.
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(),message);
    }
}
