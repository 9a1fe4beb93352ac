/*
 * Fixes the ad callback contract to plain View instances, adding nothing.
 */
package app.ads.views;

import android.view.View;

public interface ViewAdCallback extends AdViewCallback<View> {
}
