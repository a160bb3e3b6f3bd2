/*
 * Connects SylaTixDetailsActivity's fields to the views in its layout and routes clicks on the
 * close and share images to onViewClicked. The constructor looks up each id under a root view and
 * assigns the typed view to the activity. unbind later nulls those fields and detaches both click
 * listeners, and it may run only once.
 */
package com.sylatix.zhilu.home.commmeiyu.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.view.shuaxin.ShouYeBanImgView;

public class SylaTixDetailsActivity_ViewBinding implements Unbinder {
  private SylaTixDetailsActivity target;

  /**
   * Kept only so unbind can remove the listeners set on them.
   */
  private View cloeImaView;
  private View fenxiangView;

  public SylaTixDetailsActivity_ViewBinding(SylaTixDetailsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SylaTixDetailsActivity_ViewBinding(final SylaTixDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required view throws if its id is absent under source; the quoted text names the field in
    // that error.
    target.meiyudetailTitle = Utils.findRequiredViewAsType(source, R.id.meiyudetail_title, "field 'meiyudetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meiyuandetail_cloeIma, "field 'meiyuandetailCloeIma' and method 'onViewClicked'");
    target.meiyuandetailCloeIma = Utils.castView(view, R.id.meiyuandetail_cloeIma, "field 'meiyuandetailCloeIma'", ImageView.class);
    cloeImaView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, then passes
    // the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meiyudetailImg = Utils.findRequiredViewAsType(source, R.id.meiyudetail_Img, "field 'meiyudetailImg'", ShouYeBanImgView.class);
    target.meiyudetailName = Utils.findRequiredViewAsType(source, R.id.meiyudetail_name, "field 'meiyudetailName'", TextView.class);
    target.meiyudetailTime = Utils.findRequiredViewAsType(source, R.id.meiyudetail_time, "field 'meiyudetailTime'", TextView.class);
    target.meiyudetailYuedu = Utils.findRequiredViewAsType(source, R.id.meiyudetail_yuedu, "field 'meiyudetailYuedu'", TextView.class);
    target.meiyudetailConn = Utils.findRequiredViewAsType(source, R.id.meiyudetail_conn, "field 'meiyudetailConn'", WebView.class);
    view = Utils.findRequiredView(source, R.id.meiyuandetail_fenxiang, "field 'meiyuandetailFenxiang' and method 'onViewClicked'");
    target.meiyuandetailFenxiang = Utils.castView(view, R.id.meiyuandetail_fenxiang, "field 'meiyuandetailFenxiang'", ImageView.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.communityReal = Utils.findRequiredViewAsType(source, R.id.community_real, "field 'communityReal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SylaTixDetailsActivity target = this.target;
    // A second unbind fails because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meiyudetailTitle = null;
    target.meiyuandetailCloeIma = null;
    target.meiyudetailImg = null;
    target.meiyudetailName = null;
    target.meiyudetailTime = null;
    target.meiyudetailYuedu = null;
    target.meiyudetailConn = null;
    target.meiyuandetailFenxiang = null;
    target.communityReal = null;

    // Detaching the listeners drops their references to the activity.
    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
