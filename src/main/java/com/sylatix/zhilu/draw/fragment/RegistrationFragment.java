/*
 * Shows the registration page in a WebView inside a tab fragment, deferring the page load to
 * fetchData rather than to view creation.
 */
package com.sylatix.zhilu.draw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.BaseFragment;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.TabClickListener;

/**
 * 功能描述：报名页面
 */
public class RegistrationFragment extends BaseFragment implements TabClickListener {

    @BindView(R.id.wv_webview)
    WebView wvWebview;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.registration_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        WebSettings settings = wvWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an outside browser.
        wvWebview.setWebViewClient(new WebViewClient());
        return view;
    }

    @Override
    public void fetchData() {
        // The page loads only once: after the first load getUrl is non-null, so repeat fetchData
        // calls keep the current page. The null check skips calls made while no view is bound.
        if (wvWebview != null && wvWebview.getUrl() == null) {
            wvWebview.loadUrl(HttpUtils.getServer() + "/app/page/registration");
        }
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void onMenuItemClick() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the ButterKnife bindings and leaves wvWebview null, which the check in
        // fetchData relies on.
        unbinder.unbind();
    }
}
