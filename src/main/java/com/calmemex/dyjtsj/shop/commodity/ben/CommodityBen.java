/*
 * Reply wrapper that every call in CommodityManagementModel decodes into. It holds paging values
 * as strings, two lists of CommodityListBen rows and a list of spec rows. The two row lists differ
 * only in the case of their names, data and Data. getData and setData reach the lowercase one,
 * while getTData is the only accessor for the capitalized one.
 */
package com.calmemex.dyjtsj.shop.commodity.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

public class CommodityBen extends BaseBen {

    /**
     * PageNum : 1
     * PageNo : 1
     * Data : [{"RowId":"20190228180537271","Code":"295178292","title":"测试账号商品上架","img":"http://shopimg.example/v1/Product/Edit/20190228180537280.jpg","bname":"测试账号测试1","CategoryName":"母婴服饰","PID":"40144","categoryid":405,"TImg":"","pid":40144,"minPrice":130,"maxPrice":140,"bid":20190228180537271,"freight":2000,"sellOut":"40","Stock":"100","shopkeeperid":100}]
     * Guige : [{"Stock":100,"OrgPrice":100,"PrePrice":130,"ProWeight":"0"},{"Stock":100,"OrgPrice":120,"PrePrice":140,"ProWeight":"120"}]
     */

    private String PageNum;
    private String PageNo;
    private List<CommodityListBen> data;
    /**
     * A key spelled Data fills this list and a key spelled data fills the one above, so each reply
     * fills only whichever matches its spelling. Read it through getTData; no setter writes it.
     */
    private List<CommodityListBen> Data; //新的商品特惠列表里的data是大写，为防止报错和区别数据加了一个T在里面
    private List<GuigeBean> Guige;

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
     * Returns only the lowercase list, so it is null for a reply whose rows came under Data.
     */
    public List<CommodityListBen> getData() {
        return data;
    }

    public List<CommodityListBen> getTData() {
        return Data;
    }

    /**
     * Sets only the lowercase list; the capitalized one is untouched.
     */
    public void setData(List<CommodityListBen> data) {
        this.data = data;
    }

    public List<GuigeBean> getGuige() {
        return Guige;
    }

    public void setGuige(List<GuigeBean> guige) {
        Guige = guige;
    }

    /**
     * Spec row as read back from the server. Stock is an int and the prices and weight are doubles
     * here, whereas CommodityAddBen.GuigeBen sends the same names as strings.
     */
    public static class GuigeBean {
        /**
         * Stock : 100
         * OrgPrice : 100.0
         * PrePrice : 130.0
         * ProWeight : 0
         */

        private int Stock;
        private double OrgPrice;
        private double PrePrice;
        private double ProWeight;
        /**
         * Not in the sample fields above, so it stays null unless a reply carries it or setSpficas
         * is called.
         */
        private String spficas;

        public String getSpficas() {
            return spficas;
        }

        public void setSpficas(String spficas) {
            this.spficas = spficas;
        }

        public double getOrgPrice() {
            return OrgPrice;
        }

        public void setOrgPrice(double orgPrice) {
            OrgPrice = orgPrice;
        }

        public double getProWeight() {
            return ProWeight;
        }

        public void setProWeight(double proWeight) {
            ProWeight = proWeight;
        }

        public double getPrePrice() {
            return PrePrice;
        }

        public void setPrePrice(double prePrice) {
            PrePrice = prePrice;
        }

        public int getStock() {
            return Stock;
        }

        public void setStock(int stock) {
            Stock = stock;
        }
    }
}
