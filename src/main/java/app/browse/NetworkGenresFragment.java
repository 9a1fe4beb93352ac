/*
 * Networks version of the genres screen. It uses the same layout and right-to-left handling, but
 * takes NetworksViewModel from this fragment's store and hides the all-genres button. It starts
 * loading networks and observes the list through ChangeObserver on the view lifecycle.
 * NetworkSelectionListener reads this fragment's binding and viewModel. onDestroyView detaches the
 * recycler adapter and drops the binding, which stays null until the next view.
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

import java.util.Locale;

import javax.inject.Inject;

import app.databinding.FilterBindingBase;
import app.ui.ViewUtils2;
import app.ui.listeners.ChangeObserver;

public class NetworkGenresFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public NetworksViewModel viewModel;
    public GenreAdapter adapter;

    @Nullable
    public FilterBindingBase binding;

    public NetworkGenresFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (FilterBindingBase) DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        // Right-to-left handling matches the genre screens: both buttons mirrored, with only
        // filterButton getting the _rtl background.
        if (ViewUtils2.isRtl(Locale.getDefault())) {
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.filterAllGenresButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterAllGenresButton.setBackgroundResource(R.drawable.bg_episodes);
        }

        // Look the view model up in this fragment's store, creating it through the factory on first use
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = NetworksViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            // Does not throw for the named NetworksViewModel class, whose canonical name is never
            // null.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        // The provider reuses a model already stored under this key, which keeps its state across
        // view recreation, and else creates one through the factory.
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, NetworksViewModel.class);
        viewModel = (NetworksViewModel) model;


        // Hidden here, whereas the genre screens give this button a click listener.
        binding.filterAllGenresButton.setVisibility(View.GONE);

        adapter = new GenreAdapter(getContext(), 2);

        // The networks list is observed on the view lifecycle, so a recreated view adds a new
        // observer and the old one is dropped with the old view.
        viewModel.loadNetworks();
        viewModel.networksLiveData.observe(getViewLifecycleOwner(), new ChangeObserver(this, 2));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached because the adapter field outlives the view. The binding is cleared last.
        binding.recycler.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}
