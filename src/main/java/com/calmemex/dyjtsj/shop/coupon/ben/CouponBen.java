package com.calmemex.dyjtsj.shop.coupon.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * The coupon replies: getCouponList's page of the shop's coupons (saveCoupons and deleteCoupons
 * answer the envelope only).
 */
public class CouponBen extends BaseBen {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int couponId;
        private String couponNumber;
        private String couponName;
        /** the amount taken off */
        private double condition;
        /** the spending it needs */
        private double price;
        private String begintime;
        private String endtime;
        /** days valid from receipt; 0 means the begin-end window */
        private int termtime;
        private int isscueNumber;

        public int getCouponId() {
            return couponId;
        }

        public String getCouponNumber() {
            return couponNumber;
        }

        public String getCouponName() {
            return couponName;
        }

        public double getCondition() {
            return condition;
        }

        public double getPrice() {
            return price;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getTermtime() {
            return termtime;
        }

        public int getIsscueNumber() {
            return isscueNumber;
        }
    }
}
