/*
 * Resets a forgotten password in two phases that go through the presenter. Tapping the code button
 * with a phone number that passes Validator.isMobile asks the presenter for a code key. A key of
 * "-1" shows a message; any other key is hashed with MD5 and sent to request the code. When the
 * reply is "00", a 60-second countdown starts and disables the button. Tapping confirm checks the
 * code, the password length and that both passwords match before calling forgetPassword, and
 * success closes the fragment. The timer is shared by these callbacks and onDestroy.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.loginAndRegister.ben.LoginAndRegisterBen;
import com.calmemex.dyjtsj.loginAndRegister.presenter.LoginOrRegisterPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;
import com.calmemex.dyjtsj.utils.CountDownTimer;
import com.calmemex.dyjtsj.utils.MD5Utils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.Validator;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class ForgetThePasswordFragment extends BaseFragment<LoginAndRegisterView, LoginOrRegisterPresenter> implements LoginAndRegisterView {
    @BindView(R.id.et_forget_the_password_phone)
    EditText etForgetThePasswordPhone;
    @BindView(R.id.et_forget_the_password_code)
    EditText etForgetThePasswordCode;
    @BindView(R.id.et_forget_the_password_psd)
    EditText etForgetThePasswordPsd;
    @BindView(R.id.et_forget_the_password_again)
    EditText etForgetThePasswordAgain;
    @BindView(R.id.btn_forget_the_password_code)
    Button btnForgetThePasswordCode;

    /**
     * Counts down 60,000 ms in 1,000 ms ticks. onFinish re-enables the button and restores its
     * original label.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds, so 42,700 ms left shows 42 followed by the
            // countdown text.
            btnForgetThePasswordCode.setText(millisUntilFinished / 1000 + getString(R.string.forget_the_password_count_down));
        }

        @Override
        public void onFinish() {
            btnForgetThePasswordCode.setEnabled(true);
            btnForgetThePasswordCode.setText(R.string.authentication_get_code);
        }
    };

    public static ForgetThePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ForgetThePasswordFragment fragment = new ForgetThePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.forget_the_password_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(getHoldingActivity(), true);
        // Opaque white status bar with dark icons, so the icons stay visible on the white
        // background.
        StatusBarUtil.setStatusBarColor(getHoldingActivity(), 0xffffffff);
        StatusBarUtil.setStatusBarDarkTheme(getHoldingActivity(), true);

        getHoldingActivity().setToolbarVisible(true);
        getHoldingActivity().setToolbarTitle(R.string.login_forget_password);
        getHoldingActivity().setTitleBack(true);
    }

    @Override
    public LoginOrRegisterPresenter initPresenter() {
        return new LoginOrRegisterPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        LoadingCustom.showProgress(getHoldingActivity(), getString(R.string.text_loading), true);
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void loadDataSuccess(LoginAndRegisterBen loginAndRegisterBen) {
        // Shows the success text, then removes this fragment so the user returns to the screen
        // beneath.
        showMessage(getString(R.string.forget_the_password_succeed));
        removeFragment();
    }

    @Override
    public void loadDataError(Throwable e) {
        // Every failure shows the same network message, whatever the Throwable is.
        Utils.showToast(getHoldingActivity(), R.string.text_network_linking);
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }


    @OnClick({R.id.btn_forget_the_password_code, R.id.btn_forget_the_password_confirm})
    public void onViewClicked(View view) {
        // The phone check runs before the switch, so neither button does anything with an empty
        // number or one that Validator rejects.
        if (TextUtils.isEmpty(getEditTextContent(etForgetThePasswordPhone)) ||
                !Validator.isMobile(getEditTextContent(etForgetThePasswordPhone))) {
            etForgetThePasswordPhone.setError(getString(R.string.register_username));
            return;
        }

        switch (view.getId()) {
            case R.id.btn_forget_the_password_code:
                // Only a key is requested here; the code itself is requested later in
                // toastKeyOperationResult.
                mPresenter.getCodeKey(getEditTextContent(etForgetThePasswordPhone));
                break;
            case R.id.btn_forget_the_password_confirm:
                if (TextUtils.isEmpty(getEditTextContent(etForgetThePasswordCode))) {
                    etForgetThePasswordCode.setError(getString(R.string.register_code));
                    return;
                }

                // Passwords need at least 6 characters, so "12345" is rejected. Both lengths are
                // checked before equality, so the mismatch error appears only when both entries
                // are long enough.
                if (TextUtils.isEmpty(getEditTextContent(etForgetThePasswordPsd)) || getEditTextContent(etForgetThePasswordPsd).length() < 6) {
                    etForgetThePasswordPsd.setError(getString(R.string.register_password));
                    return;
                }

                if (TextUtils.isEmpty(getEditTextContent(etForgetThePasswordAgain)) || getEditTextContent(etForgetThePasswordAgain).length() < 6) {
                    etForgetThePasswordAgain.setError(getString(R.string.register_password));
                    return;
                }

                if (!getEditTextContent(etForgetThePasswordPsd).equals(getEditTextContent(etForgetThePasswordAgain))) {
                    etForgetThePasswordAgain.setError(getString(R.string.forget_the_password_disagree));
                    return;
                }

                // Sends the phone number, the code and the new password as plain text; at this
                // point the two password entries are equal.
                mPresenter.forgetPassword(

                        getEditTextContent(etForgetThePasswordPhone),
                        getEditTextContent(etForgetThePasswordCode),
                        getEditTextContent(etForgetThePasswordPsd));
                break;
            default:
                break;
        }

    }


    @NonNull
    private String getEditTextContent(EditText et) {
        // The text is not trimmed, so leading or trailing spaces count toward the length and the
        // match check.
        return et.getText().toString();
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown stops further ticks from writing to the button after this
        // fragment is destroyed.
        super.onDestroy();
        //销毁倒计时
        timer.cancel();
    }

    @Override
    public void toastOperationResult(String result) {
        // Only the exact string "00" starts the countdown. The disabled button blocks repeat
        // requests until onFinish re-enables it.
        if (result.equals("00")) {
            showMessage(getString(R.string.forget_the_password_code));
            timer.start();
            btnForgetThePasswordCode.setEnabled(false);
        } else {
            Utils.showToast(getHoldingActivity(), R.string.forget_the_password_code_fail);
        }
    }

    @Override
    public void toastKeyOperationResult(String key) {
        // On "-1" no code is requested; any other key is hashed and sent with the phone number.
        if (key.equals("-1")) {
            showMessage(getString(R.string.forget_the_password_codekey));
        } else {
            // The phone number is read again here, so an edit made after tapping the code button
            // is the number that gets used.
            mPresenter.getCode(getEditTextContent(etForgetThePasswordPhone),
                    MD5Utils.md5(key));
        }
    }
}
