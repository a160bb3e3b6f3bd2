// Stand-in for the Aliyun live-push SDK: log levels.
package com.alivc.live.pusher;

public enum AlivcLivePushLogLevel {
    AlivcLivePushLogLevelAll
}
