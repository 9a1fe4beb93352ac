/*
 * Static helpers that share no state, each a short fixed sequence of calls on what is passed in.
 */
package com.appnext.ads.fullscreen;

import android.app.Dialog;
import android.content.Context;
import android.widget.RatingBar;

import com.lorviria.android.data.local.entity.Media;

import app.model.ShowEpisode;

/**
 * The app's own shared steps, under this package name: a dialog without a title set to a layout,
 * a rating bar's stars, and the match of a resume record to an episode.
 */
public final class k_2 {

    /** A new dialog with the window feature (1 is no title), the layout and cancelability set. */
    public static Dialog c(Context context, int feature, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // The platform requires window features to be requested before content is set, so this
        // call must stay ahead of setContentView.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** Shows the media's vote average on the bar, divided by scale (10 points on 5 stars with 2). */
    public static void g(Media media, float scale, RatingBar ratingBar) {
        // With scale 2 a vote average of 7.4 sets the rating to 3.7; a scale of 0 gives Infinity,
        // or NaN for a zero average.
        ratingBar.setRating(media.getVoteAverage() / scale);
    }

    /** Whether the record's media id is this episode's id. */
    public static boolean h(ShowEpisode episode, String mediaId) {
        // The episode id is turned into text first; a null mediaId gives false rather than
        // throwing.
        return String.valueOf(episode.getId()).equals(mediaId);
    }
}
