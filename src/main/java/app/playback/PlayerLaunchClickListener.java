/*
 * Opens a chosen video in an outside player, where kind decides both what first is cast to and
 * what second holds. Kinds 0 and 1 pass the link of video position, from the first episode of the
 * media's first season, to ViewUtils2.startEpisodeExternalPlayer, working through a
 * DownloadSourceHolder or an EpisodeDialogHandler. Kind 2 does the same for a given episode, from
 * a DownloadRemovalTask.ItemViewCallback. Kind 3 and the default build a VIEW intent aimed at one
 * player package, and fall back to that package's store page when no activity handles the intent.
 */
package app.playback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import app.stream.HistoryAdapter;
import app.stream.QualityResultCallback;
import ads.seriedetails.DownloadRemovalTask;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select the fixed branches, and any other value falls to the default
     * quality-list branch, so a wrong kind shows up as a ClassCastException on first.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int position;
    /**
     * Holds a Dialog for kinds 0 to 3 and a CharSequence array for the default branch.
     */
    public final Object third;

    public PlayerLaunchClickListener(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.position = i;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HistoryRecordHolder.DownloadSourceHolder mediaManager = (HistoryRecordHolder.DownloadSourceHolder) this.first;
                Media media = (Media) this.second;
                int itemId = this.position;
                Dialog dialog = (Dialog) this.third;
                // The first season and its first episode must exist. That same episode is passed
                // along with its video link.
                app.ui.ViewUtils2.startEpisodeExternalPlayer(mediaManager.recordHolder.context, ((app.model.StreamSource) ((app.model.ShowEpisode) ((app.model2.Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(itemId)).getLink(), (app.model.ShowEpisode) ((app.model2.Season) media.getSeasons().get(0)).getEpisodes().get(0), mediaManager.recordHolder.appContainer);
                dialog.hide();
                return;
            }
            case 1: {
                HistoryRecordHolder.DownloadSourceHolder.EpisodeDialogHandler episodeHandler = (HistoryRecordHolder.DownloadSourceHolder.EpisodeDialogHandler) this.first;
                Media media = (Media) this.second;
                int itemId = this.position;
                Dialog dialog = (Dialog) this.third;
                // Differs from kind 0 only in reaching the Context and AppContainer through
                // sourceHolder.
                app.ui.ViewUtils2.startEpisodeExternalPlayer(episodeHandler.sourceHolder.recordHolder.context, ((app.model.StreamSource) ((app.model.ShowEpisode) ((app.model2.Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(itemId)).getLink(), (app.model.ShowEpisode) ((app.model2.Season) media.getSeasons().get(0)).getEpisodes().get(0), episodeHandler.sourceHolder.recordHolder.appContainer);
                dialog.hide();
                return;
            }
            case 2: {
                DownloadRemovalTask.ItemViewCallback downloadViewHolder = (DownloadRemovalTask.ItemViewCallback) this.first;
                app.model.ShowEpisode showEpisode = (app.model.ShowEpisode) this.second;
                int position = this.position;
                Dialog dialog = (Dialog) this.third;
                // The episode is given directly here, so only position has to be valid for its
                // video list.
                app.ui.ViewUtils2.startEpisodeExternalPlayer(downloadViewHolder.task.context, ((app.model.StreamSource) showEpisode.getVideos().get(position)).getLink(), showEpisode, downloadViewHolder.task.appContainer);
                dialog.hide();
                return;
            }
            case 3: {
                HistoryAdapter.HistoryHolder.HistoryClickListener handler = (HistoryAdapter.HistoryHolder.HistoryClickListener) this.first;
                home.response.HomeResponse homeResponse = (home.response.HomeResponse) this.second;
                int index = this.position;
                Dialog dialog = (Dialog) this.third;
                Objects.requireNonNull(handler);
                Intent intent = new Intent("android.intent.action.VIEW");
                // Only the first episode of the response is read, both here and for the title and
                // poster extras below.
                intent.setDataAndType(Uri.parse(((app.model.StreamSource) ((app.model.ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(index)).getLink()), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", ((app.model.ShowEpisode) homeResponse.getEpisodes().get(0)).getName());
                intent.putExtra("poster", ((app.model.ShowEpisode) homeResponse.getEpisodes().get(0)).getPosterPath());
                Bundle bundle = new Bundle();
                // One Bundle, holding the User-Agent from the app settings, is attached under both
                // header extra keys that follow.
                bundle.putString("User-Agent", handler.middle.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    // The dialog is hidden only after the launch succeeds; when the store fallback
                    // runs, the dialog stays open.
                    handler.middle.outer.context.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException notFound) {
                    // Player missing: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // This second startActivity is outside the try, so if the market URI has no
                    // handler either, ActivityNotFoundException leaves onClick.
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    handler.middle.outer.context.startActivity(intent2);
                    return;
                }
            }
            // second holds app.quality.QualityOption items indexed by position, and third is the title
            // array.
            default: {
                QualityResultCallback qualityCallback = (QualityResultCallback) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                int shareOption = this.position;
                CharSequence[] charSequenceArr = (CharSequence[]) this.third;
                Objects.requireNonNull(qualityCallback);
                Intent intent3 = new Intent("android.intent.action.VIEW");
                // Unlike kind 3, no headers are attached and nothing is hidden, whether or not the
                // launch succeeds.
                intent3.setDataAndType(Uri.parse(((app.quality.QualityOption) arrayList.get(shareOption)).url), "video/*");
                intent3.setPackage("com.instantbits.cast.webvideo");
                // The whole title array is put as the title extra, not a single entry from it.
                intent3.putExtra("title", charSequenceArr);
                // If the owner chain has no outer object, this throws NullPointerException before
                // any intent is sent.
                Objects.requireNonNull(qualityCallback.owner.holder.outer);
                try {
                    qualityCallback.owner.holder.outer.context.startActivity(intent3);
                } catch (ActivityNotFoundException notFound) {
                    // Player missing: open its store page instead
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    qualityCallback.owner.holder.outer.context.startActivity(intent4);
                }
                return;
            }
        }
    }
}
