/*
 * Loads frozen-fund records for the stored user and reports them to the CapitalFreezeView.
 * getFreezeRecord runs the request on an io thread and delivers results on the main thread. A
 * fresh observer registers the subscription with the base presenter's disposables, shows progress,
 * routes a "00" flag to loadDataSuccess and sends any other flag's message to showMessage.
 */
package com.calmemex.dyjtsj.my.capital.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.my.capital.ben.FreezeBeanNew;
import com.calmemex.dyjtsj.my.capital.model.FreezeModel;
import com.calmemex.dyjtsj.my.capital.view.CapitalFreezeView;
import com.calmemex.dyjtsj.my.capital.view.PayView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CapitalFreezePresenter extends BasePresenter<CapitalFreezeView> {

    private Context mContext;
    private FreezeModel model;
    private PayView alipayPayView;

    public void setAlipayPayView(PayView alipayPayView) {
        this.alipayPayView = alipayPayView;
    }

    public CapitalFreezePresenter(Context mContext){
        this.mContext=mContext;
        model=new FreezeModel();
    }



    public void getFreezeRecord(String startTime, String blockedType) {
        // The user id is read from SharedPreferencesUtils at each call, so a changed login takes
        // effect on the next request.
        model.getFreezeRecord(SharedPreferencesUtils.getUserId(),startTime,blockedType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    @NonNull
    private Observer<FreezeBeanNew> getObserver() {
        return new Observer<FreezeBeanNew>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(FreezeBeanNew fbn) {
                if (fbn.getFlag().equals("00")) {
                    getView().loadDataSuccess(fbn);
                }else {
                    getView().showMessage(fbn.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // In RxJava onComplete does not follow an error, so progress must be dismissed
                // here as well.
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        };
    }
}
