package com.calmemex.dyjtsj.utils;

import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.loginAndRegister.ben.LoginAndRegisterBen;
import com.calmemex.dyjtsj.loginAndRegister.ben.SendMessageBeans;
import com.calmemex.dyjtsj.message.ben.MessageBen;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.capital.ben.AlipayPayBen;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.ben.FreezeBeanNew;
import com.calmemex.dyjtsj.my.capital.ben.WxPayBen;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.ben.ChatReplyBen;
import com.calmemex.dyjtsj.my.education.ben.EducationBen;
import com.calmemex.dyjtsj.my.info.ben.InfoBen;
import com.calmemex.dyjtsj.my.invite.ben.InviteBen;
import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.service.ben.ServiceBen;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityAddBen;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityBen;
import com.calmemex.dyjtsj.shop.coupon.ben.CouponBen;
import com.calmemex.dyjtsj.shop.deal.ben.DealBen;
import com.calmemex.dyjtsj.shop.index.ben.IndicatorBen;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;
import com.calmemex.dyjtsj.utils.updataVersion.BanbenBeans;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//接口服务中心
public interface ServiceApi {

    /**===================================================授权登录 模块===================================================*/

    //todo 用户注册
    @FormUrlEncoded
    @POST("busRegister")
    Observable<LoginAndRegisterBen> register(@Field("sLogin") String sLogin,
                                             @Field("Pwd") String pwd,
                                             @Field("Verification") String Verification);

    //todo 用户登录
    @FormUrlEncoded
    @POST("busLogin")
    Observable<LoginAndRegisterBen> login(@Field("sLogin") String sLogin,
                                          @Field("Pwd") String pwd);

    //todo 通过旧密码修改新密码
    @FormUrlEncoded
    @POST("buspwd")
    Observable<SettingsBen> changePassword(@Field("sLogin") String phone,
                                           @Field("Pwd") String oldPassword,
                                           @Field("NewPwd") String newPassword);

    //todo 发送验证码
    @FormUrlEncoded
    @POST("sendMsg")
    Observable<LoginAndRegisterBen> getCode(@Field("mobile") String phone,
                                            @Field("key") String key);

    /**todo 忘记密码 输入验证码
     * @param sLogin  手机号
     */
    @FormUrlEncoded
    @POST("busfopwd")
    Observable<LoginAndRegisterBen> forgetPassword(@Field("sLogin") String sLogin,
                                                   @Field("Verification") String Verification,
                                                   @Field("Pwd") String Pwd);

    //todo 获取基础数据字典
    @GET("getDictionaryInfo")
    Observable<LoginAndRegisterBen> getDictionaryInfo(@Query("codeStr") String codeStr);






    /**===================================================个人信息 模块===================================================*/

    //todo 查看店铺信息
    @GET("Shoplist")
    Observable<InfoBen> getStoreInformation(@Query("shopkeeperID") String shopkeeperID,
                                             @Query("shopID") String shopID);

    //todo 更换店铺头像
    @FormUrlEncoded
    @POST("shopchanheadImg")
    Observable<InfoBen> changeThePicture(@Field("sLogo") String sLogo,
                                          @Field("shopkeeperID") String shopkeeperID);
    //todo 店铺名称更改
    @FormUrlEncoded
    @POST("shopnamechange")
    Observable<InfoBen> changeShopName(@Field("shopname") String shopname,
                                        @Field("shopkeeperID") String shopkeeperID);
    //todo 店铺简介更改
    @FormUrlEncoded
    @POST("Shopchangedesn")
    Observable<InfoBen> changePostscript(@Field("desn") String desn,
                                          @Field("shopkeeperID") String shopkeeperID);

    /**===================================================邀请 模块===================================================*/

    //todo 邀请方式
    @GET("Inviteprizes")
    Observable<InviteBen> invitePrize(@Query("Shid") String shid);
    //todo 立刻邀请
    @GET("GetInviteprizes")
    Observable<InviteBen> immediatelyInvited(@Query("Shid") String shid);


    /**===================================================服务 模块===================================================*/

