/*
 * Loads a shop's deal figures for DealView: bus money, order money and order count, each fetched
 * with the shopkeeper id from SharedPreferencesUtils. getBusMoney runs all three requests in
 * sequence, while getOrderMoney and getOrderCount each fetch one figure through the observer built
 * by getObserver. Every response passes through setData, which calls requestSucceed with type 0, 1
 * or 2 when the flag is "00" and showMessage otherwise.
 */
package com.calmemex.dyjtsj.shop.deal.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.shop.deal.ben.DealBen;
import com.calmemex.dyjtsj.shop.deal.model.DealModel;
import com.calmemex.dyjtsj.shop.deal.view.DealView;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DealPresenter extends BasePresenter<DealView> {
    private DealModel model;
    private Context mContext;
    /**
     * Type of the latest single request. getObserver reads it when the request starts, not when a
     * result arrives.
     */
    private int requestType;

    public DealPresenter(Context context) {
        mContext = context;
        model = new DealModel();
    }

    public void getBusMoney(String day) {
        // Each network call runs on the io scheduler and each setData on the main thread;
        // concatMap starts the next request only after the previous response has been handed to
        // the view. E.g. bus money reaches the view as type 0, then order money as type 1, and the
        // final order count reaches onNext as type 2.
        model.getBusMoney(SharedPreferencesUtils.getShopkeeperId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<DealBen>() {
            @Override
            public void accept(DealBen dealBen) throws Exception {
                setData(dealBen, 0);
            }
        }).observeOn(Schedulers.io()).concatMap(new Function<DealBen, ObservableSource<DealBen>>() {
            @Override
            public ObservableSource<DealBen> apply(DealBen dealBen) throws Exception {
                // The day argument affects only the second and third requests.
                return model.getOrderMoney(SharedPreferencesUtils.getShopkeeperId(), day);
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<DealBen>() {
            @Override
            public void accept(DealBen dealBen) throws Exception {
                setData(dealBen, 1);
            }
        }).observeOn(Schedulers.io()).concatMap(new Function<DealBen, ObservableSource<DealBen>>() {
            @Override
            public ObservableSource<DealBen> apply(DealBen dealBen) throws Exception {
                return model.getOrderCount(SharedPreferencesUtils.getShopkeeperId(), day);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DealBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // One progress indicator covers the whole chain; it is dismissed on completion or
                // on the first error, and an error in any step skips the remaining requests.
                getView().showProgress();
            }

            @Override
            public void onNext(DealBen dealBen) {
                setData(dealBen, 2);
            }

            @Override
            public void onError(Throwable e) {
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        });


    }

    public void getOrderCount(String day) {

        // Must be assigned before getObserver runs below; otherwise the observer would carry the
        // previous request's type.
        requestType = 2;
        model.getOrderCount(SharedPreferencesUtils.getShopkeeperId(), day).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());

    }

    public void getOrderMoney(String day) {
        requestType = 1;
        model.getOrderMoney(SharedPreferencesUtils.getShopkeeperId(), day).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    @NonNull
    private Observer<DealBen> getObserver() {
        // E.g. calling getOrderMoney and then getOrderCount before the first reply leaves the
        // field at 2, yet the first observer still reports its result as type 1.
        final int type = requestType;
        return new Observer<DealBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(DealBen dealBen) {
                setData(dealBen, type);
            }

            @Override
            public void onError(Throwable e) {
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        };
    }

    private void setData(DealBen ben, int data) {
        // Only the flag "00" counts as success; any other flag sends the response's msg to
        // showMessage instead, and data is passed on as the request type.
        if (ben.getFlag().equals("00")) {
            getView().requestSucceed(ben,data);
        } else {
            getView().showMessage(ben.getMsg());
        }
    }

}
