/*
 * Binds an Audience Network native ad into the series-details screen once it has loaded. Only
 * onAdLoaded acts, and only for the ad that SerieDetailsActivity currently holds in nativeAd. It
 * releases that ad's earlier view registration and rebuilds the options badge in buttonRow. It
 * then fills the ad views found in binding.nativeAdLayout from the ad's fields, registers the
 * icon, media and button as clickable, and tags each view with its component role. The activity's
 * nativeAd, adOptionsView and nativeAdMedia fields and its binding are the state this listener
 * reads and writes, so the activity must set nativeAd and inflate its binding before loading the
 * ad.
 */
package ads.seriedetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorviria.android.R;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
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

public class NativeAdViewListener
implements NativeAdListener {

    /**
     * Activity whose nativeAd, binding, adOptionsView and nativeAdMedia fields are read and
     * written when an ad loads.
     */
    public final SerieDetailsActivity activity;

    public NativeAdViewListener(
            SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    /**
     * The click, impression, media-download and error callbacks do nothing.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The loaded ad is compared by identity with the activity's current nativeAd, so a
        // callback from an ad the activity has since replaced, or one that arrives while nativeAd
        // is null, changes nothing.
        NativeAd ad2 = this.activity.nativeAd;
        if (ad2 != null) {
            if (ad2 == ad) {
                SerieDetailsActivity serieDetailsActivity = this.activity;
                NativeAdBase nativeAdBase = serieDetailsActivity.nativeAd;
                // Drops any views registered for this ad before, so the registerViewForInteraction
                // call further down replaces them instead of adding to them.
                nativeAdBase.unregisterView();
                
                // Layouts without a buttonRow skip the options badge, and the rest of the binding
                // still runs.
                if (serieDetailsActivity.binding.buttonRow != null) {
                    SerieDetailsActivity serieDetailsActivity2 = this.activity;
                    serieDetailsActivity2.adOptionsView =
                            new AdOptionsView(
                                    serieDetailsActivity2,
                                    serieDetailsActivity2.nativeAd,
                                    serieDetailsActivity2.binding.nativeAdLayout);
                    // Clearing the row first keeps repeated loads from stacking badges, and index
                    // 0 puts the new badge at the front of the row.
                    this.activity.binding.buttonRow.removeAllViews();
                    this.activity.binding.buttonRow.addView(
                            this.activity.adOptionsView,
                            0);
                }
                
                SerieDetailsActivity serieDetailsActivity3 = this.activity;
                NativeAd nativeAd = serieDetailsActivity3.nativeAd;
                View adLayout = serieDetailsActivity3.binding.nativeAdLayout;
                Logger2 logger = Logger2.logger;
                Object[] args = new Object[1];
                args[0] = nativeAd.getAspectRatio();
                logger.debug("Aspect ratio of ad: %s", args);
                
                // The view with the icon id is cast to MediaView because
                // registerViewForInteraction takes the icon as a MediaView.
                MediaView mediaView = 
                        (MediaView)
                        adLayout.findViewById(
                                R.id.native_ad_icon);
                TextView textView = 
                        (TextView)
                        adLayout.findViewById(
                                R.id.native_ad_title);
                TextView textView2 = 
                        (TextView)
                        adLayout.findViewById(
                                R.id.native_ad_body);
                TextView textView3 = 
                        (TextView)
                        adLayout.findViewById(
                                R.id.native_ad_sponsored_label);
                TextView textView4 = 
                        (TextView)
                        adLayout.findViewById(
                                R.id.native_ad_social_context);
                Button button = 
                        (Button)
                        adLayout.findViewById(
                                R.id.native_ad_call_to_action);
                // Stored on the activity rather than in a local, so the activity can reach the
                // main media view after this callback.
                serieDetailsActivity3.nativeAdMedia = 
                        (MediaView)
                        adLayout.findViewById(
                                R.id.native_ad_media);
                // The listener attached here only logs media events.
                serieDetailsActivity3.nativeAdMedia.setListener(
                        new ValidationUtils());
                textView4.setText(nativeAd.getAdSocialContext());
                button.setText(nativeAd.getAdCallToAction());
                boolean hasCallToAction = nativeAd.hasCallToAction();
                // INVISIBLE keeps the button's space in the layout when the ad has no call to
                // action, so the rest of the layout does not shift.
                button.setVisibility(
                        hasCallToAction
                                ? View.VISIBLE
                                : View.INVISIBLE);
                // The title view shows the advertiser name, and the body view shows the ad's body
                // text.
                textView.setText(nativeAd.getAdvertiserName());
                textView2.setText(nativeAd.getAdBodyText());
                // The sponsored label comes from the app's string resources, not from the ad.
                textView3.setText(
                        R.string.sponsored);
                // Only the icon, the main media view and the button respond to clicks; the title,
                // body and social-context texts are tagged below but not made clickable.
                List<View> arrayList = new ArrayList<>();
                arrayList.add(mediaView);
                arrayList.add(serieDetailsActivity3.nativeAdMedia);
                arrayList.add(button);
                // Arguments are the container, the main media view, the icon view and the
                // clickable views, in that order.
                nativeAd.registerViewForInteraction(
                        serieDetailsActivity3.binding.nativeAdLayout,
                        serieDetailsActivity3.nativeAdMedia,
                        mediaView,
                        arrayList);
                // Each tag marks a view with the ad component it shows (icon, title, body, social
                // context, call to action), one tag per filled view.
                NativeAdBase.NativeComponentTag.tagView(
                        mediaView,
                        NativeAdBase.NativeComponentTag.AD_ICON);
                NativeAdBase.NativeComponentTag.tagView(
                        textView,
                        NativeAdBase.NativeComponentTag.AD_TITLE);
                NativeAdBase.NativeComponentTag.tagView(
                        textView2,
                        NativeAdBase.NativeComponentTag.AD_BODY);
                NativeAdBase.NativeComponentTag.tagView(
                        textView4,
                        NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
                NativeAdBase.NativeComponentTag.tagView(
                        button,
                        NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
            }
        }
    }

}
