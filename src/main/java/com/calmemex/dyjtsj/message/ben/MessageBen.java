/*
 * Holds one response for the message screens: a page number plus two item lists, data and Data,
 * whose names differ only in case. The list screen reads its items through getData and the details
 * screen through getTData. Each item is a DataBean carrying system, engineer and order fields side
 * by side. The flag and message the presenter checks are not declared here, so they come from
 * BaseBen.
 */
package com.calmemex.dyjtsj.message.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * 消息
 */

public class MessageBen extends BaseBen{

    private String pageNum;
    /**
     * Item list for the list screen, and the only one of the two lists with a setter.
     */
    private List<DataBean> data;
    /**
     * A field of its own, apart from data, because Java names are case sensitive; it is read only
     * through getTData and has no setter in this class.
     */
    private List<DataBean> Data;

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Returns the capital Data list, not data; the details screen takes its first element from
     * here.
     */
    public List<DataBean> getTData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One message item, with notice, engineer message and order fields together; any field never
     * set keeps its Java default of 0, false or null.
     */
    public static class DataBean {

        private int systemId;
        private String systemTitle;
        private String systemContent;
        private String systemImg;
        private String systemType;
        private int EngineerId;
        private String EngMessTime;
        private boolean IsRead;
        private String img;
        private String shopname;
        private int number;
        private String title;
        private String Ostates;
        private String orderNumber;
        private String orderState;
        private int orderType;
        private double price;
        private int MessId;
        private int rowNum;

        /**
         * The four order fields read from here to getOrderState have getters but no setters in
         * this class.
         */
        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOrderType() {
            return orderType;
        }

        public double getPrice() {
            return price;
        }

        public String getOrderState() {
            return orderState;
        }

        public int getRowNum() {
            return rowNum;
        }

        public void setRowNum(int rowNum) {
            this.rowNum = rowNum;
        }

        /**
         * MessId and rowNum are plain ints, so an unset value reads as 0 rather than null.
         */
        public int getMessId() {
            return MessId;
        }

        public void setMessId(int messId) {
            MessId = messId;
        }

        public int getSystemId() {
            return systemId;
        }

        public void setSystemId(int systemId) {
            this.systemId = systemId;
        }

        public String getSystemTitle() {
            return systemTitle;
        }

        public void setSystemTitle(String systemTitle) {
            this.systemTitle = systemTitle;
        }

        public String getSystemContent() {
            return systemContent;
        }

        public void setSystemContent(String systemContent) {
            this.systemContent = systemContent;
        }

        public String getSystemImg() {
            return systemImg;
        }

        public void setSystemImg(String systemImg) {
            this.systemImg = systemImg;
        }

        public String getSystemType() {
            return systemType;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public int getEngineerId() {
            return EngineerId;
        }

        public void setEngineerId(int engineerId) {
            EngineerId = engineerId;
        }

        public String getEngMessTime() {
            return EngMessTime;
        }

        public void setEngMessTime(String engMessTime) {
            EngMessTime = engMessTime;
        }

        /**
         * Named isIsRead because the field is IsRead; it is a primitive boolean, so an unset value
         * reads false.
         */
        public boolean isIsRead() {
            return IsRead;
        }

        public void setIsRead(boolean isRead) {
            IsRead = isRead;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOstates() {
            return Ostates;
        }

        public void setOstates(String ostates) {
            Ostates = ostates;
        }
    }
}
