/*
 * Turns a click into one of three actions picked by kind, recasting target, item, position and
 * extra for that branch. Kinds 0 and 1 pass a chosen video link to ViewUtils2 and hide a dialog.
 * Any other kind launches a video intent for one fixed external package, and opens that package's
 * store page when no activity handles the intent.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Objects;

import app.quality.QualityOption;
import app.model.ShowEpisode;
import app.playback.HistoryRecordHolder;
import app.stream.QualityResolveCallback;
import app.ui.ViewUtils2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Must agree with the runtime types of the other fields, since each branch casts them and a
     * mismatch throws ClassCastException at click time.
     */
    public final int kind;
    public final Object target;
    public final Object item;
    /**
     * Index into a video or quality list. It is not checked, so a value past the end throws
     * IndexOutOfBoundsException when clicked.
     */
    public final int position;
    public final Object extra;

    public ActionClickListener(Object target, Object item, int position, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                DownloadDialogHost.DetailsHost host = (DownloadDialogHost.DetailsHost) target;
                ShowEpisode episode = (ShowEpisode) item;
                int position = this.position;
                Dialog dialog = (Dialog) extra;
                // Position picks from the episode's own videos, e.g. position 2 sends the third
                // video's link.
                ViewUtils2.handleEpisodeLink(host.outer.context, episode.getVideos().get(position).getLink(), episode, host.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 1: {
                HistoryRecordHolder.DownloadSourceHolder host = (HistoryRecordHolder.DownloadSourceHolder) target;
                Media episode = (Media) item;
                int position = this.position;
                Dialog dialog = (Dialog) extra;
                // Only the first episode of the first season is read, and position indexes that
                // episode's videos.
                ViewUtils2.handleSeasonEpisodeLink(host.outer.context, episode.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), episode.getSeasons().get(0).getEpisodes().get(0), host.outer.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                QualityResolveCallback callback = (QualityResolveCallback) target;
                ArrayList<QualityOption> links = (ArrayList<QualityOption>) item;
                int position = this.position;
                CharSequence[] titles = (CharSequence[]) extra;
                Objects.requireNonNull(callback);
               Intent intent= new Intent(Intent.ACTION_VIEW);
               // The selected quality option's url becomes the intent data, typed as generic
               // video.
               intent.setDataAndType(Uri.parse(links.get(position).url),"video/*");
				intent.setPackage("com.instantbits.cast.webvideo");
				intent.putExtra("title",titles);
            // Throws NullPointerException before launching if the callback's outer chain is null.
            Objects.requireNonNull(callback.owner.outerHost.outer);
            try {
                v.getContext().startActivity(intent);
            } catch (android.content.ActivityNotFoundException notFound) {
                // Player missing: open its store page instead
                v.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
            }
            break;
            }
        }
    }
}
