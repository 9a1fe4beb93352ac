/*
 * Shows a search screen. It inflates the layout, gets a SearchViewModel and wires a text watcher
 * that pushes non-empty input into a query stream, which stays subscribed for as long as the view
 * lives. searchLiveData is observed with the view lifecycle, and both lists share one
 * HistoryRecordHolder adapter. onDestroyView clears the subscription and the adapters and sets
 * binding to null, so any code touching binding must run between onCreateView and onDestroyView.
 */
package app.playback;

import javax.inject.Inject;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.SearchViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.databinding.SearchLayoutBindingBase;
import app.ads.RoutingCallback;
import app.ads.SwitchingCallback;
import functions.SearchPredicates;
import app.ui.listeners.MiscClickDispatcher;
import app.browse.DispatchingObserver;
import settings.AppContainer;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import app.controls.ControlTouchListener;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;

public class SearchFragment extends Fragment implements Injectable {

    public static final int INITIAL_INDEX = 0;

    /**
     * The same adapter instance is set on both searchResults and suggestedList, and a new one is
     * created on each onCreateView.
     */
    public HistoryRecordHolder resultsAdapter;

    /**
     * Non-null only from onCreateView until onDestroyView sets it to null.
     */
    public SearchLayoutBindingBase binding;

    @Inject public ViewModelProvider.Factory viewModelFactory;

    public SearchViewModel searchViewModel;

    public List<Media> results;

    /**
     * onCreateView hands the search observer to this object, and onDestroyView clears its
     * disposables collection.
     */
    public final mk.a_2 disposables = new mk.a_2();

    @Inject public DownloadPrefs viewModelOwner;

    @Inject public PlayerPrefs historyStore;

    @Inject public AppContainer settingsStore;

    @Inject public MediaViewModelRepository favoritesStore;

    public MediaLookup playbackStore;

    /**
     * Asks the input method service to hide the keyboard from the focused view's window; when no
     * view has focus, nothing happens.
     */
    public final void hideKeyboard() {
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Called from onCreateView and again from onResume when the network is up. It reads binding,
     * so it must only run while the view exists.
     */
    public final void setupResultsList() {
        this.binding.suggestedList.setAdapter(this.resultsAdapter);
        this.binding.suggestedList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        this.binding.suggestedList.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(requireActivity(), 0), true));
        this.binding.suggestedList.setHasFixedSize(true);
        this.binding.suggestedList.setItemViewCacheSize(8);
        this.searchViewModel.searchLiveData.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 7));
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        requireActivity().setTheme(R.style.AppTheme_Translucent_Dark);

        this.binding = (SearchLayoutBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search, viewGroup, false);

        // Reuse the stored SearchViewModel or create it with the injected factory
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = SearchViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so they cannot form a
        // key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This matches the key the default ViewModelProvider.get builds, so other code that asks
        // this store for SearchViewModel gets the same instance.
        String key = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        // The provider reuses a model already stored under this key and else creates one
        // through the factory.
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, SearchViewModel.class);
        this.searchViewModel = (SearchViewModel) viewModel;
        // search is called on every onCreateView, including when a stored model is reused.
        this.searchViewModel.search();
        this.resultsAdapter = new HistoryRecordHolder();
        ViewUtils2.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbar, null);
        ViewUtils2.configureWindow(getActivity());

        binding.searchResults.setAdapter(resultsAdapter);
        binding.searchResults.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.searchResults.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(requireActivity(), 0), true));
        binding.searchResults.setHasFixedSize(true);
        binding.searchResults.setItemViewCacheSize(8);
        setupResultsList();
        binding.moviesContainer.setVisibility(View.GONE);

        // Typed queries are debounced, filtered and de-duplicated before each search
        mk.a_2 disposables = this.disposables;
        EditText searchInput = binding.searchInput;
        // SearchTextWatcher pushes each non-empty text into queries with onNext, and the chain
        // below is built on top of it.
        dl.a_2 queries = new dl.a_2<>();
        searchInput.addTextChangedListener(new SearchTextWatcher(this, queries));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        lk.k_2 scheduler = cl.a_2.a;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        uk.c_2 debounced = new uk.c_2<>(queries, 700L, unit, scheduler);
        SearchPredicates queryFilter = SearchPredicates.QUERY_FILTER;
        uk.f_2 filtered = new uk.f_2<>(debounced, queryFilter);
        ok.d_2 keySelector = qk.a_2.a;
        uk.d_2 distinct = new uk.d_2<>(filtered, keySelector, qk.b_2.a);
        SwitchingCallback mapper = new SwitchingCallback(this, 4);
        int bufferSize = lk.d_2.a;
        qk.b_2.a(bufferSize, "bufferSize");
        lk.h_2 searches;
        // The next stage depends on whether distinct is an al.e_2. If it is, its value is read
        // once here, and a null value selects uk.e_2.a in place of a mapped stage.
        if ((Object) distinct instanceof al.e_2) {
            Object value = ((al.e_2) (Object) distinct).get();
            searches = value == null ? uk.e_2.a : new uk.j_2<>(value, mapper);
        } else {
            searches = new uk.n_2<>(distinct, mapper, bufferSize, false);
        }
        // The observer is both subscribed and added to disposables; the second step is what lets
        // onDestroyView reach it.
        lk.h_2 observed = searches.d(kk.b_2.a());
        RoutingCallback onNext = new RoutingCallback(this, 5);
        com.stripe.android.googlepaylauncher.b_2 onError = new com.stripe.android.googlepaylauncher.b_2(this, 10);
        ok.a_2 onComplete = qk.a_2.c;
        rk.d_2 observer = new rk.d_2<>(onNext, onError, onComplete, qk.a_2.d);
        observed.b(observer);
        disposables.b(observer);

        // Turns on menu callbacks so that onPrepareOptionsMenu runs and can clear the menu.
        setHasOptionsMenu(true);

        // Starting state: progress, results, movies container and clear button are hidden until
        // typing changes them.
        binding.progressBar.setVisibility(View.GONE);
        binding.searchResults.setVisibility(View.GONE);
        binding.moviesContainer.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);
        binding.clearButton.setOnClickListener(new MiscClickDispatcher(this, 5));
        binding.scrollView.setOnTouchListener(new ControlTouchListener(this, 1));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The search subscription of this view ends with it; the next view subscribes anew.
        disposables.disposables.clear();
        // Detaching the adapters drops the lists' references to an adapter that is kept as a field
        // and outlives the view.
        binding.searchResults.setAdapter(null);
        binding.suggestedList.setAdapter(null);
        binding.suggestedContainer.removeAllViews();
        binding.scrollView.removeAllViews();
        // From here until the next onCreateView, binding is null.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing here removes every item, including ones added by the activity, each time the
        // menu is prepared.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result list is rebound only when isNetworkAvailable reports a connection; resuming
        // offline leaves the list as it was.
        if (ViewUtils2.isNetworkAvailable(requireActivity())) {
            setupResultsList();
        }
    }
}
