/*
 * Holds the movie screen's state as LiveData fields that requests fill. subscribe() is the common
 * path: it subscribes the repository source on the io scheduler and applies the shared scheduler
 * transform. It then routes each value to setValue on the target and each error to handleError,
 * and registers the observer. History and favourite writes run as Completables on Schedulers.io()
 * and are tracked the same way. Several fields are aliases of one object: repository and
 * mediaRepository, settingsManager and tokenManager, disposables and compositeDisposable, and
 * movieLiveData and movieDetailMutableLiveData.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.data.model.report.Report;

import app.di.SchedulerTransforms;
import credits.CastProfile;
import disposables.DisposableGroup;
import functions.ConsumerFactory;
import home.response.HomeResponse;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger2;
import media.viewmodel.MediaViewModelRepository;
import observers.ConsumerObserver;
import reactive.Observable2;
import schedulers.IoSchedulers;
import settings.AppContainer;

/**
 * View model of the movie screen: the movie's details, related titles, cast, comments, resume
 * point, reports and history. Every request it starts is added to compositeDisposable, disposed
 * together in onCleared().
 */
public class MovieDetailViewModel extends ViewModel {

    public final MediaViewModelRepository repository;
    public final MediaViewModelRepository mediaRepository;
    public final AppContainer settingsManager;
    public final AppContainer tokenManager;

    public final DisposableGroup compositeDisposable = new DisposableGroup();
    public final mk.a_2 disposables = compositeDisposable;

    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    /** The details under the name the trailer screen reads them by. */
    public final MutableLiveData<Media> movieLiveData = movieDetailMutableLiveData;
    public final MutableLiveData<HomeResponse> movieDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastProfile> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastProfile> castProfile = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<String> personIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> tokenLiveData = new MutableLiveData<>();
    /** Pages of 12 titles for the cast member's filmography. */
    public final PagedList.Config pageConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .build();

    public MovieDetailViewModel(MediaViewModelRepository repository, AppContainer sessionManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsManager = sessionManager;
        this.tokenManager = sessionManager;
    }

    /** Fetches the movie's details into movieDetailMutableLiveData. */
    public void getMovieDetails(String id) {
        subscribe(repository.getDetails(id), movieDetailMutableLiveData);
    }

    public void loadMovie(String id) {
        getMovieDetails(id);
    }

    /** Fetches the comments of the movie with this id into commentsLiveData. */
    public void loadComments(int id) {
        // The detail parameter is read from the current settings on every call.
        subscribe(repository.repository.getMediaDetailComments(id, settingsManager.getSettings().getDetailParam()),
                commentsLiveData);
    }

    /** Stores the watched title in the local history, off the main thread. */
    public void addToHistory(History history) {
        // The DAO write runs on an io thread. Success needs no follow-up, and an error is only
        // logged.
        compositeDisposable.add(Completable.fromAction(() -> repository.streamDao.addHistory(history))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> logError(this, e)));
    }

    /** Drops the movie from the local favourites, off the main thread. */
    public void removeFavorite(Media media) {
        compositeDisposable.add(Completable.fromAction(() -> repository.removeMedia(media))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> logError(this, e)));
    }

    private <T> void subscribe(Observable2<T> source, MutableLiveData<T> target) {
        // subscribeOn is applied before applySchedulers wraps the source. Because
        // LiveData.setValue is only allowed on the main thread, delivery relies on the transform
        // observing there.
        Observable2<T> observable = SchedulerTransforms.applySchedulers(source.subscribeOn(IoSchedulers.IO));
        ConsumerObserver<T> observer = new ConsumerObserver<>(target::setValue, e -> handleError(this, e),
                ConsumerFactory.EMPTY_ACTION, ConsumerFactory.EMPTY_CONSUMER);
        observable.subscribe(observer);
        // The observer is added after subscribing so that onCleared disposes it. A request still
        // running at that point is cancelled, and its value never reaches the LiveData.
        compositeDisposable.add(observer);
    }

    /** Only the throwable's message is logged. */
    public static void handleError(MovieDetailViewModel from, Throwable e) {
        // Only getMessage() is passed as the single format argument, so a throwable with no
        // message logs its null message.
        Object[] args = {e.getMessage()};
        Logger2.DEFAULT.error("In onError()%s", args);
    }

    /**
     * The Completable writes use this, and it behaves exactly as handleError.
     */
    public static void logError(MovieDetailViewModel from, Throwable e) {
        handleError(from, e);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Every tracked request and write is stopped here in one call.
        compositeDisposable.dispose();
    }
}
