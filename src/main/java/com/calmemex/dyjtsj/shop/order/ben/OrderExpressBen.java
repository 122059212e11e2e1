/*
 * Describes one express carrier entry for an alphabetical index list. The library base class
 * converts the name returned by getTarget into pinyin for sorting and grouping. Setting the isTop
 * flag takes an entry out of that conversion and hides its suspension header.
 */
package com.calmemex.dyjtsj.shop.order.ben;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class OrderExpressBen extends BaseIndexPinyinBean {
    private int rowNum;
    private int Eid;//    物流ID
    private String Exway;//   物流
    private String Etime;//   添加时间
    private String Letter;//    首字母
    private boolean isTop;//是否是最上面的 不需要参与排序和被构造成Pinyinbean 所以需要此字段

    /**
     * The constructor leaves isTop false. New entries are therefore sorted and show a suspension
     * header until setTop(true) is called.
     */
    public OrderExpressBen(int rowNum, int eid, String exway, String etime, String letter) {
        this.rowNum = rowNum;
        Eid = eid;
        Exway = exway;
        Etime = etime;
        Letter = letter;
    }

    @Override
    public String getTarget() {
        //target 就是需要参与转换成拼音并参与排序的汉字
        return Exway;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * Returns this so the call can be chained, for example new OrderExpressBen(...).setTop(true).
     */
    public OrderExpressBen setTop(boolean top) {
        isTop = top;
        return this;
    }

    @Override
    public boolean isNeedToPinyin() {
        //置顶项不需要被构造成PinyinBean参与转换
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        //上方固定的不应该有悬浮
        return !isTop;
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

    public String getExway() {
        return Exway;
    }

    public void setExway(String exway) {
        Exway = exway;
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


}
