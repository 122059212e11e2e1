package com.calmemex.dyjtsj.sample.http;

/**
 * The envelope of every server reply: flag ("00" is success) and msg, the server's message.
 */
public class BaseBen {
    private String flag;
    private String msg;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
