/*
 * Wires the add-download dialog once it is shown. It registers ChangeObserver case 0 on the view
 * model's fetch state, bound to the dialog's lifecycle, and gives each of the three dialog buttons
 * its own click listener.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Button;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AddDownloadDialog owner;

    public DialogShowListener(AddDownloadDialog scrollChangedListener) {
        this.owner = scrollChangedListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AddDownloadDialog scrollChangedListener = this.owner;
        scrollChangedListener.viewModel.fetchState.observe(scrollChangedListener, new ChangeObserver(scrollChangedListener, 0));
        // -1, -2 and -3 are the positive, negative and neutral dialog buttons
        Button positiveButton = scrollChangedListener.alertDialog.getButton(-1);
        Button negativeButton = scrollChangedListener.alertDialog.getButton(-2);
        Button neutralButton = scrollChangedListener.alertDialog.getButton(-3);
        // AlertDialog buttons exist only after show, hence this listener. Setting the Buttons' own
        // click listeners replaces the default handling that dismisses the dialog on click.
        positiveButton.setOnClickListener(new EpisodeListHolder(scrollChangedListener, 0));
        negativeButton.setOnClickListener(new DownloadClickListener(scrollChangedListener, 1));
        neutralButton.setOnClickListener(new ReferrerClickListener(scrollChangedListener, 1));
    }
}
