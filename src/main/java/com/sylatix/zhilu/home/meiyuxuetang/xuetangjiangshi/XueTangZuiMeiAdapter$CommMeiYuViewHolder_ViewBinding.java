/*
 * Binds and releases the two views of a XueTangZuiMeiAdapter row holder. The constructor looks
 * them up by id in the row view and stores them in the holder, and unbind clears them.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class XueTangZuiMeiAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private XueTangZuiMeiAdapter.CommMeiYuViewHolder target;

  public XueTangZuiMeiAdapter$CommMeiYuViewHolder_ViewBinding(XueTangZuiMeiAdapter.CommMeiYuViewHolder target,
      View source) {
    this.target = target;

    target.zuimeiTouxiang = Utils.findRequiredViewAsType(source, R.id.zuimei_touxiang, "field 'zuimeiTouxiang'", CircleImageView.class);
    target.zuimeiName = Utils.findRequiredViewAsType(source, R.id.zuimei_name, "field 'zuimeiName'", TextView.class);
  }

  @Override
  public void unbind() {
    XueTangZuiMeiAdapter.CommMeiYuViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zuimeiTouxiang = null;
    target.zuimeiName = null;
  }
}
