/*
 * Handles a click on an episode row, with kind deciding what the untyped holder and episode are.
 * Kind 0 gates playback of a latest episode on its link, its type, its premium flag, the user's
 * access level and the auto-play setting. Any other kind removes a downloaded episode at the row
 * position.
 */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.Objects;

import ads.seriedetails.DownloadRemovalTask;
import app.model.ShowEpisode;
import app.ui.DialogUtils;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object episode;
    public final int position;

    public EpisodeClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i, int i2) {
        this.kind = i2;
        this.holder = viewHolder;
        this.episode = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingsDialogActions.QueueMenuHolder queueMenuHolder = (SettingsDialogActions.QueueMenuHolder) this.holder;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.episode;
                int i = this.position;
                Objects.requireNonNull(queueMenuHolder);
                // An empty link shows the no-stream dialog and stops. Only the type "anime" takes
                // the anime branch; every other type goes through the same checks and plays as a
                // series episode with the row position.
                if (latestEpisodes.getLink().isEmpty()) {
                    DialogUtils.showNoStreamDialog(queueMenuHolder.host.context);
                } else if (latestEpisodes.getType().equals("anime")) {
                    // The checks run in order and the first match wins. Premium with access 1
                    // prepares the ad controller, then plays. Auto-play 1 on a non-premium episode
                    // with access 0 goes through quality selection. Auto-play 0 on premium 0
                    // plays, and access 1 on premium 0 plays. Anything else, such as premium 1
                    // with access 0, shows the premium dialog. Premium and access are unboxed, so
                    // a null value throws NullPointerException.
                    if (latestEpisodes.getPremium().intValue() == 1 && queueMenuHolder.host.settingsProvider.get().getAccess().intValue() == 1) {
                        queueMenuHolder.host.adController.prepare();
                        queueMenuHolder.playAnimeEpisode(latestEpisodes);
                    } else if (queueMenuHolder.host.configProvider.get().getAutoPlay() == 1 && latestEpisodes.getPremium().intValue() != 1 && queueMenuHolder.host.settingsProvider.get().getAccess().intValue() == 0) {
                        queueMenuHolder.playWithQuality(latestEpisodes, i, "anime");
                    } else if (queueMenuHolder.host.configProvider.get().getAutoPlay() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                        queueMenuHolder.playAnimeEpisode(latestEpisodes);
                    } else if (queueMenuHolder.host.settingsProvider.get().getAccess().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                        queueMenuHolder.playAnimeEpisode(latestEpisodes);
                    } else {
                        DialogUtils.showPremiumDialog(queueMenuHolder.host.context);
                    }
                } else if (latestEpisodes.getPremium().intValue() == 1 && queueMenuHolder.host.settingsProvider.get().getAccess().intValue() == 1) {
                    queueMenuHolder.host.adController.prepare();
                    queueMenuHolder.playSerieEpisode(latestEpisodes, i);
                } else if (queueMenuHolder.host.configProvider.get().getAutoPlay() == 1 && latestEpisodes.getPremium().intValue() != 1 && queueMenuHolder.host.settingsProvider.get().getAccess().intValue() == 0) {
                    queueMenuHolder.playWithQuality(latestEpisodes, i, "serie");
                } else if (queueMenuHolder.host.configProvider.get().getAutoPlay() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                    queueMenuHolder.playSerieEpisode(latestEpisodes, i);
                } else if (queueMenuHolder.host.settingsProvider.get().getAccess().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                    queueMenuHolder.playSerieEpisode(latestEpisodes, i);
                } else {
                    DialogUtils.showPremiumDialog(queueMenuHolder.host.context);
                }
                return;
            default:
                DownloadRemovalTask.ItemViewCallback downloadRemovalTask = (DownloadRemovalTask.ItemViewCallback) this.holder;
                ShowEpisode download = (ShowEpisode) this.episode;
                int downloadPosition = this.position;
                int code = DownloadRemovalTask.ItemViewCallback.requestCode;
                // The holder here is the download list's view callback, which receives the episode
                // and its row position.
                downloadRemovalTask.remove(download, downloadPosition);
                return;
        }
    }
}
