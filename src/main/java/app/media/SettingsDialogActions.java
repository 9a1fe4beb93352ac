/*
 * Extends ChannelHost and feeds it. On each bind, the collaborators set on the adapter (items,
 * activity, lookup, repository, appContainer, downloadPrefs) are copied into the inherited and
 * alias fields before ChannelHost's own bind runs. The card frame's click is then replaced with an
 * EpisodeClickListener of kind 0. QueueMenuHolder adds no playback of its own: its methods forward
 * to ChannelHost's stream, reward, cast, player and ad-network routines under the names the click
 * listeners call. Every collaborator must be set before the first bind, since the copies read them
 * then.
 */
package app.media;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.List;

import javax.inject.Provider;

import account.AccountInfo;
import app.databinding.LatestEpisodeItemBinding;
import app.ui.listeners2.ActionClickListener2;
import media.viewmodel.MediaLookup;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.AppContainer;

/**
 * The home screen's latest anime episodes row: the same cards and play paths as the latest
 * episodes row, fed by the home observer through items and the collaborators it sets. The
 * episode tap (EpisodeClickListener kind 0) checks the account's premium flag and the
 * watch-ads-to-unlock setting before playing.
 */
public class SettingsDialogActions extends ChannelHost {

    public List<LatestEpisodes> items;
    public PlayerPrefs playerPrefs;
    public MediaLookup lookup;
    /** The view a snackbar is shown on. */
    public View rootView;
    /** The app settings and the session, under the names the dispatchers read them by. */
    public AppContainer prefs;
    public AppContainer appConfig;
    public DownloadPrefs adController;
    /** The signed-in account, read when asked. */
    public final Provider<AccountInfo> settingsProvider = () -> playerPrefs.getUser();
    /** The genre name of the last episode played. */
    public String genre;
    /** The id of the last result the server answered. */
    public int resultId;

    @Override
    public int getItemCount() {
        // Also points the inherited episodes field at items, so ChannelHost sees the current list
        // even before the first bind.
        episodes = items;
        return items != null ? items.size() : 0;
    }

    @Override
    public QueueMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // rootView is only set here, so it stays null until the first card is created; after that
        // it holds the RecyclerView parent.
        rootView = parent;
        LatestEpisodeItemBinding binding = (LatestEpisodeItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lastest_episodes, parent, false, null);
        return new QueueMenuHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChannelHostCallback holder, int position) {
        // The copies run on every bind, so a collaborator replaced on the adapter reaches
        // ChannelHost before its bind reads it. prefs and appConfig both point at appContainer,
        // and adController points at downloadPrefs.
        episodes = items;
        context = activity;
        mediaLookup = lookup;
        mediaRepository = repository;
        prefs = appConfig = appContainer;
        adController = downloadPrefs;
        // The frame listener is set after this call, so it replaces any click listener the base
        // bind put on the same view.
        super.onBindViewHolder(holder, position);
        // The position is taken at bind time, so the listener keeps it even if items move later.
        holder.binding.frame.setOnClickListener(new EpisodeClickListener(holder, items.get(position), holder.getBindingAdapterPosition(), 0));
    }

    /** One latest anime episode card. */
    public class QueueMenuHolder extends ChannelHostCallback {
        public static final int ID = 0;

        public final SettingsDialogActions outer = SettingsDialogActions.this;
        public final SettingsDialogActions host = SettingsDialogActions.this;

        public QueueMenuHolder(LatestEpisodeItemBinding binding) {
            super(binding);
        }

        public void playAnimeEpisode(LatestEpisodes episode) {
            startStream(episode);
        }

        public void playSerieEpisode(LatestEpisodes episode, int position) {
            startSerieStream(episode, position);
        }

        /** A watch-ads-to-unlock episode: the dialog offers a rewarded ad, then it plays by type. */
        public void playWithQuality(LatestEpisodes episode, int position, String type) {
            // Not cancelable: back press and outside taps leave it open. Only the close button or
            // the ad button can act on it; the ad button's ActionClickListener2 gets the dialog
            // with kind 3.
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener2(this, episode, position, type, dialog, 3));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /**
         * Both reward names lead to the same rewardUser call.
         */
        public void handleRewardedEpisode(LatestEpisodes episode) {
            rewardUser(episode);
        }

        public void playAfterReward(LatestEpisodes episode) {
            rewardUser(episode);
        }

        /** On a connected cast device. */
        public static void playExternalVideo(QueueMenuHolder holder, LatestEpisodes episode, String url) {
            // castEpisode is the inherited static cast routine; the holder is passed explicitly
            // because this method is static.
            castEpisode(holder, episode, url);
        }

        /** In the app's player. */
        public static void playInternalVideo(QueueMenuHolder holder, LatestEpisodes episode, String url) {
            holder.playEpisodeUrl(episode, url, 0);
        }

        /**
         * Each ad-network name forwards the episode to ChannelHost's show method for that network.
         */
        public void playVungle(LatestEpisodes episode) { showVungle(episode); }
        public void playIronsource(LatestEpisodes episode) { showIronSource(episode); }
        public void playAppNext(LatestEpisodes episode) { showAppNext(episode); }
        public void playUnityAds(LatestEpisodes episode) { showUnityAds(episode); }
        public void playAdmob(LatestEpisodes episode) { showAdmob(episode); }
        public void playFacebook(LatestEpisodes episode) { showFacebook(episode); }
    }
}
