/*
 * Backs a browse screen made of many paged media lists plus a genre picker. The constructor wires
 * every list the same way. A listing factory built from the ApiService and settings is wrapped in
 * DataSourcePagingFactory and then SuspendingPagingFactory, both using a dispatcher over the IO
 * executor. LivePagedData then delivers the pages through a dispatcher over the main executor.
 * loadGenres fills genres from the API repository, and searchResults turns each value set on
 * selectedGenre into a paged source.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.GenresByID;

import helpers.ResumeCalculator;

import app.viewmodel.consumers.GenresDefaultSourceFunction;

import app.api.ApiService;

import app.di.SchedulerTransforms;

import app.ui.listeners2.DispatchingListener;

import catalog.TopSourceFactory;

import listings.MovieSourceFactory;
import listings.PopularSourceFactory;

import dispatch.DefaultScope;
import dispatch.ExecutorBackedDispatcher;
import dispatch.ExecutorDispatcher;

import executor.TaskExecutors;

import schedulers.IoSchedulers;

import reactive.Observable2;

import media.viewmodel.MediaViewModelRepository;
import app.media.paging.MediaSourceFactoryA;
import app.media.paging.MediaSourceFactoryB;
import app.media.paging.MediaSourceFactoryC;
import app.media.paging.MediaSourceFactoryD;
import app.media.paging.MediaSourceFactoryE;
import media.paging.MediaCursorDataSourceFactory;
import media.paging.MediaOffsetDataSourceFactory;
import media.paging.MediaPageDataSourceFactory;
import media.paging.MediaPositionDataSourceFactory;
import media.paging.MediaRangeDataSourceFactory;

import disposables.CompositeDisposable;

import sources.NewSourceFactory;
import sources.RecentSourceFactory;

import java.util.concurrent.Executor;

import paging.DataSourcePagingFactory;
import androidx.paging.PagedList;
import paging.LivePagedData;
import paging.SuspendingPagingFactory;

import settings.AppContainer;

public class GenresViewModel extends ViewModel {

    /**
     * loadGenres requests genres through it; the paged lists are built from the separate
     * ApiService passed to the constructor.
     */
    public final MediaViewModelRepository apiService;

    /**
     * Both hold the same settings as the constructor's local genreConfig and listConfig: 12-item
     * pages, prefetch distance 12, an initial load of 12, no placeholders and no size cap. The
     * lists built in the constructor use the local configs.
     */
    public final PagedList.Config pageConfig, prefetchConfig;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled through the success consumer that loadGenres builds around it; holds nothing before
     * the first response.
     */
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    /**
     * Input of searchResults: each value set here makes that LiveData switch to a newly mapped
     * list; until a value is set, it emits nothing.
     */
    public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();

    /**
     * Each paged list field is assigned once in the constructor and never replaced, so observers
     * attaching at any time share the same LiveData instance.
     */
    public final LiveData<PagedList<Media>> movieMedia;

    public final LiveData<PagedList<Media>> latestMedia;

    public final LiveData<PagedList<Media>> upcomingMedia;

    public final LiveData<PagedList<Media>> popularMedia;

    public final LiveData<PagedList<Media>> airingMedia;

    public final LiveData<PagedList<Media>> featuredMedia;

    /**
     * Comes from TopSourceFactory with listConfig; topRatedMedia is a separate list, built from
     * MediaSourceFactoryC with genreConfig.
     */
    public final LiveData<PagedList<Media>> topMedia;

    public final LiveData<PagedList<Media>> ratedMedia;

    public final LiveData<PagedList<Media>> communityMedia;

    public final LiveData<PagedList<Media>> favoriteMedia;

    public final LiveData<PagedList<Media>> trendingMedia;

    public final LiveData<PagedList<Media>> topRatedMedia;

    /**
     * Fed by NewSourceFactory, while recentMedia is fed by RecentSourceFactory; both use
     * genreConfig.
     */
    public final LiveData<PagedList<Media>> newMedia;

    public final LiveData<PagedList<Media>> seasonalMedia;

    public final LiveData<PagedList<Media>> recentMedia;

    public LiveData<PagedList<Media>> searchResults() {
        // Each call wraps selectedGenre in a new switchMap, so a caller should call this once and
        // keep the result. Whenever selectedGenre is set, GenresDefaultSourceFunction runs on the
        // new value and the previously mapped list stops feeding the result. Setting an equal
        // genre again still runs the function, since MutableLiveData does not filter equal values.
        LiveData<PagedList<Media>> liveData = Transformations.switchMap(selectedGenre, new GenresDefaultSourceFunction(this));
        return liveData;
    }

    public void loadGenres() {
        CompositeDisposable disposables = this.disposables;
        Observable2 observable = SchedulerTransforms.applySchedulers(apiService.findGenres()
                .subscribeOn(IoSchedulers.IO));
        MutableLiveData<GenresByID> genres = this.genres;
        // The request is subscribed on the IO scheduler and passed through SchedulerTransforms.
        // The success consumer is built around genres, and failures go to DispatchingListener with
        // this view model. Repeated calls each add another disposable, so earlier requests run on
        // until they finish or onCleared disposes them.
        disposables.add(observable.subscribe(ResumeCalculator.create(genres, genres, 0), new DispatchingListener(this, 10)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing the set stops a genre request still running, so a response arriving after the
        // view model is cleared is no longer handled.
        disposables.dispose();
    }

    /**
     * Builds every paged list before returning, so all final fields are set by the time the
     * factory hands the view model out. data and preferences are used only to build the listing
     * factories and are not kept.
     */
    public GenresViewModel(final MediaViewModelRepository apiService, final ApiService data,
                           final AppContainer preferences) {
        new MutableLiveData<>();
        // Pages of 12 with a prefetch distance of 12: with 12 items loaded, binding any of them
        // lies within 12 of the end, so the second page is requested at once. With 24 loaded,
        // binding index 12 or later requests the third. The initial load asks for 12 instead of
        // the builder's default of three pages (36). Without placeholders, the list size equals
        // the items loaded so far. Integer.MAX_VALUE is the unbounded size, so pages are never
        // dropped; a bounded maxSize must be at least 12 + 2 × 12 = 36 or build() throws.
        pageConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
        // Same values as pageConfig but a separate object, so retuning one leaves the other as it
        // is.
        prefetchConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
        this.apiService = apiService;
        // Every listing factory gets the same ApiService and settings container, and each backs
        // one list below. trendingFactory is wrapped twice: once for the first list built and once
        // for trendingMedia.
        MediaSourceFactoryE seasonalFactory = new MediaSourceFactoryE(data, preferences);
        NewSourceFactory newestFactory = new NewSourceFactory(data, preferences);
        MediaSourceFactoryC topRatedFactory = new MediaSourceFactoryC(data, preferences);
        RecentSourceFactory recentFactory = new RecentSourceFactory(data, preferences);
        MediaSourceFactoryA trendingFactory = new MediaSourceFactoryA(data, preferences);
        MediaSourceFactoryB upcomingFactory = new MediaSourceFactoryB(data, preferences);
        MovieSourceFactory movieFactory = new MovieSourceFactory(data, preferences);
        MediaOffsetDataSourceFactory latestFactory = new MediaOffsetDataSourceFactory(data, preferences);
        PopularSourceFactory popularFactory = new PopularSourceFactory(data, preferences);
        MediaSourceFactoryD airingFactory = new MediaSourceFactoryD(data, preferences);
        MediaPageDataSourceFactory featuredFactory = new MediaPageDataSourceFactory(data, preferences);
        TopSourceFactory topFactory = new TopSourceFactory(data, preferences);
        MediaCursorDataSourceFactory ratedFactory = new MediaCursorDataSourceFactory(data, preferences);
        MediaPositionDataSourceFactory communityFactory = new MediaPositionDataSourceFactory(data, preferences);
        MediaRangeDataSourceFactory favoriteFactory = new MediaRangeDataSourceFactory(data, preferences);
        // genreConfig and listConfig carry identical values. genreConfig goes to the first list
        // and to topRatedMedia, newMedia, seasonalMedia and recentMedia; listConfig goes to the
        // other eleven lists, so retuning one group leaves the other untouched.
        PagedList.Config genreConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
        PagedList.Config listConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

        // Each list fetches its pages on the IO executor and notifies on the main thread
        DefaultScope firstScope = DefaultScope.INSTANCE;
        // Every section reads this same static executor, so page fetches for all lists go through
        // one executor.
        Executor firstIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (firstIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) firstIoExecutor;
        }
        // One fetch dispatcher per list reaches three places: DataSourcePagingFactory,
        // SuspendingPagingFactory and the last LivePagedData argument, so every part of a list
        // uses the same IO-backed dispatcher.
        ExecutorDispatcher firstFetchDispatcher = new ExecutorDispatcher(firstIoExecutor);
        DataSourcePagingFactory firstSourceFactory = new DataSourcePagingFactory(firstFetchDispatcher, trendingFactory);
        // The listing factory sits innermost: DataSourcePagingFactory wraps it,
        // SuspendingPagingFactory wraps that, and LivePagedData sees only the outermost one.
        SuspendingPagingFactory firstPagingFactory = new SuspendingPagingFactory<>(firstFetchDispatcher, firstSourceFactory);
        Executor firstMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (firstMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) firstMainExecutor;
        }
        ExecutorDispatcher firstNotifyDispatcher = new ExecutorDispatcher(firstMainExecutor);
        // Built from trendingFactory with genreConfig. trendingMedia further down wraps the same
        // factory object again with its own dispatchers and listConfig, so the two are distinct
        // pipelines over one factory.
        new LivePagedData<>(firstScope, null, genreConfig, firstPagingFactory, firstNotifyDispatcher, firstFetchDispatcher);

        // Each section reads only its own locals and the factories and configs built above, so
        // sections can be reordered freely; all of them share DefaultScope.INSTANCE as their
        // scope.
        DefaultScope movieScope = DefaultScope.INSTANCE;
        Executor movieIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (movieIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) movieIoExecutor;
        }
        ExecutorDispatcher movieFetchDispatcher = new ExecutorDispatcher(movieIoExecutor);
        DataSourcePagingFactory movieSourceFactory = new DataSourcePagingFactory(movieFetchDispatcher, movieFactory);
        SuspendingPagingFactory moviePagingFactory = new SuspendingPagingFactory<>(movieFetchDispatcher, movieSourceFactory);
        Executor movieMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (movieMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) movieMainExecutor;
        }
        ExecutorDispatcher movieNotifyDispatcher = new ExecutorDispatcher(movieMainExecutor);
        // movieMedia pages through MovieSourceFactory, 12 items at a time under listConfig.
        movieMedia = new LivePagedData<>(movieScope, null, listConfig, moviePagingFactory, movieNotifyDispatcher, movieFetchDispatcher);

        DefaultScope latestScope = DefaultScope.INSTANCE;
        Executor latestIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (latestIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) latestIoExecutor;
        }
        ExecutorDispatcher latestFetchDispatcher = new ExecutorDispatcher(latestIoExecutor);
        DataSourcePagingFactory latestSourceFactory = new DataSourcePagingFactory(latestFetchDispatcher, latestFactory);
        SuspendingPagingFactory latestPagingFactory = new SuspendingPagingFactory<>(latestFetchDispatcher, latestSourceFactory);
        Executor latestMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (latestMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) latestMainExecutor;
        }
        ExecutorDispatcher latestNotifyDispatcher = new ExecutorDispatcher(latestMainExecutor);
        // latestMedia draws on MediaOffsetDataSourceFactory; as in every section, its dispatchers
        // are new objects even though they wrap the same two executors as the other lists.
        latestMedia = new LivePagedData<>(latestScope, null, listConfig, latestPagingFactory, latestNotifyDispatcher, latestFetchDispatcher);

        DefaultScope upcomingScope = DefaultScope.INSTANCE;
        Executor upcomingIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (upcomingIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) upcomingIoExecutor;
        }
        ExecutorDispatcher upcomingFetchDispatcher = new ExecutorDispatcher(upcomingIoExecutor);
        DataSourcePagingFactory upcomingSourceFactory = new DataSourcePagingFactory(upcomingFetchDispatcher, upcomingFactory);
        SuspendingPagingFactory upcomingPagingFactory = new SuspendingPagingFactory<>(upcomingFetchDispatcher, upcomingSourceFactory);
        Executor upcomingMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (upcomingMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) upcomingMainExecutor;
        }
        ExecutorDispatcher upcomingNotifyDispatcher = new ExecutorDispatcher(upcomingMainExecutor);
        // upcomingMedia pages through MediaSourceFactoryB with listConfig, with the fetch
        // dispatcher also passed as the final LivePagedData argument.
        upcomingMedia = new LivePagedData<>(upcomingScope, null, listConfig, upcomingPagingFactory, upcomingNotifyDispatcher, upcomingFetchDispatcher);

        DefaultScope popularScope = DefaultScope.INSTANCE;
        Executor popularIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (popularIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) popularIoExecutor;
        }
        ExecutorDispatcher popularFetchDispatcher = new ExecutorDispatcher(popularIoExecutor);
        DataSourcePagingFactory popularSourceFactory = new DataSourcePagingFactory(popularFetchDispatcher, popularFactory);
        SuspendingPagingFactory popularPagingFactory = new SuspendingPagingFactory<>(popularFetchDispatcher, popularSourceFactory);
        Executor popularMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (popularMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) popularMainExecutor;
        }
        ExecutorDispatcher popularNotifyDispatcher = new ExecutorDispatcher(popularMainExecutor);
        // popularMedia comes from PopularSourceFactory; like every list here, it passes null as
        // LivePagedData's second argument.
        popularMedia = new LivePagedData<>(popularScope, null, listConfig, popularPagingFactory, popularNotifyDispatcher, popularFetchDispatcher);

        DefaultScope airingScope = DefaultScope.INSTANCE;
        Executor airingIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (airingIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) airingIoExecutor;
        }
        ExecutorDispatcher airingFetchDispatcher = new ExecutorDispatcher(airingIoExecutor);
        DataSourcePagingFactory airingSourceFactory = new DataSourcePagingFactory(airingFetchDispatcher, airingFactory);
        SuspendingPagingFactory airingPagingFactory = new SuspendingPagingFactory<>(airingFetchDispatcher, airingSourceFactory);
        Executor airingMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (airingMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) airingMainExecutor;
        }
        ExecutorDispatcher airingNotifyDispatcher = new ExecutorDispatcher(airingMainExecutor);
        // airingMedia is backed by MediaSourceFactoryD with listConfig.
        airingMedia = new LivePagedData<>(airingScope, null, listConfig, airingPagingFactory, airingNotifyDispatcher, airingFetchDispatcher);

        DefaultScope featuredScope = DefaultScope.INSTANCE;
        Executor featuredIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (featuredIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) featuredIoExecutor;
        }
        ExecutorDispatcher featuredFetchDispatcher = new ExecutorDispatcher(featuredIoExecutor);
        DataSourcePagingFactory featuredSourceFactory = new DataSourcePagingFactory(featuredFetchDispatcher, featuredFactory);
        SuspendingPagingFactory featuredPagingFactory = new SuspendingPagingFactory<>(featuredFetchDispatcher, featuredSourceFactory);
        Executor featuredMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (featuredMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) featuredMainExecutor;
        }
        ExecutorDispatcher featuredNotifyDispatcher = new ExecutorDispatcher(featuredMainExecutor);
        // featuredMedia is backed by MediaPageDataSourceFactory with listConfig.
        featuredMedia = new LivePagedData<>(featuredScope, null, listConfig, featuredPagingFactory, featuredNotifyDispatcher, featuredFetchDispatcher);

        DefaultScope topScope = DefaultScope.INSTANCE;
        Executor topIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (topIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) topIoExecutor;
        }
        ExecutorDispatcher topFetchDispatcher = new ExecutorDispatcher(topIoExecutor);
        DataSourcePagingFactory topSourceFactory = new DataSourcePagingFactory(topFetchDispatcher, topFactory);
        SuspendingPagingFactory topPagingFactory = new SuspendingPagingFactory<>(topFetchDispatcher, topSourceFactory);
        Executor topMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (topMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) topMainExecutor;
        }
        ExecutorDispatcher topNotifyDispatcher = new ExecutorDispatcher(topMainExecutor);
        // topMedia is backed by TopSourceFactory; it shares nothing with topRatedMedia but the
        // executors, the scope and the ApiService.
        topMedia = new LivePagedData<>(topScope, null, listConfig, topPagingFactory, topNotifyDispatcher, topFetchDispatcher);

        DefaultScope ratedScope = DefaultScope.INSTANCE;
        Executor ratedIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (ratedIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) ratedIoExecutor;
        }
        ExecutorDispatcher ratedFetchDispatcher = new ExecutorDispatcher(ratedIoExecutor);
        DataSourcePagingFactory ratedSourceFactory = new DataSourcePagingFactory(ratedFetchDispatcher, ratedFactory);
        SuspendingPagingFactory ratedPagingFactory = new SuspendingPagingFactory<>(ratedFetchDispatcher, ratedSourceFactory);
        Executor ratedMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (ratedMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) ratedMainExecutor;
        }
        ExecutorDispatcher ratedNotifyDispatcher = new ExecutorDispatcher(ratedMainExecutor);
        // ratedMedia is backed by MediaCursorDataSourceFactory with listConfig, independent of
        // topRatedMedia.
        ratedMedia = new LivePagedData<>(ratedScope, null, listConfig, ratedPagingFactory, ratedNotifyDispatcher, ratedFetchDispatcher);

        DefaultScope communityScope = DefaultScope.INSTANCE;
        Executor communityIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (communityIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) communityIoExecutor;
        }
        ExecutorDispatcher communityFetchDispatcher = new ExecutorDispatcher(communityIoExecutor);
        DataSourcePagingFactory communitySourceFactory = new DataSourcePagingFactory(communityFetchDispatcher, communityFactory);
        SuspendingPagingFactory communityPagingFactory = new SuspendingPagingFactory<>(communityFetchDispatcher, communitySourceFactory);
        Executor communityMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (communityMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) communityMainExecutor;
        }
        ExecutorDispatcher communityNotifyDispatcher = new ExecutorDispatcher(communityMainExecutor);
        // communityMedia is backed by MediaPositionDataSourceFactory with listConfig.
        communityMedia = new LivePagedData<>(communityScope, null, listConfig, communityPagingFactory, communityNotifyDispatcher, communityFetchDispatcher);

        DefaultScope favoriteScope = DefaultScope.INSTANCE;
        Executor favoriteIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (favoriteIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) favoriteIoExecutor;
        }
        ExecutorDispatcher favoriteFetchDispatcher = new ExecutorDispatcher(favoriteIoExecutor);
        DataSourcePagingFactory favoriteSourceFactory = new DataSourcePagingFactory(favoriteFetchDispatcher, favoriteFactory);
        SuspendingPagingFactory favoritePagingFactory = new SuspendingPagingFactory<>(favoriteFetchDispatcher, favoriteSourceFactory);
        Executor favoriteMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (favoriteMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) favoriteMainExecutor;
        }
        ExecutorDispatcher favoriteNotifyDispatcher = new ExecutorDispatcher(favoriteMainExecutor);
        // favoriteMedia is backed by MediaRangeDataSourceFactory, the last list using listConfig
        // except trendingMedia.
        favoriteMedia = new LivePagedData<>(favoriteScope, null, listConfig, favoritePagingFactory, favoriteNotifyDispatcher, favoriteFetchDispatcher);

        DefaultScope trendingScope = DefaultScope.INSTANCE;
        Executor trendingIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (trendingIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) trendingIoExecutor;
        }
        ExecutorDispatcher trendingFetchDispatcher = new ExecutorDispatcher(trendingIoExecutor);
        DataSourcePagingFactory trendingSourceFactory = new DataSourcePagingFactory(trendingFetchDispatcher, trendingFactory);
        SuspendingPagingFactory trendingPagingFactory = new SuspendingPagingFactory<>(trendingFetchDispatcher, trendingSourceFactory);
        Executor trendingMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (trendingMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) trendingMainExecutor;
        }
        ExecutorDispatcher trendingNotifyDispatcher = new ExecutorDispatcher(trendingMainExecutor);
        // trendingMedia reuses trendingFactory, the same object behind the first list, but with
        // fresh dispatchers and listConfig.
        trendingMedia = new LivePagedData<>(trendingScope, null, listConfig, trendingPagingFactory, trendingNotifyDispatcher, trendingFetchDispatcher);

        DefaultScope topRatedScope = DefaultScope.INSTANCE;
        Executor topRatedIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (topRatedIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) topRatedIoExecutor;
        }
        ExecutorDispatcher topRatedFetchDispatcher = new ExecutorDispatcher(topRatedIoExecutor);
        DataSourcePagingFactory topRatedSourceFactory = new DataSourcePagingFactory(topRatedFetchDispatcher, topRatedFactory);
        SuspendingPagingFactory topRatedPagingFactory = new SuspendingPagingFactory<>(topRatedFetchDispatcher, topRatedSourceFactory);
        Executor topRatedMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (topRatedMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) topRatedMainExecutor;
        }
        ExecutorDispatcher topRatedNotifyDispatcher = new ExecutorDispatcher(topRatedMainExecutor);
        // topRatedMedia is the first assigned list built with genreConfig, backed by
        // MediaSourceFactoryC.
        topRatedMedia = new LivePagedData<>(topRatedScope, null, genreConfig, topRatedPagingFactory, topRatedNotifyDispatcher, topRatedFetchDispatcher);

        DefaultScope newestScope = DefaultScope.INSTANCE;
        Executor newestIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (newestIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) newestIoExecutor;
        }
        ExecutorDispatcher newestFetchDispatcher = new ExecutorDispatcher(newestIoExecutor);
        DataSourcePagingFactory newestSourceFactory = new DataSourcePagingFactory(newestFetchDispatcher, newestFactory);
        SuspendingPagingFactory newestPagingFactory = new SuspendingPagingFactory<>(newestFetchDispatcher, newestSourceFactory);
        Executor newestMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (newestMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) newestMainExecutor;
        }
        ExecutorDispatcher newestNotifyDispatcher = new ExecutorDispatcher(newestMainExecutor);
        // newMedia uses NewSourceFactory with genreConfig.
        newMedia = new LivePagedData<>(newestScope, null, genreConfig, newestPagingFactory, newestNotifyDispatcher, newestFetchDispatcher);

        DefaultScope seasonalScope = DefaultScope.INSTANCE;
        Executor seasonalIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (seasonalIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) seasonalIoExecutor;
        }
        ExecutorDispatcher seasonalFetchDispatcher = new ExecutorDispatcher(seasonalIoExecutor);
        DataSourcePagingFactory seasonalSourceFactory = new DataSourcePagingFactory(seasonalFetchDispatcher, seasonalFactory);
        SuspendingPagingFactory seasonalPagingFactory = new SuspendingPagingFactory<>(seasonalFetchDispatcher, seasonalSourceFactory);
        Executor seasonalMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (seasonalMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) seasonalMainExecutor;
        }
        ExecutorDispatcher seasonalNotifyDispatcher = new ExecutorDispatcher(seasonalMainExecutor);
        // seasonalMedia uses MediaSourceFactoryE with genreConfig.
        seasonalMedia = new LivePagedData<>(seasonalScope, null, genreConfig, seasonalPagingFactory, seasonalNotifyDispatcher, seasonalFetchDispatcher);

        DefaultScope recentScope = DefaultScope.INSTANCE;
        Executor recentIoExecutor = TaskExecutors.IO_EXECUTOR;
        if (recentIoExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) recentIoExecutor;
        }
        ExecutorDispatcher recentFetchDispatcher = new ExecutorDispatcher(recentIoExecutor);
        DataSourcePagingFactory recentSourceFactory = new DataSourcePagingFactory(recentFetchDispatcher, recentFactory);
        SuspendingPagingFactory recentPagingFactory = new SuspendingPagingFactory<>(recentFetchDispatcher, recentSourceFactory);
        Executor recentMainExecutor = TaskExecutors.MAIN_EXECUTOR;
        if (recentMainExecutor instanceof ExecutorBackedDispatcher) {
            ExecutorBackedDispatcher dispatcherExecutor = (ExecutorBackedDispatcher) recentMainExecutor;
        }
        ExecutorDispatcher recentNotifyDispatcher = new ExecutorDispatcher(recentMainExecutor);
        // recentMedia uses RecentSourceFactory with genreConfig; after this line every final field
        // of the view model is assigned.
        recentMedia = new LivePagedData<>(recentScope, null, genreConfig, recentPagingFactory, recentNotifyDispatcher, recentFetchDispatcher);
    }
}
