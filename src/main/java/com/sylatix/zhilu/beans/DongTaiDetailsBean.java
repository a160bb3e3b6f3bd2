/*
 * Wraps one post's detail under the data key: the post content, poster name and avatar, creation
 * time, image paths, comment and like totals, the like flag and the post's circle.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Post detail: {data: DataBean}.
 */
public class DongTaiDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String postName;
        private String postUserAvatarIocn;
        private String postUserName;
        private String postCreateTime;
        private String postContent;
        /**
         * Images come as plain strings here, unlike DongTaiData, which wraps each one in a
         * SrcsBean.
         */
        private List<String> postImagePaths;
        private String postCommentTotal;
        /**
         * The like total and like flag are the only fields with setters, so code holding this
         * object can update them in place, as CommentExpandAdapter does for the matching pair on
         * CommentDetailData.
         */
        private String postLikeTotal;
        private String postRedLike;
        /**
         * Reuses DongTaiBean.CircleBean, which carries only the circle name.
         */
        private DongTaiBean.CircleBean circleDTO;

        public String getId() {
            return id;
        }

        public String getPostName() {
            return postName;
        }

        public String getPostUserAvatarIocn() {
            return postUserAvatarIocn;
        }

        public String getPostUserName() {
            return postUserName;
        }

        public String getPostCreateTime() {
            return postCreateTime;
        }

        public String getPostContent() {
            return postContent;
        }

        public List<String> getPostImagePaths() {
            return postImagePaths;
        }

        public String getPostCommentTotal() {
            return postCommentTotal;
        }

        public String getPostLikeTotal() {
            return postLikeTotal;
        }

        public void setPostLikeTotal(String postLikeTotal) {
            this.postLikeTotal = postLikeTotal;
        }

        public String getPostRedLike() {
            return postRedLike;
        }

        public void setPostRedLike(String postRedLike) {
            this.postRedLike = postRedLike;
        }

        public DongTaiBean.CircleBean getCircleDTO() {
            return circleDTO;
        }
    }
}
