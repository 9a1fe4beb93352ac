/*
 * Binds each Media in items to a card with its title and poster, and hands taps to
 * ViewClickDispatcher kind 9 along with the row's holder. load stores the list and its stores,
 * also under the alias fields the listeners read, then refreshes. The first bind readies the
 * rewarded ad of the configured network once. DownloadSourceHolder routes a title by content:
 * movies go through the server list to openVideo, series and anime to their first episode's
 * servers, and live streams to their links. Every route ends in an embed page, LinkLoader
 * resolution, a cast session or the app's player; the shared loader and ad fields live on the
 * adapter.
 */
package app.playback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import app.filmography.ViewClickDispatcher;
import app.loader.LinkLoader;
import app.media.ButtonClickListener;
import app.model.ShowEpisode;
import app.player.listeners.StreamOptionClickListener;
import app.quality.QualityOption;
import app.stream.StreamLink;
import app.ui.AppConstants;
import app.ui.ViewUtils2;
import app.utils.PlaybackUtils;
import app.ui.listeners2.DialogChoiceListener;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import playback.PlaybackRequest;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.AppContainer;

/**
 * Adapter of the search screen's results and suggestions. A click on an item loads the full
 * title by its type, then the item's holder gates it (premium, ad unlock) and offers its servers.
 */
public class HistoryRecordHolder extends RecyclerView.Adapter<HistoryRecordHolder.DownloadSourceHolder> {

    /**
     * Starts empty, so getItemCount is 0 before load; load may store null, which getItemCount also
     * counts as empty.
     */
    public List<Media> items = new ArrayList<>();
    public Context context;
    public PlayerPrefs history;
    public MediaViewModelRepository repository;
    public AppContainer settingsManager;
    public AppContainer profile;
    public DownloadPrefs downloadManager;
    public MediaLookup mediaLookup;

    // The same stores under the names the item's listeners read them by.
    public PlayerPrefs premiumKey;
    public PlayerPrefs prefs;
    public AppContainer appContainer;
    public AppContainer appSettings;
    public AppContainer settingsProvider;
    public AppContainer configProvider;
    public DownloadPrefs settings;
    public DownloadPrefs historyRecorder;
    public MediaViewModelRepository mediaRepository;
    public MediaViewModelRepository animeRepository;

    public AppContainer bandwidthMeterBuilder;
    /**
     * Holds only the newest LinkLoader: each resolve replaces it, and that loader's callback
     * decides what plays.
     */
    public LinkLoader loader;
    public app.links.LinkLoader linkLoader;
    public MaxRewardedAd appLovinAd;
    public RewardedAd adMobRewardedAd;
    public RewardedAd fullScreenAd;
    public StartAppAd startAppAd;
    public StartAppAd host;
    /**
     * Set after the first bind whichever network matched, so later binds skip the ad set-up and do
     * not re-read the network setting.
     */
    public boolean adsInitialized;

    /**
     * Every alias gets the same argument, so one call swaps all stores at once;
     * notifyDataSetChanged then redraws every row.
     */
    public void load(List<Media> list, Context context, PlayerPrefs history, MediaViewModelRepository repository, AppContainer settingsManager, DownloadPrefs downloadManager, MediaLookup mediaLookup) {
        this.items = list;
        this.context = context;
        this.history = history;
        this.premiumKey = history;
        this.prefs = history;
        this.repository = repository;
        this.mediaRepository = repository;
        this.animeRepository = repository;
        this.settingsManager = settingsManager;
        this.appContainer = settingsManager;
        this.appSettings = settingsManager;
        this.settingsProvider = settingsManager;
        this.configProvider = settingsManager;
        this.profile = settingsManager;
        this.bandwidthMeterBuilder = settingsManager;
        this.downloadManager = downloadManager;
        this.settings = downloadManager;
        this.historyRecorder = downloadManager;
        this.mediaLookup = mediaLookup;
        notifyDataSetChanged();
    }

    public void setItems(List<Media> list, Context context, PlayerPrefs history, MediaViewModelRepository repository, AppContainer settingsManager, DownloadPrefs downloadManager, MediaLookup mediaLookup) {
        // setItems is the same call under another name.
        load(list, context, history, repository, settingsManager, downloadManager, mediaLookup);
    }

