/*
 * Links the activity's annotated fields to views found in a layout, routes the six clickable views
 * to the activity's onViewClicked, and undoes both in unbind. The one-argument constructor
 * searches the window's decor view, so it can only run after setContentView. The two-argument
 * constructor does the lookups, assigning each field and keeping each clickable view in a private
 * field so its listener can be removed later. Every lookup is required: a view missing from the
 * layout makes the lookup throw, and the description string names the field and method in the
 * error.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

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

/**
 * One instance per bind; target stays non-null from construction until unbind, and the
 * repeat-unbind check relies on that.
 */
public class MeiYuYouZhiKeActivity_ViewBinding implements Unbinder {
  private MeiYuYouZhiKeActivity target;

  /**
   * Each clickable view is held here as well as on the target, so unbind can still remove its
   * listener after the target's fields are nulled.
   */
  private View cloeImaView;

  private View gongbiLinView;

  private View guohuaLinView;

  private View banhuaLinView;

  private View shuifenLinView;

  private View sousuoView;

  public MeiYuYouZhiKeActivity_ViewBinding(MeiYuYouZhiKeActivity target) {
    // Uses the whole window's view tree as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MeiYuYouZhiKeActivity_ViewBinding(final MeiYuYouZhiKeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used because the untyped view is also needed for
    // the listener; the cast throws if the layout's view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.meiyuyouzhike_cloeIma, "field 'meiyuyouzhikeCloeIma' and method 'onViewClicked'");
    target.meiyuyouzhikeCloeIma = Utils.castView(view, R.id.meiyuyouzhike_cloeIma, "field 'meiyuyouzhikeCloeIma'", ImageView.class);
    cloeImaView = view;
    // DebouncingOnClickListener forwards a click to doClick only while no other debounced click is
    // being handled, so a rapid double tap on any bound view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click binding are found and cast in one call.
    target.meiyuyouzhikeGongbiIma = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_gongbi_ima, "field 'meiyuyouzhikeGongbiIma'", ImageView.class);
    target.meiyuyouzhikeGongbiTv = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_gongbi_tv, "field 'meiyuyouzhikeGongbiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meiyuyouzhike_gongbi_Lin, "field 'meiyuyouzhikeGongbiLin' and method 'onViewClicked'");
    target.meiyuyouzhikeGongbiLin = Utils.castView(view, R.id.meiyuyouzhike_gongbi_Lin, "field 'meiyuyouzhikeGongbiLin'", LinearLayout.class);
    gongbiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meiyuyouzhikeGuohuaIma = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_guohua_ima, "field 'meiyuyouzhikeGuohuaIma'", ImageView.class);
    target.meiyuyouzhikeGuohuaTv = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_guohua_tv, "field 'meiyuyouzhikeGuohuaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meiyuyouzhike_guohua_Lin, "field 'meiyuyouzhikeGuohuaLin' and method 'onViewClicked'");
    target.meiyuyouzhikeGuohuaLin = Utils.castView(view, R.id.meiyuyouzhike_guohua_Lin, "field 'meiyuyouzhikeGuohuaLin'", LinearLayout.class);
    guohuaLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meiyuyouzhikeBanhuaIma = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_banhua_ima, "field 'meiyuyouzhikeBanhuaIma'", ImageView.class);
    target.meiyuyouzhikeBanhuaTv = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_banhua_tv, "field 'meiyuyouzhikeBanhuaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meiyuyouzhike_banhua_Lin, "field 'meiyuyouzhikeBanhuaLin' and method 'onViewClicked'");
    target.meiyuyouzhikeBanhuaLin = Utils.castView(view, R.id.meiyuyouzhike_banhua_Lin, "field 'meiyuyouzhikeBanhuaLin'", LinearLayout.class);
    banhuaLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meiyuyouzhikeShuifenIma = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_shuifen_ima, "field 'meiyuyouzhikeShuifenIma'", ImageView.class);
    target.meiyuyouzhikeShuifenTv = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_shuifen_tv, "field 'meiyuyouzhikeShuifenTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meiyuyouzhike_shuifen_Lin, "field 'meiyuyouzhikeShuifenLin' and method 'onViewClicked'");
    target.meiyuyouzhikeShuifenLin = Utils.castView(view, R.id.meiyuyouzhike_shuifen_Lin, "field 'meiyuyouzhikeShuifenLin'", LinearLayout.class);
    shuifenLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meiyuyouzhikeRecycle = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_recycle, "field 'meiyuyouzhikeRecycle'", RecyclerView.class);
    target.meiyuyouzhikeBanner = Utils.findRequiredViewAsType(source, R.id.meiyuyouzhike_banner, "field 'meiyuyouzhikeBanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.meiyuyouzhike_sousuo, "field 'meiyuyouzhikeSousuo' and method 'onViewClicked'");
    target.meiyuyouzhikeSousuo = Utils.castView(view, R.id.meiyuyouzhike_sousuo, "field 'meiyuyouzhikeSousuo'", RelativeLayout.class);
    sousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MeiYuYouZhiKeActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here rather than
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.meiyuyouzhikeCloeIma = null;
    target.meiyuyouzhikeGongbiIma = null;
    target.meiyuyouzhikeGongbiTv = null;
    target.meiyuyouzhikeGongbiLin = null;
    target.meiyuyouzhikeGuohuaIma = null;
    target.meiyuyouzhikeGuohuaTv = null;
    target.meiyuyouzhikeGuohuaLin = null;
    target.meiyuyouzhikeBanhuaIma = null;
    target.meiyuyouzhikeBanhuaTv = null;
    target.meiyuyouzhikeBanhuaLin = null;
    target.meiyuyouzhikeShuifenIma = null;
    target.meiyuyouzhikeShuifenTv = null;
    target.meiyuyouzhikeShuifenLin = null;
    target.meiyuyouzhikeRecycle = null;
    target.meiyuyouzhikeBanner = null;
    target.meiyuyouzhikeSousuo = null;

    // Each anonymous listener holds the target, so removing the listeners stops any view kept
    // elsewhere from keeping the activity reachable.
    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
    gongbiLinView.setOnClickListener(null);
    gongbiLinView = null;
    guohuaLinView.setOnClickListener(null);
    guohuaLinView = null;
    banhuaLinView.setOnClickListener(null);
    banhuaLinView = null;
    shuifenLinView.setOnClickListener(null);
    shuifenLinView = null;
    sousuoView.setOnClickListener(null);
    sousuoView = null;
  }
}
