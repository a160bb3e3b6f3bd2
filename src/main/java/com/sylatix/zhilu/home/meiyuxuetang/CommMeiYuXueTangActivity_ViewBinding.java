/*
 * Connects CommMeiYuXueTangActivity's annotated fields and its onViewClicked handler to the views
 * of the inflated layout, and undoes this in unbind. The constructor looks up each id under a root
 * view, casts the view to the field's type and assigns it into the activity. The seven clickable
 * views also get a DebouncingOnClickListener that forwards to onViewClicked. Those seven views are
 * kept in fields only so that unbind can detach their listeners. A lookup throws, naming the
 * field, when an id is missing or the view has the wrong type.
 */
package com.sylatix.zhilu.home.meiyuxuetang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.stx.xhb.androidx.XBanner;

public class CommMeiYuXueTangActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private CommMeiYuXueTangActivity target;

    private View cloeImaView;
    private View toutiaoView;
    private View meiyuyouzhikeView;
    private View dashitukuView;
    private View yishuzhanView;
    private View meiyujiangshiView;
    private View gengduoView;

    @UiThread
    public CommMeiYuXueTangActivity_ViewBinding(CommMeiYuXueTangActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommMeiYuXueTangActivity_ViewBinding(final CommMeiYuXueTangActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found with findRequiredView, cast to its type, kept in
        // its field, then given a forwarding listener.
        View view;
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_cloeIma, "field 'meiyuxuetangCloeIma' and method 'onViewClicked'");
        target.meiyuxuetangCloeIma = Utils.castView(view, R.id.meiyuxuetang_cloeIma, "field 'meiyuxuetangCloeIma'", ImageView.class);
        cloeImaView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler need no kept reference and use findRequiredViewAsType,
        // which finds and casts in one step.
        target.meiyuxuetangBanner = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_banner, "field 'meiyuxuetangBanner'", XBanner.class);
        view = Utils.findRequiredView(source, R.id.meiyuxuetangtoutiao, "field 'meiyuxuetangtoutiao' and method 'onViewClicked'");
        target.meiyuxuetangtoutiao = Utils.castView(view, R.id.meiyuxuetangtoutiao, "field 'meiyuxuetangtoutiao'", LinearLayout.class);
        toutiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_meiyuyouzhike, "field 'meiyuxuetangMeiyuyouzhike' and method 'onViewClicked'");
        target.meiyuxuetangMeiyuyouzhike = Utils.castView(view, R.id.meiyuxuetang_meiyuyouzhike, "field 'meiyuxuetangMeiyuyouzhike'", LinearLayout.class);
        meiyuyouzhikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_dashituku, "field 'meiyuxuetangDashituku' and method 'onViewClicked'");
        target.meiyuxuetangDashituku = Utils.castView(view, R.id.meiyuxuetang_dashituku, "field 'meiyuxuetangDashituku'", LinearLayout.class);
        dashitukuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_yishuzhan, "field 'meiyuxuetangYishuzhan' and method 'onViewClicked'");
        target.meiyuxuetangYishuzhan = Utils.castView(view, R.id.meiyuxuetang_yishuzhan, "field 'meiyuxuetangYishuzhan'", LinearLayout.class);
        yishuzhanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_meiyujiangshi, "field 'meiyuxuetangMeiyujiangshi' and method 'onViewClicked'");
        target.meiyuxuetangMeiyujiangshi = Utils.castView(view, R.id.meiyuxuetang_meiyujiangshi, "field 'meiyuxuetangMeiyujiangshi'", LinearLayout.class);
        meiyujiangshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.meiyuxuetangRecycle = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_recycle, "field 'meiyuxuetangRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.meiyuxuetang_gengduo, "field 'meiyuxuetangGengduo' and method 'onViewClicked'");
        target.meiyuxuetangGengduo = Utils.castView(view, R.id.meiyuxuetang_gengduo, "field 'meiyuxuetangGengduo'", LinearLayout.class);
        gengduoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.meiyuxuetangName = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_name, "field 'meiyuxuetangName'", TextView.class);
        target.meiyuxuetangRecycleTuihuati = Utils.findRequiredViewAsType(source, R.id.meiyuxuetang_recycle_tuihuati, "field 'meiyuxuetangRecycleTuihuati'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommMeiYuXueTangActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's references to its views.
        target.meiyuxuetangCloeIma = null;
        target.meiyuxuetangBanner = null;
        target.meiyuxuetangtoutiao = null;
        target.meiyuxuetangMeiyuyouzhike = null;
        target.meiyuxuetangDashituku = null;
        target.meiyuxuetangYishuzhan = null;
        target.meiyuxuetangMeiyujiangshi = null;
        target.meiyuxuetangRecycle = null;
        target.meiyuxuetangGengduo = null;
        target.meiyuxuetangName = null;
        target.meiyuxuetangRecycleTuihuati = null;

        // Each listener holds the target activity, so it is removed here before the kept view
        // reference is dropped.
        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
        toutiaoView.setOnClickListener(null);
        toutiaoView = null;
        meiyuyouzhikeView.setOnClickListener(null);
        meiyuyouzhikeView = null;
        dashitukuView.setOnClickListener(null);
        dashitukuView = null;
        yishuzhanView.setOnClickListener(null);
        yishuzhanView = null;
        meiyujiangshiView.setOnClickListener(null);
        meiyujiangshiView = null;
        gengduoView.setOnClickListener(null);
        gengduoView = null;
    }
}
