/*
 * Butter Knife binding for YinSiActivity. It binds the close image, with its click sent to
 * onViewClicked, and the web view into the activity's fields; unbind releases them all in one
 * pass.
 */
package com.sylatix.zhilu.me.xieyi;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

/**
 * 注释器生成类用于 YinSiActivity 的视图绑定。
 * @see YinSiActivity 用于该类的视图绑定
 */
public class YinSiActivity_ViewBinding implements Unbinder {
    private YinSiActivity target;

    private View cloeImaView;

    public YinSiActivity_ViewBinding(YinSiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YinSiActivity_ViewBinding(final YinSiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.yinsi_cloeIma, "field 'yinsiCloeIma' and method 'onViewClicked'");
        target.yinsiCloeIma = Utils.castView(view, R.id.yinsi_cloeIma, "field 'yinsiCloeIma'", ImageView.class);
        cloeImaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // findRequiredViewAsType finds and casts in one step, and throws if the view is missing or
        // is not a WebView.
        target.yinsiWebview = Utils.findRequiredViewAsType(source, R.id.yinsi_webview, "field 'yinsiWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        YinSiActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yinsiCloeIma = null;
        target.yinsiWebview = null;

        // Removing the listener drops the anonymous callback that holds the activity.
        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
    }
}
