/*
 * Handles three kinds of main-fragment update. Kind 0 takes a HomeResponse and opens a cancellable
 * dialog anchored to the bottom, listing its plans in a horizontal RecyclerView backed by a new
 * PlansAdapter; each emission builds a new dialog. Kind 1 takes a HomeResponse and refreshes the
 * fragment's reward ChannelHost with the full latest-episodes list and its dependencies. Any other
 * kind takes an AccountInfo and shows a toast that the subscription has ended when it is not null.
 */
package app.ui.observers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountInfo;
import app.media.ChannelHost;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.listeners2.DismissDialogListener;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import home.response.HomeResponse;

import java.util.List;
import java.util.Objects;

import managers.AccountPrefs;
import settings.AppContainer;
import prefs.DownloadPrefs;

import media.viewmodel.MediaViewModelRepository;

import plans.PlansAdapter;

public final class PlansDialogObserver implements Observer {
    public final int kind;
    public final MainFragment fragment;

    public PlansDialogObserver(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    MainFragment fragment = this.fragment;
                    HomeResponse data = (HomeResponse) o;
                    int defaultFlag = MainFragment.DEFAULT_FLAG;
                    Objects.requireNonNull(fragment);
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    // Feature 1 removes the title bar; setCancelable(true) lets back presses and
                    // taps outside close the dialog, as well as the close button.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_plans_display);
                    dialog.setCancelable(true);
                    // A transparent colour of 0 means only the layout's own drawing shows around
                    // the plans list.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                    attributes.copyFrom(dialog.getWindow().getAttributes());
                    attributes.gravity = Gravity.BOTTOM;
                    // Both sizes are -1 (MATCH_PARENT); they take effect only when setAttributes
                    // runs after show(), once the window exists.
                    attributes.width = -1;
                    attributes.height = -1;
                    RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                    PlansAdapter plansAdapter = new PlansAdapter();
                    recyclerView.setHasFixedSize(true);
                    // Orientation 0 is horizontal and false keeps the normal order, so the plans
                    // scroll sideways starting with the first.
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), 0, false));
                    // One span to match the single-row linear layout, with the gap computed by
                    // dpToPx from 0 dp.
                    recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                    recyclerView.setAdapter(plansAdapter);
                    // The adapter is attached before its data, and setPlans receives the app
                    // container together with the plans list.
                    plansAdapter.setPlans(data.getPlans(), fragment.appContainer);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 2));
                    // show() creates the window first; the prepared attributes then replace its
                    // layout so the dialog fills the screen from the bottom.
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    return;
                }
            case 1:
                {
                    MainFragment fragment3 = this.fragment;
                    HomeResponse data2 = (HomeResponse) o;
                    ChannelHost rewardAdManager = fragment3.rewardAdManager;
                    FragmentActivity requireActivity = fragment3.requireActivity();
                    List<LatestEpisodes> all = data2.getLatestEpisodes();
                    AppContainer appContainer = fragment3.appContainer;
                    MediaViewModelRepository mediaViewModelRepository = fragment3.mediaRepository;
                    AccountPrefs accountPrefs = fragment3.accountPrefs;
                    DownloadPrefs downloadPrefs = fragment3.downloadPrefs;
                    // This kind passes the full latest-episodes list rather than the pinned one,
                    // and it sets no media lookup on the host.
                    rewardAdManager.episodes = all;
                    rewardAdManager.context = requireActivity;
                    rewardAdManager.appContainer = appContainer;
                    rewardAdManager.mediaRepository = mediaViewModelRepository;
                    rewardAdManager.accountPrefs = accountPrefs;
                    rewardAdManager.downloadPrefs = downloadPrefs;
                    rewardAdManager.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    Fragment fragment2 = this.fragment;
                    AccountInfo account = (AccountInfo) o;
                    int defaultFlag = MainFragment.DEFAULT_FLAG;
                    Objects.requireNonNull(fragment2);
                    // A null account shows no toast; requireActivity throws if the fragment has
                    // already been detached.
                    if (account != null) {
                        Toast.makeText(fragment2.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
        }
    }
}
