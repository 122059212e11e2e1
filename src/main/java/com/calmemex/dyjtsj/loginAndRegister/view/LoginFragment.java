/*
 * Signs the user in and opens the reset and register screens. The login button checks that both
 * fields are non-empty and passes them to the presenter's login. On success, the returned IDs, the
 * trimmed username, an MD5 hash of the trimmed password and the current time are stored in
 * SharedPreferences. Then HomeActivity starts and the fragment is removed. The forgot-password and
 * register links add their fragments to the holding activity. The two string result callbacks are
 * empty here.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.home.view.HomeActivity;
import com.calmemex.dyjtsj.loginAndRegister.ben.LoginAndRegisterBen;
import com.calmemex.dyjtsj.loginAndRegister.presenter.LoginOrRegisterPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;
import com.calmemex.dyjtsj.utils.MD5Utils;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

/**
 * package:com.calmemex.dyjtsj.loginAndRegister.view
 *
 * describe:app 登录页面
 */


public class LoginFragment extends BaseFragment<LoginAndRegisterView, LoginOrRegisterPresenter> implements LoginAndRegisterView {
    /**
     * The password field is bound to the et_register_auth_code view id.
     */
    @BindView(R.id.et_register_auth_code)
    EditText etLoginPassword;
    @BindView(R.id.et_register_username)
    EditText etLoginUsername;


    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //隐藏标题行
        getHoldingActivity().setToolbarVisible(false);
        // The root fits system windows so content starts below the status bar, which takes the
        // login header colour with dark icons.
        StatusBarUtil.setRootViewFitsSystemWindows(getHoldingActivity(), true);
        StatusBarUtil.setStatusBarColor(getHoldingActivity(), getResources().getColor(R.color.color_login_top_bg));
        StatusBarUtil.setStatusBarDarkTheme(getHoldingActivity(), true);
    }

    /**
     * 创建Presnter
     *
     * @return 返回Presnter
     */
    @Override
    public LoginOrRegisterPresenter initPresenter() {
        return new LoginOrRegisterPresenter(getHoldingActivity());
    }

    @OnClick({R.id.tv_login_forget_password, R.id.tv_login_register, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_forget_password://忘记密码
                // Neither link reads or checks the input fields.
                addFragment(ForgetThePasswordFragment.newInstance());
                break;
            case R.id.tv_login_register:
                addFragment(RegisterFragment.newInstance());
                break;
            case R.id.btn_login://点击登录
                // Fields are checked only for emptiness and are not trimmed, so a name of spaces
                // passes. Checking stops at the first empty field, so only one error shows.
                String name = etLoginUsername.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    etLoginUsername.setError(getString(R.string.login_username));
                    return;
                }
                String password = etLoginPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    etLoginPassword.setError(getString(R.string.login_password));
                    return;
                }
                // Values are sent untrimmed, while the saved copies below are trimmed, so logging
                // in with "abc " stores "abc".
                mPresenter.login(name, password);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
        LoadingCustom.showProgress(getHoldingActivity(), getString(R.string.login_loading), true);
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }

    @Override
    public void loadDataSuccess(LoginAndRegisterBen loginAndRegisterBen) {
        // A null bean leaves the user on the login screen with no message.
        if (loginAndRegisterBen != null) {
            SharedPreferencesUtils.put("USER_ID", loginAndRegisterBen.getBusId());
            SharedPreferencesUtils.put("SHOPKEEPER_ID", loginAndRegisterBen.getShopkeeperID());
            SharedPreferencesUtils.put("USER_NAME", etLoginUsername.getText().toString().trim());
            // Stores the MD5 hash of the trimmed password, not the text as typed.
            SharedPreferencesUtils.put("USER_PASSWORD", MD5Utils.md5(etLoginPassword.getText().toString().trim()));
            // Epoch milliseconds at the moment this login succeeded.
            SharedPreferencesUtils.put("LOGIN_TIME", System.currentTimeMillis());
            startActivity(new Intent(getHoldingActivity(), HomeActivity.class));
            removeFragment();
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        // Every failure shows the same network message.
        Utils.showToast(getHoldingActivity(), R.string.text_network_linking);
    }

    @Override
    public void toastOperationResult(String result) {

    }

    @Override
    public void toastKeyOperationResult(String key) {

    }
}
