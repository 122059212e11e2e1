package com.calmemex.dyjtsj.wxapi;

/**
 * WeChat's answer to the open id request.
 */
public class WxLoginBeans {
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
