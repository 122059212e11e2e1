/*
 * Holds an order response: two paging strings, a message, several status strings, two order lists,
 * and lists of refund and log entries. RefundInfoBean carries one refund record and implements
 * Parcelable, so it can be passed between Android components. writeToParcel puts its fields into a
 * Parcel in a fixed order, and CREATOR rebuilds the object through the Parcel constructor, which
 * reads them back in that same order. LogInfoBean is a plain holder with accessors only and no
 * Parcel support.
 */
package com.calmemex.dyjtsj.shop.order.ben;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * Every reference field starts as null and the getters return it unchanged. Callers must handle
 * null for any list or string that was never filled.
 */
public class OrderBen extends BaseBen {
    /**
     * PageNum and PageNo are kept as text. Any caller that does page arithmetic must parse them
     * and cope with null or non-numeric values.
     */
    private String PageNum;
    private String PageNo;
    public String getPageNum() {
        return PageNum;
    }

    public void setPageNum(String pageNum) {
        PageNum = pageNum;
    }

    public String getPageNo() {
        return PageNo;
    }

    public void setPageNo(String pageNo) {
        PageNo = pageNo;
    }

    /**
     * Returns the lowercase data field, not Data. Java names are case-sensitive, so the two are
     * independent lists.
     */
    public List<OrderListBen> getData() {
        return data;
    }

