/*
 * Mirrors the movie view model for series. loadSerie and loadComments go through subscribe(),
 * which runs the source on the io scheduler with the shared transform, passes each value to its
 * LiveData, logs errors, and registers the observer in compositeDisposable. load(int) is another
 * entry to loadComments, and result is the same LiveData as commentsLiveData. removeFavorite calls
 * the repository directly on the calling thread, and nothing it does is tracked in the
 * disposables.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.model.report.Report;

import app.di.SchedulerTransforms;
import credits.CastProfile;
import disposables.DisposableGroup;
import functions.ConsumerFactory;
import home.response.HomeResponse;
import logging.Logger2;
import media.viewmodel.MediaViewModelRepository;
import observers.ConsumerObserver;
import prefs.PlayerPrefs;
import reactive.Observable2;
import schedulers.IoSchedulers;
import settings.AppContainer;

/**
 * View model of the series screen: the series' details, its related titles, cast, comments and
 * reports. Every request it starts is added to the disposables, disposed together in onCleared().
 */
public class SerieDetailViewModel extends ViewModel {

    public final MediaViewModelRepository repository;
    public final AppContainer session;
    public final PlayerPrefs authManager;

    public final DisposableGroup compositeDisposable = new DisposableGroup();
    public final mk.a_2 disposables = compositeDisposable;

    public final MutableLiveData<Media> serieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> seriesLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastProfile> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> commentsLiveData = new MutableLiveData<>();
    /** The comments under the name the comment sheet reads them by. */
    public final MutableLiveData<HomeResponse> result = commentsLiveData;

    public SerieDetailViewModel(MediaViewModelRepository repository, AppContainer session, PlayerPrefs authManager) {
        this.repository = repository;
        this.session = session;
        this.authManager = authManager;
    }

    /** Fetches the series' details; the screen fills itself from serieDetailMutableLiveData. */
    public void loadSerie(String id) {
        subscribe(repository.getSerieDetail(id), serieDetailMutableLiveData);
    }

    /** Fetches the comments of the series with this id into commentsLiveData. */
    public void loadComments(int id) {
        // The detail parameter is read from the session's current settings on every call.
        subscribe(repository.repository.getMediaSeriesDetailComments(id, session.getSettings().getDetailParam()),
                commentsLiveData);
    }

    public void load(int id) {
        loadComments(id);
    }

    /** Drops the series from the local favourites. */
    public void removeFavorite(Series series) {
        // Unlike the other actions, nothing here is scheduled or added to the disposables, so any
        // threading this needs is left to the repository.
        repository.removeFavorite(series);
    }

    private <T> void subscribe(Observable2<T> source, MutableLiveData<T> target) {
        // setValue requires the main thread, so the values rely on applySchedulers delivering
        // there.
        Observable2<T> observable = SchedulerTransforms.applySchedulers(source.subscribeOn(IoSchedulers.IO));
        ConsumerObserver<T> observer = new ConsumerObserver<>(target::setValue, e -> handleError(this, e),
                ConsumerFactory.EMPTY_ACTION, ConsumerFactory.EMPTY_CONSUMER);
        observable.subscribe(observer);
        // Tracking the observer lets onCleared cancel a request still in flight, so its result
        // never reaches a cleared screen's LiveData.
        compositeDisposable.add(observer);
    }

    /** Only the throwable's message is logged. */
    public static void handleError(SerieDetailViewModel from, Throwable e) {
        // Only the throwable's message becomes the format argument, so its type and stack trace do
        // not appear in the log.
        Object[] args = {e.getMessage()};
        Logger2.DEFAULT.error("In onError()%s", args);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // All tracked requests end together when the screen's view model is cleared.
        compositeDisposable.dispose();
    }
}
