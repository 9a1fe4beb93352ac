/*
 * Fetches media records for the player screen into LiveData: loadMedia fills mediaLiveData and
 * loadMovieDetails fills mediaDetail. Both run on IoSchedulers.io through
 * SchedulerTransforms.applySchedulers and send failures to an ErrorConsumer. Every subscription
 * goes into one DisposableBag, reachable as both disposables and compositeDisposable, and
 * onCleared disposes it.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import consumers.MediaLiveDataPoster;
import consumers.ErrorConsumer;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.GenresByID;

import home.response.HomeResponse;

import app.stream.StreamLink;

import reactive.Observable2;

import disposables.DisposableBag;

import app.media.MediaStream;

import app.api.UiHelpers;

import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;

import app.di.SchedulerTransforms;

import observers.ConsumerObserver;

import functions.ConsumerFactory;

import schedulers.IoSchedulers;

import logging.Logger2;

public class PlayerViewModel extends ViewModel {

    public final DisposableBag disposables = new DisposableBag();

    /** The same disposables under the name the player screen uses. */
    public final DisposableBag compositeDisposable = disposables;

    public final MediaViewModelRepository repository;

    public final MediaLookup settings;

    public final MutableLiveData<HomeResponse> suggestionsLiveData = new MutableLiveData<>();

    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();

    public final MutableLiveData<StreamLink> serverLiveData = new MutableLiveData<>();

    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();

    /** The player's movie or live-stream details, and the links of its episode. */
    public final MutableLiveData<Media> mediaDetail;

    public final MutableLiveData<MediaStream> streamDetail;

    public PlayerViewModel(MediaViewModelRepository repository, MediaLookup settings) {
        mediaDetail = new MutableLiveData<>();
        streamDetail = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.settings = settings;
    }

    /**
     * Requests id and mediaType from the repository. The observer is subscribed first and then
     * added to disposables, so onCleared disposes it and a late result is not delivered.
     */
    public void loadMedia(String id, String mediaType) {
        Observable2 observable = SchedulerTransforms.applySchedulers(repository.repository.fetchMedia(id, mediaType)
                .subscribeOn(IoSchedulers.io));
        // Both target arguments are mediaLiveData, so everything the poster writes lands in that
        // one field.
        MediaLiveDataPoster poster = UiHelpers.createPoster(mediaLiveData, mediaLiveData, 2);
        ConsumerObserver observer = new ConsumerObserver<>(poster, new ErrorConsumer(this, 0),
                ConsumerFactory.defaultAction, ConsumerFactory.defaultSubscriber);
        observable.subscribe(observer);
        disposables.add(observer);

    }

    /** Fetches a movie's details by id on io into mediaDetail, as loadMedia does for mediaLiveData. */
    public void loadMovieDetails(String id, String code) {
        Observable2 observable = SchedulerTransforms.applySchedulers(repository.repository.getMediaDetail(id, code)
                .subscribeOn(IoSchedulers.io));
        MediaLiveDataPoster poster = UiHelpers.createPoster(mediaDetail, mediaDetail, 2);
        ConsumerObserver observer = new ConsumerObserver<>(poster, new ErrorConsumer(this, 0),
                ConsumerFactory.defaultAction, ConsumerFactory.defaultSubscriber);
        observable.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Logs the message, then passes the cause to logThrowable with the same format text; the cause
     * is null when the throwable has none.
     */
    public static void logError(PlayerViewModel delegate, Throwable throwable) {
        Logger2.logger.e("In onError()%s", new Object[]{throwable.getMessage()});
        Logger2.logger.logThrowable(throwable.getCause(), "In onError()%s");
    }
}
