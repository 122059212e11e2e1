package com.calmemex.dyjtsj.loginAndRegister.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

/**
 * GetKey's reply: the key that sendMsg needs for this phone.
 */
public class SendMessageBeans extends BaseBen {
    private String key;

    public String getKey() {
        return key;
    }
}
