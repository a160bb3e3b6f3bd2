/*
 * Holds a list of menu tiles in the {data: [...]} shape; each DataBean carries an id, a display
 * name, an icon, and the type, value and url that go with the tile.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Menu / topic tiles: {data: [DataBean]}.
 */
public class CaiDanpicBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A getter-only tile record; its fields are filled from the response, not set in code.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String icon;
        private String type;
        private String value;
        private String url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getUrl() {
            return url;
        }
    }
}
