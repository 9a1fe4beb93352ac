/*
 * Shows favourite series as a three-column grid, choosing on each call to observeFavourites
 * between the signed-in user's live data and the series list from MoviesListViewModel.
 * onCreateView inflates the layout the movies screen also uses, gets both view models scoped to
 * this fragment, and builds a FavouriteSeriesAdapter plus a WatchlistMediaAdapter that has this
 * fragment as its listener. It then attaches an observer and sets up the grid. onResume and
 * onVisibilityChanged run observeFavourites again and refresh seriesAdapter, and onDestroyView
 * drops the adapter and the binding.
 */
package app.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Inject;

import app.databinding.MyListBinding;
import app.filmography.LiveDataDispatcher;
import settings.AppContainer;
import prefs.DownloadPrefs;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.listeners2.ObserverSwitch;
import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.MoviesListViewModel;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;

import org.jetbrains.annotations.NotNull;

public class FavouriteSeriesFragment extends Fragment implements Injectable, FavouritesListener {
    public WatchlistMediaAdapter mediaAdapter;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MediaApiRepository seriesRepository;
    @Inject
    public AppContainer streamRepository;
    @Inject
    public DownloadPrefs genreRepository;
    public FavouriteSeriesAdapter seriesAdapter;
    @Inject
    public MediaViewModelRepository watchlistRepository;

    public MyListBinding binding;
    public LoginViewModel loginViewModel;
    public MoviesListViewModel moviesListViewModel;
    public static final int VIEW_TYPE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates fragment_favourite_movies, the same layout the movies screen uses, as a
        // MyListBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        // Unlike on the movies screen, MoviesListViewModel is scoped to this fragment here, so it
        // is not shared with other fragments of the activity.
        final MoviesListViewModel moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        this.moviesListViewModel = moviesListViewModel;
        final LoginViewModel loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        this.loginViewModel = loginViewModel;
        this.seriesAdapter = new FavouriteSeriesAdapter(watchlistRepository);
        // Receives this fragment as its FavouritesListener.
        this.mediaAdapter = new WatchlistMediaAdapter(watchlistRepository, seriesRepository, this);
        this.observeFavourites();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The first argument is 3 here, against 1 on the movies screen, and VIEW_TYPE (0) is
        // passed as the dp amount.
        binding.recyclerView.addItemDecoration(new SpacingDecoration(3,
                ViewUtils2.dpToPx(requireActivity(), VIEW_TYPE), true));
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    // Picks the data source from the settings flag and the signed-in user.
    public final void observeFavourites() {
        // Both observers are cleared before the branch, so whichever source was observed last is
        // detached and each call adds exactly one observer.
        loginViewModel.userLiveData.removeObservers(getViewLifecycleOwner());
        moviesListViewModel.seriesLiveData.removeObservers(getViewLifecycleOwner());
        // Same test as on the movies screen: the user path runs only when favouritesMode is 1 and
        // the user id is non-null, and any other mode or a null id observes seriesLiveData.
        if (streamRepository.getSettings().getFavouritesMode() == 1 && genreRepository.getUserInfo().getId() != null) {
            // register runs every time this branch is taken, including on each resume.
            loginViewModel.register();
            loginViewModel.userLiveData.observe(getViewLifecycleOwner(), new ObserverSwitch(this, 4));
        } else {
            moviesListViewModel.seriesLiveData.observe(getViewLifecycleOwner(), new LiveDataDispatcher(this, 5));
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Hiding the fragment leaves the current observer attached; only becoming visible picks
        // the source again.
        if (visible) {
            this.observeFavourites();
            // Only seriesAdapter is refreshed here; mediaAdapter gets no notify call.
            seriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter lets RecyclerView recycle its views; binding stays null until
        // onCreateView runs again.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.observeFavourites();
        // Rebinds every series tile after the source has been picked again.
        seriesAdapter.notifyDataSetChanged();
    }
}