    //todo 加载服务聊天记录详情
    @FormUrlEncoded
    @POST("ReadChat")
    Observable<ServiceBen> ReadChat(@Field("Userid") String Userid,
                                    @Field("TargetId") String TargetId,
                                    @Field("orole") String orole,
                                    @Field("stype") String stype,
                                    @Field("PageNo") String PageNo,
                                    @Field("PageSize") String PageSize);
    //todo 服务——发送消息
    @FormUrlEncoded
    @POST("ADDChat")
    Observable<ServiceBen> sendMessage(@Field("Userid") String Userid,
                                       @Field("TargetId") String TargetId,
                                       @Field("Chatcontent") String Chatcontent,
                                       @Field("orole") String orole,
                        @Field("stype") String stype);

    //todo 服务-留言详情
    @GET("getCommReply")
    Observable<ServiceBen> getServiceCommReply(@Query("BusId") String BusId,
                                               @Query("pageIndex") String pageIndex,
                                               @Query("pageSize") String pageSize);




    /**===================================================首页 聊天模块===================================================*/

    //todo 加载首页聊天列表
    @FormUrlEncoded
    @POST("ReadChatList")
    Observable<HomeBen> ReadChatList(@Field("Userid") String Userid,@Field("orole") String orole,
                                     @Field("PageNo") String PageNo, @Field("PageSize") String PageSize);

    //todo 加载首页消息详情
    @GET("getSystemList")
    Observable<MessageBen> getSystemList(@Query("Id") String Id,
                                      @Query("businessId") String businessId,
                                      @Query("IdType") String IdType,
                                      @Query("busType") String busType,
                                      @Query("pageIndex") String pageIndex,
                                      @Query("pageSize") String pageSize);

    //todo 加载订单消息列表
    @GET("getOrderSystemList")
    Observable<MessageBen> getOrderSystemList(@Query("Id") String Id,
                                              @Query("IdType") String IdType,
                                              @Query("pageIndex") String pageIndex,
                                              @Query("pageSize") String pageSize);


    //todo 获取评论留言详情
    @GET("getCommReply")
    Observable<ChatBen> getCommReply(@Query("BusId") String BusId,
                                     @Query("pageIndex") String pageIndex,
                                     @Query("pageSize") String pageSize);


    //todo 首页-获取机器人自动回复列表
    @GET("getRobotReplayList")
    Observable<HomeBen> getHomeRobotResponse(@Query("BussId") String BussId);

    //todo 首页-获取自动回复信息
    @GET("getReplayState")
    Observable<HomeBen> getHomeAutoResponse(@Query("BussId") String BussId);


    //todo 修改首页 选择不同未读类型 主题体的状态设置
    @GET("deleteUnRead")
    Observable<HomeBen> deleteUnRead(@Query("Id") String Id,
                                     @Query("IdType") String IdType,
                                     @Query("readId") String readId,
                                     @Query("readType") String readType);


    //todo 商户调用加载对方最后一条消息是否未读
    @GET("getBusIdUnRead")
    Observable<HomeBen> getBusIdUnRead(@Query("busId") String busId,
                                       @Query("PageNo") String pageIndex,
                                       @Query("PageSize") String pageSize);


    //todo 查询添加黑名单
    @GET("bsBlacklistser")
    Observable<ChatBen> searchBlacklist(@Query("strmsg") String strmsg,
                                               @Query("shid") String shid);

    //todo 添加人到对应shid 的黑名单中
    @FormUrlEncoded
    @POST("bsaddBlacklist")
    Observable<HomeBen> blacklistAdd(@Field("userid") String userid,
                                    @Field("shid") String shid);

    //todo 删除黑名单
    @FormUrlEncoded
    @POST("delbsBlacklist")
    Observable<ChatBen> blacklistRemove(@Field("userid") String userid,
                                              @Field("shid") String shid,
                                              @Field("stype") String stype);


    //todo 加载自己的黑名单列表
    @GET("bsBlacklist")
    Observable<ChatBen> getBlacklist(@Query("Shid") String Shid,
                                      @Query("PageSize") String strmsg,
                                      @Query("PageNo") String pageNo);


    //todo 首页-加载自己的黑名单列表
    @GET("bsBlacklist")
    Observable<HomeBen> getHomeBlacklist(@Query("Shid") String Shid,
                                     @Query("PageSize") String strmsg,
                                     @Query("PageNo") String pageNo);

