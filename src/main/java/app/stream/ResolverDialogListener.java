/*
 * Handles a pick from a quality list for a QualityResultCallback. Player-choice mode 1 opens the
 * bottom dialog of four player rows, each listener carrying the picked quality index i. Other
 * modes play the chosen quality's URL at once through startSourcePlaybackDirect. No episode index
 * is kept here, so direct playback always passes 0.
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
import app.playback.PlayerLaunchClickListener;
import home.response.HomeResponse;
import app.quality.QualityOption;
import app.ui.listeners2.DialogActionListener2;
import app.ui.listeners2.DialogChoiceListener;

public final class ResolverDialogListener implements DialogInterface.OnClickListener {
    public final QualityResultCallback owner;
    public final ArrayList qualities;
    public final CharSequence[] qualityLabels;
    public final HomeResponse source;
    /**
     * History as supplied by the constructor's caller. Together with source, it is needed only by
     * the last dialog row and the direct path.
     */
    public final History history;

    public ResolverDialogListener(QualityResultCallback qualityResultCallback, ArrayList arrayList, CharSequence[] qualityLabels, HomeResponse homeResponse, History history) {
        this.owner = qualityResultCallback;
        this.qualities = arrayList;
        this.qualityLabels = qualityLabels;
        this.source = homeResponse;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        QualityResultCallback qualityResultCallback = this.owner;
        ArrayList arrayList = this.qualities;
        CharSequence[] qualityLabels = this.qualityLabels;
        HomeResponse homeResponse = this.source;
        History history = this.history;
        // Read on each pick. Only the value 1 leads to the player dialog.
        int mediaStyle = qualityResultCallback.owner.holder.adapter.settings.getSettings().getPlayerChoiceMode();
        if (mediaStyle == 1) {
            Dialog listDialog = new Dialog(qualityResultCallback.owner.holder.adapter.context);
            // The lines that follow override gravity and size after
            // UiHelpers.copyWindowAttributes, giving a bottom-anchored window that fills the
            // screen.
            WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0, b_2.b(listDialog, 1, R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(listDialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Each id must be present in dialog_bottom_stream, otherwise the matching
            // setOnClickListener call gets a null view.
            LinearLayout activityVlc = listDialog.findViewById(R.id.vlc);
            LinearLayout activityMxPlayer = listDialog.findViewById(R.id.mxPlayer);
            LinearLayout activityEasyplex = listDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout activityExWebVideo = listDialog.findViewById(R.id.webCast);
            // Every row receives the picked index i and the labels. The first row gets no dialog,
            // and only the last row gets source and history.
            activityExWebVideo.setOnClickListener(new PlayerLaunchClickListener(qualityResultCallback, arrayList, i, qualityLabels, 4));
            activityVlc.setOnClickListener(new DialogChoiceListener(qualityResultCallback, arrayList, i, qualityLabels, listDialog, 14));
            activityMxPlayer.setOnClickListener(new DialogActionListener2(qualityResultCallback, arrayList, i, qualityLabels, listDialog, 9));
            activityEasyplex.setOnClickListener(new QualityClickListener(qualityResultCallback, homeResponse, history, arrayList, i, listDialog));
            listDialog.show();
            // Set after show() so the forced layout reaches the shown window.
            listDialog.getWindow().setAttributes(params);

            DialogShower.showDialog(listDialog, 16, listDialog.findViewById(R.id.bt_close), params);

        } else {
            // Same playback route the last dialog row is built for, taken without a player prompt.
            HistoryAdapter.HistoryHolder.startSourcePlaybackDirect(qualityResultCallback.owner.holder, homeResponse, history, 0, ((QualityOption) arrayList.get(i)).url);

        }
    }
}
