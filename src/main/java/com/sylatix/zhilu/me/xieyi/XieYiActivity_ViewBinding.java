/*
 * Butter Knife binding for XieYiActivity. It finds the close image, stores it in xieyiCloeIma and
 * sends its clicks to onViewClicked; unbind clears both and must run at most once.
 */
package com.sylatix.zhilu.me.xieyi;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

/**
 * 注释器生成类用于 XieYiActivity 的视图绑定。
 * @see XieYiActivity 用于该类的视图绑定
 */
public class XieYiActivity_ViewBinding implements Unbinder {
    private XieYiActivity target;

    private View cloeImaView;

    public XieYiActivity_ViewBinding(XieYiActivity target) {
        // The search root is the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public XieYiActivity_ViewBinding(final XieYiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.xieyi_cloeIma, "field 'xieyiCloeIma' and method 'onViewClicked'");
        target.xieyiCloeIma = Utils.castView(view, R.id.xieyi_cloeIma, "field 'xieyiCloeIma'", ImageView.class);
        cloeImaView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
        // onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        XieYiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xieyiCloeIma = null;

        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
    }
}
