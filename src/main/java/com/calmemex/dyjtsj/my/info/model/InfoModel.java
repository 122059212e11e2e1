/*
 * Thin layer over the custom-service API from the RetrofitFactory singleton: each method forwards
 * its arguments unchanged and returns the API's Observable for the store-info response.
 */
package com.calmemex.dyjtsj.my.info.model;

import com.calmemex.dyjtsj.my.info.ben.InfoBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

public class InfoModel {
    /**
     * 店铺信息
     */
    public Observable<InfoBen> getStoreInformation(String id,String Bigid) {
        // InfoPresenter passes the keeper ID as id and the user ID as Bigid; subscribing and
        // threading are left to the caller.
        return RetrofitFactory.getInstance().getCustomServiceAPi().getStoreInformation(id,Bigid);
    }

    public Observable<InfoBen> changeShopName(String shopName, String shopId) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().changeShopName(shopName, shopId);
    }

    public Observable<InfoBen> changePostscript(String postscript, String shopId) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().changePostscript(postscript, shopId);
    }

    public Observable<InfoBen> changeThePicture(String sLogo, String shopId) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().changeThePicture(sLogo, shopId);
    }

}
