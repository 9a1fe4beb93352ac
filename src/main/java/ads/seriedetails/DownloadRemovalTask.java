/*
 * onBindViewHolder fills an episode row, looks up its saved progress off the main thread and wires
 * the play, download and row-tap handlers. Play runs through ItemViewCallback.onPlayClicked,
 * optionally the rewarded-ad dialog, then playDirect's source list, and ends in play, which starts
 * the player with a PlaybackRequest. Downloads run through startDownload's source list and end in
 * download. The handlers cast each holder to RewardedAdManager.RewardedAdHandler, so only holders
 * made by RewardedAdManager's newHolder work here. episodes must be set before any row binds.
 */
package ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import androidx.appcompat.widget.PopupMenu;

import app.callbacks.QueueMenuHandler;
import app.cast.CastQueueManager;
import app.databinding.EpisodeCardBinding;
import app.media.SourceDialogClickListener;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import loader.LinkLoader;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;
import playback.PlaybackRequest;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.SettingsManager;

/**
 * The episode list of one season on the series screen. A row shows the episode; its play button
 * plays it (after a rewarded ad where the settings ask for one), its download button downloads
 * it, and a tap on the row opens the episode's resume sheet. The screen creates it as
 * RewardedAdManager, the name whose rows the ad listeners are handed.
 */
public class DownloadRemovalTask extends RecyclerView.Adapter<DownloadRemovalTask.ItemViewCallback> {

    /**
     * Null until assigned from outside; getItemCount counts null as no rows, so no bind happens
     * before it is set.
     */
    public List<ShowEpisode> episodes;

    public final String mediaId;
    public final String seasonNumber;
    public final String seasonId;
    /** The season's name, as the resume sheet shows it. */
    public final String currentSeason;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    /**
     * config and appContainer are the very SettingsManager passed in, the same object as
     * settingsManager.
     */
    public final SettingsManager settingsManager;
    public final SettingsManager config;
    public final SettingsManager appContainer;
    public final PlayerPrefs authManager;
    public final String mediaName;
    /** The series' premium flag: 1 premium only. */
    public final int subscriptionCheck;
    public final DownloadPrefs downloadTracker;
    public final Context context;
    /**
     * context, activity, activityContext and host all hold the one SerieDetailsActivity given to
     * the constructor.
     */
    public final Context activity;
    public final Context activityContext;
    public final SerieDetailsActivity host;
    public final String posterPath;
    public final MediaViewModelRepository mediaRepository;
    /**
     * resumeRepository is the same object as mediaRepository; repository holds the separate
     * downloadRepository argument.
     */
    public final MediaViewModelRepository resumeRepository;
    public final MediaViewModelRepository repository;
    public final MediaApiRepository adsManager;

    public LinkLoader linkLoader;
    public MaxRewardedAd maxAd;
    public StartAppAd startAppAd;
    /**
     * admobAd and rewardedAd are set together by loadAd to the same loaded ad, and both are
     * cleared on a failed load.
     */
    public RewardedAd admobAd;
    public RewardedAd rewardedAd;

