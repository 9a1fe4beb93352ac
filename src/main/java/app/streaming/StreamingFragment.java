/*
 * Shows streaming genres and their media on a grid screen. On view creation it inflates the layout
 * and obtains the genre view model scoped to this fragment. It then starts loading and observing
 * genres, and sets up the grid, the filter button and the loading state: progress bar shown,
 * content hidden. Once the view exists, it schedules a delayed step on the main thread and wires
 * pull-to-refresh. The binding is valid only between onCreateView and onDestroyView, and helper
 * listeners read the fragment's public fields directly.
 */
package app.streaming;

import javax.inject.Inject;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.browse.ScreenObserver;
import app.databinding.AbstractGenreFilterBinding;
import app.filemanager.ClickHandler;
import app.ads.SwitchingCallback;
import app.tasks.ActionRunnable;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;

import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.StreamingGenresViewModel;

import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;

import org.jetbrains.annotations.NotNull;

public class StreamingFragment extends Fragment implements Injectable {

    public static final int DEFAULT_TYPE = 0;

    public AbstractGenreFilterBinding binding;

    public StreamingGenresViewModel viewModel;


    @Inject public ViewModelProvider.Factory viewModelFactory;

    public TwoLinesAdapter adapter;

    /**
     * Reset to false during view creation and set to true right after, when showAfterDelay
     * schedules its step.
     */
    public boolean isLoading;

    public final void showAfterDelay() {
        isLoading = true;
        // Bound to the main looper so the action runs on the UI thread, 1500 ms after posting.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ActionRunnable(this, 2), 1500);
    }

    public final void observeViewModel() {
        viewModel.loadGenres();
        // The observer is tied to the view lifecycle, so it stops with the view, and a recreated
        // view registers a new one.
        viewModel.genresLiveData.observe(getViewLifecycleOwner(), new ScreenObserver(this, 11));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the fragment framework adds the returned root to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false);
        // In right-to-left locales the filter button gets the mirrored background.
        if (ViewUtils2.isRtl(Locale.getDefault()))
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        // The key repeats the one the default provider builds from a class, so the model lives in
        // this fragment's store and is reused across configuration changes.
        String canonicalName = StreamingGenresViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            // Local and anonymous classes have no canonical name, so no key could be built for
            // them.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        // The provider reuses a model already stored under this key and else creates one
        // through the factory.
        ViewModel storedViewModel = new ViewModelProvider(viewModelStore, factory).get(key, StreamingGenresViewModel.class);
        viewModel = (StreamingGenresViewModel) storedViewModel;
        viewModel.loadGenres();

        observeViewModel();
        Typeface bold = ResourcesCompat.getFont(requireActivity(), R.font.cairobold);
        binding.planetsSpinner.setTypeface(bold);
        binding.filterButton.setOnClickListener(new ClickHandler(this, 4));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(requireActivity(), 1), true));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The screen starts in its loading state: the progress bar is fully opaque and visible,
        // and the scroll content is hidden.
        isLoading = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1f);
        binding.scrollView.setVisibility(View.GONE);
        // The adapter is built here with the fragment's context but is not attached to the
        // recycler view in this method.
        adapter = new TwoLinesAdapter(getContext());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and emptying the root lets the old views be released along with
        // the destroyed view hierarchy.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        // After this, any callback that reads binding sees null until the next onCreateView.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        // Every item is removed each time the menu is prepared, so this screen shows no options
        // menu items.
        menu.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        showAfterDelay();
        binding.swipeContainer.setOnRefreshListener(new SwitchingCallback(this, 5));
        // The refresh spinner cycles through these four colours.
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light));
    }

}
