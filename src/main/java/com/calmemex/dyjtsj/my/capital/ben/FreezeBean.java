/*
 * Typed page of frozen-fund records: a page count kept as text and a list of rows whose amounts,
 * ids and status are numbers and whose order marker is a boolean. FreezeBeanNew carries the same
 * row fields all as strings, and that variant is what FreezeModel requests. The two classes are
 * not interchangeable, because their getters return different types.
 */
package com.calmemex.dyjtsj.my.capital.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

public class FreezeBean extends BaseBen {

    /**
     * Held as text, so any paging arithmetic needs it parsed to a number first.
     */
    private String pageCount;
    /**
     * Null until setData runs; getData hands back this same list reference, not a copy.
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
     * One frozen-fund row. Primitive fields default to 0 or false when never set, so a missing
     * value cannot be told apart from a real zero.
     */
    public static class DataBean {

        private String AdressConten;
        private int BussId;
        /**
         * int, unlike the double blance, so only whole amounts fit here; a fractional value such
         * as 12.5 cannot be held.
         */
        private int EngMoney;
        private String PayWay;
        private String ProductName;
        private int TranId;
        private String TranNo;
        private String TranObject;
        private int TranStatus;
        private String tranTime;
        private String tranType;
        private double blance;
        /**
         * Read through isIsOrder; the matching field is a String in FreezeBeanNew and an Object in
         * CapitalBen.
         */
        private boolean isOrder;
        private int moneyType;
        private String orderNumber;
        /**
         * Unlike CapitalBen.DataBean, this row has only the one rowNum field.
         */
        private int rowNum;//行数

        public int getRowNum() {
            return rowNum;
        }

        public void setRowNum(int rowNum) {
            this.rowNum = rowNum;
        }

        public int getTranId() {
            return TranId;
        }

        public void setTranId(int tranId) {
            TranId = tranId;
        }

        public String getTranNo() {
            return TranNo;
        }

        public void setTranNo(String TranNo) {
            this.TranNo = TranNo;
        }

        public double getBlance() {
            return blance;
        }

        public void setBlance(double blance) {
            this.blance = blance;
        }


        public int getBussId() {
            return BussId;
        }

        public void setBussId(int bussId) {
            BussId = bussId;
        }

        public String getTranObject() {
            return TranObject;
        }

        public void setTranObject(String TranObject) {
            this.TranObject = TranObject;
        }

        public int getMoneyType() {
            return moneyType;
        }

        public void setMoneyType(int moneyType) {
            this.moneyType = moneyType;
        }



        public int getEngMoney() {
            return EngMoney;
        }

        public void setEngMoney(int engMoney) {
            EngMoney = engMoney;
        }

        public String getTranType() {
            return tranType;
        }

        public void setTranType(String TranType) {
            this.tranType = TranType;
        }

        public String getTranTime() {
            return tranTime;
        }

        public void setTranTime(String TranTime) {
            this.tranTime = TranTime;
        }

        public String getPayWay() {
            return PayWay;
        }

        public void setPayWay(String PayWay) {
            this.PayWay = PayWay;
        }

        public int getTranStatus() {
            return TranStatus;
        }

        public void setTranStatus(int TranStatus) {
            this.TranStatus = TranStatus;
        }

        public boolean isIsOrder() {
            return isOrder;
        }

        public void setIsOrder(boolean isOrder) {
            this.isOrder = isOrder;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getAdressConten() {
            return AdressConten;
        }

        public void setAdressConten(String AdressConten) {
            this.AdressConten = AdressConten;
        }


    }


}
