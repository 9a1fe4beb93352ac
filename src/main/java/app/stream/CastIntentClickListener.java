/*
 * Opens one video of a HomeResponse in a single external player app, restricted by setPackage,
 * with the episode name and still image as extras. If that app is not installed, it opens the
 * app's store listing instead. All fields are fixed at construction, and position chooses the
 * video.
 */
package app.stream;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.ShowEpisode;
import app.model.StreamSource;
import home.response.HomeResponse;

public final class CastIntentClickListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryHolder.ShareTarget shareTarget;
    public final HomeResponse response;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Because setPackage limits the intent to one app, startActivity throws
        // ActivityNotFoundException when that app is absent, rather than showing a chooser.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.instantbits.cast.webvideo");
        // Always reads episode 0, and position indexes that episode's videos. For example,
        // position 2 plays the link of the third StreamSource.
        intent.setDataAndType(Uri.parse(((StreamSource) ((ShowEpisode) this.response.getEpisodes().get(0)).getVideos().get(this.position)).getLink()), "video/*");
        intent.putExtra("title", ((ShowEpisode) this.response.getEpisodes().get(0)).getName());
        intent.putExtra("poster", ((ShowEpisode) this.response.getEpisodes().get(0)).getStillPath());
        // hands the link to the external player
        try {
            view.getContext().startActivity(intent);
        } catch (android.content.ActivityNotFoundException notFound) {
            // Player missing: open its store page instead
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
        }
    }

    public CastIntentClickListener(HistoryAdapter.HistoryHolder.ShareTarget shareTarget, HomeResponse homeResponse, int i) {
        this.shareTarget = shareTarget;
        this.response = homeResponse;
        this.position = i;
    }
}
