/*
 * Binds XianShangMeiShuActivity's single WebView field from a root view and clears it again on
 * unbind, with no click handling. The lookup throws if the id is missing or is not a WebView.
 */
package com.sylatix.zhilu.home.xianshangmeishu;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XianShangMeiShuActivity_ViewBinding implements Unbinder {
  private XianShangMeiShuActivity target;

  public XianShangMeiShuActivity_ViewBinding(XianShangMeiShuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XianShangMeiShuActivity_ViewBinding(XianShangMeiShuActivity target, View source) {
    this.target = target;

    target.xianshangmeishuWebview = Utils.findRequiredViewAsType(source, R.id.xianshangmeishu_webview, "field 'xianshangmeishuWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    XianShangMeiShuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.xianshangmeishuWebview = null;
  }
}
