/*
 * Handles three kinds of main-fragment update. Kind 0 takes an AuthResult and, when it is not
 * null, writes the fragment's stored key and value pair and the returned token under the key "brx"
 * through the fragment's shared editor. Kind 1 gives the HomeResponse's pinned media to
 * PinnedMediaAdapter and redraws it. Any other kind opens the same bottom plans dialog as
 * PlansDialogObserver kind 0, with DismissClickListener2 on its close button.
 */
package app.ui.observers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.PinnedMediaAdapter;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.listeners2.DismissClickListener2;

import auth.AuthResult;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import home.response.HomeResponse;

import java.util.List;
import java.util.Objects;

import plans.PlansAdapter;

public final class PlansObserver implements Observer {
    public final int kind;
    public final MainFragment fragment;

    public PlansObserver(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    MainFragment fragment = this.fragment;
                    AuthResult authResult = (AuthResult) o;
                    int defaultFlag = MainFragment.DEFAULT_FLAG;
                    Objects.requireNonNull(fragment);
                    if (authResult != null) {
                        // Integer.parseInt requires fragment.userId to be decimal digits; null or
                        // other text throws NumberFormatException, as does a null user or id,
                        // before anything is written.
                        if (authResult.getUser().getId().intValue() == Integer.parseInt(fragment.userId)) {
                            // apply() updates the in-memory values at once and writes to disk in
                            // the background, so reads right after it already see the new entries.
                            fragment.prefsEditor.putString(fragment.prefKey, fragment.prefValue).apply();
                            fragment.prefsEditor.putString("brx", authResult.getToken()).apply();
                        } else {
                            fragment.prefsEditor.putString(fragment.prefKey, fragment.prefValue).apply();
                            fragment.prefsEditor.putString("brx", authResult.getToken()).apply();
                        }
                    }
                    return;
                }
            case 1:
                {
                    MainFragment fragment2 = this.fragment;
                    HomeResponse response = (HomeResponse) o;
                    PinnedMediaAdapter pinnedMediaAdapter = fragment2.pinnedMediaAdapter;
                    List<Media> pinned = response.getPinned();
                    FragmentActivity requireActivity = fragment2.requireActivity();
                    // The list and context are swapped in place, and notifyDataSetChanged then
                    // redraws every row with the new pinned media.
                    pinnedMediaAdapter.mediaList = pinned;
                    pinnedMediaAdapter.context = requireActivity;
                    pinnedMediaAdapter.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    MainFragment fragment3 = this.fragment;
                    HomeResponse data = (HomeResponse) o;
                    int defaultFlag = MainFragment.DEFAULT_FLAG;
                    Objects.requireNonNull(fragment3);
                    // A new dialog is built for each emission, with no title, a transparent
                    // background and a window that fills the screen from the bottom, applied after
                    // show().
                    Dialog dialog = new Dialog(fragment3.requireActivity());
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_plans_display);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                    attributes.copyFrom(dialog.getWindow().getAttributes());
                    attributes.gravity = Gravity.BOTTOM;
                    attributes.width = -1;
                    attributes.height = -1;
                    RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                    PlansAdapter plansAdapter = new PlansAdapter();
                    recyclerView.setHasFixedSize(true);
                    // Horizontal orientation (0), not reversed, so the plans scroll sideways from
                    // the first.
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment3.requireActivity(), 0, false));
                    recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(fragment3.requireActivity(), 0), true));
                    recyclerView.setAdapter(plansAdapter);
                    plansAdapter.setPlans(data.getPlans(), fragment3.appContainer);
                    // Kind 1 selects the branch of DismissClickListener2 used for the close
                    // button.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    return;
                }
        }
    }
}
