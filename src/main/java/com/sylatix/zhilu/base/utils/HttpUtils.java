/*
 * getClient builds the shared client once under the class lock and overrides sendRequest, so each
 * request is re-targeted just before it is sent. server is read per request, so setServer affects
 * later requests without rebuilding the client.
 */
package com.sylatix.zhilu.base.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

import java.net.URI;

import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * 功能描述：全局网络请求客户端。每个请求的协议、主机和端口都换成服务地址（设置项），路径和参数不变
 */
public class HttpUtils {

    /**
     * Starts from the zhilu.server system property, or the local address if it is unset. A
     * trailing slash here would produce a double slash, because the raw path is appended directly.
     */
    private static String server = System.getProperty("zhilu.server", "http://127.0.0.1:8080");
    private static AsyncHttpClient client;

    public static synchronized AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient() {
                @Override
                protected RequestHandle sendRequest(DefaultHttpClient httpClient, HttpContext httpContext, HttpUriRequest uriRequest,
                                                    String contentType, ResponseHandlerInterface responseHandler, Context context) {
                    // Only an HttpRequestBase can have its URI replaced; other request types go
                    // out unchanged.
                    if (uriRequest instanceof HttpRequestBase) {
                        URI uri = uriRequest.getURI();
                        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
                        ((HttpRequestBase) uriRequest).setURI(URI.create(server + uri.getRawPath() + query));
                    }
                    // Each request gets its own context over the shared one: requests run at the same
                    // time and would otherwise read each other's connection from it.
                    return super.sendRequest(httpClient, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
                }
            };
        }
        return client;
    }

    public static String getServer() {
        return server;
    }

    public static void setServer(String baseUrl) {
        server = baseUrl;
    }
}
