/*
 * Takes each loaded AdMob native ad and does one of two things. If the activity is going away, it
 * destroys the ad. Otherwise it inflates the ad_unified layout, registers that layout's asset
 * views with the NativeAdView, fills them from the ad and puts the view into the activity's
 * sheetFrame in place of whatever was there. It reads the activity's public binding field, so that
 * binding must already be set when an ad arrives.
 */
package ads.seriedetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorviria.android.R;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

/** Shows the series screen's AdMob native ad in its ad placeholder once it has loaded. */
public class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final SerieDetailsActivity activity;

    public NativeAdLoadListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A screen that is closing or being recreated would drop the view at once, so the ad is
        // destroyed here to release it instead of being shown.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // Inflated with no parent, so the view is attached only by the addView call below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // The asset views are registered with the NativeAdView before setNativeAd, so the SDK can
        // tie clicks and impressions to them.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // A missing body or call to action makes its view INVISIBLE, not GONE, so it keeps its
        // space in the layout.
        adView.getBodyView().setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        adView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
        // Clearing the frame first means a second loaded ad replaces the first instead of stacking
        // beside it.
        activity.binding.sheetFrame.removeAllViews();
        activity.binding.sheetFrame.addView(adView);
    }
}
