/*
 * Loads and edits a shopkeeper's chat settings for the view: blacklist, spam messages, automatic
 * replies, robot replies and common replies. Each request method reads the shopkeeper id from
 * SharedPreferencesUtils and passes it, with its own arguments, to a ChatModel call. The work runs
 * on the io scheduler and results arrive on the Android main thread, so the view callbacks run on
 * the UI thread. All requests report through the same kind of observer from getObserver.
 * getGroupingData is a pure helper that turns a flat common-reply list into groups.
 */
package com.calmemex.dyjtsj.my.chat.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.ben.ChatGroupingBen;
import com.calmemex.dyjtsj.my.chat.ben.ChatReplyBen;
import com.calmemex.dyjtsj.my.chat.model.ChatModel;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChatPresenter extends BasePresenter<IBaseView<ChatBen>> {
    /**
     * Supplies every Observable this presenter subscribes to; it is created once per presenter.
     */
    private ChatModel model;
    private Context mContext;

    public ChatPresenter(Context context) {
        this.mContext = context;
        model = new ChatModel();
    }


    /**
     * 获得黑名单
     */
    public void getBlacklist(String pageSize, String pageNo) {
        // The shopkeeper id is read at call time rather than cached. Page size and page number
        // travel as strings, e.g. "10" and "1".
        model.getBlacklist(SharedPreferencesUtils.getShopkeeperId(), pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 查询黑名单
     */
    public void searchBlacklist(String nickname) {
        // A search sends no paging arguments, so its result is always handled as a single page.
        model.searchBlacklist(nickname, SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 黑名单移除
     */
    public void blacklistRemove(String usid, String stype) {
        model.blacklistRemove(usid, SharedPreferencesUtils.getShopkeeperId(), stype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    @NonNull
    private Observer<ChatBen> getObserver() {
        return new Observer<ChatBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                // With subscribeOn, onSubscribe runs on the thread that called the request method,
                // so the view is told about progress before any io work starts.
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(ChatBen value) {
                // Only a flag equal to "00" reaches loadDataSuccess. Any other flag passes the
                // response message to showMessage, and onComplete still dismisses progress
                // afterwards.
                if (value.getFlag().equals("00"))
                    getView().loadDataSuccess(value);
                else
                    getView().showMessage(value.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not follow an error, so progress is dismissed here, after the
                // view has seen the error.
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
     * 获得垃圾信息数据
     */
    public void getSpamMessage(String pageSize, String pageNo) {
        model.getSpamMessage(SharedPreferencesUtils.getShopkeeperId(), pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 得到详情自动回复数据
     */
    public void getAutoResponse() {
        model.getAutoResponse(SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 增加/更新自动回复
     */
    public void updateAutoResponse(String replyId, String replyType, String keywords, String answer, String startTime, String endTime) {
        model.updateAutoResponse(SharedPreferencesUtils.getShopkeeperId(), replyId, replyType, keywords, answer,
                startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 得到智能回复数据
     */
    public void getRobotResponse() {
        model.getRobotResponse(SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 得到常用回复
     */
    public void getCommReply(String pageSize, String pageNo) {
        model.getCommReply(SharedPreferencesUtils.getShopkeeperId(), pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 删除常用回复
     */
    public void deleteCommReply(ChatReplyBen chatReplyBen) {
        // The whole reply bean goes to the model, and no shopkeeper id is added here.
        model.deleteCommReply(chatReplyBen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 保存常用回复
     */
    public void savaCommReply(String usid, String comId, String commonly) {
        // Argument order is usid, shopkeeper id, comId, commonly.
        model.savaCommReply(usid, SharedPreferencesUtils.getShopkeeperId(), comId, commonly)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 保存常用回复组名
     */
    public void saveReplyType(String usid, String comId) {
        // Argument order differs from savaCommReply: the shopkeeper id comes last.
        model.saveReplyType(usid, comId, SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 得到常用回复分组
     */
    public void getReply() {
        model.getReply(SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 得到智能回复详情
     */
    public void getRobotResponseDetails(String replyId) {
        // The reply is looked up by its id alone.
        model.getRobotResponseDetails(replyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 更新智能回复
     */
    public void updateRobotReplay(String replyId, String keywords, String replyWords, String replyType) {
        // The shopkeeper id is the last argument here, after the reply fields.
        model.updateRobotReplay(replyId, keywords, replyWords, replyType, SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 修改开场白
     */
    public void updateRobotPrologue(String prologue) {
        model.updateRobotPrologue(SharedPreferencesUtils.getShopkeeperId(), prologue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 删除智能回复
     */
    public void deleteRobotReplay(String replyID) {
        // The reply is deleted by its id alone, with no shopkeeper id.
        model.deleteRobotReplay(replyID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }


    /**
     * 根据replytype 分组
     */
    public List<ChatGroupingBen> getGroupingData(List<ChatBen.DataBean> data) {
        // Groups are built from runs of consecutive items with the same typeId, so the input must
        // already be ordered by type. For example, typeIds 3,5,3 give three groups, not two.
        List<ChatGroupingBen> groupingBens = new ArrayList<>();
        List<ChatGroupingBen.ChatGroupingListBen> chatGroupingListBens = new ArrayList<>();

        // replyType and compareType hold the key of the run being collected. They are set from the
        // first element at position 0, so the -1 start value is never compared.
        String replyType = "";
        int compareType = -1;
        for (int position = 0; position < data.size(); position++) {
            ChatBen.DataBean dataBean = data.get(position);
            if (position == 0) {
                replyType = dataBean.getReplyType();
                compareType = dataBean.getTypeId();
            }
            if (compareType == dataBean.getTypeId()) {
                chatGroupingListBens.add(new ChatGroupingBen.ChatGroupingListBen(dataBean.getComId(), dataBean.getCommonly()));
                // The last element has no successor to close its run, so its group is added here.
                if (position == data.size() - 1) {
                    groupingBens.add(new ChatGroupingBen(dataBean.getReplyType(), chatGroupingListBens, dataBean.getTypeId()));
                }
            } else {
                // A new typeId closes the previous run under the saved name and id before the new
                // run starts. With typeIds 3,3,5, position 2 adds the group for 3, and then, being
                // last, adds the group for 5.
                groupingBens.add(new ChatGroupingBen(replyType, chatGroupingListBens, compareType));
                chatGroupingListBens.clear();
                replyType = dataBean.getReplyType();
                compareType = dataBean.getTypeId();

                chatGroupingListBens.add(new ChatGroupingBen.ChatGroupingListBen(dataBean.getComId(), dataBean.getCommonly()));
                if (position == data.size() - 1) {
                    groupingBens.add(new ChatGroupingBen(dataBean.getReplyType(), chatGroupingListBens, dataBean.getTypeId()));
                }
            }
        }
        // Empty input skips the loop and returns an empty list.
        return groupingBens;
    }
}
