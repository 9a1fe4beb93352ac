/*
 * Fragment that shows favourites in a two-column grid. In onCreateView, both view models come from
 * the fragment's own store through the injected factory. observeFavourites then picks the data
 * source: the login view model's user data when the default layout setting is 1 and an access
 * token exists, or else the streaming view model's favourites. The choice is remade on every
 * resume and whenever MediaAdapter reports an empty list through FavouritesListener. Each time,
 * the previous observers are removed first.
 */
package app.favourites;

import javax.inject.Inject;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.listeners2.ChangeObserver;
import app.ui.listeners2.DispatchingObserver;
import app.databinding.MyListBinding;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;

import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;

import org.jetbrains.annotations.NotNull;

import settings.AppContainer;
import prefs.DownloadPrefs;

public class FavouriteMoviesFragment2 extends Fragment implements Injectable, FavouritesListener {
    public static final int defaultLayoutIndex = 0;
    /**
     * Injected fields must be filled before onCreateView, which uses the factory, repositories and
     * settings at once.
     */
    @Inject public ViewModelProvider.Factory factory;
    @Inject public DownloadPrefs sessionManager;
    @Inject public MediaViewModelRepository favouritesRepository;
    @Inject public AppContainer preferences;
    public StreamingDetailViewModel streamingViewModel;
    public LoginViewModel loginViewModel;
    public MyListBinding binding;
    public StreamingAdapter favouritesAdapter;
    /**
     * Built with this fragment as its listener; refreshed on resume and after an empty-list
     * report.
     */
    public MediaAdapter mediaAdapter;
    @Inject public MediaApiRepository favouriteStore;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onFavouritesChanged(boolean isEmpty) {
        // Only an empty report triggers a re-query; a report of a non-empty list is ignored.
        if (isEmpty) {
            observeFavourites();
            mediaAdapter.notifyDataSetChanged();
        }
    }

    public final void observeFavourites() {
        // Clearing both LiveData for this view owner before adding one keeps repeated calls from
        // stacking observers. Without this, each resume would add another observer and deliver
        // every update more than once.
        loginViewModel.userLiveData.removeObservers(getViewLifecycleOwner());
        streamingViewModel.favouritesLiveData.removeObservers(getViewLifecycleOwner());
        // getToken() is dereferenced, so it must return an object; only its access token may be
        // null, which routes to the favourites branch.
        if (preferences.getSettings().getDefaultLayout() == 1 &&
                sessionManager.getToken().getAccessToken() != null) {
            loginViewModel.register();
            loginViewModel.userLiveData.observe(getViewLifecycleOwner(), new ChangeObserver(this, 8));
        } else {
            streamingViewModel.favouritesLiveData.observe(getViewLifecycleOwner(),
                    new DispatchingObserver(this, 3));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_favourite_movies, container, false);

        // Look up or create the StreamingDetailViewModel in this fragment's store
        ViewModelProvider.Factory streamingFactory = this.factory;
        ViewModelStore streamingStore = getViewModelStore();
        String streamingName = StreamingDetailViewModel.class.getCanonicalName();
        // getCanonicalName returns null only for local and anonymous classes, so a named view
        // model class never reaches this throw.
        if (streamingName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<StreamingDetailViewModel> streamingClass = StreamingDetailViewModel.class;
        // This is the key that ViewModelProvider.get(Class) builds by default, so any caller that
        // asks this store by class alone gets the same model instance.
        String streamingKey = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + streamingName);
        // streamingKey is used both to find and to store the entry. Both steps must build it the
        // same way, or a new model is created every time.
        // The provider reuses a model already stored under this key and else creates one
        // through the factory.
        ViewModel streamingModel = new ViewModelProvider(streamingStore, streamingFactory).get(streamingKey, StreamingDetailViewModel.class);
        streamingViewModel = (StreamingDetailViewModel) streamingModel;

        // Look up or create the LoginViewModel in this fragment's store
        ViewModelProvider.Factory loginFactory = this.factory;
        ViewModelStore loginStore = getViewModelStore();
        String loginName = LoginViewModel.class.getCanonicalName();
        if (loginName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<LoginViewModel> loginClass = LoginViewModel.class;
        String loginKey = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + loginName);
        // The provider reuses a model already stored under this key and else creates one
        // through the factory.
        ViewModel loginModel = new ViewModelProvider(loginStore, loginFactory).get(loginKey, LoginViewModel.class);
        loginViewModel = (LoginViewModel) loginModel;

        favouritesAdapter = new StreamingAdapter(favouritesRepository, preferences);
        // The fragment passes itself as the FavouritesListener, so the adapter can call back into
        // onFavouritesChanged.
        mediaAdapter = new MediaAdapter(favouritesRepository, preferences, this, favouriteStore);
        // Runs only after both view models and mediaAdapter exist, because the observers and the
        // empty-list path use them.
        observeFavourites();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // One dp of spacing, converted to pixels for the screen density, placed around the cells
        // of the two-column grid.
        binding.recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(requireActivity(), 1), true));
        // Tells RecyclerView that content changes do not alter its own size, so it can skip a
        // relayout of itself on each change.
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is dropped so the views can be released.
        // binding stays null until onCreateView runs again, so nothing may touch it in between.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // Re-subscribing on each resume re-checks the source; for example, a token obtained while
        // away switches to the login branch when the layout setting is 1.
        observeFavourites();
        mediaAdapter.notifyDataSetChanged();
    }
}
