/*
 * Runs the screen where a logged-in user changes their password. initView sets the toolbar and
 * lets two checkboxes switch the new and repeated password fields between masked and plain text.
 * Pressing complete checks the three fields locally and only then asks the presenter to send the
 * change with the stored user name. On success it informs the user, opens the login screen, posts
 * DirectiveBen(0) on the default EventBus, removes the stored credentials and ids and finishes the
 * holding activity, so the next session starts from login. A response with a non-success flag
 * shows the server's message, and a failed request shows a generic error toast.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.loginAndRegister.view.LoginAndRegisterActivity;
import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.my.settings.presenter.SettingsPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.ben.DirectiveBen;
import com.calmemex.dyjtsj.widget.LoadingCustom;

import org.greenrobot.eventbus.EventBus;

public class ChangePasswordFragment extends BaseFragment<SettingsView, SettingsPresenter> implements SettingsView {
    @BindView(R.id.et_change_password_old)
    EditText etChangePasswordOld;
    @BindView(R.id.et_change_password_new)
    EditText etChangePasswordNew;
    @BindView(R.id.et_change_password_again)
    EditText etChangePasswordAgain;
    @BindView(R.id.cb_change_password_new_visible)
    CheckBox cbChangePasswordNewVisible;
    @BindView(R.id.cb_change_password_again_visible)
    CheckBox cbChangePasswordAgainVisible;

    /**
     * Starts with an empty argument Bundle; the fragment reads no arguments.
     */
    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        getHoldingActivity().setToolbarTitle(R.string.change_password_title);
        getHoldingActivity().setTitleBack(true);

        // HideReturnsTransformationMethod shows the typed characters and
        // PasswordTransformationMethod masks them; the old-password field has no such toggle.
        cbChangePasswordAgainVisible.setOnCheckedChangeListener((buttonView, isChecked) ->
                etChangePasswordAgain.setTransformationMethod(isChecked
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance()));
        cbChangePasswordNewVisible.setOnCheckedChangeListener((buttonView, isChecked) ->
                etChangePasswordNew.setTransformationMethod(isChecked
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_password_fragment;
    }

    @Override
    public SettingsPresenter initPresenter() {
        // The holding activity serves as the presenter's context; this screen never calls
        // getEditionNo, which is the only method that uses it.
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
    public void loadDataSuccess(SettingsBen settingsBen) {

        Utils.showToast(getHoldingActivity(), R.string.forget_the_password_succeed);
        // Starts the login screen, posts the event and clears the stored data before finishing, so
        // the holding activity is gone only after all of these have run.
        startActivity(new Intent(getHoldingActivity(), LoginAndRegisterActivity.class));
        EventBus.getDefault().post(new DirectiveBen(0));
        clearUserData();
        getHoldingActivity().finish();

    }

    @Override
    public void loadDataError(Throwable throwable) {

        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {

        Utils.showToast(getHoldingActivity(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked() {

        // Values are trimmed before checks and before sending, so "  abc  " counts as "abc" with
        // length 3.
        String oldPassword = etChangePasswordOld.getText().toString().trim();
        String newPassword = etChangePasswordNew.getText().toString().trim();
        String againPassword = etChangePasswordAgain.getText().toString().trim();

        // Checks run in a fixed order: all three fields filled, then each at least six characters,
        // then the repeat matches, then the new password differs from the old.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(againPassword)) {

            // Each field is measured on its own: "12345" (5) fails and "123456" (6) passes.
            if (oldPassword.length() >= 6 && newPassword.length() >= 6 && againPassword.length() >= 6) {

                if(!againPassword.equals(newPassword)) {

                    // A mismatch is shown as an error on the repeat field, and nothing is sent.
                    etChangePasswordAgain.setError(getString(R.string.forget_the_password_disagree));

                } else if (oldPassword.equals(againPassword)) {

                    // By this point againPassword equals newPassword, so this compares the old
                    // password with the new one; the error is placed on the new-password field.
                    etChangePasswordNew.setError("新密码不能和旧密码一致");

                } else {

                    // Only the new password is sent; the repeated value serves only for the local
                    // check.
                    mPresenter.changePassword(SharedPreferencesUtils.getUserName(), oldPassword, newPassword);
                }

            } else {

                Utils.showToast(getHoldingActivity(), "密码长度不能小于6位");

            }


        } else {

            Utils.showToast(getHoldingActivity(), "请将信息填写完整");

        }
    }

    /**
     * Removes the four stored keys for the user name, password, shopkeeper id and user id.
     */
    private void clearUserData() {

        SharedPreferencesUtils.clear("USER_NAME");
        SharedPreferencesUtils.clear("USER_PASSWORD");
        SharedPreferencesUtils.clear("SHOPKEEPER_ID");
        SharedPreferencesUtils.clear("USER_ID");
    }

}
