/*
 * Connects TouTiaoActivity's annotated fields to the views in its layout and routes clicks on six
 * of them to onViewClicked. The constructor looks each view up by id, giving the field name for
 * the lookup's error message, and keeps every clickable view so unbind can detach its listener
 * later. unbind clears every bound field on the activity and is meant to run once per binding.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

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

public class TouTiaoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks this binding as already released.
     */
    private TouTiaoActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners.
     */
    private View cloeImaView;
    private View gongbiView;
    private View guohuaView;
    private View banhuaView;
    private View shuifenView;
    private View suosouView;

    public TouTiaoActivity_ViewBinding(TouTiaoActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view, so
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TouTiaoActivity_ViewBinding(final TouTiaoActivity target, View source) {
        this.target = target;

        View view;
        target.toutiaoTitle = Utils.findRequiredViewAsType(source, R.id.toutiao_title, "field 'toutiaoTitle'", TextView.class);
        // Each clickable view is found, cast to its field type, stored for unbind and then given a
        // listener; both the field and the handler method are named for the error message.
        view = Utils.findRequiredView(source, R.id.toutiao_cloeIma, "field 'toutiaoCloeIma' and method 'onViewClicked'");
        target.toutiaoCloeIma = Utils.castView(view, R.id.toutiao_cloeIma, "field 'toutiaoCloeIma'", ImageView.class);
        cloeImaView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six click targets share onViewClicked, which tells them apart by view id.
                target.onViewClicked(clicked);
            }
        });
        target.toutiaoBanner = Utils.findRequiredViewAsType(source, R.id.toutiao_banner, "field 'toutiaoBanner'", XBanner.class);
        target.toutiaoGongbiIma = Utils.findRequiredViewAsType(source, R.id.toutiao_gongbi_ima, "field 'toutiaoGongbiIma'", ImageView.class);
        target.toutiaoGongbiTv = Utils.findRequiredViewAsType(source, R.id.toutiao_gongbi_tv, "field 'toutiaoGongbiTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toutiao_gongbi_Lin, "field 'toutiaoGongbiLin' and method 'onViewClicked'");
        target.toutiaoGongbiLin = Utils.castView(view, R.id.toutiao_gongbi_Lin, "field 'toutiaoGongbiLin'", LinearLayout.class);
        gongbiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toutiaoGuohuaTv = Utils.findRequiredViewAsType(source, R.id.toutiao_guohua_tv, "field 'toutiaoGuohuaTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toutiao_guohua_Lin, "field 'toutiaoGuohuaLin' and method 'onViewClicked'");
        target.toutiaoGuohuaLin = Utils.castView(view, R.id.toutiao_guohua_Lin, "field 'toutiaoGuohuaLin'", LinearLayout.class);
        guohuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toutiaoBanhuaIma = Utils.findRequiredViewAsType(source, R.id.toutiao_banhua_ima, "field 'toutiaoBanhuaIma'", ImageView.class);
        target.toutiaoBanhuaTv = Utils.findRequiredViewAsType(source, R.id.toutiao_banhua_tv, "field 'toutiaoBanhuaTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toutiao_banhua_Lin, "field 'toutiaoBanhuaLin' and method 'onViewClicked'");
        target.toutiaoBanhuaLin = Utils.castView(view, R.id.toutiao_banhua_Lin, "field 'toutiaoBanhuaLin'", LinearLayout.class);
        banhuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toutiaoShuifenIma = Utils.findRequiredViewAsType(source, R.id.toutiao_shuifen_ima, "field 'toutiaoShuifenIma'", ImageView.class);
        target.toutiaoShuifenTv = Utils.findRequiredViewAsType(source, R.id.toutiao_shuifen_tv, "field 'toutiaoShuifenTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toutiao_shuifen_Lin, "field 'toutiaoShuifenLin' and method 'onViewClicked'");
        target.toutiaoShuifenLin = Utils.castView(view, R.id.toutiao_shuifen_Lin, "field 'toutiaoShuifenLin'", LinearLayout.class);
        shuifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toutiaoRecycle = Utils.findRequiredViewAsType(source, R.id.toutiao_recycle, "field 'toutiaoRecycle'", RecyclerView.class);
        // Lookup order does not matter, since each field is filled by its own independent lookup.
        target.toutiaoGuohuaIma = Utils.findRequiredViewAsType(source, R.id.toutiao_guohua_ima, "field 'toutiaoGuohuaIma'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.toutiao_suosou, "field 'toutiaoSuosou' and method 'onViewClicked'");
        target.toutiaoSuosou = Utils.castView(view, R.id.toutiao_suosou, "field 'toutiaoSuosou'", RelativeLayout.class);
        suosouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toutiaoRecycleTuihuati = Utils.findRequiredViewAsType(source, R.id.toutiao_recycle_tuihuati, "field 'toutiaoRecycleTuihuati'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TouTiaoActivity target = this.target;
        // Reading and nulling target first makes a second unbind fail at once instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the annotated fields are cleared; the tab arrays filled by initView are left as
        // they are.
        target.toutiaoTitle = null;
        target.toutiaoCloeIma = null;
        target.toutiaoBanner = null;
        target.toutiaoGongbiIma = null;
        target.toutiaoGongbiTv = null;
        target.toutiaoGongbiLin = null;
        target.toutiaoGuohuaTv = null;
        target.toutiaoGuohuaLin = null;
        target.toutiaoBanhuaIma = null;
        target.toutiaoBanhuaTv = null;
        target.toutiaoBanhuaLin = null;
        target.toutiaoShuifenIma = null;
        target.toutiaoShuifenTv = null;
        target.toutiaoShuifenLin = null;
        target.toutiaoRecycle = null;
        target.toutiaoGuohuaIma = null;
        target.toutiaoSuosou = null;
        target.toutiaoRecycleTuihuati = null;

        // Removing the listeners stops the kept views from calling back into the activity.
        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
        gongbiView.setOnClickListener(null);
        gongbiView = null;
        guohuaView.setOnClickListener(null);
        guohuaView = null;
        banhuaView.setOnClickListener(null);
        banhuaView = null;
        shuifenView.setOnClickListener(null);
        shuifenView = null;
        suosouView.setOnClickListener(null);
        suosouView = null;
    }
}
