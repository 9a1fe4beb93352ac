/*
 * Routes home-screen emissions by constructor id. Ids 0 and 1 hand the anime and dubbed lists from
 * a HomeResponse to their row adapters, together with the fragment's activity. Any other id reads
 * a count and, when nothing is counted, starts the home load. The adapters live on the shared
 * MainFragment, so they must be created before emissions arrive.
 */
package app.ui.observers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lorviria.android.data.local.entity.Media;

import java.util.List;
import java.util.Objects;

import app.media.MediaRowAdapter;
import app.ui.listeners2.MediaAdapter;
import app.ui.listeners2.ObserverSwitch;
import auth.CountResult;
import home.response.HomeResponse;

public final class HomeListObserver implements Observer {
    public final int id;
    public final MainFragment fragment;

    public HomeListObserver(MainFragment mainFragment, int id) {
        this.id = id;
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: {
                MainFragment mainFragment = this.fragment;
                HomeResponse homeResponse = (HomeResponse) obj;
                MediaAdapter animeAdapter = mainFragment.animeAdapter;
                List<Media> list = homeResponse.getAnime();
                FragmentActivity activity = mainFragment.requireActivity();
                // List and context are set before notifyDataSetChanged so the rebind sees both.
                animeAdapter.items = list;
                animeAdapter.context = activity;
                animeAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                MainFragment mainFragment = this.fragment;
                HomeResponse homeResponse = (HomeResponse) obj;
                MediaRowAdapter dubbedAdapter = mainFragment.dubbedAdapter;
                List<Media> list = homeResponse.getDubbed();
                FragmentActivity activity = mainFragment.requireActivity();
                dubbedAdapter.items = list;
                dubbedAdapter.activity = activity;
                dubbedAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                MainFragment mainFragment = this.fragment;
                CountResult countResult = (CountResult) obj;
                int requestCode = MainFragment.REQUEST_CODE;
                Objects.requireNonNull(mainFragment);
                // Only a count of zero or less triggers the load; a positive count leaves the
                // screen as it is, and a null count throws when it is unboxed.
                if (countResult.getCount().intValue() <= 0) {
                    mainFragment.homeViewModel.load();
                    // Bound to the view lifecycle owner, so this ObserverSwitch with id 2 is
                    // removed when the fragment's view is destroyed; each non-positive count
                    // registers one more observer on resultLiveData.
                    mainFragment.homeViewModel.resultLiveData.observe(mainFragment.getViewLifecycleOwner(), new ObserverSwitch(mainFragment, 2));
                    return;
                }
                return;
            }
        }
    }
}
