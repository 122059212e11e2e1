/*
 * Wraps two invite requests to the shared Retrofit service. Each returns an Observable of
 * InviteBen, which InvitePresenter chains and schedules; the model keeps no state of its own.
 */
package com.calmemex.dyjtsj.my.invite.model;

import com.calmemex.dyjtsj.my.invite.ben.InviteBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

public class InviteModel {
    public InviteModel() {
    }

    public Observable<InviteBen> invitePrize(String userId) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().invitePrize(userId);
    }

    public Observable<InviteBen> immediatelyInvited(String userId) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().immediatelyInvited(userId);
    }

}
