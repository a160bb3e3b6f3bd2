// Stand-in for the Aliyun live-push SDK: camera facings with their camera ids (front 1, back 0).
package com.alivc.live.pusher;

public enum AlivcLivePushCameraTypeEnum {
    CAMERA_TYPE_FRONT(1), CAMERA_TYPE_BACK(0);

    private final int cameraId;

    AlivcLivePushCameraTypeEnum(int cameraId) {
        this.cameraId = cameraId;
    }

    public int getCameraId() {
        return cameraId;
    }
}
