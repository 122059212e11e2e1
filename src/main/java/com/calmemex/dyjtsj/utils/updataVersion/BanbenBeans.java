/*
 * Holds the version check's reply on top of BaseBen's envelope: a list of editions, each with its
 * number, its notes and the address of the package to download.
 */
package com.calmemex.dyjtsj.utils.updataVersion;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * getEditionNo's reply: the newest editions, first one newest.
 */
public class BanbenBeans extends BaseBen {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String EditionNo;
        private String EditionContent;
        private String url;

        public String getEditionNo() {
            return EditionNo;
        }

        public String getEditionContent() {
            return EditionContent;
        }

        public String getUrl() {
            return url;
        }
    }
}
