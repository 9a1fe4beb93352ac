/*
 * Receives the qualities that LinkLoader resolved for the video at position of media, and plays
 * through the owning activity. When isList is true, it lists each option's quality label in a
 * dialog and passes the whole list, media and position to StreamOptionClickListener. Otherwise it
 * plays the first option's URL through playAndRecord with the activity's selectedServer. An error
 * shows only a short toast.
 */
package com.lorviria.android.ui.moviedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import ads.moviedetails.StreamOptionClickListener;
import app.quality.QualityOption;
import resolver.LinkLoader;

/**
 * The qualities that the link loader resolved for the notification movie's server: a list is
 * offered and StreamOptionClickListener plays the pick; a single link plays at once.
 */
public class MovieNotificationLaunchActivity$StreamQualityCallback implements LinkLoader.QualityCallback {
    public final MovieNotificationLaunchActivity this$0;
    public final Media media;
    public final int position;

    public MovieNotificationLaunchActivity$StreamQualityCallback(MovieNotificationLaunchActivity activity, Media media, int position) {
        this.this$0 = activity;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean isList) {
        if (isList) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            // labels[i] comes from qualities.get(i), so the index the dialog reports points at the
            // same option in the list.
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(this$0, R.style.MyAlertDialogTheme)
                    .setTitle(this$0.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new StreamOptionClickListener(this, media, position, qualities))
                    .show();
        } else {
            // Only index 0 is read, so the list must hold at least one option when isList is
            // false.
            this$0.playAndRecord(media, position, this$0.selectedServer, qualities.get(0).url, media.getVideos().get(position));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this$0, R.string.try_another_server, Toast.LENGTH_SHORT).show();
    }
}
