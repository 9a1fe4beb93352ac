/*
 * Builds a genres screen. It inflates the shared genres layout, mirrors the filter buttons in
 * right-to-left locales, gets GenresViewModel from this fragment's store and fills the sort
 * spinner with five titles. Spinner picks go to FilterSelectedListener and the all-genres button
 * to ActivityClickDispatcher. The loaded genres list reaches a LiveDataDispatcher bound to the
 * view lifecycle. onDestroyView detaches the recycler adapter and drops the binding.
 */
package app.browse;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.databinding.FilterBindingBase;
import app.filmography.LiveDataDispatcher;
import app.ui.ViewUtils2;
import app.ui.listeners.ActivityClickDispatcher;

public class GenresFragment2 extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public GenresViewModel viewModel;

    @Nullable
    public FilterBindingBase binding;
    public GenreAdapter adapter;
    /**
     * Five titles whose indexes match the sort spinner positions.
     */
    public List<String> tabTitles;

    public GenresFragment2() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (FilterBindingBase) DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        // In right-to-left locales both filter buttons are laid out RTL, but only filterButton
        // gets the _rtl background.
        if (ViewUtils2.isRtl(Locale.getDefault())) {
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.filterAllGenresButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterAllGenresButton.setBackgroundResource(R.drawable.bg_episodes);
        }

        // Look the view model up in this fragment's store, creating it through the factory on first use
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = GenresViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            // getCanonicalName is null only for local or anonymous classes, so this does not throw
            // for the named GenresViewModel class.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the default key the library builds for get(Class), so code that fetches
        // GenresViewModel from this store by class gets the same instance.
        String key = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        // The provider reuses a model already stored under this key, which keeps its state across
        // view recreation, and else creates one through the factory.
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, GenresViewModel.class);
        viewModel = (GenresViewModel) model;

        adapter = new GenreAdapter(getContext(), 2);

        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.cairobold);
        binding.sortSpinner.setTypeface(typeface);
        binding.planetsSpinner.setTypeface(typeface);

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.all_genres));
        tabTitles.add(getString(R.string.latest_added));
        tabTitles.add(getString(R.string.by_rating));
        tabTitles.add(getString(R.string.by_year));
        tabTitles.add(getString(R.string.by_views));

        binding.filterAllGenresButton.setOnClickListener(new ActivityClickDispatcher(this, 4));
        binding.noMoviesLayout.setVisibility(View.GONE);
        binding.sortSpinner.setItem(tabTitles);
        // Position 0 is the all-genres title.
        binding.sortSpinner.setSelection(0);
        binding.sortSpinner.setOnItemSelectedListener(new FilterSelectedListener(this));

        // Loading starts before the observer is attached. That observer is tied to the view
        // lifecycle and is removed when the view is destroyed.
        viewModel.loadGenres();
        viewModel.genres.observe(getViewLifecycleOwner(), new LiveDataDispatcher(this, 3));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter field outlives the view, so it is detached here, which unregisters the
        // recycler from it before the binding is dropped.
        binding.recycler.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}
