/*
 * Connects CommunityFragment's annotated fields and click handler to its inflated layout. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * fragment. It also routes clicks on the publish, search and more-topics views to onViewClicked.
 * unbind reverses this once, clearing the fields and listeners so the fragment stops holding the
 * old view tree.
 */
package com.sylatix.zhilu.comm.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sylatix.zhilu.R;
import com.stx.xhb.androidx.XBanner;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a second call.
   */
  private CommunityFragment target;

  /**
   * Kept only so unbind can remove this view's click listener, like the two views below.
   */
  private View commFabuView;

  private View commSousuoView;

  private View commGengduoView;

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, so a missing view fails at bind
    // time instead of later.
    view = Utils.findRequiredView(source, R.id.comm_fabu, "field 'commFabu' and method 'onViewClicked'");
    target.commFabu = Utils.castView(view, R.id.comm_fabu, "field 'commFabu'", LinearLayout.class);
    commFabuView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap cannot
    // open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.comm_sousuo, "field 'commSousuo' and method 'onViewClicked'");
    target.commSousuo = Utils.castView(view, R.id.comm_sousuo, "field 'commSousuo'", RelativeLayout.class);
    commSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.communityBanner = Utils.findRequiredViewAsType(source, R.id.community_banner, "field 'communityBanner'", XBanner.class);
    target.commRecycleTuihuati = Utils.findRequiredViewAsType(source, R.id.comm_recycle_tuihuati, "field 'commRecycleTuihuati'", RecyclerView.class);
    target.commTablayout = Utils.findRequiredViewAsType(source, R.id.comm_tablayout, "field 'commTablayout'", TabLayout.class);
    target.commViewpager = Utils.findRequiredViewAsType(source, R.id.comm_viewpager, "field 'commViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.comm_gengduo_tuihuati, "field 'commGengduoTuihuati' and method 'onViewClicked'");
    target.commGengduoTuihuati = Utils.castView(view, R.id.comm_gengduo_tuihuati, "field 'commGengduoTuihuati'", LinearLayout.class);
    commGengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind call is an error because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commFabu = null;
    target.commSousuo = null;
    target.communityBanner = null;
    target.commRecycleTuihuati = null;
    target.commTablayout = null;
    target.commViewpager = null;
    target.commGengduoTuihuati = null;

    // Removes the listeners so the detached views no longer reach the fragment through the
    // anonymous classes.
    commFabuView.setOnClickListener(null);
    commFabuView = null;
    commSousuoView.setOnClickListener(null);
    commSousuoView = null;
    commGengduoView.setOnClickListener(null);
    commGengduoView = null;
  }
}
