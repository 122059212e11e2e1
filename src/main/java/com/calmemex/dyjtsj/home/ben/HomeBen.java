/*
 * No constructor or setter assigns these private fields, so they are filled only by reflective
 * parsing that matches field names to reply keys. That is why data and Data exist side by side,
 * differing only in case: getData reads the lower-case list and getTData the upper-case one. The
 * automatic-reply flags with their explain texts, and OpenRemarks, sit at top level beside the
 * lists. Every list element is a DataBean. A field the reply omits keeps its Java default: null
 * for lists and strings, 0 for numbers and false for flags.
 */
package com.calmemex.dyjtsj.home.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * The home screens' replies. One type for every HomeModel call; each call fills only the fields
 * its reply carries: the shop's figures or banners (ShopFrontPage, bs_bannershow), the chat list
 * (ReadChatList), the automatic replies (getReplayState), the robot replies and opening remark
 * (getRobotReplayList, in Data) and the blacklist (bsBlacklist).
 */
public class HomeBen extends BaseBen {
    /**
     * Filled only when the reply's key is the lower-case data. It stays null when the reply used
     * Data instead.
     */
    private List<DataBean> data;
    /**
     * The upper-case twin of data, read through getTData. A caller that reads the wrong one of the
     * pair gets null rather than an empty list.
     */
    private List<DataBean> Data;
    /**
     * Each flag pairs by name with an explain text on the next line. false is also what a reply
     * without these keys leaves behind.
     */
    private boolean todayOne, beBusy, beAccord;
    private String todayOneExplain, beBusyExplain, beAccordExplain;
    /**
     * Capitalised like Data, so it fills only when the reply key has the same case.
     */
    private String OpenRemarks;

    public List<DataBean> getData() {
        return data;
    }

    public List<DataBean> getTData() {
        return Data;
    }

    public boolean isTodayOne() {
        return todayOne;
    }

    public boolean isBeBusy() {
        return beBusy;
    }

    public boolean isBeAccord() {
        return beAccord;
    }

    public String getTodayOneExplain() {
        return todayOneExplain;
    }

    public String getBeBusyExplain() {
        return beBusyExplain;
    }

    public String getBeAccordExplain() {
        return beAccordExplain;
    }

    public String getOpenRemarks() {
        return OpenRemarks;
    }

    /**
     * One element type serves every list in the reply. Fields that a given kind of item lacks keep
     * their defaults; for example, a banner item has shopname null and orderCounts 0.
     */
    public static class DataBean {
        // shop figures (ShopFrontPage)
        private String shopname;
        private int orderCounts;
        private double orderTotal;
        private int bepaid, penddelivery, refunds, shipped;
        /**
         * These are doubles, unlike the neighbouring int counts, so a value such as 4.5 keeps its
         * fraction.
         */
        private double remsg, complaints;
        private int insale, outsale, onPapers;
        private String authentic;
        private int yearCount;
        /**
         * Read by getSLogo. The lower-case s followed by a capital L must match the reply key
         * exactly for this to fill.
         */
        private String sLogo;
        private String district;
        private int shopkeeperID;
        private boolean proFirst;
        // banners (bs_bannershow)
        private String imgUrl;
        private String url;
        // robot replies (getRobotReplayList)
        private boolean isEnable;
        private String question;
        private String answer;
        // blacklist (bsBlacklist)
        private int usid;
        // chat list (ReadChatList): the customer, its kind, last message and unread count
        private int typeID;
        private int type;
        private String name;
        private String headImg;
        private String content;
        private String time;
        /**
         * HomeChatAdapter shows the unread badge only when this value is above zero.
         */
        private int unread;

        public String getShopname() {
            return shopname;
        }

        public int getOrderCounts() {
            return orderCounts;
        }

        public double getOrderTotal() {
            return orderTotal;
        }

        public int getBepaid() {
            return bepaid;
        }

        public int getPenddelivery() {
            return penddelivery;
        }

        public int getRefunds() {
            return refunds;
        }

        public int getShipped() {
            return shipped;
        }

        public double getRemsg() {
            return remsg;
        }

        public double getComplaints() {
            return complaints;
        }

        public int getInsale() {
            return insale;
        }

        public int getOutsale() {
            return outsale;
        }

        public int getOnPapers() {
            return onPapers;
        }

        public String getAuthentic() {
            return authentic;
        }

        public int getYearCount() {
            return yearCount;
        }

        public String getSLogo() {
            return sLogo;
        }

        public String getDistrict() {
            return district;
        }

        public int getShopkeeperID() {
            return shopkeeperID;
        }

        public boolean isProFirst() {
            return proFirst;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIsEnable() {
            return isEnable;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public int getUsid() {
            return usid;
        }

        public int getTypeID() {
            return typeID;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public int getUnread() {
            return unread;
        }
    }
}
