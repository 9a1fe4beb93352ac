/*
 * Shows favourite movies as a three-column grid, and on each call to observeFavourites chooses
 * whether the data comes from the signed-in user's live data or from the movies list view model.
 * onCreateView inflates the layout, gets both view models, builds the adapter from the injected
 * dependencies and calls observeFavourites before setting up the RecyclerView. onResume and
 * onVisibilityChanged call observeFavourites again and then rebind every tile. observeFavourites
 * detaches old observers before attaching a new one, so repeated calls leave one observer on the
 * chosen source. onDestroyView drops the adapter and the binding.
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

import app.browse.ResultObserver;
import app.databinding.MyListBinding;
import settings.AppContainer;
import prefs.DownloadPrefs;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.listeners.ChangeObserver;
import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.MoviesListViewModel;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;

import org.jetbrains.annotations.NotNull;

public class FavouriteMoviesFragment extends Fragment implements Injectable, FavouritesListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MediaApiRepository movieItemsCallback;
    @Inject
    public AppContainer streamingCallback;
    @Inject
    public DownloadPrefs streamRepository;
    @Inject
    public MediaViewModelRepository watchlistRepository;

    public FavouriteMoviesAdapter adapter;
    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;
    public MyListBinding binding;
    public static final int ITEM_VIEW_TYPE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        // Scoped to the activity, so this MoviesListViewModel instance is shared with other
        // fragments of that activity and outlives this fragment's view.
        final MoviesListViewModel moviesListViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MoviesListViewModel.class);
        this.moviesListViewModel = moviesListViewModel;
        // Scoped to this fragment instead, so its state lasts as long as the fragment, not the
        // activity.
        final LoginViewModel loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        this.loginViewModel = loginViewModel;
        // A new adapter is built each time the view is created; the one from an earlier view is
        // dropped.
        this.adapter = new FavouriteMoviesAdapter(watchlistRepository, streamingCallback, movieItemsCallback, streamRepository);
        // Runs after both view models and the adapter exist, since observeFavourites reads the
        // view models.
        this.observeFavourites();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // ITEM_VIEW_TYPE (0) is what is passed as the dp amount here.
        binding.recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(requireActivity(), ITEM_VIEW_TYPE), true));
        // Lets RecyclerView skip a full relayout when items change, because the grid's own size
        // does not depend on its contents.
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    // Picks the data source from the settings flag and the signed-in user.
    public final void observeFavourites() {
        // The user path is taken only when favouritesMode equals 1 and the user info has a
        // non-null id; mode 1 with a null id, or mode 0 with an id, both fall to the media list.
        if (streamingCallback.getSettings().getFavouritesMode() == 1 && streamRepository.getUserInfo().getId() != null) {
            // Each branch also removes the other source's observers, so switching mode between
            // calls never leaves both sources feeding the screen.
            moviesListViewModel.mediaLiveData.removeObservers(getViewLifecycleOwner());
            // register runs on every pass through this branch, including each onResume and each
            // time the fragment becomes visible.
            loginViewModel.register();
            // Clearing userLiveData before observe stops observers from stacking up, because this
            // method runs from onCreateView, onResume and onVisibilityChanged.
            loginViewModel.userLiveData.removeObservers(getViewLifecycleOwner());
            loginViewModel.userLiveData.observe(getViewLifecycleOwner(), new ChangeObserver(this, 5));
        } else {
            loginViewModel.userLiveData.removeObservers(getViewLifecycleOwner());
            moviesListViewModel.mediaLiveData.removeObservers(getViewLifecycleOwner());
            moviesListViewModel.mediaLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only becoming visible picks the source again; becoming hidden changes nothing, so the
        // current observer stays attached.
        if (visible) {
            this.observeFavourites();
            // notifyDataSetChanged rebinds every tile, even if the data did not change.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter lets RecyclerView recycle its views; binding then stays null until
        // the next onCreateView.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // observeFavourites calls getViewLifecycleOwner, which throws when the fragment has no
        // view, so this relies on the view existing at resume time.
        this.observeFavourites();
        adapter.notifyDataSetChanged();
    }

}
