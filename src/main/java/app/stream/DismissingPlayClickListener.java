/*
 * Click handler for the last player row of the dialog built by QualityDialogListener. It starts
 * playback of the chosen quality's URL through startSourcePlayback, always with episode index 0,
 * then hides the dialog.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;

import java.util.ArrayList;

import home.response.HomeResponse;
import app.quality.QualityOption;

public final class DismissingPlayClickListener implements View.OnClickListener {
    public final DirectResolveCallback owner;
    public final HomeResponse source;
    public final History history;
    public final ArrayList qualities;
    /**
     * The index picked in the earlier quality list. It must be in range for qualities.
     */
    public final int position;
    public final Dialog dialog;

    public DismissingPlayClickListener(DirectResolveCallback directResolveCallback, HomeResponse homeResponse, History history, ArrayList arrayList, int i, Dialog dialog) {
        this.owner = directResolveCallback;
        this.source = homeResponse;
        this.history = history;
        this.qualities = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DirectResolveCallback directResolveCallback = this.owner;
        HomeResponse homeResponse = this.source;
        History history = this.history;
        ArrayList arrayList = this.qualities;
        int i = this.position;
        Dialog dialog = this.dialog;
        HistoryAdapter.HistoryHolder.startSourcePlayback(directResolveCallback.owner.holder, homeResponse, history, 0, ((QualityOption) arrayList.get(i)).url);
        // Hidden only after startSourcePlayback returns, so a failing lookup above leaves the
        // dialog on screen.
        dialog.hide();
    }
}
