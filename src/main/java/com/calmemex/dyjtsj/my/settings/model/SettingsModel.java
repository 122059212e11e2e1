/*
 * Forms the data layer for the settings screens. Each method passes its arguments unchanged to one
 * service interface from RetrofitFactory's singleton. It returns the resulting
 * Observable<SettingsBen> without subscribing, so no request is sent until the caller subscribes.
 * changePassword, saveEncourage and feedback use the custom service, getEditionNo uses the
 * engineer service and feedbackAndHelp uses the feedback service.
 */
package com.calmemex.dyjtsj.my.settings.model;

import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

public class SettingsModel {
    public SettingsModel() {
    }

    public Observable<SettingsBen> changePassword(String userName, String oldPassword, String newPassword) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().changePassword(userName, oldPassword, newPassword);
    }

    public Observable<SettingsBen> saveEncourage(String content, String interest, String userId) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().saveEncourage(content, interest, userId);
    }

    public Observable<SettingsBen> feedback(String reson, String reserved1, String reserved2, String mobilePhone, String interest, String userId, String strRequirement) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().feedback(reson, reserved1, reserved2, mobilePhone, interest, userId, strRequirement);
    }

    /**
     * Goes through getEngineerCustomServiceAPi, unlike the first three calls.
     */
    public Observable<SettingsBen> getEditionNo(String type, String editionNo) {
        return RetrofitFactory.getInstance().getEngineerCustomServiceAPi().getEditionNo(type, editionNo);
    }

    public Observable<SettingsBen> feedbackAndHelp(String feedbackType) {
        return RetrofitFactory.getInstance().getFeedbackServiceAPi().feedbackAndHelp(feedbackType);
    }
}
