/*
 * Main settings menu. It shows a version line and turns taps on help, about, change password and
 * logout into either a pushed child fragment or a logout flow. Logout asks for confirmation first,
 * then clears stored user keys, opens the login screen, stops BackService, posts a DirectiveBen
 * event and finishes the holding activity. The class implements IBaseView so it can use
 * SettingsPresenter like the other settings screens, but it issues no presenter requests itself,
 * which is why its progress and result callbacks are empty.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.loginAndRegister.view.LoginAndRegisterActivity;
import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.my.settings.presenter.SettingsPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.service.view.BackService;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.ben.DirectiveBen;

import org.greenrobot.eventbus.EventBus;

public class SettingsFragment extends BaseFragment<IBaseView,SettingsPresenter> implements IBaseView<SettingsBen>{
    @BindView(R.id.tv_settings_versions)
    TextView tvSettingsVersions;

    public static SettingsFragment newInstance(){
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setToolbarTitle(R.string.settings_title);
        // The version line is the settings_versions string followed directly by whatever
        // Utils.packageName returns for the holding activity, with no separator added.
        tvSettingsVersions.setText(getString(R.string.settings_versions) + Utils.packageName(getHoldingActivity()));

    }

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataSuccess(SettingsBen data) {

    }

    @Override
    public void loadDataError(Throwable error) {

    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.tv_settings_help, R.id.tv_settings_logout, R.id.ll_settings_about,R.id.tv_settings_change_password})
    public void onViewClicked(View view) {
        // One handler serves four views and chooses by id; any id not listed here falls through
        // without effect.
        switch (view.getId()) {
            case R.id.tv_settings_help:
                addFragment(SettingsHelpFragment.newInstance());
                break;
            case R.id.tv_settings_logout:
                // Nothing is cleared unless the dialog's confirm action runs, because all of the
                // logout work lives inside its listener.
                Utils.showNormalDialog(getHoldingActivity(), "确认退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored keys are cleared before the login screen starts. The holding
                        // activity is finished last, after it has served as the context for
                        // starting the login screen and stopping BackService.
                        clearUserData();
                        startActivity(new Intent(getHoldingActivity(), LoginAndRegisterActivity.class));
                        getHoldingActivity().stopService(new Intent(getHoldingActivity(), BackService.class));
                        // DirectiveBen(0) goes to the default EventBus and reaches whatever
                        // subscribers are registered at that moment.
                        EventBus.getDefault().post(new DirectiveBen(0));
                        getHoldingActivity().finish();
                    };
                });
                break;
            case R.id.ll_settings_about:
                addFragment(SettingsAboutFragment.newInstance());
                break;
            case R.id.tv_settings_change_password:
                addFragment(ChangePasswordFragment.newInstance());
                break;
        }
    }

    /**
     * dialog对话框
     */
    private void showNormalDialog(){
        // Builds the same confirm-then-logout flow directly with AlertDialog. Because it is not
        // cancelable, back or an outside touch does not close it, so only the two buttons do.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(getHoldingActivity());
        normalDialog.setTitle("确认退出");
        normalDialog.setCancelable(false);
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearUserData();
                        startActivity(new Intent(getHoldingActivity(),LoginAndRegisterActivity.class));
                        getHoldingActivity().stopService(new Intent(getHoldingActivity(), BackService.class));
                        EventBus.getDefault().post(new DirectiveBen(0));
                        getHoldingActivity().finish();
                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * 清除相关存储用户数据
     */
    private void clearUserData(){
        SharedPreferencesUtils.clear("USER_NAME");
        SharedPreferencesUtils.clear("USER_PASSWORD");
        SharedPreferencesUtils.clear("SHOPKEEPER_ID");
        SharedPreferencesUtils.clear("USER_ID");
    }
}
