/*
 * Brand entry for the letter-indexed list of the IndexBar library. getTarget gives the library the
 * brand name to turn into pinyin for grouping, and isTop marks entries pinned above the groups.
 * Pinned entries skip the pinyin step and show no floating group header. setTop returns this, so a
 * brand can be built and pinned in one expression.
 */
package com.calmemex.dyjtsj.shop.commodity.ben;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class CommodityTrademarkBen extends BaseIndexPinyinBean {

    /**
     * BrandId : 20181119032631320
     * BrandName : 三级分销
     * BrandTime : 2018-11-19 15:26:31
     * Code : 096591145
     */

    private long BrandId;
    private String BrandName;
    private String BrandTime;
    private String Code;
    /**
     * False by default, so a brand is grouped by letter unless setTop(true) is called.
     */
    private boolean isTop;

    public CommodityTrademarkBen(long brandId, String brandName, String brandTime, String code) {
        BrandId = brandId;
        BrandName = brandName;
        BrandTime = brandTime;
        Code = code;
    }

    /**
     * The brand name is the text grouped and indexed; a null name leaves the library nothing to
     * convert.
     */
    @Override
    public String getTarget() {
        return BrandName;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * Returns this so the call can follow the constructor directly.
     */
    public CommodityTrademarkBen setTop(boolean top) {
        isTop = top;
        return this;
    }

    /**
     * Pinned entries keep their text as it is instead of being converted for letter grouping.
     */
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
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
}
