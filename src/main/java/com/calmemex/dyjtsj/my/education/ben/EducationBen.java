/*
 * Holds an education list response: a list of DataBean entries on top of BaseBen. Each entry is a
 * plain set of fields with getters and setters and no checks. An int that is never set reads 0,
 * and an unset string, like the list itself, reads null.
 */
package com.calmemex.dyjtsj.my.education.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

public class EducationBen extends BaseBen {
    /**
     * Null until setData is called, so a reader gets null, not an empty list, when no entries were
     * set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry; EducationAllAdapter reads curriculumTitle, NickName, BrowseNum, currImgurl
     * and currId from it.
     */
    public static class DataBean {
        private int id;
        private String imgUrl;
        /**
         * Several fields begin with a capital letter while their accessors use normal camel case;
         * for example, field BrowseNum sits behind getBrowseNum and setBrowseNum. Code that
         * matches on field names therefore sees the capitalized spelling, while code that goes
         * through accessors sees browseNum.
         */
        private int BrowseNum;
        private int Shid;
        private String NickName;
        private int RowId;
        private int sort;
        private int status;
        private String url;
        private String addtime;
        private String ipdatetime;
        private int ttypes;
        private String curriculumTitle;
        private String currImgurl;
        private int currId;
        private String currComment;
        private String currVideo;
        private String cuurrDate;
        private String sLOGO;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getIpdatetime() {
            return ipdatetime;
        }

        public void setIpdatetime(String ipdatetime) {
            this.ipdatetime = ipdatetime;
        }

        public int getTtypes() {
            return ttypes;
        }

        public void setTtypes(int ttypes) {
            this.ttypes = ttypes;
        }

        /**
         * The adapter shows this as the row title in tvAllName.
         */
        public String getCurriculumTitle() {
            return curriculumTitle;
        }

        public void setCurriculumTitle(String curriculumTitle) {
            this.curriculumTitle = curriculumTitle;
        }

        /**
         * The adapter shows this number as text in tvAllBrowse.
         */
        public int getBrowseNum() {
            return BrowseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.BrowseNum = browseNum;
        }

        /**
         * The adapter passes this to Utils.setImageView for the row thumbnail.
         */
        public String getCurrImgurl() {
            return currImgurl;
        }

        public void setCurrImgurl(String currImgurl) {
            this.currImgurl = currImgurl;
        }

        public int getShid() {
            return Shid;
        }

        public void setShid(int shid) {
            this.Shid = shid;
        }

        /**
         * The adapter shows this in tvAllAuthor.
         */
        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            this.NickName = nickName;
        }

        /**
         * The value the adapter turns into text and passes to OnItemClick when the row is tapped.
         */
        public int getCurrId() {
            return currId;
        }

        public void setCurrId(int currId) {
            this.currId = currId;
        }

        public int getRowId() {
            return RowId;
        }

        public void setRowId(int rowId) {
            this.RowId = rowId;
        }

        public String getCurrComment() {
            return currComment;
        }

        public void setCurrComment(String currComment) {
            this.currComment = currComment;
        }

        public String getCurrVideo() {
            return currVideo;
        }

        public void setCurrVideo(String currVideo) {
            this.currVideo = currVideo;
        }

        public String getCuurrDate() {
            return cuurrDate;
        }

        public void setCuurrDate(String cuurrDate) {
            this.cuurrDate = cuurrDate;
        }

        public String getSLOGO() {
            return sLOGO;
        }

        public void setSLOGO(String sLOGO) {
            this.sLOGO = sLOGO;
        }
    }
}
