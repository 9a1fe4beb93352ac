// Stand-in for the Open Measurement SDK (Smaato's copy): called members only; nothing is ever measured.
package com.iab.omid.library.smaato.adsession.video;

/**
 * All nine events are dropped, unlike the OM SDK, which reports each one.
 */
public class VideoEvents {
    public void bufferFinish() {}
    public void bufferStart() {}
    public void complete() {}
    public void firstQuartile() {}
    public void midpoint() {}
    public void pause() {}
    public void resume() {}
    public void skipped() {}
    public void thirdQuartile() {}
}
