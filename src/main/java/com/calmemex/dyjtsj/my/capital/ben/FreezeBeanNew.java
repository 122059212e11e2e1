/*
 * Page of frozen-fund records in the shape FreezeModel requests and CapitalFreezePresenter hands
 * to the view: a page count and a list of rows, with every row field held as a String. Because
 * nothing is typed, amounts, ids, status codes and the order marker reach the view as text and
 * must be parsed before arithmetic or numeric comparison. The view receives this object only after
 * the inherited flag equals "00".
 */
package com.calmemex.dyjtsj.my.capital.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

public class FreezeBeanNew extends BaseBen {

    /**
     * Text page count; a value like "3" has to be parsed to an int before it can bound a page
     * loop.
     */
    private String pageCount;
    /**
     * Null until setData runs; getData returns this same list reference.
     */
    private List<DataBean> Data;

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One row, field for field like FreezeBean.DataBean but all Strings, so an unset field reads
     * as null rather than 0 or false.
     */
    public static class DataBean {

        private String rowNum;
        private String TranId;
        private String TranNo;
        /**
         * Amount as text; comparing "9.5" and "10" as strings puts "9.5" after "10", so convert to
         * a number before comparing or summing.
         */
        private String blance;
        private String BussId;
        private String TranObject;
        private String moneyType;
        private String EngMoney;
        private String tranType;
        private String tranTime;
        private String PayWay;
        /**
         * Status code as text; equality checks must compare against a String, since equals with a
         * boxed int never matches it.
         */
        private String TranStatus;
        /**
         * Order marker as text, not boolean; this class does not fix which values it takes.
         */
        private String isOrder;
        private String orderNumber;
        private String ProductName;
        private String AdressConten;

        public String getRowNum() {
            return rowNum;
        }

        public void setRowNum(String rowNum) {
            this.rowNum = rowNum;
        }

        public String  getTranId() {
            return TranId;
        }

        public void setTranId(String tranId) {
            this.TranId = tranId;
        }

        public String  getTranNo() {
            return TranNo;
        }

        public void setTranNo(String tranNo) {
            this.TranNo = tranNo;
        }

        public String  getBlance() {
            return blance;
        }

        public void setBlance(String blance) {
            this.blance = blance;
        }

        public String  getBussId() {
            return BussId;
        }

        public void setBussId(String bussId) {
            this.BussId = bussId;
        }

        public String getTranObject() {
            return TranObject;
        }

        public void setTranObject(String tranObject) {
            this.TranObject = tranObject;
        }

        public String  getMoneyType() {
            return moneyType;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public String  getEngMoney() {
            return EngMoney;
        }

        public void setEngMoney(String engMoney) {
            this.EngMoney = engMoney;
        }

        public String  getTranType() {
            return tranType;
        }

        public void setTranType(String tranType) {
            this.tranType = tranType;
        }

        public String getTranTime() {
            return tranTime;
        }

        public void setTranTime(String tranTime) {
            this.tranTime = tranTime;
        }

        public String getPayWay() {
            return PayWay;
        }

        public void setPayWay(String payWay) {
            this.PayWay = payWay;
        }

        public String  getTranStatus() {
            return TranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.TranStatus = tranStatus;
        }

        public String getIsOrder() {
            return isOrder;
        }

        public void setIsOrder(String isOrder) {
            this.isOrder = isOrder;
        }

        public String  getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String  getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            this.ProductName = productName;
        }

        public String  getAdressConten() {
            return AdressConten;
        }

        public void setAdressConten(String adressConten) {
            this.AdressConten = adressConten;
        }
    }
}
