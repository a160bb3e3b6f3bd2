/*
 * Wires MyTieZiActivity's fields to its layout. Each required view is looked up by id in the
 * source view, which is the window's decor view when only the activity is passed. A missing id or
 * a wrong type fails with the given description. Taps on the close image are routed to
 * onViewClicked. unbind sets those fields to null and detaches the click listener.
 */
package com.sylatix.zhilu.comm.metiezi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sylatix.zhilu.R;

public class MyTieZiActivity_ViewBinding implements Unbinder {
  private MyTieZiActivity target;

  private View mytieziCloeImaView;

  public MyTieZiActivity_ViewBinding(MyTieZiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTieZiActivity_ViewBinding(final MyTieZiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mytiezi_cloeIma, "field 'mytieziCloeIma' and method 'onViewClicked'");
    target.mytieziCloeIma = Utils.castView(view, R.id.mytiezi_cloeIma, "field 'mytieziCloeIma'", ImageView.class);
    // The close view is kept in its own field so unbind can still remove its click listener after
    // the activity's field has been cleared.
    mytieziCloeImaView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mytieziRecycle = Utils.findRequiredViewAsType(source, R.id.mytiezi_recycle, "field 'mytieziRecycle'", RecyclerView.class);
    target.mytieziRefullLayout = Utils.findRequiredViewAsType(source, R.id.mytiezi_refullLayout, "field 'mytieziRefullLayout'", SwipeToLoadLayout.class);
    target.mytieziZhanwei = Utils.findRequiredViewAsType(source, R.id.mytiezi_zhanwei, "field 'mytieziZhanwei'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTieZiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytieziCloeIma = null;
    target.mytieziRecycle = null;
    target.mytieziRefullLayout = null;
    target.mytieziZhanwei = null;

    mytieziCloeImaView.setOnClickListener(null);
    mytieziCloeImaView = null;
  }
}
