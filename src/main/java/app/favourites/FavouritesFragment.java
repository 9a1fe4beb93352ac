/*
 * Shows the signed-in account's online favourite movies in a three-column grid. onCreateView
 * builds the LoginViewModel and the MenuHost adapter, and observes userLiveData with
 * LiveDataObserver kind 5 before it calls register, so the first reply already has an observer
 * waiting. The adapter keeps this fragment as its FavouritesListener. When the list changes,
 * onFavouritesChanged calls register again, and the new list arrives through the same observer.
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
import com.lorviria.android.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.ads.LiveDataObserver;
import app.databinding.MyListBinding;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;

/**
 * The account's online favourite movies: the user is loaded again on every refresh and its media
 * list goes to the grid (LiveDataObserver kind 5); an empty list shows the no-results view.
 */
public class FavouritesFragment extends Fragment implements Injectable, FavouritesListener {
    public static final int DEFAULT_FLAG = 0;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MediaApiRepository mediaRepository;
    @Inject
    public MediaViewModelRepository repository;

    public MyListBinding binding;
    public LoginViewModel loginViewModel;
    public MenuHost adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The local favourites screen uses the same layout. binding is valid only between
        // onCreateView and onDestroyView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        adapter = new MenuHost(mediaRepository, repository, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setHasFixedSize(true);
        // Because the view lifecycle owner is used, updates stop when the view is destroyed,
        // before onDestroyView sets binding to null.
        loginViewModel.userLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 5));
        loginViewModel.register();
        return binding.getRoot();
    }

    @Override
    public void onFavouritesChanged(boolean changed) {
        // A false value means nothing changed, so nothing is reloaded. The null check covers a
        // call that arrives before onCreateView has run.
        if (changed && loginViewModel != null) {
            loginViewModel.register();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached so the recycler lets go of its rows before the binding reference
        // is dropped.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
