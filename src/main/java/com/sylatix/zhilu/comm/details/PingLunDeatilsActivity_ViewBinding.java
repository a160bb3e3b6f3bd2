/*
 * Ties the view fields of PingLunDeatilsActivity to the views in a layout and routes clicks to its
 * onViewClicked. The constructor looks up each field by id in source through Utils, which fails
 * when a view is missing or has the wrong type. It also sets a DebouncingOnClickListener on each
 * of the four clickable views and keeps a reference to each view. unbind undoes all of this once,
 * nulling every field and removing every listener; a second call throws.
 */
package com.sylatix.zhilu.comm.details;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.me.register.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * target is kept until unbind, and setting it to null there is what marks the binding as cleared.
 */
public class PingLunDeatilsActivity_ViewBinding implements Unbinder {
    private PingLunDeatilsActivity target;

    /**
     * The four views that carry click listeners are kept here so that unbind can detach their
     * listeners later.
     */
    private View cloeImaView;
    private View pinlunView;
    private View fenxiangView;
    private View tiezidianzanLinView;

    /**
     * Uses the window's decor view as source, so the lookup covers the whole activity window.
     */
    public PingLunDeatilsActivity_ViewBinding(PingLunDeatilsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PingLunDeatilsActivity_ViewBinding(final PingLunDeatilsActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast, so the same object becomes both the field and the
        // click source; the text names the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.pinglun_cloeIma, "field 'pinglunCloeIma' and method 'onViewClicked'");
        target.pinglunCloeIma = Utils.castView(view, R.id.pinglun_cloeIma, "field 'pinglunCloeIma'", ImageView.class);
        cloeImaView = view;
        // DebouncingOnClickListener drops quick repeat clicks and passes the others on to
        // onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handling are found and cast in a single findRequiredViewAsType call.
        target.pinglunToutiaoTouxiang = Utils.findRequiredViewAsType(source, R.id.pinglun_toutiao_touxiang, "field 'pinglunToutiaoTouxiang'", CircleImageView.class);
        target.pinglunToutiaoName = Utils.findRequiredViewAsType(source, R.id.pinglun_toutiao_name, "field 'pinglunToutiaoName'", TextView.class);
        target.commToutiaoTime = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_time, "field 'commToutiaoTime'", TextView.class);
        target.pinglunToutiaoTitle = Utils.findRequiredViewAsType(source, R.id.pinglun_toutiao_title, "field 'pinglunToutiaoTitle'", TextView.class);
        target.pinglunToutiaoRecy = Utils.findRequiredViewAsType(source, R.id.pinglun_toutiao_recy, "field 'pinglunToutiaoRecy'", RecyclerView.class);
        target.pinglunListReply = Utils.findRequiredViewAsType(source, R.id.pinglun_list_reply, "field 'pinglunListReply'", ExpandableListView.class);
        target.detailPageCommentContainer = Utils.findRequiredViewAsType(source, R.id.detail_page_comment_container, "field 'detailPageCommentContainer'", LinearLayout.class);
        target.pinglunEd = Utils.findRequiredViewAsType(source, R.id.pinglun_Ed, "field 'pinglunEd'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.pinglun_pinlun, "field 'pinglunPinlun' and method 'onViewClicked'");
        target.pinglunPinlun = Utils.castView(view, R.id.pinglun_pinlun, "field 'pinglunPinlun'", ImageView.class);
        pinlunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.pinglunLin = Utils.findRequiredViewAsType(source, R.id.pinglun_lin, "field 'pinglunLin'", RelativeLayout.class);
        target.pinglunPinglun = Utils.findRequiredViewAsType(source, R.id.pinglun_pinglun, "field 'pinglunPinglun'", TextView.class);
        target.pinglunDianzan = Utils.findRequiredViewAsType(source, R.id.pinglun_dianzan, "field 'pinglunDianzan'", TextView.class);
        target.pinglunToutiaoConn = Utils.findRequiredViewAsType(source, R.id.pinglun_toutiao_conn, "field 'pinglunToutiaoConn'", TextView.class);
        target.pinglunHuati = Utils.findRequiredViewAsType(source, R.id.pinglun_huati, "field 'pinglunHuati'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pinglun_fenxiang, "field 'pinglunFenxiang' and method 'onViewClicked'");
        target.pinglunFenxiang = Utils.castView(view, R.id.pinglun_fenxiang, "field 'pinglunFenxiang'", ImageView.class);
        fenxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.pinglunTiezidianzan = Utils.findRequiredViewAsType(source, R.id.pinglun_tiezidianzan, "field 'pinglunTiezidianzan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pinglun_tiezidianzan_lin, "field 'pinglunTiezidianzanLin' and method 'onViewClicked'");
        target.pinglunTiezidianzanLin = Utils.castView(view, R.id.pinglun_tiezidianzan_lin, "field 'pinglunTiezidianzanLin'", LinearLayout.class);
        tiezidianzanLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.communityReal = Utils.findRequiredViewAsType(source, R.id.community_real, "field 'communityReal'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PingLunDeatilsActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding on to the views after unbind.
        target.pinglunCloeIma = null;
        target.pinglunToutiaoTouxiang = null;
        target.pinglunToutiaoName = null;
        target.commToutiaoTime = null;
        target.pinglunToutiaoTitle = null;
        target.pinglunToutiaoRecy = null;
        target.pinglunListReply = null;
        target.detailPageCommentContainer = null;
        target.pinglunEd = null;
        target.pinglunPinlun = null;
        target.pinglunLin = null;
        target.pinglunPinglun = null;
        target.pinglunDianzan = null;
        target.pinglunToutiaoConn = null;
        target.pinglunHuati = null;
        target.pinglunFenxiang = null;
        target.pinglunTiezidianzan = null;
        target.pinglunTiezidianzanLin = null;
        target.communityReal = null;

        // Each kept view has its listener removed, because that listener still refers to the old
        // target, and then the reference is dropped.
        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
        pinlunView.setOnClickListener(null);
        pinlunView = null;
        fenxiangView.setOnClickListener(null);
        fenxiangView = null;
        tiezidianzanLinView.setOnClickListener(null);
        tiezidianzanLinView = null;
    }
}
