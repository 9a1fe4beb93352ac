/*
 * Keeps the data for an anime screen. search and loadComments follow one pattern: build the
 * request on the IO scheduler and subscribe a ConsumerObserver. Its success side posts into one
 * LiveData (media or commentsLiveData), and its error side goes to AnimeErrorConsumer. The
 * observer is then added to the shared disposables, which onCleared disposes.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.report.Report;

import app.viewmodel.consumers.AnimeErrorConsumer;
import app.viewmodel.consumers.GenresSuggestLiveDataPoster;

import app.di.SchedulerTransforms;

import schedulers.IoSchedulers;

import functions.ConsumerFactory;

import observers.ConsumerObserver;

import reactive.Observable2;

import disposables.CompositeDisposable;

import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;

import logging.Logger2;

import settings.AppContainer;

import credits.CastProfile;

import home.response.HomeResponse;

public class AnimeViewModel extends ViewModel {

    /**
     * Serves search; loadComments goes through apiService instead.
     */
    public final MediaLookup repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final AppContainer preferences;
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<CastProfile> details = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> episodesLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> commentsLiveData = new MutableLiveData<>();

    /**
     * Fetches getMediaAnimesDetailComments for the given id and hands the result to
     * commentsLiveData. The token is read from the settings on each call, so a changed token
     * applies from the next request.
     */
    public void loadComments(final int id) {
        CompositeDisposable disposables = this.disposables;
        MediaViewModelRepository apiService = this.apiService;
        String token = preferences.getSettings().apiToken;
        Observable2 observable = SchedulerTransforms.applySchedulers(apiService.repository.getMediaAnimesDetailComments(id, token)
                .subscribeOn(IoSchedulers.IO));
        ConsumerObserver observer = new ConsumerObserver<>(new GenresSuggestLiveDataPoster(commentsLiveData, 1),
                new AnimeErrorConsumer(this, 1), ConsumerFactory.EMPTY_ACTION, ConsumerFactory.EMPTY_CONSUMER);
        observable.subscribe(observer);
        // Each call adds one more observer to the set; earlier ones stay there until onCleared.
        disposables.add(observer);
    }
    public final MediaViewModelRepository apiService;

    /**
     * Puts only the message into the log line, so no stack trace is recorded; a null message is
     * passed on as a null format argument.
     */
    public static void logError(AnimeViewModel from, Throwable e) {
        Object[] args = {e.getMessage()};
        Logger2.DEFAULT.error("In onError()%s", args);
    }

    /**
     * Each call starts an independent request without cancelling earlier ones, so with overlapping
     * queries media ends up holding whichever result posts last, not necessarily that of the
     * newest query.
     */
    public void search(final String query) {
        CompositeDisposable disposables = this.disposables;
        Observable2 observable = SchedulerTransforms.applySchedulers(repository.findMedia(query)
                .subscribeOn(IoSchedulers.IO));
        ConsumerObserver observer = new ConsumerObserver<>(new GenresSuggestLiveDataPoster(media, 0),
                new AnimeErrorConsumer(this, 0), ConsumerFactory.EMPTY_ACTION, ConsumerFactory.EMPTY_CONSUMER);
        observable.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing the set stops any search or comments request still running, so its result no
        // longer reaches the LiveData fields.
        disposables.dispose();
    }

    public AnimeViewModel(final MediaLookup repository, final MediaViewModelRepository apiService, final AppContainer preferences) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.apiService = apiService;
        this.preferences = preferences;
    }
}
