/*
 * Handles two kinds of main-fragment update. Kind 0 takes a HomeResponse and refreshes the
 * fragment's ChannelHost with the pinned latest-episodes list. Before notifying it, the observer
 * copies in the current activity, app container, media repository, account and download prefs, and
 * media lookup. Any other kind takes an AccountInfo and shows a short toast saying the
 * subscription has ended when the value is not null.
 */
package app.ui.observers;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.media.ChannelHost;
import account.AccountInfo;

import com.lorviria.android.data.model.episode.LatestEpisodes;

import home.response.HomeResponse;

import java.util.List;
import java.util.Objects;

import managers.AccountPrefs;
import settings.AppContainer;
import prefs.DownloadPrefs;

import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;

public final class HomeDataObserver2 implements Observer {
    public final int kind;
    public final MainFragment fragment;

    public HomeDataObserver2(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    MainFragment fragment = this.fragment;
                    HomeResponse body = (HomeResponse) o;
                    ChannelHost adWatchController = fragment.adWatchController;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    List<LatestEpisodes> latestPinned = body.getLatestEpisodesPinned();
                    AppContainer appContainer = fragment.appContainer;
                    MediaViewModelRepository mediaViewModelRepository = fragment.mediaRepository;
                    AccountPrefs accountPrefs = fragment.accountPrefs;
                    DownloadPrefs downloadPrefs = fragment.downloadPrefs;
                    MediaLookup mediaLookup = fragment.mediaLookup;
                    // Every dependency is reassigned on each emission, so rows rebound by
                    // notifyDataSetChanged see the current activity and services; assignments must
                    // come before the notify call.
                    adWatchController.episodes = latestPinned;
                    adWatchController.context = requireActivity;
                    adWatchController.appContainer = appContainer;
                    adWatchController.mediaRepository = mediaViewModelRepository;
                    adWatchController.accountPrefs = accountPrefs;
                    adWatchController.downloadPrefs = downloadPrefs;
                    adWatchController.mediaLookup = mediaLookup;
                    adWatchController.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    Fragment fragment2 = this.fragment;
                    AccountInfo account = (AccountInfo) o;
                    int defaultFlag = MainFragment.DEFAULT_FLAG;
                    Objects.requireNonNull(fragment2);
                    // A null account shows nothing; the toast needs an attached fragment, because
                    // requireActivity throws otherwise.
                    if (account != null) {
                        Toast.makeText(fragment2.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
        }
    }
}
