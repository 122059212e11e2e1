/*
 * Holds the response shared by every settings request; the presenter reads its flag and message
 * from the base class. It has two lists whose names differ only in case: getData returns data and
 * getTData returns Data. The about screen reads the edition fields and url through getTData. The
 * help adapter reads TypeName and Content from each DataBean.
 */
package com.calmemex.dyjtsj.my.settings.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

public class SettingsBen extends BaseBen {

    private List<DataBean> data;
    /**
     * Differs from data only in letter case; the version check reads it through getTData.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return data;
    }

    public List<DataBean> getTData() {
        return Data;
    }

    /**
     * One entry of either list: edition fields and url for version checks, TypeName and Content
     * for help entries.
     */
    public static class DataBean {

        private int EditionId;
        private String EditionNo;
        private String EditionContent;
        private String EditionTime;
        private int EditionType;

        /**
         * Has a getter but no setter; the about screen uses it as the download address for an
         * update.
         */
        private String url;

        private String TypeName;
        private String Content;

        public String getUrl() {
            return url;
        }

        public int getEditionId() {
            return EditionId;
        }

        public void setEditionId(int EditionId) {
            this.EditionId = EditionId;
        }

        public String getEditionNo() {
            return EditionNo;
        }

        public void setEditionNo(String EditionNo) {
            this.EditionNo = EditionNo;
        }

        public String getEditionContent() {
            return EditionContent;
        }

        public void setEditionContent(String EditionContent) {
            this.EditionContent = EditionContent;
        }

        public String getEditionTime() {
            return EditionTime;
        }

        public void setEditionTime(String EditionTime) {
            this.EditionTime = EditionTime;
        }

        public int getEditionType() {
            return EditionType;
        }

        public void setEditionType(int EditionType) {
            this.EditionType = EditionType;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
