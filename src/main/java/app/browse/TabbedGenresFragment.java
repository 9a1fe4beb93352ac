/*
 * Tabbed genres screen. It inflates the shared genres layout, mirrors the filter buttons in
 * right-to-left locales, sets the bold font on both spinners and gets GenresViewModel from this
 * fragment's store. The sort spinner gets five titles, and GenreTabListener indexes the same list
 * to switch the recycler between the view model's media lists. Clicks on filterButton and the
 * all-genres button go to their own dispatchers. Genres are then loaded and observed on the view
 * lifecycle. onDestroyView detaches the adapter, clears the planets spinner and drops the binding.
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
import app.ui.ViewUtils2;
import app.ui.listeners.ActivityClickDispatcher;
import app.ui.listeners.ChangeObserver;

public class TabbedGenresFragment extends Fragment implements Injectable {
    /**
     * Spinner position chosen when the view is built; 0 is the all-genres tab.
     */
    public static final int INITIAL_POSITION = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;

    @Nullable
    public FilterBindingBase binding;
    public GenreAdapter adapter;
    /**
     * The order matters, because GenreTabListener reads index i for spinner position i, for cases
     * 0 to 4.
     */
    public List<String> tabTitles;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FilterBindingBase) DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        if (ViewUtils2.isRtl(Locale.getDefault())) {
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.filterAllGenresButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterAllGenresButton.setBackgroundResource(R.drawable.bg_episodes);
        }

        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.cairobold);
        binding.sortSpinner.setTypeface(typeface);
        binding.planetsSpinner.setTypeface(typeface);

        // Look the view model up in this fragment's store, creating it through the factory on first use
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = GenresViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            // Does not throw here, since GenresViewModel is a named class with a canonical name.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        // The provider reuses a model already stored under this key, which keeps its state across
        // view recreation, and else creates one through the factory.
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, GenresViewModel.class);
        viewModel = (GenresViewModel) model;
        adapter = new GenreAdapter(getContext(), 2);

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.all_genres));
        tabTitles.add(getString(R.string.latest_added));
        tabTitles.add(getString(R.string.by_rating));
        tabTitles.add(getString(R.string.by_year));
        tabTitles.add(getString(R.string.by_views));

        binding.filterAllGenresButton.setOnClickListener(new ActivityClickDispatcher(this, 6));
        binding.noMoviesLayout.setVisibility(View.GONE);
        binding.sortSpinner.setItem(tabTitles);
        binding.sortSpinner.setSelection(INITIAL_POSITION);
        // GenreTabListener reads binding, tabTitles and adapter from this fragment, all set above.
        binding.sortSpinner.setOnItemSelectedListener(new GenreTabListener(this));
        binding.filterButton.setOnClickListener(new TaggedClickListener(this, 1));

        // Loading starts before the genres observer is attached to the view lifecycle.
        viewModel.loadGenres();
        viewModel.genres.observe(getViewLifecycleOwner(), new ChangeObserver(this, 3));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recycler.setAdapter(null);
        binding.rootLayout.removeAllViews();
        // The planets spinner's selection is set to -1 while the binding is still reachable, just
        // before the binding is dropped.
        binding.planetsSpinner.setSelection(-1);
        binding = null;
    }
}
