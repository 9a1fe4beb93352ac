/*
 * Handles a pick in the quality list shown by DirectResolveCallback. Player-choice mode 1 opens
 * the bottom dialog of four player rows, each listener holding the picked index i. Any other mode
 * plays the chosen quality at once through startSourcePlayback. No episode index is stored, so
 * every playback started from here uses 0, matching the callback's non-HLS path.
 */
package app.stream;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.appodeal.ads.api.b_2;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;

import java.util.ArrayList;

import app.api.UiHelpers;
import app.media.DialogOptionClickListener;
import home.response.HomeResponse;
import app.quality.QualityOption;
import app.ui.listeners2.ActionClickListener2;
import app.ui.listeners2.ExternalPlayerClickListener;

public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final DirectResolveCallback owner;
    public final ArrayList qualities;
    public final CharSequence[] qualityLabels;
    public final HomeResponse source;
    /**
     * History is the ShareTarget's, as handed over by DirectResolveCallback.
     */
    public final History history;

    public QualityDialogListener(DirectResolveCallback directResolveCallback, ArrayList arrayList, CharSequence[] qualityLabels, HomeResponse homeResponse, History history) {
        this.owner = directResolveCallback;
        this.qualities = arrayList;
        this.qualityLabels = qualityLabels;
        this.source = homeResponse;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        DirectResolveCallback directResolveCallback = this.owner;
        ArrayList arrayList = this.qualities;
        CharSequence[] qualityLabels = this.qualityLabels;
        HomeResponse homeResponse = this.source;
        History history = this.history;
        // Re-read on each pick. Values other than 1 skip the player dialog.
        int showStyle = directResolveCallback.owner.holder.adapter.settings.getSettings().getPlayerChoiceMode();
        if (showStyle == 1) {
            Dialog listDialog = new Dialog(directResolveCallback.owner.holder.adapter.context);
            // Gravity and size are forced after UiHelpers.copyWindowAttributes, so the dialog sits
            // at the bottom and fills the window.
            WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0, b_2.b(listDialog, 1, R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(listDialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Assumes dialog_bottom_stream holds all four ids. A missing id leaves a null view
            // here.
            LinearLayout activityVlc = listDialog.findViewById(R.id.vlc);
            LinearLayout activityMxPlayer = listDialog.findViewById(R.id.mxPlayer);
            LinearLayout activityEasyplex = listDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout activityExWebVideo = listDialog.findViewById(R.id.webCast);
            // Every row carries the picked index i and the labels. The first row has no dialog
            // reference, and the last needs source and history because it starts playback itself.
            activityExWebVideo.setOnClickListener(new ExternalPlayerClickListener(directResolveCallback, arrayList, i, qualityLabels, 4));
            activityVlc.setOnClickListener(new ActionClickListener2(directResolveCallback, arrayList, i, qualityLabels, listDialog, 11));
            activityMxPlayer.setOnClickListener(new DialogOptionClickListener(directResolveCallback, arrayList, i, qualityLabels, listDialog, 7));
            activityEasyplex.setOnClickListener(new DismissingPlayClickListener(directResolveCallback, homeResponse, history, arrayList, i, listDialog));
            listDialog.show();
            // Applied after show() so the forced attributes reach the live window.
            listDialog.getWindow().setAttributes(params);

            DialogShower.showDialog(listDialog, 16, listDialog.findViewById(R.id.bt_close), params);
        } else {
            // Episode index 0, the same value DismissingPlayClickListener uses from the dialog
            // path.
            HistoryAdapter.HistoryHolder.startSourcePlayback(directResolveCallback.owner.holder, homeResponse, history, 0, ((QualityOption) arrayList.get(i)).url);

        }
    }
}
