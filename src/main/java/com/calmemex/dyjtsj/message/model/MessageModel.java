/*
 * Wraps the remote message calls: each method takes the service from the RetrofitFactory singleton
 * and returns its Observable of MessageBen as it is, leaving threading and subscription to the
 * caller.
 */
package com.calmemex.dyjtsj.message.model;

import com.calmemex.dyjtsj.message.ben.MessageBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

public class MessageModel {

    /**
     * All six arguments pass through as strings in this order, with pageNo and pageSize carrying
     * the paging.
     */
    public Observable<MessageBen> getSystemList(String SId,String userId,String Mtype,String type,String pageNo,String pageSize) {
        return RetrofitFactory.getInstance()
                .getUserCustomServiceAPi()
                .getSystemList(SId,userId,Mtype,type,pageNo,pageSize);
    }

    public Observable<MessageBen> getMessageDetails(String messageId,String Mtype) {
        return RetrofitFactory.getInstance()
                .getUserCustomServiceAPi()
                .getMessageDetails(messageId,Mtype);
    }

    public Observable<MessageBen> getOrderSystemList(String userId,String type,String pageNo,String pageSize) {
        return RetrofitFactory.getInstance()
                .getUserCustomServiceAPi()
                .getOrderSystemList(userId,type,pageNo,pageSize);
    }
}
