package com.calmemex.dyjtsj.service.model;

import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.service.ben.ServiceBen;

import io.reactivex.Observable;

/**
 * Thin pass-through to the Retrofit services: each method hands its string arguments unchanged to
 * the matching API call and returns the Observable unsubscribed.
 */
public class ServiceModel {

    /**
     * 获取系统客服聊天记录
     *
     * @param targetCard 商家用户id
     * @param type       聊天好友类型（0商家和商家;1商家和用户;2商家和客服）
     * @param pageIndex  页码（第页）
     * @param pageSize   每页多少条
     * @return call
     */
    public Observable<ServiceBen> getSysCustomer(String targetCard, String type, String pageIndex, String pageSize){
        // The system customer-service calls go through getUserCustomServiceAPi, while the
        // friend-chat, reply and unread calls below use getCustomServiceAPi.
        return RetrofitFactory.getInstance().getUserCustomServiceAPi().getSysCustomer(targetCard,type, pageIndex, pageSize);
    }

    /**
     * 保存系统客服聊天记录
     *
     * @param targetCard   商家用户id
     * @param flag         3 flag 类型  （0、1 已被占用 2、商品类型 3、系统客服）
     * @param content      问    问题内容
     * @param type         聊天好友类型（0商家和商家;1商家和用户;2商家和系统客服）
     * @param targetCardId 永远存 那个id 此处传的什么类型 千万不要变 用flag区分
     */
    public Observable<ServiceBen> saveSysCustomer(String targetCard, String flag, String content, String type, String targetCardId){
        // Arguments are forwarded in the same order as declared; flag and targetCardId stay
        // separate strings so the stored id type is told apart by flag.
        return RetrofitFactory.getInstance().getUserCustomServiceAPi().saveSysCustomer(targetCard,flag, content,type, targetCardId);
    }

    /**
     * 获取聊天记录
     *
     * @param usid     usid
     * @param targetCard targetCard
     * @param type 聊天好友类型（0商家和商家;1商家和用户;2商家和客服）
     * @param pageIndex 页码（第几页）
     * @param pageSize 每页多少条
     * @return call
     */
    public Observable<ServiceBen> ReadChat(String usid,String targetCard,String role, String type, String pageIndex, String pageSize) {
        // The role string is passed as given; callers in this package send "商家".
        return RetrofitFactory.getInstance().getCustomServiceAPi().ReadChat(usid,targetCard,role, type, pageIndex, pageSize);
    }

    /**
     * 发送信息
     *
     * @param usid       usid
     * @param targetCard targetCard
     * @param content     chatcontent
     * @param role       orole
     * @param type        chattype
     * @return call
     */
    public Observable<ServiceBen> sendMessage(String usid, String targetCard, String content, String role, String type) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().sendMessage(usid, targetCard, content,role, type);
    }

    /**
     * 常用回复
     * @param userId 用户id
     * @param replyType 回复类型
     * @param pageSize 每页条数
     * @return call
     */
    public Observable<ServiceBen> getServiceCommReply(String userId, String replyType, String pageSize){
        return RetrofitFactory.getInstance().getCustomServiceAPi().getServiceCommReply( userId,  replyType,  pageSize);
    }

    /**
     *  清除未读消息
     */
    public Observable<HomeBen> deleteUnRead(String usid, String orole, String targetCard, String type) {
        // Unlike the other calls, this one returns a HomeBen response.
        return RetrofitFactory.getInstance().getCustomServiceAPi().deleteUnRead(usid, orole, targetCard, type);
    }
}
