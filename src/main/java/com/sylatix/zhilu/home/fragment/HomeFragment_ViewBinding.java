/*
 * Binds HomeFragment's view fields to views found in the source layout and wires twelve of them to
 * the fragment's single onViewClicked method. For each id, the constructor finds the view, checks
 * its type and stores it in the target's field. For clickable views it also keeps its own
 * reference, so unbind can remove the listener later. unbind clears all eighteen view fields and
 * the twelve listeners, and calling it a second time throws. A missing id or a wrong view type
 * fails during construction, with the field named in the message.
 */
package com.sylatix.zhilu.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.stx.xhb.androidx.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, which uses null here to detect a repeated
   * call.
   */
  private HomeFragment target;

  /**
   * These hold the views that got click listeners. They are kept so unbind can detach the
   * listeners after the target's fields have already been set to null.
   */
  private View dasaiClickView;
  private View qianyueClickView;
  private View xianshangyunjueClickView;
  private View meiyuxuetangClickView;
  private View toutiaoguanzhuClickView;
  private View xianshangmeishuguanClickView;
  private View shequmeiyuClickView;
  private View shequClickView;
  private View zhoubianClickView;
  private View chengzhangjiClickView;
  private View sousuoClickView;
  private View gengduoretieClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when home_dasai is not under source. The
    // description text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.home_dasai, "field 'homeDasai' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and otherwise fails with the field
    // name in the message.
    target.homeDasai = Utils.castView(view, R.id.home_dasai, "field 'homeDasai'", LinearLayout.class);
    dasaiClickView = view;
    // DebouncingOnClickListener ignores further clicks on any such view until a posted runnable
    // re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with the view that was clicked, so
        // HomeFragment tells them apart from that view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_qianyuexiaohuajia, "field 'homeQianyuexiaohuajia' and method 'onViewClicked'");
    target.homeQianyuexiaohuajia = Utils.castView(view, R.id.home_qianyuexiaohuajia, "field 'homeQianyuexiaohuajia'", LinearLayout.class);
    qianyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_xianshangyunjuesai, "field 'homeXianshangyunjuesai' and method 'onViewClicked'");
    target.homeXianshangyunjuesai = Utils.castView(view, R.id.home_xianshangyunjuesai, "field 'homeXianshangyunjuesai'", LinearLayout.class);
    xianshangyunjueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_meiyuxuetang, "field 'homeMeiyuxuetang' and method 'onViewClicked'");
    target.homeMeiyuxuetang = Utils.castView(view, R.id.home_meiyuxuetang, "field 'homeMeiyuxuetang'", LinearLayout.class);
    meiyuxuetangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_toutiaoguanzhu, "field 'homeToutiaoguanzhu' and method 'onViewClicked'");
    target.homeToutiaoguanzhu = Utils.castView(view, R.id.home_toutiaoguanzhu, "field 'homeToutiaoguanzhu'", LinearLayout.class);
    toutiaoguanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_xianshangmeishuguan, "field 'homeXianshangmeishuguan' and method 'onViewClicked'");
    target.homeXianshangmeishuguan = Utils.castView(view, R.id.home_xianshangmeishuguan, "field 'homeXianshangmeishuguan'", LinearLayout.class);
    xianshangmeishuguanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_shequmeiyu, "field 'homeShequmeiyu' and method 'onViewClicked'");
    target.homeShequmeiyu = Utils.castView(view, R.id.home_shequmeiyu, "field 'homeShequmeiyu'", LinearLayout.class);
    shequmeiyuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // home_shequ and home_shequmeiyu are separate ids bound to separate fields, and both are
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.home_shequ, "field 'homeShequ' and method 'onViewClicked'");
    target.homeShequ = Utils.castView(view, R.id.home_shequ, "field 'homeShequ'", LinearLayout.class);
    shequClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_zhoubian, "field 'homeZhoubian' and method 'onViewClicked'");
    target.homeZhoubian = Utils.castView(view, R.id.home_zhoubian, "field 'homeZhoubian'", LinearLayout.class);
    zhoubianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last of the ten LinearLayout click targets in this run. The next three views are
    // bound without listeners.
    view = Utils.findRequiredView(source, R.id.home_chengzhangji, "field 'homeChengzhangji' and method 'onViewClicked'");
    target.homeChengzhangji = Utils.castView(view, R.id.home_chengzhangji, "field 'homeChengzhangji'", LinearLayout.class);
    chengzhangjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one step, for views that need a
    // field but no click listener.
    target.homeRecycleGuanzhu = Utils.findRequiredViewAsType(source, R.id.home_recycle_guanzhu, "field 'homeRecycleGuanzhu'", RecyclerView.class);
    target.homeRecycleRetie = Utils.findRequiredViewAsType(source, R.id.home_recycle_retie, "field 'homeRecycleRetie'", RecyclerView.class);
    // The banner is bound as an XBanner, so a layout that puts any other class at home_banner
    // fails here.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.home_sousuo, "field 'homeSousuo' and method 'onViewClicked'");
    // The search entry is the one click target cast to RelativeLayout rather than LinearLayout.
    target.homeSousuo = Utils.castView(view, R.id.home_sousuo, "field 'homeSousuo'", RelativeLayout.class);
    sousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_gengduoretie, "field 'homeGengduoretie' and method 'onViewClicked'");
    target.homeGengduoretie = Utils.castView(view, R.id.home_gengduoretie, "field 'homeGengduoretie'", LinearLayout.class);
    gengduoretieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homeRecycleTuihuati = Utils.findRequiredViewAsType(source, R.id.home_recycle_tuihuati, "field 'homeRecycleTuihuati'", RecyclerView.class);
    // communityReal is the last binding, and no listener is set on it.
    target.communityReal = Utils.findRequiredViewAsType(source, R.id.community_real, "field 'communityReal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this object no longer holds the fragment; the local
    // copy is used for the steps below.
    this.target = null;

    // These eighteen assignments null every field set in the constructor. Any later use of these
    // fields inside HomeFragment will see null.
    target.homeDasai = null;
    target.homeQianyuexiaohuajia = null;
    target.homeXianshangyunjuesai = null;
    target.homeMeiyuxuetang = null;
    target.homeToutiaoguanzhu = null;
    target.homeXianshangmeishuguan = null;
    target.homeShequmeiyu = null;
    target.homeShequ = null;
    target.homeZhoubian = null;
    target.homeChengzhangji = null;
    target.homeRecycleGuanzhu = null;
    target.homeRecycleRetie = null;
    target.homeBanner = null;
    target.homeSousuo = null;
    target.homeTitle = null;
    target.homeGengduoretie = null;
    target.homeRecycleTuihuati = null;
    target.communityReal = null;

    // Listeners are removed through the kept references, because the target's fields are already
    // null. This drops the anonymous listeners, which hold the fragment.
    dasaiClickView.setOnClickListener(null);
    dasaiClickView = null;
    qianyueClickView.setOnClickListener(null);
    qianyueClickView = null;
    xianshangyunjueClickView.setOnClickListener(null);
    xianshangyunjueClickView = null;
    meiyuxuetangClickView.setOnClickListener(null);
    meiyuxuetangClickView = null;
    toutiaoguanzhuClickView.setOnClickListener(null);
    toutiaoguanzhuClickView = null;
    xianshangmeishuguanClickView.setOnClickListener(null);
    xianshangmeishuguanClickView = null;
    shequmeiyuClickView.setOnClickListener(null);
    shequmeiyuClickView = null;
    shequClickView.setOnClickListener(null);
    shequClickView = null;
    zhoubianClickView.setOnClickListener(null);
    zhoubianClickView = null;
    chengzhangjiClickView.setOnClickListener(null);
    chengzhangjiClickView = null;
    sousuoClickView.setOnClickListener(null);
    sousuoClickView = null;
    gengduoretieClickView.setOnClickListener(null);
    gengduoretieClickView = null;
  }
}
