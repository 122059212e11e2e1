package com.calmemex.dyjtsj.service.ben;

/**
 * The body of a chat socket message, as Utils.getJsonObject writes it: its type (e.g. "0x002201"
 * a customer's chat message), the text and the shop it concerns.
 */
public class MessageBen {
    private String type;
    private String msg;
    private String shopId;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getShopId() {
        return shopId;
    }
}
