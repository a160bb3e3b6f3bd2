/*
 * Wires the detail screen's layout views into the activity's fields and sends clicks on the close
 * and share icons to onViewClicked. The one-argument constructor binds against the window's decor
 * view, so setContentView must already have run. unbind undoes every field assignment and removes
 * both click listeners, and it may be called only once.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.view.shuaxin.ShouYeBanImgView;

public class TouTiaoDetailsActivity_ViewBinding implements Unbinder {
  private TouTiaoDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View cloeImaView;

  private View fenxiangView;

  public TouTiaoDetailsActivity_ViewBinding(TouTiaoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TouTiaoDetailsActivity_ViewBinding(final TouTiaoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so a layout
    // change that drops or retypes one of these ids fails at bind time.
    target.toutiaodetailTitle = Utils.findRequiredViewAsType(source, R.id.toutiaodetail_title, "field 'toutiaodetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toutiaodetail_cloeIma, "field 'toutiaodetailCloeIma' and method 'onViewClicked'");
    target.toutiaodetailCloeIma = Utils.castView(view, R.id.toutiaodetail_cloeIma, "field 'toutiaodetailCloeIma'", ImageView.class);
    cloeImaView = view;
    // The debouncing listener ignores quick repeated clicks, so a double tap on close or share
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toutiaodetailImg = Utils.findRequiredViewAsType(source, R.id.toutiaodetail_Img, "field 'toutiaodetailImg'", ShouYeBanImgView.class);
    target.toutiaodetailName = Utils.findRequiredViewAsType(source, R.id.toutiaodetail_name, "field 'toutiaodetailName'", TextView.class);
    target.toutiaodetailTime = Utils.findRequiredViewAsType(source, R.id.toutiaodetail_time, "field 'toutiaodetailTime'", TextView.class);
    target.toutiaodetailYuedu = Utils.findRequiredViewAsType(source, R.id.toutiaodetail_yuedu, "field 'toutiaodetailYuedu'", TextView.class);
    target.toutiaodetailConn = Utils.findRequiredViewAsType(source, R.id.toutiaodetail_conn, "field 'toutiaodetailConn'", WebView.class);
    view = Utils.findRequiredView(source, R.id.toutiaodetail_fenxiang, "field 'toutiaodetailFenxiang' and method 'onViewClicked'");
    target.toutiaodetailFenxiang = Utils.castView(view, R.id.toutiaodetail_fenxiang, "field 'toutiaodetailFenxiang'", ImageView.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TouTiaoDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toutiaodetailTitle = null;
    target.toutiaodetailCloeIma = null;
    target.toutiaodetailImg = null;
    target.toutiaodetailName = null;
    target.toutiaodetailTime = null;
    target.toutiaodetailYuedu = null;
    target.toutiaodetailConn = null;
    target.toutiaodetailFenxiang = null;

    // Clearing the listeners means the views no longer hold a reference back to the activity.
    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
