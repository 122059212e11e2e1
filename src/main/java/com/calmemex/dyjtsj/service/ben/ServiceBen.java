/*
 * Holds lists of message records on top of BaseBen, together with pageNum and NickName. DataBean
 * is one flat record shared by several message shapes. Each of its three constructors fills a
 * different group of fields and leaves the rest null or zero. ServiceAdapter reads content,
 * Chatcontent, orole, IdType and type from these records to choose the row side, text and avatar.
 */
package com.calmemex.dyjtsj.service.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

public class ServiceBen extends BaseBen {
    private String pageNum;

    public String getNickName() {
        return NickName;
    }


    private String NickName;
    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Data and data are distinct fields that differ only in case. getTData returns Data and
     * getData returns data, and neither field has a setter here.
     */
    private List<DataBean> Data;
    private List<DataBean> data;

    public List<DataBean> getTData() {
        return Data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * No constructor takes zero arguments. Fields a constructor does not set stay null for strings
     * and 0 for ints until a setter runs.
     */
    public static class DataBean {
        private int Id;
        private int IdType;//1 用户提交数据，2回复
        private int RowId;
        private int usid;
        private int targetId;
        private String Chatime;
        private String Chatcontent;
        private String Logo;
        private String orole;
        private int type;
        private String CTime;
        private String content;
        private String Name;
        private String headImgUrl;
        private String chatImg;

        public int getRowNum() {
            return rowNum;
        }

        public void setRowNum(int rowNum) {
            this.rowNum = rowNum;
        }

        /**
         * rowNum is separate from RowId, and only its own setter changes it.
         */
        private int rowNum;

        public String getChatImg() {
            return chatImg;
        }


        /**
         * Used for locally built items. content and orole stay null, so ServiceAdapter places the
         * item by this type value, e.g. TYPE_SENT gives a right-hand row.
         */
        public DataBean(int type, String chatContent, String logo ,String chatImg) {
            this.type = type;
            Chatcontent = chatContent;
            Logo = logo;
            this.chatImg = chatImg;
        }
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        /**
         * Fills the content and headImgUrl group. ServiceAdapter shows content with headImgUrl,
         * and an IdType of 2 puts the row on the right.
         */
        public DataBean(int rowId, int aid, String CTime, int id, String content, String name,String headImgUrl,int IdType) {
            this.RowId = rowId;
            this.AID = aid;
            this.CTime = CTime;
            this.Id = id;
            this.content = content;
            this.Name = name;
            this.headImgUrl = headImgUrl;
            this.IdType = IdType;

        }

        /**
         * Fills the Chatcontent, Logo and orole group. content stays null, so ServiceAdapter picks
         * the side from orole and shows Chatcontent with Logo.
         */
        public DataBean(int usid, int targetId, String Chatime, String Chatcontent, String Logo, String orole) {
            this.usid = usid;
            this.targetId = targetId;
            this.Chatime = Chatime;
            this.Chatcontent = Chatcontent;
            this.Logo = Logo;
            this.orole = orole;
        }


        public int getIdType() {
            return IdType;
        }

        public void setIdType(int idType) {
            IdType = idType;
        }

        public int getRowId() {
            return RowId;
        }

        public void setRowId(int rowId) {
            RowId = rowId;
        }



        /**
         * Among the constructors, only the one taking rowId and aid sets AID.
         */
        private int AID;

        public int getAID() {
            return AID;
        }

        public void setAID(int AID) {
            this.AID = AID;
        }

        public String getCTime() {
            return CTime;
        }

        public void setCTime(String CTime) {
            this.CTime = CTime;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            this.Id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public int getUsid() {
            return usid;
        }

        public void setUsid(int usid) {
            this.usid = usid;
        }

        public int getTargetId() {
            return targetId;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public String getChatime() {
            return Chatime;
        }

        public void setChatime(String Chatime) {
            this.Chatime = Chatime;
        }

        public String getChatcontent() {
            return Chatcontent;
        }

        public void setChatcontent(String Chatcontent) {
            this.Chatcontent = Chatcontent;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getOrole() {
            return orole;
        }

        public void setOrole(String orole) {
            this.orole = orole;
        }

        /**
         * These match ServiceAdapter's view types: 0 inflates the left row layout and 1 the right
         * one.
         */
        public static final int TYPE_RECEIVED = 0;
        public static final int TYPE_SENT = 1;

        /**
         * No constructor sets comId, BusId, Ctime, Commonly, replyType or TypeId, so only their
         * setters change them.
         */
        private int comId;
        private int BusId;
        /**
         * Ctime is a separate field from CTime, with its own getter and setter pair.
         */
        private String Ctime;
        private String Commonly;
        private String replyType;
        private int TypeId;

        public int getComId() {
            return comId;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public int getBusId() {
            return BusId;
        }

        public void setBusId(int busId) {
            this.BusId = busId;
        }

        public String getCtime() {
            return Ctime;
        }

        public void setCtime(String ctime) {
            this.Ctime = ctime;
        }

        public String getCommonly() {
            return Commonly;
        }

        public void setCommonly(String Commonly) {
            this.Commonly = Commonly;
        }

        public String getReplyType() {
            return replyType;
        }

        public void setReplyType(String replyType) {
            this.replyType = replyType;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int TypeId) {
            this.TypeId = TypeId;
        }
    }
}
