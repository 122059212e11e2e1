/*
 * Loads the invite screen for the stored user id in two requests, one after the other: first the
 * prize list, then the invitation data. Each result is handed to the attached InviteView with a
 * type code of 0 or 1. Network work runs on the io scheduler and view callbacks run on the main
 * thread. The subscription is registered through addDisposable so the base presenter holds it. The
 * progress indicator opens on subscribe and closes on either completion or error.
 */
package com.calmemex.dyjtsj.my.invite.presenter;

import android.content.Context;

import com.calmemex.dyjtsj.my.invite.ben.InviteBen;
import com.calmemex.dyjtsj.my.invite.model.InviteModel;
import com.calmemex.dyjtsj.my.invite.view.InviteView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class InvitePresenter extends BasePresenter<InviteView> {
    private Context mContext;
    private InviteModel model;

    public InvitePresenter(Context context) {
        mContext = context;
        model = new InviteModel();
    }

    public void invitePrize() {
        model.invitePrize(SharedPreferencesUtils.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<InviteBen>() {
                    @Override
                    public void accept(InviteBen ben) throws Exception {
                        // A flag of "00" marks success; any other flag shows the server's message
                        // instead of the data.
                        if (ben.getFlag().equals("00")) {
                            getView().requestSucceed(ben, 0);

                        } else {
                            getView().showMessage(ben.getMsg());
                        }
                    }
                }).observeOn(Schedulers.io()).concatMap(new Function<InviteBen, ObservableSource<InviteBen>>() {
            @Override
            public ObservableSource<InviteBen> apply(InviteBen ben) throws Exception {
                // The chain switches back to io first, so this second request runs off the main
                // thread. It starts once per first response, whatever that response's flag, and
                // only after the response has reached the view.
                return model.immediatelyInvited(SharedPreferencesUtils.getUserId());
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteBen>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered first, so this request can be disposed together with the
                        // presenter's other subscriptions.
                        addDisposable(d);
                        getView().showProgress();
                    }

                    @Override
                    public void onNext(final InviteBen ben) {
                        // Only a "00" response reaches the view, as type 1; other flags are
                        // dropped here without a message.
                        if (ben.getFlag().equals("00")) {

                            getView().requestSucceed(ben, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loadDataError(e);
                        // An error ends the stream without onComplete, so the progress must also
                        // be dismissed here.
                        getView().dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissProgress();
                    }
                });
    }

}
