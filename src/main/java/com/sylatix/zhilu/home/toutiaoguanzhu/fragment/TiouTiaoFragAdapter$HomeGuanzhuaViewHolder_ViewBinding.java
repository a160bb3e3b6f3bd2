/*
 * ButterKnife binding for one list row's holder. The constructor looks up the row's image and
 * three text views by id in the inflated row and stores them in the holder's fields. A required
 * view that is missing or has the wrong type fails here. unbind() nulls those fields and can run
 * only once.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class TiouTiaoFragAdapter$HomeGuanzhuaViewHolder_ViewBinding implements Unbinder {
  private TiouTiaoFragAdapter.HomeGuanzhuaViewHolder target;

  public TiouTiaoFragAdapter$HomeGuanzhuaViewHolder_ViewBinding(
      TiouTiaoFragAdapter.HomeGuanzhuaViewHolder target, View source) {
    this.target = target;

    target.tioutiaolistItemName = Utils.findRequiredViewAsType(source, R.id.tioutiaolist_item_name, "field 'tioutiaolistItemName'", ImageView.class);
    target.tioutiaolistItemTitle = Utils.findRequiredViewAsType(source, R.id.tioutiaolist_item_title, "field 'tioutiaolistItemTitle'", TextView.class);
    target.tioutiaolistItemTime = Utils.findRequiredViewAsType(source, R.id.tioutiaolist_item_time, "field 'tioutiaolistItemTime'", TextView.class);
    target.tioutiaolistItemYuedu = Utils.findRequiredViewAsType(source, R.id.tioutiaolist_item_yuedu, "field 'tioutiaolistItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    TiouTiaoFragAdapter.HomeGuanzhuaViewHolder target = this.target;
    // A second unbind() hits this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind() call fails at the check above.
    this.target = null;

    target.tioutiaolistItemName = null;
    target.tioutiaolistItemTitle = null;
    target.tioutiaolistItemTime = null;
    target.tioutiaolistItemYuedu = null;
  }
}
