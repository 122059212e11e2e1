/*
 * Carries an indicator response: the fields from BaseBen plus a Data list of entries. Each entry
 * holds a time label, two float rates and a duration stored as text, and every field is read only
 * through getters.
 */
package com.calmemex.dyjtsj.shop.index.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * 指标
 */

public class IndicatorBen extends BaseBen {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String cusTime;
        private float complaint;//投诉率
        private float repley;//回复率
        private String Chatime;//咨询时长

        public String getCusTime() {
            return cusTime;
        }

        public float getComplaint() {
            return complaint;
        }

        public float getRepley() {
            return repley;
        }

        public String getChatime() {
            return Chatime;
        }
    }
}
