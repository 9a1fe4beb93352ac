/*
 * Serializable callback contract for ad views: it is told when an ad view is ready and is handed
 * the container and the view to register.
 */
package app.ads.views;

import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface AdViewCallback<AdView extends View> extends Serializable {
    void onAdViewReady(AdView adView);

    void registerAdContainer(ViewGroup viewGroup);

    void registerAdView(AdView adView);
}
