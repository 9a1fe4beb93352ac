// Stand-in for ExoPlayer's IMA extension (ImaAdsLoader): an ad tag that gives no ad.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each start ends in an ad load error for all ads and an ad playback state with no ad groups, so
 * the content plays without ads, as after an ad tag with no fill.
 */
public final class ImaAdsLoader implements AdsLoader {
    private final Uri adTagUri;
    private final List<com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener> loadedListeners = new ArrayList<>();
    /**
     * Listeners added through getAdsLoader() are only collected, never called, and are dropped on
     * release().
     */
    private final com.google.ads.interactivemedia.v3.api.AdsLoader adsLoader = loadedListeners::add;
    private Player player;

    public ImaAdsLoader(Context context, Uri adTagUri) {
        this.adTagUri = adTagUri;
    }

    public com.google.ads.interactivemedia.v3.api.AdsLoader getAdsLoader() {
        return adsLoader;
    }

    /** The loader's posted update: with no ad there is nothing to update. */
    public static void a(ImaAdsLoader loader) {
    }

    /**
     * The player is only stored here, while the real loader follows it to time ad breaks.
     */
    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        loadedListeners.clear();
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider,
            EventListener eventListener) {
        // Both answers come synchronously inside start(), while the real loader requests the ad
        // tag and reports back later.
        eventListener.onAdLoadError(
                AdsMediaSource.AdLoadException.createForAllAds(new IOException("No ad for " + adTagUri)), adTagDataSpec);
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    public void stop() {
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
    }
}
