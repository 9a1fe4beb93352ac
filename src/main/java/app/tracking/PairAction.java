/*
 * Carries two arguments fixed at construction and applies them to a target chosen by kind. Kind 0
 * registers first as the ad view, with second as its map, on a VideoViewabilityTracker. Any other
 * kind reports first and second as an interstitial ad and its error to an EventListener.
 */
package app.tracking;

import android.view.View;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;

import java.util.Map;

public final class PairAction implements Consumer {

    public final Object first;
    public final Object second;
    public final int kind;

    public PairAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object target) {
        switch (kind) {
            case 0:
                ((VideoViewabilityTracker) target).registerAdView((View) first, (Map) second);
                break;
            default:
                ((EventListener) target).onAdError((InterstitialAd) first, (InterstitialError) second);
        }
    }
}
