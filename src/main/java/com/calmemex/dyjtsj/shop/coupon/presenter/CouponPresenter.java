/*
 * Runs coupon requests for a view. Each public method calls CouponModel, does the work on the io
 * scheduler, delivers results on the Android main thread and subscribes one of two observers. Both
 * observers show progress on subscribe and hide it on completion or error. A response flag of "00"
 * counts as success, and any other flag shows the server's message. Saving reports through
 * loadDataSuccess, while delete and list report through requestSucceed with the requestType code
 * captured when their observer was built.
 */
package com.calmemex.dyjtsj.shop.coupon.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.shop.coupon.ben.CouponBen;
import com.calmemex.dyjtsj.shop.coupon.model.CouponModel;
import com.calmemex.dyjtsj.shop.coupon.view.CouponView;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Programme_function: 优惠券
 */
public class CouponPresenter extends BasePresenter<CouponView> {
    private Context mContext;
    private CouponModel model;
    /**
     * Request code handed to requestSucceed: 0 for the list and 1 for delete. saveCoupons neither
     * sets nor reads it.
     */
    private int requestType = 0;

    public CouponPresenter(Context context) {
        this.mContext = context;
        model = new CouponModel();

    }

    public void saveCoupons(String name,String originalCost,String dicountCost,
                            String begDate,String endDate,String distributed,String effectived,String total,
                            String alltotal){
        // Type is fixed to "1" and State to "0", and the shopkeeper id comes from
        // SharedPreferencesUtils rather than from the caller.
        model.saveCoupons(name, "1", SharedPreferencesUtils.getShopkeeperId(),
                originalCost,dicountCost,begDate,endDate,distributed,
                effectived,"0",total,alltotal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    public void deleteCoupons(String couponId,String shopkeeperId){
        // Set before subscribing. The observer keeps the value it was created with, so each
        // response carries the code of its own request.
        requestType = 1;
        model.deleteCoupons(couponId,shopkeeperId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getRequestObserver());
    }

    public void getCouponList(String pageNo,String pageSize){
        requestType = 0;
        // Unlike deleteCoupons, this reads the shopkeeper id from SharedPreferencesUtils, and the
        // coupon type is fixed to "1".
        model.getCouponList(pageNo,pageSize,"1", SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getRequestObserver());

    }



    @NonNull
    private Observer<CouponBen> getObserver() {
        return new Observer<CouponBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(CouponBen couponBen) {
                if (couponBen.getFlag().equals("00")){
                    getView().loadDataSuccess(couponBen);
                }else {
                    getView().showMessage(couponBen.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // In RxJava, onComplete does not follow an error, so the progress indicator must
                // also be dismissed here.
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        };
    }


    @NonNull
    private Observer<CouponBen> getRequestObserver() {
        final int type = requestType;
        return new Observer<CouponBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(CouponBen couponBen) {
                // Uses the same success rule as getObserver, but passes the captured type along so
                // one view can tell a delete reply from a list reply.
                if (couponBen.getFlag().equals("00")){
                    getView().requestSucceed(couponBen,type);
                }else {
                    getView().showMessage(couponBen.getMsg());
                }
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



}
