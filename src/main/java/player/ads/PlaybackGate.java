/*
 * Adapter for the player's genre movie list. It binds poster images and, on the first bind only,
 * creates the interstitial objects for whichever ad network the settings select. Each row gets an
 * ActionClickListener5 click listener. The static helpers are where the ad callbacks continue, and
 * all of them end in playMedia, which hands the movie to the player activity. The ad fields are
 * shared state that the row listeners read through the holder's gate.
 */
package player.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Objects;

import app.databinding.ItemBinding;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener5;
import helpers.ResumeCalculator;
import settings.AppContainer;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;

/**
 * The player's list of movies of the chosen genre. A click gates the movie (premium, ads to
 * unlock); once it may play, the player switches to it.
 */
public class PlaybackGate extends v3.b0_2<Media, PlaybackGate.Click> {

    /**
     * Must be the player activity: the AppLovin setup and playMedia both cast it.
     */
    public final Context context;
    public final PlayerController2 player;
    public final PlayerPrefs authManager;
    public final AppContainer settingsManager;
    /**
     * adSettings and config are the same object as settingsManager, assigned under three names in
     * the constructor.
     */
    public final AppContainer adSettings;
    public final AppContainer config;
    public final DownloadPrefs sessionHelper;
    /**
     * The three ad fields stay null unless their network is selected on the first bind; AdMob's is
     * never set here.
     */
    public MaxInterstitialAd interstitialAd;
    public InterstitialAd adMobInterstitial;
    public StartAppAd startAppAd;
    /**
     * Set after the first bind so that later binds skip the ad setup.
     */
    public boolean adsInitialized;

    /** preferences is accepted but not stored. */
    public PlaybackGate(Context context, PlayerController2 player, PlayerPrefs authManager, AppContainer settingsManager,
                        DownloadPrefs sessionHelper, SharedPreferences preferences) {
        // Shares MediaListAdapter's diff callback, so list updates compare items the same way as
        // that list.
        super(MediaListAdapter.DIFF_CALLBACK);
        this.context = context;
        this.player = player;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.adSettings = settingsManager;
        this.config = settingsManager;
        this.sessionHelper = sessionHelper;
    }

    @Override
    public Click onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Click(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Click holder, int position) {
        // requireNonNull fails fast with NullPointerException on a null item, before the image
        // load or click wiring.
        Media media = (Media) b(position);
        Objects.requireNonNull(media);
        ViewUtils2.loadImage(context, holder.binding.posterImage, media.getPosterPath());
        // An empty list never binds a row, so in that case no ad objects are ever created.
        if (!adsInitialized) {
            // The player's interstitial network is made ready once, for the ad before a movie.
            if (ResumeCalculator.matchesAdNetwork(settingsManager, "AppLovin")) {
                // Loading starts as soon as the object exists, so the ad can be ready before the
                // first click. The cast needs context to be the player activity.
                interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                interstitialAd.loadAd();
            }
            // StartApp is prepared only when that network is selected and an id is configured;
            // with a null id, startAppAd stays null.
            if (ResumeCalculator.matchesAdNetwork(settingsManager, "StartApp") && settingsManager.getSettings().getStartappId() != null) {
                startAppAd = new StartAppAd(context);
            }
            adsInitialized = true;
        }
        // A fresh listener is attached on every bind, carrying this holder and media; 11 is passed
        // through as it stands.
        holder.binding.itemLayout.setOnClickListener(new ActionClickListener5(holder, media, 11));
    }

    /** The player switches to media: its servers, or its first video. */
    public static void playMedia(PlaybackGate gate, Media media) {
        // Every continuation ends here, so which ad path ran never changes what plays.
        EasyPlexMainPlayer.playMedia((EasyPlexMainPlayer) gate.context, media);
    }

    /** After an interstitial was shown or dismissed. */
    public static void proceed(PlaybackGate gate, Media media) {
        // proceed, handleAdFinished and openMedia all just call playMedia and differ only in which
        // ad event calls them.
        playMedia(gate, media);
    }

    /** After an interstitial was closed. */
    public static void handleAdFinished(PlaybackGate gate, Media media) {
        playMedia(gate, media);
    }

    /** After a video ad ended. */
    public static void openMedia(PlaybackGate gate, Media media) {
        playMedia(gate, media);
    }

    /** A movie row; the ad listeners reach the list through gate. */
    public static class PlaybackGateClick extends RecyclerView.ViewHolder {
        public final PlaybackGate gate;
        /**
         * this$0 and gate are the same list, assigned together in the constructor.
         */
        public final PlaybackGate this$0;
        public final ItemBinding binding;

        public PlaybackGateClick(PlaybackGate gate, ItemBinding binding) {
            super(binding.getRoot());
            this.gate = this.this$0 = gate;
            this.binding = binding;
        }
    }

    /**
     * The holder type the adapter is parameterised on; it adds nothing to PlaybackGateClick.
     */
    public static class Click extends PlaybackGateClick {
        public Click(PlaybackGate gate, ItemBinding binding) {
            super(gate, binding);
        }
    }
}