    //todo 首页-首页接口
    @GET("ShopFrontPage")
    Observable<HomeBen> getHomeData(@Query("shid") String titles);


    //todo 获取消息详情
    @GET("updaSysUnread")
    Observable<MessageBen> getMessageDetails(@Query("Id")String  Id,
                                             @Query("IdType") String typeId);

    //todo 删除聊天消息
    @GET("DElMsg")
    Observable<HomeBen> deleteChat(@Query("usid") String usid,
                                               @Query("targetId") String targetId,
                                               @Query("stypes") String stypes);


    //todo 保存评论留言
    @GET("saveCommReply")
    Observable<ChatBen> savaCommReply(@Query("comId") String comId,
                                      @Query("BusId") String busId,
                                      @Query("Commonly") String Commonly,
                                      @Query("replyType") String replyType);


    //todo 删除评论留言
    @POST("deleCommReply")
    Observable<ChatBen> deleteCommReply(@Body ChatReplyBen body);


    //todo 实例化留言回复分类
    @GET("saveReplyType")
    Observable<ChatBen> saveReplyType(@Query("TypeId") String TypeId,
                                      @Query("TypeName") String TypeName,
                                      @Query("BusId") String BusId);

    //todo 获取留言详情数据
    @GET("getReply")
    Observable<ChatBen> getReply(@Query("BusId") String BusId);

    //todo 获取无效留言列表
    @GET("getGarbageList")
    Observable<ChatBen> getSpamMessage(@Query("BusId") String BusId,
                                       @Query("pageIndex") String pageIndex,
                                       @Query("pageSize") String pageSize);

    //todo 获取自动回复信息
    @GET("getReplayState")
    Observable<ChatBen> getAutoResponse(@Query("BussId") String BussId);

    //todo 获取机器人自动回复列表
    @GET("getRobotReplayList")
    Observable<ChatBen> getRobotResponse(@Query("BussId") String BussId);

    //todo 获取机器人自动回复列表详情
    @GET("getRobotReplay")
    Observable<ChatBen> getRobotResponseDetails(@Query("RId") String RId);

    //todo 删除机器人自动回复列表详情
    @GET("deleteRobotReplay")
    Observable<ChatBen> deleteRobotReplay(@Query("RId") String RId);


    //todo 更新机器人自动回复列表
    @GET("updateRobotReplay")
    Observable<ChatBen> updateRobotReplay(@Query("RId") String RId,
                                          @Query("IsEnable") String IsEnable,
                                          @Query("Question") String Question,
                                          @Query("Answer") String Answer,
                                          @Query("BusId") String BusId);



    //todo 更新自动回复信息
    @GET("updaReplayState")
    Observable<ChatBen> updateAutoResponse(@Query("BussId") String BussId,
                                           @Query("todayOne") String todayOne,
                                           @Query("todayOneExplain") String todayOneExplain,
                                           @Query("beBusy") String beBusy,
                                           @Query("beBusyExplain") String beBusyExplain,
                                           @Query("beAccord") String beAccord,
                                           @Query("beAccordExplain") String beAccordExplain);



    //todo 更新机器人的开场白
    @GET("updaOpenRemarks")
    Observable<ChatBen> updateRobotPrologue(@Query("BussId") String BussId,
                                            @Query("OpenRemarks") String OpenRemarks);





    /**===================================================店铺-认证 模块===================================================*/


    //todo 上传图片
    @FormUrlEncoded
    @POST("upImg")
    Observable<AuthenticationBen> uploadPictures(@Field("imgbase64string") String imgbase64string,
                                                 @Field("folderName") String folderName,
                                                 @Field("fileStyle") String fileStyle);
    //todo 店铺认证
    @FormUrlEncoded
    @POST("Shopcertification")
    Observable<AuthenticationBen> authentication(@Field("shopname") String shopname,
                                                 @Field("shopTypes") String shopTypes,
                                                 @Field("caregory") String caregory,
                                                 @Field("tel") String tel,
                                                 @Field("Owid") String Owid,
                                                 @Field("License") String License,
                                                 @Field("Verification") String Verification,
                                                 @Field("province") String province,
                                                 @Field("city") String city,
                                                 @Field("district") String district,
                                                 @Field("lat") String lat,
                                                 @Field("lng") String lng,
                                                 @Field("area") String area,
                                                 @Field("sLogo") String sLogo);


