/*
 * Networks list screen. It inflates the networks layout, gets NetworksViewModel from this
 * fragment's store through the injected factory and creates a NetworkAdapter for each view. It
 * then starts loading networks and hands the list to a LiveDataObserver bound to the view
 * lifecycle. onDestroyView detaches the recycler adapter and drops the binding, so the binding is
 * only valid while a view exists.
 */
package app.browse;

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
import com.lorviria.android.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

import app.databinding.NetworksBinding;
import app.ads.LiveDataObserver;
import media.viewmodel.MediaViewModelRepository;

public class NetworksFragment extends Fragment implements Injectable {
    public static final int INITIAL_POSITION = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public NetworksViewModel viewModel;
    public NetworkAdapter adapter;
    public NetworksBinding binding;
    @Inject public MediaViewModelRepository repository;

    public NetworksFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (NetworksBinding) DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false);

        // Look the view model up in this fragment's store, creating it through the factory on first use
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = NetworksViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Matches the default key for get(Class), so other code that asks this store for
        // NetworksViewModel by class gets this same instance.
        String key = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        // The provider reuses a model already stored under this key, which keeps its state across
        // view recreation, and else creates one through the factory.
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, NetworksViewModel.class);
        viewModel = (NetworksViewModel) model;
        // A new adapter with no networks list, so it reports zero rows until its list is set.
        adapter = new NetworkAdapter();

        // Loading starts before observing. The observer follows the view lifecycle and is removed
        // when the view is destroyed.
        viewModel.loadNetworks();
        viewModel.networksLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter unregisters the recycler from it before the binding is cleared.
        binding.recycler.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}
