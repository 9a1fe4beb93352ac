/*
 * Reacts to a network pick by writing the network's id into the view model's errorLiveData and
 * observing results switch-mapped from it. The network name goes into the no-results label, the
 * planets spinner is hidden and the filter button shown. results keeps the one chain observed, and
 * each pick detaches its observers before a new chain replaces it.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lorviria.android.data.model.networks.Network;

import app.player.listeners.ViewModelLoaderFunction;
import app.filmography.LiveDataDispatcher;

public class NetworkSelectionListener implements AdapterView.OnItemSelectedListener {

    public final NetworkGenresFragment owner;
    private LiveData results;

    public NetworkSelectionListener(NetworkGenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.binding.planetsSpinner.setVisibility(View.GONE);
        owner.binding.filterButton.setVisibility(View.VISIBLE);
        Network network = (Network) parent.getItemAtPosition(position);
        int networkId = network.getNetworkId();
        String networkName = network.getName();
        owner.binding.noResults.setText(networkName);

        // The id is set before the new chain exists, and the chain receives this current value
        // once observed, so the pick is not lost.
        owner.viewModel.errorLiveData.setValue(String.valueOf(networkId));
        if (results != null) {
            results.removeObservers(owner.getViewLifecycleOwner());
        }
        // switchMap runs ViewModelLoaderFunction again whenever errorLiveData changes and switches
        // to the LiveData it returns.
        results = Transformations.switchMap(owner.viewModel.errorLiveData, new ViewModelLoaderFunction(owner.viewModel, 2));
        results.observe(owner.getViewLifecycleOwner(), new LiveDataDispatcher(this, 4));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
