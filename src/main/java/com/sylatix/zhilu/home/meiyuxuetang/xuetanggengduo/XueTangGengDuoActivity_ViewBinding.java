/*
 * ButterKnife binding for XueTangGengDuoActivity. The constructor looks up the close image and the
 * list in the given view tree, stores them in the Activity's fields and routes close-image clicks
 * to onViewClicked. unbind reverses all of it.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XueTangGengDuoActivity_ViewBinding implements Unbinder {
  private XueTangGengDuoActivity target;

  private View cloeImaView;

  @UiThread
  public XueTangGengDuoActivity_ViewBinding(XueTangGengDuoActivity target) {
    // With no root given, lookup starts from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XueTangGengDuoActivity_ViewBinding(final XueTangGengDuoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.xuetanggengduo_cloeIma, "field 'xuetanggengduoCloeIma' and method 'onViewClicked'");
    target.xuetanggengduoCloeIma = Utils.castView(view, R.id.xuetanggengduo_cloeIma, "field 'xuetanggengduoCloeIma'", ImageView.class);
    cloeImaView = view;
    // DebouncingOnClickListener ignores taps that follow one just handled, so a burst of fast taps
    // finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.xuetanggengduoRecycle = Utils.findRequiredViewAsType(source, R.id.xuetanggengduo_recycle, "field 'xuetanggengduoRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueTangGengDuoActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuetanggengduoCloeIma = null;
    target.xuetanggengduoRecycle = null;

    // The listener is removed too, so the kept view no longer calls into the Activity after
    // unbind.
    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
  }
}
