/*
 * Subclasses DownloadRemovalTask and passes all sixteen constructor arguments through unchanged.
 * It overrides only newHolder, so every episode row the list creates is a RewardedAdHandler. The
 * handler is an inner class, so each row keeps a reference to the manager that made it. The
 * subclass adds no state of its own.
 */
package ads.seriedetails;

import android.content.SharedPreferences;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import app.databinding.EpisodeCardBinding;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.SettingsManager;

/**
 * The series screen's episode list under the name that the screen and its ad listeners use; the
 * list itself is DownloadRemovalTask, and its rows are RewardedAdHandler.
 */
public class RewardedAdManager extends DownloadRemovalTask {

    /**
     * All arguments are passed to the superclass by position, so their order must match
     * DownloadRemovalTask's constructor exactly. Several share a type, such as the String ids and
     * the two MediaViewModelRepository values, so swapping two of them would still compile.
     */
    public RewardedAdManager(String mediaId, String seasonNumber, String seasonId, String seasonName,
                             SharedPreferences preferences, SharedPreferences.Editor editor,
                             SettingsManager settingsManager, PlayerPrefs authManager, String mediaName,
                             int premium, DownloadPrefs tokenManager, SerieDetailsActivity activity,
                             String posterPath, MediaViewModelRepository mediaRepository,
                             MediaViewModelRepository downloadRepository, MediaApiRepository adsManager) {
        super(mediaId, seasonNumber, seasonId, seasonName, preferences, editor, settingsManager, authManager,
                mediaName, premium, tokenManager, activity, posterPath, mediaRepository, downloadRepository, adsManager);
    }

    @Override
    protected ItemViewCallback newHolder(EpisodeCardBinding binding) {
        return new RewardedAdHandler(binding);
    }

    /** An episode row; manager is the list it belongs to. */
    public class RewardedAdHandler extends ItemViewCallback {
        /**
         * The same object as the row's implicit outer instance, made public so code outside this
         * class can reach the row's list.
         */
        public final RewardedAdManager manager = RewardedAdManager.this;

        public RewardedAdHandler(EpisodeCardBinding binding) {
            super(binding);
        }
    }
}
