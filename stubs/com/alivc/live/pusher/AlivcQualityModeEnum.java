// Stand-in for the Aliyun live-push SDK: encoder quality modes.
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_CUSTOM
}