    /**===================================================文化教育 模块===================================================*/

    //todo 教育课程分类接口
    @GET("bseducurriculum")
    Observable<EducationBen> getCourse(@Query("PageSize") String PageSize,
                                             @Query("PageNo") String PageNo);

    //todo 教育课程分类接口
    @GET("bseducurriculum")
    Observable<EducationBen> getTypeCourse(@Query("PageSize") String PageSize,
                                           @Query("PageNo") String PageNo,
                                           @Query("nid") String nid);

    //todo 教育课程搜索接口
    @GET("bseducurriculumser")
    Observable<EducationBen> CourseSearch(@Query("PageSize") String PageSize,
                                          @Query("PageNo") String PageNo,
                                          @Query("nid") String nid,
                                          @Query("strmsg") String strmsg);

    //todo 课程详情接口
    @GET("bseducurriculumcontent")
    Observable<EducationBen> getCourseDetails(@Query("currId") String currId);


    //todo 获取幻灯片弹出内容（来源首页接口）
    @GET("bs_bannershow")
    Observable<HomeBen> getHomeSlideshow(@Query("ttype") String ttype,
                                         @Query("codeName") String codeName);
    //todo 获取幻灯片弹出内容（来源教育接口）
    @GET("bs_bannershow")
    Observable<EducationBen> getEducationSlideshow(@Query("ttype") String ttype,
                                                   @Query("codeName") String codeName);

    //todo 教育课程点击接口
    @GET("bseduhit")
    Observable<EducationBen> statistics(@Query("curid") String curid);


    /**===================================================账户-交易记录 模块===================================================*/
    //todo 获取交易记录列表
    @GET("getBusTranLits")
    Observable<CapitalBen> getTradingRecord(@Query("busId") String busId,
                                            @Query("pageIndex") String pageIndex,
                                            @Query("pageSize") String pageSize,
                                            @Query("moneyType") String moneyType);

    //todo 互助提问
    @GET("busAnshelp")
    Observable<BusinessCommunityBen> quiz(@Query("bMimg") String bMimg,
                                       @Query("bcontent") String bcontent,
                                       @Query("shid") String shid);
    
    /**===================================================帐户资金 模块===================================================*/
       //todo 账户资金

    @GET("Accountfunds")
    Observable<CapitalBen> getAccountCapital( @Query("Usid") String Usid);

    //todo 获取冻结金额列表
    @GET("getWithCash")
    Observable<FreezeBeanNew> getFreezeRecord(@Query("userid") String userid,
                                           @Query("pageIndex") String pageIndex,
                                           @Query("pageSize") String pageSize);


    /**===================================================我的帖子 模块===================================================*/

    //todo 商圈中我的贴子之 我的问答
    @GET("busmulAns")
    Observable<BusinessCommunityBen> myAnswer(@Query("shid") String shid,
                                              @Query("PageSize") String PageSize,
                                              @Query("PageNo") String PageNo);

    // todo    商圈中我的贴子之 我的提问
    @GET("busmulQues")
    Observable<BusinessCommunityBen> myQuestions(@Query("shid") String shid,
                                                 @Query("PageSize") String PageSize,
                                                 @Query("PageNo") String PageNo);


    /**===================================================店铺-充值提现 模块===================================================*/

    //todo 充值
    @GET("BusinessRecharge")
    Observable<CapitalBen> recharge(@Query("shid") String shid,
                                    @Query("money") String money);



    //todo 账户提现
    @GET("BusinessGetCash")
    Observable<CapitalBen> withdrawDeposit(@Query("shid") String shid,
                                           @Query("money") String money,
                                           @Query("type") String type,
                                           @Query("account") String account,
                                           @Query("payName") String payName);

    //todo 支付宝充值
    @FormUrlEncoded
    @POST("PostOrderInfo")
    Observable<AlipayPayBen> alipayRecharge(@Field("subject") String subject,
                                            @Field("out_trade_no") String out_trade_no,
                                            @Field("total_amount") String total_amount,
                                            @Field("body") String body,
                                            @Field("passback_params") String passback_params);

