/*
 * Handles menu clicks for MainFragment, chosen by the kind given at construction. Kinds 0 and 2
 * open a URL from settings in a viewer, each with a fallback address. Kind 1 shows a full-screen
 * dialog listing pinned titles supplied by the genre view model. Any other kind restarts at the
 * splash screen and finishes the current activity.
 */
package app.ui.observers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.ui.splash.SplashActivity;

import java.util.Objects;

import app.filmography.LiveDataPairDispatcher;
import app.ui.listeners2.DialogDismissClickListener;

public final class MenuClickListener implements View.OnClickListener {
    public final MainFragment fragment;

	public final int kind;

	public MenuClickListener(MainFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				MainFragment mainFragment1 = fragment;
				// Only isEmpty is checked here, so a null app URL throws NullPointerException and
				// a whitespace-only one is parsed as is; kind 2 also handles null and blank
				// values.
				if (mainFragment1.settingsProvider.get().getAppUrl().isEmpty()) {
					mainFragment1.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainFragment1.getString(R.string.yobex))));
				} else {
					mainFragment1.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainFragment1.settingsProvider.get().getAppUrl())));
				}
				break;
			case 1:
				MainFragment mainFragment = fragment;
				int i = MainFragment.DEFAULT_FLAGS;
				Objects.requireNonNull(mainFragment);
				Dialog dialog = new Dialog(mainFragment.requireActivity());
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
				genre.setText(mainFragment.requireActivity().getString(R.string.pinned));
				// The genre key is set before observing searchResults; the observer is tied to the
				// view lifecycle, so it stops receiving results once the fragment's view is
				// destroyed.
				mainFragment.genreViewModel.selectedGenre.setValue("animespinned");
				mainFragment.genreViewModel.searchResults().observe(mainFragment.getViewLifecycleOwner(), new LiveDataPairDispatcher(mainFragment, recyclerView, 1));
				dialog.show();
				// The copied attributes, with bottom gravity and match-parent size, are applied
				// after show so the dialog covers the screen.
				dialog.getWindow().setAttributes(lp);
				// The dialog is not cancelable, so this close button, through
				// DialogDismissClickListener mode 3, is how the user leaves it.
				dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 3));
				dialog.show();
				dialog.getWindow().setAttributes(lp);
				break;
			case 2:
				MainFragment mainFragment2 = fragment;
				if (mainFragment2.settingsProvider.get().getContactUrl() == null || mainFragment2.settingsProvider.get().getContactUrl().trim().isEmpty()) {
					// A null or whitespace-only contact URL falls back to a fixed address.
					mainFragment2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/")));
				} else {
					mainFragment2.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainFragment2.settingsProvider.get().getContactUrl())));
				}
				break;
			default:
				Fragment fragment1 = fragment;
				int i1 = MainFragment.DEFAULT_FLAGS;
				Objects.requireNonNull(fragment1);
				// Starts the splash screen and finishes the host activity, so it is removed from
				// the back stack.
				fragment1.startActivity(new Intent(fragment1.requireActivity(), SplashActivity.class));
				fragment1.requireActivity().finish();
				break;
		}
	}
}
