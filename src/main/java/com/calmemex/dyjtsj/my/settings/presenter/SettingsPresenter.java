/*
 * Runs the settings requests for whichever fragment owns the presenter. Each public method builds
 * one call through SettingsModel, runs it on the IO scheduler and delivers the result on the
 * Android main thread. The result goes to a fresh observer from getObserver. That observer shows
 * progress on subscribe, sends a response with flag "00" to loadDataSuccess and any other to
 * showMessage, and hides progress on completion or error. All requests report through the same
 * SettingsView callbacks, which carry no mark of which request produced a response.
 */
package com.calmemex.dyjtsj.my.settings.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.my.settings.model.SettingsModel;
import com.calmemex.dyjtsj.my.settings.view.SettingsView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.updataVersion.APKVersionCodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    private SettingsModel model;
    /**
     * Used only by getEditionNo to read the app's version name.
     */
    private Context mContext;

    public SettingsPresenter(Context mContext) {
        this.mContext = mContext;
        model = new SettingsModel();
    }

    public void changePassword(String userName, String oldPassword, String newPassword) {

        model.changePassword(userName, oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }


    public void saveEncourage(String content) {

        // The user id comes from stored preferences; the fixed "2" fills the last parameter.
        model.saveEncourage(content, SharedPreferencesUtils.getUserId(), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }

    public void feedback(String reson, String mobilePhone, String strRequirement) {

        // The two reserved parameters are sent as empty strings.
        model.feedback(reson, "", "", mobilePhone, SharedPreferencesUtils.getUserId(), "2", strRequirement)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }


    public void getEditionNo() {

        // The "" + prefix turns the version name into a String, so a null name would be sent as
        // the text "null".
        model.getEditionNo("2", "" + APKVersionCodeUtils.getVerName(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }


    public void feedbackAndHelp() {

        // Always requests feedback type "1".
        model.feedbackAndHelp("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }

    @NonNull
    private Observer<SettingsBen> getObserver() {
        return new Observer<SettingsBen>() {
            @Override
            public void onSubscribe(Disposable d) {

                // Hands the subscription to the base presenter before any result can arrive.
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(SettingsBen settingsBen) {

                // "00" is the success flag. Any other flag shows the server's message instead, and
                // onComplete still hides the progress indicator afterwards.
                if (settingsBen.getFlag().equals("00")) {
                    getView().loadDataSuccess(settingsBen);
                } else {
                    getView().showMessage(settingsBen.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

                getView().loadDataError(e);
                // RxJava never calls onComplete after onError, so progress has to be dismissed
                // here as well.
                getView().dismissProgress();

            }

            @Override
            public void onComplete() {

                getView().dismissProgress();

            }
        };
    }


}
