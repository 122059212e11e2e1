/*
 * Shows the registration form and turns its clicks into presenter calls. The agreement link opens
 * the agreement screen, and the get-code button asks for a code key. The register button checks
 * the three fields and the agreement checkbox before calling register. toastKeyOperationResult
 * hashes a returned key with MD5 and requests the code, toastOperationResult starts a 60-second
 * countdown on the code button, and loadDataSuccess leaves the screen. The timer built in the
 * constructor is cancelled in onDestroy.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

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
import com.calmemex.dyjtsj.widget.LoadingCustom;

/**
 * 注册界面
 */
public class RegisterFragment extends BaseFragment<LoginAndRegisterView, LoginOrRegisterPresenter> implements LoginAndRegisterView {

    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.et_register_auth_code)
    EditText etRegisterAuthCode;
    @BindView(R.id.et_register_username)
    EditText etRegisterUsername;
    @BindView(R.id.cb_register)
    CheckBox cbRegister;
    @BindView(R.id.btn_register_get_auth_code)
    Button btnRegisterGetAuthCode;

    /**
     * Countdown that toastOperationResult starts and onDestroy cancels; the same instance is
     * reused for every resend.
     */
    private CountDownTimer timer;

    public RegisterFragment() {
        // Runs 60 000 ms and ticks every 1 000 ms, so the button counts down once per second until
        // onFinish re-enables it.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: with 59 800 ms left the label shows 59
                // followed by the count-down string resource.
                btnRegisterGetAuthCode.setText((millisUntilFinished / 1000) + getString(R.string.forget_the_password_count_down));
            }

            @Override
            public void onFinish() {
                // Undoes the disabling done in toastOperationResult and restores the label so a
                // new code can be requested.
                btnRegisterGetAuthCode.setEnabled(true);
                btnRegisterGetAuthCode.setText(R.string.authentication_get_code);
            }
        };
    }

    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarVisible(false);
        StatusBarUtil.setRootViewFitsSystemWindows(getHoldingActivity(), true);
        StatusBarUtil.setStatusBarColor(getHoldingActivity(), getResources().getColor(R.color.color_login_top_bg));
        StatusBarUtil.setStatusBarDarkTheme(getHoldingActivity(), true);
    }

    @Override
    public LoginOrRegisterPresenter initPresenter() {
        return new LoginOrRegisterPresenter(getHoldingActivity());
    }

    @OnClick({R.id.btn_register, R.id.btn_register_get_auth_code, R.id.tv_register_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.btn_register_get_auth_code:
                // Sends the trimmed username without the 11-character check that the register path
                // applies.
                mPresenter.getCodeKey(getEditTextContent(etRegisterUsername).trim());
                break;
            //注册
            case R.id.btn_register:
                // Checks run in order and stop at the first failure, marking only that field. The
                // username counts after trimming, so an 11-character entry padded with spaces
                // passes while a 10-character one fails.
                if (TextUtils.isEmpty(getEditTextContent(etRegisterUsername)) || etRegisterUsername.getText().toString().trim().length() != 11) {
                    etRegisterUsername.setError(getString(R.string.register_username));
                    return;
                } else if (TextUtils.isEmpty(getEditTextContent(etRegisterAuthCode))) {
                    etRegisterAuthCode.setError(getString(R.string.register_code));
                    return;
                } else if (TextUtils.isEmpty(getEditTextContent(etRegisterPassword)) || getEditTextContent(etRegisterPassword).length() < 6) {
                    etRegisterPassword.setError(getString(R.string.register_password));
                    return;
                }
                // Field errors come first, so the agreement toast appears only once all three
                // fields pass.
                if (!cbRegister.isChecked()) {
                    Toast.makeText(getHoldingActivity(), R.string.register_agreement_false, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the username is trimmed; the password and the code are sent as typed.
                mPresenter.register(getEditTextContent(etRegisterUsername).trim(), getEditTextContent(etRegisterPassword),
                        getEditTextContent(etRegisterAuthCode));
                break;
            //协议
            case R.id.tv_register_agreement:
                addFragment(AgreementFragment.newInstance());
                break;
        }
    }

    @NonNull
    private String getEditTextContent(EditText etRegisterUsername) {
        return etRegisterUsername.getText().toString();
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
    public void loadDataSuccess(LoginAndRegisterBen ben) {
        //注册成功
        showMessage(getString(R.string.register_succeed));
        removeFragment();
    }

    @Override
    public void loadDataError(Throwable e) {
        // Every error shows the same network message; the throwable is not inspected.
        Utils.showToast(getHoldingActivity(), R.string.text_network_linking);
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);
    }

    @Override
    public void toastOperationResult(String operationResult) {
        // Only the exact string "00" counts as success. It starts the countdown and disables the
        // button, so no new code can be requested until onFinish.
        if (operationResult.equals("00")) {
            showMessage(getString(R.string.forget_the_password_code));
            timer.start();
            btnRegisterGetAuthCode.setEnabled(false);
        } else {
            Utils.showToast(getHoldingActivity(), R.string.forget_the_password_code_fail);
        }
    }

    @Override
    public void toastKeyOperationResult(String operationResult) {
        // A "-1" reply only shows a message. Any other value is MD5-hashed and sent with the
        // trimmed username to request the code.
        if (operationResult.equals("-1")) {
            showMessage(getString(R.string.forget_the_password_codekey));
        } else {
            mPresenter.getCode(getEditTextContent(etRegisterUsername).trim(), MD5Utils.md5(operationResult));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the button after the fragment is destroyed.
        timer.cancel();
    }
}
