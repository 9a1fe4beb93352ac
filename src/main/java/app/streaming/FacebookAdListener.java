/*
 * Receives Facebook Audience Network ad events for the streaming details activity and ignores all
 * of them, load errors included. The constructor discards the activity it is given.
 */
package app.streaming;

import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookAdListener implements AdListener {

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    public FacebookAdListener(StreamingetailsActivity activity) {

    }
}
