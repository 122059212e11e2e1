/*
 * Wraps each account-related server call as an RxJava Observable taken from the API service of the
 * RetrofitFactory singleton. No scheduler is chosen here, so the caller decides the threads. The
 * request is sent when the caller subscribes. getKey is the one call that returns
 * SendMessageBeans. The others return LoginAndRegisterBen.
 */
package com.calmemex.dyjtsj.loginAndRegister.model;

import android.content.Context;

import com.calmemex.dyjtsj.loginAndRegister.ben.LoginAndRegisterBen;
import com.calmemex.dyjtsj.loginAndRegister.ben.SendMessageBeans;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

/**
 * 用户登录注册模块接口
 */
public class LoginOrRegisterModel {
    private Context context;

    public LoginOrRegisterModel(Context context) {
        this.context = context;
    }

    /**
     * The singleton is looked up on every call and not cached in a field.
     */
    public Observable<LoginAndRegisterBen> login(String userName, String password) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .login(userName, password);
    }

    public Observable<LoginAndRegisterBen> register(String userName, String password, String code) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .register(userName, password, code);
    }

    /**
     * The second argument is passed on as "type", though the presenter hands it the key from
     * getKey.
     */
    public Observable<LoginAndRegisterBen> getCode(String userName, String type) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .getCode(userName, type);
    }

    /**
     * Fetches the key that the presenter later passes to getCode.
     */
    public Observable<SendMessageBeans> getKey(String userName) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .getKey(userName);
    }

    /**
     * Argument order is new password, user name, code. This differs from register, which takes the
     * user name first.
     */
    public Observable<LoginAndRegisterBen> forgetPassword(String newPass, String uName, String code) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .forgetPassword(newPass, uName, code);
    }

    public Observable<LoginAndRegisterBen> getDictionaryInfo(String code) {
        return RetrofitFactory.getInstance()
                .getCustomServiceAPi()
                .getDictionaryInfo(code);
    }
}
