/*
 * Builds one genre browse page: it gets a GenresViewModel from this fragment's store, makes a
 * GenreAdapter and fills the sort spinner with five labels handled by GenresSortListener. It
 * starts the genre load and observes the genres list. It also mirrors two buttons for
 * right-to-left locales and applies one typeface to both spinners. onDestroyView releases the
 * recycler, views and binding, while viewModel and adapter stay in their fields.
 */
package app.browse;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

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
import androidx.core.content.res.ResourcesCompat;
import app.ui.ViewUtils2;
import app.ui.listeners.ActivityClickDispatcher;
import app.ui.listeners.ChangeObserver;

public class GenresFragment extends Fragment implements Injectable {
    /**
     * ViewModel for this Fragment
     **/
    public GenresViewModel viewModel;
    /**
     * Factory that creates an instance of {@link #viewModel}
     **/
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Data binding for this Fragment
     **/
    public FilterBindingBase binding;
    /**
     * GenreAdapter that will bind the Media to the views
     */
    public GenreAdapter adapter;
    /**
     * The order must match the case positions 0 to 4 of GenresSortListener, which reads the label
     * back at the selected index.
     */
    public List<String> sortOptions;

    /**
     * Position 0 is the first label, whose selection observes recentMedia in GenresSortListener.
     */
    public static final int DEFAULT_POSITION = 0;

    public GenresFragment() {
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        // Look up the ViewModel in the store, creating it with the factory if absent
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = GenresViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<GenresViewModel> modelClass = GenresViewModel.class;
        // Same key format ViewModelProvider builds for its default get(Class), so this lookup
        // shares one instance with such calls.
        String key = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        // The provider reuses a model already stored under this key, which keeps its state across
        // view recreation, and else creates one through the factory.
        ViewModel storedModel = new ViewModelProvider(viewModelStore, factory).get(key, GenresViewModel.class);
        viewModel = (GenresViewModel) storedModel;
        // 2 is the animation resource identifier the adapter passes to AnimationHelper for each
        // new row.
        adapter = new GenreAdapter(requireActivity(), 2);
        sortOptions = new ArrayList<>();
        sortOptions.add(getString(R.string.all_genres));
        sortOptions.add(getString(R.string.latest_added));
        sortOptions.add(getString(R.string.by_rating));
        sortOptions.add(getString(R.string.by_year));
        sortOptions.add(getString(R.string.by_views));
        binding.filterAllGenresButton.setOnClickListener(new ActivityClickDispatcher(this, 3));
        binding.noMoviesLayout.setVisibility(View.GONE);
        binding.sortSpinner.setItem(sortOptions);
        binding.sortSpinner.setSelection(DEFAULT_POSITION);
        binding.sortSpinner.setOnItemSelectedListener(new GenresSortListener(this));
        binding.filterButton.setOnClickListener(new DialogDismissListener(this, 0));
        // The load is started before the observer is attached; observe still delivers the latest
        // value once the view lifecycle is started.
        viewModel.loadGenres();
        viewModel.genres.observe(getViewLifecycleOwner(), new ChangeObserver(this, 1));
        // In right-to-left locales the filter button takes the rtl background and the all-genres
        // button the plain one.
        if (ViewUtils2.isRtl(Locale.getDefault())) {
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.filterAllGenresButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterAllGenresButton.setBackgroundResource(R.drawable.bg_episodes);
        }

        Typeface typeface = ResourcesCompat.getFont(requireActivity(), R.font.cairobold);
        binding.sortSpinner.setTypeface(typeface);
        binding.planetsSpinner.setTypeface(typeface);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter, which lives on in the adapter field, stops it from holding the
        // destroyed RecyclerView.
        binding.recycler.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding.planetsSpinner.setSelection(Spinner.INVALID_POSITION);
        // Sort and filter listeners that run after this throw NullPointerException when they reach
        // binding.
        binding = null;
    }
}
