/*
 * Handles two MainFragment clicks by kind. Kind 0 opens the support URL from settings, or a fixed
 * address when that URL is null or blank. Any other kind observes the plans LiveData with a
 * PlansObserver in mode 2, bound to the fragment's view lifecycle.
 */
package app.ui.observers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final MainFragment fragment;

	public final int kind;

	public SettingsClickListener(MainFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				MainFragment mainFragment = fragment;
				if (mainFragment.settingsProvider.get().getSupportUrl() == null || mainFragment.settingsProvider.get().getSupportUrl().trim().isEmpty()) {
					mainFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/")));
				} else {
					mainFragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainFragment.settingsProvider.get().getSupportUrl())));
				}
				break;
			default:
				mainFragment = fragment;
				mainFragment.viewModel.plans.observe(mainFragment.getViewLifecycleOwner(), new PlansObserver(mainFragment, 2));
				break;
		}
	}
}
