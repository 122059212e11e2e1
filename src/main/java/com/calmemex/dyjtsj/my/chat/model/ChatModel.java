/*
 * Wraps the chat requests. Each method forwards its arguments, in the same order, to the object
 * returned by RetrofitFactory.getInstance().getCustomServiceAPi(), and returns that Observable
 * unchanged. Nothing here subscribes, picks threads or handles errors, so the caller decides when
 * a request runs and where its results arrive. Every method yields Observable<ChatBen>, so all
 * replies share that one type.
 */
package com.calmemex.dyjtsj.my.chat.model;

import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.ben.ChatReplyBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

/**
 * 聊天Model
 */

public class ChatModel {
    /***
     * 获取用户黑名单列表
     */
    public Observable<ChatBen> getBlacklist(String userId, String pageNum, String pageNo) {
        // The two paging strings pass through untouched, and nothing checks that they are numbers.
        return RetrofitFactory.getInstance().getCustomServiceAPi().getBlacklist(userId,
                pageNum, pageNo);
    }

    /***
     * 移除黑名单
     * */
    public Observable<ChatBen> blacklistRemove(String userId, String usid, String rowId) {
        // All three ids go through as given; null or empty values are not caught here.
        return RetrofitFactory.getInstance().getCustomServiceAPi().blacklistRemove(userId,
                usid, rowId);
    }

    /***
     *  查询黑名单用户信息
     */
    public Observable<ChatBen> searchBlacklist(String wxId, String userId) {
        // Takes wxId before userId and forwards them in that order.
        return RetrofitFactory.getInstance().getCustomServiceAPi().searchBlacklist(wxId,
                userId);
    }

    /***
     *  垃圾消息分页加载数据
     */
    public Observable<ChatBen> getSpamMessage(String userId, String pageNum, String pageNo) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getSpamMessage(userId,
                pageNum, pageNo);
    }
    /***
     * 获取客服消息列表
     */
    public Observable<ChatBen> getAutoResponse(String userId){
        return RetrofitFactory.getInstance().getCustomServiceAPi().getAutoResponse(userId);
    }

    /***
     * 保存后更改按钮的开关
     * */
    public Observable<ChatBen> updateAutoResponse(String userId, String OpenRemarks,String OpenNotice,
                                                  String OpenMisson,String OpenLeaveMessage,String OpenComment,
                                                  String todayOneExplain){
        // The seven strings are forwarded by position, so swapping two of them still compiles but
        // sends the wrong values.
        return RetrofitFactory.getInstance().getCustomServiceAPi().updateAutoResponse(userId,
                OpenRemarks,OpenNotice,OpenMisson,OpenLeaveMessage,OpenComment,todayOneExplain);
    }

    /***
     * 机器人自动回复
     */
    public Observable<ChatBen> getRobotResponse(String userId){
        return RetrofitFactory.getInstance().getCustomServiceAPi().getRobotResponse(userId);
    }

    /**
     * 常用回复分页加载数据
     */
    public Observable<ChatBen> getCommReply(String userId, String pageNum, String pageNo){
        return RetrofitFactory.getInstance().getCustomServiceAPi().getCommReply(userId,pageNum,pageNo);
    }

    /**
     *删除保存数据
     */
    public Observable<ChatBen> deleteCommReply(ChatReplyBen reply){
        // Passes the whole ChatReplyBen object instead of separate strings.
        return RetrofitFactory.getInstance().getCustomServiceAPi().deleteCommReply(reply);
    }

    /**
     * 编辑保存数据
     */
    public Observable<ChatBen> savaCommReply(String userId, String reply, String ctime, String keyword){
        // The arguments go in the order userId, reply, ctime, keyword. All four are strings, so
        // the compiler cannot catch a mistake in their order.
        return RetrofitFactory.getInstance().getCustomServiceAPi().savaCommReply(userId,reply,ctime,keyword);
    }

    /**
     * 添加常用回复分组获取分组名称和id
     */
    public Observable<ChatBen> saveReplyType(String userId, String replyType,String type){
        return RetrofitFactory.getInstance().getCustomServiceAPi().saveReplyType(userId,replyType,type);
    }

    /**
     * 获取分组名称和id
     */
    public Observable<ChatBen> getReply(String userId){
        return RetrofitFactory.getInstance().getCustomServiceAPi().getReply(userId);
    }

    /**
     * 获取问答详情页
     */
    public Observable<ChatBen> getRobotResponseDetails(String userId){
        return RetrofitFactory.getInstance().getCustomServiceAPi().getRobotResponseDetails(userId);
    }

    /**
     * 编辑问答详情页
     */
    public Observable<ChatBen> updateRobotReplay(String userId, String idTypeId, String question ,String answer,String id ){
        // idTypeId and id are strings here, while DataBean holds IdTypeid and Id as ints, so
        // callers convert them first.
        return RetrofitFactory.getInstance().getCustomServiceAPi().updateRobotReplay(userId,idTypeId,question,answer,id);
    }


    /**
     * 编辑问答序言
     */
    public Observable<ChatBen> updateRobotPrologue(String idTypeId, String question){
        // Unlike updateRobotReplay, it takes no userId.
        return RetrofitFactory.getInstance().getCustomServiceAPi().updateRobotPrologue(idTypeId,question);
    }

    /**
     * 删除问答详情页
     */
    public Observable<ChatBen> deleteRobotReplay(String id){
        // Only the id is sent.
        return RetrofitFactory.getInstance().getCustomServiceAPi().deleteRobotReplay(id);
    }
}
