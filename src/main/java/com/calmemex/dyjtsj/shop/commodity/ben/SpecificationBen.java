/*
 * Holds one spec combination of a product being edited. The two dimension names are fixed by the
 * constructor and have no setters. The content chosen for each dimension, the prices, weight and
 * stock are set afterwards. Until then the contents are null and the numbers are zero.
 */
package com.calmemex.dyjtsj.shop.commodity.ben;

/**
 * description:商品规格
 */
public class SpecificationBen {

    /**
     * Set only by the constructor, so a combination cannot be moved to other dimensions later.
     */
    private String specificationName1;//规格的类别1
    private String specificationName2;//规格的类别2

    private String specificationContent1;//规格的内容1
    private String specificationContent2;//规格的内容2

    /**
     * Doubles here, while CommodityAddBen.GuigeBen sends prices and weight as strings, so they
     * must be turned into text before upload.
     */
    private double OrgPrice;//原价
    private double ProWeight;//公斤数
    private double PrePrice;//现价
    /**
     * Zero until setStock is called.
     */
    private int Stock;//库存

    public String getSpecificationContent1() {
        return specificationContent1;
    }

    public String getSpecificationContent2() {
        return specificationContent2;
    }

    public double getOrgPrice() {
        return OrgPrice;
    }

    public double getProWeight() {
        return ProWeight;
    }

    public double getPrePrice() {
        return PrePrice;
    }

    public int getStock() {
        return Stock;
    }

    public void setSpecificationContent1(String specificationContent1) {
        this.specificationContent1 = specificationContent1;
    }

    public void setSpecificationContent2(String specificationContent2) {
        this.specificationContent2 = specificationContent2;
    }

    public void setOrgPrice(double orgPrice) {
        OrgPrice = orgPrice;
    }

    public void setProWeight(double proWeight) {
        ProWeight = proWeight;
    }

    public void setPrePrice(double prePrice) {
        PrePrice = prePrice;
    }

    public void setStock(int stock) {
        Stock = stock;
    }

    /**
     * The contents stay null here, so read the contents only after setSpecificationContent1 and
     * setSpecificationContent2 have run.
     */
    public SpecificationBen(String specificationName1, String specificationName2) {
        this.specificationName1 = specificationName1;
        this.specificationName2 = specificationName2;
    }

    public String getSpecificationName1() {
        return specificationName1;
    }

    public String getSpecificationName2() {
        return specificationName2;
    }
}
