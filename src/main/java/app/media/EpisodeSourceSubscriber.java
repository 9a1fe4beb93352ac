/*
 * Observer that turns an episode lookup response into playback. In quality mode 1 it offers the
 * first episode's downloads in a picker. Otherwise it stores the episode's hosts and links in
 * shared AppConstants fields and records a genre on the outer object. It then tries, in order, the
 * embed screen, the link loader, a connected cast session, a player-choice dialog and internal
 * playback. Errors, completion and subscription callbacks are ignored.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import org.jetbrains.annotations.NotNull;

import app.controls.UiUtils;
import io.reactivex.disposables.Disposable;
import app.episodes.Download;
import app.episodes.Episode;
import app.links.LinkLoader;
import home.response.HomeResponse;
import io.reactivex.Observer;
import app.ui.AppConstants;
import app.ui.listeners2.DialogActionListener;
import app.ui.listeners2.DialogClickListener2;
import app.ui.listeners2.EpisodeOptionClickListener;
import app.api.UiHelpers;

// Episode Source Subscriber
public class EpisodeSourceSubscriber implements Observer<HomeResponse> {
    public final SettingsDialogActions.QueueMenuHolder parent;
    public final SettingsDialogActions.QueueMenuHolder holder;
    public final LatestEpisodes episodes;

    public EpisodeSourceSubscriber(SettingsDialogActions.QueueMenuHolder parent, LatestEpisodes episodes) {
        // Both fields hold the same reference.
        this.parent = this.holder = parent;
        this.episodes = episodes;
    }

    @Override
    public void onNext(@NotNull HomeResponse homeResponse) {
        if (parent.outer.appConfig.getConfig().getQualityMode() == 1) {
            // Requires at least one episode in the response, because get(0) on an empty list
            // throws IndexOutOfBoundsException; the picker gets one entry per download of that
            // episode.
            String[] sourcesValues = new String[((Episode) homeResponse.getEpisodes().get(0)).getDownloads().size()];

            for (int i = 0; i < ((Episode) homeResponse.getEpisodes().get(0)).getDownloads().size(); i++) {
                // Entry i shows the size of download i, so picker positions line up with download
                // positions.
                String rs = String.valueOf(((Download) ((Episode) homeResponse.getEpisodes().get(0)).getDownloads().get(i)).getSize());
                sourcesValues[i] = rs;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(parent.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // The listener receives this subscriber, the full response, the episode and mode 0.
            builder.setItems(sourcesValues, new SourceQualityClickListener(this, homeResponse, episodes, 0));
            builder.show();

        } else {
            // The shared hosts and links are replaced only when the episode has a non-empty list;
            // otherwise values left by an earlier episode stay in place.
            if (episodes.getHosts() != null && !episodes.getHosts().isEmpty()) {
                AppConstants.serverHosts = episodes.getHosts();
            }

            if (episodes.getLinks() != null && !episodes.getLinks().isEmpty()) {
                AppConstants.serverLinks = episodes.getLinks();
            }

            String link = episodes.getLink();

            // Each pass overwrites genre, so it ends as the last genre's name: genres Action then
            // Drama leave "Drama", and an empty list leaves the previous value.
            for (Genre g : episodes.getGenres()) {
                parent.outer.genre = g.getName();
            }

            // Type "1" opens the link in the embed activity and skips every other route; a null
            // type would throw NullPointerException here.
            if (episodes.getType().equals("1")) {
                Intent intent = new Intent(parent.outer.context, EmbedActivity.class);
                intent.putExtra("link", link);
                parent.outer.context.startActivity(intent);
            } else {
                if (episodes.getUseLinkLoader() == 1) {
                    // The loader is fed the first download of the first episode, not
                    // episodes.getLink().
                    String downloadLink = ((Download) ((Episode) homeResponse.getEpisodes().get(0)).getDownloads().get(0)).getLink();
                    LinkLoader linkLoader = new LinkLoader(parent.outer.context);
                    // The callback is assigned before load is called, so the loader has somewhere
                    // to report qualities.
                    linkLoader.callback = new QualityCallback(parent, episodes);
                    linkLoader.load(downloadLink);
                } else {
                    // A connected cast session takes priority over the player mode setting.
                    Session session = com.google.android.gms.cast.framework.CastContext.getSharedInstance(parent.outer.context).getSessionManager().getCurrentCastSession();
                    if (session != null && session.isConnected()) {
                        SettingsDialogActions.QueueMenuHolder.playExternalVideo(parent, episodes, episodes.getLink());
                    } else {
                        // Player mode 1 shows a dialog where the user picks among four players;
                        // any other mode starts internal playback at once.
                        if (parent.outer.appConfig.getConfig().getPlayerMode() == 1) {
                            Dialog dialog = new Dialog(parent.outer.context);
                            WindowManager.LayoutParams param = c_2.c(0,
                                    com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                            UiHelpers.copyWindowAttributes(dialog, param);
                            // The dialog window is pinned to the bottom and sized to fill the
                            // screen in both directions.
                            param.gravity = Gravity.BOTTOM;
                            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            param.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            LinearLayout btn_vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout btn_mx = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout btn_easyplex = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout btn_webcast = dialog.findViewById(R.id.webCast);
                            // Every button listener receives this subscriber, the episode and the
                            // dialog it belongs to.
                            btn_vlc.setOnClickListener(new EpisodeOptionClickListener(this, episodes, dialog, 1));
                            btn_mx.setOnClickListener(new DialogClickListener2(this, episodes, dialog, 5));
                            btn_webcast.setOnClickListener(new DialogActionListener(this, episodes, dialog, 1));
                            btn_easyplex.setOnClickListener(new DialogButtonListener(this, episodes, dialog, 0));
                            dialog.show();
                            dialog.getWindow().setAttributes(param);
                            UiUtils.showDialog(dialog, 5, dialog.findViewById(R.id.bt_close), param);

                        } else {
                            SettingsDialogActions.QueueMenuHolder.playInternalVideo(parent, episodes, episodes.getLink());
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed request is dropped without any message to the user.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
