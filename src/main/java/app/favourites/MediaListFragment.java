/*
 * Shows the favourite animes stored locally in a three-column grid. onCreateView gets the
 * MoviesListViewModel and builds an AnimeActions adapter over the repository and lookup. It then
 * observes animesLiveData with LiveDataObserver kind 2, which receives both this fragment and the
 * adapter. When the page is reported visible, the adapter redraws the rows it already has without
 * reading the database again.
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

import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.MoviesListViewModel;

import javax.inject.Inject;

import app.databinding.MyListBinding;
import app.ui.listeners2.LiveDataObserver;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;

/**
 * Grid of the favourite animes kept in the local database. LiveDataObserver kind 2 hands each
 * list to the adapter, or shows the no-results view for an empty one.
 */
public class MediaListFragment extends Fragment implements Injectable, FavouritesListener {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MediaViewModelRepository repository;
    @Inject
    public MediaLookup lookup;

    public MyListBinding binding;
    public MoviesListViewModel moviesListViewModel;
    public AnimeActions adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        // The view model is scoped to this fragment, so it and its LiveData survive the view being
        // rebuilt while the fragment lives.
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        adapter = new AnimeActions(repository, lookup);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setHasFixedSize(true);
        // The view lifecycle owner ends this observation before onDestroyView sets binding to
        // null.
        moviesListViewModel.animesLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, adapter, 2));
        return binding.getRoot();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only true triggers a redraw, and the adapter check covers a call before onCreateView.
        // Overriding this method also breaks the forwarding loop of the listener's defaults,
        // because onFavouritesChanged ends up here.
        if (visible && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
