/*
 * Loads indicator figures for the shopkeeper id stored in SharedPreferences and passes each
 * response to IndicatorView together with a request type. getBusReply runs three calls in sequence
 * (summary, reply list, complaint list) and delivers their results as types 0, 1 and 2.
 * getComplaintList and getBusReplyList each make one call, typed 2 and 1 respectively. Every route
 * ends in setData. Each subscription is registered through addDisposable and shows the progress
 * indicator.
 */
package com.calmemex.dyjtsj.shop.index.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.shop.index.ben.IndicatorBen;
import com.calmemex.dyjtsj.shop.index.model.IndicatorModel;
import com.calmemex.dyjtsj.shop.index.view.IndicatorView;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class IndicatorPresenter extends BasePresenter<IndicatorView> {

    private Context mContext;
    private IndicatorModel model;
    /**
     * The type for the next observer that getObserver builds; each single-list method writes it
     * just before subscribing.
     */
    private int requestType;

    public IndicatorPresenter(Context mContext) {
        this.mContext = mContext;
        this.model = new IndicatorModel();
    }

    /**
     * Each network call runs on the io scheduler, and the chain switches to the main thread only
     * to deliver results, so the view is touched only on the main thread. concatMap starts the
     * next request only after the previous one emits. An error at any step goes to onError and
     * stops the requests after it. A response whose flag fails in setData does not stop the chain.
     */
    public void getBusReply(final String daily) {
        model.getBusReply(SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<IndicatorBen>() {
                    @Override
                    public void accept(IndicatorBen indicatorBen) throws Exception {
                        setData(indicatorBen,0);
                    }
                }).observeOn(Schedulers.io())
                .concatMap(new Function<IndicatorBen, ObservableSource<IndicatorBen>>() {
                    @Override
                    public ObservableSource<IndicatorBen> apply(IndicatorBen indicatorBen) throws Exception {
                        // The previous step's response is not used here; only daily and the
                        // shopkeeper id go into the next request.
                        return model.getBusReplyList(SharedPreferencesUtils.getShopkeeperId(), daily);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<IndicatorBen>() {
                    @Override
                    public void accept(IndicatorBen indicatorBen) throws Exception {
                        setData(indicatorBen,1);
                    }
                }).observeOn(Schedulers.io())
                .concatMap(new Function<IndicatorBen, ObservableSource<IndicatorBen>>() {
                    @Override
                    public ObservableSource<IndicatorBen> apply(IndicatorBen indicatorBen) throws Exception {
                        return model.getComplaintList(SharedPreferencesUtils.getShopkeeperId(), daily);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IndicatorBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // The progress indicator is shown once for the whole chain and dismissed on
                // completion or on error.
                getView().showProgress();
            }

            @Override
            public void onNext(IndicatorBen indicatorBen) {
                setData(indicatorBen,2);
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

    public void getComplaintList(String daily) {
        // Set before getObserver() because the observer captures it when it is created.
        requestType = 2;
        model.getComplaintList(SharedPreferencesUtils.getShopkeeperId(), daily)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    public void getBusReplyList(String daily) {
        requestType = 1;
        model.getBusReplyList(SharedPreferencesUtils.getShopkeeperId(), daily)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    @NonNull
    private Observer<IndicatorBen> getObserver() {
        // If getBusReplyList sets 1 and getComplaintList then sets 2 before the first response
        // arrives, the first response is still delivered as type 1.
        final int type = requestType;
        return new Observer<IndicatorBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(IndicatorBen indicatorBen) {
                setData(indicatorBen,type);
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

    /**
     * A response counts as a success only when its flag equals "00". Any other flag shows the
     * response's msg, and requestSucceed is not called for it.
     */
    private void setData(IndicatorBen indicatorBen, int request) {
        if (indicatorBen.getFlag().equals("00")) {
            getView().requestSucceed(indicatorBen, request);
        } else {
            getView().showMessage(indicatorBen.getMsg());
        }
    }
}