    //todo 微信充值
    @FormUrlEncoded
    @POST("PostOrderInfoWxPay")
    Observable<WxPayBen> wxRecharge(@Field("subject") String subject,
                                            @Field("out_trade_no") String out_trade_no,
                                            @Field("total_amount") String total_amount,
                                            @Field("body") String body,
                                            @Field("passback_params") String passback_params);


    /**===================================================设置 模块===================================================*/

    //todo 新增意见反馈
    @FormUrlEncoded
    @POST("usFeedback")
    Observable<SettingsBen> feedback(@Field("Complaintss") String Complaintss,
                                     @Field("Complaintstype") String Complaintstype,
                                     @Field("SnipImg") String SnipImg,
                                     @Field("phone") String phone,
                                     @Field("Usid") String Usid,
                                     @Field("userType") String userType,
                                     @Field("QQMobile") String QQMobile);


    //todo 评价功能
    @GET("saveEncourage")
    Observable<SettingsBen> saveEncourage(@Query("EncouComment") String EncouComment,
                                          @Query("userId") String userId,
                                          @Query("userType") String userType);

    //todo 获取反馈历史
    @GET("FeedbackList")
    Observable<SettingsBen> feedbackAndHelp(@Query("Status") String Status);

    //todo 商家版版本更新
    @GET("getEditionNo")
    Observable<SettingsBen> getEditionNo(@Query("type") String type,
                                         @Query("EditionNo") String EditionNo);
    //todo 商家版版本更新
    @GET("getEditionNo")
    Observable<BanbenBeans> getEditionNo1(@Query("type") String type,
                                         @Query("EditionNo") String EditionNo);


    //todo 获取发送验证码所需的key
    @GET("GetKey")
    Observable<SendMessageBeans> getKey(@Query("mobile") String mobile);


    /**===================================================商圈 模块===================================================*/
    //todo 商圈之经验分享接口
    @GET("bsExpershare")
    Observable<BusinessCommunityBen> experience(@Query("PageSize") String PageSize,
                                               @Query("PageNo") String PageNo);

    //todo 商圈之经验分享接口详情
    @GET("bsExpersharedetails")
    Observable<BusinessCommunityBen> experienceDetails(@Query("ExId") String ExId);


    //todo 新增商家新鲜事（经验分享）
    @FormUrlEncoded
    @POST("bsExpershareAdd")
    Observable<BusinessCommunityBen> experienceSharing(@Field("title") String title,
                                                       @Field("content") String content,
                                                       @Field("shid") String shid,
                                                       @Field("imgurl") String imgurl,
                                                       @Field("videoUrl") String videoUrl);


    //todo 商圈之社区热点接口
    @GET("Comsetion")
    Observable<BusinessCommunityBen> community(@Query("PageSize") String PageSize,
                                               @Query("PageNo") String PageNo);

    //todo 商圈之社区热点接口详情
    @GET("comsetiondetail")
    Observable<BusinessCommunityBen> communityDetails(@Query("ID") String ID,
                                                        @Query("shid") String shid);


    //todo 发布社区热点
    @FormUrlEncoded
    @POST("ComsetionADD")
    Observable<BusinessCommunityBen> communitySelect(@Field("title") String title,
                                                      @Field("content") String content,
                                                      @Field("shid") String shid,
                                                      @Field("imgurl") String imgurl,
                                                      @Field("videoUrl") String videoUrl);

    //todo 商圈热点圈关注接口
    @GET("Communconcern")
    Observable<BusinessCommunityBen> communityAttention(@Query("shid") String shid,
                                                        @Query("comID") String comID,
                                                        @Query("follow") String follow);

    //todo 商圈之公告接口(公告)
    @GET("newsNotices")
    Observable<BusinessCommunityBen> message(@Query("PageSize") String PageSize,
                                             @Query("PageNo") String PageNo);

    //todo 商圈之公告接口详情(公告)
    @GET("Noticesdetails")
    Observable<BusinessCommunityBen> messageDetails(@Query("noid") String noid);

    //todo 商圈之新人专区接口(新人专区)
    @GET("NewbornZone")
    Observable<BusinessCommunityBen> newbie(@Query("PageSize") String PageSize,
                                            @Query("PageNo") String PageNo);

    //todo 商圈之新人专区接口详情(新人专区)
    @GET("NewbornZonedetails")
    Observable<BusinessCommunityBen> newbieDetails(@Query("noid") String noid);


