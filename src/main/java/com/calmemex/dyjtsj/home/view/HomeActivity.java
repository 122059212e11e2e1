/*
 * Main screen that swaps three tab fragments in the content frame and, when created, sets up
 * services, status reporting and an app update check. onCreate binds views, registers for EventBus
 * events, styles the status bar and creates a HomePresenter attached to this view. It then starts
 * BackService and issues three presenter requests, whose answers come back through requestSucceed
 * and requestSucceed2. When the server reports a newer version with a URL, apkPath, apkContent and
 * apkVersion are filled and a dialog offers the download. The download runs DownloadApk on a new
 * thread with a horizontal ProgressDialog. A DirectiveBen event with code 0 closes the activity.
 */
package com.calmemex.dyjtsj.home.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.home.presenter.HomePresenter;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;
import com.calmemex.dyjtsj.service.view.BackService;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.ben.DirectiveBen;
import com.calmemex.dyjtsj.utils.updataVersion.APKVersionCodeUtils;
import com.calmemex.dyjtsj.utils.updataVersion.BanbenBeans;
import com.calmemex.dyjtsj.utils.updataVersion.UpdateAppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends AppCompatActivity implements HomeView2 {
    @BindView(R.id.rb_home_shop)
    RadioButton rbHomePageShop;
    @BindView(R.id.rb_home_message)
    RadioButton rbHomePageMessage;
    @BindView(R.id.rb_home_my)
    RadioButton rbHomePageMy;
    @BindView(R.id.rg_home)
    RadioGroup rgHomePage;
    @BindView(R.id.content)
    FrameLayout fragmentLayout;

    private HomePresenter presenter;

    /**
     * Each tab check creates a new fragment instance and replaces the current one, so a tab's
     * fragment is not kept between switches.
     */
    private RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {
                case R.id.rb_home_shop:

                    addFragment(HomeShopFragment.newInstance());

                    break;
                case R.id.rb_home_message:

                    addFragment(HomeMessageFragment.newInstance());

                    break;
                case R.id.rb_home_my:

                    addFragment(HomeMyFragment.newInstance());

                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so Event() only receives posts while the
        // activity exists.
        EventBus.getDefault().register(this);

        //防止键盘顶开布局
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_toolbar_title_bg));
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白色看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        presenter = new HomePresenter(this);
        // Attached before the three requests at the end of onCreate and detached in onDestroy.
        presenter.attachView(this);

        //显示Fragment数据
        rgHomePage.setOnCheckedChangeListener(changeListener);

        //默认选择
        addFragment(HomeShopFragment.newInstance());

        startService(new Intent(this,BackService.class));
        //在线
        presenter.setAccountStatus("1");
        presenter.getReplyToSet();
        //获取版本信息
        presenter.getEditionNo("2", "" + APKVersionCodeUtils.getVerName(this));
    }

    /**
     * Replaces whatever fragment is in R.id.content, tagged by its class's simple name, and
     * ignores a null fragment. commitAllowingStateLoss lets the commit go through even after state
     * was saved, at the cost that the change may be lost on restore.
     */
    protected void addFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void loadDataSuccess(HomeBen bean) {

    }

    @Override
    public void requestSucceed(int type, HomeBen bean) {
        // Type 1 stores "1" under ON_LINE_STATE; other types are ignored.
        if (type == 1) {
            SharedPreferencesUtils.put("ON_LINE_STATE", "1");
        }
    }

    @Override
    public void requestSucceed2(int type, BanbenBeans beans) {
        try {
            if (beans != null) {
                // A null or empty list means there is no update information, so nothing happens.
                if (beans.getData() != null && beans.getData().size() > 0) {
                    versionCode = "" + APKVersionCodeUtils.getVerName(this);
                    // Only the first entry is checked. Versions are compared part by part as
                    // numbers, for example 1.10 > 1.9. An update is offered only when the server version is
                    // newer and the URL is non-empty. A number that fails to parse is caught below
                    // and no dialog appears.
                    if (isNewerVersion(beans.getData().get(0).getEditionNo(), versionCode) && beans.getData().get(0).getUrl() != null && !beans.getData().get(0).getUrl().equals("")) {
                        // The server values are kept in fields because the dialog and its button
                        // listener read them later.
                        apkPath = "" + beans.getData().get(0).getUrl();
                        apkContent = "" + beans.getData().get(0).getEditionContent();
                        apkVersion = "" + beans.getData().get(0).getEditionNo();
                        getDataTwo();
                    }
                }
            }
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    String apkPath = "";
    String apkContent = "";
    String apkVersion = "";
    String versionCode = "";
    private boolean isBanben = false;

    /**
     * Compares dot-separated versions part by part, padding the shorter one with zeros. Examples:
     * "1.2.1" against "1.2" compares 1 with 0 in the third part and returns true; "2.0" against
     * "2" is equal in every part and returns false, as does any equal version.
     */
    private static boolean isNewerVersion(String server, String local) {
        String[] s = server.trim().split("\\.");
        String[] l = local.trim().split("\\.");
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            int a = i < s.length ? Integer.parseInt(s[i].trim()) : 0;
            int b = i < l.length ? Integer.parseInt(l[i].trim()) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    /**
     * Sets isBanben and starts UpdateAppUtils with versionCode plus one; versionCode must be a
     * plain whole number here, or Integer.valueOf throws NumberFormatException.
     */
    private void getData() {
        isBanben = true;
        UpdateAppUtils.UpdateApp(this, null, Integer.valueOf(versionCode) + 1, apkVersion, apkContent, apkPath, false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the screen opened with REQUEST_PERMISSION_SDCARD_SETTING starts the
        // update through getData().
        if (requestCode == UpdateAppUtils.REQUEST_PERMISSION_SDCARD_SETTING) {
            getData();
        }
    }

    /**
     * Delivered on the main thread; code 0 closes this activity and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void Event(DirectiveBen event) {
        if (event.getCode() == 0) {
            finish();
        }
    }

    /**
     * Non-cancelable dialog, so the user must pick a button; the download button calls downloadApk
     * with the stored URL and the cancel button only closes the dialog.
     */
    private void getDataTwo() {
        new AlertDialog.Builder(this).setCancelable(false).setTitle("更新到 " + apkVersion).setMessage(apkContent).setPositiveButton("下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadApk(apkPath);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    /**
     * The dialog is shown before the thread starts because DownloadApk sets its max and progress
     * as bytes arrive and dismisses it at the end. Cancelling the dialog only hides it; nothing
     * here stops the download thread.
     */
    private void downloadApk(String path) {
        //创建子线程下载
        ProgressDialog dialog = new ProgressDialog(this);
        //设置进度条模式为水平的
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //允许取消对话框
        dialog.setCancelable(true);
        dialog.show();
        Thread thread = new Thread(new DownloadApk(this, dialog, path));
        thread.start();
    }
}