    @Override
    public DownloadSourceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadSourceHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DownloadSourceHolder holder, int position) {
        Media media = items.get(position);
        if (!adsInitialized) {
            // The rewarded ad of the configured network is made ready once, for the ad-unlock
            // dialog of a locked title.
            String network = settingsManager.getSettings().getRewardedNetwork();
            // Networks are compared with string resources, so the setting must equal the resource
            // text exactly. A null or unmatched network readies nothing but still sets
            // adsInitialized.
            if (context.getString(R.string.applovin).equals(network)) {
                // AppLovin's instance takes the reward unit id and the context cast to Activity,
                // so context must be an Activity here; loading starts at once.
                appLovinAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitid(), (Activity) context);
                appLovinAd.loadAd();
            } else if (context.getString(R.string.startapp).equals(network)) {
                // StartApp's ad is only constructed here, and is kept under both startAppAd and
                // host.
                startAppAd = new StartAppAd(context);
                host = startAppAd;
            } else if (context.getString(R.string.admob).equals(network)) {
                // AdMob's load runs through the first bound holder and fills the adapter's fields
                // later, when the load answers.
                holder.onFullScreenAdDismissed();
            }
            adsInitialized = true;
        }
        holder.binding.title.setText(media.getTitle());
        ViewUtils2.loadImage(context, holder.binding.image, media.getPosterPath());
        // A new dispatcher per bind carries this row's media, so a recycled holder never keeps the
        // old item's click.
        holder.binding.root.setOnClickListener(new ViewClickDispatcher(holder, media, 9));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class DownloadSourceHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int ID = 0;
        public static final int FLAG = 0;
        public static final int INIT_FLAG = 0;
        public static final int DEFAULT_FLAG = 0;
        public static final int defaultFlag = 0;

        public final ItemBinding binding;
        // The adapter, under the names the listeners reach it by.
        public final HistoryRecordHolder outer = HistoryRecordHolder.this;
        public final HistoryRecordHolder host = HistoryRecordHolder.this;
        public final HistoryRecordHolder recordHolder = HistoryRecordHolder.this;
        public final HistoryRecordHolder controller = HistoryRecordHolder.this;
        public final HistoryRecordHolder record = HistoryRecordHolder.this;
        public final HistoryRecordHolder parent = HistoryRecordHolder.this;
        public final HistoryRecordHolder owner = HistoryRecordHolder.this;
        public final HistoryRecordHolder holder = HistoryRecordHolder.this;
        public final HistoryRecordHolder this$0 = HistoryRecordHolder.this;

        public DownloadSourceHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the unlock dialog of a locked title: watching the rewarded ad runs the action
         * named by action ("0" movie, "1" serie, "2" anime, "streaming") once the ad ends.
         */
        public static void showAdBeforeAction(DownloadSourceHolder holder, Media media, String action) {
            // Static, so the holder is passed in; its outer adapter supplies the context.
            Dialog dialog = new Dialog(holder.outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Cancelable, so back press or an outside tap closes it without running the action.
            dialog.setCancelable(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // The params start as a copy of the window's own attributes, so applying them changes
            // only gravity, width and height.
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            // ButtonClickListener kind 2 gets the holder, the media, the action string and the
            // dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ButtonClickListener(holder, media, action, dialog, 2));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // Applied after show(), to the window of the dialog as displayed.
            dialog.getWindow().setAttributes(layoutParams);
        }

        public final boolean castConnected() {
            // Read fresh on each call, so a session connected or dropped since the last check is
            // seen.
            CastSession session = CastContext.getSharedInstance(outer.context).getSessionManager().getCurrentCastSession();
            return session != null && session.isConnected();
        }

        /** A movie: its servers, or the first one when the server dialog is off. */
        public void playLocalMedia(Media media) {
            // Only a setting of exactly 1 shows the list. Any other value plays video 0 at once,
            // which requires the movie to have at least one video.
            if (outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[media.getVideos().size()];
                for (int i = 0; i < servers.length; i++) {
                    // Row i reads the server, " - " and the lang of video i; for example, server
                    // S1 and lang EN give "S1 - EN". which therefore passes straight to openVideo
                    // as the video index.
                    servers[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
                }
                new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                        .setTitle(outer.context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(servers, (d, which) -> openVideo(media, which))
                        .show();
            } else {
                openVideo(media, 0);
            }
        }

        /** Routes a movie's video: embed page, host resolution, cast, player chooser, player. */
        public void openVideo(Media media, int position) {
            app.media.MediaStream video = media.getVideos().get(position);
            // A non-empty user agent or header is copied into AppConstants and stays there for
            // later requests until another video sets one. Null or empty values keep the previous
            // ones.
            if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
                AppConstants.userAgent = video.getUserAgent();
            }
            if (video.getHeader() != null && !video.getHeader().isEmpty()) {
                AppConstants.header = video.getHeader();
            }
            // Order matters: embed wins over supported hosts, which win over cast, so a video with
            // both flags set to 1 opens as an embed page.
            if (video.getEmbed() == 1) {
                openEmbedLink(video.getLink());
            } else if (video.getSupportedHosts() == 1) {
                // The callback is set before load so it is in place for the answer; the new loader
                // replaces outer.loader for the whole adapter.
                outer.loader = new LinkLoader(outer.context);
                outer.loader.callback = new QualityListListener(this, media);
                outer.loader.load(video.getLink());
            } else if (castConnected()) {
                castStreamUrl(media, video.getLink());
            } else {
                openStream(media, video.getLink(), media.getTitle());
            }
        }

        /** A serie: the servers of its first episode. */
        public void downloadMedia(Media media) {
            showEpisodeServers(media);
        }

        /** An anime: the servers of its first episode. */
        public void playCheckedMedia(Media media) {
            showEpisodeServers(media);
        }

        public final void showEpisodeServers(Media media) {
            // Only the first season's first episode is listed, so a title with no seasons or no
            // episodes throws.
            List<?> videos = media.getSeasons().get(0).getEpisodes().get(0).getVideos();
            String[] servers = new String[videos.size()];
            for (int i = 0; i < servers.length; i++) {
                // Each entry is cast to app.model.StreamSource, so the list must hold only that
                // type; row i names video i.
                app.model.StreamSource video = (app.model.StreamSource) videos.get(i);
                servers[i] = video.getServer() + " - " + video.getLang();
            }
            new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(outer.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(servers, new StreamOptionClickListener(this, media, 2))
                    .show();
        }

        /** A live stream: its stream links. */
        public void streamMedia(Media media) {
            // Builds the same "server - lang" rows as the movie list, from the stream links cast
            // to StreamLink.
            String[] links = new String[media.getStreamLinks().size()];
            for (int i = 0; i < links.length; i++) {
                StreamLink link = (StreamLink) media.getStreamLinks().get(i);
                links[i] = link.getServer() + " - " + link.getLang();
            }
            new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(outer.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(links, new StreamChoiceListener(this, media))
                    .show();
        }

        // The same four flows under the names the ad listeners call once an ad ends.
        public void startDownloadFlow(Media media) {
            // Despite its name, runs the movie path: the server list or the first video.
            playLocalMedia(media);
        }

        public void startWebPlayFlow(Media media) {
            downloadMedia(media);
        }

        public void startPlayFlow(Media media) {
            playCheckedMedia(media);
        }

        public void startStreamingFlow(Media media) {
            streamMedia(media);
        }

        public void proceedWithFirstOption(Media media) {
            // The three option names and the default follow the same order: movie, serie, anime,
            // stream.
            playLocalMedia(media);
        }

        public void proceedWithSecondOption(Media media) {
            downloadMedia(media);
        }

        public void proceedWithThirdOption(Media media) {
            playCheckedMedia(media);
        }

        public void proceedWithDefaultOption(Media media) {
            streamMedia(media);
        }

        public void openServer0(Media media) {
            // openServer0 to openServer2 and openStreaming keep that order too, which is the order
            // of the action codes "0", "1", "2" and "streaming" that showAdBeforeAction takes.
            playLocalMedia(media);
        }

        public void openServer1(Media media) {
            downloadMedia(media);
        }

        public void openServer2(Media media) {
            playCheckedMedia(media);
        }

        public void openStreaming(Media media) {
            streamMedia(media);
        }

        public void openEmbedLink(String link) {
            // Only the raw link goes to EmbedActivity, under "link"; no media is attached.
            Intent intent = new Intent(outer.context, EmbedActivity.class);
            intent.putExtra("link", link);
            outer.context.startActivity(intent);
        }

        /** Resolves a host's link into its qualities, then plays or lists them. */
        public void resolveSupportedHost(Media media, int position, StreamLink streamLink) {
            // Same loader replacement as openVideo, but the answer goes to StreamItemDialogHandler
            // along with the position and the link.
            outer.loader = new LinkLoader(outer.context);
            outer.loader.callback = new StreamItemDialogHandler(this, media, position, streamLink);
            outer.loader.load(streamLink.getLink());
        }

        /** The player chooser of a stream link. */
        public void showExternalPlayers(Media media, int position, StreamLink streamLink) {
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable: only bt_close or the two player choices act on it, and both choice
            // listeners get the dialog with kind 1.
            dialog.setCancelable(false);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            easyplexPlayer.setOnClickListener(new MediaActionClickListener(this, media, position, dialog, 1));
            webCast.setOnClickListener(new MediaOptionClickListener(this, media, position, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        public void playStreamLink(Media media, int position) {
            // position indexes getStreamLinks, whose entry is cast to StreamLink; the link plays
            // as type "0".
            playInApp(media, ((StreamLink) media.getStreamLinks().get(position)).getLink(), "0");
        }

        public void startCasting(Media media, String link) {
            // All three cast names end here, passing the link, the media and outer.appContainer to
            // ViewUtils2.startMediaCast.
            ViewUtils2.startMediaCast(outer.context, link, media, outer.appContainer);
        }

        public void castMedia(Media media, String link) {
            startCasting(media, link);
        }

        public void castStream(Media media, String link) {
            startCasting(media, link);
        }

        public void castStreamUrl(Media media, String link) {
            startCasting(media, link);
        }

        public void openStream(Media media, String link, String title) {
            // Always plays as type "0", the movie and stream type of playInApp.
            playInApp(media, link, "0");
        }

        /**
         * Plays link in the app's player; type is "0" for a movie or stream, "1" for an episode. The
         * premium flag, IMDb id and poster path go in the details' order, as ViewUtils2.startPlayer's.
         */
        public final void playInApp(Media media, String link, String type) {
            // Thirteen slots, with only 8, 11 and 12 set and the rest null. For a premium value of
            // 1, IMDb id tt1 and poster p.jpg, details holds 1 at 8, tt1 at 11 and p.jpg at 12.
            Object[] details = new Object[13];
            details[8] = media.getPremium();
            details[11] = media.getImdbExternalId();
            details[12] = media.getPosterPath();
            // mediaId is the numeric id as a string, server and subtitle are null, and type fills
            // the mediaType slot.
            PlaybackRequest request = PlaybackRequest.create(String.valueOf(media.getId()), media.getImdbExternalId(), null, type,
                    media.getTitle(), link, media.getPosterPath(), null, details);
            // The player is named by the class name string ViewUtils2.PLAYER_ACTIVITY and reads
            // the request under ViewUtils2.PLAYER_KEY.
            Intent intent = new Intent().setClassName(outer.context, ViewUtils2.PLAYER_ACTIVITY);
            intent.putExtra(ViewUtils2.PLAYER_KEY, request);
            outer.context.startActivity(intent);
        }

        public void playStream(Media media, String link, String poster) {
            // This method and the episode-named entries below all play the link as the first
            // season's first episode, through playEpisodeLink.
            playEpisodeLink(media, link);
        }

        public void openEpisode(Media media, String link, String title) {
            playEpisodeLink(media, link);
        }

        public void openQualityLink(Media media, String link, String extra) {
            playEpisodeLink(media, link);
        }

        public void openQualityMedia(Media media, String link, String extra) {
            playEpisodeLink(media, link);
        }

        public void onSourceSelected(Media media, String link, String mediaId) {
            playEpisodeLink(media, link);
        }

        public void onMediaSelected(Media media, int position) {
            // position indexes the first episode's videos, the same list and cast as
            // showEpisodeServers, so a row index from that dialog names the same video.
            ShowEpisode episode = media.getSeasons().get(0).getEpisodes().get(0);
            playEpisodeLink(media, ((app.model.StreamSource) episode.getVideos().get(position)).getLink());
        }

        /** Plays the first episode of the first season from link. */
        public final void playEpisodeLink(Media media, String link) {
            // PlaybackUtils gets the link, that episode and the whole media; a title with no
            // seasons or no episodes throws here.
            PlaybackUtils.playEpisode(outer.context, link, media.getSeasons().get(0).getEpisodes().get(0), media);
        }

        /** Plays a resolved quality of a movie's server. */
        public static void selectSource(DownloadSourceHolder holder, Media media, String link, String server) {
            // Plays as type "0" through playInApp.
            holder.playInApp(media, link, "0");
        }

        /** Plays a resolved quality of one of the title's streams. */
        public static void playStream(DownloadSourceHolder holder, Media media, String link, String label) {
            // Goes through openStream, so it also plays as type "0".
            holder.openStream(media, link, label);
        }

        /** Plays a resolved quality of a stream link. */
        public static void openStreamLink(DownloadSourceHolder holder, Media media, String link, String linkExtra) {
            holder.openStream(media, link, linkExtra);
        }

        /** Starts the download of an episode's video. */
        public void startDownload(Media media, String link, String title) {
            // The title goes to ViewUtils2.startDownload together with the link and the media.
            ViewUtils2.startDownload(outer.context, link, media, title);
        }

        /** The AdMob rewarded ad is used once: a dismissed one is replaced by a new load. */
        public void onFullScreenAdDismissed() {
            // Loads with the configured rewarded unit id and a default request; the result comes
            // back later on the callback, not in this call.
            RewardedAd.load(outer.context, outer.settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    // The same ad is kept under both adMobRewardedAd and fullScreenAd.
                    outer.adMobRewardedAd = rewardedAd;
                    outer.fullScreenAd = rewardedAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load clears adMobRewardedAd only; fullScreenAd keeps any earlier
                    // ad.
                    outer.adMobRewardedAd = null;
                }
            });
        }

        /** Quality callback of a resolved host link. */
        public class StreamItemDialogHandler implements LinkLoader.QualityCallback {
            public final DownloadSourceHolder holder = DownloadSourceHolder.this;
            public final DownloadSourceHolder sourceHolder = DownloadSourceHolder.this;
            public final DownloadSourceHolder outer = DownloadSourceHolder.this;
            public final DownloadSourceHolder parent = DownloadSourceHolder.this;
            public final Media media;
            public final int position;
            public final StreamLink streamLink;

            public StreamItemDialogHandler(DownloadSourceHolder unused, Media media, int position, StreamLink streamLink) {
                this.media = media;
                this.position = position;
                this.streamLink = streamLink;
            }

            @Override
            public void onQualities(ArrayList<QualityOption> qualities, boolean showList) {
                // showList picks the list path. Otherwise the first quality plays, so the loader
                // must supply at least one.
                if (showList) {
                    if (qualities == null) {
                        // recordHolder is the enclosing holder's alias for the adapter, which
                        // supplies the context.
                        Toast.makeText(recordHolder.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    CharSequence[] names = new CharSequence[qualities.size()];
                    for (int i = 0; i < names.length; i++) {
                        // Rows show each quality's label; StreamSourceClickListener gets the list,
                        // the link and the position along with the media.
                        names[i] = qualities.get(i).label;
                    }
                    new AlertDialog.Builder(recordHolder.context, R.style.MyAlertDialogTheme)
                            .setTitle(recordHolder.context.getString(R.string.select_qualities))
                            .setCancelable(true)
                            .setItems(names, new StreamSourceClickListener(this, media, qualities, streamLink, position))
                            .show();
                } else if (castConnected()) {
                    // Cast is checked when the answer arrives, so a session connected during
                    // resolution is used.
                    castStreamUrl(media, qualities.get(0).url);
                } else {
                    openStream(media, qualities.get(0).url, media.getTitle());
                }
            }

            @Override
            public void onError() {
                // A resolution failure shows a plain "Error" toast.
                Toast.makeText(recordHolder.context, "Error", Toast.LENGTH_SHORT).show();
            }

            /** Back-references of the quality dialogs opened from a resolved link. */
            public class ItemHolder {
                /**
                 * Holds only the enclosing DownloadSourceHolder; an instance needs an ItemHolder,
                 * which is itself made from a StreamItemDialogHandler.
                 */
                public class QualityDialogHandler {
                    public final DownloadSourceHolder parent = DownloadSourceHolder.this;
                }

                public class StreamHostDialogHandler {
                    public final DownloadSourceHolder parent = DownloadSourceHolder.this;
                }
            }
        }
        /** Back-references of the holder's other quality callbacks. */
        public class ActionHandler {
            /**
             * Like the classes after it, holds only the enclosing holder under one field name and
             * adds no behavior.
             */
            public final DownloadSourceHolder outer = DownloadSourceHolder.this;
        }

        public class DownloadSourceHandler {
            public final DownloadSourceHolder parent = DownloadSourceHolder.this;
        }

        public class EpisodeDialogHandler {
            public final DownloadSourceHolder sourceHolder = DownloadSourceHolder.this;
        }

        public class SourceMenuListener {
            public final DownloadSourceHolder parent = DownloadSourceHolder.this;
        }

        public class StreamSourceListener {
            public final DownloadSourceHolder parent = DownloadSourceHolder.this;
        }
    }
}
