/*
 * Holds one shop order, both as a list row and as an order detail, in a mutable bean that Android
 * can pass between components as a Parcelable. Callers fill it through setters or rebuild it from
 * a Parcel through CREATOR. writeToParcel and the Parcel constructor must move the same values in
 * the same order. Per-product rows sit in two lists of the nested ProListBean and ProductList
 * beans. Neither nested type is Parcelable, and neither list goes into the parcel.
 */
package com.calmemex.dyjtsj.shop.order.ben;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor takes a Parcel and is protected, so Java supplies no no-argument
 * constructor. Code outside this package and its subclasses obtains instances through CREATOR.
 */
public class OrderListBen implements Parcelable {

    /**
     * OrderNum and the later orderNumber are separate fields. Each has its own accessors and its
     * own slot in the parcel.
     */
    private String OrderNum;// 编号
    private String title;//  标题
    private String Spficas;// 规格 内存
    /**
     * No method of this class except the Parcel constructor assigns price. Otherwise it keeps the
     * default 0.0.
     */
    private double price;//  价格
    private String img;//  图片
    /**
     * OState and the later Ostate differ only in letter case. Java treats them as two fields, each
     * with its own getter, setter and parcel slot.
     */
    private String OState;// 状态
    private int Number;// 数量
    private String Nickname;
    private int stype;
    private String Ordertime;// 订单时间
    private int shopkeeperID;// 店铺id

    /**
     * RowId and rowNum are two independent ints. Both are parceled, RowId right after shopkeeperID
     * and rowNum right after WayBill.
     */
    private int RowId;

    /**
     * Like price, condition has a getter and no setter. Only the Parcel constructor assigns it.
     */
    private double condition;// 订单总金额
    private int PID;// 产品Id
    /**
     * WayBill is a double and travels through writeDouble and readDouble, so a fractional amount
     * such as 8.5 comes back as 8.5.
     */
    private double WayBill;// 邮费
    private int rowNum;// 序号

    private int Eid; //订单扩展信息id
    /**
     * Etime is read and written through getEtime and setEtime. The lowercase etime further down is
     * a different field, read through getTEtime and assigned only by the Parcel constructor.
     */
    private String Etime;//交易完成的时间
    private String Letter;// 寄语

    private String time;


// 下面是订单详情需要调的数据

    private String ftime;//发货时间
    private String context;// 发货内容
    private String position;

    /**
     * productList has a getter and no setter, and no method here assigns it. writeToParcel also
     * leaves it out.
     */
    private List<ProductList> productList;

    public int getNeedInvoice() {
        return NeedInvoice;
    }

    /**
     * This has no setter. It stays 0 unless filled from outside this class's methods or read
     * from a Parcel.
     */
    private int NeedInvoice;



    /**
     * headerImage, IsCityDis, Distributor and xPhone have getters only. Among this class's
     * methods, only the Parcel constructor assigns them, so a copy built by CREATOR carries
     * whatever the writing side held.
     */
    public String getHeaderImage() {
        return headerImage;
    }

    public String getIsCityDis() {
        return IsCityDis;
    }

    public String getDistributor() {
        return Distributor;
    }

    public String getxPhone() {
        return xPhone;
    }

    private String headerImage;
    private String IsCityDis;

    private String Distributor;
    private String xPhone;

    public List<ProductList> getProductList() {
        return productList;
    }


    /**
     * Ostate is parceled right after position, apart from OState, which is parceled right after
     * img.
     */
    private String Ostate;

    public String getOstate() {
        return Ostate;
    }

    public void setOstate(String ostate) {
        Ostate = ostate;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    private String uname;

    /**
     * setProList stores the caller's list reference as is, and getProList returns that same
     * reference. Changes made through either side are seen by both.
     */
    private List<ProListBean> proList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * userId and UserId differ only in letter case and are two fields. userId is written right
     * after uname, and UserId right after Logo.
     */
    private String userId;
    private String Logo;



    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public List<ProListBean> getProList() {
        return proList;
    }

    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
    }



    private String etime;

    /**
     * Returns the lowercase etime field, not Etime.
     */
    public String getTEtime() {
        return etime;
    }

    private String UserId;

    public String getUserId() {
        return UserId;
    }

    /**
     * Assigns the capitalised UserId field, the one getUserId returns.
     */
    public void setTUserId(String tUserId) {
        this.UserId = tUserId;
    }

    public String getIdType() {
        return IdType;
    }

    public void setIdType(String idType) {
        this.IdType = idType;
    }

    private String IdType;

    /**
     * These detail fields are all strings, including Postage, so they are stored and parceled as
     * text with no numeric parsing in this class.
     */
    private String orderNumber;
    private String shopName;
    private String addressContent;
    private String Addressee;
    private String phone;
    private String orderTime;
    private String CouponId;
    private String Postage;
    private String ExNum;
    private String Exway;
    private String tranTime;
    private String PayWay;
    private String EngMoney;


    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddressContent() {
        return addressContent;
    }

