/*
 * Response shape shared by the capital calls: an account capital figure, a transaction number and
 * a page of transaction rows, on top of the flag and message inherited from BaseBen. The presenter
 * passes the whole object to the view once the inherited flag is "00", so the same class serves
 * the balance, trading-record, withdraw and recharge replies, each using only the fields it needs.
 * The recharge reply's TranNo is the value fed into the Alipay or wxRecharge order request.
 */
package com.calmemex.dyjtsj.my.capital.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * Describe: 财务中心
 */
public class CapitalBen extends BaseBen {

    /**
     * data and Data differ only in case: getData/setData reach this double, while the row list
     * behind Data is reached only through getTData/setTData.
     */
    private double data;
    /**
     * Set on the recharge reply; CapitalPresenter reads it with getTranNo to request the payment
     * order.
     */
    private String TranNo;
    private List<DataBean> Data;
    /**
     * Page indicator kept as text; no numeric parsing happens in this class.
     */
    private String pageNum;

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }



    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Hands back the row list field itself, which stays null until it is set, so callers check
     * before iterating.
     */
    public List<DataBean> getTData() {
        return Data;
    }

    public void setTData(List<DataBean> data) {
        this.Data = data;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String TranNo) {
        this.TranNo = TranNo;
    }

 /**
  * One transaction row. blance and isOrder are typed Object, so callers must check the runtime
  * type before using them, while EngMoney is a double.
  */
 public static class DataBean {

        /**
         * rowNUm and rowNum are separate fields with separate accessors; writing one leaves the
         * other unchanged.
         */
        private int rowNUm;
        private int rowNum;
        private int TranId;
        private String TranNo;
        private Object blance;
        private int BussId;
        private String TranObject;
        private int moneyType;
        private double EngMoney;
        private String tranType;
        private String tranTime;
        private String PayWay;
        private int TranStatus;
        private Object isOrder;
        private String orderNumber;
        private String ProductName;
        private String AdressConten;

        public int getRowNUm() {
            return rowNUm;
        }

        public void setRowNUm(int rowNUm) {
            this.rowNUm = rowNUm;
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

        public void setTranNo(String tranNo) {
            TranNo = tranNo;
        }

        public Object getBlance() {
            return blance;
        }

        public void setBlance(Object blance) {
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

        public void setTranObject(String tranObject) {
            TranObject = tranObject;
        }

        public int getMoneyType() {
            return moneyType;
        }

        public void setMoneyType(int moneyType) {
            this.moneyType = moneyType;
        }

        public double getEngMoney() {
            return EngMoney;
        }

        public void setEngMoney(double engMoney) {
            EngMoney = engMoney;
        }

        public String getTranType() {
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
            PayWay = payWay;
        }

        public int getTranStatus() {
            return TranStatus;
        }

        public void setTranStatus(int tranStatus) {
            TranStatus = tranStatus;
        }

        public Object getIsOrder() {
            return isOrder;
        }

        public void setIsOrder(Object isOrder) {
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

        public void setAdressConten(String adressConten) {
            AdressConten = adressConten;
        }

        public int getRowNum() {
            return rowNum;
        }

        public void setRowNum(int rowNum) {
            this.rowNum = rowNum;
        }
    }
}
