package com.calmemex.dyjtsj.shop.commodity.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityBen;
import com.calmemex.dyjtsj.shop.commodity.model.CommodityManagementModel;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityManagementFragment;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityManagementView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The goods list by state and its operations, and the category choice. Lists and operations reply
 * to loadDataSuccess (an operation's empty reply makes the list reload); categories reply to
 * requestSucceed, 0 for a level and 1 for a search.
 */
public class CommodityManagementPresenter extends BasePresenter<CommodityManagementView> {
    protected CommodityManagementModel model;
    private Context mContext;

    public CommodityManagementPresenter(Context context) {
        this.mContext = context;
        model = new CommodityManagementModel();
    }

    /**
     * @param type the tab: on sale, off shelf or in audit
     */
    public void getCommodityList(String shopkeeperId, String pageNum, String pageNo, int type) {
        // The model hands its second argument on as the page size and its third as the page.
        Observable<CommodityBen> list;
        switch (type) {
            case CommodityManagementFragment.COMMODITY_STATE_SELL:
                list = model.getSaleOfGoods(shopkeeperId, pageNum, pageNo);
                break;
            case CommodityManagementFragment.COMMODITY_STATE_SOLD_OUT:
                list = model.getOffShelves(shopkeeperId, pageNum, pageNo);
                break;
            default:
                list = model.getProductAudit(shopkeeperId, pageNum, pageNo);
                break;
        }
        request(list, -1);
    }

    /**
     * Puts goods on ("1") or off ("0") the shelf.
     */
    public void commodityOperation(String shopkeeperId, String rowId, String operation) {
        // bsPutaway takes (shopkeeperID, PID, Putaway) in the order the model passes its arguments
        request(model.commodityOperation(shopkeeperId, rowId, operation), -1);
    }

    public void commodityDelete(String shopkeeperId, String rowId) {
        // deleProduct takes (shopkeeperID, PID) in the order the model passes its arguments
        request(model.commodityDelete(shopkeeperId, rowId), -1);
    }

    public void getCommodityType() {
        request(model.getCommodityTypeOne(), 0);
    }

    public void getCommodityTypeTwo(String parentId) {
        request(model.getCommodityTypeTwo(parentId), 0);
    }

    public void goodsCategorySearch(String keyword) {
        request(model.goodsCategorySearch(keyword), 1);
    }

    /**
     * @param requestType -1 answers loadDataSuccess, any other value requestSucceed with it
     */
    protected void request(Observable<CommodityBen> observable, int requestType) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver(requestType));
    }

    @NonNull
    private Observer<CommodityBen> getObserver(final int requestType) {
        return new Observer<CommodityBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(CommodityBen commodityBen) {
                if (!commodityBen.getFlag().equals("00")) {
                    getView().showMessage(commodityBen.getMsg());
                } else if (requestType == -1) {
                    getView().loadDataSuccess(commodityBen);
                } else {
                    getView().requestSucceed(requestType, commodityBen);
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
