/*
 * Gives the presenter one method per business community request. Each method forwards its
 * arguments unchanged and in the same order to the shared RetrofitFactory instance's service API,
 * then returns the resulting Observable without subscribing to it. Because nothing subscribes
 * here, this class starts no request and chooses no threads; the caller picks schedulers and
 * subscribes. All methods except toDelete go through getCustomServiceAPi, and every method returns
 * a BusinessCommunityBen stream.
 */
package com.calmemex.dyjtsj.my.businessCommunity.model;

import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

public class BusinessCommunityModel {

    /**
     * The only request here that takes no arguments.
     */
    public Observable<BusinessCommunityBen> getFeedbackType() {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getFeedbackType();
    }

    /**
     * Four strings are passed in this order with no validation or trimming, so empty or null
     * values reach the service API call as given.
     */
    public Observable<BusinessCommunityBen> feedback(String type, String content, String  SubmitKy, String Img){
        return RetrofitFactory.getInstance().getCustomServiceAPi().feedback(type,content,SubmitKy,Img);
    }
    /**
     * page and Num are strings, so a caller holding ints must convert them, e.g.
     * String.valueOf(1).
     */
    public Observable<BusinessCommunityBen> community(String page, String Num){
        return RetrofitFactory.getInstance().getCustomServiceAPi().community(page,Num);
    }

    /**
     * The user id comes first here. All three parameters are strings, so a swapped order would
     * still compile, and callers must keep this order.
     */
    public Observable<BusinessCommunityBen> communityAttention(String U_ID, String FID, String Type) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().communityAttention(U_ID,FID,Type);
    }

    /**
     * Unlike communityAttention, the user id is the last argument here.
     */
    public Observable<BusinessCommunityBen> communityDetails(String Id, String U_ID){
        return RetrofitFactory.getInstance().getCustomServiceAPi().communityDetails(Id,U_ID);
    }

    public Observable<BusinessCommunityBen> activity(String page, String Num){
        return RetrofitFactory.getInstance().getCustomServiceAPi().activity(page,Num);
    }

    public Observable<BusinessCommunityBen> activityDetails(String Id){
        return RetrofitFactory.getInstance().getCustomServiceAPi().activityDetails(Id);
    }

    public Observable<BusinessCommunityBen> message(String page, String Num){
        return RetrofitFactory.getInstance().getCustomServiceAPi().message(page,Num);
    }

    public Observable<BusinessCommunityBen> messageDetails(String Id){
        return RetrofitFactory.getInstance().getCustomServiceAPi().messageDetails(Id);
    }
    public Observable<BusinessCommunityBen> newbie(String page, String Num){
        return RetrofitFactory.getInstance().getCustomServiceAPi().newbie(page,Num);
    }
    public Observable<BusinessCommunityBen> newbieDetails(String Id){
        return RetrofitFactory.getInstance().getCustomServiceAPi().newbieDetails(Id);
    }

    public Observable<BusinessCommunityBen> generalize(String page, String Num){
        return RetrofitFactory.getInstance().getCustomServiceAPi().generalize(page,Num);
    }
    public Observable<BusinessCommunityBen> generalizeDetails(String Id){
        return RetrofitFactory.getInstance().getCustomServiceAPi().generalizeDetails(Id);
    }

    public Observable<BusinessCommunityBen> experience(String page, String Num){
        return RetrofitFactory.getInstance().getCustomServiceAPi().experience(page,Num);
    }
    public Observable<BusinessCommunityBen> experienceDetails(String Id){
        return RetrofitFactory.getInstance().getCustomServiceAPi().experienceDetails(Id);
    }

    /**
     * Argument order is ques, fileInfo, userId; the presenter passes its own first parameter as
     * ques.
     */
    public Observable<BusinessCommunityBen> quiz(String ques, String fileInfo, String userId) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().quiz(ques,fileInfo,userId);
    }

    /**
     * Key is the third of four strings; all four are forwarded by position.
     */
    public Observable<BusinessCommunityBen> answer(String fid, String faq,String Key,String image){

        return RetrofitFactory.getInstance().getCustomServiceAPi().answer(fid,faq,Key,image);
    }

    /**
     * Key comes first and the paging pair follows, unlike the list calls that take only page and
     * Num.
     */
    public Observable<BusinessCommunityBen> mutualHelp(String Key, String page,String Num) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().mutualHelp(Key,page,Num);
    }

    public Observable<BusinessCommunityBen> mutualHelpDetails(String fid,String Key,String Page){
        return RetrofitFactory.getInstance().getCustomServiceAPi().mutualHelpDetails(fid,Key,Page);
    }

    public Observable<BusinessCommunityBen> myQuestions(String id,String P,String N) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().myQuestions(id,P,N);
    }
    public Observable<BusinessCommunityBen>myAnswer(String id,String P,String N){

        return RetrofitFactory.getInstance().getCustomServiceAPi().myAnswer(id,P,N);
    }

    public Observable<BusinessCommunityBen>experienceSharing(String tag,String ftype,String uId,
                                                             String img,String videos){

        return RetrofitFactory.getInstance().getCustomServiceAPi().experienceSharing(tag,ftype,uId,img,videos);
    }

    /**
     * Paging for this call uses skip and take strings rather than page and Num.
     */
    public Observable<BusinessCommunityBen>communitySelect(String key,String tag,String uId,String skip,String take ){

        return RetrofitFactory.getInstance().getCustomServiceAPi().communitySelect(key,tag,uId,skip,take);
    }


    /**
     * The only method that uses getCommonServiceAPi instead of getCustomServiceAPi, so it goes
     * through a different service interface; the user id is its first argument.
     */
    public Observable<BusinessCommunityBen>toDelete(String UId,String FId ){

        return RetrofitFactory.getInstance().getCommonServiceAPi().toDelete(UId,FId);
    }

}
