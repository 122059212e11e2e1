/*
 * A read-only reply model: the envelope fields come from BaseBen, and data holds the payment
 * parameters as strings. None of the fields has a setter, so they are filled only by whatever
 * writes the fields directly.
 */
package com.calmemex.dyjtsj.my.capital.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

/**
 * PostOrderInfoWxPay's reply: the prepaid order that WeChat's PayReq carries.
 */
public class WxPayBen extends BaseBen {
    /**
     * Null when the reply carried no data object, so check it before reading the parameters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as text, as are the other five, to match the string fields of WeChat's pay request.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
