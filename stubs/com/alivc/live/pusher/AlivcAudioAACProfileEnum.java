// Stand-in for the Aliyun live-push SDK: audio AAC profiles.
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    AAC_LC
}
