/*
 * Wraps the certification calls as RxJava Observables built from RetrofitFactory's shared service
 * interfaces; no request runs until the caller subscribes. getKey fetches the key that getCode
 * sends along with the phone number, so the two must run in that order. uploadPictures goes
 * through the user service, while the other calls use the custom service.
 */
package com.calmemex.dyjtsj.my.authentication.model;

import com.calmemex.dyjtsj.loginAndRegister.ben.LoginAndRegisterBen;
import com.calmemex.dyjtsj.loginAndRegister.ben.SendMessageBeans;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

/**
 * Shop certification's requests: the SMS code, the photo upload and the certification itself.
 */
public class AuthenticationModel {

    public Observable<SendMessageBeans> getKey(String mobile) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getKey(mobile);
    }

    public Observable<LoginAndRegisterBen> getCode(String mobile, String key) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getCode(mobile, key);
    }

    /**
     * @param base64 the picture as Base64 text
     */
    public Observable<AuthenticationBen> uploadPictures(String base64, String folderName) {
        // The extension is fixed to "jpg", so the Base64 text should hold JPEG data whichever
        // folder it goes to.
        return RetrofitFactory.getInstance().getUserCustomServiceAPi().uploadPictures(base64, folderName, "jpg");
    }

    public Observable<AuthenticationBen> authentication(String shopname, String shopTypes, String category, String tel,
                                                        String owid, String license, String verification,
                                                        String province, String city, String district,
                                                        String lat, String lng, String area, String logo) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().authentication(shopname, shopTypes, category, tel,
                owid, license, verification, province, city, district, lat, lng, area, logo);
    }
}
