/*
 * Binds the fragment's WebView field to the view with id wv_webview under a given root view, and
 * clears that field again on unbind.
 */
package com.sylatix.zhilu.draw.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class RegistrationFragment_ViewBinding implements Unbinder {
    private RegistrationFragment target;

    public RegistrationFragment_ViewBinding(RegistrationFragment target, View source) {
        this.target = target;

        target.wvWebview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wvWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        RegistrationFragment target = this.target;
        // Unbind works only once: the null target marks a cleared binding, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvWebview = null;
    }
}
