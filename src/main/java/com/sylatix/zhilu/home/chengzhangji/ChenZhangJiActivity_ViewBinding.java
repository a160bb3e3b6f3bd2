/*
 * Attaches the activity's WebView field to the chengzhangji_webview view and releases it on
 * unbind; construction throws if the layout lacks that view.
 */
package com.sylatix.zhilu.home.chengzhangji;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class ChenZhangJiActivity_ViewBinding implements Unbinder {
    private ChenZhangJiActivity target;

    public ChenZhangJiActivity_ViewBinding(ChenZhangJiActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChenZhangJiActivity_ViewBinding(ChenZhangJiActivity target, View source) {
        this.target = target;

        target.chengzhangjiWebview = Utils.findRequiredViewAsType(source, R.id.chengzhangji_webview, "field 'chengzhangjiWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        ChenZhangJiActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chengzhangjiWebview = null;
    }
}
