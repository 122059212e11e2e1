/*
 * Extends the goods-list presenter with the requests of the add and edit screen. Four of them
 * reuse the inherited request helper with a request-type code. uploadImage runs its own observer
 * because its reply is an AuthenticationBen, not a CommodityBen. Every reply is delivered on the
 * main thread, and its subscription is disposed with the others when the view detaches.
 */
package com.calmemex.dyjtsj.shop.commodity.presenter;

import android.content.Context;

import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityAddBen;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Adding and editing goods, and the brand list. requestSucceed codes: 0 the specification types,
 * 1 the goods saved, 2 the goods to edit; brands reply to loadDataSuccess, uploads to
 * uploadImage.
 */
public class CommodityAddPresenter extends CommodityManagementPresenter {

    public CommodityAddPresenter(Context context) {
        super(context);
    }

    public void getSpecification(String categoryId, String pageNo, String pageNum) {
        // Passes the page arguments on in the order given.
        request(model.getSpecification(categoryId, pageNo, pageNum), 0);
    }

    public void addCommodity(CommodityAddBen ben) {
        request(model.addCommodity(ben), 1);
    }

    /**
     * Loads the shop's goods with this id for editing.
     */
    public void editOrder(String commodityId) {
        // The shopkeeper id is read from shared preferences at call time instead of being passed
        // in.
        request(model.editOrder(SharedPreferencesUtils.getShopkeeperId(), commodityId), 2);
    }

    public void getBrandLogList(String brandName) {
        // -1 sends the brand list to loadDataSuccess rather than requestSucceed.
        request(model.getBrandLogList(brandName), -1);
    }

    /**
     * @param base64 the picture as Base64 text
     */
    public void uploadImage(String base64) {
        // Unlike request, this shows no progress and does not check the reply's flag; the view
        // gets the reply as it comes.
        RetrofitFactory.getInstance().getUserCustomServiceAPi()
                .uploadPictures(base64, "dtmanna", "jpg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuthenticationBen>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that detachView disposes an upload that is still running.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AuthenticationBen ben) {
                        getView().uploadImage(ben);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loadDataError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
