/*
 * Models one comment and, through replyList, its replies as nested instances of the same type; the
 * like total and like flag are the only fields with setters, so a screen can change them in place
 * after a like request.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * One comment (commentRedLike "00" not liked / "01" liked) with its replies.
 */
public class CommentDetailData {

    private String commentId;
    private String commentUserName;
    private String commentUserAvatar;
    private String commentContent;
    private String commentCreateTime;
    /**
     * Kept as a string; CommentExpandAdapter parses it with Integer.parseInt to add or subtract
     * one, so it must hold a plain integer.
     */
    private String commentLikeTotal;
    private String commentRedLike;
    private List<CommentDetailData> replyList;

    public String getCommentId() {
        return commentId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getCommentUserAvatar() {
        return commentUserAvatar;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentCreateTime() {
        return commentCreateTime;
    }

    public String getCommentLikeTotal() {
        return commentLikeTotal;
    }

    public void setCommentLikeTotal(String commentLikeTotal) {
        this.commentLikeTotal = commentLikeTotal;
    }

    public String getCommentRedLike() {
        return commentRedLike;
    }

    public void setCommentRedLike(String commentRedLike) {
        this.commentRedLike = commentRedLike;
    }

    public List<CommentDetailData> getReplyList() {
        return replyList;
    }
}
