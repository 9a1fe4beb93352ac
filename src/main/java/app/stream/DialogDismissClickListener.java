/*
 * Click handler for the last player row of the dialog built by PlayerDialogListener. It plays the
 * quality at position through startSourcePlaybackDirect on the holder reached via the
 * ServerResolveCallback's owner, then hides the dialog.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;

import java.util.ArrayList;

import home.response.HomeResponse;
import app.quality.QualityOption;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final ServerResolveCallback owner;
    public final HomeResponse source;
    public final History history;
    public final int index;
    /**
     * Holds QualityOption items. position must be a valid index into this list, because it is the
     * item picked in the quality list.
     */
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    public DialogDismissClickListener(ServerResolveCallback serverResolveCallback, HomeResponse homeResponse, History history, int i, ArrayList arrayList, int position, Dialog dialog) {
        this.owner = serverResolveCallback;
        this.source = homeResponse;
        this.history = history;
        this.index = i;
        this.qualities = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ServerResolveCallback serverResolveCallback = this.owner;
        HomeResponse homeResponse = this.source;
        History history = this.history;
        int i = this.index;
        ArrayList arrayList = this.qualities;
        int position = this.position;
        Dialog dialog = this.dialog;
        // index is the episode index passed down from ServerResolveCallback. position only chooses
        // the quality.
        HistoryAdapter.HistoryHolder.startSourcePlaybackDirect(serverResolveCallback.owner.holder, homeResponse, history, i, ((QualityOption) arrayList.get(position)).url);
        // Runs after playback starts, so an out-of-range position throws first and leaves the
        // dialog visible.
        dialog.hide();
    }
}
