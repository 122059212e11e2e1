/*
 * One store entry of a store-info response: name, description, category, logo and keeper ID, which
 * InfoFragment reads to fill its screen.
 */
package com.calmemex.dyjtsj.my.info.ben;

public class InfoListBen {
    private String shopname;
    private String desn;
    /**
     * Starts at -1 and has no setter here, so it reads -1 until it is filled by other means.
     */
    private int shopkeeperID = -1;
    private String category;
    private String sLogo;

    public String getsLogo() {
        return sLogo;
    }

    public void setsLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