    //todo 商圈之推广资讯接口(推广资讯)
    @GET("Shoppromotion")
    Observable<BusinessCommunityBen> generalize(@Query("PageSize") String PageSize,
                                                @Query("PageNo") String PageNo);

    //todo 商圈之推广资讯接口详情（推广资讯)
    @GET("Shoppromotiondetails")
    Observable<BusinessCommunityBen> generalizeDetails(@Query("bsoId") String bsoId);


    //todo 商圈之平台官方活动接口(平台官方活动)
    @GET("Offiactivities")
    Observable<BusinessCommunityBen> activity(@Query("PageSize") String PageSize,
                                              @Query("PageNo") String PageNo);

    //todo 商圈之平台官方活动接口详情
    @GET("Offiactidetails")
    Observable<BusinessCommunityBen> activityDetails(@Query("acvid") String acvid);


    //todo 商圈之互助AV圈接口(互助AV圈)
    @GET("busMulhelpsh")
    Observable<BusinessCommunityBen> mutualHelp(@Query("shid") String shid,
                                                @Query("PageSize") String PageSize,
                                                @Query("PageNo") String PageNo);

    //todo 商圈之互助AV圈的删除(互助AV圈)
    @GET("busMuthelpDel")
    Observable<BusinessCommunityBen> toDelete(@Query("shid") String shid,
                                              @Query("bMid") String bMid);


    //todo 商圈之互助AV圈接口详情(互助AV圈)
    @GET("busMulshow")
    Observable<BusinessCommunityBen> mutualHelpDetails(@Query("bMid") String bMid,
                                                       @Query("PageSize") String PageSize,
                                                       @Query("PageNo") String PageNo);

    //todo 商圈问答接口详情(互助AV圈)
    @GET("BusMuthelp")
    Observable<BusinessCommunityBen> answer(@Query("bmid") String bmid,
                                            @Query("ParentId") String ParentId,
                                            @Query("shid") String shid,
                                            @Query("bkcontent") String bkcontent);


    //todo 反馈类型接口(投诉反馈)
    @GET("feedtypeshow")
    Observable<BusinessCommunityBen> getFeedbackType();


    //todo 举报反馈接口(投诉反馈)
    @FormUrlEncoded
    @POST("Hotspot")
    Observable<BusinessCommunityBen> feedback(@Field("FeedbackMsg") String feedbackMsg,
                                              @Field("fdtypeID") String fdtypeID,
                                              @Field("fdimg") String fdimg,
                                              @Field("fdtel") String fdtel);

    /**===================================================商品 模块===================================================*/
    //todo 获取商品的规格信息
    @GET("GetSpecificaEx")
    Observable<CommodityBen> getSpecification(@Query("stypes") String stypes,
                                              @Query("currages") String currages,
                                              @Query("rows") String rows);


    //todo 获取 规格设置的规格类型
    @GET("TypesSer")
    Observable<CommodityBen> goodsCategorySearch(@Query("TypeNames") String TypeNames);

    //todo 商品首页获取上架商品信息列表
    @GET("Productshow")
    Observable<CommodityBen> getSaleOfGoods(@Query("shopkeeperID") String shopkeeperID,
                                            @Query("PageSize") String PageSize,
                                            @Query("PageNo") String PageNo);

    //todo 商品首页获取下架商品信息列表
    @GET("Productsshow")
    Observable<CommodityBen> getOffShelves(@Query("shopkeeperID") String shopkeeperID,
                                           @Query("PageSize") String PageSize,
                                           @Query("PageNo") String PageNo);

    //todo 商品首页获获取审核商品信息列表
    @GET("getProductAudit")
    Observable<CommodityBen> getProductAudit(@Query("shopkeeperID") String shopkeeperID,
                                           @Query("PageSize") String PageSize,
                                           @Query("PageNo") String PageNo);

    //todo 商品上架或下架按钮
    @GET("bsPutaway")
    Observable<CommodityBen> commodityOperation(@Query("shopkeeperID") String shopkeeperID,
                                                @Query("PID") String PID,
                                                @Query("Putaway") String Putaway);

    //todo 新增商品
    @POST("Productma")
    Observable<CommodityBen> addCommodity(@Body CommodityAddBen commodityAddBen);

