/*
 * Dispatches home-screen LiveData emissions to one of four handlers chosen by the id given at
 * construction: id 0 records a status check into preferences, id 1 toggles the signed-out and
 * inactive banners from account info, id 2 refills the chinese row, and any other id refills the
 * watched row. Every branch works on fields of the shared MainFragment, so its adapters, view
 * binding and preferences editor must exist before the observed LiveData emits. The emitted value
 * is cast without a check, so each id must be paired with LiveData of the matching type.
 */
package app.ui.observers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lorviria.android.data.local.entity.Media;

import java.util.List;
import java.util.Objects;

import status.StatusResponse;

import app.media.MediaAdapter2;
import app.media.MediaListAdapter3;
import app.ui.ViewUtils2;
import account.AccountInfo;
import home.response.HomeResponse;

public final class HomeDataObserver implements Observer {
    /**
     * Selects the branch in onChanged; 0, 1 and 2 have their own cases and every other value falls
     * to the watched-list branch.
     */
    public final int id;
    public final MainFragment fragment;

    public HomeDataObserver(MainFragment mainFragment, int id) {
        this.id = id;
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: {
                MainFragment mainFragment = this.fragment;
                StatusResponse statusResponse = (StatusResponse) obj;
                int requestCode = MainFragment.REQUEST_CODE;
                Objects.requireNonNull(mainFragment);
                // A null response writes nothing, leaving whatever status value was stored before.
                if (statusResponse != null) {
                    // Store the matching or the fallback value depending on the returned code
                    if (statusResponse.getStatus().getCode().intValue() == Integer.parseInt(mainFragment.expectedCode)) {
                        mainFragment.preferencesEditor.putString(mainFragment.statusKey, mainFragment.validValue).apply();
                        // The data string is written only on a match, so a mismatch keeps any
                        // earlier "brx" entry.
                        mainFragment.preferencesEditor.putString("brx", statusResponse.getData()).apply();
                        return;
                    }
                    mainFragment.preferencesEditor.putString(mainFragment.statusKey, mainFragment.invalidValue).apply();
                    int status = ViewUtils2.STATUS;
                    return;
                }
                return;
            }
            case 1: {
                MainFragment mainFragment = this.fragment;
                AccountInfo accountInfo = (AccountInfo) obj;
                if (accountInfo != null) {
                    mainFragment.playerPrefs.setAccountInfo(accountInfo);
                    // Visibility 8 is View.GONE and 0 is VISIBLE. Any non-null account hides the
                    // signed-out view. A status of exactly 0 then shows the inactive view, and any
                    // other value hides it.
                    mainFragment.binding.signedOutView.setVisibility(8);
                    if (accountInfo.getStatus().intValue() == 0) {
                        mainFragment.binding.inactiveView.setVisibility(0);
                        return;
                    } else {
                        mainFragment.binding.inactiveView.setVisibility(8);
                        return;
                    }
                } else {
                    // A null account means signed out; the account stored in playerPrefs is not
                    // cleared here.
                    mainFragment.binding.inactiveView.setVisibility(8);
                    mainFragment.binding.signedOutView.setVisibility(0);
                    return;
                }
            }
            case 2: {
                MainFragment mainFragment = this.fragment;
                HomeResponse homeResponse = (HomeResponse) obj;
                MediaAdapter2 chineseAdapter = mainFragment.chineseAdapter;
                // Unlike ids 0 and 1 there is no null check, so the response must be non-null; the
                // list reference goes straight to the adapter and notifyDataSetChanged redraws the
                // whole row.
                List<Media> list = homeResponse.getChinese();
                FragmentActivity activity = mainFragment.requireActivity();
                chineseAdapter.mediaList = list;
                chineseAdapter.context = activity;
                chineseAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                MainFragment mainFragment = this.fragment;
                HomeResponse homeResponse = (HomeResponse) obj;
                MediaListAdapter3 watchedAdapter = mainFragment.watchedAdapter;
                List<Media> list = homeResponse.getWatched();
                FragmentActivity activity = mainFragment.requireActivity();
                watchedAdapter.medias = list;
                watchedAdapter.context = activity;
                watchedAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
