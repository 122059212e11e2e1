/*
 * Runs the about screen, which shows the app's version string and offers rating and an update
 * check. Tapping update asks the presenter for the latest edition. loadDataSuccess compares the
 * first entry of getTData with Utils.packageName. When the two differ, the user goes through a
 * confirm dialog and then an update dialog with the edition's notes. Accepting downloads from the
 * entry's url on a new thread, with a horizontal progress dialog handed to DownloadApk. A missing
 * or empty list, or equal strings, shows an up-to-date toast.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.home.view.DownloadApk;
import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.my.settings.presenter.SettingsPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class SettingsAboutFragment extends BaseFragment<SettingsView, SettingsPresenter> implements SettingsView {
    @BindView(R.id.tv_about_versions)
    TextView tvAboutVersions;

    public static SettingsAboutFragment newInstance() {
        Bundle args = new Bundle();
        SettingsAboutFragment fragment = new SettingsAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        getHoldingActivity().setToolbarTitle(R.string.settings_about);
        getHoldingActivity().setTitleBack(true);

        // Shows "V " before the string from Utils.packageName, the same value that loadDataSuccess
        // compares with the server's edition number.
        tvAboutVersions.setText("V " + Utils.packageName(getHoldingActivity()));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings_about_fragment;
    }

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter(getHoldingActivity());
    }

    @OnClick({R.id.tv_about_evaluate, R.id.tv_about_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about_evaluate:

                // Opens the rating screen through the base fragment's addFragment.
                addFragment(SettingsEvaluateFragment.newInstance());

                break;
            case R.id.tv_about_update:

                // The result arrives later, on the main thread, in loadDataSuccess or showMessage.
                mPresenter.getEditionNo();


                break;
        }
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

        // A null or empty list is treated as no update available.
        if (settingsBen.getTData() != null && settingsBen.getTData().size() > 0) {

            // Only the first entry is considered, even when the list holds more.
            SettingsBen.DataBean data = settingsBen.getTData().get(0);
            // Plain string inequality decides, so "1.0" and "1.0.0" count as different and lead to
            // the update prompt.
            if (!Utils.packageName(getHoldingActivity()).equals(data.getEditionNo())) {
                showNormalDialog(data.getUrl(), data.getEditionContent(), data.getEditionNo());
            } else {
                Utils.showToast(getHoldingActivity(), "当前为最新版本");
            }

        } else {

            Utils.showToast(getHoldingActivity(), "当前为最新版本");

        }
    }

    /**
     * The first of two dialogs; only its confirm button leads on to the update details.
     */
    private void showNormalDialog(String url, String editionContent, String editionNo) {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getHoldingActivity());
        normalDialog.setTitle("提示");
        normalDialog.setMessage("查询到服务器上有最新版本，是否前往更新？");
        normalDialog.setPositiveButton("确定",
                (dialog, which) -> {

                    // Builds and shows the update dialog before dismissing this one.
                    getDataTwo(url, editionContent, editionNo);
                    dialog.dismiss();

                });
        normalDialog.setNegativeButton("关闭",
                (dialog, which) -> {
                    dialog.dismiss();
                });
        // 显示
        normalDialog.show();
    }

    @Override
    public void loadDataError(Throwable throwable) {

        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);
    }

    private void getDataTwo(String url, String editionContent, String editionNo) {

        // Cannot be dismissed by back or outside taps, so the user has to pick download or cancel;
        // it uses getActivity rather than getHoldingActivity.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle("更新到 " + editionNo)
                .setMessage(editionContent)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApk(url);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // The empty handler still closes the dialog, because AlertDialog buttons
                    // dismiss it after their listener runs.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void downloadApk(String url) {
        // The progress dialog is set up here but not shown here; it is passed to DownloadApk
        // together with the url.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        final DownloadApk loadApk = new DownloadApk(getActivity(), progressDialog, url);
        // The download runs on a plain new thread so it stays off the main thread, and the thread
        // is not kept in any field.
        final Thread downLoadThread = new Thread(loadApk);
        downLoadThread.start();
    }

}
