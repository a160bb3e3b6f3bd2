/*
 * Binds the activity's WebView field to the qianyue_webview view in its layout and clears it again
 * on unbind, following ButterKnife's Unbinder contract.
 */
package com.sylatix.zhilu.home.qianyuexiaohuajia;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class QianYueXiaoHuaJiaActivity_ViewBinding implements Unbinder {
  private QianYueXiaoHuaJiaActivity target;

  @UiThread
  public QianYueXiaoHuaJiaActivity_ViewBinding(QianYueXiaoHuaJiaActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianYueXiaoHuaJiaActivity_ViewBinding(QianYueXiaoHuaJiaActivity target, View source) {
    this.target = target;

    target.qianyueWebview = Utils.findRequiredViewAsType(source, R.id.qianyue_webview, "field 'qianyueWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QianYueXiaoHuaJiaActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qianyueWebview = null;
  }
}
