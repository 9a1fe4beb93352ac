/*
 * Turns a season's ShowEpisode list into episode card rows and runs everything a row can start.
 * Each row's listeners call back into the inner DetailsHost. That holder checks the premium and
 * watch-ads gates, then either lists servers to play (or cast, when a session is connected) or
 * hands off to the adapter's download side. The download side lists download sources and opens
 * AddDownloadDialog. Settings, repository and media are kept under several field names that all
 * point at the same objects. The rewarded ad is loaded once, when the adapter is built.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EpisodeCardBinding;
import app.model.ShowEpisode;
import app.model.StreamSource;
import resolver.LinkLoader;
import app.quality.QualityOption;
import app.resume.ResumeLookup;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import playback.PlaybackRequest;
import app.ui.listeners.AddDownloadDialog;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaViewModelRepository;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.SettingsManager;

/**
 * The episodes of the season chosen on the anime details screen (AnimeSpinnerListener builds it).
 * Each row shows the episode's still, name, overview and resume progress; a tap plays it behind
 * the premium and watch-ads gates, the download button downloads it behind the same gates, and
 * the mini-play button opens the episode sheet (MiniPlayClickListener).
 */
public class DownloadDialogHost extends RecyclerView.Adapter<DownloadDialogHost.DetailsHost> {

    /**
     * Set by the caller; rows are bound from it by position, and null shows no rows.
     */
    public List<ShowEpisode> episodes;
    public final String mediaId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seasonName;
    public final String posterPath;
    public final String backdropPath;
    public final String originalName;
    public final String title;
    /** The anime, also under the name the stream dispatchers read it by. */
    public final Media media;
    public final Media mediaItem;
    public final Context context;
    public final CastContext castContext;
    public final SharedPreferences preferences;
    public final PlayerPrefs authManager;
    public final DownloadPrefs tokenManager;
    /** The app settings, under each name the dispatchers read them by. */
    public final SettingsManager settingsManager;
    public final SettingsManager settings;
    public final SettingsManager viewModel;
    public final SettingsManager prefs;
    public final SettingsManager session;
    /** The local store, under each name the dispatchers read it by. */
    public final MediaViewModelRepository repository;
    public final MediaViewModelRepository mediaRepository;
    public final MediaViewModelRepository resumeRepository;
    public LinkLoader linkLoader;
    /** The record of the last started download and of the last played episode. */
    public Download download;
    /**
     * History and download are filled just before their IO-scheduler tasks run, and each new play
     * or download overwrites them.
     */
    public History history;
    public StartAppAd startAppAd;
    public MaxRewardedAd maxRewardedAd;
    /** AdMob's rewarded ad; interstitialAd is the same ad under the name its callback clears. */
    public RewardedAd rewardedAd;
    public RewardedAd interstitialAd;

