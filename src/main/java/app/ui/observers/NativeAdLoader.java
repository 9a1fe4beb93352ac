/*
 * Fills MainFragment's native ad layout when the Facebook Audience Network ad held by the fragment
 * finishes loading. On load it rebuilds the AdChoices view, binds the ad's texts and
 * call-to-action into the layout's views, and stores the media view back on the fragment. It also
 * registers the icon, media and button as click targets. The fragment must already hold the ad
 * whose load it started in its nativeAd field before this fires; all other callbacks do nothing.
 */
package app.ui.observers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorviria.android.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import app.ads.NativeMediaListener;

import ts.a_2;

public class NativeAdLoader implements NativeAdListener {
    public final MainFragment fragment;

    public NativeAdLoader(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad that is currently held by the fragment
        if (fragment.nativeAd == null || fragment.nativeAd != ad) {
            return;
        }
        // Unregister last ad
        fragment.nativeAd.unregisterView();

        fragment.adOptionsView =
                new AdOptionsView(fragment.requireActivity(), fragment.nativeAd, fragment.adBinding.nativeAdLayout);
        // Clearing the container first keeps a single AdChoices view even if loads happen more
        // than once, and index 0 places it first.
        fragment.adBinding.adChoicesContainer.removeAllViews();
        fragment.adBinding.adChoicesContainer.addView(fragment.adOptionsView, 0);

        // Create native UI using the ad metadata.
        NativeAd nativeAd = fragment.nativeAd;

        View adView = fragment.adBinding.nativeAdLayout;

        a_2.a.a("Aspect ratio of ad: %s", nativeAd.getAspectRatio());

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // The media view is stored in the fragment's field, and the click list and registration
        // below read it from there.
        fragment.nativeAdMedia = adView.findViewById(R.id.native_ad_media);

        // Set the Listener.
        fragment.nativeAdMedia.setListener(new NativeMediaListener());


        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);

        // Only these three views are passed as clickable, so the title, body and labels do not
        // open the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(fragment.nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);


        // Register the icon, media and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                fragment.adBinding.nativeAdLayout, fragment.nativeAdMedia, nativeAdIcon, clickableViews);

        // Optional: tag views
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(
                nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(
                nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