    /**
     * Returns the capitalized Data field. Neither list has a setter in this class, so a caller
     * must use the getter that matches whichever field was actually filled.
     */
    public List<OrderListBen> getTData() {
        return Data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String message;
    /**
     * These status strings are stored exactly as given, including null. No setter checks or
     * normalizes its value.
     */
    private String ischeck;
    private String condition;
    private String com;
    private String status;
    private String state;
    private String nu;
    /**
     * Data and data differ only in the case of the first letter. They are two separate fields that
     * may hold different lists, or one may be null while the other is set.
     */
    private List<OrderListBen> Data;
    private List<OrderListBen> data;


    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    /**
     * Both setters store the caller's list reference and both getters hand back that same
     * reference. Changes made through a returned list therefore show up in this object.
     */
    private List<RefundInfoBean> refundInfo;
    private List<LogInfoBean> logInfo;

    public List<RefundInfoBean> getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(List<RefundInfoBean> refundInfo) {
        this.refundInfo = refundInfo;
    }

    public List<LogInfoBean> getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(List<LogInfoBean> logInfo) {
        this.logInfo = logInfo;
    }

    /**
     * The only declared constructor takes a Parcel, so Java supplies no no-argument constructor.
     * Outside this package and its subclasses, instances come from CREATOR.createFromParcel.
     */
    public static class RefundInfoBean implements Parcelable {

        /**
         * tel, exTime and consignee are never written to the Parcel. After a
         * parcel round trip they come back null.
         */
        private Object tel;

        private Object exTime;

        /**
         * The order in which fields are declared does not match the Parcel order. Only the order
         * in writeToParcel and the Parcel constructor matters, and those two must agree slot for
         * slot.
         */
        private int Rid;
        private String OrderNum;
        private String title;
        private String Spficas;
        /**
         * price, ToPrice, payMoney and exchangePrice are binary doubles, so amounts such as 0.1
         * are not exact. Sums or equality checks on them need rounding.
         */
        private double price;
        private double ToPrice;
        private String discount;
        private String Ordertime;
        private String BeType;
        private String Ostate;
        private int ExchangePID;

        /**
         * Int fields such as sidd and ExchangeSidd default to 0 when never set, and that 0
         * survives a parcel round trip. A zero value therefore cannot be told apart from a missing
         * one.
         */
        private int sidd;
        private int ExchangeSidd;
        private String ExNum;
        private String expressName;

        private String exchangeSpficas;
        private String exchangeImgurl;
        private double exchangePrice;


        private int Number;
        private String shopname;
        private String shopkeeper;
        private String payAway;
        private int Usid;


        private String img;
        private String desn;
        private int shopkeeperID;
        private int PID;
        private String Updatetime;
        private String WayBill;
        private Object consignee;

        private int RefundCategory;

        private double payMoney;

        private double ProductCondition;
        private double ProductWayBill;
        private String EngorderNumber;
        private String voucherimg;
        private String reason;

        public String getVoucherimg() {
            return voucherimg;
        }

        public void setVoucherimg(String voucherimg) {
            this.voucherimg = voucherimg;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * A Parcel stores no field names, so each read simply takes the next slot. This
         * constructor must read the same 36 values in exactly the order writeToParcel writes them.
         * For example, with ToPrice 120.0 and price 100.0 written in that order, reading price
         * first would yield price 120.0 and ToPrice 100.0 with no error, because both are doubles.
         * A read of the wrong type shifts every later field instead.
         */
        protected RefundInfoBean(Parcel in) {
            EngorderNumber = in.readString();
            Rid = in.readInt();
            OrderNum = in.readString();
            title = in.readString();
            Spficas = in.readString();
            // ToPrice is read before price to match the writer, even though price is declared
            // first.
            ToPrice = in.readDouble();
            price = in.readDouble();
            discount = in.readString();
            Ordertime = in.readString();
            BeType = in.readString();
            Ostate = in.readString();
            Number = in.readInt();
            shopname = in.readString();
            shopkeeper = in.readString();
            payAway = in.readString();
            Usid = in.readInt();
            img = in.readString();
            desn = in.readString();
            shopkeeperID = in.readInt();
            PID = in.readInt();
            // voucherimg and reason sit between PID and Updatetime in both methods. A new field
            // must take the same position in the reader and the writer, and appending it at the
            // end of both is the simplest way to keep them aligned.
            voucherimg = in.readString();
            reason = in.readString();
            Updatetime = in.readString();
            WayBill = in.readString();
            RefundCategory = in.readInt();
            ExchangePID = in.readInt();
            payMoney = in.readDouble();
            sidd = in.readInt();
            ExchangeSidd = in.readInt();
            exchangeSpficas = in.readString();
            exchangeImgurl = in.readString();
            exchangePrice = in.readDouble();
            ProductCondition = in.readDouble();
            ProductWayBill = in.readDouble();
            ExNum = in.readString();
            expressName = in.readString();
        }


        public String getEngorderNumber() {
            return EngorderNumber;
        }

        public void setEngorderNumber(String engorderNumber) {
            EngorderNumber = engorderNumber;
        }

        public int getRid() {
            return Rid;
        }

        public void setRid(int Rid) {
            this.Rid = Rid;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSpficas() {
            return Spficas;
        }

        public void setSpficas(String Spficas) {
            this.Spficas = Spficas;
        }

        public double getToPrice() {
            return ToPrice;
        }

        public void setToPrice(double ToPrice) {
            this.ToPrice = ToPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getOrdertime() {
            return Ordertime;
        }

        public void setOrdertime(String Ordertime) {
            this.Ordertime = Ordertime;
        }

        public String getBeType() {
            return BeType;
        }

        public void setBeType(String BeType) {
            this.BeType = BeType;
        }

        public String getOstate() {
            return Ostate;
        }

        public void setOstate(String Ostate) {
            this.Ostate = Ostate;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShopkeeper() {
            return shopkeeper;
        }

        public void setShopkeeper(String shopkeeper) {
            this.shopkeeper = shopkeeper;
        }

        public String getPayAway() {
            return payAway;
        }

        public void setPayAway(String payAway) {
            this.payAway = payAway;
        }

        public int getUsid() {
            return Usid;
        }

        public void setUsid(int Usid) {
            this.Usid = Usid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDesn() {
            return desn;
        }

        public void setDesn(String desn) {
            this.desn = desn;
        }

        public int getShopkeeperID() {
            return shopkeeperID;
        }

        public void setShopkeeperID(int shopkeeperID) {
            this.shopkeeperID = shopkeeperID;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public String getUpdatetime() {
            return Updatetime;
        }

        public void setUpdatetime(String Updatetime) {
            this.Updatetime = Updatetime;
        }

        public String getWayBill() {
            return WayBill;
        }

        public void setWayBill(String WayBill) {
            this.WayBill = WayBill;
        }

        public Object getConsignee() {
            return consignee;
        }

        public void setConsignee(Object consignee) {
            this.consignee = consignee;
        }

        public Object getTel() {
            return tel;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public int getRefundCategory() {
            return RefundCategory;
        }

        public void setRefundCategory(int RefundCategory) {
            this.RefundCategory = RefundCategory;
        }

        public int getExchangePID() {
            return ExchangePID;
        }

        public void setExchangePID(int ExchangePID) {
            this.ExchangePID = ExchangePID;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public int getSidd() {
            return sidd;
        }

        public void setSidd(int sidd) {
            this.sidd = sidd;
        }

        public int getExchangeSidd() {
            return ExchangeSidd;
        }

        public void setExchangeSidd(int ExchangeSidd) {
            this.ExchangeSidd = ExchangeSidd;
        }

        public String getExNum() {
            return ExNum;
        }

        public void setExNum(String ExNum) {
            this.ExNum = ExNum;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public Object getExTime() {
            return exTime;
        }

        public void setExTime(Object exTime) {
            this.exTime = exTime;
        }

        public String getExchangeSpficas() {
            return exchangeSpficas;
        }

        public void setExchangeSpficas(String exchangeSpficas) {
            this.exchangeSpficas = exchangeSpficas;
        }

        public String getExchangeImgurl() {
            return exchangeImgurl;
        }

        public void setExchangeImgurl(String exchangeImgurl) {
            this.exchangeImgurl = exchangeImgurl;
        }

        public double getExchangePrice() {
            return exchangePrice;
        }

        public void setExchangePrice(double exchangePrice) {
            this.exchangePrice = exchangePrice;
        }

        public double getProductCondition() {
            return ProductCondition;
        }

        public void setProductCondition(double ProductCondition) {
            this.ProductCondition = ProductCondition;
        }

        public double getProductWayBill() {
            return ProductWayBill;
        }

        public void setProductWayBill(double ProductWayBill) {
            this.ProductWayBill = ProductWayBill;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // EngorderNumber is declared near the end of the class but travels first in the
            // Parcel. The constructor reads it first as well.
            dest.writeString(EngorderNumber);
            dest.writeInt(Rid);
            dest.writeString(OrderNum);
            dest.writeString(title);
            dest.writeString(Spficas);
            dest.writeDouble(ToPrice);
            dest.writeDouble(price);
            dest.writeString(discount);
            dest.writeString(Ordertime);
            dest.writeString(BeType);
            dest.writeString(Ostate);
            dest.writeInt(Number);
            dest.writeString(shopname);
            dest.writeString(shopkeeper);
            dest.writeString(payAway);
            dest.writeInt(Usid);
            dest.writeString(img);
            dest.writeString(desn);
            dest.writeInt(shopkeeperID);
            dest.writeInt(PID);
            dest.writeString(voucherimg);
            dest.writeString(reason);
            dest.writeString(Updatetime);
            dest.writeString(WayBill);
            dest.writeInt(RefundCategory);
            dest.writeInt(ExchangePID);
            dest.writeDouble(payMoney);
            dest.writeInt(sidd);
            dest.writeInt(ExchangeSidd);
            dest.writeString(exchangeSpficas);
            dest.writeString(exchangeImgurl);
            dest.writeDouble(exchangePrice);
            dest.writeDouble(ProductCondition);
            dest.writeDouble(ProductWayBill);
            dest.writeString(ExNum);
            dest.writeString(expressName);
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the contents hold no file descriptors. That is true
            // because only strings, ints and doubles are written.
            return 0;
        }

        /**
         * Android looks up this field by the name CREATOR when unparcelling. It must stay public,
         * static and final under that exact name.
         */
        public static final Creator<RefundInfoBean> CREATOR = new Creator<RefundInfoBean>() {
            @Override
            public RefundInfoBean createFromParcel(Parcel in) {
                return new RefundInfoBean(in);
            }

            @Override
            public RefundInfoBean[] newArray(int size) {
                // The returned array holds only nulls. Whoever requested it fills the elements.
                return new RefundInfoBean[size];
            }
        };
    }

    /**
     * LogInfoBean does not implement Parcelable, so logInfo entries cannot be written to a Parcel
     * the way refundInfo entries can.
     */
    public static class LogInfoBean {


        /**
         * The int fields default to 0 when unset. refundState is stored as a raw int code and is
         * not interpreted anywhere in this class.
         */
        private int LogId;
        private String refundNumber;
        /**
         * sidd, Rid and PID share their names with fields of RefundInfoBean, but nothing here
         * links a log entry to a refund entry. Any matching is left to the caller.
         */
        private int sidd;
        private int Rid;
        private int PID;
        private int refundState;
        private String refundTime;
        private String logContent;

        public int getLogId() {
            return LogId;
        }

        public void setLogId(int LogId) {
            this.LogId = LogId;
        }

        public String getRefundNumber() {
            return refundNumber;
        }

        public void setRefundNumber(String refundNumber) {
            this.refundNumber = refundNumber;
        }

        public int getRefundState() {
            return refundState;
        }

        public void setRefundState(int refundState) {
            this.refundState = refundState;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getSidd() {
            return sidd;
        }

        public void setSidd(int sidd) {
            this.sidd = sidd;
        }

        public int getRid() {
            return Rid;
        }

        public void setRid(int Rid) {
            this.Rid = Rid;
        }

    }
}
