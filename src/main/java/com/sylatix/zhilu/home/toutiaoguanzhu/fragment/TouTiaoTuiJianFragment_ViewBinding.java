/*
 * ButterKnife binding for the fragment: it finds the RecyclerView by id in the fragment's view and
 * later clears that field. unbind() may be called only once.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class TouTiaoTuiJianFragment_ViewBinding implements Unbinder {
  private TouTiaoTuiJianFragment target;

  public TouTiaoTuiJianFragment_ViewBinding(TouTiaoTuiJianFragment target, View source) {
    this.target = target;

    target.toutiaoFragmentRecycle = Utils.findRequiredViewAsType(source, R.id.toutiao_fragment_recycle, "field 'toutiaoFragmentRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TouTiaoTuiJianFragment target = this.target;
    // A second unbind() throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toutiaoFragmentRecycle = null;
  }
}
