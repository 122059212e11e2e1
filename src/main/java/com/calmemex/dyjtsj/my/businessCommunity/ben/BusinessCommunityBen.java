/*
 * Carries the reply of every business community request made through the model: it extends
 * BaseBen, adds a few top-level strings and two lists of DataBean items, and each DataBean is a
 * flat set of item fields. Several fields come in pairs whose names differ only by letter case
 * (data and Data, sLOGO and sLogo, img and Img, bmid and bMid, shid and Shid). Java treats each
 * pair as two separate fields, and most pairs have their own getter, so a reader must call the
 * getter that matches the field the reply actually filled.
 */
package com.calmemex.dyjtsj.my.businessCommunity.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

public class BusinessCommunityBen extends BaseBen{

    private String NickName;
    private String bmtime;
    /**
     * Read by getData and written by setData; it is kept apart from the capitalised Data list
     * below, so filling one leaves the other null.
     */
    private List<DataBean> data;
    /**
     * Separate from data despite the similar name; only getTData reads it, and no setter in this
     * class writes it.
     */
    private List<DataBean> Data;
    private String ques;
    private String sLogo;

    /**
     * The class has no setter for parentId, so this returns null unless the field was filled some
     * other way.
     */
    public String getParentId() {
        return parentId;
    }

    private String parentId;


    public String getQues() {
        return ques;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Returns the capitalised Data list, not the one getData returns; a reply that fills only one
     * of the two lists leaves the other getter returning null.
     */
    public List<DataBean> getTData() {
        return Data;
    }

    /**
     * Replaces only the lowercase data list; getTData is unaffected.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getSLogo() {
        return sLogo;
    }

    /**
     * Writes the top-level sLogo field; each DataBean keeps its own separate logo fields.
     */
    public void setSLogo(String sLOGO) {
        this.sLogo = sLOGO;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getBmtime() {
        return bmtime;
    }

    public void setBmtime(String bmtime) {
        this.bmtime = bmtime;
    }

    /**
     * One list item. Its int fields default to 0 when never set, except bMid, which starts at -1.
     */
    public static class DataBean {
        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        private String Fid;
        private String NickName;
        private String bmtime;

        public String getRtime() {
            return rtime;
        }

        public void setRtime(String rtime) {
            this.rtime = rtime;
        }

        private String rtime;
        private String noid;

        public String getNoid() {
            return noid;
        }

        public void setNoid(String noid) {
            this.noid = noid;
        }

        public String getNoname() {
            return noname;
        }

        public void setNoname(String noname) {
            this.noname = noname;
        }

        private String noname;
        private String RowId;

        public String getRowId() {
            return RowId;
        }

        public void setRowId(String rowId) {
            RowId = rowId;
        }

        private String Ftype;
        private String title;
        private String content;
        /**
         * Two distinct logo fields: sLOGO is served by getSLOGO and setSLOGO, sLogo by getSLogo
         * and setSLogo, and setting one never changes the other.
         */
        private String sLOGO;
        private String sLogo;
        private int concern;
        private String img;
        private String imgurl;
        private String videoUrl;

        /**
         * Reads bmid, whose unset default is 0; getBMid reads the separate bMid field, whose unset
         * default is -1.
         */
        public int getBmid() {
            return bmid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSLOGO() {
            return sLOGO;
        }

        public void setSLOGO(String sLOGO) {
            this.sLOGO = sLOGO;
        }

        private int bmid;
        private String ID;
        /**
         * Capital-I Img is distinct from the lowercase img above; getTImg returns this one and
         * getImg the other, and neither has a setter here.
         */
        private String Img;
        private int acvid;
        private String Rletime;
        private String activity;
        private String startDate;
        private String endDate;
        private int ExId;
        private String Vedios;
        private String extime;
        private String bstime;
        private String bMimg;
        /**
         * Starts at -1 rather than 0, so getBMid returns -1 for an item whose bMid was never set,
         * while getBmid returns 0 in the same case.
         */
        private int bMid = -1;

        public String getBcontent() {
            return bcontent;
        }

        public void setBcontent(String bcontent) {
            this.bcontent = bcontent;
        }

        public String getBkcontent() {
            return bkcontent;
        }

        public void setBkcontent(String bkcontent) {
            this.bkcontent = bkcontent;
        }

        public String getBmtime() {
            return bmtime;
        }

        public void setBmtime(String bmtime) {
            this.bmtime = bmtime;
        }

        public String getBktime() {
            return bktime;
        }

        public void setBktime(String bktime) {
            this.bktime = bktime;
        }

        private String bcontent;
        private String bkcontent;
        private String bktime;



        /**
         * The int shid backs getShid and setShid(int); the String field Shid below is a different
         * field.
         */
        private int shid;
        private String ncontent;
        private String notime;


        public int getBsoId() {
            return bsoId;
        }

        public void setBsoId(int bsoId) {
            this.bsoId = bsoId;
        }

        private int bsoId;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }



        /**
         * This String overload stores into Shid, not into the int shid, so getShid does not see
         * the value written here.
         */
        public void setShid(String shid) {
            Shid = shid;
        }

        private String Shid;

        public String getNcontent() {
            return ncontent;
        }

        public void setNcontent(String ncontent) {
            this.ncontent = ncontent;
        }



        public String getNotime() {
            return notime;
        }

        public void setNotime(String notime) {
            this.notime = notime;
        }

        public int getConcern() {
            return concern;
        }

        public void setConcern(int concern) {
            this.concern = concern;
        }

        public int getAcvid() {
            return acvid;
        }

        public void setAcvid(int acvid) {
            this.acvid = acvid;
        }

        public String getRletime() {
            return Rletime;
        }

        public void setRletime(String Rletime) {
            this.Rletime = Rletime;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getFid() {
            return Fid;
        }

        public void setFid(String Fid) {
            this.Fid = Fid;
        }

        public String getFtype() {
            return Ftype;
        }

        public void setFtype(String Ftype) {
            this.Ftype = Ftype;
        }


        public String getImg() {
            return img;
        }

        /**
         * Returns the capital-I Img field; getImg returns the lowercase img.
         */
        public String getTImg() {
            return Img;
        }


        public int getExId() {
            return ExId;
        }

        public void setExId(int exId) {
            ExId = exId;
        }

        public String getVedios() {
            return Vedios;
        }

        public void setVedios(String vedios) {
            Vedios = vedios;
        }

        public int getShid() {
            return shid;
        }

        public void setShid(int shid) {
            this.shid = shid;
        }

        public String getExtime() {
            return extime;
        }

        public void setExtime(String extime) {
            this.extime = extime;
        }

        public String getBstime() {
            return bstime;
        }

        public void setBstime(String bstime) {
            this.bstime = bstime;
        }

        public String getBMimg() {
            return bMimg;
        }

        public void setBMimg(String bMimg) {
            this.bMimg = bMimg;
        }

        /**
         * Compare with -1 to detect an unset value; a server value of -1 would look the same.
         */
        public int getBMid() {
            return bMid;
        }

        public void setBMid(int bMid) {
            this.bMid = bMid;
        }

        private String shopname;
        private int shopkeeperID;

        public int getShopkeeperID() {
            return shopkeeperID;
        }

        public void setShopkeeperID(int shopkeeperID) {
            this.shopkeeperID = shopkeeperID;
        }

        /**
         * Reads sLogo, not sLOGO; getSLOGO serves the other logo field.
         */
        public String getSLogo() {
            return sLogo;
        }

        public void setSLogo(String sLOGO) {
            this.sLogo = sLOGO;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

    }
}
