/*
 * Connects XueTangJiangShiActivity's annotated fields and click handler to its views, and later
 * disconnects them. ButterKnife.bind(this) in the activity constructs this class. The constructor
 * finds each view by id under a root view and stores it in the matching field. It gives the close
 * and search views listeners that call onViewClicked, and unbind reverses all of this.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.stx.xhb.androidx.XBanner;

public class XueTangJiangShiActivity_ViewBinding implements Unbinder {
  private XueTangJiangShiActivity target;

  /**
   * Kept so that unbind can remove the listeners set on the two clickable views.
   */
  private View cloeImaView;

  private View suosouView;

  public XueTangJiangShiActivity_ViewBinding(XueTangJiangShiActivity target) {
    // The single-argument form searches from the window's decor view, which holds the whole layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public XueTangJiangShiActivity_ViewBinding(final XueTangJiangShiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with a message naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.xuetang_cloeIma, "field 'xuetangCloeIma' and method 'onViewClicked'");
    target.xuetangCloeIma = Utils.castView(view, R.id.xuetang_cloeIma, "field 'xuetangCloeIma'", ImageView.class);
    cloeImaView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // debounced, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xuetangjiangshiBanner = Utils.findRequiredViewAsType(source, R.id.xuetangjiangshi_banner, "field 'xuetangjiangshiBanner'", XBanner.class);
    target.xuetangjiangshiBannerCard = Utils.findRequiredViewAsType(source, R.id.xuetangjiangshi_banner_Card, "field 'xuetangjiangshiBannerCard'", CardView.class);
    target.xuetangjiangshiRecycleZuimei = Utils.findRequiredViewAsType(source, R.id.xuetangjiangshi_recycle_zuimei, "field 'xuetangjiangshiRecycleZuimei'", RecyclerView.class);
    target.xuetangjiangshiRecycleZuiyou = Utils.findRequiredViewAsType(source, R.id.xuetangjiangshi_recycle_zuiyou, "field 'xuetangjiangshiRecycleZuiyou'", RecyclerView.class);
    target.xuetangjiangshiRecycle = Utils.findRequiredViewAsType(source, R.id.xuetangjiangshi_recycle, "field 'xuetangjiangshiRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.xuetang_suosou, "field 'xuetangSuosou' and method 'onViewClicked'");
    target.xuetangSuosou = Utils.castView(view, R.id.xuetang_suosou, "field 'xuetangSuosou'", RelativeLayout.class);
    suosouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xuetangName = Utils.findRequiredViewAsType(source, R.id.xuetang_name, "field 'xuetangName'", TextView.class);
  }

  @Override
  public void unbind() {
    XueTangJiangShiActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuetangCloeIma = null;
    target.xuetangjiangshiBanner = null;
    target.xuetangjiangshiBannerCard = null;
    target.xuetangjiangshiRecycleZuimei = null;
    target.xuetangjiangshiRecycleZuiyou = null;
    target.xuetangjiangshiRecycle = null;
    target.xuetangSuosou = null;
    target.xuetangName = null;

    // Removing the listeners stops the views from reaching the activity through them.
    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
    suosouView.setOnClickListener(null);
    suosouView = null;
  }
}
