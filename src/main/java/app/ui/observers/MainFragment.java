/*
 * onCreateView does all the setup. It inflates the layout, resolves the view models through the
 * injected factory, builds one adapter per row, gives each RecyclerView a horizontal layout,
 * attaches the see-all, refresh and drawer listeners, starts the user request, and calls load.
 * load fires one request per section, all with the same detail parameter. fetch hands each answer
 * to its observer only while binding is set, so answers arriving after onDestroyView are dropped.
 * Observers are given this fragment, so they reach its public adapters, binding and featuredLoaded
 * directly.
 */
package app.ui.observers;

import android.content.SharedPreferences;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.GenresViewModel;
import com.lorviria.android.ui.viewmodels.HomeViewModel;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.MoviesListViewModel;
import com.lorviria.android.ui.viewmodels.StreamingGenresViewModel;

import javax.inject.Inject;

import account.AccountInfo;
import app.api.ApiService;
import app.databinding.MainLayoutBinding;
import app.di.SchedulerTransforms;
import app.media.ChannelHost;
import app.media.FeaturedAdapter;
import app.media.MediaAdapter2;
import app.media.MediaAdapter3;
import app.media.MediaListAdapter;
import app.media.MediaListAdapter2;
import app.media.MediaListAdapter3;
import app.media.MediaRowAdapter;
import app.media.PinnedMediaAdapter;
import app.media.SettingsDialogActions;
import app.stream.HistoryAdapter;
import app.ui.listeners2.ChangeObserver;
import app.ui.listeners2.DispatchingListener;
import app.ui.listeners2.MediaAdapter;
import config.AppSettings;
import functions.ConsumerFactory;
import home.response.HomeResponse;
import logging.Logger2;
import managers.AccountPrefs;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import observers.ConsumerObserver;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import reactive.Observable2;
import schedulers.IoSchedulers;
import settings.AppContainer;
import settings.SettingsManager;

/**
 * The home feed: one horizontal row per section of the server's home content (featured, pinned,
 * latest episodes, recommended, anime, dubbed, chinese, most watched). Each row's answer goes to
 * the observer the code names for it, which fills the row's adapter.
 */
