/*
 * Handles two MainFragment clicks chosen by kind. Kind 0 shows subscription plans only to a
 * logged-in user and otherwise shows a short toast. Any other kind opens a non-cancelable
 * full-screen dialog listing the latest titles from the genre view model.
 */
package app.ui.observers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;

import java.util.Objects;

import app.ui.listeners2.DialogDismissListener2;

public final class SubscribeClickListener implements View.OnClickListener {
    public final MainFragment fragment;

	public final int kind;

	public SubscribeClickListener(MainFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view ) {
		switch ( kind ) {
			case 0:
				MainFragment mainFragment = fragment;
				// A null user means no one is logged in; then only the toast appears and no
				// observer is added to plans.
				if (mainFragment.userProvider.getUser() == null) {
					Toast.makeText(mainFragment.requireActivity(), R.string.login_to_subscribe, Toast.LENGTH_SHORT)
							.show();
				} else {
					// The LiveData delivers plans to PlansDialogObserver mode 0 only while the
					// fragment's view is at least started.
					mainFragment.viewModel.plans.observe(mainFragment.getViewLifecycleOwner(),
							new PlansDialogObserver(mainFragment, 0));
				}
				break;

			default:

		MainFragment fragment1 = fragment;
		int i = MainFragment.DEFAULT_FLAGS;
		Objects.requireNonNull(fragment1);
		Dialog dialog = new Dialog(fragment1.requireActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_movies_by_genres);
		dialog.setCancelable(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(dialog.getWindow().getAttributes());
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
		TextView genre = dialog.findViewById(R.id.movietitle);
		genre.setText(fragment1.requireActivity().getString(R.string.latest_animes));
		// This is the same dialog setup as the pinned list in MenuClickListener, but keyed by
		// "latestanimes" and filled through GridRecyclerObserver mode 0.
		fragment1.genreViewModel.selectedGenre.setValue("latestanimes");
		fragment1.genreViewModel.searchResults().observe(fragment1.getViewLifecycleOwner(), new GridRecyclerObserver(fragment1, recyclerView, 0));
		dialog.show();
		dialog.getWindow().setAttributes(lp);
		// Because the dialog cannot be cancelled, this close button, through
		// DialogDismissListener2 mode 3, is what closes it.
		dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 3));
		dialog.show();
		dialog.getWindow().setAttributes(lp);
		break;
		}
	}
}
