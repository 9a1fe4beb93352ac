/*
 * Fills the detail activity's native ad layout once a Facebook native ad finishes loading. It
 * reads the activity's nativeAd and replaces its adOptionsView and nativeAdMedia fields. The load
 * callback unregisters earlier views, binds the ad's text to child views, registers the clickable
 * views and tags each component. The other callbacks do nothing.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorviria.android.R;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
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

public class NativeAdBinder implements NativeAdListener {

    public final AnimeDetailsActivity activity;

    public NativeAdBinder(AnimeDetailsActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

      // Ignores loads for any ad other than the one the activity currently holds, so a late
      // callback for a replaced ad never binds over the layout.
      if (activity.nativeAd == null || activity.nativeAd != ad) {
        return;
      }
      // Unregister last ad
      activity.nativeAd.unregisterView();

      // Add the ad options view into the ad choices container.
      if(activity.binding.adChoicesContainer!=null) {
        // The options view is recreated on each load, and only when the container exists. Calling
        // removeAllViews first keeps a single options view at index 0.
        activity.adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.binding.nativeAdLayout);
        activity.binding.adChoicesContainer.removeAllViews();
        activity.binding.adChoicesContainer.addView(activity.adOptionsView, 0);
      }
      // Create native UI using the ad metadata.
      NativeAd nativeAd = activity.nativeAd;
      View adView = activity.binding.nativeAdLayout;
      ts.a_2.a.a("Aspect ratio of ad: %s", new Object[]{nativeAd.getAspectRatio()});

      // Create native UI using the ad metadata.
      MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
      TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
      TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
      TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
      TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
      Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

      // The media view is stored back on the activity and gets a fresh NativeMediaListener on each
      // load.
      activity.nativeAdMedia = adView.findViewById(R.id.native_ad_media);
      activity.nativeAdMedia.setListener(new NativeMediaListener());


      nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
      nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
      // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no call
      // to action.
      nativeAdCallToAction.setVisibility(
          nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
      nativeAdTitle.setText(nativeAd.getAdvertiserName());
      nativeAdBody.setText(nativeAd.getAdBodyText());
      sponsoredLabel.setText(R.string.sponsored);

      // Clickable areas of the ad.
      List<View> clickableViews = new ArrayList<>();
      // Only the icon, media and call-to-action respond to clicks; the title, body and labels are
      // not in the list.
      clickableViews.add(nativeAdIcon);
      clickableViews.add(activity.nativeAdMedia);
      clickableViews.add(nativeAdCallToAction);
      // Called after the texts are set, this ties the layout, media view and icon to this ad until
      // the next unregisterView.
      nativeAd.registerViewForInteraction(
          activity.binding.nativeAdLayout, activity.nativeAdMedia, nativeAdIcon, clickableViews);

      // Tag views
      NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
      NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
      NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
      NativeAdBase.NativeComponentTag.tagView(
          nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
      NativeAdBase.NativeComponentTag.tagView(
          nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

    }

    /**
     * Failures leave the layout as it was; nothing retries or hides it here.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
  }
