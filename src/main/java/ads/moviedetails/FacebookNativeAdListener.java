/*
 * Fills the movie details screen's native ad layout when an Audience Network native ad finishes
 * loading. onAdLoaded first checks that the loaded ad is the one the activity still holds. It then
 * clears the previous view registration and installs an AdOptionsView. Next it copies the ad's
 * text into the layout, registers the icon, media and call-to-action as clickable, and tags each
 * view with its component role. The other callbacks do nothing.
 */
package ads.moviedetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorviria.android.R;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;
import app.ads.NativeMediaListener;

/**
 * Listener of {@link NativeAd}
 */
public class FacebookNativeAdListener implements NativeAdListener {

    /**
     * Supplies the current ad, the view binding and the adOptionsView slot that this listener
     * writes to.
     */
    public final MovieDetailsActivity activity;

    public FacebookNativeAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets.
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks for any ad other than the current one
        if (activity.facebookNativeAd == null || activity.facebookNativeAd != ad) {
            // A null current ad also ends here, so the code below can use
            // activity.facebookNativeAd without a null check.
            return;
        }
        // Unregister last ad
        activity.facebookNativeAd.unregisterView();

        // Add the AdOptionsView
        activity.adOptionsView = new AdOptionsView( activity,activity.facebookNativeAd, activity.binding.nativeAdLayout);
        // Clearing the container first keeps exactly one options view when ads reload; adding at
        // index 0 alone would stack them.
        activity.binding.adChoicesContainer.removeAllViews();
        activity.binding.adChoicesContainer.addView(activity.adOptionsView, 0);

        // Create native UI using the ad metadata.
        NativeAd nativeAd = activity.facebookNativeAd;
        View adView = activity.binding.nativeAdLayout;

        // The aspect ratio is only logged; nothing here sizes the layout from it.
        Logger2.logger.log("Aspect ratio of ad: %s", nativeAd.getAspectRatio());

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView socialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);

        // Set the Text.
        nativeAdMedia.setListener(new NativeMediaListener());
        socialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title view shows the advertiser name.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);



        // Only these three views respond to clicks; title, body, social context and sponsored
        // label are left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add((View) nativeAdMedia);
        clickableViews.add((View) nativeAdCallToAction);

        // Register the icon, media and call-to-action views to listen for clicks.
        nativeAd.registerViewForInteraction(
                activity.binding.nativeAdLayout,
                nativeAdMedia,
                nativeAdIcon,
               clickableViews);

        // Set the Tags
         NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
         // Together with the icon tag just above, these mark the text views and the button with
         // their roles; the media view gets no tag.
         NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
         NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
         NativeAdBase.NativeComponentTag.tagView(socialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
         NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

    }


    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

}
