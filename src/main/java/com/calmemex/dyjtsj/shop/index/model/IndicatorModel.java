/*
 * Wraps three indicator requests for an account id, two of which also take a daily argument. Each
 * method returns the Observable from RetrofitFactory's custom service API unchanged and sets no
 * schedulers, so the caller chooses the threads.
 */
package com.calmemex.dyjtsj.shop.index.model;

import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.shop.index.ben.IndicatorBen;

import io.reactivex.Observable;

public class IndicatorModel {
    public Observable<IndicatorBen> getBusReply(String accoountID) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getBusReply(accoountID);
    }

    public Observable<IndicatorBen> getComplaintList(String accoountID, String daily) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getComplaintList(accoountID, daily);
    }

    public Observable<IndicatorBen> getBusReplyList(String accoountID, String daily) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getBusReplyList(accoountID, daily);
    }

}
