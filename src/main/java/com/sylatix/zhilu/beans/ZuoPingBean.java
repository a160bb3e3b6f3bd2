/*
 * Wraps one artwork under the data key; its DataBean carries the works file reference and the
 * description as strings, read through getters only.
 */
package com.sylatix.zhilu.beans;

/**
 * An artwork: {data: DataBean}.
 */
public class ZuoPingBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String worksFile;
        private String worksDesc;

        public String getWorksFile() {
            return worksFile;
        }

        public String getWorksDesc() {
            return worksDesc;
        }
    }
}
