/*
 * Connects the list activity's annotated fields to views in its layout and routes taps on the
 * close image and the search area to onViewClicked. The constructor looks up each view by id and
 * fails if one is missing. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind clears the target's fields and listeners, and a second call throws because the
 * target is already null.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XueTangLieBiaoActivity_ViewBinding implements Unbinder {
  private XueTangLieBiaoActivity target;

  private View cloeImaView;

  private View sousuoView;

  public XueTangLieBiaoActivity_ViewBinding(XueTangLieBiaoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public XueTangLieBiaoActivity_ViewBinding(final XueTangLieBiaoActivity target, View source) {
    this.target = target;

    View view;
    target.xuetanglistTitle = Utils.findRequiredViewAsType(source, R.id.xuetanglist_title, "field 'xuetanglistTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xuetanglist_cloeIma, "field 'xuetanglistCloeIma' and method 'onViewClicked'");
    target.xuetanglistCloeIma = Utils.castView(view, R.id.xuetanglist_cloeIma, "field 'xuetanglistCloeIma'", ImageView.class);
    cloeImaView = view;
    // The debouncing listener ignores rapid repeat taps, so the screen is not finished twice and
    // the search screen is not launched twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xuetanglistRecycle = Utils.findRequiredViewAsType(source, R.id.xuetanglist_recycle, "field 'xuetanglistRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.xuetanglist_sousuo, "field 'xuetanglistSousuo' and method 'onViewClicked'");
    target.xuetanglistSousuo = Utils.castView(view, R.id.xuetanglist_sousuo, "field 'xuetanglistSousuo'", RelativeLayout.class);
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
    XueTangLieBiaoActivity target = this.target;
    // A null target shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuetanglistTitle = null;
    target.xuetanglistCloeIma = null;
    target.xuetanglistRecycle = null;
    target.xuetanglistSousuo = null;

    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
    sousuoView.setOnClickListener(null);
    sousuoView = null;
  }
}
