/*
 * Shows the full record of one upcoming title. onCreate binds the layout, reads the title passed
 * under the "movie" intent extra and makes the window draw a transparent status bar. It then
 * requests the complete record by the title's id, using the stored API token. The response lands
 * in the view model's upcomingDetail LiveData, which this activity observes. The subscription is
 * kept in the view model's disposables, not tied to the activity.
 */
package com.lorviria.android.ui.upcoming;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import com.lorviria.android.di.Injectable;
import injection.DispatchingInjector;
import injection.AndroidInjector;
import injection.ThemedActivity;

import com.lorviria.android.R;
import com.lorviria.android.data.model.upcoming.Upcoming;
import com.lorviria.android.ui.viewmodels.UpcomingViewModel;

import app.filmography.LiveDataDispatcher;
import databinding.UpcomingTitlesOverviewBinding;
import app.ui.ViewUtils2;
import handlers.ErrorConsumer;
import app.di.SchedulerTransforms;
import setup.ActivitySetup;

import schedulers.IoSchedulers;

import reactive.Observable2;

import media.viewmodel.MediaViewModelRepository;

import disposables.CompositeDisposable;

import settings.AppContainer;

public class UpcomingTitlesActivity extends AppCompatActivity implements ThemedActivity, Injectable {

    @Inject
    public DispatchingInjector<Object> dispatchingAndroidInjector;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public AppContainer settings;

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; null before that.
     */
    public UpcomingTitlesOverviewBinding binding;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it sets up on this activity is in place before
        // the framework's own creation work.
        ActivitySetup.apply(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        // The launching intent must carry a "movie" extra: without it getParcelableExtra returns
        // null, and movie.getId() below dereferences it unchecked.
        final Upcoming movie = getIntent().getParcelableExtra("movie");
        ViewUtils2.applyWindowMode(this, true, 0);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 0 is fully transparent ARGB, so content behind the status bar shows through; the flag
        // added above makes the window paint that bar's background itself.
        window.setStatusBarColor(0);
        // Scoped to this activity, so an activity recreated after rotation gets the same view
        // model and any upcomingDetail value it already holds.
        UpcomingViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        // Load the upcoming title's details into the view model
        int id = movie.getId();
        CompositeDisposable disposables = viewModel.disposables;
        MediaViewModelRepository apiService = viewModel.apiService;
        String token = viewModel.preferences.getSettings().apiToken;
        Observable2 observable = SchedulerTransforms.applySchedulers(apiService.repository.getUpcomingShow(id, token).subscribeOn(IoSchedulers.IO));
        MutableLiveData<Upcoming> upcomingDetail = viewModel.upcomingDetail;
        disposables.add(observable.subscribe(com.google.firebase.installations.c_2.b(upcomingDetail, upcomingDetail, 7), new ErrorConsumer(viewModel, 10)));
        // Lifecycle-bound: the dispatcher gets values only while the activity is started and is
        // removed on destroy; a value already held is delivered on start.
        viewModel.upcomingDetail.observe(this, new LiveDataDispatcher(this, 10));
    }
}
