/*
 * Finds each of the fragment's ten annotated views in the inflated layout, casts it and stores it
 * on the fragment, then clears them all in unbind. No click listeners are attached here; the
 * fragment sets its row listeners itself in initData. unbind clears the target first, so a second
 * call throws IllegalStateException.
 */
package com.sylatix.zhilu.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Takes the fragment's inflated root; findRequiredViewAsType throws if an id is missing or the
   * view has another type.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.meTouxiang = Utils.findRequiredViewAsType(source, R.id.me_touxiang, "field 'meTouxiang'", CircleImageView.class);
    target.meName = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'meName'", TextView.class);
    target.meZiliao = Utils.findRequiredViewAsType(source, R.id.me_ziliao, "field 'meZiliao'", ImageView.class);
    target.meZiliaoLin = Utils.findRequiredViewAsType(source, R.id.me_ziliao_lin, "field 'meZiliaoLin'", RelativeLayout.class);
    target.meTieziLin = Utils.findRequiredViewAsType(source, R.id.me_tiezi_lin, "field 'meTieziLin'", RelativeLayout.class);
    target.meTiezi = Utils.findRequiredViewAsType(source, R.id.me_tiezi, "field 'meTiezi'", ImageView.class);
    target.meYinsi = Utils.findRequiredViewAsType(source, R.id.me_yinsi, "field 'meYinsi'", ImageView.class);
    target.meYinsiLin = Utils.findRequiredViewAsType(source, R.id.me_yinsi_lin, "field 'meYinsiLin'", RelativeLayout.class);
    target.meFankuiLin = Utils.findRequiredViewAsType(source, R.id.me_fankui_lin, "field 'meFankuiLin'", RelativeLayout.class);
    target.meZhuxiaoLin = Utils.findRequiredViewAsType(source, R.id.me_zhuxiao_lin, "field 'meZhuxiaoLin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Guards against a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meTouxiang = null;
    target.meName = null;
    target.meZiliao = null;
    target.meZiliaoLin = null;
    target.meTieziLin = null;
    target.meTiezi = null;
    target.meYinsi = null;
    target.meYinsiLin = null;
    target.meFankuiLin = null;
    target.meZhuxiaoLin = null;
  }
}
