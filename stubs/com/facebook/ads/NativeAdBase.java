// Stand-in for the Facebook Audience Network SDK: a network with no ad to give.
package com.facebook.ads;

import android.view.View;

/** A native ad that never loads: its texts are empty. */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private boolean destroyed;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    /**
     * This and the other text getters return null, not an empty string, while the SDK returns the
     * loaded ad's texts.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public void unregisterView() {
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_COVER_IMAGE, AD_SUBTITLE, AD_BODY, AD_CALL_TO_ACTION, AD_SOCIAL_CONTEXT, AD_CHOICES_ICON,
        AD_OPTIONS_VIEW, AD_MEDIA;

        public static void tagView(View view, NativeComponentTag tag) {
            if (view != null) {
                view.setTag(tag);
            }
        }
    }
}
