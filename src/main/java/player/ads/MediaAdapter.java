/*
 * Lists media posters in a RecyclerView and starts playback of a show from its first season's
 * first episode and that episode's first video. Binding a row sets up the enabled interstitial
 * SDKs once. The adsInitialized flag guards that setup, and both detach callbacks clear it again.
 * playMedia takes one of four routes: a server picker when the quality-select mode is 1,
 * EmbedActivity for embed links, a LinkLoader that resolves supported-host links and answers
 * through an EpisodeActionListener, or a direct PlaybackRequest. The loader and direct routes end
 * in EasyPlexMainPlayer.preparePlayback, so context and activity must both be that activity.
 */
package player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import adapters.DiffListAdapter;
import settings.AppContainer;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import config.ConfigChecks;
import helpers.ResumeCalculator;
import databinding.MediaItemBinding;
import app.ui.listeners2.ClickDispatcher;
import loader.LinkLoader;
import app.model.ShowEpisode;
import app.model.StreamSource;
import playback.PlaybackRequest;
import app.quality.QualityOption;
import media.viewmodel.MediaViewModelRepository;
import app.model2.Season;
import app.ui.AppConstants;
import app.ui.ViewUtils2;

public class MediaAdapter extends DiffListAdapter {
    /**
     * Two rows are the same item when their getId values are equal, and unchanged only when
     * Media.equals holds. An edited item therefore keeps its row but is bound again.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    /**
     * Set after the first bind runs the ad SDK setup. onDetachedFromRecyclerView and
     * onViewDetachedFromWindow both clear it, so the setup runs again on the next bind after
     * either.
     */
    public boolean adsInitialized = false;
    public final PlayerController2 activity;
    public final Context context;
    /**
     * playMedia writes the last genre name of the played media here. Every PlaybackRequest built
     * afterwards reads it, including those built by MediaQualityListener.
     */
    public String genreName;
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Replaced with a new LinkLoader on each supported-host play; its callback answers only that
     * load.
     */
    public LinkLoader qualityHelper;
    public final DownloadPrefs session;
    public StartAppAd startAppAd;
    public final AppContainer settings;
    public final PlayerPrefs settingsRepo;
    /**
     * The last request built by playMedia or MediaQualityListener, the one handed to
     * preparePlayback.
     */
    public PlaybackRequest streamLink;
    public final MediaViewModelRepository prefs;

    /** A quality callback of this list; the quality choice it opens reaches the list as controller. */
    public abstract class EpisodeActionListener implements LinkLoader.QualityCallback {
        public final MediaAdapter controller = MediaAdapter.this;
    }

