/*
 * Butter Knife binding for FanKuiActivity. The constructor finds the close image and the web view
 * in the given root, stores them in the activity's fields and sends clicks on the close image to
 * onViewClicked. unbind undoes this and may run only once.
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
 * 注释器生成类用于 FanKuiActivity 的视图绑定。
 * @see FanKuiActivity 用于该类的视图绑定
 */
public class FanKuiActivity_ViewBinding implements Unbinder {
    private FanKuiActivity target;

    /**
     * Kept so that unbind can remove the click listener from the close image.
     */
    private View cloeImaView;

    public FanKuiActivity_ViewBinding(FanKuiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FanKuiActivity_ViewBinding(final FanKuiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is not in the layout, so a
        // missing view fails at bind time instead of later.
        view = Utils.findRequiredView(source, R.id.fankui_cloeIma, "field 'fankuiCloeIma' and method 'onViewClicked'");
        target.fankuiCloeIma = Utils.castView(view, R.id.fankui_cloeIma, "field 'fankuiCloeIma'", ImageView.class);
        cloeImaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.fankuiWebview = Utils.findRequiredViewAsType(source, R.id.fankui_webview, "field 'fankuiWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        FanKuiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fankuiCloeIma = null;
        target.fankuiWebview = null;

        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
    }
}
