/*
 * Lists a show's episodes inside the player screen, one data-bound row each, and starts the
 * episode a row stands for. Binding a row loads its still image and text and sets up the
 * configured interstitial networks once, guarded by adsLoaded, which the detach callbacks reset.
 * It also fetches the episode's resume state and attaches a click listener.
 * EpisodeViewHolder.playEpisode is what the ad listeners in this package call: it hides the
 * episode list, records history and pauses the player. It then lets the user pick a server, opens
 * an embed page, resolves the link through LinkLoader, or plays the first link directly, and
 * in-app paths end in startPlayback. The activity context is cast to the player activity
 * throughout, so it must be that activity.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowPlayerEpisodesBinding;
import app.filmography.LiveDataPairDispatcher;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.ui.ViewUtils2;
import app.ui.listeners2.StreamChooserClickListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import helpers.ResumeCalculator;
import links.LinkLoader;
import media.viewmodel.MediaViewModelRepository;
import playback.PlaybackRequest;
import player.PlayerController;
import app.quality.QualityOption;
import schedulers.IoSchedulers;
import settings.AppContainer;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import text.LabelBuilder;

import java.util.ArrayList;
import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created on the first ad setup when StartApp is selected and has an app id; otherwise it
     * stays null.
     */
    public StartAppAd startAppAd;
    /**
     * token, category, series and profile go unchanged into each PlaybackRequest that
     * startPlayback builds; category is also passed to the episode label builder.
     */
    public final String token;
    public final String category;
    public final String series;
    public final String profile;
    /**
     * Not set by the constructor; getItemCount treats null as zero rows, while onBindViewHolder
     * reads it directly by position.
     */
    public List<ShowEpisode> episodes;
    /**
     * The last request startPlayback built; each play overwrites it.
     */
    public PlaybackRequest playbackRequest;
    /**
     * Built with the activity cast to the player activity and loaded on the first ad setup when
     * AppLovin is selected.
     */
    public MaxInterstitialAd maxInterstitial;
    /**
     * This class only ever clears it, in both detach callbacks.
     */
    public InterstitialAd interstitialAd;
    public final MediaViewModelRepository apiService;
    public final Context activityContext;
    /**
     * playEpisode casts this to the player activity to hide its episodes layout, so it must be
     * that activity.
     */
    public final PlayerController2 playerContract;
    public final PlayerPrefs storage;
    /**
     * Supplies every settings value read here: ad network choice and keys, the server dialog
     * switch, the resume mode and the API key.
     */
    public final AppContainer config;
    /**
     * Makes ad setup run on the first bind only; each detach callback clears it so the next bind
     * sets the networks up again.
     */
    public boolean adsLoaded = false;
    public final DownloadPrefs repository;
    // The player context, the account store and the settings under the names the row's
    // listeners read them by.
    public final Context context;
    public final PlayerPrefs authManager;
    public final AppContainer settingsManager;

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so the adapter can exist before its episodes are assigned.
        return episodes != null ? episodes.size() : 0;
    }


    /**
     * episodes is left null here, so the list shows no rows until it is assigned.
     */
    public EpisodeAdapter(String token, String category, String series, String profile, PlayerController2 playerContract, PlayerPrefs storage, AppContainer config, DownloadPrefs repository, SharedPreferences settings, MediaViewModelRepository apiService, Context activityContext) {
        this.token = token;
        this.category = category;
        this.series = series;
        this.profile = profile;
        this.playerContract = playerContract;
        this.storage = storage;
        this.config = config;
        this.repository = repository;
        this.apiService = apiService;
        this.activityContext = activityContext;
        this.context = activityContext;
        this.authManager = storage;
        this.settingsManager = config;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates row_player_episodes through data binding; viewType is not read, since every row
        // has the same layout.
        return new EpisodeViewHolder((RowPlayerEpisodesBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_player_episodes, parent, false));
    }

    /**
     * Destroys the Appodeal banner, interstitial and rewarded ads and clears adsLoaded, so a
     * reattached list repeats ad setup on its next bind.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * Runs the same teardown whenever any single row leaves the window, so scrolling one row off
     * screen also destroys the Appodeal ads and makes the next bind repeat setup.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;

        final ShowEpisode episode = episodeViewHolder.adapter.episodes.get(position);
        ViewUtils2.loadImage(episodeViewHolder.adapter.activityContext, episodeViewHolder.binding.episodeImage, episode.getStillPath());

        // Each network for which ResumeCalculator.isAdNetwork returns true with the config is set
        // up in turn, so several networks can be initialised in one bind.
        if (!adsLoaded) {
            if ((ResumeCalculator.isAdNetwork(config, "AppLovin"))) {
                // The MAX interstitial is built with an activity, hence the cast of the context to
                // the player activity.
                episodeViewHolder.adapter.maxInterstitial = new MaxInterstitialAd(config.getSettings().getAppLovinInterstitialUnitId(), ((EasyPlexMainPlayer) episodeViewHolder.adapter.activityContext));
                episodeViewHolder.adapter.maxInterstitial.loadAd();

            }
            if ((ResumeCalculator.isAdNetwork(episodeViewHolder.adapter.config, "AppNext"))) {

                Appnext.init(episodeViewHolder.adapter.activityContext);

            }
            if ((ResumeCalculator.isAdNetwork(episodeViewHolder.adapter.config, "Ironsource"))) {

                // IronSource is initialised for interstitials only when an app key is set.
                if (episodeViewHolder.adapter.config.getSettings().getIronSourceAppKey() != null) {
                    IronSource.init(((EasyPlexMainPlayer) episodeViewHolder.adapter.activityContext), episodeViewHolder.adapter.config.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);

                }

            }
            // Appodeal setup is tried only in the else branch, that is when StartApp is not
            // selected or has no app id.
            if (ResumeCalculator.isAdNetwork(episodeViewHolder.adapter.config, "StartApp")
                    && episodeViewHolder.adapter.config.getSettings().getStartAppId() != null) {

                if (episodeViewHolder.adapter.config.getSettings().getStartAppId() != null) {
                    episodeViewHolder.adapter.startAppAd = new StartAppAd((episodeViewHolder.adapter.activityContext));

                }

            } else {
                if ((com.appodeal.ads.adapters.adcolony.a_2.h(episodeViewHolder.adapter.config, "Appodeal"))) {
                    if (episodeViewHolder.adapter.config.getSettings().getAppodealAppKey() != null) {
                        com.appodeal.ads.api.a_2.i(episodeViewHolder.adapter.config, (EasyPlexMainPlayer) episodeViewHolder.adapter.activityContext, Appodeal.INTERSTITIAL);


                    }
                }

            }
            // Set even when no network matched, so setup is not retried until a detach clears it.
            adsLoaded = true;


        }


        episodeViewHolder.binding.episodeName.setText(episode.getName());
        // The number gets a trailing " -", e.g. episode 3 shows as "3 -".
        episodeViewHolder.binding.episodeNumber.setText(episode.getEpisodeNumber() + " -");
        episodeViewHolder.binding.episodeOverview.setText(episode.getOverview());


        // With resume offline set to 1, resume state comes from a LiveData observed with the
        // player activity as lifecycle owner. Any other value fetches it through RxJava on the IO
        // scheduler and delivers it on the main thread to ResumeProgressObserver.
        if (episodeViewHolder.adapter.config.getSettings().getResumeOffline() == 1) {
            episodeViewHolder.adapter.apiService.getResumeById(episode.getId()).observe(((EasyPlexMainPlayer) episodeViewHolder.adapter.activityContext),
                    new LiveDataPairDispatcher(episodeViewHolder, episode, 3));
        } else {

            episodeViewHolder.adapter.apiService.repository.getResumeById(String.valueOf(episode.getId()), episodeViewHolder.adapter.config.getSettings().apiKey).subscribeOn(IoSchedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver(episodeViewHolder, episode));

        }
        // item/episode click listener
        episodeViewHolder.binding.episodeItem.setOnClickListener(new WatchToUnlockClickListener(episodeViewHolder, episode, position));

    }

    /**
     * An inner class, so each holder reads the fields of the adapter that created it; adapter,
     * outer and owner are that one object under three names.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        /**
         * 0 selects the first stream source, the one used whenever no server is picked.
         */
        public static final int defaultIndex = 0;
        public static final int DEFAULT_FLAG = 0;
        public static final int CLASS_INIT = 0;

        // Enclosing adapter, read by the observers and listeners bound to this holder
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;

        public final RowPlayerEpisodesBinding binding;

        /** A quality callback of this row; the quality choice it opens plays through outer. */
        public abstract class QualityHolder implements LinkLoader.QualityCallback {
            public final EpisodeViewHolder outer = EpisodeViewHolder.this;
        }

        /**
         * The binding's root becomes the row view that RecyclerView recycles.
         */
        public EpisodeViewHolder(RowPlayerEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }


        /**
         * Hides the episode list, records watch history and pauses playback before a stream is
         * chosen. Both playerContract and the context argument are cast to the player activity.
         */
        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(ShowEpisode episode, int index, Context context) {

            ((EasyPlexMainPlayer) playerContract).binding.episodesLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).recordHistory();
            ((EasyPlexMainPlayer) context).pausePlayback();

            // With server dialog selection 1, each stream is listed as "server - language", e.g.
            // "Alpha - English". The pick goes to StreamChooserClickListener together with this
            // holder, the context and the index, using mode 1.
            if (config.getSettings().getServerDialogSelection() == 1) {
                String[] items = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    items[i] = ((StreamSource) episode.getVideos().get(i)).getServer() + " - " + ((StreamSource) episode.getVideos().get(i)).getLang();
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);


                builder.setItems(items, new StreamChooserClickListener(this,episode,context,index,1));

                builder.show();
            } else {

                // Otherwise only the first stream source is used. Embed 1 opens it in
                // EmbedActivity, supportedHosts 1 resolves it through LinkLoader first, and any
                // other value plays the raw link.
                String link = ((StreamSource) episode.getVideos().get(defaultIndex)).getLink();
                if ((((StreamSource) episode.getVideos().get(0)).getEmbed() == 1)) {
                    openEmbed(link);

                } else {

                    if (((StreamSource) episode.getVideos().get(0)).getSupportedHosts() == 1) {
                        // The callback is a QualityHolder, so StreamChooserClickListener can reach
                        // this row through its outer field.
                        LinkLoader linkLoader = new LinkLoader(context);
                        linkLoader.callback = new QualityHolder() {
                            @Override
                            public void onQualities(ArrayList<QualityOption> qualityOptions, boolean qualityChooserEnable) {
                                // With the chooser on, each option's quality label is listed; with
                                // it off, the first option's url plays, which needs a non-null,
                                // non-empty list.
                                if ((qualityChooserEnable)) {
                                    if (qualityOptions != null) {
                                        CharSequence[] items = new CharSequence[qualityOptions.size()];
                                        for (int i = 0; i < qualityOptions.size(); i++) {
                                            items[i] = qualityOptions.get(i).quality;
                                        }

                                        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                        builder.setTitle(context.getString(R.string.select_qualities));
                                        builder.setCancelable(true);
                                        builder.setItems(items, new StreamChooserClickListener(this,episode,qualityOptions,index,2));
                                        builder.show();

                                    } else {
                                        // A null list with the chooser on only raises a toast, and
                                        // nothing plays.
                                        Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();

                                    }
                                } else

                                    startPlayback(episode,qualityOptions.get(0).url, index);
                            }


                            @Override
                            public void onError() {
                                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();

                            }
                        };
                        // The callback is assigned before load, so the resolved qualities have a
                        // receiver.
                        linkLoader.load(((StreamSource) episode.getVideos().get(0)).getLink());

                    } else {
                        startPlayback(episode,((StreamSource) episode.getVideos().get(defaultIndex)).getLink(), index);
                    }
                }


            }
        }


        /**
         * Starts EmbedActivity from the adapter's activity context with the URL under the "link"
         * extra; the in-app player stays paused, as playEpisode left it.
         */
        public final void openEmbed(String link) {
            Intent intent = new Intent(activityContext, EmbedActivity.class);
            intent.putExtra("link", link);
            activityContext.startActivity(intent);
        }

        /** A quality picked from the row's list plays as a resolved link does. */
        public final void selectQuality(ShowEpisode episode, String link, int index) {
            // A picked quality's link plays through startPlayback, like a link resolved without
            // the chooser.
            startPlayback(episode, link, index);
        }

        /**
         * Builds the request from the adapter's token, category, series and profile, the episode,
         * the chosen link and values read from the player activity's PlayerController. It stores
         * the request in playbackRequest and passes it to preparePlayback. The label comes from
         * LabelBuilder with "S0", category, "E", the episode and " : ". The server and HLS flag
         * always come from the first stream source. A null vote average becomes 0f, and a vote
         * average that is not a number makes Float.parseFloat throw.
         */
        public final void startPlayback(ShowEpisode episode, String link, int index) {
            playbackRequest = PlaybackRequest.create(token,
                    null,
                    ((StreamSource) episode.getVideos().get(0)).getServer(),
                    "1",
                    LabelBuilder.buildEpisodeLabel(new StringBuilder("S0"), category, "E", episode, " : "),
                    link,
                    episode.getStillPath(),
                    null,
                    Integer.valueOf(episode.getEpisodeNumber()),
                    category,
                    String.valueOf(episode.getId()),
                    series,
                    episode.getName(),
                    profile, index, String.valueOf(episode.getId()),
                    ((PlayerController) ((EasyPlexMainPlayer) activityContext).getPlayerController()).getPremium(),
                    ((StreamSource) episode.getVideos().get(defaultIndex)).getHls(), null,
                    ((PlayerController) ((EasyPlexMainPlayer) activityContext).getPlayerController()).getImdbExternalId(),
                    ((PlayerController) ((EasyPlexMainPlayer) activityContext).getPlayerController()).getPosterPath(),
                    episode.getHasRecap(),
                    episode.getSkipRecapStartIn(),
                    ((PlayerController) ((EasyPlexMainPlayer) activityContext).getPlayerController()).getGenreName(),
                    ((PlayerController) ((EasyPlexMainPlayer) activityContext).getPlayerController()).getSerieTmdb(),
                    (episode.getVoteAverage() != null ? Float.parseFloat(episode.getVoteAverage()) : 0f));

            ((EasyPlexMainPlayer) activityContext).preparePlayback(playbackRequest);

        }
    }


}
