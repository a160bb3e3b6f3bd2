/*
 * Wires WebActivity's views and click handling from a root view under Butter Knife's Unbinder
 * contract. The constructor looks up each required view by id, stores it in the activity's fields,
 * and attaches debounced click listeners to the two icon views. unbind undoes all of this in one
 * call. The one-argument constructor searches the window's decor view, so the activity's content
 * view has to be set before binding.
 */
package com.sylatix.zhilu.home.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View cloeImaView;

  private View fenxiangView;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has another type. The quoted text is used only in
    // that error message.
    target.webWebview = Utils.findRequiredViewAsType(source, R.id.web_webview, "field 'webWebview'", WebView.class);
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.web_cloeIma, "field 'webCloeIma' and method 'onViewClicked'");
    target.webCloeIma = Utils.castView(view, R.id.web_cloeIma, "field 'webCloeIma'", ImageView.class);
    cloeImaView = view;
    // Both icons forward to the same onViewClicked. Each passes the clicked view, so the handler
    // can branch on which icon was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_fenxiang, "field 'webFenxiang' and method 'onViewClicked'");
    target.webFenxiang = Utils.castView(view, R.id.web_fenxiang, "field 'webFenxiang'", ImageView.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind fails fast here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webWebview = null;
    target.webTitle = null;
    target.webCloeIma = null;
    target.webFenxiang = null;

    // Removing the listeners drops the views' reference, through the anonymous classes, to the
    // activity.
    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
