/*
 * Runs the store-info screen's network calls and routes their results to an InfoView. Each public
 * method builds an RxJava chain that works on the io scheduler, delivers on the main thread and
 * subscribes a fresh observer from getObserver. Three of the methods first set requestType, which
 * that observer captures so the view's requestSucceed can tell the calls apart. The picture change
 * is two calls in a row: an upload, then the store update using the path the upload returns.
 */
package com.calmemex.dyjtsj.my.info.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.my.info.ben.InfoBen;
import com.calmemex.dyjtsj.my.info.model.InfoModel;
import com.calmemex.dyjtsj.my.info.view.InfoView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class InfoPresenter extends BasePresenter<InfoView> {
    /**
     * Tags which request the shared observer passes to requestSucceed: 0 store info, 1 picture, 2
     * shop name. Each observer keeps the value this field had when that observer was made.
     */
    private int requestType = 0;
    private InfoModel model;
    private Context mContext;

    public InfoPresenter(Context context) {
        this.mContext = context;
        model = new InfoModel();
    }

    /**
     * 店铺信息
     */
    public void getInfo() {
        // Set before getObserver runs, because the observer copies the value when it is made.
        requestType = 0;
        model.getStoreInformation(SharedPreferencesUtils.getShopkeeperId(), SharedPreferencesUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }


    /**
     * 调用共同的方法
     */
    @NonNull
    private Observer<InfoBen> getObserver() {
        // If getInfo and changeShopName both start before either answers, their observers hold 0
        // and 2, so each result still reaches the right case.
        final int type = requestType;
        return new Observer<InfoBen>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registers the subscription through addDisposable, then shows progress before any
                // result arrives.
                addDisposable(disposable);
                getView().showProgress();
            }

            @Override
            public void onNext(InfoBen infoBen) {
                // Flag "00" counts as success; any other flag shows the server's message and skips
                // requestSucceed.
                if (infoBen.getFlag().equals("00")) {
                    getView().requestSucceed(infoBen, type);
                } else {
                    getView().showMessage(infoBen.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // After onError, onComplete never runs, so progress must be dismissed here as
                // well.
                getView().loadDataError(throwable);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        };
    }


    /**
     * 修改店铺名称
     *
     * @param shopName 店铺名称
     */
    public void changeShopName(String shopName) {
        requestType = 2;
        model.changeShopName(shopName, SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }


    /**
     * 修改店铺描述
     *
     * @param postscript 后记
     */
    public void changePostscript(String postscript) {
        // requestType is left as it is, so this observer carries whatever tag the presenter holds;
        // InfoDescribeFragment, which calls this, ignores the tag.
        model.changePostscript(postscript, SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }


    /**
     * 修改大头像
     */
    public void changeThePicture(String path) {
        requestType = 1;
        // The argument is the encoded picture from InfoFragment, not a file path; it is uploaded
        // first.
        RetrofitFactory.getInstance().getUserCustomServiceAPi()
                .uploadPictures(path, "dtmanna", "jpg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<AuthenticationBen>() {
                    @Override
                    public void accept(AuthenticationBen authenticationBen) throws Exception {
                    }
                })
                .observeOn(Schedulers.io())
                //上传失败时报错，否则用返回的路径修改头像
                .concatMap(new Function<AuthenticationBen, ObservableSource<InfoBen>>() {
                    @Override
                    public ObservableSource<InfoBen> apply(@NonNull AuthenticationBen authenticationBen) throws Exception {
                        // Flag "01" ends the chain with an error, so onError reports it; any other
                        // flag goes on to set the logo to the uploaded path. The hop back to io
                        // keeps this second call's setup off the main thread.
                        if (authenticationBen.getFlag().equals("01")) {
                            return Observable.error(new Exception());
                        }
                        return model.changeThePicture(authenticationBen.getPath(), SharedPreferencesUtils.getShopkeeperId());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
}
