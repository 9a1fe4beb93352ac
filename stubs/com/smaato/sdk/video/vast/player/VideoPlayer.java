// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.player;

public class VideoPlayer {
    public float getCurrentVolume() { return 0; }
    public Object getDuration() { return null; }
    public void release() {}
    public void setVolume(float volume) {}
    public void stop() {}
    public static class OnVolumeChangeListener {
    }

}
