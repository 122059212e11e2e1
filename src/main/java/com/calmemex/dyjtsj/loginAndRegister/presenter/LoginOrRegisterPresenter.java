/*
 * Runs the account screens' server calls for a LoginAndRegisterView. Each public method subscribes
 * to a model Observable on the io scheduler and delivers results on the Android main thread. Every
 * Disposable goes to addDisposable from BasePresenter. login, register, forgetPassword and
 * getDictionaryInfo share one observer type, which treats flag "00" as success and otherwise shows
 * the server message. The verification code takes two steps: getCodeKey fetches a key, and getCode
 * takes that key as its second argument. A spinner started by getCodeKey stays on until getCode
 * completes or fails.
 */
package com.calmemex.dyjtsj.loginAndRegister.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.loginAndRegister.ben.LoginAndRegisterBen;
import com.calmemex.dyjtsj.loginAndRegister.ben.SendMessageBeans;
import com.calmemex.dyjtsj.loginAndRegister.model.LoginOrRegisterModel;
import com.calmemex.dyjtsj.loginAndRegister.view.LoginAndRegisterView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginOrRegisterPresenter extends BasePresenter<LoginAndRegisterView> {
    private LoginOrRegisterModel mLoginOrRegisterModel;

    private Context mContext;

    public LoginOrRegisterPresenter(Context context) {
        this.mContext = context;

        mLoginOrRegisterModel = new LoginOrRegisterModel(context);
    }

    /**
     * 登录
     */
    public void login(String userName, String password) {
        mLoginOrRegisterModel.login(userName, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    @NonNull
    private Observer<LoginAndRegisterBen> getObserver() {
        return new Observer<LoginAndRegisterBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(LoginAndRegisterBen loginBen) {
                // The literal "00" marks success. Any other flag shows the server's msg text, and
                // the spinner is still hidden by onComplete.
                if (loginBen.getFlag().equals("00")) {
                    getView().loadDataSuccess(loginBen);
                } else {
                    getView().showMessage(loginBen.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Progress is dismissed here as well, because RxJava does not call onComplete
                // after onError.
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        };
    }

    /**
     * 注册
     */
    public void register(String userName, String password, String code) {
        mLoginOrRegisterModel.register(userName, password, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 获取验证码key
     */
    public void getCodeKey(String userName) {
        mLoginOrRegisterModel.getKey(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendMessageBeans>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showProgress();
                    }

                    @Override
                    public void onNext(SendMessageBeans beans) {
                        // A null or empty key ends the spinner and sends "-1" to the view as the
                        // failure marker.
                        if (beans.getKey() != null && beans.getKey().length() > 0) {
                            // Progress is left showing here, so the spinner covers the following
                            // getCode request.
                            getView().toastKeyOperationResult(beans.getKey());
                        } else {
                            getView().dismissProgress();
                            getView().toastKeyOperationResult("-1");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loadDataError(e);
                        getView().dismissProgress();
                    }

                    // Left empty so the spinner stays on until getCode dismisses it.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getCode(String userName, String key) {
        mLoginOrRegisterModel.getCode(userName, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginAndRegisterBen>() {
                    // No showProgress here, because the spinner from getCodeKey is still visible.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginAndRegisterBen sendMessageBeans) {
                        // Passes the raw flag to the view, which decides whether the code was
                        // sent.
                        getView().toastOperationResult(sendMessageBeans.getFlag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loadDataError(e);
                        getView().dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        // Ends the spinner that getCodeKey started.
                        getView().dismissProgress();
                    }
                });
    }

    /**
     * 忘记密码
     */
    public void forgetPassword(String newPass, String uName, String code) {
        // Uses the shared observer, so a "00" flag reaches the view through loadDataSuccess.
        mLoginOrRegisterModel.forgetPassword(newPass, uName, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 获取注册类型类别
     */
    public void getDictionaryInfo(String code) {
        // The result arrives through loadDataSuccess as a LoginAndRegisterBen whose Data list
        // holds the category entries.
        mLoginOrRegisterModel.getDictionaryInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
}
