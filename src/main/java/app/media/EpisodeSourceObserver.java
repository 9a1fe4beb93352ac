/*
 * Receives the detail response for one latest episode and decides how to play it. onError,
 * onComplete and a are empty, so a failure produces no feedback from this class. The checks run in
 * a fixed order: with no videos a no-stream dialog appears; server chooser 1 opens a picker whose
 * taps go to SourceDialogClickListener kind 0; embed "1" opens EmbedActivity; supported hosts 1
 * resolves the episode through ChannelHost; otherwise the episode plays directly.
 */
package app.media;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.player.activities.EmbedActivity;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.ui.DialogUtils;
import home.response.HomeResponse;

import org.jetbrains.annotations.NotNull;

public class EpisodeSourceObserver implements lk.j_2 {
    /**
     * The presenter's this$0 supplies the context and settingsManager that every branch uses.
     */
    public final ChannelHost.ChannelHostCallback presenter;
    public final LatestEpisodes latestEpisodes;
    public final String link;

    public EpisodeSourceObserver(ChannelHost.ChannelHostCallback presenter, LatestEpisodes latestEpisodes, String link) {
        this.presenter = presenter;
        this.latestEpisodes = latestEpisodes;
        this.link = link;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        HomeResponse homeResponse = (HomeResponse) obj;
        // Only the first episode of the response is read; an empty episode list throws
        // IndexOutOfBoundsException before the null-or-empty video check runs.
        if (((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos() == null || ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(this.presenter.this$0.context);
        } else if (this.presenter.this$0.settingsManager.getSettings().getServerChooser() == 1) {
            // Let the user pick one of the episode's servers.
            String[] servers = new String[((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().size()];
            // Labels keep the video order, so the tapped index maps straight to
            // getVideos().get(which); a null server becomes the text "null".
            for (int i = 0; i < ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().size(); i++) {
                servers[i] = String.valueOf(((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i)).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.presenter.this$0.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            SourceDialogClickListener sourceDialogClickListener = new SourceDialogClickListener(this, this.latestEpisodes, homeResponse, 0);
            builder.setItems(servers, sourceDialogClickListener);
            builder.show();
        } else if (this.latestEpisodes.getEmbed().equals("1")) {
            // This branch opens the link passed at construction, whereas the final branch plays
            // latestEpisodes.getLink(); a null embed value throws on equals.
            Intent intent = new Intent(this.presenter.this$0.context, EmbedActivity.class);
            intent.putExtra("link", this.link);
            this.presenter.this$0.context.startActivity(intent);
        } else if (this.latestEpisodes.getSupportedHosts() == 1) {
            ChannelHost.ChannelHostCallback.resolveEpisode(this.presenter, this.latestEpisodes);
        } else {
            ChannelHost.ChannelHostCallback.playEpisode(this.presenter, this.latestEpisodes, this.latestEpisodes.getLink());
        }
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {
    }
}