    /**===================================================库存管理 模块===================================================*/
    //todo 商品删除
    @GET("deleProduct")
    Observable<CommodityBen> commodityDelete(@Query("shopkeeperID") String shopkeeperID,
                                            @Query("PID") String PID);
    //todo 根据分类查询品名/品牌查询中，检索品牌
    @GET("bsclassification")
    Observable<CommodityBen> getCommodityTypeOne();

    //todo 根据分类查询品名/品牌查询中，检索品名
    @GET("bsclassifs")
    Observable<CommodityBen> getCommodityTypeTwo(@Query("TypeId") String TypeId);

    //todo 根据分类查询品名/品牌查询中查询商品的具体信息
    @GET("ProductDetail")
    Observable<CommodityBen> editOrder(@Query("shopId") String shopId,
                                       @Query("productId") String productId);

    //todo 根据品名查询品牌
    @GET("getBrandLogList")
    Observable<CommodityBen> getBrandLogList(@Query("brandName") String brandName);




    /**===================================================订单管理-批量 模块===================================================*/

    //todo 获取商家订单列表
    @GET("getOrderList")
    Observable<OrderBen> getOrderList(@Query("PageSize") String PageSize,
                                      @Query("pageIndex") String pageIndex,
                                      @Query("shopkeeperID") String shopkeeperID,
                                      @Query("states") String orderStatus);

    //todo 获取订单列表详情
    @GET("getShopOrderDetailBybusiness")
    Observable<OrderBen> getOrderDetails(@Query("orderNumber") String orderNumber,
                                         @Query("busId") String busId,
                                         @Query("IdType") String IdType);


    //todo 打印是订单发票
    @GET("getOrderInvoice")
    Observable<OrderBen> getOrderInvoice(@Query("orderNumber") String orderNumber);


    //todo 糖友审核是否可退款
    @GET("OrderRefunds")
    Observable<OrderBen> refund(@Query("OrderNum") String orderNumber,
                                @Query("PID") String PID,
                                @Query("Ostate") String Ostate,
                                @Query("stype") String stype,
                                @Query("refundType") String refundType,
                                @Query("sidd") String sidd);





    //todo 商家发货
    @GET("Ordershippeds")
    Observable<OrderBen> shipments(@Query("Exway") String Exway,
                                   @Query("OrderNum") String OrderNum,
                                   @Query("stype") String stype,
                                   @Query("Exnum") String Exnum,
                                   @Query("Usid") String Usid,
                                   @Query("shopkeeperID") String shopkeeperID,
                                   @Query("IsCityDis") String IsCityDis,
                                   @Query("phone") String phone,
                                   @Query("Distributor") String Distributor);


    //todo 快递搜索
    @GET("getExpressList")
    Observable<OrderBen> getExpressList(@Query("exwayName") String exwayName,
                                        @Query("pageIndex") String pageIndex,
                                        @Query("pageSize") String pageSize);


    //todo 快递查看物流
    @GET("CheckExpress")
    Observable<OrderBen> checkTheLogistics(@Query("kdname") String kdname,
                                           @Query("ordercode") String ordercode);

    //todo 催发货
    @FormUrlEncoded
    @POST("saveSystem")
    Observable<OrderBen> reminderShipment(@Field("IdType") String IdType,
                                          @Field("systemId") String systemId,
                                          @Field("systemTitle") String systemTitle,
                                          @Field("systemContent") String systemContent,
                                          @Field("systemImg") String systemImg,
                                          @Field("systemType") String systemType,
                                          @Field("EngineerId") String EngineerId,
                                          @Field("EngMessTime") String EngMessTime,
                                          @Field("IsRead") String IsRead,
                                          @Field("orderNumber") String orderNumber,
                                          @Field("orderType") String orderType,
                                          @Field("price") String price,
                                          @Field("orderState") String orderState,
                                          @Field("ststemStatus") String ststemStatus);





    /**===================================================订单管理售后 模块===================================================*/
    //todo 根据不同状态  订单管理-售后信息填充-展示
    @GET("getUserOrEngRefundInfo")
    Observable<OrderBen> getUserOrEngRefundInfo(@Query("orderNumberr") String orderNumberr,
                                                @Query("PID") String PID,
                                                @Query("sidd") String sidd,
                                                @Query("Type") String Type);


