/*
 * Loads one live stream for its detail screen. loadStreamDetail builds the repository request with
 * the detail parameter from the AppContainer settings, runs it on the IO scheduler and hands the
 * result to streamDetail through a ConsumerObserver. Errors reach handleError, and logError
 * forwards there too. reportLiveData and favouritesLiveData are not written anywhere in this
 * class.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.report.Report;

import java.util.List;

import app.di.SchedulerTransforms;
import disposables.DisposableGroup;
import functions.ConsumerFactory;
import logging.Logger2;
import media.viewmodel.MediaViewModelRepository;
import observers.ConsumerObserver;
import reactive.Observable2;
import schedulers.IoSchedulers;
import settings.AppContainer;

/**
 * View model of a live stream's screen: the stream, its details, reports and the saved streams.
 * Every request it starts is added to compositeDisposable, disposed together in onCleared().
 */
public class StreamingDetailViewModel extends ViewModel {

    public final MediaViewModelRepository repository;
    public final AppContainer tokenManager;

    public final DisposableGroup compositeDisposable = new DisposableGroup();

    /** The stream first, then (ChangeObserver kind 8) its details. */
    @SuppressWarnings("rawtypes")
    public final MutableLiveData streamDetail = new MutableLiveData();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Stream>> favouritesLiveData = new MutableLiveData<>();

    public StreamingDetailViewModel(MediaViewModelRepository repository, AppContainer tokenManager) {
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    /** Fetches the stream with this id into streamDetail. */
    @SuppressWarnings("unchecked")
    public void loadStreamDetail(String id) {
        // The detail parameter is read from the settings at call time, so a settings change
        // between calls only affects later requests.
        Observable2<Media> observable = SchedulerTransforms.applySchedulers(
                repository.repository.getStreamShow(id, tokenManager.getSettings().getDetailParam()).subscribeOn(IoSchedulers.IO));
        // LiveData's setValue must run on the main thread, so results have to be delivered there;
        // the empty action and consumer leave completion and subscription unhandled.
        ConsumerObserver<Media> observer = new ConsumerObserver<>(streamDetail::setValue, e -> handleError(this, e),
                ConsumerFactory.EMPTY_ACTION, ConsumerFactory.EMPTY_CONSUMER);
        observable.subscribe(observer);
        // The observer is itself the disposable and is added after subscribing. Each call adds
        // another observer, and the latest result overwrites streamDetail.
        compositeDisposable.add(observer);
    }

    /** Only the throwable's message is logged. */
    public static void handleError(StreamingDetailViewModel from, Throwable e) {
        Object[] args = {e.getMessage()};
        // The message is the single format argument, so it follows "In onError()" with no
        // separator.
        Logger2.DEFAULT.error("In onError()%s", args);
    }

    public static void logError(StreamingDetailViewModel from, Throwable e) {
        handleError(from, e);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