    /**
     * Row holding the inflated MediaItemBinding; onBindViewHolder fills its poster, premium badge
     * and play button.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int DEFAULT_FLAG = 0;

        public final MediaItemBinding binding;
        // The enclosing adapter, under the names the row's listeners read it by.
        public final MediaAdapter adapter = MediaAdapter.this;
        public final MediaAdapter owner = MediaAdapter.this;
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(MediaItemBinding mediaItemBinding) {
            super(mediaItemBinding.getRoot());
            this.binding = mediaItemBinding;
        }
    }

    /**
     * Hands DIFF_CALLBACK to the list base so that submitted lists are diffed by id and content.
     * The ad and playback fields stay empty until binding and playMedia fill them.
     */
    public MediaAdapter(Context context, PlayerController2 playPlayerController2, PlayerPrefs settingsRepository, AppContainer appOptionsStore, DownloadPrefs session, SharedPreferences sharedPreferences, MediaViewModelRepository isFav) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.activity = playPlayerController2;
        this.settingsRepo = settingsRepository;
        this.settings = appOptionsStore;
        this.session = session;
        this.prefs = isFav;
    }

    /**
     * Plays the first video of the first episode of the first season, so media needs at least one
     * of each. Hiding the ad overlay, recording history and pausing happen first on every route,
     * including the picker.
     */
    public final void playMedia(final Media media) {
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this.activity;
        mainPlayer.binding.adOverlay.setVisibility(View.GONE);
        ((EasyPlexMainPlayer) this.context).recordHistory();
        ((EasyPlexMainPlayer) this.context).pausePlayback();
        // In quality-select mode 1 the method stops here after listing every video of that episode
        // as "server - lang", e.g. "S1 - en". MediaSourceClickListener handles the choice, with
        // index 0.
        if (this.settings.getSettings().getQualitySelectMode() == 1) {
            String[] items = new String[((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().size()];
            for (int i = 0; i < ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().size(); i++) {
                items[i] = ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getServer() + " - " + ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            MediaSourceClickListener listener = new MediaSourceClickListener(this, media, 0);
            builder.setItems(items, listener);
            builder.show();
            return;
        }
        // Header and user agent go into the static AppConstants fields only when they are
        // non-empty. A null or empty value leaves whatever an earlier play stored there.
        if (((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getHeader() != null && !((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getHeader().isEmpty()) {
            AppConstants.header = ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getHeader();
        }
        if (((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getUserAgent() != null && !((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getUserAgent().isEmpty()) {
            AppConstants.userAgent = ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getUserAgent();
        }
        final String seasonId = String.valueOf(((Season) media.getSeasons().get(0)).getId());
        final Integer integer = Integer.valueOf(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber());
        final String stillPath = ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
        final String title = ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
        final String episodeId = String.valueOf(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
        final String seasonNumber = ((Season) media.getSeasons().get(0)).getSeasonNumber();
        // seasonNumber2 and episodeId2 repeat seasonNumber and episodeId to fill the second pair
        // of those slots in PlaybackRequest.create.
        final String seasonNumber2 = ((Season) media.getSeasons().get(0)).getSeasonNumber();
        final String episodeId2 = String.valueOf(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
        // A null vote average becomes 0. A string such as "7.5" parses to 7.5f, and a non-numeric
        // string throws NumberFormatException.
        final float voteAverage = (((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage() != null ? Float.parseFloat(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage()) : 0f);
        // Season "1", episode 3, name "Pilot" gives "S01E3 : Pilot". The "S0" prefix is fixed, so
        // season "12" gives "S012".
        final String episodeTitle = new StringBuilder("S0").append(seasonNumber).append("E").append(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ").append(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
        String link = ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getLink();
        final String posterUrl = media.getPosterUrl();
        final Integer hasRecap = ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getHasRecap();
        final Integer skipRecapStartIn = ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getSkipRecapStartIn();
        final String server = ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getServer();
        final int hls = ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getHls();
        // Leaves genreName as the last genre's name; media with no genres keeps the value from an
        // earlier play.
        Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            this.genreName = iterator.next().getName();
        }
        // An embed flag of 1 takes precedence over supported hosts: the raw link goes to
        // EmbedActivity and no PlaybackRequest is built.
        if (((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getEmbed() == 1) {
            Intent intent = new Intent(this.context, EmbedActivity.class);
            intent.putExtra("link", link);
            this.context.startActivity(intent);
        } else if (((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getSupportedHosts() == 1) {
            // The callback is assigned below before load(link), so the loader already has it when
            // it answers.
            this.qualityHelper = new LinkLoader(this.context);
            // The loader token is replaced only when one is configured, as the media list does.
            if (this.settings.getSettings().getLinkLoaderToken() != null && !ConfigChecks.isLinkLoaderTokenEmpty(this.settings)) {
                LinkLoader.token = this.settings.getSettings().getLinkLoaderToken();
            }
            LinkLoader refererLoader = this.qualityHelper;
            String referer = AppConstants.referer;
            Objects.requireNonNull(refererLoader);
            // referer, like token, is assigned through the class, so the value set here is shared
            // by every LinkLoader.
            LinkLoader.referer = referer;
            this.qualityHelper.callback = new EpisodeActionListener() {
                @Override
                public void onError() {
                    Toast.makeText(MediaAdapter.this.context, "Error", 0).show();
                }

                @Override
                public void onQualities(ArrayList<QualityOption> list, boolean multiQuality) {
                    // Several qualities with a list open a picker, and its QualityClickListener
                    // gets every value captured above. Several qualities with a null list only
                    // toast "NULL".
                    if (multiQuality) {
                        if (list != null) {
                            CharSequence[] items = new CharSequence[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                items[i] = list.get(i).label;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(MediaAdapter.this.context, R.style.MyAlertDialogTheme);
                            builder.setTitle(MediaAdapter.this.context.getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            QualityClickListener listener = new QualityClickListener(this, media, server, "1", episodeTitle, list, stillPath, integer, seasonNumber, episodeId, seasonId, title, seasonNumber2, episodeId2, hls, posterUrl, hasRecap, skipRecapStartIn, voteAverage);
                            builder.setItems(items, listener);
                            builder.show();
                            return;
                        }
                        Toast.makeText(MediaAdapter.this.context, "NULL", 0).show();
                        return;
                    }
                    // A single quality plays list.get(0).url, so this path needs a non-empty list.
                    MediaAdapter.this.streamLink = PlaybackRequest.create(media.getId(), null, server, "1", episodeTitle, list.get(0).url, stillPath, null, integer, seasonNumber, episodeId, seasonId, title, seasonNumber2, null, episodeId2, media.getFree(), hls, null, media.getTitle(), posterUrl, hasRecap, skipRecapStartIn, MediaAdapter.this.genreName, media.getRuntime(), voteAverage);
                    ((EasyPlexMainPlayer) MediaAdapter.this.context).preparePlayback(MediaAdapter.this.streamLink);
                }
            };
            this.qualityHelper.load(link);
        } else {
            // A direct link plays as given, with the same fields as the single-quality path.
            this.streamLink = PlaybackRequest.create(media.getId(), null, server, "1", episodeTitle, link, stillPath, null, integer, seasonNumber, episodeId, seasonId, title, seasonNumber2, null, episodeId2, media.getFree(), hls, null, media.getTitle(), posterUrl, hasRecap, skipRecapStartIn, this.genreName, media.getRuntime(), voteAverage);
            ((EasyPlexMainPlayer) this.context).preparePlayback(this.streamLink);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // A null item throws here, before any view is touched.
        Media media = (Media) this.getItem(position);
        Objects.requireNonNull(media);
        ViewUtils2.loadImage(this.context, holder.binding.poster, media.getPosterUrl());
        final MediaAdapter adapter = this;
        // The first row to bind after an attachment runs the ad setup. The AppLovin, IronSource
        // and Appodeal calls cast context to EasyPlexMainPlayer.
        if (!adapter.adsInitialized) {
            if (ResumeCalculator.isEnabled(adapter.settings, "AppLovin")) {
                adapter.maxInterstitialAd = new MaxInterstitialAd(adapter.settings.getSettings().getAppLovinUnitId(), (EasyPlexMainPlayer) adapter.context);
                adapter.maxInterstitialAd.loadAd();
            }
            if (ResumeCalculator.isEnabled(adapter.settings, "AppNext")) {
                Appnext.init(adapter.context);
            }
            if (ResumeCalculator.isEnabled(adapter.settings, "Ironsource") && adapter.settings.getSettings().getIronSourceKey() != null) {
                IronSource.init((EasyPlexMainPlayer) adapter.context, adapter.settings.getSettings().getIronSourceKey(), IronSource.AD_UNIT.INTERSTITIAL);
            }
            // StartApp is used when it is enabled and has an id. Otherwise the Appodeal branch
            // runs, which also needs its key.
            if (!ResumeCalculator.isEnabled(adapter.settings, "StartApp") || adapter.settings.getSettings().getStartAppId() == null) {
                if (com.appodeal.ads.adapters.adcolony.a_2.h(adapter.settings, "Appodeal") && adapter.settings.getSettings().getAppodealKey() != null) {
                    EasyPlexMainPlayer activity = (EasyPlexMainPlayer) adapter.context;
                    com.appodeal.ads.api.a_2.i(adapter.settings, activity, 3);
                }
            } else if (adapter.settings.getSettings().getStartAppId() != null) {
                adapter.startAppAd = new StartAppAd(adapter.context);
            }
            adapter.adsInitialized = true;
        }
        // The badge shows only when getPremium() returns 1.
        if (media.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }
        // The play button dispatches through ClickDispatcher with this row's holder and media.
        holder.binding.playButton.setOnClickListener(new ClickDispatcher(holder, media, 14));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToParent false, because RecyclerView attaches the row itself.
        return new MediaViewHolder(MediaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag makes the next bind repeat the ad setup. destroy gets 3, the same
        // number the Appodeal call in onBindViewHolder passes.
        this.adsInitialized = false;
        this.interstitialAd = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((MediaViewHolder) viewHolder);
        // Runs for each row that leaves the window, so scrolling a row off screen is enough to
        // repeat the ad setup on the next bind.
        this.adsInitialized = false;
        this.interstitialAd = null;
        Appodeal.destroy(3);
    }
}
