/*
 * Pairs a rewarded ad with the EventListener given at construction; the inner Callback keeps its
 * wrapper in this$0, so code holding only a Callback can reach the wrapper and its listener.
 */
package app.rewarded;

import com.smaato.sdk.rewarded.RewardedError;

/**
 * A rewarded interstitial of the rich-media ad network as the network's merged callbacks reach
 * it: its listener hears the ad start, close and fail. The network is a stand-in that serves no
 * ad, and nothing here hands out a reward.
 */
public class RewardedAdWrapper {
    public final EventListener listener;

    public RewardedAdWrapper(EventListener listener) {
        this.listener = listener;
    }

    /** What the app hears of the ad. */
    public interface EventListener {
        void onAdStarted(RewardedAdWrapper ad);

        void onAdClosed(RewardedAdWrapper ad);

        void onAdError(RewardedAdWrapper ad, RewardedError error);
    }

    /** A callback of the ad's presenter; the merged runnables reach the ad through this$0. */
    public class Callback {
        /**
         * Filled from the enclosing instance, so every Callback belongs to one wrapper.
         */
        public final RewardedAdWrapper this$0 = RewardedAdWrapper.this;
    }
}
