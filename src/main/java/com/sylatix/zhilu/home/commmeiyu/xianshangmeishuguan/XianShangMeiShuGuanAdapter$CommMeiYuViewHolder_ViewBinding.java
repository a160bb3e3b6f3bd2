/*
 * Binds the four views of one list row to the fields of
 * XianShangMeiShuGuanAdapter.CommMeiYuViewHolder by id, searching under the row view passed in,
 * and clears them again in unbind.
 */
package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XianShangMeiShuGuanAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
    private XianShangMeiShuGuanAdapter.CommMeiYuViewHolder target;

    /**
     * None of these views gets a click listener, so unbind has nothing to detach; the row click is
     * set by the adapter itself.
     */
    public XianShangMeiShuGuanAdapter$CommMeiYuViewHolder_ViewBinding(XianShangMeiShuGuanAdapter.CommMeiYuViewHolder target, View source) {
        this.target = target;

        target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
        target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
        target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
        target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
    }

    @Override
    public void unbind() {
        XianShangMeiShuGuanAdapter.CommMeiYuViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.shequmeiyuItemName = null;
        target.shequmeiyuItemTitle = null;
        target.shequmeiyuItemTime = null;
        target.shequmeiyuItemYuedu = null;
    }
}
