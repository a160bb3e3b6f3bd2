// Stand-in for the Aliyun live-push SDK: debug logging.
package com.alivc.live.pusher;

import android.util.Log;

public class LogUtil {

    public static void d(String msg) {
        Log.d("AlivcLivePusher", msg);
    }
}
