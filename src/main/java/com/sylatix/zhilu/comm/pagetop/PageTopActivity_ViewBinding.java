/*
 * Binds PageTopActivity's close icon and circle list to views in its layout, wires close taps to
 * onViewClicked, and undoes both in unbind.
 */
package com.sylatix.zhilu.comm.pagetop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class PageTopActivity_ViewBinding implements Unbinder {
    private PageTopActivity target;

    private View pagetopCloeImaView;

    public PageTopActivity_ViewBinding(PageTopActivity target) {
        // Views are looked up in the window's decor view, which contains the layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PageTopActivity_ViewBinding(final PageTopActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming both the field and the method if the layout has no
        // pagetop_cloeIma.
        view = Utils.findRequiredView(source, R.id.pagetop_cloeIma, "field 'pagetopCloeIma' and method 'onViewClicked'");
        target.pagetopCloeIma = Utils.castView(view, R.id.pagetop_cloeIma, "field 'pagetopCloeIma'", ImageView.class);
        pagetopCloeImaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.pagetopRecycle = Utils.findRequiredViewAsType(source, R.id.pagetop_recycle, "field 'pagetopRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PageTopActivity target = this.target;
        // Unbinding twice throws, since the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pagetopCloeIma = null;
        target.pagetopRecycle = null;

        // Detaching the listener drops its reference to the activity.
        pagetopCloeImaView.setOnClickListener(null);
        pagetopCloeImaView = null;
    }
}
