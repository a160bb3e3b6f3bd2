// Stand-in for the Aliyun live-push SDK: push frame rates.
package com.alivc.live.pusher;

public enum AlivcFpsEnum {
    FPS_20
}
