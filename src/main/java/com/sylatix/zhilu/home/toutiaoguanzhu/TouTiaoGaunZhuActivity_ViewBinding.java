/*
 * Binds TouTiaoGaunZhuActivity's five view fields to its layout and sends clicks on the close and
 * search icons to onViewClicked; unbind clears the fields, detaches both listeners and rejects a
 * second call.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sylatix.zhilu.R;
import com.stx.xhb.androidx.XBanner;

public class TouTiaoGaunZhuActivity_ViewBinding implements Unbinder {
  private TouTiaoGaunZhuActivity target;

  /**
   * Only the two clickable views are kept, because unbind must remove their listeners; the other
   * three views need nothing beyond clearing their fields.
   */
  private View toutiaoguanzhuCloeImaView;
  private View toutiaoguanzhuSousuView;

  @UiThread
  public TouTiaoGaunZhuActivity_ViewBinding(TouTiaoGaunZhuActivity target) {
    // Searching from the decor view means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouTiaoGaunZhuActivity_ViewBinding(final TouTiaoGaunZhuActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.toutiaoguanzhu_cloeIma, "field 'toutiaoguanzhuCloeIma' and method 'onViewClicked'");
    target.toutiaoguanzhuCloeIma = Utils.castView(view, R.id.toutiaoguanzhu_cloeIma, "field 'toutiaoguanzhuCloeIma'", ImageView.class);
    toutiaoguanzhuCloeImaView = view;
    // Debounced listeners forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toutiaoguanzhu_sousu, "field 'toutiaoguanzhuSousu' and method 'onViewClicked'");
    target.toutiaoguanzhuSousu = Utils.castView(view, R.id.toutiaoguanzhu_sousu, "field 'toutiaoguanzhuSousu'", ImageView.class);
    toutiaoguanzhuSousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tab bar, pager and banner are bound only as fields and get no listener here.
    target.toutiaoguanzhuTablayout = Utils.findRequiredViewAsType(source, R.id.toutiaoguanzhu_tablayout, "field 'toutiaoguanzhuTablayout'", TabLayout.class);
    target.toutiaoguanzhuViewpager = Utils.findRequiredViewAsType(source, R.id.toutiaoguanzhu_viewpager, "field 'toutiaoguanzhuViewpager'", ViewPager.class);
    target.toutiaoguanzhuBanner = Utils.findRequiredViewAsType(source, R.id.toutiaoguanzhu_banner, "field 'toutiaoguanzhuBanner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouTiaoGaunZhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.toutiaoguanzhuCloeIma = null;
    target.toutiaoguanzhuSousu = null;
    target.toutiaoguanzhuTablayout = null;
    target.toutiaoguanzhuViewpager = null;
    target.toutiaoguanzhuBanner = null;

    // Dropping the listeners releases the anonymous classes that hold the activity.
    toutiaoguanzhuCloeImaView.setOnClickListener(null);
    toutiaoguanzhuCloeImaView = null;
    toutiaoguanzhuSousuView.setOnClickListener(null);
    toutiaoguanzhuSousuView = null;
  }
}
