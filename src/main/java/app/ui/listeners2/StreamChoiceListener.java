/*
 * Handles a click in a stream-choice dialog by taking the clicked video from the first episode of
 * a HomeResponse and routing it to a player path. The kind field picks one of three owner types:
 * an anime details observer, a series episode observer or a history-row share target. Owner and
 * media are cast to match that type. Each path tests the video's flags in a fixed order. Hosted
 * links go through a fresh LinkLoader, embeds go to an embed screen and connected cast sessions
 * get the stream. Anything else goes to a bottom player-choice dialog or to a direct stream start.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.animes.AnimeDetailsActivity.AnimeStreamObserver;
import com.lorviria.android.ui.animes.QualityChoiceCallback;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity.EpisodeStreamObserver;
import com.lorviria.android.ui.seriedetails.SerieQualityCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.common.images.WebImage;

import app.stream.HistoryAdapter;
import app.stream.HistoryAdapter.HistoryHolder;
import app.stream.HistoryAdapter.HistoryHolder.ShareTarget;
import app.stream.CastIntentClickListener;
import app.stream.QualityResolveCallback;
import app.model.ShowEpisode;
import app.model.StreamSource;
import home.response.HomeResponse;
import app.ui.AppConstants;
import app.listeners.DialogActionListener;
import app.listeners.DialogDismissListener;
import resolver.LinkLoader;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for an anime observer, 1 for a series episode observer, and
     * any other value for a share target.
     */
    public final int kind;
    /**
     * Held as Object because its type depends on kind; onClick casts it to the matching owner
     * class.
     */
    public final Object owner;
    public final HomeResponse source;
    /**
     * Holds a Media for kinds 0 and 1 and a String title for the share-target branch, which casts
     * it accordingly.
     */
    public final Object media;
    public final History history;

    /**
     * Used for the anime and series paths. The kind passed must match the owner's type, since
     * onClick casts by kind alone.
     */
    public StreamChoiceListener(Object owner, HomeResponse source, History history, Media media, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // index is the clicked dialog position, read in every branch as a position in the first
        // episode's video list.
        switch (kind) {
            case 0:
                AnimeStreamObserver owner = (AnimeStreamObserver) this.owner;
                HomeResponse source = this.source;
                History history = this.history;
                Media media = (Media) this.media;
                Objects.requireNonNull(owner);
                // Hosted links are resolved first. A new LinkLoader replaces the activity's loader
                // and gets a QualityChoiceCallback before load is called, so the quality result
                // goes to that callback instead of a player here.
                if (((StreamSource) ((ShowEpisode) source.getEpisodes().get(0)).getVideos().get(index)).getSupportedHosts() == 1) {
                    AnimeDetailsActivity animeDetailsActivity = owner.outer;
                    animeDetailsActivity.linkLoader = new LinkLoader(animeDetailsActivity);
                    LinkLoader loader = owner.outer.linkLoader;
                    loader.callback = new QualityChoiceCallback(owner, history, source, media);
                    loader.load(((StreamSource) ((ShowEpisode) source.getEpisodes().get(0)).getVideos().get(index)).getLink());
                } else if (owner.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    // Player chooser setting 1 opens a bottom dialog with three player rows. Each
                    // row gets its own listener, built with the owner, the source and the dialog.
                    Dialog dialog = new Dialog(owner.outer);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so back presses and outside touches don't dismiss it.
                    dialog.setCancelable(false);
                    // A transparent window background means only the layout's own background is
                    // drawn.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at
                    // the bottom and fills the window. The params copy the window's attributes
                    // first, so its other settings are kept.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    linearLayout.setOnClickListener(new PlayerLaunchClickListener(owner, source, index, dialog, 0));
                    linearLayout2.setOnClickListener(new AnimeActionClickListener(owner, source, index, dialog, 0));
                    linearLayout3.setOnClickListener(new StreamClickListener(owner, history, source, media, dialog, 0));
                    dialog.show();
                    // The prepared layout params are applied to the window once the dialog is
                    // showing.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners2.DialogDismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    AnimeDetailsActivity animeDetailsActivity2 = owner.outer;
                    // Neither a hosted link nor the chooser setting, so playback starts directly
                    // with the clicked link, history, source and media.
                    AnimeDetailsActivity.startStream(animeDetailsActivity2, ((StreamSource) ((ShowEpisode) source.getEpisodes().get(0)).getVideos().get(index)).getLink(), history, source, media);
                }
                return;
            case 1:
                EpisodeStreamObserver owner2 = (EpisodeStreamObserver) this.owner;
                HomeResponse source2 = this.source;
                History history2 = this.history;
                Media media2 = (Media) this.media;
                Objects.requireNonNull(owner2);
                // The series path checks embed first. An embed link opens EmbedActivity with the
                // link in the "link" extra, before hosted-link resolution is considered.
                if (((StreamSource) ((ShowEpisode) source2.getEpisodes().get(0)).getVideos().get(index)).getEmbed() == 1) {
                    Intent intent = new Intent(owner2.outer, EmbedActivity.class);
                    intent.putExtra("link", ((StreamSource) ((ShowEpisode) source2.getEpisodes().get(0)).getVideos().get(index)).getLink());
                    owner2.outer.startActivity(intent);
                } else if (((StreamSource) ((ShowEpisode) source2.getEpisodes().get(0)).getVideos().get(index)).getSupportedHosts() == 1) {
                    // A hosted link gets a fresh LinkLoader on the series activity, with a
                    // SerieQualityCallback attached before load, as in the anime path.
                    SerieDetailsActivity serieDetailsActivity = owner2.outer;
                    serieDetailsActivity.linkLoader = new LinkLoader(owner2.outer);
                    LinkLoader loader2 = owner2.outer.linkLoader;
                    loader2.callback = new SerieQualityCallback(owner2, source2, history2, media2);
                    loader2.load(((StreamSource) ((ShowEpisode) source2.getEpisodes().get(0)).getVideos().get(index)).getLink());
                } else {
                    // Remaining links go to the activity's cast session when it exists and is
                    // connected. Only otherwise do the chooser setting and the direct start apply.
                    Session session = owner2.outer.castSession;
                    if (session != null && session.isConnected()) {
                        owner2.castToDevice(source2, ((StreamSource) ((ShowEpisode) source2.getEpisodes().get(0)).getVideos().get(index)).getLink());
                    } else if (owner2.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // The same bottom player dialog as the anime path, wired with series
                        // listeners.
                        Dialog dialog2 = new Dialog(owner2.outer);
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                        layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                        layoutParams2.gravity = 80;
                        layoutParams2.width = -1;
                        layoutParams2.height = -1;
                        LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        linearLayout4.setOnClickListener(new AnimeActionClickListener(owner2, source2, index, dialog2, 5));
                        linearLayout5.setOnClickListener(new DialogClickListener3(owner2, source2, index, dialog2, 1));
                        linearLayout6.setOnClickListener(new DialogActionListener(owner2, history2, source2, media2, dialog2, 3));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 9));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                    } else {
                        SerieDetailsActivity serieDetailsActivity2 = owner2.outer;
                        // With no cast session and no chooser, the series activity streams the
                        // clicked link directly.
                        SerieDetailsActivity.startStream(serieDetailsActivity2, ((StreamSource) ((ShowEpisode) source2.getEpisodes().get(0)).getVideos().get(index)).getLink(), history2, source2, media2);
                    }
                }
                return;
            default:
                // The share-target owner reaches its adapter through holder.outer, and media
                // carries the title string set by the second constructor.
                ShareTarget owner3 = (ShareTarget) this.owner;
                HomeResponse item = this.source;
                String title = (String) this.media;
                History mediaTrack = this.history;
                Objects.requireNonNull(owner3);
                // Header and user agent go into static AppConstants fields when non-empty and are
                // cleared otherwise, so no value carries over from the previous source. Both are set
                // before any playback path below runs.
                if (((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getHeader() != null && !((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getHeader().isEmpty()) {
                    AppConstants.streamHeader = ((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getHeader();
                } else {
                    AppConstants.streamHeader = null;
                }
                if (((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getUserAgent() != null && !((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = ((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getUserAgent();
                } else {
                    AppConstants.streamUserAgent = null;
                }
                // Cast state comes from the shared CastContext's current session rather than from
                // a field. A connected session takes priority over the embed, hosted and chooser
                // routes.
                Session currentCastSession = CastContext.getSharedInstance(owner3.holder.outer.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    // Type 1 is MediaMetadata.MEDIA_TYPE_MOVIE. The title fills both the title and
                    // subtitle, and the episode's still path becomes the artwork.
                    MediaMetadata mediaMetadata = new MediaMetadata(1);
                    mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
                    mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", title);
                    mediaMetadata.addImage(new WebImage(Uri.parse(((ShowEpisode) item.getEpisodes().get(0)).getStillPath())));
                    new ArrayList<>();
                    Objects.requireNonNull(owner3.holder.outer);
                    // The clicked link is sent as a buffered stream. The session is cast to
                    // CastSession to reach its RemoteMediaClient, and with no client nothing is
                    // loaded.
                    MediaInfo mediaInfo = new MediaInfo.Builder(((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getLink()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(mediaMetadata).build();
                    RemoteMediaClient remoteMediaClient = ((CastSession) currentCastSession).getRemoteMediaClient();
                    if (remoteMediaClient != null) {
                        remoteMediaClient.load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).build());
                    }
                } else if (((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getEmbed() == 1) {
                    // Embed links open through HistoryHolder.openEmbed on the owner's holder.
                    HistoryHolder.openEmbed(owner3.holder, ((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getLink());
                } else if (((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getSupportedHosts() == 1) {
                    // A hosted link gets a new LinkLoader on the adapter, with the static token
                    // and key set before the callback and the load.
                    owner3.holder.outer.linkLoader = new LinkLoader(owner3.holder.outer.context);
                    // The token is written to the static LinkLoader.loaderToken only when the
                    // setting is non-empty; otherwise the value it already held stays.
                    if (owner3.holder.outer.settingsManager.getSettings().getLoaderToken() != null && !owner3.holder.outer.settingsManager.getSettings().getLoaderToken().isEmpty()) {
                        HistoryAdapter historyAdapter = owner3.holder.outer;
                        LinkLoader adapterLoader = historyAdapter.linkLoader;
                        String token = historyAdapter.settingsManager.getSettings().getLoaderToken();
                        Objects.requireNonNull(adapterLoader);
                        LinkLoader.loaderToken = token;
                    }
                    LinkLoader loader3 = owner3.holder.outer.linkLoader;
                    // The key is copied from AppConstants on every hosted-link click, without any
                    // check.
                    String key = AppConstants.loaderKey;
                    Objects.requireNonNull(loader3);
                    LinkLoader.loaderKey = key;
                    LinkLoader loader4 = owner3.holder.outer.linkLoader;
                    // QualityResolveCallback receives the owner, source, history and clicked
                    // index, and it is attached before load is called.
                    loader4.callback = new QualityResolveCallback(owner3, item, mediaTrack, index);
                    loader4.load(((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getLink());
                } else if (owner3.holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog3 = new Dialog(owner3.holder.outer.context);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_bottom_stream);
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                    layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                    layoutParams3.gravity = 80;
                    layoutParams3.width = -1;
                    layoutParams3.height = -1;
                    LinearLayout linearLayout7 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout linearLayout8 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout9 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) dialog3.findViewById(R.id.webCast)).setOnClickListener(new CastIntentClickListener(owner3, item, index));
                    linearLayout7.setOnClickListener(new app.media.PlayerLaunchClickListener(owner3, item, index, dialog3, 3));
                    linearLayout8.setOnClickListener(new ExternalPlayerClickListener(owner3, item, index, dialog3, 3));
                    linearLayout9.setOnClickListener(new ActionClickListener2(owner3, item, mediaTrack, index, dialog3));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog3, 15));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                } else {
                    // With no cast session, embed, hosted link or chooser setting, HistoryHolder
                    // starts the stream with the clicked index and link.
                    HistoryHolder.startStream(owner3.holder, item, mediaTrack, index, ((StreamSource) ((ShowEpisode) item.getEpisodes().get(0)).getVideos().get(index)).getLink());
                }
                return;
        }
    }

    /**
     * The share-target constructor fixes kind to 2, which falls to the default branch, and stores
     * the title string in media.
     */
    public StreamChoiceListener(ShareTarget shareTarget, HomeResponse homeResponse, String str, History history) {
        this.kind = 2;
        this.owner = shareTarget;
        this.source = homeResponse;
        this.media = str;
        this.history = history;
    }
}
