/*
 * Routes callbacks from bottom navigation, cast, PayPal checkout, Smaato ad flows, DRM events and
 * app screens through one class that keeps a target and an integer kind. accept, apply and run
 * choose a branch by kind and send unlisted kinds to their default; every other method ignores
 * kind and casts the target straight to the one type it needs. The kind and target must be chosen
 * together, since a mismatch only shows as a ClassCastException when the callback fires.
 */
package app.ads;

import android.view.MenuItem;

import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.navigation.NavigationBarView;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.io.Closeable;
import java.io.IOException;

import downloads.DownloadsFragment;
import app.ui.observers.MainFragment;
import app.browse.BrowseFragment;
import app.streaming.StreamingFragment;
import app.playback.SearchFragment;
import app.media.ChannelHost;
import models.SearchResults;
import observers.ResultObserver;
import actions.DialogResultListener;
import actions.ActionConsumer;
import hashing.HashCalculator;
import hashing.HashState;
import logging.Logger2;

public final class RoutingCallback implements NavigationBarView.OnItemSelectedListener, ResultObserver, DialogResultListener, CastStateListener, ActionConsumer, IntroductoryOverlay.OnOverlayDismissedListener, UpdateClientConfigListener, SDKInterceptFinishListener, Predicate, Function1, CheckedRunnable {
    public final Object target;
    public final int kind;

