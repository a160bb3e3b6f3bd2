/*
 * Binds a PageTopViewHolder's circle image, name, count text and follow button views to the views
 * of one row, and nulls them in unbind.
 */
package com.sylatix.zhilu.comm.pagetop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class PageTopAdapter$PageTopViewHolder_ViewBinding implements Unbinder {
    private PageTopAdapter.PageTopViewHolder target;

    public PageTopAdapter$PageTopViewHolder_ViewBinding(PageTopAdapter.PageTopViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view has another type; the
        // quoted text names the field in that error.
        target.pagetopView = Utils.findRequiredViewAsType(source, R.id.pagetop_view, "field 'pagetopView'", ImageView.class);
        target.pagetopName = Utils.findRequiredViewAsType(source, R.id.pagetop_name, "field 'pagetopName'", TextView.class);
        target.pagetopTv = Utils.findRequiredViewAsType(source, R.id.pagetop_tv, "field 'pagetopTv'", TextView.class);
        target.pagetopGuanzhuTv = Utils.findRequiredViewAsType(source, R.id.pagetop_guanzhu_tv, "field 'pagetopGuanzhuTv'", TextView.class);
        target.pagetopGuanzhuLin = Utils.findRequiredViewAsType(source, R.id.pagetop_guanzhu_lin, "field 'pagetopGuanzhuLin'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PageTopAdapter.PageTopViewHolder target = this.target;
        // A repeat call finds target already null and throws, so a binding is cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the row's views be released while the holder object lives on.
        target.pagetopView = null;
        target.pagetopName = null;
        target.pagetopTv = null;
        target.pagetopGuanzhuTv = null;
        target.pagetopGuanzhuLin = null;
    }
}