    public void setAddressContent(String addressContent) {
        this.addressContent = addressContent;
    }

    public String getAddressee() {
        return Addressee;
    }

    public void setAddressee(String addressee) {
        Addressee = addressee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getCouponId() {
        return CouponId;
    }

    public void setCouponId(String couponId) {
        CouponId = couponId;
    }

    public String getPostage() {
        return Postage;
    }

    public void setPostage(String postage) {
        Postage = postage;
    }

    public String getExNum() {
        return ExNum;
    }

    public void setExNum(String exNum) {
        ExNum = exNum;
    }

    public String getExway() {
        return Exway;
    }

    public void setExway(String exway) {
        Exway = exway;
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

    public String getEngMoney() {
        return EngMoney;
    }

    public void setEngMoney(String engMoney) {
        EngMoney = engMoney;
    }




    /**
     * The invoice fields below, orderType and status are written to the parcel and read back
     * after a round trip.
     */
    private String invoiceAre;
    private String invoiceContent;
    /**
     * invoiceMoney is the only double among the invoice fields. Its writeDouble sits between
     * invoiceContent and companyName, and the constructor must read it at that same spot.
     */
    private double invoiceMoney ;
    private String companyName;
    private String email;
    private String taxPayer;
    private int invoiceId;
    private String invoiceType;

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * orderType and status are plain ints. This class has no link between them and the string
     * state fields OState and Ostate.
     */
    private int orderType;

    public String getInvoiceAre() {
        return invoiceAre;
    }

    public void setInvoiceAre(String invoiceAre) {
        this.invoiceAre = invoiceAre;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public double getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(double invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTaxPayer() {
        return taxPayer;
    }

    public void setTaxPayer(String taxPayer) {
        this.taxPayer = taxPayer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * status is written second to last, just before NeedInvoice.
     */
    private int status;


    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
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

    public void setSpficas(String spficas) {
        Spficas = spficas;
    }


    public double getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOState() {
        return OState;
    }

    public void setOState(String OState) {
        this.OState = OState;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getOrdertime() {
        return Ordertime;
    }

    public void setOrdertime(String ordertime) {
        Ordertime = ordertime;
    }

    public int getShopkeeperID() {
        return shopkeeperID;
    }

    public void setShopkeeperID(int shopkeeperID) {
        this.shopkeeperID = shopkeeperID;
    }

    public int getRowId() {
        return RowId;
    }

    public void setRowId(int rowId) {
        RowId = rowId;
    }

    public double getCondition() {
        return condition;
    }

    public int getPID() {
        return PID;
    }

    public void setPID(int PID) {
        this.PID = PID;
    }



    public double getWayBill() {
        return WayBill;
    }

    public void setWayBill(double wayBill) {
        WayBill = wayBill;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getEid() {
        return Eid;
    }

    public void setEid(int eid) {
        Eid = eid;
    }

    public String getEtime() {
        return Etime;
    }

    public void setEtime(String etime) {
        Etime = etime;
    }

    public String getLetter() {
        return Letter;
    }

    public void setLetter(String letter) {
        Letter = letter;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances when unparceling.
     * createFromParcel only delegates to the Parcel constructor, so the read order lives in that
     * one place.
     */
    public static final Creator<OrderListBen> CREATOR = new Creator<OrderListBen>() {
        @Override
        public OrderListBen createFromParcel(Parcel in) {
            return new OrderListBen(in);
        }

        @Override
        public OrderListBen[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new OrderListBen[size];
        }
    };

    /**
     * The order and types of these writes form the format the Parcel constructor expects. One
     * added, removed or swapped write shifts every later read, for example making an int read land
     * where a string was written. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns null for it, so string fields that were
        // never set come back as null.
        dest.writeString(OrderNum);
        dest.writeString(title);
        dest.writeString(Spficas);
        // price, condition, WayBill and invoiceMoney are the only doubles. Each is read back with
        // readDouble at the matching position.
        dest.writeDouble(price);
        dest.writeString(img);
        dest.writeString(OState);
        dest.writeInt(Number);
        dest.writeString(Nickname);
        dest.writeInt(stype);
        dest.writeString(Ordertime);
        dest.writeInt(shopkeeperID);
        dest.writeInt(RowId);
        dest.writeDouble(condition);
        dest.writeInt(PID);
        dest.writeDouble(WayBill);
        dest.writeInt(rowNum);
        dest.writeInt(Eid);
        dest.writeString(Etime);
        dest.writeString(Letter);
        dest.writeString(time);
        dest.writeString(ftime);
        dest.writeString(context);
        dest.writeString(position);
        dest.writeString(Ostate);
        dest.writeString(uname);
        dest.writeString(userId);
        dest.writeString(Logo);
        dest.writeString(UserId);
        dest.writeString(IdType);
        dest.writeString(orderNumber);
        dest.writeString(shopName);
        dest.writeString(addressContent);
        dest.writeString(Addressee);
        dest.writeString(phone);
        dest.writeString(orderTime);
        dest.writeString(CouponId);
        dest.writeString(Postage);
        dest.writeString(ExNum);
        dest.writeString(Exway);
        dest.writeString(tranTime);
        dest.writeString(PayWay);
        dest.writeString(EngMoney);
        dest.writeString(headerImage);
        dest.writeString(IsCityDis);
        dest.writeString(Distributor);
        dest.writeString(xPhone);
        dest.writeString(etime);
        dest.writeString(invoiceAre);
        dest.writeString(invoiceContent);
        dest.writeDouble(invoiceMoney);
        dest.writeString(companyName);
        dest.writeString(email);
        dest.writeString(taxPayer);
        dest.writeInt(invoiceId);
        dest.writeString(invoiceType);
        dest.writeInt(orderType);
        dest.writeInt(status);
        // NeedInvoice is written last, so a new field appended after it must also be read after
        // NeedInvoice in the constructor.
        dest.writeInt(NeedInvoice);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into the parcel. That holds because only
        // strings, ints and doubles are written.
        return 0;
    }


    /**
     * This reads the 58 values in the same order writeToParcel writes them. Fields that
     * writeToParcel does not write come back as null here: productList and proList.
     */
    protected OrderListBen(Parcel in) {
        // Each read takes the next value from the parcel's current position. The Parcel must
        // therefore be positioned at the start of the data that writeToParcel produced.
        OrderNum = in.readString();
        title = in.readString();
        Spficas = in.readString();
        price = in.readDouble();
        img = in.readString();
        OState = in.readString();
        Number = in.readInt();
        Nickname = in.readString();
        stype = in.readInt();
        Ordertime = in.readString();
        shopkeeperID = in.readInt();
        RowId = in.readInt();
        condition = in.readDouble();
        PID = in.readInt();
        WayBill = in.readDouble();
        rowNum = in.readInt();
        Eid = in.readInt();
        Etime = in.readString();
        Letter = in.readString();
        time = in.readString();
        ftime = in.readString();
        context = in.readString();
        position = in.readString();
        Ostate = in.readString();
        uname = in.readString();
        userId = in.readString();
        Logo = in.readString();
        UserId = in.readString();
        IdType = in.readString();
        orderNumber = in.readString();
        shopName = in.readString();
        addressContent = in.readString();
        Addressee = in.readString();
        phone = in.readString();
        orderTime = in.readString();
        CouponId = in.readString();
        Postage = in.readString();
        ExNum = in.readString();
        Exway = in.readString();
        tranTime = in.readString();
        PayWay = in.readString();
        EngMoney = in.readString();
        headerImage = in.readString();
        IsCityDis = in.readString();
        Distributor = in.readString();
        xPhone = in.readString();
        etime = in.readString();
        invoiceAre = in.readString();
        invoiceContent = in.readString();
        invoiceMoney = in.readDouble();
        companyName = in.readString();
        email = in.readString();
        taxPayer = in.readString();
        invoiceId = in.readInt();
        invoiceType = in.readString();
        orderType = in.readInt();
        status = in.readInt();
        // This last read has to match the final writeInt in writeToParcel. Any value read after it
        // would come from beyond this object's data.
        NeedInvoice = in.readInt();
    }

    /**
     * A plain per-product row held in proList. It does not implement Parcelable, and OrderListBen
     * never writes it to a parcel.
     */
    public static class ProListBean {

        private String OrderNum;
        private String title;
        private String img;
        private String Spficas;
        private double price;
        private int Number;
        private String OState;
        private String Nickname;
        private String Ordertime;
        private int shopkeeperID;
        private double condition;
        private int PID;
        private double ProductWayBill;
        /**
         * RefundNumber and EngorderNumber are typed as Object, so they can hold any value. Callers
         * must cast what the getters return.
         */
        private Object RefundNumber;
        private String RefundState;
        private Object EngorderNumber;


        private double ToPrice  ;
        public double getToPrice() {
            return ToPrice;
        }

        public void setToPrice(double toPrice) {
            ToPrice = toPrice;
        }



        public String getBeType() {
            return BeType;
        }

        public void setBeType(String beType) {
            BeType = beType;
        }

        private String BeType;

        /**
         * As in the outer class, Ostate and OState here are separate fields. setOstate changes
         * only Ostate.
         */
        private String Ostate;

        public String getOstate() {
            return Ostate;
        }

        public void setOstate(String ostate) {
            Ostate = ostate;
        }

        public String getRefundCategory() {
            return RefundCategory;
        }

        public void setRefundCategory(String refundCategory) {
            RefundCategory = refundCategory;
        }

        private String RefundCategory;

        private int sidd;

        public int getSidd() {
            return sidd;
        }

        public void setSidd(int sidd) {
            this.sidd = sidd;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String orderNum) {
            OrderNum = orderNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSpficas() {
            return Spficas;
        }

        public void setSpficas(String spficas) {
            Spficas = spficas;
        }

        /**
         * ProListBean has no setter for price, condition or OState. Those three getters return
         * Java defaults unless the fields are filled from outside this class's methods.
         */
        public double getPrice() {
            return price;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int number) {
            Number = number;
        }

        public  String getOState() {
            return OState;
        }



        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String nickname) {
            Nickname = nickname;
        }

        public String getOrdertime() {
            return Ordertime;
        }

        public void setOrdertime(String ordertime) {
            Ordertime = ordertime;
        }

        public int getShopkeeperID() {
            return shopkeeperID;
        }

        public void setShopkeeperID(int shopkeeperID) {
            this.shopkeeperID = shopkeeperID;
        }

        public double getCondition() {
            return condition;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public double getProductWayBill() {
            return ProductWayBill;
        }

        public void setProductWayBill(int ProductWayBill) {
            this.ProductWayBill = ProductWayBill;
        }

        public Object getRefundNumber() {
            return RefundNumber;
        }

        public void setRefundNumber(Object RefundNumber) {
            this.RefundNumber = RefundNumber;
        }

        /**
         * Returns the String field RefundState typed as Object, so a caller needs a cast to use it
         * as text.
         */
        public Object getRefundState() {
            return RefundState;
        }


        public void setRefundState(String RefundState) {
            this.RefundState = RefundState;
        }

        public Object getEngorderNumber() {
            return EngorderNumber;
        }

        public void setEngorderNumber(Object EngorderNumber) {
            this.EngorderNumber = EngorderNumber;
        }



    }


    /**
     * A per-product row held in productList, with mostly getters and setters for only some fields.
     * Like ProListBean, it is not Parcelable.
     */
    public static class ProductList {
        public int getIsInvoice() {
            return IsInvoice;
        }

        /**
         * IsInvoice is an int flag with a getter and no setter, so it reads 0 unless filled from
         * outside this class's methods.
         */
        private int IsInvoice;

        private String title;
        private String Spficas;
        private double price;
        private String img;
        private String BeType;
        private int Number;
        private int sidd;

        public int getSidd() {
            return sidd;
        }

        public double getCondition() {
            return condition;
        }

        public double getWayBill() {
            return WayBill;
        }

        /**
         * condition and WayBill are kept apart from ProductCondition and ProductWayBill. Each has
         * its own getter, and this class never copies or sums one into another.
         */
        private double condition;
        private int PID;
        private double ToPrice;
        private double WayBill;
        private double ProductCondition;
        private double ProductWayBill;
        /**
         * ActualPayment is stored as given by setActualPayment. Nothing here computes it from
         * price, Number, ToPrice or ProductWayBill.
         */
        private double ActualPayment;
        private String Ostate;
        /**
         * expressNumber and expressName are typed as Object, so their setters take any value. The
         * getters return that value unchanged for the caller to cast.
         */
        private Object expressNumber;
        private Object expressName;
        private String RefundState;
        private String RefundCategory;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public String getSpficas() {
            return Spficas;
        }


        public double getToPrice() {
            return ToPrice;
        }

        public void setToPrice(double toPrice) {
            ToPrice = toPrice;
        }

        public double getPrice() {
            return price;
        }


        public String getBeType() {
            return BeType;
        }


        public int getNumber() {
            return Number;
        }

        public void setNumber(int number) {
            Number = number;
        }




        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getOstate() {
            return Ostate;
        }

        public void setOstate(String ostate) {
            Ostate = ostate;
        }

        public String getRefundCategory() {
            return RefundCategory;
        }


        /**
         * RefundState and RefundCategory have getters only. They stay null unless filled from
         * outside this class's methods.
         */
        public String getRefundState() {
            return RefundState;
        }



        /**
         * Returns the stored amount unchanged. For example, after setActualPayment(19.9) it
         * returns 19.9 whatever price and Number hold.
         */
        public double getActualPayment() {
            return ActualPayment;
        }

        public void setActualPayment(double ActualPayment) {
            this.ActualPayment = ActualPayment;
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


        /**
         * Returns the same object that setExpressNumber stored, with no conversion to text.
         */
        public Object getExpressNumber() {
            return expressNumber;
        }

        public void setExpressNumber(Object expressNumber) {
            this.expressNumber = expressNumber;
        }

        public Object getExpressName() {
            return expressName;
        }

        public void setExpressName(Object expressName) {
            this.expressName = expressName;
        }



    }
}
