/*
 * Drives the capital screen: reading the balance, paging trading records, withdrawing, and
 * recharging through Alipay or the wx flow. The first three share getObserver, which sends a
 * CapitalBen with flag "00" to loadDataSuccess, so the view receives every one of those replies
 * through that one callback and must tell them apart itself. The two recharge methods chain a
 * recharge request into an order request with concatMap, and a successful order is handed to the
 * PayView set through setAlipayPayView. Each subscription is added to the base presenter's
 * disposables and toggles the view's progress indicator.
 */
package com.calmemex.dyjtsj.my.capital.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.my.capital.ben.AlipayPayBen;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.ben.WxPayBen;
import com.calmemex.dyjtsj.my.capital.model.CapitalModel;
import com.calmemex.dyjtsj.my.capital.view.CapitalView;
import com.calmemex.dyjtsj.my.capital.view.PayView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CapitalPresenter extends BasePresenter<CapitalView> {

    private Context mContext;
    private CapitalModel model;
    /**
     * One PayView receives both Alipay and wx results; when none has been set, a successful order
     * reply is dropped and only progress is dismissed.
     */
    private PayView alipayPayView;

    public void setAlipayPayView(PayView alipayPayView) {
        this.alipayPayView = alipayPayView;
    }

    public CapitalPresenter(Context mContext){
        this.mContext=mContext;
        model=new CapitalModel();
    }



    public void getAccountCapital() {
        model.getAccountCapital(SharedPreferencesUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }


    /**
     * Dates and page number pass through as strings; the user id comes from SharedPreferencesUtils
     * at call time.
     */
    public void getTradingRecord( String startTime, String endTime,String page) {
        model.getTradingRecord(SharedPreferencesUtils.getUserId(),startTime, endTime,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    public void withdrawDeposit( String tranMoney,
                                         String openBankId, String openBankName, String bankAccount) {
        model.withdrawDeposit(SharedPreferencesUtils.getUserId(),tranMoney,openBankId,openBankName,bankAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * tranMoney goes only to the recharge request and totalAmount only to the order request; the
     * code never compares the two.
     */
    public void alipayRecharge(
                                String tranMoney, final String subject, final String totalAmount,
                              final String body, final String passback_params) {
        // The first observeOn(Schedulers.io()) keeps the concatMap function and its subscription
        // to the order request on an io thread; callbacks move to the main thread only after
        // concatMap. Trace: recharge replies with flag "00" and TranNo "T1", so the order is
        // requested with tranNo "T1".
        model.recharge(SharedPreferencesUtils.getUserId(),tranMoney)
                .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
                .concatMap(new Function<CapitalBen, ObservableSource<AlipayPayBen>>() {
                    @Override
                    public ObservableSource<AlipayPayBen> apply(CapitalBen pb) throws Exception {
                        // Any flag other than "00" stops the chain, with a message-less Exception
                        // that reaches onError. Only flag "00" requests the order using
                        // pb.getTranNo().
                        if (!"00".equals(pb.getFlag())){
                            return Observable.error(new Exception());
                        }
                        return model.alipayRecharge(subject,pb.getTranNo(),totalAmount,body,passback_params);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlipayPayBen>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showProgress();
                    }

                    @Override
                    public void onNext(AlipayPayBen pb) {
                        // Only the order reply's own flag "00" reaches the PayView; any other flag
                        // shows its message, and the chain still completes normally.
                        if (pb.getFlag().equals("00")) {
                            if (alipayPayView!=null) {
                                alipayPayView.alipayPay(pb);
                            }
                        }else {
                            getView().showMessage(pb.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from either request, including the flag check inside concatMap,
                        // land here; onComplete will not follow, so progress is dismissed here
                        // too.
                        getView().loadDataError(e);
                        getView().dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissProgress();
                    }
                });
    }
    public void wxRecharge(
            String tranMoney, final String subject, final String totalAmount,
            final String body, final String passback_params) {
        // Same chain as alipayRecharge, with WxPayBen as the order reply.
        model.recharge(SharedPreferencesUtils.getUserId(),tranMoney)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMap(new Function<CapitalBen, ObservableSource<WxPayBen>>() {
                    @Override
                    public ObservableSource<WxPayBen> apply(CapitalBen pb) throws Exception {
                        // A null flag fails this check too, because the constant sits on the left
                        // of equals.
                        if (!"00".equals(pb.getFlag())){
                            // Throwing inside the concatMap function ends the same way as
                            // returning Observable.error: RxJava catches it and routes it to
                            // onError.
                            throw new Exception();
                        }
                        return model.wxRecharge(subject,pb.getTranNo(),totalAmount,body,passback_params);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxPayBen>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showProgress();
                    }

                    @Override
                    public void onNext(WxPayBen pb) {
                        if (pb.getFlag().equals("00")) {
                            // The wx order goes to the same PayView field, through wxPay.
                            if (alipayPayView!=null) {
                                alipayPayView.wxPay(pb);
                            }
                        }else {
                            getView().showMessage(pb.getMsg());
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
                });
    }

    /**
     * Shared by the balance, trading-record and withdraw calls; a new observer is built per call,
     * each registering its own Disposable.
     */
    @NonNull
    private Observer<CapitalBen> getObserver() {
        return new Observer<CapitalBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(CapitalBen ben) {
                // Success is only the exact flag "00"; replies with any other flag still finish
                // through onComplete and dismiss progress.
                if (ben.getFlag().equals("00")) {
                    getView().loadDataSuccess(ben);
                }else {
                    getView().showMessage(ben.getMsg());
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