    public RoutingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        BaseActivity baseActivity = (BaseActivity) this.target;
        int i = BaseActivity.defaultFlag;
        // Each item id swaps in a new instance of its fragment, tagged with the class's simple
        // name; any id not listed falls to MainFragment, and returning true in every case keeps
        // the tapped item shown as selected.
        switch (menuItem.getItemId()) {
            default:
                baseActivity.replaceFragment(new MainFragment(), MainFragment.class.getSimpleName());
            return true;
            case com.lorviria.android.R.id.navigation_browse:
                baseActivity.replaceFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
            return true;
            case com.lorviria.android.R.id.navigation_download:
                baseActivity.replaceFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
            return true;
            case com.lorviria.android.R.id.navigation_live:
                baseActivity.replaceFragment(new StreamingFragment(), StreamingFragment.class.getSimpleName());
            return true;
            case com.lorviria.android.R.id.navigation_search:
                baseActivity.replaceFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
            return true;
        }
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            default: {
                Throwable th = (Throwable) t;
                // Any kind other than 1, 5, 7 and 8 ignores the target and only logs the
                // throwable's message.
                Logger2.logger.log("In onError()%s", th.getMessage());
                return;
            }
            case 1: {
                // Same order as the primary-hash branch of DispatchingCallback, but for the
                // secondary hash: the value is stored and field 20 announced before the secondary
                // status becomes CALCULATED.
                HashCalculator calculator = (HashCalculator) this.target;
                String str = (String) t;
                HashState state = calculator.state;
                state.secondaryHash = str;
                state.notifyFieldChanged(20);
                calculator.state.setSecondaryState(HashState.Status.CALCULATED);
                return;
            }
            case 5: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                SearchResults response = (SearchResults) t;
                // The container is always made visible (0 is View.VISIBLE, 8 is View.GONE); a null
                // or empty item list hides the progress bar, both lists and their headers and
                // shows only the no-results view.
                searchFragment.binding.search_container.setVisibility(0);
                if (response.getItems() == null || response.getItems().isEmpty()) {
                    searchFragment.binding.progress_bar.setVisibility(8);
                    searchFragment.binding.rv_search.setVisibility(8);
                    searchFragment.binding.linear_suggested.setVisibility(8);
                    searchFragment.binding.rv_suggested.setVisibility(8);
                    searchFragment.binding.linear_movies.setVisibility(8);
                    searchFragment.binding.noResults.setVisibility(0);
                } else {
                    // The title is the localized label followed by the count in parentheses, so
                    // three items give the label plus '(3)'.
                    searchFragment.binding.titlesResult.setText(searchFragment.getString(com.lorviria.android.R.string.search_results) + "(" + response.getItems().size() + ")");
                    // With items present, the list is stored on the fragment and also handed to
                    // the results adapter together with the activity and the fragment's stores.
                    searchFragment.results = response.getItems();
                    searchFragment.binding.progress_bar.setVisibility(8);
                    searchFragment.binding.rv_search.setVisibility(0);
                    searchFragment.binding.linear_suggested.setVisibility(8);
                    searchFragment.binding.rv_suggested.setVisibility(8);
                    searchFragment.binding.linear_movies.setVisibility(0);
                    searchFragment.binding.titlesResult.setVisibility(0);
                    searchFragment.resultsAdapter.setItems(response.getItems(), searchFragment.requireActivity(), searchFragment.historyStore, searchFragment.favoritesStore, searchFragment.settingsStore, searchFragment.viewModelOwner, searchFragment.playbackStore);
                    searchFragment.binding.noResults.setVisibility(8);
                }
                return;
            }
            case 7:
                AnimeViewModel.logError((AnimeViewModel) this.target, (Throwable) t);
                return;
            case 8:
                LoginViewModel.logError((LoginViewModel) this.target, (Throwable) t);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            default: {
                // Any kind other than 14 chains two functions held by the target: the first turns
                // the ad object into a RichMediaAdInteractor and the second maps that interactor
                // to the returned value.
                com.smaato.sdk.richmedia.ad.c_2 factory = (com.smaato.sdk.richmedia.ad.c_2) this.target;
                RichMediaAdObject richMediaAdObject = (RichMediaAdObject) value;
                RichMediaAdInteractor interactor = (RichMediaAdInteractor) factory.c.apply(richMediaAdObject);
                return factory.d.apply(interactor);
            }
            case 14:
                return BannerViewLoader.y((BannerViewLoader.d_2) this.target, (AdRequest) value);
        }
    }

    @Override
    public final void onCastStateChanged(int newState) {
        MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
        int i = MovieDetailsActivity.DEFAULT_INDEX;
        // Any cast state other than 1 asks the movie screen to show its cast intro overlay.
        if (newState != 1) {
            movieDetailsActivity.showCastIntroOverlay();
        }
    }

    @Override
    public final void onOverlayDismissed() {
        ((StreamingetailsActivity) this.target).introOverlay = null;
    }

    @Override
    public final void run() throws IOException {
        switch (this.kind) {
            // Any kind other than 2 and 4 closes the target as a Closeable; an IOException from
            // close propagates out of run.
            default:
                ((Closeable) this.target).close();
                return;
            case 2: {
                // Kind 2 writes the outer holder's history record, the same save
                // DispatchingCallback's default run performs.
                ChannelHost controller = ((ChannelHost.ChannelHostCallback) this.target).this$0;
                controller.repository.streamDao.insert(controller.history);
                return;
            }
            case 4: {
                // Kind 4 writes the player's current history record through its resume repository,
                // using the record as it is when run executes.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                player.resumeRepository.streamDao.insert(player.history);
                return;
            }
        }
    }

    @Override
    public final boolean test(Object event) {
        // Ignores kind; the target is the wanted network name and the comparison ignores case, so
        // 'Alpha' matches 'ALPHA'. The event's network name must not be null.
        return ((SMABannerNetworkEvent) event).getNetworkName().equalsIgnoreCase((String) this.target);
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        // Here the target is an Events instance rather than the view model, passed with the status
        // to MainPaysheetViewModel.x.
        MainPaysheetViewModel.x((Events) this.target, status);
    }

    @Override
    public final void onUpdateClientConfig() {
        MainPaysheetViewModel.G((MainPaysheetViewModel) this.target);
    }

    /**
     * Belongs to none of the listed interfaces: it reports the stored MissingSchemeDataException
     * to the given DRM listener as a session manager error, with window index 0 and no media
     * period id.
     */
    public final void sendTo(Object obj) {
        ((DrmSessionEventListener) obj).onDrmSessionManagerError(0, null, (DefaultDrmSessionManager.MissingSchemeDataException) this.target);
    }
}
