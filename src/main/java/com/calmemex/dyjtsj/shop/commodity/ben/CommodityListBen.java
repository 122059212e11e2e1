/*
 * Row record shared by the listings in CommodityBen, with fields for several kinds of row:
 * products (title, prices, stock, sales), categories (TypeId, TypeName, ParentId), freight options
 * (FreightId, WayBill, WaybillName, Waytime), specs (SpfId, SpfName) and brands (BrandId,
 * BrandName, BrandTime, Code). A reply fills only the fields it carries; the rest keep Java
 * defaults of null, 0 or false. Several names appear twice with different case or type and are
 * separate fields with their own accessors, so read the one whose spelling the reply uses.
 */
package com.calmemex.dyjtsj.shop.commodity.ben;

public class CommodityListBen {

    /**
     * RowId : 20190228180537271
     * Code : 295178292
     * title : 测试账号商品上架
     * img : http://shopimg.example/v1/Product/Edit/20190228180537280.jpg
     * bname : 测试账号测试1
     * CategoryName : 母婴服饰
     * PID : 40144
     * categoryid : 405
     * TImg :
     * pid : 40144
     * minPrice : 130.0
     * maxPrice : 140.0
     * bid : 20190228180537271
     * freight : 2000
     * sellOut : 40
     * Stock : 100
     * shopkeeperid : 100
     */
    private long BrandId;
    private String BrandTime;
    private String BrandName;
    private String Code;
    /**
     * Kept apart from the int pid below; the sample reply carries both, as "PID":"40144" and
     * "pid":40144.
     */
    private String PID;
    private int TypeId;
    private String TypeName;
    /**
     * ParentId and ParentID are two independent ints, each with its own getter and setter.
     */
    private int ParentId;
    private int ParentID;
    private int FreightId;
    private double WayBill;
    private String WaybillName;
    private String Waytime;
    private int isdefault;
    private String parentType;
    private int SpfId;
    private String SpfName;
    private String RowId;
    /**
     * Img and img are separate fields. getImg reads Img, which no setter here writes, while setImg
     * writes img, which getTImg reads back.
     */
    private String Img;
    private String img;
    private String title;
    private String bname;
    private String CategoryName;
    /**
     * The sample gives 405.
     */
    private int categoryid;
    private String descript;
    /**
     * Sold count kept as text, "40" in the sample; Stock below is text too, "100".
     */
    private String sellOut;
    /**
     * In the sample, minPrice 130 and maxPrice 140 are the lowest and highest PrePrice of the two
     * spec rows in CommodityBen's sample.
     */
    private double minPrice;
    private double maxPrice;
    private int shopkeeperid;
    private int pid;
    /**
     * Same 17-digit range as BrandId, hence long; it has a getter but no setter.
     */
    private long bid;
    /**
     * The sample value is 2000.
     */
    private double freight;
    private boolean isfreeshipping;
    private String Stock;
    /**
     * An int here, while CommodityAddBen sends Promise as a String.
     */
    private int Promise;
    private int IsInvoice;


    public long getBid() {
        return bid;
    }

    public String getRowId() {
        return RowId;
    }

    public void setRowId(String rowId) {
        RowId = rowId;
    }

    public String getImg() {
        return Img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSellOut() {
        return sellOut;
    }

    public void setSellOut(String sellOut) {
        this.sellOut = sellOut;
    }

    public String getStock() {
        return Stock;
    }

    public void setStock(String stock) {
        Stock = stock;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String pId) {
        this.PID = pId;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public int getFreightId() {
        return FreightId;
    }

    public void setFreightId(int freightId) {
        FreightId = freightId;
    }

    public double getWayBill() {
        return WayBill;
    }

    public void setWayBill(double wayBill) {
        WayBill = wayBill;
    }

    public String getWaybillName() {
        return WaybillName;
    }

    public void setWaybillName(String waybillName) {
        WaybillName = waybillName;
    }

    public String getWaytime() {
        return Waytime;
    }

    public void setWaytime(String waytime) {
        Waytime = waytime;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentId) {
        ParentID = parentId;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public int getSpfId() {
        return SpfId;
    }

    public void setSpfId(int spfId) {
        SpfId = spfId;
    }

    public String getSpfName() {
        return SpfName;
    }

    public void setSpfName(String spfName) {
        SpfName = spfName;
    }

    public long getBrandId() {
        return BrandId;
    }

    public void setBrandId(long brandId) {
        BrandId = brandId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getBrandTime() {
        return BrandTime;
    }

    public void setBrandTime(String brandTime) {
        BrandTime = brandTime;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }


    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getShopkeeperid() {
        return shopkeeperid;
    }

    public void setShopkeeperid(int shopkeeperid) {
        this.shopkeeperid = shopkeeperid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Returns the lowercase img field, not Img.
     */
    public String getTImg() {
        return img;
    }

    /**
     * Writes the lowercase img field, so the value comes back through getTImg, not getImg.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    /**
     * Getter named after the field as written, hence the doubled "Is".
     */
    public boolean isIsfreeshipping() {
        return isfreeshipping;
    }

    public void setIsfreeshipping(boolean isfreeshipping) {
        this.isfreeshipping = isfreeshipping;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getIsInvoice() {
        return IsInvoice;
    }

    public void setIsInvoice(int isInvoice) {
        IsInvoice = isInvoice;
    }

    public int getPromise() {
        return Promise;
    }

    public void setPromise(int promise) {
        Promise = promise;
    }
}
