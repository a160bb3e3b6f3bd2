/*
 * Connects CommMeiYuJiangShiActivity to its layout. The constructor looks up each annotated view
 * by id, casts it to the field's type and stores it on the activity. It also attaches click
 * handlers to the close icon and the search bar, and both forward to onViewClicked. unbind
 * reverses this by clearing the fields and click listeners, so the activity no longer holds the
 * views.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.view.View;
import android.widget.ImageView;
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

public class CommMeiYuJiangShiActivity_ViewBinding implements Unbinder {
  private CommMeiYuJiangShiActivity target;

  /**
   * Holds the close icon so that unbind can remove its click listener.
   */
  private View cloeImaView;

  /**
   * Holds the search bar so that unbind can remove its click listener.
   */
  private View sousuoView;

  @UiThread
  public CommMeiYuJiangShiActivity_ViewBinding(CommMeiYuJiangShiActivity target) {
    // Without an explicit root view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommMeiYuJiangShiActivity_ViewBinding(CommMeiYuJiangShiActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field and method in the error that is thrown if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.meiyujiangshi_cloeIma, "field 'meiyujiangshiCloeIma' and method 'onViewClicked'");
    target.meiyujiangshiCloeIma = Utils.castView(view, R.id.meiyujiangshi_cloeIma, "field 'meiyujiangshiCloeIma'", ImageView.class);
    cloeImaView = view;
    // The debouncing listener drops further clicks until the main thread has processed the first
    // one, so a rapid double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meiyujiangshiBanner = Utils.findRequiredViewAsType(source, R.id.meiyujiangshi_banner, "field 'meiyujiangshiBanner'", XBanner.class);
    target.meiyujiangshiRecycle = Utils.findRequiredViewAsType(source, R.id.meiyujiangshi_recycle, "field 'meiyujiangshiRecycle'", RecyclerView.class);
    target.meiyujiangshiRecycleZuimei = Utils.findRequiredViewAsType(source, R.id.meiyujiangshi_recycle_zuimei, "field 'meiyujiangshiRecycleZuimei'", RecyclerView.class);
    target.meiyujiangshiRecycleZuiyou = Utils.findRequiredViewAsType(source, R.id.meiyujiangshi_recycle_zuiyou, "field 'meiyujiangshiRecycleZuiyou'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.meiyujiangshi_sousuo, "field 'meiyujiangshiSousuo' and method 'onViewClicked'");
    target.meiyujiangshiSousuo = Utils.castView(view, R.id.meiyujiangshi_sousuo, "field 'meiyujiangshiSousuo'", RelativeLayout.class);
    sousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meiyujiangshiName = Utils.findRequiredViewAsType(source, R.id.meiyujiangshi_name, "field 'meiyujiangshiName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommMeiYuJiangShiActivity target = this.target;
    // A second call finds target already cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meiyujiangshiCloeIma = null;
    target.meiyujiangshiBanner = null;
    target.meiyujiangshiRecycle = null;
    target.meiyujiangshiRecycleZuimei = null;
    target.meiyujiangshiRecycleZuiyou = null;
    target.meiyujiangshiSousuo = null;
    target.meiyujiangshiName = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
    sousuoView.setOnClickListener(null);
    sousuoView = null;
  }
}
