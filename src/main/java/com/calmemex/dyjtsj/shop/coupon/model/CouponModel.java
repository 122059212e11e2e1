/*
 * Forwards coupon create, delete and list requests to Retrofit service interfaces taken from the
 * RetrofitFactory singleton. Each string argument is passed through unchanged, and the service's
 * Observable is returned for the caller to subscribe to and schedule.
 */
package com.calmemex.dyjtsj.shop.coupon.model;

import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.shop.coupon.ben.CouponBen;

import io.reactivex.Observable;

/**
 * @Programme_function: 优惠券
 */
public class CouponModel {


    /**
     * 优惠券创建
     */
    public Observable<CouponBen> saveCoupons(String Name,String Type,String ShopKeeperID,String originalCost,String dicountCost,
                                             String BegDate,String EndDate,String Distributed,String Effectived,String State,String Total,
                                             String Alltotal){
        return RetrofitFactory.getInstance().getUserCustomServiceAPi().saveCoupons(Name,Type,ShopKeeperID,originalCost,
                dicountCost,BegDate,EndDate,Distributed,Effectived,State,Total,Alltotal);
    }

    /**
     * 删除优惠券
     */
    public Observable<CouponBen> deleteCoupons(String couponId,String shopkeeperId){
        return RetrofitFactory.getInstance().getUserCustomServiceAPi().deleteCoupons(couponId,shopkeeperId);
    }

    /**
     * 获取优惠券列表
     */
    public Observable<CouponBen> getCouponList(String pageNo,String pageSize,String type,String shopKeeperId){
        // Create and delete use the user service, but the list call uses the engineer service
        // instead.
        return RetrofitFactory.getInstance().getEngineerCustomServiceAPi().getCouponList(pageNo,pageSize,type,shopKeeperId);
    }


}
