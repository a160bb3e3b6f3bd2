/*
 * Connects CommListActivity's four view fields to the views in its layout and routes clicks on the
 * close icon and the search bar to onViewClicked. Binding happens in the constructor, and unbind
 * reverses it once.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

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

public class CommListActivity_ViewBinding implements Unbinder {
  private CommListActivity target;

  private View cloeImaView;

  private View suosouView;

  @UiThread
  public CommListActivity_ViewBinding(CommListActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommListActivity_ViewBinding(final CommListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the layout or the
    // view has a different type.
    target.commlistTitle = Utils.findRequiredViewAsType(source, R.id.commlist_title, "field 'commlistTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commlist_cloeIma, "field 'commlistCloeIma' and method 'onViewClicked'");
    target.commlistCloeIma = Utils.castView(view, R.id.commlist_cloeIma, "field 'commlistCloeIma'", ImageView.class);
    // Keeps the clicked view so unbind can detach its listener after the activity's field is
    // cleared.
    cloeImaView = view;
    // The debouncing listener ignores a second click arriving before the first is handled, so a
    // quick double tap does not finish the screen or open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commlistRecycle = Utils.findRequiredViewAsType(source, R.id.commlist_recycle, "field 'commlistRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commlist_suosou, "field 'commlistSuosou' and method 'onViewClicked'");
    target.commlistSuosou = Utils.castView(view, R.id.commlist_suosou, "field 'commlistSuosou'", RelativeLayout.class);
    suosouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commlistTitle = null;
    target.commlistCloeIma = null;
    target.commlistRecycle = null;
    target.commlistSuosou = null;

    // Listeners are removed through the views saved at bind time, since the activity's fields are
    // already null.
    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
    suosouView.setOnClickListener(null);
    suosouView = null;
  }
}
