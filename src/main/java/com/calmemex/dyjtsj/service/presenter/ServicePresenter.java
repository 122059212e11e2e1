/*
 * Turns the chat screen's requests into network calls, through ServiceModel or, for picture
 * upload, straight through RetrofitFactory, each run on the io scheduler with results delivered on
 * the main thread to the attached ServiceView. Every request method first sets requestType, then
 * subscribes with an observer from getObserver that keeps that tag, so requestSucceed learns which
 * call answered. A response flag of "00" counts as success; any other flag only shows the server
 * message. Progress is shown on subscribe and dismissed on error or completion. The view must be
 * attached before any request, because every callback goes through getView. getGroupingData turns
 * the flat common-reply list into groups for the view.
 */
package com.calmemex.dyjtsj.service.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.my.chat.ben.ChatGroupingBen;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.service.ben.ServiceBen;
import com.calmemex.dyjtsj.service.model.ServiceModel;
import com.calmemex.dyjtsj.service.view.ServiceView;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ServicePresenter extends BasePresenter<ServiceView> {

    private ServiceModel model;
    private Context mContext;

    /**
     * Shared by all requests (0 chat history, 1 system chat, 2 save system chat, 3 send, 4 common
     * replies). Each observer copies it when created, so a response carries the tag of the
     * request that started it.
     */
    private int requestType = 0;

    /**
     * Only the model is made here; the view comes separately through attachView from
     * BasePresenter.
     */
    public ServicePresenter(Context mContext) {
        this.mContext = mContext;
        model = new ServiceModel();
    }

    /**
     * Gives the tag of the latest request started, which can differ from the tag of a response
     * still in flight.
     */
    public int getRequestType() {
        return requestType;
    }

    /**
     * 获取系统聊天信息
     * @param pageIndex 页码（第页）
     * @param pageSize   每页多少条
     */
    public void getSysCustomer(String pageIndex, String pageSize){
        // The tag must be set before subscribe, because getObserver reads it when the observer is
        // built.
        requestType = 1;
        // System chats use getUserId as the merchant card and fixed type "2", while the
        // friend-chat calls below use getShopkeeperId.
        model.getSysCustomer(SharedPreferencesUtils.getUserId(),"2", pageIndex, pageSize).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 保存系统客服聊天记录
     * @param flag      3 flag 类型  （0、1 已被占用 2、商品类型 3、系统客服）
     * @param content   问    问题内容
     * @param type      聊天好友类型（0商家和商家;1商家和用户;2商家和客服）
     * @param targetCardId 这里固定传 3
     */
    public void saveSysCustomer(String flag, String content,String type,String targetCardId){
        requestType = 2;
        model.saveSysCustomer(SharedPreferencesUtils.getUserId(), flag, content, type, targetCardId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 获取聊天记录
     *
     * @param targetCard targetCard
     * @param type 聊天好友类型（0商家和商家;1商家和用户;2商家和客服）
     * @param pageIndex 页码（第页）
     * @param pageSize 每页多少条
     */
    public void ReadChat(String targetCard,String role, String type, String pageIndex, String pageSize) {
        // Tag 0 marks chat history; the view pages it and then loads common replies from this
        // branch.
        requestType = 0;
        model.ReadChat(SharedPreferencesUtils.getShopkeeperId(),targetCard, role, type, pageIndex, pageSize).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 发送信息
     *
     * @param targetCard targetCard
     * @param content     chatcontent
     * @param role       orole
     * @param type        chattype
     */
    public void sendMessage(String targetCard, String content, String role, String type) {
        requestType = 3;
        model.sendMessage(SharedPreferencesUtils.getShopkeeperId(),targetCard, content, role, type).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 上传图片: once up, the picture's address goes to the view to be sent.
     *
     * @param base64 the picture as Base64 text
     */
    public void uploadPicture(String base64) {
        // Does not use requestType or getObserver: the reply is an AuthenticationBen, and its path
        // goes to sendPicture rather than to requestSucceed.
        RetrofitFactory.getInstance().getUserCustomServiceAPi().uploadPictures(base64, "dtmanna", "jpg")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuthenticationBen>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable goes to addDisposable from BasePresenter, the same as for
                        // the other requests.
                        addDisposable(d);
                        getView().showProgress();
                    }

                    @Override
                    public void onNext(AuthenticationBen ben) {
                        // On success the uploaded picture's path goes back to the view, which
                        // sends it as a message.
                        if (ben.getFlag().equals("00")) {
                            getView().sendPicture(ben.getPath());
                        } else {
                            getView().showMessage(ben.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls no onComplete after onError, so progress has to be
                        // dismissed here as well.
                        getView().loadDataError(e);
                        getView().dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissProgress();
                    }
                });
    }

    /**
     *  清除未读消息
     */
    public void deleteUnRead(String targetCard, String type) {
        // Uses its own observer and leaves requestType untouched, so clearing unread counts never
        // reaches requestSucceed; the role is fixed at "2".
        model.deleteUnRead(SharedPreferencesUtils.getShopkeeperId(), "2", targetCard,type).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(getObserverd());
    }

    /**
     * 常用回复
     */
    public void getServiceCommReply(){
        requestType = 4;
        // Reply type "1" and page size "100000" ask for the replies in a single page.
        model.getServiceCommReply(SharedPreferencesUtils.getShopkeeperId(), "1", "100000").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    @NonNull
    private Observer<ServiceBen> getObserver() {
        final int type = requestType;
        return new Observer<ServiceBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(ServiceBen serviceBen) {
                // Only a "00" flag reaches requestSucceed; on any other flag the view's page
                // counters are left as they are.
                if (serviceBen.getFlag().equals("00")) {
                    getView().requestSucceed(serviceBen, type);
                }else {
                    getView().showMessage(serviceBen.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        };
    }

    @NonNull
    private Observer<HomeBen> getObserverd() {
        return new Observer<HomeBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showProgress();
                addDisposable(d);
            }

            @Override
            public void onNext(HomeBen homeBen) {
                if (!homeBen.getFlag().equals("00")) {
                    getView().showMessage(homeBen.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        };
    }

    /**
     * 数据分类
     */
    public List<ChatGroupingBen> getGroupingData(List<ServiceBen.DataBean> replyBeans){
        //分组数据
        List<ChatGroupingBen> tData = new ArrayList<>();
        // Holds the entries of the group being built; a fresh list is started for each group, so
        // earlier groups keep their own entries.
        List<ChatGroupingBen.ChatGroupingListBen> dataList = new ArrayList<>();
        String typeName = "";
        // Starts at -1 but is replaced by the first element's id at i == 0, so the first element
        // always joins the first group.
        int typeId = -1;

        // Only adjacent runs are merged: typeIds 5,5,7 give two groups, while 5,7,5 give three,
        // with id 5 appearing twice. An empty input returns an empty list.
        for (int i = 0; i < replyBeans.size(); i++) {
            ServiceBen.DataBean dataBean = replyBeans.get(i);
            if (i == 0) {
                typeName = dataBean.getReplyType();
                typeId = dataBean.getTypeId();
            }
            if (typeId == dataBean.getTypeId()) {//一样就继续添加
                dataList.add(new ChatGroupingBen.ChatGroupingListBen(dataBean.getComId(), dataBean.getCommonly()));
                // A group is flushed only when the id changes or at the last element; with one
                // element, i == 0 is also the last index, so one group is added here.
                if (i == (replyBeans.size() - 1)) {//最后一个 添加
                    tData.add(new ChatGroupingBen(dataBean.getReplyType(), dataList, dataBean.getTypeId()));
                }
            } else {//不一样就添加上一个 重新开始
                // Id change: the finished group goes out under the name and id saved from its
                // first element. For 5,5,7, at i = 2 group 5 is added with two entries.
                tData.add(new ChatGroupingBen(typeName, dataList, typeId));

                //新建list 重新开始，上一组保留自己的list
                dataList = new ArrayList<>();
                typeName = dataBean.getReplyType();
                typeId = dataBean.getTypeId();
                dataList.add(new ChatGroupingBen.ChatGroupingListBen(dataBean.getComId(), dataBean.getCommonly()));
                if (i == (replyBeans.size() - 1)) {//最后一个 添加
                    // For 5,5,7 the last element also closes the new group, so group 7 is added
                    // here with one entry.
                    tData.add(new ChatGroupingBen(dataBean.getReplyType(), dataList, dataBean.getTypeId()));
                }
            }
        }
        // Each group holds the replyType, entries and typeId of the run it came from, in input
        // order.
        return tData;
    }
}
