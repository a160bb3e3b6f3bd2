/*
 * Connects ShiJieSylaTixActivity's annotated fields to the views under a root view and sends
 * clicks on six of them to onViewClicked; unbind undoes both. The constructor looks up each id
 * under the root, checks its type, stores it in the matching target field, and keeps each
 * clickable view so unbind can later detach its listener. It must be created after the activity's
 * content view is set. Once unbind runs, the activity's view fields are null again.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.stx.xhb.androidx.XBanner;

public class ShiJieSylaTixActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private ShiJieSylaTixActivity target;

    /**
     * These six view fields hold the click targets only so that unbind can remove their listeners.
     */
    private View cloeImaView;

    private View guoleiView;

    private View ouzhouView;

    private View feizhouView;

    private View meizhouView;

    private View suosuoView;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    @UiThread
    public ShiJieSylaTixActivity_ViewBinding(ShiJieSylaTixActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShiJieSylaTixActivity_ViewBinding(final ShiJieSylaTixActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // names the field and method in that error; castView throws if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.shijiemeiyuan_cloeIma, "field 'shijiemeiyuanCloeIma' and method 'onViewClicked'");
        target.shijiemeiyuanCloeIma = Utils.castView(view, R.id.shijiemeiyuan_cloeIma, "field 'shijiemeiyuanCloeIma'", ImageView.class);
        cloeImaView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
        // later main-thread post, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views that need no click listener use findRequiredViewAsType, which does the lookup and
        // the type check in one call.
        target.shijiemeiyuanBanner = Utils.findRequiredViewAsType(source, R.id.shijiemeiyuan_banner, "field 'shijiemeiyuanBanner'", XBanner.class);
        target.meiyuxuetangGuoleiTv = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_guolei_tv, "field 'meiyuxuetangGuoleiTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_guolei_Lin, "field 'meiyuxuetangGuoleiLin' and method 'onViewClicked'");
        target.meiyuxuetangGuoleiLin = Utils.castView(view, R.id.meiyuxuetang_guolei_Lin, "field 'meiyuxuetangGuoleiLin'", LinearLayout.class);
        guoleiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.meiyuxuetangOuzhouIma = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_ouzhou_ima, "field 'meiyuxuetangOuzhouIma'", ImageView.class);
        target.meiyuxuetangOuzhouTv = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_ouzhou_tv, "field 'meiyuxuetangOuzhouTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_ouzhou_Lin, "field 'meiyuxuetangOuzhouLin' and method 'onViewClicked'");
        target.meiyuxuetangOuzhouLin = Utils.castView(view, R.id.meiyuxuetang_ouzhou_Lin, "field 'meiyuxuetangOuzhouLin'", LinearLayout.class);
        ouzhouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.meiyuxuetangFeizhouIma = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_feizhou_ima, "field 'meiyuxuetangFeizhouIma'", ImageView.class);
        target.meiyuxuetangFeizhouTv = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_feizhou_tv, "field 'meiyuxuetangFeizhouTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_feizhou_Lin, "field 'meiyuxuetangFeizhouLin' and method 'onViewClicked'");
        target.meiyuxuetangFeizhouLin = Utils.castView(view, R.id.meiyuxuetang_feizhou_Lin, "field 'meiyuxuetangFeizhouLin'", LinearLayout.class);
        feizhouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.meiyuxuetangMeizhouIma = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_meizhou_ima, "field 'meiyuxuetangMeizhouIma'", ImageView.class);
        target.meiyuxuetangMeizhouTv = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_meizhou_tv, "field 'meiyuxuetangMeizhouTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_meizhou_Lin, "field 'meiyuxuetangMeizhouLin' and method 'onViewClicked'");
        target.meiyuxuetangMeizhouLin = Utils.castView(view, R.id.meiyuxuetang_meizhou_Lin, "field 'meiyuxuetangMeizhouLin'", LinearLayout.class);
        meizhouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.shijiemeiyuanRecycle = Utils.findRequiredViewAsType(source, R.id.shijiemeiyuan_recycle, "field 'shijiemeiyuanRecycle'", RecyclerView.class);
        target.meiyuxuetangGuoleiIma = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_guolei_ima, "field 'meiyuxuetangGuoleiIma'", ImageView.class);
        // The search bar is the sixth and last click target, declared as a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.shijiemeiyuan_suosuo, "field 'shijiemeiyuanSuosuo' and method 'onViewClicked'");
        target.shijiemeiyuanSuosuo = Utils.castView(view, R.id.shijiemeiyuan_suosuo, "field 'shijiemeiyuanSuosuo'", RelativeLayout.class);
        suosuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Must run on the main thread, and only once.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShiJieSylaTixActivity target = this.target;
        // A second call finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that even if a later step fails, the binding
        // counts as released.
        this.target = null;

        // After this point any activity code that touches these fields would get a
        // NullPointerException.
        target.shijiemeiyuanCloeIma = null;
        target.shijiemeiyuanBanner = null;
        target.meiyuxuetangGuoleiTv = null;
        target.meiyuxuetangGuoleiLin = null;
        target.meiyuxuetangOuzhouIma = null;
        target.meiyuxuetangOuzhouTv = null;
        target.meiyuxuetangOuzhouLin = null;
        target.meiyuxuetangFeizhouIma = null;
        target.meiyuxuetangFeizhouTv = null;
        target.meiyuxuetangFeizhouLin = null;
        target.meiyuxuetangMeizhouIma = null;
        target.meiyuxuetangMeizhouTv = null;
        target.meiyuxuetangMeizhouLin = null;
        target.shijiemeiyuanRecycle = null;
        target.meiyuxuetangGuoleiIma = null;
        target.shijiemeiyuanSuosuo = null;

        // Removing each listener breaks the reference from the view to the anonymous listener and
        // through it to the activity.
        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
        guoleiView.setOnClickListener(null);
        guoleiView = null;
        ouzhouView.setOnClickListener(null);
        ouzhouView = null;
        feizhouView.setOnClickListener(null);
        feizhouView = null;
        meizhouView.setOnClickListener(null);
        meizhouView = null;
        suosuoView.setOnClickListener(null);
        suosuoView = null;
    }
}
