package com.calmemex.dyjtsj.wxapi;

/**
 * The EventBus message that hands on WeChat's authorisation: the URL that answers the open id.
 */
public class WxLoginGetOpenIdBeans {
    private String wxCode;

    public WxLoginGetOpenIdBeans(String wxCode) {
        this.wxCode = wxCode;
    }

    public String getWxCode() {
        return wxCode;
    }
}
