/*
 * Response type for the store-info calls: the presenter reads getFlag and getMsg, which come from
 * BaseBen, and the store list in data.
 */
package com.calmemex.dyjtsj.my.info.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

public class InfoBen extends BaseBen {

    private String code;
    private List<InfoListBen> data;

    public String getCode() {
        return code;
    }

    public List<InfoListBen> getData() {
        return data;
    }

    public void setData(List<InfoListBen> data) {
        this.data = data;
    }
}