    /**
     * Each argument is copied into one field or into several aliased fields; premium lands in
     * subscriptionCheck and tokenManager in downloadTracker.
     */
    public DownloadRemovalTask(String mediaId, String seasonNumber, String seasonId, String seasonName,
                               SharedPreferences preferences, SharedPreferences.Editor editor,
                               SettingsManager settingsManager, PlayerPrefs authManager, String mediaName,
                               int premium, DownloadPrefs tokenManager, SerieDetailsActivity activity,
                               String posterPath, MediaViewModelRepository mediaRepository,
                               MediaViewModelRepository downloadRepository, MediaApiRepository adsManager) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.currentSeason = seasonName;
        this.preferences = preferences;
        this.editor = editor;
        this.settingsManager = settingsManager;
        this.config = settingsManager;
        this.appContainer = settingsManager;
        this.authManager = authManager;
        this.mediaName = mediaName;
        this.subscriptionCheck = premium;
        this.downloadTracker = tokenManager;
        this.context = activity;
        this.activity = activity;
        this.activityContext = activity;
        this.host = activity;
        this.posterPath = posterPath;
        this.mediaRepository = mediaRepository;
        this.resumeRepository = mediaRepository;
        this.repository = downloadRepository;
        this.adsManager = adsManager;
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public ItemViewCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, since RecyclerView attaches the row view itself.
        EpisodeCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode, parent, false);
        return newHolder(binding);
    }

    /** The row holder; RewardedAdManager hands out its own kind. */
    protected ItemViewCallback newHolder(EpisodeCardBinding binding) {
        return new ItemViewCallback(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewCallback holder, int position) {
        ShowEpisode episode = episodes.get(position);
        holder.binding.eptitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.epoverview.setText(episode.getOverview());
        ViewUtils2.loadImage(context, holder.binding.epcover, episode.getStillPath());
        // Progress and remaining time are hidden at the start of every bind, so a recycled row
        // shows no stale progress before the resume lookup answers.
        holder.binding.resumeProgressBar.setVisibility(View.GONE);
        holder.binding.timeRemaining.setVisibility(View.GONE);
        // The resume for this episode id is fetched on an io thread and delivered on the main
        // thread to ResumeProgressObserver3, which is given the holder and the episode.
        mediaRepository.repository.getResumeById(String.valueOf(episode.getId()), settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResumeProgressObserver3(holder, episode));
        // position is captured at bind time, so the handlers see the row's position as it was
        // then, not after later moves.
        holder.binding.miniPlay.setOnClickListener(v -> holder.onPlayClicked(episode, position));
        // These casts need the holder made by RewardedAdManager's newHolder; a plain
        // ItemViewCallback is not a RewardedAdHandler and would throw ClassCastException.
        holder.binding.downloadEpisode.setOnClickListener(new DownloadClickListener((RewardedAdManager.RewardedAdHandler) holder, episode, position));
        holder.binding.cardView.setOnClickListener(new ResumeDialogClickListener((RewardedAdManager.RewardedAdHandler) holder, episode, position));
    }

    /** Loads the rewarded ad of the AdMob unit for the next rewarded show. */
    public void loadAd() {
        // The unit id is read from settings at each call; a failed load clears both ad fields,
        // dropping any ad loaded earlier.
        RewardedAd.load(context, settingsManager.getSettings().getAdUnitIdRewarded(),
                new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        admobAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                        rewardedAd = null;
                        admobAd = null;
                    }
                });
    }

    /**
     * The download of an episode: its download sources are offered, and the chosen one goes through
     * SourceDialogClickListener (this task's kind), which resolves it and calls back download.
     */
    public static void startDownload(DownloadRemovalTask task, ShowEpisode episode, int position) {
        // Download sources win; when they are null or empty, the stream sources are offered
        // instead. Example: no downloads and three videos gives three choices.
        List<StreamSource> sources = episode.getDownloads() != null && !episode.getDownloads().isEmpty()
                ? episode.getDownloads() : episode.getVideos();
        if (sources == null || sources.isEmpty()) {
            // With neither list filled, a dialog reports no download stream and nothing else
            // happens.
            DialogUtils.showNoDownloadDialog(task.context, task.context.getString(R.string.about_no_stream_download));
            return;
        }
        String[] names = new String[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            // Names keep the order of sources, so the index the dialog reports picks the matching
            // source.
            names[i] = sources.get(i).getServer() + " - " + sources.get(i).getLang();
        }
        new AlertDialog.Builder(task.context, R.style.MyAlertDialogTheme)
                .setTitle(task.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, new SourceDialogClickListener(task, sources, episode, 2))
                .show();
    }

    /** Where an ad for a download ends: the download starts. */
    public static void showAd(DownloadRemovalTask task, ShowEpisode episode, int position) {
        startDownload(task, episode, position);
    }

    /**
     * Like showAd, playEpisode, loadEpisode and handleReward all end in startDownload, so each
     * opens the download source list.
     */
    public static void playEpisode(DownloadRemovalTask task, ShowEpisode episode, int position) {
        startDownload(task, episode, position);
    }

    public static void loadEpisode(DownloadRemovalTask task, ShowEpisode episode, int position) {
        startDownload(task, episode, position);
    }

    public static void handleReward(DownloadRemovalTask task, ShowEpisode episode, int position) {
        startDownload(task, episode, position);
    }

    /** Hands the resolved link of a download source to the download screen. */
    public void download(ShowEpisode episode, String url, StreamSource source) {
        // The url arrives already resolved; false goes on as ViewUtils2.startDownload's third
        // argument for every download.
        ViewUtils2.startDownload(context, url, false, episode, settingsManager);
    }

    /**
     * downloadDirectly and downloadFromSource both go straight to download with the same
     * arguments.
     */
    public void downloadDirectly(ShowEpisode episode, String url, StreamSource source) {
        download(episode, url, source);
    }

    public void downloadFromSource(ShowEpisode episode, String url, StreamSource source) {
        download(episode, url, source);
    }

    /** Plays a resolved link of the episode in the app's player. */
    public void play(ShowEpisode episode, String url, StreamSource source) {
        // The title joins 'S0', the season, 'E', the episode number, ' : ' and the name; season 2,
        // episode 5 named Pilot gives "S02E5 : Pilot". Without a source, the server is null and
        // the hls flag is 0. subscriptionCheck is passed along with the request.
        PlaybackRequest request = PlaybackRequest.create(mediaId, null, source != null ? source.getServer() : null, "1",
                "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), url,
                episode.getStillPath(), null, episode.getEpisodeNumber(), seasonNumber, String.valueOf(episode.getId()), seasonId,
                episode.getName(), seasonNumber, null, String.valueOf(episode.getId()), subscriptionCheck,
                source != null ? source.getHls() : 0, null, mediaName, posterPath, episode.getHasRecap(),
                episode.getSkipRecapStartIn(), null, null, episode.getVoteAverage());
        // The player activity is named by a class-name string, and the request rides in the extras
        // under PLAYER_KEY, so PlaybackRequest has to be a type that putExtra accepts.
        Intent intent = new Intent().setClassName(context, ViewUtils2.PLAYER_ACTIVITY);
        intent.putExtra(ViewUtils2.PLAYER_KEY, request);
        context.startActivity(intent);
    }

    public void playStream(ShowEpisode episode, String url, StreamSource source) {
        play(episode, url, source);
    }

    /**
     * One episode row. The ad listeners hold it and end in playDirect (play) or in the task's
     * loadEpisode (download); outer, task and controller all name the adapter.
     */
    public class ItemViewCallback extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public static final int ID = 0;
        public static final int DEFAULT_FLAG = 0;
        public static final int INIT_FLAG = 0;
        public static final int INIT_MARKER = 0;
        public static final int defaultFlag = 0;
        public static final int requestCode = 0;
        /** The last position whose rewarded ad was earned. */
        public static int lastPosition = -1;

        /**
         * outer, task, controller, owner and adapter all hold the enclosing adapter, so they are
         * interchangeable.
         */
        public final DownloadRemovalTask outer = DownloadRemovalTask.this;
        public final DownloadRemovalTask task = DownloadRemovalTask.this;
        public final DownloadRemovalTask controller = DownloadRemovalTask.this;
        public final DownloadRemovalTask owner = DownloadRemovalTask.this;
        public final DownloadRemovalTask adapter = DownloadRemovalTask.this;
        public final EpisodeCardBinding binding;

        /** A quality callback of this row; the quality it picks plays through outer. */
        public abstract class QualityHolder implements links.LinkLoader.QualityCallback {
            /**
             * The four fields here all name the enclosing row holder, the way the row's own fields
             * name the adapter.
             */
            public final ItemViewCallback outer = ItemViewCallback.this;
            public final ItemViewCallback callback = ItemViewCallback.this;
            public final ItemViewCallback itemViewCallback = ItemViewCallback.this;
            public final ItemViewCallback parent = ItemViewCallback.this;
        }

        /** The quality callback of this row's player choice. */
        public abstract class DownloadClickHandler extends QualityHolder {
        }

        public ItemViewCallback(EpisodeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The play button: a premium series plays for premium accounts only; with watch-to-unlock
         * on, others are offered a rewarded ad first.
         */
        public void onPlayClicked(ShowEpisode episode, int position) {
            int premiumAccount = com.applovin.impl.sdk.c.f_2.a(authManager);
            // Order decides the outcome. A missing stream is caught first. Then a premium series
            // plays when premiumAccount is 1. Then, with watch-ads 1, a series whose flag is not 1
            // with premiumAccount 0 gets the ad dialog. Then a flag of 0 plays, and anything else
            // gets the premium dialog. Example: subscriptionCheck 0, watch-ads 1 and
            // premiumAccount 0 reach the ad dialog, never the free-play branch below it.
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogUtils.showNoStreamEpisodeDialog(context);
            } else if (subscriptionCheck == 1 && premiumAccount == 1) {
                playDirect(episode, position);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && subscriptionCheck != 1 && premiumAccount == 0) {
                loadRewardedAd(episode, position, true);
            } else if (subscriptionCheck == 0) {
                playDirect(episode, position);
            } else {
                DialogUtils.showPremiumDialog(context);
            }
        }

        /** Offers a rewarded ad; true plays the episode when it ends, false downloads it. */
        public void loadRewardedAd(ShowEpisode episode, int position, boolean play) {
            Dialog dialog = new Dialog(context);
            // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(true);
            // Copies the window's attributes and sets full width with wrapped height; they are
            // applied only after the dialog is shown.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The watch-ads row hands the episode, position, play flag and this dialog to
            // PlayClickListener, so the reward ends in playing or downloading as the flag says.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new PlayClickListener((RewardedAdManager.RewardedAdHandler) this, episode, position, play, dialog));
            // The close button only dismisses: no ad, no playback, no download.
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** Plays the episode: its sources are offered, and the choice goes on to EpisodeStreamClickListener. */
        public void playDirect(ShowEpisode episode, int position) {
            // Reads getVideos without a null check, so callers must pass an episode with streams;
            // onPlayClicked checks this before its calls.
            List<StreamSource> videos = episode.getVideos();
            String[] names = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            // The current cast session, or null when the host has no cast context, goes to the
            // listener with the episode and position.
            CastSession castSession = host.castContext != null
                    ? host.castContext.getSessionManager().getCurrentCastSession() : null;
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new EpisodeStreamClickListener((RewardedAdManager.RewardedAdHandler) this, episode, castSession, position))
                    .show();
        }

        /**
         * onRewarded, playWithCallback and onRewardGranted all reopen the source list through
         * playDirect rather than playing a stream at once.
         */
        public void onRewarded(ShowEpisode episode, int position) {
            playDirect(episode, position);
        }

        public void playWithCallback(ShowEpisode episode, int position) {
            playDirect(episode, position);
        }

        public void onRewardGranted(ShowEpisode episode, int position) {
            playDirect(episode, position);
        }

        /** Plays a chosen source of the episode in the app's player. */
        public void playStream(ShowEpisode episode, int position, String url, StreamSource source) {
            // Goes to the adapter's play; position is carried, but the request is built from the
            // episode, url and source.
            play(episode, url, source);
        }

        /**
         * startPlayer, playEpisode and onItemSelected all route to playStream unchanged.
         */
        public void startPlayer(ShowEpisode episode, int position, String url, StreamSource source) {
            playStream(episode, position, url, source);
        }

        public void playEpisode(ShowEpisode episode, int position, String url, StreamSource source) {
            playStream(episode, position, url, source);
        }

        public void onItemSelected(ShowEpisode episode, int position, String url, StreamSource source) {
            playStream(episode, position, url, source);
        }

        /**
         * A download from the row runs the adapter's startDownload with this adapter.
         */
        public void downloadVideo(ShowEpisode episode, int position) {
            startDownload(DownloadRemovalTask.this, episode, position);
        }

        /** Takes the episode's row out of the list. */
        public void remove(ShowEpisode episode, int position) {
            // Removes by object but notifies by the given position, so both must name the same row
            // or the list and the view drift apart.
            episodes.remove(episode);
            notifyItemRemoved(position);
        }

        /** Offers the episode to the cast device: play now, play next or add to the queue. */
        public void castStream(ShowEpisode episode, CastSession castSession, String url) {
            // Cast as a TV show: the episode name is the title, the series name the subtitle, and
            // the still is the image only when it has a path.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, mediaName);
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            // Sent as a buffered stream, not a live one, with the url as content id.
            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // With no remote media client, the method returns before any menu appears.
            if (remoteMediaClient == null) {
                return;
            }
            CastQueueManager queueManager = CastQueueManager.getInstance(context);
            PopupMenu popup = new PopupMenu(context, binding.cardView);
            // The full queue menu needs the queue attached and non-empty; otherwise the detached
            // menu is used. Example: attached with 0 items still gets the detached menu.
            popup.getMenuInflater().inflate(!queueManager.detached && queueManager.getCount() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new QueueMenuHandler(this, mediaInfo, remoteMediaClient, 3));
            popup.show();
        }

        /**
         * startCast and castEpisode forward to castStream unchanged.
         */
        public void startCast(ShowEpisode episode, CastSession castSession, String url) {
            castStream(episode, castSession, url);
        }

        public void castEpisode(ShowEpisode episode, CastSession castSession, String url) {
            castStream(episode, castSession, url);
        }
    }
}
