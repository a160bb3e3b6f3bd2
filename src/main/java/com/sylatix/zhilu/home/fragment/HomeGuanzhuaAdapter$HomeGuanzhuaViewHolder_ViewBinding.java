/*
 * Fills the holder's five view fields by id when the binding is built, and nulls them on unbind.
 * Each lookup also checks the view's class, so a layout that lacks an id or holds a different view
 * type fails as soon as the binding is created, not when a field is first used.
 */
package com.sylatix.zhilu.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.view.shuaxin.ShouYeBanImgView;

public class HomeGuanzhuaAdapter$HomeGuanzhuaViewHolder_ViewBinding implements Unbinder {
  private HomeGuanzhuaAdapter.HomeGuanzhuaViewHolder target;

  public HomeGuanzhuaAdapter$HomeGuanzhuaViewHolder_ViewBinding(
      HomeGuanzhuaAdapter.HomeGuanzhuaViewHolder target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message raised when this lookup fails.
    target.homeToutiaoImv = Utils.findRequiredViewAsType(source, R.id.home_toutiao_imv, "field 'homeToutiaoImv'", ShouYeBanImgView.class);
    target.homeToutiaoName = Utils.findRequiredViewAsType(source, R.id.home_toutiao_name, "field 'homeToutiaoName'", TextView.class);
    target.homeToutiaoYuedu = Utils.findRequiredViewAsType(source, R.id.home_toutiao_yuedu, "field 'homeToutiaoYuedu'", TextView.class);
    target.homeToutiaoTime = Utils.findRequiredViewAsType(source, R.id.home_toutiao_time, "field 'homeToutiaoTime'", TextView.class);
    target.homeToutiaoChakan = Utils.findRequiredViewAsType(source, R.id.home_toutiao_chakan, "field 'homeToutiaoChakan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeGuanzhuaAdapter.HomeGuanzhuaViewHolder target = this.target;
    // The target is cleared just below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeToutiaoImv = null;
    target.homeToutiaoName = null;
    target.homeToutiaoYuedu = null;
    target.homeToutiaoTime = null;
    target.homeToutiaoChakan = null;
  }
}
