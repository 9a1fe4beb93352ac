/*
 * Routes every value emitted by a LiveData source into one of several screen updates, chosen by
 * the integer kind fixed at construction. The target object is cast to the type that matches that
 * kind, so pairing a kind with the wrong target throws ClassCastException on the first emission.
 * Kinds 0 and 3 fill horizontal related-media lists and kind 1 fills a cast profile and starts two
 * filmography loads. Kinds 2 and 4 react to account data, kind 5 binds an episode paged list to
 * the player screen and kind 6 may start a settings reload. Kinds 7 to 9 and every other value
 * hand the value on to a static method of the target's payment class.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.credits.Cast;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.casts.CastDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EpisodeLoadObserver;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import home.response.HomeResponse;
import ads.seriedetails.RelatedMediaAdapter;
import details.RelatedAdapter;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.observers.MainFragment;
import app.filmography.FilmographyAdapter;
import app.filmography.LiveDataPairDispatcher;
import app.filmography.LiveDataDispatcher;
import app.favourites.FavouriteSeriesFragment;
import app.favourites.WatchlistMediaAdapter;
import account.AccountInfo;
import app.account.ProfileInfo;
import credits.CastProfile;
import androidx.paging.PagedList;
import app.player.listeners.BasePlayerActivity;
import app.player.listeners.ViewModelLoaderFunction;
import app.viewmodel.consumers.ReportLiveDataPoster;
import app.viewmodel.consumers.ViewModelConsumer;
import app.settings.listener.SettingsObserver;
import prefs.PrefConstants;
import schedulers.IoSchedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import reactive.Observable2;
import disposables.CompositeDisposable;
import actions.DialogResultListener;
import app.factories.ConsumerFactory;
import observers.ConsumerObserver;
import media.viewmodel.MediaViewModelRepository;

import java.util.List;
import java.util.Objects;

public final class ObserverSwitch implements Observer {
    /**
     * Selects the case in onChanged; 7, 8 and 9 are explicit and any number outside 0 to 9 falls
     * to the default case.
     */
    public final int kind;
    /**
     * Owner of the views or state being updated; its runtime type must match the case picked by
     * kind.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        int flag = this.kind;
        Object container = this.target;
        switch (flag) {
            case 0: {
                AnimeDetailsActivity outer = (AnimeDetailsActivity) container;
                HomeResponse response = (HomeResponse) value;
                int animeFlag = AnimeDetailsActivity.defaultFlag;
                // Throws at once if no target was supplied, before any binding field is read.
                Objects.requireNonNull(outer);
                // A new adapter is built on each emission and replaces whatever adapter the list
                // held before.
                RelatedMediaAdapter shows = new RelatedMediaAdapter();
                // The items are assigned straight to the adapter field, so notifyDataSetChanged is
                // needed for the adapter to report the new rows.
                shows.items = response.getRelateds();
                shows.notifyDataSetChanged();
                outer.binding.rvMylike.setAdapter(shows);
                outer.binding.rvMylike.setHasFixedSize(true);
                outer.binding.rvMylike.setNestedScrollingEnabled(false);
                outer.binding.rvMylike.setLayoutManager(new LinearLayoutManager(outer, LinearLayoutManager.HORIZONTAL, false));
                outer.binding.rvMylike.addItemDecoration(new SpacingDecoration(1, ViewUtils2.getSpacing(outer, 0), true));
                // The adapter's item count decides the placeholder, so an empty related list shows
                // relatedNotFound and hides nothing else.
                if (shows.getItemCount() == 0) {
                    outer.binding.relatedNotFound.setVisibility(View.VISIBLE);
                } else {
                    outer.binding.relatedNotFound.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                CastDetailsActivity outer = (CastDetailsActivity) container;
                Cast cast = (Cast) value;
                int castFlag = CastDetailsActivity.defaultFlag;
                Objects.requireNonNull(outer);
                String name = cast.getName();
                outer.binding.name.setText(name);
                String profilePath = cast.getProfilePath();
                ViewUtils2.loadImage(outer, outer.binding.profileImage, profilePath);
                String character = cast.getCharacter();
                String biography = cast.getBiography();
                int gender = cast.getGender();
                outer.binding.character.setText(character);
                // Only gender 1 shows "Actress"; 0, 2 or any other value shows "Actor".
                if (gender == 1) {
                    outer.binding.gender.setText("Actress");
                } else {
                    outer.binding.gender.setText("Actor");
                }
                outer.binding.biography.setText(biography);
                int personId = cast.getId();
                FilmographyAdapter shows = new FilmographyAdapter(outer);
                outer.binding.filmographyRecycler.setHasFixedSize(true);
                outer.binding.filmographyRecycler.setNestedScrollingEnabled(false);
                outer.binding.filmographyRecycler.setLayoutManager(new LinearLayoutManager(outer, LinearLayoutManager.HORIZONTAL, false));
                outer.binding.filmographyRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils2.getSpacing(outer, 0), true));
                outer.binding.filmographyRecycler.setAdapter(shows);
                // The person id is stored as a string before the switchMap below is observed, so
                // the observer sees this id as the current value once the activity is active.
                outer.viewModel.personIdLiveData.setValue(String.valueOf(personId));
                MovieDetailViewModel model = outer.viewModel;
                // switchMap reruns the loader function each time personIdLiveData changes, and
                // each result is handed with the filmography adapter to LiveDataPairDispatcher.
                androidx.lifecycle.Transformations.switchMap(model.personIdLiveData, new ViewModelLoaderFunction(model, 1))
                        .observe(outer, new LiveDataPairDispatcher(outer, shows, 0));
                int castId = cast.getId();
                MovieDetailViewModel detail = outer.viewModel;
                CompositeDisposable disposables = detail.compositeDisposable;
                MediaViewModelRepository repo = detail.repository;
                // A second filmography request keyed by the same cast id runs on the io scheduler,
                // reports on the main thread and drops emissions equal to the one before.
                Observable2 observable = repo.mediaStore.getCastFilmography(castId, repo.profileStore.get().getTmdbApiKey())
                        .subscribeOn(IoSchedulers.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged();
                androidx.lifecycle.MutableLiveData<CastProfile> liveData = detail.castProfile;
                Objects.requireNonNull(liveData);
                // Results are posted into the view model's castProfile, which is observed a few
                // lines below to update the screen.
                ReportLiveDataPoster reporter = new ReportLiveDataPoster(liveData, 5);
                ViewModelConsumer consumer = new ViewModelConsumer(detail, 0);
                DialogResultListener fallback = ConsumerFactory.NO_OP_ACTION;
                ConsumerObserver observer = new ConsumerObserver<>(reporter, consumer, fallback, ConsumerFactory.NO_OP_CONSUMER);
                observable.subscribe(observer);
                // The subscription is kept in the view model's compositeDisposable together with
                // its other subscriptions.
                disposables.add(observer);
                outer.viewModel.castProfile.observe(outer, new LiveDataDispatcher(outer, 0));
                int views = cast.getViews();
                // For example, a views string of "Views: " and 1200 views shows the string
                // followed directly by formatCount's text for 1200.
                outer.binding.viewsText.setText(String.format("%s%s", outer.getString(R.string.views), ViewUtils2.formatCount(Integer.valueOf(views))));
                break;
            }
            case 2: {
                MainFragment outer = (MainFragment) container;
                AccountInfo info = (AccountInfo) value;
                int fragmentFlag = MainFragment.defaultFlag;
                Objects.requireNonNull(outer);
                // Any non-null account object shows the toast; its fields are not read, and
                // duration 0 is Toast.LENGTH_SHORT.
                if (info != null) {
                    Toast.makeText(outer.requireActivity(), "You Subscription has ended !", 0).show();
                }
                break;
            }
            case 3: {
                MovieDetailsActivity outer = (MovieDetailsActivity) container;
                HomeResponse response = (HomeResponse) value;
                int defaultF = MovieDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(outer);
                RelatedAdapter shows = new RelatedAdapter();
                // The adapter is kept on the activity as adStateHolder, and the list and the empty
                // check below both read it from there.
                outer.adStateHolder = shows;
                shows.items = response.getRelateds();
                shows.notifyDataSetChanged();
                // Closes the app while the stored value still equals the default one.
                String key = outer.preferences.getString(PrefConstants.getKey(), PrefConstants.getDefaultValue());
                if (key.equals(PrefConstants.getDefaultValue())) {
                    // finishAffinity only asks the task to finish, so the remaining lines of this
                    // case still run and bind the list.
                    outer.finishAffinity();
                }
                outer.binding.relatedRecyclerView.setAdapter(outer.adStateHolder);
                outer.binding.relatedRecyclerView.setHasFixedSize(true);
                outer.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                outer.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(outer, LinearLayoutManager.HORIZONTAL, false));
                outer.binding.relatedRecyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.getSpacing(outer, 0), true));
                if (outer.adStateHolder.getItemCount() == 0) {
                    outer.binding.noRelatedText.setVisibility(View.VISIBLE);
                } else {
                    outer.binding.noRelatedText.setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                FavouriteSeriesFragment outer = (FavouriteSeriesFragment) container;
                AccountInfo info = (AccountInfo) value;
                int viewType = FavouriteSeriesFragment.VIEW_TYPE;
                Objects.requireNonNull(outer);
                // A null or empty media list shows the empty layout and clears the adapter's list.
                if (info.getMedia() != null && !info.getMedia().isEmpty()) {
                    outer.binding.emptyLayout.setVisibility(View.GONE);
                    WatchlistMediaAdapter adapter = outer.mediaAdapter;
                    List<Media> list = info.getMedia();
                    FragmentActivity activity = outer.requireActivity();
                    // The list and the activity context are set on the existing adapter, and it is
                    // attached to the list only in this non-empty branch.
                    adapter.media = list;
                    adapter.context = activity;
                    adapter.notifyDataSetChanged();
                    outer.binding.recyclerView.setAdapter(outer.mediaAdapter);
                } else {
                    outer.binding.emptyLayout.setVisibility(View.VISIBLE);
                    // A fresh empty list replaces the old one so the adapter stops showing stale
                    // rows behind the empty layout.
                    outer.mediaAdapter.media = new java.util.ArrayList<>();
                    outer.mediaAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 5: {
                EpisodeLoadObserver observer = (EpisodeLoadObserver) container;
                PagedList playlist = (PagedList) value;
                if (playlist != null) {
                    // The player activity is reached through the wrapper and owner chain of the
                    // EpisodeLoadObserver target.
                    BasePlayerActivity parent = observer.wrapper.owner.owner.player;
                    parent.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(parent, LinearLayoutManager.HORIZONTAL, false));
                    BasePlayerActivity parent7 = observer.wrapper.owner.owner.player;
                    // Spacing is added only while the list has no decoration, so repeated
                    // emissions do not stack extra gaps.
                    if (parent7.binding.recyclerViewEpisodes.getItemDecorationCount() == 0) {
                        parent7.binding.recyclerViewEpisodes.addItemDecoration(new SpacingDecoration(1, ViewUtils2.getSpacing(parent7, 0), true));
                    }
                    // The player's orientationHelper serves as the episode list adapter and
                    // receives the new paged list.
                    observer.wrapper.owner.owner.player.orientationHelper.submitList(playlist);
                }
                EasyPlexMainPlayer host = observer.wrapper.owner.owner.player;
                // The adapter is set even when the emitted list is null, so the list stays bound
                // to whatever it already holds.
                host.binding.recyclerViewEpisodes.setAdapter(host.orientationHelper);
                break;
            }
            case 6: {
                SettingsActivity outer = (SettingsActivity) container;
                ProfileInfo profile = (ProfileInfo) value;
                int settingsFlag = SettingsActivity.defaultFlag;
                Objects.requireNonNull(outer);
                Integer count = profile.getCount();
                // The count is unboxed here, so a null count throws; a count of 0 or below starts
                // a load and adds another resultData observer on each such emission.
                if (count.intValue() <= 0) {
                    outer.viewModel.load();
                    outer.viewModel.resultData.observe(outer, new SettingsObserver(outer, 1));
                }
                break;
            }
            case 7: {
                PaymentSession parent = (PaymentSession) container;
                PaymentSessionViewModel.NetworkState state = (PaymentSessionViewModel.NetworkState) value;
                // Hands the network state to a static method on PaymentSession together with the
                // session itself.
                PaymentSession.c(parent, state);
                break;
            }
            case 8: {
                GooglePayPaymentMethodLauncherActivity.l((GooglePayPaymentMethodLauncherActivity) container, (GooglePayPaymentMethodLauncher.Result) value);
                break;
            }
            case 9: {
                BaseSheetActivity.n((BaseSheetActivity) container, (Boolean) value);
                break;
            }
            default: {
                // Every kind outside 0 to 9 reaches this case and casts the target to
                // PaymentAuthWebViewActivity.
                PaymentAuthWebViewActivity.l((PaymentAuthWebViewActivity) container, (Boolean) value);
                break;
            }
        }
    }

    /**
     * The target comes first and the kind second, so callers pass the owner before the case
     * number.
     */
    public ObserverSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
