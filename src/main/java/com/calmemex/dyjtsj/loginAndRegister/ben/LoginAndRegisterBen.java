/*
 * Holds the parsed response of the login, register, code, password-reset and dictionary calls. It
 * adds the user id, shopkeeper id and a list of dictionary entries to BaseBen, which supplies the
 * flag and message that the presenter reads through getFlag and getMsg. The field names Data,
 * Explain and Consump keep the capital letter of the sample response keys in the comments below.
 */
package com.calmemex.dyjtsj.loginAndRegister.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * 用户登录返回实体类
 */
public class LoginAndRegisterBen extends BaseBen {
    /**
     * Data : [{"dicCode":"QuestionCateg","dicContent":"卖家","Explain":"老板卖家","dicType":null,"Consump":null},{"dicCode":"QuestionCateg","dicContent":"买家","Explain":"普通用户","dicType":null,"Consump":null}]
     */

    private String busId;//用户id
    /**
     * Returned by the same response as busId; null until it is set.
     */
    private String shopkeeperID;
    /**
     * Null until it is set, for example when nothing has filled it.
     */
    private List<DataBean> Data;

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getShopkeeperID() {
        return shopkeeperID;
    }

    public void setShopkeeperID(String shopkeeperID) {
        this.shopkeeperID = shopkeeperID;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One dictionary entry. For example, code QuestionCateg with content 卖家 and explanation 老板卖家
     * is one of the two sample entries.
     */
    public static class DataBean {
        /**
         * dicCode : QuestionCateg
         * dicContent : 卖家
         * Explain : 老板卖家
         * dicType : null
         * Consump : null
         */

        private int dicId;
        private String dicCode;
        private String dicContent;
        private String Explain;
        /**
         * Typed as Object because the sample responses show only null for dicType and Consump.
         */
        private Object dicType;
        private Object Consump;

        public int getDicId() {
            return dicId;
        }

        public void setDicId(int dicId) {
            this.dicId = dicId;
        }

        public String getDicCode() {
            return dicCode;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public String getDicContent() {
            return dicContent;
        }

        public void setDicContent(String dicContent) {
            this.dicContent = dicContent;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }

        public Object getDicType() {
            return dicType;
        }

        public void setDicType(Object dicType) {
            this.dicType = dicType;
        }

        public Object getConsump() {
            return Consump;
        }

        public void setConsump(Object Consump) {
            this.Consump = Consump;
        }
    }
}
