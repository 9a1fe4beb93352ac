/*
 * Handles a tap in a list dialog, where which is the index of the tapped row, and kind picks one
 * of three flows. Kind 0 plays the chosen server of an episode from EpisodeSourceObserver's
 * picker, and kind 1 sends a chosen quality to casting, a player-choice sheet or direct playback.
 * Any other kind downloads or externally opens the chosen source of a serie episode. owner, item
 * and data are cast per kind, so their types must match the kind given at construction.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.seriedetails.DownloadRemovalTask;
import ads.seriedetails.SerieDownloadQualityCallback;
import ads.seriedetails.SerieQualityCallback;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.playback.QualitySelectionListener;
import app.quality.QualityOption;
import app.resolver.LinkLoader;
import app.ui.AppConstants;
import app.ui.DialogUtils;
import app.ui.listeners2.ActionClickListener2;
import app.ui.listeners2.DialogActionListener2;
import app.ui.listeners2.DialogDismissClickListener;
import app.ui.listeners2.PlayerOptionClickListener;
import home.response.HomeResponse;

public final class SourceDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Kind 0 expects EpisodeSourceObserver, LatestEpisodes and HomeResponse; kind 1 expects
     * QualitySelectionListener, Media and a list of QualityOption; other kinds expect
     * DownloadRemovalTask, a list of StreamSource and ShowEpisode.
     */
    public final Object owner;
    public final Object item;
    public final Object data;

    public SourceDialogClickListener(Object owner, Object item, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                EpisodeSourceObserver episodeSourceObserver = (EpisodeSourceObserver) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                HomeResponse homeResponse = (HomeResponse) this.data;
                Objects.requireNonNull(episodeSourceObserver);
                // Each genre overwrites genreName on the presenter's outer object, so it ends on
                // the last genre's name and is unchanged when the list is empty.
                for (Genre genre : latestEpisodes.getGenres()) {
                    episodeSourceObserver.presenter.this$0.genreName = genre.getName();
                }
                // which indexes the first episode's videos in the order the picker listed them; a
                // source with embed 1 opens EmbedActivity with that source's own link.
                if (((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
                    Intent intent = new Intent(episodeSourceObserver.presenter.this$0.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
                    episodeSourceObserver.presenter.this$0.context.startActivity(intent);
                } else if (((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
                    // Sources on supported hosts are resolved from the LatestEpisodes itself, not
                    // from the chosen source's link.
                    ChannelHost.ChannelHostCallback.resolveEpisode(episodeSourceObserver.presenter, latestEpisodes);
                } else {
                    // Otherwise the chosen source's link is played, whereas the direct path in
                    // EpisodeSourceObserver uses the episode's own link.
                    ChannelHost.ChannelHostCallback.playEpisode(episodeSourceObserver.presenter, latestEpisodes, ((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
                }
                return;
            case 1:
                QualitySelectionListener qualitySelectionListener = (QualitySelectionListener) this.owner;
                Media media = (Media) this.item;
                ArrayList qualities = (ArrayList) this.data;
                // A connected cast session takes priority: the quality's url goes to startCasting
                // and no player choice is offered. With no session, or a disconnected one, control
                // falls through to local playback.
                Session currentCastSession = CastContext.getSharedInstance(qualitySelectionListener.holder.this$0.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Player chooser 1 builds a bottom sheet of player options; any other value
                    // plays the selected quality's url at once with the media's stream option.
                    if (qualitySelectionListener.holder.this$0.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(qualitySelectionListener.holder.this$0.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                        // setContentView, or Android throws.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        // Not cancelable, so the back key and outside taps leave it open; bt_close
                        // gets a DialogDismissClickListener of kind 13.
                        dialog.setCancelable(false);
                        // A ColorDrawable of 0 is fully transparent, so the layout's own
                        // background shows through.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; these copied params
                        // take effect only when setAttributes is called after show.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayerLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // All four option listeners receive the same quality list, index, media
                        // and dialog.
                        vlcLayout.setOnClickListener(new DialogActionListener2(qualitySelectionListener, qualities, which, media, dialog, 5));
                        mxPlayerLayout.setOnClickListener(new ActionClickListener2(qualitySelectionListener, qualities, which, media, dialog, 5));
                        webCastLayout.setOnClickListener(new DialogOptionClickListener(qualitySelectionListener, qualities, which, media, dialog, 4));
                        easyplexPlayerLayout.setOnClickListener(new PlayerOptionClickListener(qualitySelectionListener, media, qualities, which, dialog, 4));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 13));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        qualitySelectionListener.holder.openStream(media, ((QualityOption) qualities.get(which)).url, media.getStreamOption());
                    }
                } else {
                    qualitySelectionListener.holder.startCasting(media, ((QualityOption) qualities.get(which)).url);
                }
                return;
            default:
                DownloadRemovalTask downloadRemovalTask = (DownloadRemovalTask) this.owner;
                List list = (List) this.item;
                ShowEpisode showEpisode = (ShowEpisode) this.data;
                Objects.requireNonNull(downloadRemovalTask);
                // An embedded source only brings up the no-download dialog with
                // about_no_stream_download, and nothing further happens.
                if (((StreamSource) list.get(which)).getEmbed() == 1) {
                    Context context = downloadRemovalTask.context;
                    DialogUtils.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
                } else if (downloadRemovalTask.settingsManager.getSettings().getDownloadMode() == 1) {
                    // In download mode 1, external sources open externally, sources on supported
                    // hosts are resolved, and the rest go to downloadFromSource. Other modes run
                    // the same checks below with SerieDownloadQualityCallback and
                    // downloadDirectly.
                    if (((StreamSource) list.get(which)).getExternal() == 1) {
                        // External sources are passed to the system as an ACTION_VIEW intent for
                        // the raw link.
                        downloadRemovalTask.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) list.get(which)).getLink())));
                    } else if (((StreamSource) list.get(which)).getSupportedHosts() == 1) {
                        // A new LinkLoader is created on each tap and stored on the task,
                        // replacing any earlier one.
                        downloadRemovalTask.linkLoader = new LinkLoader(downloadRemovalTask.context);
                        // extraKey and baseKey are static on LinkLoader, so every loader shares
                        // them; a null or empty resolver key keeps whatever extraKey was set
                        // before.
                        if (downloadRemovalTask.settingsManager.getSettings().getResolverKey() != null && !downloadRemovalTask.settingsManager.getSettings().getResolverKey().isEmpty()) {
                            var loader = downloadRemovalTask.linkLoader;
                            String resolverKey = downloadRemovalTask.settingsManager.getSettings().getResolverKey();
                            Objects.requireNonNull(loader);
                            LinkLoader.extraKey = resolverKey;
                        }
                        var currentLoader = downloadRemovalTask.linkLoader;
                        String baseKey = AppConstants.RESOLVER_KEY;
                        Objects.requireNonNull(currentLoader);
                        LinkLoader.baseKey = baseKey;
                        var activeLoader = downloadRemovalTask.linkLoader;
                        // The callback is attached before load is called, and it receives the
                        // episode, the source list and the chosen index.
                        activeLoader.callback = new SerieQualityCallback(downloadRemovalTask, showEpisode, list, which);
                        activeLoader.load(((StreamSource) list.get(which)).getLink());
                    } else {
                        // Sources that are neither external nor on supported hosts download
                        // straight from the chosen link, with the StreamSource passed along.
                        downloadRemovalTask.downloadFromSource(showEpisode, ((StreamSource) list.get(which)).getLink(), (StreamSource) list.get(which));
                    }
                } else if (((StreamSource) list.get(which)).getExternal() == 1) {
                    downloadRemovalTask.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) list.get(which)).getLink())));
                } else if (((StreamSource) list.get(which)).getSupportedHosts() == 1) {
                    downloadRemovalTask.linkLoader = new LinkLoader(downloadRemovalTask.context);
                    if (downloadRemovalTask.settingsManager.getSettings().getResolverKey() != null && !downloadRemovalTask.settingsManager.getSettings().getResolverKey().isEmpty()) {
                        var loader = downloadRemovalTask.linkLoader;
                        String resolverKey = downloadRemovalTask.settingsManager.getSettings().getResolverKey();
                        Objects.requireNonNull(loader);
                        LinkLoader.extraKey = resolverKey;
                    }
                    var currentLoader = downloadRemovalTask.linkLoader;
                    String baseKey = AppConstants.RESOLVER_KEY;
                    Objects.requireNonNull(currentLoader);
                    LinkLoader.baseKey = baseKey;
                    var activeLoader = downloadRemovalTask.linkLoader;
                    // Same resolver setup as in download mode 1, but the result goes to a
                    // SerieDownloadQualityCallback.
                    activeLoader.callback = new SerieDownloadQualityCallback(downloadRemovalTask, showEpisode, list, which);
                    activeLoader.load(((StreamSource) list.get(which)).getLink());
                } else {
                    // The remaining sources go to downloadDirectly with the episode, the link and
                    // the source.
                    downloadRemovalTask.downloadDirectly(showEpisode, ((StreamSource) list.get(which)).getLink(), (StreamSource) list.get(which));
                }
                return;
        }
    }
}
