/*
 * Wraps three endpoints of the custom service API as Observables without choosing threads;
 * DealPresenter subscribes on the io scheduler and observes on the main thread. getBusMoney takes
 * only the id, while the other two also take a day string.
 */
package com.calmemex.dyjtsj.shop.deal.model;

import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.shop.deal.ben.DealBen;

import io.reactivex.Observable;

public class DealModel  {
    public Observable<DealBen> getBusMoney(String id) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getBusMoney(id);
    }

    public Observable<DealBen> getOrderCount(String id, String day) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getOrderCount(id, day);
    }

    public Observable<DealBen> getOrderMoney(String id, String day) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getOrderMoney(id, day);
    }
}
