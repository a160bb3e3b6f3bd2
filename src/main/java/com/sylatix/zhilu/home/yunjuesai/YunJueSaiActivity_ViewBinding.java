/*
 * Connects YunJueSaiActivity's annotated fields and its click method to views found by id. The
 * constructor fills the fields and sets a click listener on the close icon that calls
 * onViewClicked. unbind reverses this.
 */
package com.sylatix.zhilu.home.yunjuesai;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class YunJueSaiActivity_ViewBinding implements Unbinder {
  private YunJueSaiActivity target;

  private View cloeImaView;

  public YunJueSaiActivity_ViewBinding(YunJueSaiActivity target) {
    // Looks up views from the window's decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  public YunJueSaiActivity_ViewBinding(final YunJueSaiActivity target, View source) {
    this.target = target;

    View view;
    target.yunjuesaiWebview = Utils.findRequiredViewAsType(source, R.id.yunjuesai_webview, "field 'yunjuesaiWebview'", WebView.class);
    target.yunjuexuanTitle = Utils.findRequiredViewAsType(source, R.id.yunjuexuan_title, "field 'yunjuexuanTitle'", TextView.class);
    // Throws when the id is missing from the layout, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.yunjuexuan_cloeIma, "field 'yunjuexuanCloeIma' and method 'onViewClicked'");
    target.yunjuexuanCloeIma = Utils.castView(view, R.id.yunjuexuan_cloeIma, "field 'yunjuexuanCloeIma'", ImageView.class);
    cloeImaView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YunJueSaiActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yunjuesaiWebview = null;
    target.yunjuexuanTitle = null;
    target.yunjuexuanCloeIma = null;

    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
  }
}
