// Stand-in for the Aliyun live-push SDK: push settings (stored only; no external main stream).
package com.alivc.live.pusher;

public class AlivcLivePushConfig {

    private AlivcResolutionEnum resolution;
    private AlivcFpsEnum fps;
    private boolean enableBitrateControl;
    private AlivcPreviewDisplayMode previewDisplayMode;
    private AlivcPreviewOrientationEnum previewOrientation;
    private AlivcAudioAACProfileEnum audioProfile;
    private AlivcQualityModeEnum qualityMode;
    private int targetVideoBitrate;
    private int minVideoBitrate;
    private int initialVideoBitrate;

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public void setFps(AlivcFpsEnum fps) {
        this.fps = fps;
    }

    public void setEnableBitrateControl(boolean enableBitrateControl) {
        this.enableBitrateControl = enableBitrateControl;
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode previewDisplayMode) {
        this.previewDisplayMode = previewDisplayMode;
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum previewOrientation) {
        this.previewOrientation = previewOrientation;
    }

    public void setAudioProfile(AlivcAudioAACProfileEnum audioProfile) {
        this.audioProfile = audioProfile;
    }

    public void setQualityMode(AlivcQualityModeEnum qualityMode) {
        this.qualityMode = qualityMode;
    }

    public void setTargetVideoBitrate(int targetVideoBitrate) {
        this.targetVideoBitrate = targetVideoBitrate;
    }

    public void setMinVideoBitrate(int minVideoBitrate) {
        this.minVideoBitrate = minVideoBitrate;
    }

    public void setInitialVideoBitrate(int initialVideoBitrate) {
        this.initialVideoBitrate = initialVideoBitrate;
    }

    /**
     * Always false in this stub, which has no setter for it; the SDK's config returns whatever was
     * set with setExternMainStream.
     */
    public boolean isExternMainStream() {
        return false;
    }
}
