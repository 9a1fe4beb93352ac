// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.tracker;

public class VisibilityTrackerCreator {
    /**
     * Always gives null in this stub, unlike the SDK, which returns a tracker for the view.
     */
    public VisibilityTracker createTracker(Object view, VisibilityTrackerListener listener) { return null; }
}
