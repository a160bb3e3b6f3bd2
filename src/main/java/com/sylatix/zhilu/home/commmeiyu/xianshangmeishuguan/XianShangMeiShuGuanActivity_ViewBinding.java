/*
 * Connects an XianShangMeiShuGuanActivity to the views of its layout and later disconnects them.
 * The constructor finds each required view by id under a root view, casts it to the field's type
 * and stores it on the activity. Six of those views also get a debouncing click listener that
 * forwards to the activity's onViewClicked. This object keeps its own references to those six
 * views so unbind can detach their listeners. unbind then nulls every bound field and listener,
 * and it may run only once per binding.
 */
package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.stx.xhb.androidx.XBanner;

public class XianShangMeiShuGuanActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private XianShangMeiShuGuanActivity target;

    /**
     * The six views that received click listeners, kept only so unbind can remove those listeners
     * again.
     */
    private View cloeImaView;
    private View lin1014View;
    private View lin89View;
    private View lin68View;
    private View chengrenLinView;
    private View suosouView;

    /**
     * Searches from the window's decor view, so it must run after the activity's content view is
     * set; before that the required lookups find nothing and throw.
     */
    public XianShangMeiShuGuanActivity_ViewBinding(XianShangMeiShuGuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XianShangMeiShuGuanActivity_ViewBinding(final XianShangMeiShuGuanActivity target, View source) {
        this.target = target;

        // Holds each clickable view between lookup and cast; finding it untyped first lets the
        // error text name both the field and the click method.
        View view;
        // The description string is used only in the exception thrown when the id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.xianshangmeishuguan_cloeIma, "field 'xianshangmeishuguanCloeIma' and method 'onViewClicked'");
        target.xianshangmeishuguanCloeIma = Utils.castView(view, R.id.xianshangmeishuguan_cloeIma, "field 'xianshangmeishuguanCloeIma'", ImageView.class);
        cloeImaView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled on the main thread, so a fast double tap reaches onViewClicked once; target is
        // final so this anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six listeners call the same onViewClicked, so the activity has to tell them
                // apart by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        // The image and text of this group are bound with no listener; clicks for the group come
        // from the LinearLayout bound next.
        target.xianshangmeishuguan1014ima = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan10_14ima, "field 'xianshangmeishuguan1014ima'", ImageView.class);
        target.xianshangmeishuguan1014tv = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan10_14tv, "field 'xianshangmeishuguan1014tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xianshangmeishuguan10_14Lin, "field 'xianshangmeishuguan1014Lin' and method 'onViewClicked'");
        target.xianshangmeishuguan1014Lin = Utils.castView(view, R.id.xianshangmeishuguan10_14Lin, "field 'xianshangmeishuguan1014Lin'", LinearLayout.class);
        lin1014View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.xianshangmeishuguan89ima = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan8_9ima, "field 'xianshangmeishuguan89ima'", ImageView.class);
        target.xianshangmeishuguan89tv = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan8_9tv, "field 'xianshangmeishuguan89tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xianshangmeishuguan8_9Lin, "field 'xianshangmeishuguan89Lin' and method 'onViewClicked'");
        target.xianshangmeishuguan89Lin = Utils.castView(view, R.id.xianshangmeishuguan8_9Lin, "field 'xianshangmeishuguan89Lin'", LinearLayout.class);
        lin89View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.xianshangmeishuguan68ima = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan6_8ima, "field 'xianshangmeishuguan68ima'", ImageView.class);
        target.xianshangmeishuguan68tv = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan6_8tv, "field 'xianshangmeishuguan68tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xianshangmeishuguan6_8Lin, "field 'xianshangmeishuguan68Lin' and method 'onViewClicked'");
        target.xianshangmeishuguan68Lin = Utils.castView(view, R.id.xianshangmeishuguan6_8Lin, "field 'xianshangmeishuguan68Lin'", LinearLayout.class);
        lin68View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.xianshangmeishuguanChengrenIma = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan_chengren_ima, "field 'xianshangmeishuguanChengrenIma'", ImageView.class);
        target.xianshangmeishuguanChengrenTv = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan_chengren_tv, "field 'xianshangmeishuguanChengrenTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xianshangmeishuguan_chengren_Lin, "field 'xianshangmeishuguanChengrenLin' and method 'onViewClicked'");
        target.xianshangmeishuguanChengrenLin = Utils.castView(view, R.id.xianshangmeishuguan_chengren_Lin, "field 'xianshangmeishuguanChengrenLin'", LinearLayout.class);
        chengrenLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three views get no listener; only their references are stored on the activity.
        target.xianshangmeishuguanRecycle = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan_recycle, "field 'xianshangmeishuguanRecycle'", RecyclerView.class);
        target.xianshangmeishuguanBanner = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan_banner, "field 'xianshangmeishuguanBanner'", XBanner.class);
        target.xianshangmeishuguanTitle = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan_title, "field 'xianshangmeishuguanTitle'", TextView.class);
        // Last of the six clickable views; it is a RelativeLayout but is routed to the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.xianshangmeishuguan_suosou, "field 'xianshangmeishuguanSuosou' and method 'onViewClicked'");
        target.xianshangmeishuguanSuosou = Utils.castView(view, R.id.xianshangmeishuguan_suosou, "field 'xianshangmeishuguanSuosou'", RelativeLayout.class);
        suosouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound after the search view but, like the three above, with no listener.
        target.xianshangmeishuguanRecycleTuihuati = Utils.findRequiredViewAsType(source, R.id.xianshangmeishuguan_recycle_tuihuati, "field 'xianshangmeishuguanRecycleTuihuati'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared right away; a second call then sees
        // null and throws.
        XianShangMeiShuGuanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the view tree be collected even if the activity object
        // stays reachable, and any of these fields read after this point is null.
        target.xianshangmeishuguanCloeIma = null;
        target.xianshangmeishuguan1014ima = null;
        target.xianshangmeishuguan1014tv = null;
        target.xianshangmeishuguan1014Lin = null;
        target.xianshangmeishuguan89ima = null;
        target.xianshangmeishuguan89tv = null;
        target.xianshangmeishuguan89Lin = null;
        target.xianshangmeishuguan68ima = null;
        target.xianshangmeishuguan68tv = null;
        target.xianshangmeishuguan68Lin = null;
        target.xianshangmeishuguanChengrenIma = null;
        target.xianshangmeishuguanChengrenTv = null;
        target.xianshangmeishuguanChengrenLin = null;
        target.xianshangmeishuguanRecycle = null;
        target.xianshangmeishuguanBanner = null;
        target.xianshangmeishuguanTitle = null;
        target.xianshangmeishuguanSuosou = null;
        target.xianshangmeishuguanRecycleTuihuati = null;

        // Listeners are removed before the references are dropped, since each listener holds the
        // activity and would keep it reachable from its view.
        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
        lin1014View.setOnClickListener(null);
        lin1014View = null;
        lin89View.setOnClickListener(null);
        lin89View = null;
        lin68View.setOnClickListener(null);
        lin68View = null;
        chengrenLinView.setOnClickListener(null);
        chengrenLinView = null;
        suosouView.setOnClickListener(null);
        suosouView = null;
    }
}
