/*
 * Holds one entry of the list that ChatBen.getData returns, as five values with plain getters and
 * setters and no checks.
 */
package com.calmemex.dyjtsj.my.chat.ben;

/**
 * 聊天黑名单Ben
 */

public class ChatBlacklistBen {

    private String RowId;
    private String Usid;
    private String uname;
    private int stype;
    /**
     * Bld is kept as a string, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    private String Bld;  //是否是黑名单人

    public String getUsid() {
        return Usid;
    }

    public void setUsid(String usid) {
        Usid = usid;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getBld() {
        return Bld;
    }

    public void setBld(String bld) {
        Bld = bld;
    }

    public String getRowId() {
        return RowId;
    }

    public void setRowId(String rowId) {
        RowId = rowId;
    }
}
