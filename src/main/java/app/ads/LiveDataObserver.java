/*
 * Routes each LiveData change to one of thirteen handlers, picked by the integer kind given at
 * construction, after casting the stored owner and the new value to the types that handler
 * expects. Kind 0 shows an update dialog. Kinds 1, 2, 3 and 5 refill browse and favourites lists,
 * kind 6 builds the player's episode list and kind 7 reacts to a profile save. Kinds 8 to 11 and
 * every other value forward to static methods on payment screens. Kind 4 fills the movie details
 * screen, starts background requests whose results reach view-model LiveData watched by further
 * observers, and sets up ads for non-premium users.
 */
package app.ads;

import ads.moviedetails.AdMobLoadListener;
import ads.moviedetails.DownloadClickListener;
import ads.moviedetails.FacebookBannerListener;
import ads.moviedetails.FacebookNativeAdListener;
import ads.moviedetails.MovieBannerListener;
import ads.moviedetails.NoOpMaxAdListener;
import ads.moviedetails.ScrollTitleListener;
import ads.moviedetails.UnityBannerListener;
import ads.moviedetails.VungleBannerListener;

import account.AccountInfo;

import adcallbacks.IronSourceInterstitialListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import access.AccessCodeResult;

import listeners.CallbackDispatcher;

import details.CastAdapter;

import com.applovin.mediation.ads.MaxAdView;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.data.model.networks.Network;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.profile.EditProfileActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentFlowActivity;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import settings.AppContainer;

import credits.CastProfile;

import home.response.HomeResponse;

import app.viewmodel.consumers.CastUtilsLiveDataPoster;
import consumers.ErrorConsumer;
import app.viewmodel.consumers.MediaResumeLiveDataPoster;
import app.viewmodel.consumers.MixedLiveDataPoster;
import app.viewmodel.consumers.ReportLiveDataPoster;
import app.viewmodel.consumers.ViewModelErrorConsumer;

import app.favourites.FavouritesFragment;
import app.favourites.MenuHost;

import app.stream.AdClickListener;
import app.stream.AdErrorListener;
import app.stream.AdLoadedListener;
import app.ui.listeners2.AdOpenedListener;

import player.ads.EpisodeListAdapter2;
import player.ads.PlayerHost;

import playcallbacks.VunglePlayCallback;

import app.listeners.GoProClickListener;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ui.listeners2.NoOpAdClosedListener;
import app.ui.ScrollChangedListener;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;

import lk.k_2;

import app.ui.listeners.ActivityClickDispatcher;
import app.ui.listeners.ChangeObserver;

import media.viewmodel.MediaViewModelRepository;

import app.databinding.MovieDetailBaseBinding;

import app.ui.listeners2.ActionClickListener3;
import app.ui.listeners2.ActionClickListener4;
import app.ui.listeners2.ActionClickListener5;
import app.ui.listeners2.CallbackDispatcher2;
import app.ui.listeners2.CancelDialogListener;
import app.ui.listeners2.ClickDispatcher;
import app.ui.listeners2.ClickDispatcher2;
import app.ui.listeners2.ObserverSwitch;
import app.ui.listeners2.TypedCallback;

import app.ui.observers.SwitchObserver;

import app.api.Resource;

import settings.Settings;

import app.stream.StreamLink;

import androidx.paging.PagedList;

import app.browse.DispatchingObserver;
import app.browse.GenreTabListener;
import app.browse.GenresSortListener;
import app.browse.NetworkAdapter;
import app.browse.NetworksFragment;
import app.browse.ScreenObserver;
import app.browse.TaggedClickListener;

/**
 * Shared LiveData observer; {@code kind} selects which owner type and value it handles.
 */
public final class LiveDataObserver implements Observer {
    /**
     * The screen, fragment or listener that the chosen handler updates; its runtime type must
     * match the cast made for the current kind, or the first change throws ClassCastException.
     */
    public final Object owner;
    /**
     * Selects the branch in onChanged; it is final, so one instance serves one handler for its
     * whole life.
     */
    public final int kind;

