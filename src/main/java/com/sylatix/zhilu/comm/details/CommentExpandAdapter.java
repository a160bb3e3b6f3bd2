/*
 * Backs an ExpandableListView of comments: each comment is a group row, and each entry of its
 * replyList is a child row showing the replier's name and text. Group rows show the avatar, name,
 * content, time and like state. A like tap sends a like or unlike through the presenter, and the
 * success callback flips the flag and count on the bean itself and repaints the row. commentList
 * is kept by reference, so its owner and this adapter share the same beans.
 */
package com.sylatix.zhilu.comm.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.beans.CommentDetailData;
import com.sylatix.zhilu.me.login.LoginActivity;

import java.util.List;

/**
 * 功能描述：评论列表，一级为评论，二级为回复；点赞图标可点赞和取消点赞
 */
public class CommentExpandAdapter extends BaseExpandableListAdapter {

    private List<CommentDetailData> commentList;
    private Activity context;
    private PingLunDeatilsPresenter presenter;
    /**
     * A main-thread handler: the success callback posts through it so the bean and views change on
     * the UI thread, whichever thread the presenter calls back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public CommentExpandAdapter(List<CommentDetailData> commentList, Activity context, PingLunDeatilsPresenter presenter) {
        this.commentList = commentList;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so the methods below that index commentList are never
        // asked for a row.
        return commentList == null ? 0 : commentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CommentDetailData> replyList = commentList.get(groupPosition).getReplyList();
        // A comment with a null replyList simply has no children.
        return replyList == null ? 0 : replyList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return commentList.get(groupPosition).getReplyList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
        }
        final CommentDetailData comment = commentList.get(groupPosition);
        ImageView logo = convertView.findViewById(R.id.comment_item_logo);
        // The placeholder and the error image are the same app picture, so a missing avatar looks
        // the same as one that is still loading.
        Glide.with(context).load(comment.getCommentUserAvatar()).placeholder(R.mipmap.app_name).error(R.mipmap.app_name).centerCrop().into(logo);
        ((TextView) convertView.findViewById(R.id.comment_item_userName)).setText(comment.getCommentUserName());
        ((TextView) convertView.findViewById(R.id.comment_item_content)).setText(comment.getCommentContent());
        ((TextView) convertView.findViewById(R.id.comment_item_time)).setText(comment.getCommentCreateTime());
        final TextView likeTv = convertView.findViewById(R.id.comment_item_like_tv);
        final ImageView like = convertView.findViewById(R.id.comment_item_like);
        // Like state is repainted from the bean on every bind, because a recycled convertView may
        // still show another comment's state.
        showLike(comment, like, likeTv);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login screen and no request is made.
                if (!WindowUtils.isLogin(context)) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                OnDianZanLinstenerr done = new OnDianZanLinstenerr() {
                    @Override
                    public void dianZanLunLister() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The direction is read again when the request succeeds: "01"
                                // becomes "00" with the total minus one, and anything else becomes
                                // "01" with the total plus one. For example, a total of "12" with
                                // flag "00" ends as "13" and "01". parseInt throws on a total that
                                // is not an integer.
                                boolean liked = "01".equals(comment.getCommentRedLike());
                                comment.setCommentRedLike(liked ? "00" : "01");
                                comment.setCommentLikeTotal(Integer.parseInt(comment.getCommentLikeTotal()) + (liked ? -1 : 1) + "");
                                showLike(comment, like, likeTv);
                            }
                        });
                    }
                };
                // Liked comments go to QuXiaoDianZan; all others go to TijiaoDianZan with "4" and
                // the comment id. Both calls share the same done callback.
                if ("01".equals(comment.getCommentRedLike())) {
                    presenter.QuXiaoDianZan(comment.getCommentId(), done);
                } else {
                    presenter.TijiaoDianZan("4", comment.getCommentId(), done);
                }
            }
        });
        return convertView;
    }

    private void showLike(CommentDetailData comment, ImageView like, TextView likeTv) {
        // Only "01" counts as liked; a null or any other flag gets the grey tint.
        like.setColorFilter(Color.parseColor("01".equals(comment.getCommentRedLike()) ? "#FF5C5C" : "#aaaaaa"));
        likeTv.setText(comment.getCommentLikeTotal());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, parent, false);
        }
        CommentDetailData reply = commentList.get(groupPosition).getReplyList().get(childPosition);
        ((TextView) convertView.findViewById(R.id.reply_item_user)).setText(reply.getCommentUserName() + "：");
        ((TextView) convertView.findViewById(R.id.reply_item_content)).setText(reply.getCommentContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
