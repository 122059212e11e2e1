/*
 * Builds the capital network requests, each method forwarding its arguments unchanged to one of
 * four service interfaces taken from the RetrofitFactory singleton on every call. No thread choice
 * is made here; CapitalPresenter adds the io and main-thread schedulers when it subscribes to the
 * returned Observable.
 */
package com.calmemex.dyjtsj.my.capital.model;

import com.calmemex.dyjtsj.my.capital.ben.AlipayPayBen;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.ben.WxPayBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

public class CapitalModel {

    public Observable<CapitalBen> getAccountCapital(String userId){
        return RetrofitFactory.getInstance().getCustomServiceAPi().getAccountCapital(userId);
    }
    public Observable<CapitalBen> getTradingRecord(String userId,String startTime, String endTime,String page){
        return RetrofitFactory.getInstance().getCustomServiceAPi().getTradingRecord(userId,startTime,endTime,page);
    }

    /**
     * Withdrawal goes through the business service interface rather than the custom one; the
     * amount and bank details all travel as strings.
     */
    public Observable<CapitalBen> withdrawDeposit(String userId, String tranMoney,
                                         String openBankId, String openBankName, String bankAccount){
        return RetrofitFactory.getInstance().getBusinessServiceAPi().withdrawDeposit(userId,tranMoney,openBankId,openBankName,bankAccount);
    }


    /**
     * 充值
     */
    public Observable<CapitalBen> recharge(String userId, String tranMoney){
        return RetrofitFactory.getInstance().getUserCustomServiceAPi().recharge(userId,tranMoney);
    }

    /**
     * 支付宝充值获取支付宝订单信息
     */
    public Observable<AlipayPayBen> alipayRecharge(String subject, String tranNo, String totalAmount,
                                           String body, String passback_params){
        // CapitalPresenter passes the TranNo from a successful recharge reply as tranNo, chaining
        // the two calls.
        return RetrofitFactory.getInstance().getUserOrderCustomServiceAPi().alipayRecharge(subject,tranNo,totalAmount,body,passback_params);
    }

    /**
     * 微信充值获取微信订单信息
     */
    public Observable<WxPayBen> wxRecharge(String subject, String tranNo, String totalAmount,
                                           String body, String passback_params){
        return RetrofitFactory.getInstance().getUserOrderCustomServiceAPi().wxRecharge(subject,tranNo,totalAmount,body,passback_params);
    }
}
