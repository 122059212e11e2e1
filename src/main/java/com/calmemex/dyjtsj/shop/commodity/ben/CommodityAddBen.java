/*
 * Holds a product being added or edited, with its spec rows, and is passed whole to
 * CommodityManagementModel.addCommodity. The constructor fills every field except Img, Comment and
 * shopkeeperID. The shop id is read from SharedPreferencesUtils when the object is built, and
 * setImg supplies the image afterwards.
 */
package com.calmemex.dyjtsj.shop.commodity.ben;

import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * description:添加或修改商品的数据
 */
public class CommodityAddBen {

    private String Img;
    private String categoryID;//分类的id
    private String Promise;//是否立即发货
    private String Comment = "";
    /**
     * Read only once, at construction, so an object built earlier keeps the old id if the stored
     * id changes later.
     */
    private String shopkeeperID = SharedPreferencesUtils.getShopkeeperId();//商家编号
    private int PID;//商品ID
    private String cz;//strAudit:正常    XX店:品牌企业店
    private String title;//产品名称
    private String descript;//描述
    private String InWord;//口号
    private double Freight;//运费
    private List<GuigeBen> Guige;//规格
    private String BrandId;//品牌Id
    private int IsInvoice;//发票：1，支持；2，不支持
    private boolean IsFreeShipping;//是否包邮

    /**
     * Img is the only field left out here, so call setImg before the object is sent if the product
     * needs an image.
     */
    public CommodityAddBen(int PID, String cz, String title, String promise, String categoryID, String descript, String InWord, double freight, List<GuigeBen> guige, String brandId, int isInvoice, boolean isFreeShipping) {
        this.PID = PID;
        this.cz = cz;
        this.title = title;
        Promise = promise;
        this.categoryID = categoryID;
        this.descript = descript;
        this.InWord = InWord;
        Freight = freight;
        Guige = guige;
        BrandId = brandId;
        IsInvoice = isInvoice;
        IsFreeShipping = isFreeShipping;
    }

    public void setImg(String img) {
        Img = img;
    }

    /**
     * One spec row. Prices, stock and weight are kept as strings, and imgUrl starts empty with no
     * member to change it.
     */
    public static class GuigeBen {
        private String ProWeight;
        private String Key;//规格名
        private String PrePrice;//是现价
        private String Stock;//库存
        private String OrgPrice;//是原价
        private String imgUrl = "";

        public GuigeBen(String proWeight, String key, String prePrice, String stock, String orgPrice) {
            ProWeight = proWeight;
            Key = key;
            PrePrice = prePrice;
            Stock = stock;
            OrgPrice = orgPrice;
        }

    }
}
