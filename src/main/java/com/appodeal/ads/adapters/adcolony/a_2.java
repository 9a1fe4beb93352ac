/*
 * Two static helpers that share no state: one turns a number into display text, the other compares
 * a stored setting.
 */
package com.appodeal.ads.adapters.adcolony;

import android.widget.TextView;

import com.lorviria.android.data.local.entity.Media;

import settings.AppContainer;

/** The app's own shared steps, under this package name: a rating's text and the player's ad network. */
public final class a_2 {

    /** Shows the media's vote average as text. */
    public static void f(Media media, TextView ratingView) {
        // String.valueOf prints the float in Java's default form, so 7 shows as 7.0, with no
        // rounding.
        ratingView.setText(String.valueOf(media.getVoteAverage()));
    }

    /** Whether the player's ad network in the saved settings is the named one. */
    public static boolean h(AppContainer config, String network) {
        // equals is called on network, so a null stored value gives false instead of throwing.
        return network.equals(config.getSettings().getDefaultNetworkPlayer());
    }
}
