// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.analytics;

public interface ViewabilityTracker {
    void registerFriendlyObstruction(android.view.View view);
    void removeFriendlyObstruction(android.view.View view);
    void startTracking();
    void stopTracking();
    void trackImpression();
}