    //todo 订单管理退货的物流信息
    @GET("addRefundExpress")
    Observable<OrderBen> refundShipments(@Query("RefundNumber") String RefundNumber,
                                          @Query("PID") String PID,
                                          @Query("Refund") String Refund,
                                          @Query("expressNumber") String expressNumber,
                                          @Query("expressName") String expressName,
                                          @Query("expressComment") String expressComment,
                                          @Query("userId") String userId,
                                          @Query("userType") String userType,
                                          @Query("shopkeeperID") String shopkeeperID,
                                          @Query("refundType") String refundType,
                                          @Query("consignee") String consignee,
                                          @Query("tel") String tel,
                                          @Query("RefundAddress") String RefundAddress,
                                          @Query("sidd") String sidd);



    /**===================================================优惠券 模块===================================================*/
    //todo 根据优惠券id，删除优惠券
    @GET("deleteCoupons")
    Observable<CouponBen> deleteCoupons(@Query("couponsNumber") String couponsNumber,
                                        @Query("cId") String cId);


    //todo 优惠券获取所有优惠券列表
    @GET("getCouponList")
    Observable<CouponBen> getCouponList(@Query("pageIndex") String pageIndex,
                                        @Query("pageSize") String pageSize,
                                        @Query("couponType") String couponType,
                                        @Query("busId") String busId);


    //todo 保存优惠券
    @GET("saveCoupons")
    Observable<CouponBen> saveCoupons(@Query("couponName") String couponName,
                                      @Query("couponType") String couponType,
                                      @Query("busId") String busId,
                                      @Query("price") String price,
                                      @Query("condition") String condition,
                                      @Query("beginTime") String beginTime,
                                      @Query("endTime") String endTime,
                                      @Query("isEnable") String isEnable,
                                      @Query("Termtime") String Termtime,
                                      @Query("integraScore") String integraScore,
                                      @Query("IsscueNumber") String IsscueNumber,
                                      @Query("LimitNumber") String LimitNumber);


    /**===================================================多渠道===================================================*/
    //todo 获取多渠道列表
    @GET("getOrderMoney")
    Observable<DealBen> getOrderMoney(@Query("shopkeeperID") String shopkeeperID,
                                                    @Query("day") String day);

    //todo 获取商家回复指标
    @GET("getBusReply")
    Observable<IndicatorBen> getBusReply(@Query("shopkeeperID") String shopkeeperID);

    //todo 获取商家回复统计列表
    @GET("getBusReplyList")
    Observable<IndicatorBen> getBusReplyList(@Query("shopkeeperID") String shopkeeperID,
                                             @Query("day") String day);

    //todo 获取投诉统计列表
    @GET("getComplaintList")
    Observable<IndicatorBen> getComplaintList(@Query("shopkeeperID") String shopkeeperID,
                                              @Query("day") String day);

    /**===================================================营业概括===================================================*/
    //todo 营业概括列表
    @GET("getBusMoney")
    Observable<DealBen> getBusMoney(@Query("shopkeeperID") String shopkeeperID);

    //todo 订单金额列表
    @GET("getOrderCount")
    Observable<DealBen> getOrderCount(@Query("shopkeeperID") String shopkeeperID,
                                                    @Query("day") String day);


    /**===================================================客服服务===================================================*/
    //todo 客服服务服务列表
    @GET("getSysCustomer")
    Observable<ServiceBen> getSysCustomer(@Query("Id") String Id,
                                          @Query("IdType") String IdType,
                                          @Query("pageIndex") String pageIndex,
                                          @Query("pageSize") String pageSize);

    //todo 与客服聊天并发送信息
    @GET("saveSysCustomer")
    Observable<ServiceBen> saveSysCustomer(@Query("Id") String Id,
                                           @Query("replyId") String replyId,
                                           @Query("content") String content,
                                           @Query("IdType") String IdType,
                                           @Query("replyType") String replyType);


    /**===================================================商户配置 模块===================================================*/
    //todo 开启关闭接口
    @GET("saveShopState")
    Observable<HomeBen> setAccountStatus(@Query("busId") String busId,
                                   @Query("state") String state);



}
