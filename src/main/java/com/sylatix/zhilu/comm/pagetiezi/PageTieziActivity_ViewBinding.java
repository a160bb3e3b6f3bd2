/*
 * Connects PageTieziActivity's title, close icon and post list fields to views in its layout, and
 * sends taps on the close icon to onViewClicked. unbind reverses both.
 */
package com.sylatix.zhilu.comm.pagetiezi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class PageTieziActivity_ViewBinding implements Unbinder {
    private PageTieziActivity target;

    private View cloeImaClickView;

    public PageTieziActivity_ViewBinding(PageTieziActivity target) {
        // With no view given, lookups search the window's decor view, which holds the content set
        // by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PageTieziActivity_ViewBinding(final PageTieziActivity target, View source) {
        this.target = target;

        target.pagetieziTv = Utils.findRequiredViewAsType(source, R.id.pagetiezi_tv, "field 'pagetieziTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pagetiezi_cloeIma, "field 'pagetieziCloeIma' and method 'onViewClicked'");
        target.pagetieziCloeIma = Utils.castView(view, R.id.pagetiezi_cloeIma, "field 'pagetieziCloeIma'", ImageView.class);
        // The close view is kept so unbind can detach its listener after the target's fields are
        // cleared.
        cloeImaClickView = view;
        // Rapid repeated taps are debounced before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.pagetieziRecycle = Utils.findRequiredViewAsType(source, R.id.pagetiezi_recycle, "field 'pagetieziRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PageTieziActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pagetieziTv = null;
        target.pagetieziCloeIma = null;
        target.pagetieziRecycle = null;

        // Removing the listener drops the anonymous listener's reference to the activity after
        // unbind.
        cloeImaClickView.setOnClickListener(null);
        cloeImaClickView = null;
    }
}
