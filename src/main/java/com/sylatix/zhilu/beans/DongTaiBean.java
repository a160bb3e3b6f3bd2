/*
 * Holds a list of community post entries; each DataBean bundles the post info, the poster's
 * UserData and the circle the post belongs to, plus comment and click counts.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Community posts: {data: [DataBean]}.
 */
public class DongTaiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private DongTaiData postInfoDTO;
        private UserData userInfoDTO;
        private CircleBean circleDTO;
        private String commentNum;
        /**
         * The click count is an int while the comment count is a string; clickNum and isUserClick
         * have setters, so the count and the user's click flag can be changed in place.
         */
        private int clickNum;
        private String isUserClick;

        public DongTaiData getPostInfoDTO() {
            return postInfoDTO;
        }

        public UserData getUserInfoDTO() {
            return userInfoDTO;
        }

        public CircleBean getCircleDTO() {
            return circleDTO;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public int getClickNum() {
            return clickNum;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public String getIsUserClick() {
            return isUserClick;
        }

        public void setIsUserClick(String isUserClick) {
            this.isUserClick = isUserClick;
        }
    }

    /**
     * Carries only the circle name; DongTaiDetailsBean reuses it.
     */
    public static class CircleBean {

        private String circleName;

        public String getCircleName() {
            return circleName;
        }
    }
}
