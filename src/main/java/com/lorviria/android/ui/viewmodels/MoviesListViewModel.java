/*
 * Exposes locally stored lists (media, series, animes and history) as LiveData fed by DAO streams,
 * and offers two actions that clear stored data. Each stream is read on IoSchedulers.background
 * and observed on the main thread before it is wrapped, so its updates reach observers on the main
 * thread. The clear actions run as tasks on IoSchedulers.io and are tracked in disposables, which
 * onCleared disposes.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.ViewModel;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;

import operators.StreamOperator;

import subscribers.RxSubscriber;

import java.util.List;

import reactive.DataStream;

import disposables.DisposableSet;

import media.viewmodel.MediaViewModelRepository;

import app.ui.listeners2.DispatchingListener;

import schedulers.IoSchedulers;

import tasks.SingleObserveTask;

import threading.MainThreadSchedulers;

import logging.Logger2;

public class MoviesListViewModel extends ViewModel {

    public final DisposableSet disposables = new DisposableSet();

    public final LiveData<List<Media>> mediaLiveData;

    public final LiveData<List<Series>> seriesLiveData;

    public final LiveData<List<Animes>> animesLiveData;

    public final LiveData<List<History>> historyLiveData;

    public final MediaViewModelRepository repository;

    public MoviesListViewModel(MediaViewModelRepository repository) {
        this.repository = repository;

        // Every stream uses the same chain: StreamOperator.DEFAULT first, then subscribeOn
        // background for the query work, then observeOn the main thread for delivery.
        DataStream mediaFlowable = ((DataStream) repository.mediaDao.getAll()
                .transform(StreamOperator.DEFAULT))
                .subscribeOn(IoSchedulers.background)
                .observeOn(MainThreadSchedulers.mainThread());
        mediaLiveData = new c0_2<>(mediaFlowable);

        DataStream seriesFlowable = repository.seriesDao.getAll()
                .transform(StreamOperator.DEFAULT)
                .subscribeOn(IoSchedulers.background)
                .observeOn(MainThreadSchedulers.mainThread());
        seriesLiveData = new c0_2<>(seriesFlowable);

        // animesLiveData is fed from repository.userDao.
        DataStream animesFlowable = repository.userDao.getAll()
                .transform(StreamOperator.DEFAULT)
                .subscribeOn(IoSchedulers.background)
                .observeOn(MainThreadSchedulers.mainThread());
        animesLiveData = new c0_2<>(animesFlowable);

        DataStream genresFlowable = repository.genreDao.getAll()
                .transform(StreamOperator.DEFAULT)
                .subscribeOn(IoSchedulers.background)
                .observeOn(MainThreadSchedulers.mainThread());
        new c0_2<>(genresFlowable);

        // historyLiveData is fed from streamDao.
        DataStream streamsFlowable = repository.streamDao.getAll()
                .transform(StreamOperator.DEFAULT)
                .subscribeOn(IoSchedulers.background)
                .observeOn(MainThreadSchedulers.mainThread());
        historyLiveData = new c0_2<>(streamsFlowable);


    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Logs at error level, then runs a SingleObserveTask wrapping a DispatchingListener built from
     * the repository on IoSchedulers.io. The task is tracked in disposables, so clearing the view
     * model while the task is pending ends it.
     */
    public void clearMyList() {

        Logger2.logger.e("MyList has been cleared...", new Object[0]);

        DisposableSet compositeDisposable = disposables;
        MediaViewModelRepository mediaViewModelRepository = repository;
        RxSubscriber.subscribe(new SingleObserveTask(new DispatchingListener(mediaViewModelRepository, 11))
                , IoSchedulers.io, compositeDisposable);
    }

    /**
     * Uses the same scheduling and tracking as clearMyList, with a different task body built from
     * the repository.
     */
    public void clearHistory() {
        Logger2.logger.e("History has been cleared...", new Object[0]);

        DisposableSet compositeDisposable = disposables;
        MediaViewModelRepository mediaViewModelRepository = repository;

        RxSubscriber.subscribe(new SingleObserveTask(new com.stripe.android.googlepaylauncher.a_2(mediaViewModelRepository, 9))
                , IoSchedulers.io, compositeDisposable);
    }
}
