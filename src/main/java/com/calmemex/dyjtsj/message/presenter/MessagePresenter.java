/*
 * Runs message requests for a MessageView. Each public method gets an Observable from
 * MessageModel, runs the request on the io scheduler, delivers results on the Android main thread
 * and subscribes a new observer that drives the view. That observer calls showProgress on
 * subscribe, then loadDataSuccess or showMessage for each response, and finally dismissProgress on
 * completion or error.
 */
package com.calmemex.dyjtsj.message.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.message.ben.MessageBen;
import com.calmemex.dyjtsj.message.model.MessageModel;
import com.calmemex.dyjtsj.message.view.MessageView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessagePresenter extends BasePresenter<MessageView> {
    private Context mContext;
    private MessageModel model;

    public MessagePresenter(Context context) {
        this.mContext = context;
        model = new MessageModel();
    }

    /**
     * The shop keeper and user ids are read from SharedPreferencesUtils at call time, and the
     * message kind is fixed to "2"; only type and paging come from the caller.
     */
    public void getSystemList(String type,String pageNo,String pageSize) {
        model.getSystemList(SharedPreferencesUtils.getShopkeeperId(),SharedPreferencesUtils.getUserId(),"2",type,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    public void getMessageDetails(String messageId,String Mtype) {
        model.getMessageDetails(messageId,Mtype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * Only the user id comes from preferences here, and the type argument is fixed to "2".
     */
    public void getOrderSystemList(String pageNo,String pageSize) {
        model.getOrderSystemList(SharedPreferencesUtils.getUserId(),"2",pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    @NonNull
    private Observer<MessageBen> getObserver() {
        return new Observer<MessageBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable goes to the base presenter's addDisposable before the progress
                // indicator is shown.
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(MessageBen ben) {
                // A response counts as success only when its flag equals "00"; any other flag
                // sends the response's message text to the view instead.
                if (ben.getFlag().equals("00")) {
                    getView().loadDataSuccess(ben);
                } else {
                    getView().showMessage(ben.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onComplete, so the progress indicator has to be
                // dismissed here as well.
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        };
    }
}