    public DownloadDialogHost(String mediaId, String seasonNumber, String seasonId, String seasonName,
            SharedPreferences preferences, PlayerPrefs authManager, SettingsManager settingsManager,
            DownloadPrefs tokenManager, String posterPath, String backdropPath,
            MediaViewModelRepository repository, Context context, String originalName, Media media,
            CastContext castContext, String title) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.authManager = authManager;
        // All five names hold the same SettingsManager, so reading through any of them gives the
        // same settings.
        this.settingsManager = this.settings = this.viewModel = this.prefs = this.session = settingsManager;
        this.tokenManager = tokenManager;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        // One repository is shared under three names; resumeRepository feeds each row's resume
        // lookup.
        this.repository = this.mediaRepository = this.resumeRepository = repository;
        this.context = context;
        this.originalName = originalName;
        this.media = this.mediaItem = media;
        this.castContext = castContext;
        this.title = title;
        // The ad is requested at construction so it can be ready by the time a row's watch-ads
        // gate needs it.
        loadInterstitialAd();
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public DetailsHost onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        EpisodeCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode, parent, false);
        return new DetailsHost(binding);
    }

    @Override
    public void onBindViewHolder(DetailsHost holder, int position) {
        holder.bind(episodes.get(position), position);
    }

    /** Loads AdMob's rewarded ad for the watch-ads gate, when AdMob is the rewarded network. */
    public void loadInterstitialAd() {
        // The old ad is cleared first, so if no new ad loads, rewardedAd stays null.
        rewardedAd = null;
        String unit = settingsManager.getSettings().getAdUnitIdRewarded();
        // The load is skipped when there is no rewarded unit id, or when the configured rewarded
        // network is not the one named by the admob string.
        if (unit == null || !context.getString(R.string.admob).equals(settingsManager.getSettings().getRewardedAdNetwork())) {
            return;
        }
        RewardedAd.load(context, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Both fields get the same ad, and a failed load clears both.
                rewardedAd = interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                rewardedAd = interstitialAd = null;
            }
        });
    }

    /** Lists the episode's download sources; the chosen one goes to StreamDialogClickListener. */
    public void showDownloadSources(ShowEpisode episode) {
        // Download links are preferred; when the episode has none, its streaming videos are
        // offered instead. With neither, only the no-stream dialog shows.
        List<StreamSource> sources = episode.getDownloads() != null && !episode.getDownloads().isEmpty()
                ? episode.getDownloads() : episode.getVideos();
        if (sources == null || sources.isEmpty()) {
            DialogUtils.showNoStreamDialog(context);
            return;
        }
        CharSequence[] names = new CharSequence[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            // Each entry reads as server and language, in the same order as sources, so the tapped
            // index picks the matching source.
            names[i] = sources.get(i).getServer() + " - " + sources.get(i).getLang();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, new StreamDialogClickListener(this, sources, episode, 0))
                .show();
    }

    /*
     * After a gate, the download side of a row: the listeners reach it under these names.
     */
    public static void downloadEpisode(DownloadDialogHost host, ShowEpisode episode, int position) {
        // These eight helpers all behave the same way: each ignores position and shows the
        // episode's download sources.
        host.showDownloadSources(episode);
    }

    public static void showEpisode(DownloadDialogHost host, ShowEpisode episode, int position) {
        host.showDownloadSources(episode);
    }

    public static void handleAdResult(DownloadDialogHost host, ShowEpisode episode, int position) {
        host.showDownloadSources(episode);
    }

    public static void resumeAfterAd(DownloadDialogHost host, ShowEpisode episode, int position) {
        host.showDownloadSources(episode);
    }

    public static void showDownloadOptions(DownloadDialogHost host, ShowEpisode episode, int position) {
        host.showDownloadSources(episode);
    }

    public static void handleReward(DownloadDialogHost host, ShowEpisode episode, int position) {
        host.showDownloadSources(episode);
    }

    public static void openEpisode(DownloadDialogHost host, ShowEpisode episode, int position) {
        host.showDownloadSources(episode);
    }

    public static void loadEpisode(DownloadDialogHost host, ShowEpisode episode, int position) {
        host.showDownloadSources(episode);
    }

    /**
     * Opens the add-download dialog prefilled with the episode, and records the download in the
     * local store on the IO scheduler (DispatchingListener kind 0).
     */
    public void startDownload(ShowEpisode episode, String url, StreamSource source) {
        // The adapter's context must be a FragmentActivity, or the cast throws.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // The tag check stops a second add-download dialog from opening. The Download record below
        // is still built and scheduled either way.
        if (fragmentManager.findFragmentByTag("add_download_dialog") == null) {
            AddInitParams params = new AddInitParams();
            params.url = url;
            // A source's user agent is passed on only when it is non-empty; otherwise the dialog's
            // user agent stays null.
            if (source.getUserAgent() != null && !source.getUserAgent().isEmpty()) {
                params.userAgent = source.getUserAgent();
            }
            params.type = "anime";
            params.mediaId = String.valueOf(episode.getId());
            // Only ASCII letters, digits, underscore and hyphen stay in the file name.
            params.fileName = (title + "_S" + seasonNumber + "E" + episode.getEpisodeNumber()).replaceAll("[^a-zA-Z0-9_-]", "");
            // For example, season 2, episode 7 named Pilot gives a title ending in : S02E7 :
            // Pilot.
            params.title = title + " : " + "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            // Uses the episode's still, falling back to the season's backdrop when the episode has
            // none.
            params.backdropPath = episode.getStillPath() != null ? episode.getStillPath() : backdropPath;
            // Saves to the app's external files folder, or to its internal files folder when
            // external storage is unavailable and getExternalFilesDir returns null.
            params.dirPath = Uri.fromFile(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir());
            AddDownloadDialog.newInstance(params).show(fragmentManager, "add_download_dialog");
        }
        download = new Download(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(),
                title + " : " + "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), url);
        download.type = "anime";
        download.setOverview(episode.getOverview());
        download.setServer(source.getServer());
        // The listener is given only the adapter, so the record is left in the download field
        // before the task is scheduled.
        Schedulers.io().scheduleDirect(new DispatchingListener(this, 0));
    }

    /**
     * Both aliases start the download with the same arguments.
     */
    public void queueDownload(ShowEpisode episode, String url, StreamSource source) {
        startDownload(episode, url, source);
    }

    public void onLinkResolved(ShowEpisode episode, String url, StreamSource source) {
        startDownload(episode, url, source);
    }

    /** One episode row. */
    public class DetailsHost extends RecyclerView.ViewHolder {
        public static final int ID = 0;
        public static final int DEFAULT_FLAG = 0;
        public static final int VIEW_TYPE = 0;
        public static final int CLASS_INIT = 0;

        /** The adapter, under each name the dispatchers read it by. */
        public final DownloadDialogHost outer = DownloadDialogHost.this;
        public final DownloadDialogHost host = DownloadDialogHost.this;
        public final DownloadDialogHost dialogHost = DownloadDialogHost.this;
        public final DownloadDialogHost downloadHost = DownloadDialogHost.this;
        public final DownloadDialogHost activity = DownloadDialogHost.this;
        public final DownloadDialogHost controller = DownloadDialogHost.this;
        public final EpisodeCardBinding binding;

        public DetailsHost(EpisodeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills one row and rebuilds its listeners, which capture this episode and position.
         */
        public void bind(ShowEpisode episode, int position) {
            binding.eptitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.epoverview.setText(episode.getOverview());
            ViewUtils2.loadImage(context, binding.epcover, episode.getStillPath());
            // Rows are recycled, so the resume views are hidden first. A previous episode's
            // progress must not show before this episode's lookup answers.
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
            if (context instanceof LifecycleOwner) {
                // The resume lookup is observed only when the context is a LifecycleOwner;
                // otherwise the progress views stay hidden.
                ResumeLookup.observeResume(episode, resumeRepository).observe((LifecycleOwner) context, new SwitchingObserver(this, episode, 0));
            }
            binding.rootLayout.setOnClickListener(new EpisodeClickListener(this, episode, position, 0));
            binding.miniPlay.setOnClickListener(new MiniPlayClickListener(this, episode, position));
            binding.downloadEpisode.setOnClickListener(new ActionClickListener7(this, episode, position, 0));
        }

        /**
         * A tap on the row: an episode without videos shows the no-stream dialog; a premium
         * episode plays for premium users only; with watch-ads-to-unlock on, free users first see
         * the subscribe dialog, whose watch-ad button plays after the reward.
         */
        public void onEpisodeClick(ShowEpisode episode, int position) {
            // The gates run in order: no videos, then premium media, then watch-ads. For example,
            // a free user on non-premium media with watch-ads-to-unlock set to 1 gets the
            // subscribe dialog with play true.
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogUtils.showNoStreamEpisodeDialog(context);
                return;
            }
            // A user counts as premium only when the user info reports premium 1.
            boolean premiumUser = authManager.getUserInfo().getPremium() == 1;
            if (media != null && media.getPremium() == 1 && !premiumUser) {
                DialogUtils.showPremiumDialog(context);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && !premiumUser) {
                showSubscribeDialog(episode, position, true);
            } else {
                playEpisode(episode, position);
            }
        }

        public void onItemClick(ShowEpisode episode, int position) {
            onEpisodeClick(episode, position);
        }

        /** The download button: the same gates as a tap, then the download sources. */
        public void downloadEpisode(ShowEpisode episode, int position) {
            // Unlike a tap, this path does not check for empty videos first; showDownloadSources
            // shows the no-stream dialog when neither downloads nor videos exist.
            boolean premiumUser = authManager.getUserInfo().getPremium() == 1;
            if (media != null && media.getPremium() == 1 && !premiumUser) {
                DialogUtils.showPremiumDialog(context);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && !premiumUser) {
                showSubscribeDialog(episode, position, false);
            } else {
                showDownloadSources(episode);
            }
        }

        /** The watch-ads dialog; play chooses between playing and downloading after the ad. */
        public void showSubscribeDialog(ShowEpisode episode, int position, boolean play) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // The dialog cannot be cancelled, so only its close button, or one of its other
            // buttons, closes it.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copies the window's current attributes and then changes only gravity and size, so
            // the sheet fills the screen anchored to the bottom.
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The play flag goes to the ad listener, which uses it to choose between playing and
            // downloading after the reward.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, play, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(this, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // The attributes are applied after show, once the dialog's window has been laid out.
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Lists the episode's servers; the chosen one plays through StreamSelectClickListener,
         * which casts when a cast session is connected.
         */
        public void playEpisode(ShowEpisode episode, int position) {
            List<StreamSource> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogUtils.showNoStreamEpisodeDialog(context);
                return;
            }
            // The cast session is read when the list opens. With no cast context, or no connected
            // session, it is null.
            CastSession castSession = castContext != null ? castContext.getSessionManager().getCurrentCastSession() : null;
            CharSequence[] names = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new StreamSelectClickListener(this, episode, castSession, position))
                    .show();
        }

        /*
         * After a gate or an ad, the play side of a row: the listeners reach it under these names.
         */
        public void loadEpisode(ShowEpisode episode, int position) {
            // These six aliases all ignore any gate and open the server list for the episode.
            playEpisode(episode, position);
        }

        public void onEpisodeReady(ShowEpisode episode, int position) {
            playEpisode(episode, position);
        }

        public void onRewardGranted(ShowEpisode episode, int position) {
            playEpisode(episode, position);
        }

        public void continueAfterAd(ShowEpisode episode, int position) {
            playEpisode(episode, position);
        }

        public void handleEpisode(ShowEpisode episode, int position) {
            playEpisode(episode, position);
        }

        public void selectStream(ShowEpisode episode, int position) {
            playEpisode(episode, position);
        }

        /** Plays the link in the app's player and records the episode in the history. */
        public void play(ShowEpisode episode, int position, String url, StreamSource source) {
            // An empty link shows the no-stream dialog, and no history is recorded.
            if (url == null || url.isEmpty()) {
                DialogUtils.showNoStreamEpisodeDialog(context);
                return;
            }
            // The history entry uses the series poster, title and backdrop, not the episode's
            // still.
            history = new History(String.valueOf(episode.getId()), String.valueOf(episode.getId()), posterPath, title, backdropPath, url);
            // The task gets only the row, so the history is left in the field before it is
            // subscribed on the IO scheduler.
            io.reactivex.Completable.fromAction(new CallbackDispatcher2(this, 8)).subscribeOn(Schedulers.io()).subscribe();
            // Without a source, the server is null and hls is 0. Without media, premium is sent as
            // 0.
            PlaybackRequest request = PlaybackRequest.create(mediaId, null, source != null ? source.getServer() : null, "anime",
                    "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), url,
                    episode.getStillPath(), null, episode.getEpisodeNumber(), seasonNumber, String.valueOf(episode.getId()), seasonId,
                    episode.getName(), seasonNumber, null, String.valueOf(episode.getId()), media != null ? media.getPremium() : 0,
                    source != null ? source.getHls() : 0, null, title, posterPath, episode.getHasRecap(),
                    episode.getSkipRecapStartIn(), null, null, episode.getVoteAverage());
            // The player activity is started by its class name from ViewUtils2, with the request
            // as an extra.
            context.startActivity(new Intent().setClassName(context, ViewUtils2.PLAYER_ACTIVITY).putExtra(ViewUtils2.PLAYER_KEY, request));
        }

        public void openEpisode(ShowEpisode episode, int position, String url, StreamSource source) {
            // All three aliases play the given link.
            play(episode, position, url, source);
        }

        public void onSourceSelected(ShowEpisode episode, int position, String url, StreamSource source) {
            play(episode, position, url, source);
        }

        public void startPlayer(ShowEpisode episode, int position, String url, StreamSource source) {
            play(episode, position, url, source);
        }

        public void startDownload(ShowEpisode episode, int position, String url, StreamSource source) {
            // The row's position is dropped; the adapter's startDownload needs only the episode,
            // link and source.
            DownloadDialogHost.this.startDownload(episode, url, source);
        }

        /** Sends the link to the connected cast device. */
        public void castStream(ShowEpisode episode, CastSession session, String url) {
            // The link goes to the connected cast device through ViewUtils2 instead of the in-app
            // player.
            ViewUtils2.startEpisodeCast(context, url, episode, session);
        }

        public void startCasting(ShowEpisode episode, CastSession session, String url) {
            castStream(episode, session, url);
        }

        /**
         * Hears the qualities a supported-host link resolves to: several are offered in a list
         * (StreamSourceClickListener), a single one plays at once.
         */
        public class StreamHostCallbackItem implements LinkLoader.QualityCallback {
            /**
             * source holds the episode despite its name, and index is the chosen server's position
             * in that episode's videos.
             */
            public final DetailsHost parent = DetailsHost.this;
            public final ShowEpisode source;
            public final int index;

            public StreamHostCallbackItem(ShowEpisode source, int index) {
                this.source = source;
                this.index = index;
            }

            @Override
            public void onQualities(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                // A null or empty result shows the Error toast instead of a list.
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                } else if (multipleQualities) {
                    CharSequence[] names = new CharSequence[qualities.size()];
                    for (int i = 0; i < qualities.size(); i++) {
                        // The list shows each option's quality label, in the order of qualities.
                        names[i] = qualities.get(i).quality;
                    }
                    new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                            .setTitle(context.getString(R.string.select_qualities))
                            .setCancelable(true)
                            .setItems(names, new StreamSourceClickListener(this, source, qualities, index, 0))
                            .show();
                } else {
                    // When multipleQualities is false, the first option's link plays at once, even
                    // if the list has more than one entry. It is paired with the video at index as
                    // its source.
                    startPlayer(source, index, qualities.get(0).url, source.getVideos().get(index));
                }
            }

            @Override
            public void onError() {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
