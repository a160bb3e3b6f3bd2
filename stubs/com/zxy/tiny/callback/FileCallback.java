// Stand-in for the Tiny library: result of a file compression (outfile is null on failure).
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
