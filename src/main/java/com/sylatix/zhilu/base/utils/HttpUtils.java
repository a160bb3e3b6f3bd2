package com.sylatix.zhilu.base.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * The one shared HTTP client. The code names fixed hosts; every request is sent to the server
 * setting instead (scheme, host and port replaced, path and query kept as written).
 */
public class HttpUtils {

    private static volatile String server = System.getProperty("zhilu.server", "http://127.0.0.1:8080");

    private static final AsyncHttpClient client = new AsyncHttpClient() {
        @Override
        protected RequestHandle sendRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest,
                                            String contentType, ResponseHandlerInterface responseHandler, Context context) {
            if (uriRequest instanceof HttpRequestBase) {
                ((HttpRequestBase) uriRequest).setURI(toServer(uriRequest.getURI()));
            }
            return super.sendRequest(client, httpContext, uriRequest, contentType, responseHandler, context);
        }
    };

    public static AsyncHttpClient getClient() {
        return client;
    }

    public static String getServer() {
        return server;
    }

    public static void setServer(String baseUrl) {
        server = baseUrl;
    }

    private static URI toServer(URI uri) {
        URI base = URI.create(server);
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        try {
            return new URI(base.getScheme() + "://" + base.getRawAuthority() + path + query);
        } catch (URISyntaxException e) {
            return uri;
        }
    }
}
