/*
 * Wraps the remote service calls behind the home screen. Each method gets the shared
 * RetrofitFactory instance, picks one of its service interfaces and returns the Observable that
 * interface builds, passing its arguments through unchanged. No threading is set here, so
 * HomePresenter adds subscribeOn and observeOn itself. The class holds no state, so its methods
 * can be called in any order.
 */
package com.calmemex.dyjtsj.home.model;

import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.utils.updataVersion.BanbenBeans;

import io.reactivex.Observable;

public class HomeModel {
    /**
     * Every method except getEditionNo goes through getCustomServiceAPi and yields a HomeBen, so
     * callers read the flag, message and data from that one response type.
     */
    public Observable<HomeBen> getHomeData(String userId) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .getHomeData(userId);
    }
    public Observable<HomeBen> getHomeSlideshow(String type,String storeId) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .getHomeSlideshow(type,storeId);
    }
    public Observable<HomeBen> setAccountStatus(String shopkeeperId,String type) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .setAccountStatus(shopkeeperId,type);
    }

    public Observable<HomeBen> ReadChatList(String shopkeeperId, String role,String startDate,String endDate) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .ReadChatList(shopkeeperId,role,startDate,endDate);
    }

    public Observable<HomeBen> blacklistAdd(String usid, String shopkeeperId) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .blacklistAdd(usid, shopkeeperId);
    }

    /**
     * The arguments are forwarded in the same order, shopkeeperId then role then mseqid, so
     * callers must keep that order.
     */
    public Observable<HomeBen> deleteChat(String shopkeeperId, String role, String mseqid) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .deleteChat(shopkeeperId,role,mseqid);
    }



    public Observable<HomeBen> deleteUnRead(String shopkeeperId, String type, String readId,String readType) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .deleteUnRead(shopkeeperId,type,readId,readType);
    }

    /**
     * 获取工程师APP最新版本信息
     */
    public Observable<BanbenBeans> getEditionNo(String type,String edition) {
        // This is the only call that uses getEngineerCustomServiceAPi and its getEditionNo1
        // method, and the only one that yields BanbenBeans instead of HomeBen.
        return RetrofitFactory.getInstance()
                .getEngineerCustomServiceAPi()
                .getEditionNo1(type,edition);
    }

    public Observable<HomeBen> getHomeAutoResponse(String shopkeeperId) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .getHomeAutoResponse(shopkeeperId);
    }
    public Observable<HomeBen> getHomeRobotResponse(String shopkeeperId) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .getHomeRobotResponse(shopkeeperId);
    }
    /**
     * The page is passed as a String; getReplyToSet uses this call with fixed page and type
     * values.
     */
    public Observable<HomeBen> getHomeBlacklist(String shopkeeperId, String page, String type) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .getHomeBlacklist(shopkeeperId,page,type);
    }

}
