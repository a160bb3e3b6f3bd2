/*
 * Wraps question entries under a result key rather than the data key the other wrappers use; each
 * entry has an id, text content, a voice string and an int maxTime.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Question bank: {result: [ResultBean]}.
 */
public class TiKuBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String content;
        private String voice;
        private int maxTime;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getVoice() {
            return voice;
        }

        public int getMaxTime() {
            return maxTime;
        }
    }
}