    /**
     * Nothing is checked here, so a wrong pairing only shows up when a value arrives: new
     * LiveDataObserver(fragment, 5) expects fragment to be a FavouritesFragment and each value to
     * be an AccountInfo.
     */
    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 is handled inline and 1 to 11 go to named handlers; any other value, including
     * negatives, falls to the payment flow handler. Each branch returns at once, so exactly one
     * handler runs per change.
     */
    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                // Owner and value are cast before any check, so a mismatched kind fails here
                // rather than midway through the dialog setup.
                BaseActivity baseActivity = (BaseActivity) this.owner;
                Settings settings = (Settings) object;
                int flag = BaseActivity.DEFAULT_FLAG;
                // Throws NullPointerException straight away on a null owner, before any view work
                // starts.
                Objects.requireNonNull(baseActivity);
                // Show the update dialog when this build is older than the published version
                final pj.a_2 currentVersion = new pj.a_2("1.3");
                if (currentVersion.b(new pj.a_2(settings.getLatestVersion()))) {
                    final Dialog dialog = new Dialog(baseActivity);
                    // The window feature is requested before setContentView, which Android
                    // requires; reversing the two throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_update_alert);
                    // The dialog is cancelable only when the forced-update setting is 0. That flag
                    // is read from the activity's settings manager, not from the Settings value
                    // just received. With 1 the close button is also hidden below; any other value
                    // gives a non-cancelable dialog whose close button stays visible.
                    dialog.setCancelable(baseActivity.settingsManager.getSettings().getForceUpdate() == 0);
                    // A transparent drawable replaces the default window background.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Starts from the window's current attributes so only placement and size
                    // change: gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width
                    // and height.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearprogressactive);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.downloadProgress);
                    ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.download_progress_bar_downloading);
                    TextView textView = (TextView) dialog.findViewById(R.id.downloadProgres);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.updateLinear);
                    // The progress text stays hidden until the update link is pressed.
                    // MediaDownloadClickListener receives the views it switches between.
                    textView.setVisibility(8);
                    dialog.findViewById(R.id.getUpdateLink).setOnClickListener(new MediaDownloadClickListener(baseActivity, settings, textView, linearLayout3, linearLayout, linearLayout2, progressBar));
                    ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.bt_close);
                    if (baseActivity.settingsManager.getSettings().getForceUpdate() == 1) {
                        // 8 is View.GONE; with a forced update, the close button is removed from
                        // the layout.
                        imageButton.setVisibility(8);
                    }
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogListener(dialog, 1));
                    ((TextView) dialog.findViewById(R.id.update_title)).setText(settings.getUpdateTitle());
                    ((TextView) dialog.findViewById(R.id.custom_alert_text)).setText(settings.getUpdateMessage());
                    dialog.show();
                    // The prepared attributes are set only after show(), so they replace whatever
                    // the window held when it appeared.
                    dialog.getWindow().setAttributes(layoutParams);
                }
                // When the comparison above is false, no dialog is created and the change is
                // ignored.
                return;
            case 1:
                this.onGenresSortChanged(object);
                return;
            case 2:
                this.onNetworksChanged(object);
                return;
            case 3:
                this.onGenreTabChanged(object);
                return;
            case 4:
                this.onMovieDetailsChanged(object);
                return;
            case 5:
                this.onFavouritesChanged(object);
                return;
            case 6:
                this.onStreamLinksChanged(object);
                return;
            case 7:
                this.onProfileUpdated(object);
                return;
            case 8:
                this.onPaymentSheetViewState(object);
                return;
            case 9:
                this.onPaymentSheetResult(object);
                return;
            case 10:
                this.onProcessingChanged(object);
                return;
            case 11:
                this.onChallengeChanged(object);
                return;
            default:
                this.onPaymentFlowChanged(object);
                return;
        }
    }

    /**
     * Default branch, taken by any kind outside 0 to 11: the owner and value are cast to the types
     * PaymentFlowActivity.m takes and passed to it unchanged.
     */
    private void onPaymentFlowChanged(Object o) {
        PaymentFlowActivity.m((PaymentFlowActivity) this.owner, (hl.o_2) o);
    }

    /**
     * Kind 11: forwards to the static ChallengeFragment.n with the fragment as owner.
     */
    private void onChallengeChanged(Object o) {
        ChallengeFragment.n((ChallengeFragment) this.owner, (hl.x_2) o);
    }

    /**
     * Kind 10 expects a Boolean value, passed as is to BaseSheetActivity.l along with the sheet
     * activity.
     */
    private void onProcessingChanged(Object o) {
        BaseSheetActivity.l((BaseSheetActivity) this.owner, (Boolean) o);
    }

    /**
     * Kind 9 expects a PaymentSheetResult and forwards it to PaymentSheetActivity.A.
     */
    private void onPaymentSheetResult(Object o) {
        PaymentSheetActivity.A((PaymentSheetActivity) this.owner, (PaymentSheetResult) o);
    }

    /**
     * Kind 8 casts the owner to tl.l_2 to match the first parameter of PaymentSheetActivity.z, so
     * the owner registered for this kind must be of that type.
     */
    private void onPaymentSheetViewState(Object o) {
        PaymentSheetActivity.z((tl.l_2) this.owner, (PaymentSheetViewState) o);
    }

    /**
     * Only Resource.Status2.SUCCESS counts as success. Every other status goes to the failure
     * branch.
     */
    private void onProfileUpdated(Object o) {
        final EditProfileActivity editProfileActivity = (EditProfileActivity) this.owner;
        final Resource resource = (Resource) o;
        int n2 = EditProfileActivity.DEFAULT_FLAG;
        Objects.requireNonNull(editProfileActivity);
        // The comparison is by enum identity, so a null status also takes the failure branch.
        if (resource.status == Resource.Status2.SUCCESS) {
            Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", 0).show();
            // SettingsActivity starts before finish(), so the edit screen leaves the back stack
            // and pressing back from settings does not return to the form.
            editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
            editProfileActivity.finish();
        }
        else {
            // 0 is View.VISIBLE. The failure path shows the form and hides the loader; the success
            // path leaves both alone because the activity finishes.
            editProfileActivity.formContainer.setVisibility(0);
            editProfileActivity.loader.setVisibility(8);
            Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", 0).show();
        }
    }

    /**
     * Kind 3: the owner is a GenreTabListener whose owner field holds the adapter.
     */
    private void onGenreTabChanged(Object o) {
        GenreTabListener genreTabListener = (GenreTabListener) this.owner;
        PagedList pagedList = (PagedList) o;
        // The paged list goes to the adapter as received; no empty check is made, so an empty list
        // reaches the adapter unchanged.
        genreTabListener.owner.adapter.c(pagedList);
    }

    /**
     * Kind 6 builds a fresh episode list on the player from the received StreamLink.
     */
    private void onStreamLinksChanged(Object o) {
        final EasyPlexMainPlayer object = (EasyPlexMainPlayer) this.owner;
        StreamLink link = (StreamLink) o;
        int n = EasyPlexMainPlayer.DEFAULT_FLAG;
        Objects.requireNonNull(object);
        // The whole link list feeds the episode list; an empty list simply gives an empty
        // RecyclerView.
        final List<StreamLink> episodeLinks = link.getLinks();
        // A new layout manager and a new adapter are created on every change, replacing any
        // earlier ones on the same RecyclerView.
        object.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(object));
        object.binding.recyclerViewEpisodes.setHasFixedSize(true);
        EpisodeListAdapter2 adapter3 = new EpisodeListAdapter2();
        PlayerHost playerHost = object.playerHost;
        AppContainer appsettings = object.playerConfigProvider;
        // The adapter is filled field by field and attached only in the last step, so rows are not
        // bound until items, context, image loader and loader are all set.
        adapter3.items = episodeLinks;
        adapter3.context = object;
        adapter3.imageLoader = appsettings;
        adapter3.notifyDataSetChanged();
        adapter3.loader = playerHost;
        object.binding.recyclerViewEpisodes.setAdapter(adapter3);
    }

    /**
     * Kind 5 shows the favourites list, or the no-results view when the account has no media.
     */
    private void onFavouritesChanged(Object o) {
        final FavouritesFragment fragment = (FavouritesFragment) this.owner;
        final AccountInfo accountInfo = (AccountInfo) o;
        final int flag = FavouritesFragment.DEFAULT_FLAG;
        Objects.requireNonNull(fragment);
        // The null check comes first, so isEmpty() is never called on a null list; null and empty
        // both lead to the no-results view.
        if (accountInfo.getMedias() != null && !accountInfo.getMedias().isEmpty()) {
            fragment.binding.noResults.setVisibility(8);
            final MenuHost adapter = fragment.adapter;
            final List<Media> medias = accountInfo.getMedias();
            final FragmentActivity requireActivity = fragment.requireActivity();
            // The fragment's existing adapter is reused: its list and context are replaced, it is
            // refreshed, and then it is attached again to the recycler view.
            adapter.medias = medias;
            adapter.context = requireActivity;
            adapter.notifyDataSetChanged();
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
        }
        else {
            // The adapter keeps whatever list it had before; only the no-results view becomes
            // visible.
            fragment.binding.noResults.setVisibility(0);
        }
    }

    /**
     * Kind 1, which works like kind 3, but reaches the adapter through the listener's fragment
     * field.
     */
    private void onGenresSortChanged(Object o) {
        final GenresSortListener owner = (GenresSortListener) this.owner;
        final PagedList pagedList = (PagedList) o;
        owner.fragment.adapter.c(pagedList);
    }

    /**
     * Kind 2 fills a three-column grid of networks, or shows the no-results view when there are
     * none.
     */
    private void onNetworksChanged(Object o) {
        final NetworksFragment owner = (NetworksFragment) this.owner;
        final GenresByID genresByID = (GenresByID) o;
        final int int1 = NetworksFragment.INITIAL_POSITION;
        Objects.requireNonNull(owner);
        // getNetworks() must not be null here, because it is dereferenced without a check; an
        // empty list shows the no-results view.
        if (!genresByID.getNetworks().isEmpty()) {
            final NetworkAdapter adapter = owner.adapter;
            final List<Network> connections = genresByID.getNetworks();
            final FragmentActivity requireActivity = owner.requireActivity();
            final MediaViewModelRepository clickListener = owner.repository;
            // The adapter gets the network list, the activity as context and the fragment's
            // repository as its click listener before it is refreshed.
            adapter.networks = connections;
            adapter.context = requireActivity;
            adapter.clickListener = clickListener;
            adapter.notifyDataSetChanged();
            // The grid gets 3 columns; the spacing decoration takes 1, a dpToPx result for 0 dp,
            // and true.
            owner.binding.recyclerView.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
            owner.binding.recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(owner.requireActivity(), 0), true));
            owner.binding.recyclerView.setHasFixedSize(true);
            owner.binding.recyclerView.setAdapter(owner.adapter);
        }
        else {
            owner.binding.noResults.setVisibility(0);
        }
    }

    /**
     * Fills the details screen from one Media value, then starts between one and four background
     * requests whose results arrive through view-model LiveData. For non-premium users it also
     * loads ads, and it reveals the content last. Related media always loads, cast only on the
     * IMDB path, resume only when offline resume is off, and the favourite state only online with
     * a token.
     */
    private void onMovieDetailsChanged(final Object o) {
        final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
        final Media media = (Media) o;
        final int flag = MovieDetailsActivity.DEFAULT_INDEX;
        Objects.requireNonNull(movieDetailsActivity);
        // The Download record is built before anything else, so it is set on the activity even if
        // a later step throws.
        movieDetailsActivity.download = new Download(media.getId(), media.getTmdbId(),
                                                     media.getBackdropPath(), media.getTitle(), "");
        // selectedServer takes the external id only when a TMDB id exists; otherwise it keeps its
        // earlier value.
        if (media.getTmdbId() != null) {
            movieDetailsActivity.selectedServer = media.getExternalId();
        }
        // Each genre overwrites referrer, so genres [Action, Drama] leave "Drama"; an empty list
        // leaves referrer unchanged. getGenres() must not be null.
        final Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            movieDetailsActivity.referrer = iterator.next().getName();
        }
        final String posterUrl = media.getPosterPath();
        ViewUtils2.loadImage(movieDetailsActivity, movieDetailsActivity.binding.imageMoviePoster, posterUrl);
        final String title = media.getTitle();
        movieDetailsActivity.binding.textMovieTitle.setText(title);
        // A ParseException from the release date is printed and swallowed, so a bad date does not
        // stop the rest of the screen from filling.
        try {
            movieDetailsActivity.showYear(media.getReleaseDate());
        }
        catch (final ParseException ex) {
            ex.printStackTrace();
        }
        final String overview = media.getOverview();
        movieDetailsActivity.binding.textOverview.setText(overview);
        // As with referrer, each genre replaces the text, so [Action, Drama] displays only Drama.
        for (final Genre genre : media.getGenres()) {
            movieDetailsActivity.binding.textGenre.setText(genre.getName());
        }
        if (!movieDetailsActivity.isPlaying) {
            movieDetailsActivity.finishAffinity();
        }
        movieDetailsActivity.binding.backButton.setOnClickListener(new TaggedClickListener(movieDetailsActivity, 3));
        // The media id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException. The same id is parsed again for the favourite and history
        // lookups, and passed as a string for the remote resume request.
        final int parseInt = Integer.parseInt(media.getId());
        final MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
        final mk.a_2 disposables = movieDetailViewModel.compositeDisposable;
        final MediaViewModelRepository repository = movieDetailViewModel.mediaRepository;
        // The access token comes from the download manager's auth and is sent with the
        // related-media request.
        String token = movieDetailsActivity.downloadManager.getAuth().getAccessToken();
        lk.h_2<HomeResponse> detailsObservable = repository.repository.getMediaRelateds(parseInt, token);
        // This scheduler and the kk.b_2 value are reused by every request chain built later in
        // this method.
        k_2 ioScheduler = cl.a_2.b;
        lk.h_2 endObservableD = detailsObservable.g(ioScheduler).d(kk.b_2.a()).c();
        final MutableLiveData<HomeResponse> detailLiveData = movieDetailViewModel.movieDetailLiveData;
        Objects.requireNonNull(detailLiveData);
        // MixedLiveDataPoster is given movieDetailLiveData and TypedCallback kind 13 is given the
        // view model; both go into the consumer object. The same onComplete and onSubscribe values
        // are reused for every later request.
        MixedLiveDataPoster detailPoster = new MixedLiveDataPoster(detailLiveData, 6);
        TypedCallback detailError = new TypedCallback(movieDetailViewModel, 13);
        ok.a_2 onComplete = qk.a_2.c;
        ok.c_2 onSubscribe;
        rk.d_2 consumerObserver = new rk.d_2<>(detailPoster, detailError, onComplete, onSubscribe = qk.a_2.d);
        endObservableD.b(consumerObserver);
        // The consumer object passed to the chain is also added to the view model's
        // compositeDisposable, so every request started here is held by its view model.
        disposables.b(consumerObserver);
        // The activity observes movieDetailLiveData through ObserverSwitch kind 3 for the
        // related-media result.
        movieDetailsActivity.movieDetailViewModel.movieDetailLiveData.observe(movieDetailsActivity, new ObserverSwitch(movieDetailsActivity, 3));
        // The credits request runs only when castSource is exactly "IMDB", case-sensitive, and a
        // TMDB id exists. With "IMDB" but no TMDB id, no cast adapter is set at all. A null or any
        // other source uses the cast embedded in the media.
        if (movieDetailsActivity.appSettings.getSettings().getCastSource() != null && movieDetailsActivity.appSettings.getSettings().getCastSource().equals("IMDB")) {
            if (media.getTmdbId() != null) {
                movieDetailsActivity.isAdShown = false;
                // On this path the CastAdapter is created with false and no cast list;
                // castLiveData is then observed with SwitchObserver kind 5.
                movieDetailsActivity.adLoader = new CastAdapter(movieDetailsActivity.appSettings, movieDetailsActivity, false);
                final MovieDetailViewModel movieDetailViewModel2 = movieDetailsActivity.movieDetailViewModel;
                final int int2 = Integer.parseInt(media.getTmdbId());
                final mk.a_2 disposables2 = movieDetailViewModel2.compositeDisposable;
                final MediaViewModelRepository repository2 = movieDetailViewModel2.mediaRepository;
                // The TMDB id is parsed as an int, and the API key is read from the profile
                // store's settings rather than from appSettings.
                final lk.h_2 castObservable = repository2.repository.getMovieCredits(int2, repository2.profileStore.getSettings().getTmdbApiKey()).g(ioScheduler).d(kk.b_2.a()).c();
                final MutableLiveData<CastProfile> castLiveData = movieDetailViewModel2.castLiveData;
                Objects.requireNonNull(castLiveData);
                final CastUtilsLiveDataPoster castPoster = new CastUtilsLiveDataPoster(castLiveData, 5);
                final ViewModelErrorConsumer castError = new ViewModelErrorConsumer(movieDetailViewModel2, 1);
                final rk.d_2 consumerObserver2 = new rk.d_2<>(castPoster, castError, onComplete, onSubscribe);
                castObservable.b(consumerObserver2);
                disposables2.b(consumerObserver2);
                movieDetailsActivity.movieDetailViewModel.castLiveData.observe(movieDetailsActivity, new SwitchObserver(movieDetailsActivity, 5));
            }
        }
        else {
            // Embedded path: the adapter gets media.getCast() at once. The list scrolls
            // horizontally (orientation 0, not reversed), and nested scrolling is off so the outer
            // scroll view handles the scrolling.
            movieDetailsActivity.isAdShown = true;
            CastAdapter castAdapter = new CastAdapter(movieDetailsActivity.appSettings, movieDetailsActivity, true);
            movieDetailsActivity.adLoader = castAdapter;
            castAdapter.casts = media.getCast();
            castAdapter.notifyDataSetChanged();
            movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.adLoader);
            movieDetailsActivity.binding.castRecyclerView.setHasFixedSize(true);
            movieDetailsActivity.binding.castRecyclerView.setNestedScrollingEnabled(false);
            movieDetailsActivity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
            movieDetailsActivity.binding.castRecyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(movieDetailsActivity, 0), true));
        }
        // The vote average is halved for the five-star bar: 8.4 gives 4.2 stars while the text
        // still shows 8.4.
        final float f = media.getVoteAverage();
        movieDetailsActivity.binding.ratingBar.setRating(f / 2.0f);
        movieDetailsActivity.binding.textRating.setText(String.valueOf(f));

        final String views = media.getViews();

        // views must be an integer string: "1500" parses to 1500 and is formatted by formatCount
        // after the views label, while null or "1.5K" throws NumberFormatException.
        movieDetailsActivity.binding.textViews.setText(movieDetailsActivity.getString(R.string.views) + ViewUtils2.formatCount(Integer.valueOf(Integer.parseInt(views))));
        final String id = media.getId();
        // The resume layout is made visible before either resume source is chosen.
        movieDetailsActivity.binding.resumeLayout.setVisibility(0);
        // Offline resume (setting 1) reads from the local handler and observes the result with
        // ScreenObserver kind 4. Any other value sends a remote request by id string with the
        // access token and observes resumeLiveData with DispatchingObserver kind 3.
        if (movieDetailsActivity.appSettings.getSettings().getResumeOffline() == 1) {
            movieDetailsActivity.itemClickHandler.getResumeById(Integer.parseInt(id)).observe(movieDetailsActivity, new ScreenObserver(movieDetailsActivity, 4));
        }
        else {
            movieDetailsActivity.binding.resumeLayout.setVisibility(0);
            final MovieDetailViewModel movieDetailViewModel3 = movieDetailsActivity.movieDetailViewModel;
            final mk.a_2 disposables3 = movieDetailViewModel3.compositeDisposable;
            final MediaViewModelRepository repository3 = movieDetailViewModel3.mediaRepository;
            final String token3 = movieDetailsActivity.downloadManager.getAuth().getAccessToken();
            final lk.h_2 resumeObservable = repository3.repository.getResumeById(id, token3).g(ioScheduler).d(kk.b_2.a()).c();
            final MutableLiveData<Resume> resumeLiveData = movieDetailViewModel3.resumeLiveData;
            Objects.requireNonNull(resumeLiveData);
            final MediaResumeLiveDataPoster resumePoster = new MediaResumeLiveDataPoster(resumeLiveData, 5);
            final ViewModelErrorConsumer resumeError = new ViewModelErrorConsumer(movieDetailViewModel3, 1);
            final rk.d_2 consumerObserver3 = new rk.d_2<>(resumePoster, resumeError, onComplete, onSubscribe);
            resumeObservable.b(consumerObserver3);
            disposables3.b(consumerObserver3);
            movieDetailsActivity.movieDetailViewModel.resumeLiveData.observe(movieDetailsActivity, new DispatchingObserver(movieDetailsActivity, 3));
        }
        movieDetailsActivity.binding.trailerButton.setOnClickListener(new ActionClickListener5(movieDetailsActivity, media, 7));
        // Ads load only when the user's premium flag is not 1. getPremium() is unboxed, so a null
        // flag throws NullPointerException. Each network below is gated by its own enabled flag
        // from appSettings, so several can load in one pass.
        if (movieDetailsActivity.userSession.getAuth().getPremium().intValue() != 1) {
            ViewUtils2.showAdmobInterstitial(movieDetailsActivity, movieDetailsActivity.appSettings.getSettings().getAdmobInterstitialEnabled(), movieDetailsActivity.appSettings.getSettings().getAdmobInterstitialShow(), movieDetailsActivity.appSettings.getSettings().getAdmobInterstitialUnitId());
            // The AdMob banner needs both a non-null unit id and an enabled flag of 1.
            if (movieDetailsActivity.appSettings.getSettings().getAdmobBannerUnitId() != null && movieDetailsActivity.appSettings.getSettings().getAdmobBannerEnabled() == 1) {
                ViewUtils2.loadAdmobBanner(movieDetailsActivity, movieDetailsActivity.binding.admobBannerContainer, movieDetailsActivity.appSettings.getSettings().getAdmobBannerUnitId());
            }
            if (movieDetailsActivity.appSettings.getSettings().getFacebookBannerEnabled() == 1) {
                // The banner is added to its container before loading, and FacebookBannerListener
                // receives the load events.
                final FacebookBannerListener bannerListener = new FacebookBannerListener(movieDetailsActivity);
                final AdView view = new AdView(movieDetailsActivity, movieDetailsActivity.appSettings.getSettings().getFacebookBannerUnitId(), AdSize.BANNER_HEIGHT_50);
                movieDetailsActivity.binding.facebookBannerContainer.addView(view);
                view.loadAd(view.buildLoadAdConfig().withAdListener(bannerListener).build());
            }
            else {
                movieDetailsActivity.binding.facebookBannerContainer.setVisibility(8);
            }
            if (movieDetailsActivity.appSettings.getSettings().getAppodealBannerEnabled() == 1) {
                // The banner view id is set before Appodeal.show is called, so the banner shown
                // next goes into that view.
                Appodeal.setBannerViewId(R.id.appodealBannerView);
                Appodeal.show(movieDetailsActivity, 64);
            }
            int appodealInterstitial = movieDetailsActivity.appSettings.getSettings().getAppodealInterstitialEnabled();
            int initState = ViewUtils2.initState;
            if (appodealInterstitial == 1) {
                Appodeal.show(movieDetailsActivity, 3);
            }
            // The StartApp banner is only switched between visible and gone here; the interstitial
            // is shown when its own flag is 1.
            if (movieDetailsActivity.appSettings.getSettings().getStartappBannerEnabled() == 1) {
                movieDetailsActivity.binding.startappBanner.setVisibility(0);
            }
            else {
                movieDetailsActivity.binding.startappBanner.setVisibility(8);
            }
            if (movieDetailsActivity.appSettings.getSettings().getStartappInterstitialEnabled() == 1) {
                StartAppAd.showAd(movieDetailsActivity);
            }
            // The Unity interstitial decision is made inside showUnityInterstitial from the
            // enabled flag, the show frequency and the current readiness.
            ViewUtils2.showUnityInterstitial(movieDetailsActivity, movieDetailsActivity.appSettings.getSettings().getUnityInterstitialEnabled(), movieDetailsActivity.appSettings.getSettings().getUnityShowFrequency(), UnityAdsImplementation.isReady(), movieDetailsActivity.appSettings);
            if (movieDetailsActivity.appSettings.getSettings().getUnityBannerEnabled() == 1) {
                // A 320 x 50 Unity banner is attached to its container before load() is called.
                final BannerView bannerView = new BannerView(movieDetailsActivity, movieDetailsActivity.appSettings.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                bannerView.setListener(new UnityBannerListener(movieDetailsActivity));
                movieDetailsActivity.binding.unityBannerContainer.addView(bannerView);
                bannerView.load();
            }
            if (movieDetailsActivity.appSettings.getSettings().getAdmobNativeEnabled() == 1) {
                // For the native AdMob ad, CallbackDispatcher2 kind 6 receives the loaded ad,
                // video options are left at defaults, and AdMobLoadListener receives the load
                // events.
                final AdLoader.Builder builder = new AdLoader.Builder(movieDetailsActivity, movieDetailsActivity.appSettings.getSettings().getAdmobNativeUnitId());
                builder.forNativeAd(new CallbackDispatcher2(movieDetailsActivity, 6));
                final VideoOptions build = new VideoOptions.Builder().build();
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                builder.withAdListener(new AdMobLoadListener(movieDetailsActivity)).build().loadAd(new AdRequest.Builder().build());
            }
            // The Facebook native ad needs flag 1 and a non-null unit id; the NativeAd is kept on
            // the activity. If either condition fails, both native containers are hidden.
            if (movieDetailsActivity.appSettings.getSettings().getFacebookNativeEnabled() == 1 && movieDetailsActivity.appSettings.getSettings().getFacebookNativeUnitId() != null) {
                NativeAd nativeAd = new NativeAd(movieDetailsActivity, movieDetailsActivity.appSettings.getSettings().getFacebookNativeUnitId());
                movieDetailsActivity.facebookNativeAd = nativeAd;
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(movieDetailsActivity)).build());
            }
            else {
                movieDetailsActivity.binding.nativeAdContainer.setVisibility(8);
                movieDetailsActivity.binding.nativeAdLayout.setVisibility(8);
            }
            if (movieDetailsActivity.appSettings.getSettings().getIronsourceBannerEnabled() == 1) {
                // The IronSource banner spans the width (-1, MATCH_PARENT), uses wrap-content
                // height (-2) and is inserted at index 0 of its container.
                movieDetailsActivity.ironSourceBannerLayout = IronSource.createBanner(movieDetailsActivity, ISBannerSize.BANNER);
                final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                movieDetailsActivity.binding.ironsourceBannerContainer.addView(movieDetailsActivity.ironSourceBannerLayout, 0, layoutParams);
                movieDetailsActivity.ironSourceBannerLayout.setBannerListener(new MovieBannerListener(movieDetailsActivity));
                IronSource.loadBanner(movieDetailsActivity.ironSourceBannerLayout, movieDetailsActivity.appSettings.getSettings().getIronsourceBannerPlacement());
            }
            int ironSourceEnabled = movieDetailsActivity.appSettings.getSettings().getIronsourceInterstitialEnabled();
            int ironSourceShow = movieDetailsActivity.appSettings.getSettings().getIronsourceInterstitialShow();
            // The counters are static fields in ViewUtils2, so they are shared across screens, and
            // each is bumped on every non-premium details load even when its network is disabled.
            // With show set to 3, counts 1 and 2 skip, and 3 and every later load pass, since this
            // code never resets them.
            int ironSourceCount = ++ViewUtils2.ironSourceCounter;
            if (ironSourceEnabled == 1 && ironSourceShow <= ironSourceCount) {
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new IronSourceInterstitialListener(movieDetailsActivity));
            }
            if (movieDetailsActivity.appSettings.getSettings().getAppnextBannerEnabled() == 1) {
                final BaseBannerView bannerView2 = new com.appnext.banners.BannerView(movieDetailsActivity);
                bannerView2.setPlacementId(movieDetailsActivity.appSettings.getSettings().getAppnextPlacementId());
                bannerView2.setBannerSize(BannerSize.BANNER);
                movieDetailsActivity.binding.appnextBanner.loadAd(new BannerAdRequest());
            }
            int appnextEnabled = movieDetailsActivity.appSettings.getSettings().getAppnextInterstitialEnabled();
            int appnextShow = movieDetailsActivity.appSettings.getSettings().getAppnextInterstitialShow();
            AppContainer appnextSettings = movieDetailsActivity.appSettings;
            // Same counting rule as IronSource, using appnextCounter.
            int appnextCount = ++ViewUtils2.appnextCounter;
            if (appnextEnabled == 1 && appnextShow <= appnextCount) {
                final Interstitial interstitial = new Interstitial(movieDetailsActivity, appnextSettings.getSettings().getAppnextPlacementId());
                interstitial.loadAd();
                interstitial.showAd();
                interstitial.setOnAdLoadedCallback(AdLoadedListener.UTILS);
                interstitial.setOnAdOpenedCallback(AdOpenedListener.INSTANCE);
                interstitial.setOnAdClickedCallback(AdClickListener.UTILS);
                interstitial.setOnAdClosedCallback(NoOpAdClosedListener.INSTANCE);
                interstitial.setOnAdErrorCallback(AdErrorListener.UTILS);
            }
            if (movieDetailsActivity.appSettings.getSettings().getVungleBannerEnabled() == 1) {
                final BannerAdConfig bannerAdConfig = new BannerAdConfig();
                bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                // The Vungle banner is fetched and added only when Banners.canPlayAd accepts the
                // placement at BANNER size; the banner is also stored in vungleManager.
                if (Banners.canPlayAd(movieDetailsActivity.appSettings.getSettings().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {
                    VungleBanner vungleBanner = movieDetailsActivity.vungleManager = Banners.getBanner(movieDetailsActivity.appSettings.getSettings().getVungleBannerPlacement(), bannerAdConfig,
                            new VungleBannerListener(movieDetailsActivity));
                    movieDetailsActivity.binding.vungleBannerContainer.addView(vungleBanner);
                }
            }
            int vungleEnabled = movieDetailsActivity.appSettings.getSettings().getVungleInterstitialEnabled();
            int vungleShow = movieDetailsActivity.appSettings.getSettings().getVungleInterstitialShow();
            AppContainer vungleSettings = movieDetailsActivity.appSettings;
            // Same counting rule again, using vungleCounter.
            int vungleCount = ++ViewUtils2.vungleCounter;
            if (vungleEnabled == 1 && vungleShow <= vungleCount) {
                Vungle.loadAd(vungleSettings.getSettings().getVungleInterstitialPlacement(), new ScrollChangedListener());
                Vungle.playAd(vungleSettings.getSettings().getVungleInterstitialPlacement(), new AdConfig(), new VunglePlayCallback());
            }
            // The AppLovin interstitial needs a non-empty unit id. The readiness of
            // maxInterstitialAd is read at this moment and passed along with the enabled flag and
            // show count.
            if (movieDetailsActivity.appSettings.getSettings().getApplovinInterstitialUnitId() != null && !movieDetailsActivity.appSettings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                ViewUtils2.showApplovinInterstitial(movieDetailsActivity.appSettings.getSettings().getApplovinInterstitialEnabled(), movieDetailsActivity.appSettings.getSettings().getApplovinInterstitialShow(), movieDetailsActivity.maxInterstitialAd.isReady(), movieDetailsActivity.maxInterstitialAd);
            }
            if (movieDetailsActivity.appSettings.getSettings().getApplovinBannerEnabled() == 1) {
                // The AppLovin banner is added to its container and loaded; its listener and
                // revenue listener are attached after loadAd().
                final MaxAdView applovinBannerAdView = new MaxAdView(movieDetailsActivity.appSettings.getSettings().getApplovinBannerUnitId(), movieDetailsActivity);
                movieDetailsActivity.binding.applovinBannerContainer.addView(applovinBannerAdView);
                applovinBannerAdView.loadAd();
                applovinBannerAdView.setListener(new NoOpMaxAdListener(movieDetailsActivity));
                applovinBannerAdView.setRevenueListener(CallbackDispatcher.ALWAYS_TRUE);
            }
        }
        else {
            // Premium path: only these five containers are hidden, and the other networks'
            // containers keep their layout state.
            movieDetailsActivity.binding.facebookBannerContainer.setVisibility(8);
            movieDetailsActivity.binding.admobBannerContainer.setVisibility(8);
            movieDetailsActivity.binding.adsContainer.setVisibility(8);
            movieDetailsActivity.binding.nativeAdContainer.setVisibility(8);
            movieDetailsActivity.binding.nativeAdLayout.setVisibility(8);
        }
        // The premium badge shows only when the media's premium value equals 1.
        if (media.getPremium() == 1) {
            movieDetailsActivity.binding.premiumBadge.setVisibility(0);
        }
        else {
            movieDetailsActivity.binding.premiumBadge.setVisibility(8);
        }
        // A ScrollTitleListener holding this media is added to the scroll view's tree observer on
        // each details change.
        movieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(movieDetailsActivity, media));

        MovieDetailBaseBinding detailBinding = movieDetailsActivity.binding;
        ViewUtils2.setupToolbar(movieDetailsActivity, detailBinding.toolbar, detailBinding.appBar);

        // With downloads disabled (0), only the go-pro button's icon changes; its click listener
        // is still set on the next line.
        if (movieDetailsActivity.appSettings.getSettings().getEnableDownload() == 0) {
            movieDetailsActivity.binding.goProButton.setImageResource(R.drawable.ic_notavailable);
        }
        movieDetailsActivity.binding.goProButton.setOnClickListener(new GoProClickListener(movieDetailsActivity, media, 6));
        movieDetailsActivity.binding.shareButton.setOnClickListener(new ActionClickListener4(movieDetailsActivity, media, 8));
        movieDetailsActivity.binding.downloadButton.setOnClickListener(new DownloadClickListener(movieDetailsActivity, media));
        movieDetailsActivity.binding.favoriteButton.setOnClickListener(new ClickDispatcher2(movieDetailsActivity, media, 10));
        movieDetailsActivity.binding.reportButton.setOnClickListener(new ClickDispatcher(movieDetailsActivity, media, 6));
        // Favourite state comes from the server only when online favourites is 1 and an access
        // token exists, and the result arrives through favoriteLiveData and ChangeObserver kind 4.
        // Otherwise the local handler sets the icon immediately.
        if (movieDetailsActivity.appSettings.getSettings().getFavoriteOnline() == 1 && movieDetailsActivity.downloadManager.getAuth().getAccessToken() != null) {
            final LoginViewModel loginViewModel = movieDetailsActivity.loginViewModel;
            final String mediaId = media.getId();
            final mk.a_2 disposables4 = loginViewModel.disposables;
            final lk.h_2 observable = loginViewModel.repository.mediaStore.isMovieFavorite(mediaId).g(ioScheduler).d(kk.b_2.a()).c();
            final MutableLiveData<AccessCodeResult> favoriteLiveData = loginViewModel.favoriteLiveData;
            Objects.requireNonNull(favoriteLiveData);
            final ReportLiveDataPoster favoritePoster = new ReportLiveDataPoster(favoriteLiveData, 3);
            final ErrorConsumer favoriteError = new ErrorConsumer(loginViewModel, 0);
            final rk.d_2 consumerObserver4 = new rk.d_2<>(favoritePoster, favoriteError, onComplete, onSubscribe);
            observable.b(consumerObserver4);
            disposables4.b(consumerObserver4);
            movieDetailsActivity.loginViewModel.favoriteLiveData.observe(movieDetailsActivity, new ChangeObserver(movieDetailsActivity, 4));
        }
        else if (movieDetailsActivity.itemClickHandler.isFavorite(Integer.parseInt(media.getId()))) {
            movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        }
        else {
            movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        MediaViewModelRepository itemClickHandler = movieDetailsActivity.itemClickHandler;
        int mediaIdValue = Integer.parseInt(media.getId());
        // The history button appears only when streamDao reports history for this numeric id, and
        // then it gets ActivityClickDispatcher kind 9.
        if (itemClickHandler.streamDao.hasHistory(mediaIdValue)) {
            movieDetailsActivity.binding.historyButton.setVisibility(0);
            movieDetailsActivity.binding.historyButton.setOnClickListener(new ActivityClickDispatcher(movieDetailsActivity, 9));
        }
        else {
            movieDetailsActivity.binding.historyButton.setVisibility(8);
        }
        movieDetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener3(movieDetailsActivity, media, 8));
        // The content is revealed last, with isLoading set, the progress bar hidden and the views
        // shown, so it appears only after every listener and request above is in place.
        movieDetailsActivity.isLoading = true;
        movieDetailsActivity.binding.progressBar.setVisibility(8);
        movieDetailsActivity.binding.scrollView.setVisibility(0);
        movieDetailsActivity.binding.playButton.setVisibility(0);
        movieDetailsActivity.binding.detailsLayout.setVisibility(0);
    }
}
