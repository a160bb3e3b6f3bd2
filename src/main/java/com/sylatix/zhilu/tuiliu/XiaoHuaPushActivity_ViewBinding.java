/*
 * Fills four view fields of XiaoHuaPushActivity by id from a root view and clears them on unbind,
 * after which this binding cannot be used again.
 */
package com.sylatix.zhilu.tuiliu;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XiaoHuaPushActivity_ViewBinding implements Unbinder {
  private XiaoHuaPushActivity target;

  public XiaoHuaPushActivity_ViewBinding(XiaoHuaPushActivity target) {
    // Given only the activity, the window's whole decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoHuaPushActivity_ViewBinding(XiaoHuaPushActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type; the quoted
    // text names the field in that error.
    target.zuopingTuPian = Utils.findRequiredViewAsType(source, R.id.zuoping_tupian, "field 'zuopingTuPian'", ImageView.class);
    target.zuopingJianshu = Utils.findRequiredViewAsType(source, R.id.zuoping_jianshu, "field 'zuopingJianshu'", TextView.class);
    target.kaoshiNum = Utils.findRequiredViewAsType(source, R.id.kaoshi_num, "field 'kaoshiNum'", TextView.class);
    target.kaoshiName = Utils.findRequiredViewAsType(source, R.id.kaoshi_name, "field 'kaoshiName'", WebView.class);
  }

  @Override
  public void unbind() {
    XiaoHuaPushActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zuopingTuPian = null;
    target.zuopingJianshu = null;
    target.kaoshiNum = null;
    target.kaoshiName = null;
  }
}