public class MainFragment extends Fragment implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int REQUEST_CODE = 0;
    public static final int SHARED_FLAG = 0;
    /**
     * SPAN_COUNT is three; the other constants here are all zero.
     */
    public static final int SPAN_COUNT = 3;
    public static final int defaultFlag = 0;

    /**
     * Set in onCreateView and nulled in onDestroyView; fetch checks it before delivering an
     * answer.
     */
    public MainLayoutBinding binding;
    /** The same layout, as the native ad loader reads it. */
    public MainLayoutBinding adBinding;

    // settings and session...
    @Inject public AppContainer appContainer;
    /**
     * Fields of the same type are all filled from the same injection binding.
     */
    @Inject public AppContainer settings;
    @Inject public AppContainer settingsProvider;
    @Inject public PlayerPrefs playerPrefs;
    @Inject public PlayerPrefs authManager;
    @Inject public SettingsManager settingsManager;
    @Inject public DownloadPrefs sessionManager;
    @Inject public AccountPrefs userManager;
    @Inject public MediaViewModelRepository localRepository;
    /**
     * Built in onCreateView with the default sign-in options, tied to the activity.
     */
    public GoogleSignInClient googleSignInClient;
    @Inject public PlayerPrefs user;
    @Inject public PlayerPrefs userProvider;
    @Inject public DownloadPrefs downloadPrefs;
    @Inject public AccountPrefs accountPrefs;
    /**
     * Injected, but onCreateView falls back to the activity's default shared preferences when
     * injection left it null.
     */
    @Inject public SharedPreferences sharedPreferences;
    /**
     * Both editors hold the single editor made in onCreateView; nothing written to it is stored
     * until apply or commit is called.
     */
    public SharedPreferences.Editor preferencesEditor;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Copied once at view creation; load reads the settings again on each call instead of using
     * this copy.
     */
    public AppSettings billing;
    public String statusKey;
    public String validValue;
    public String invalidValue;
    public String expectedCode;
    public String prefKey;
    public String prefValue;
    public String userId;

    // repositories and view models...
    @Inject public MediaViewModelRepository mediaRepository;
    @Inject public MediaViewModelRepository mediaViewModelRepository;
    @Inject public MediaApiRepository mediaApiRepository;
    @Inject public MediaLookup mediaLookup;
    @Inject public ApiService apiService;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to this fragment, so a view recreated while the fragment lives gets the same
     * instance.
     */
    public HomeViewModel homeViewModel;
    /** The suggest form posts through the home view model's suggestion request. */
    public HomeViewModel messageViewModel;
    /** The same home view model, as the subscribe and support items read its plans. */
    public HomeViewModel viewModel;
    public GenresViewModel genreViewModel;
    public StreamingGenresViewModel genresViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    /** The login view model, whose media repository the suggest dialog asks. */
    public LoginViewModel mediaViewModel;
    /** The local lists, shared with the activity's other screens; the home shows its watch history. */
    public MoviesListViewModel moviesListViewModel;

    // rows...
    public FeaturedAdapter featuredAdapter;
    public PinnedMediaAdapter pinnedMediaAdapter;
    public ChannelHost rewardAdManager;
    public ChannelHost adWatchController;
    public SettingsDialogActions latestEpisodesAdapter;
    public MediaListAdapter2 mediaListAdapter;
    public MediaAdapter animeAdapter;
    public MediaRowAdapter dubbedAdapter;
    public MediaAdapter2 chineseAdapter;
    public MediaListAdapter3 watchedAdapter;
    public MediaListAdapter adapter;
    /** The continue-watching row. */
    public HistoryAdapter historyAdapter;
    /** The see-all dialogs' paged lists: grids of three, and the one-column list. */
    public MediaAdapter3 episodeGridAdapter;
    public MediaAdapter3 episodesAdapter;
    public MediaAdapter3 episodeAdapter;
    public MediaAdapter3 pagedAdapter;
    /**
     * Starts false and is never reset by a refresh; updateLoadingState keeps the progress bar
     * showing until it is true.
     */
    public boolean featuredLoaded;

    /**
     * Destroyed in onDestroyView when present.
     */
    public NativeAd nativeAd;
    /** The AdMob native ad shown in the same slot; the Facebook one stays in nativeAd. */
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public MediaView nativeAdMedia;
    public AdOptionsView adOptionsView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        adBinding = binding;
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        }
        preferencesEditor = sharedPreferences.edit();
        prefsEditor = preferencesEditor;
        billing = appContainer.getSettings();
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        messageViewModel = homeViewModel;
        viewModel = homeViewModel;
        // loadPlans runs on every onCreateView, even when the view model instance is reused.
        homeViewModel.loadPlans();
        genreViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        streamingGenresViewModel = genresViewModel;
        mediaViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN);

        // Only featuredAdapter is given the activity and apiService; the other row adapters start
        // empty.
        featuredAdapter = new FeaturedAdapter(requireActivity(), apiService);
        pinnedMediaAdapter = new PinnedMediaAdapter();
        rewardAdManager = new ChannelHost();
        adWatchController = new ChannelHost();
        latestEpisodesAdapter = new SettingsDialogActions();
        mediaListAdapter = new MediaListAdapter2();
        animeAdapter = new MediaAdapter();
        dubbedAdapter = new MediaRowAdapter();
        chineseAdapter = new MediaAdapter2();
        watchedAdapter = new MediaListAdapter3();
        // 2 is the animation each newly shown item gets.
        episodeGridAdapter = new MediaAdapter3(requireActivity(), 2);
        episodesAdapter = new MediaAdapter3(requireActivity(), 2);
        episodeAdapter = new MediaAdapter3(requireActivity(), 2);
        pagedAdapter = new MediaAdapter3(requireActivity(), 2);
        adapter = new MediaListAdapter();

        // row must run after the adapters exist, since it attaches each one to its RecyclerView.
        // The two episode rows rvEpisodesLatest and rvPinnedEpisodes each get their own
        // ChannelHost.
        row(binding.rvFeatured, featuredAdapter);
        row(binding.rvPinned, pinnedMediaAdapter);
        row(binding.rvEpisodesLatest, rewardAdManager);
        row(binding.rvPinnedEpisodes, adWatchController);
        row(binding.rvEpisodesLatestAnimes, latestEpisodesAdapter);
        row(binding.rvRecommended, mediaListAdapter);
        row(binding.rvAnimes, animeAdapter);
        row(binding.rvAnimedubed, dubbedAdapter);
        row(binding.rvAnimesChinese, chineseAdapter);
        row(binding.rvMostwatched, watchedAdapter);
        // Continue watching: the local watch history, shown while it holds entries.
        moviesListViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MoviesListViewModel.class);
        // The repository is set right after construction, before the adapter is attached and
        // bound.
        historyAdapter = new HistoryAdapter(requireActivity(), appContainer);
        historyAdapter.repository = mediaRepository;
        row(binding.rvHistory, historyAdapter);
        // The observer is tied to the view lifecycle, so it stops at onDestroyView and never meets
        // the null binding. An empty list hides the whole historyRow, and a later non-empty list
        // shows it again.
        moviesListViewModel.historyLiveData.observe(getViewLifecycleOwner(), history -> {
            historyAdapter.historyList = history;
            historyAdapter.notifyDataSetChanged();
            binding.historyRow.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        });
        // The "see all" buttons open their rows' paged grids.
        binding.animesContinueAll.setOnClickListener(new MenuClickListener(this, 1));
        binding.animesAll.setOnClickListener(new SubscribeClickListener(this, 1));
        binding.animesEpisodesAll.setOnClickListener(new LoginClickListener(this, 1));
        binding.recommendedAll.setOnClickListener(new ProfileClickListener(this, 1));
        binding.latestSeriesAll.setOnClickListener(new app.ui.listeners.DialogClickDispatcher(this, 1));
        binding.latestRvAnimedubedAll.setOnClickListener(new HomeClickListener(this, 2));
        binding.latestRvAnimesChineseAll.setOnClickListener(new LogoutClickListener(this, 1));
        binding.latestMostWatchedAll.setOnClickListener(new ExternalLinkClickListener(this, 1));

        binding.swipeContainer.setOnRefreshListener(() -> {
            // The spinner stops at once, without waiting for the requests that load has just
            // started.
            load();
            binding.swipeContainer.setRefreshing(false);
        });
        // The drawer's My List, upcoming, about, privacy and suggest items (DispatchingListener ignores the
        // kind here); the stored enable_upcoming setting shows the upcoming item.
        binding.navView.setNavigationItemSelectedListener(new DispatchingListener(this, 5));
        // Only a stored 1 shows the item; a missing key reads as 0 and hides it. The value is read
        // once, so a later change takes effect only on a new view.
        binding.navView.getMenu().findItem(R.id.nav_upcoming).setVisible(sharedPreferences.getInt("enable_upcoming", 0) == 1);
        // The account header and the account's status, from GET user.
        mediaViewModel.userLiveData.observe(getViewLifecycleOwner(), new DetailsObserver(this, 0));
        mediaViewModel.userLiveData.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 1));
        // Called only after both observers are attached.
        mediaViewModel.register();
        // The first load runs here; each swipe refresh runs it again.
        load();
        return binding.getRoot();
    }

    /**
     * Fixed size and disabled nested scrolling leave vertical scrolling to the outer scroll view,
     * so each row scrolls only sideways.
     */
    private void row(RecyclerView recyclerView, RecyclerView.Adapter<?> rowAdapter) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(rowAdapter);
    }

    /** Asks the server for each section of the home content. */
    public final void load() {
        // Read on every call, so a refresh uses the current detail parameter.
        String code = appContainer.getSettings().getDetailParam();
        // Ten independent requests whose answers can arrive in any order; each observer fills only
        // its own row.
        fetch(mediaRepository.repository.getMediaFeatured(code), new ChangeObserver(this, 3));
        fetch(mediaRepository.repository.getMediaPinnedContent(code), new PlansObserver(this, 1));
        fetch(mediaRepository.repository.getSeriesNewEpisodesContent(code), new PlansDialogObserver(this, 1));
        fetch(mediaRepository.repository.getSeriesNewEpisodesPinned(code), new HomeDataObserver2(this, 0));
        fetch(mediaRepository.repository.getAnimesNewEpisodesContent(code), new SwitchObserver(this, 0));
        fetch(mediaRepository.repository.getMediaRecommended(code), new DetailsObserver(this, 1));
        // HomeListObserver and HomeDataObserver each serve several rows, told apart by the kind
        // number.
        fetch(mediaRepository.repository.getAnimesRecents(code), new HomeListObserver(this, 0));
        fetch(mediaRepository.repository.getMediaAnimesDubbed(code), new HomeListObserver(this, 1));
        fetch(mediaRepository.repository.getMediaAnimesChinese(code), new HomeDataObserver(this, 2));
        fetch(mediaRepository.repository.getMediaMostWatched(code), new HomeDataObserver(this, 3));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void fetch(Observable2<HomeResponse> source, Observer observer) {
        // The request is subscribed on the IO scheduler and then passed through the shared
        // applySchedulers transform.
        Observable2<HomeResponse> observable = SchedulerTransforms.applySchedulers(source.subscribeOn(IoSchedulers.IO));
        // The binding check drops answers that arrive after onDestroyView. Errors are only logged,
        // and the row keeps whatever it showed before.
        observable.subscribe(new ConsumerObserver<>(value -> {
            if (binding != null) {
                observer.onChanged(value);
            }
        }, e -> Logger2.DEFAULT.error("In onError()%s", e.getMessage()),
                ConsumerFactory.EMPTY_ACTION, ConsumerFactory.EMPTY_CONSUMER));
    }

    /** The progress bar stays until the featured row, which leads the feed, has arrived. */
    public final void updateLoadingState() {
        // Does nothing until featuredLoaded is true; the first call after that hides the progress
        // bar and reveals the feed.
        if (featuredLoaded) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the day the account's subscription ends, for example "2027-01-31". */
    public final void updateSubscriptionExpiry(AccountInfo account) throws ParseException {
        // The stored string must match the full pattern including the time part, or parse throws a
        // ParseException, which is passed on to the caller. Locale.US keeps parsing and formatting
        // the same on every device. The output drops the time of day and keeps only the date.
        Date expiry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(account.getExpiryDate());
        binding.verifiedStatus.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(expiry));
    }

    @Override
    public void onDestroyView() {
        if (nativeAd != null) {
            // Released here because the view it fills is going away.
            nativeAd.destroy();
        }
        // Nulling binding before super lets fetch's pending callbacks see that the view is gone
        // and skip their observers.
        binding = null;
        super.onDestroyView();
    }
}
