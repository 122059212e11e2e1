/*
 * Holds one socket message payload: its JSON text, a target id and type, and the isQun flag, set
 * through the constructor or the setters.
 */
package com.calmemex.dyjtsj.utils;

public class SocketEventBeans {

    private String socketJson;

    private String toid;

    private String toType;

    private boolean isQun;

    /**
     * All four values are stored as given, without checks.
     */
    public SocketEventBeans(String socketJson, String toid, String toType, boolean isQun) {
        this.socketJson = socketJson;
        this.toid = toid;
        this.toType = toType;
        this.isQun = isQun;
    }

    public String getSocketJson() {
        return socketJson;
    }

    public void setSocketJson(String socketJson) {
        this.socketJson = socketJson;
    }

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getToType() {
        return toType;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    public boolean isQun() {
        return isQun;
    }

    public void setQun(boolean qun) {
        isQun = qun;
    }
}
