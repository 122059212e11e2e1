/*
 * Response body for the deal statistics calls: a BaseBen carrying a list of DataBean rows, each
 * with an order time, a page count, a total count and a total money value.
 */
package com.calmemex.dyjtsj.shop.deal.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

public class DealBen extends BaseBen{
   private List<DataBean> Data;



    public List<DataBean> getData() {
        return Data;
    }


    public static class DataBean {
        private String ordertime;
        private int pageCount;
        private float totalCount;

        private float totalMoney;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public float getTotalMoney() {
            return totalMoney;
        }

        /**
         * Takes an int that is widened to float on assignment; setTotalCount does the same.
         */
        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getOrdertime() {
            return ordertime;
        }


        public float getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
