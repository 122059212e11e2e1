/*
 * Requests one user's frozen-fund records from the custom service interface, filtered by start
 * time and blocked type, as an Observable.
 */
package com.calmemex.dyjtsj.my.capital.model;

import com.calmemex.dyjtsj.my.capital.ben.FreezeBeanNew;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

public class FreezeModel {
    public Observable<FreezeBeanNew> getFreezeRecord(String userId, String startTime, String blockedType) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getFreezeRecord(userId, startTime, blockedType);
    }
}
