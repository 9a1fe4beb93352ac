/*
 * Handles a pick in the quality list shown by QualityResolveCallback. It follows
 * PlayerDialogListener's shape but uses the startSourcePlayback route. Player-choice mode 1 opens
 * the bottom dialog of four player rows, each listener holding the picked quality index i. Any
 * other mode plays the picked quality's URL right away. Both routes carry the episode index stored
 * at construction.
 */
package app.stream;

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
import app.controls.UiUtils;
import app.media.StreamChoiceClickListener;
import home.response.HomeResponse;
import app.quality.QualityOption;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.DialogClickListener;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityResolveCallback owner;
    /**
     * Episode index from QualityResolveCallback. It is separate from the quality index i given to
     * onClick.
     */
    public final int index;
    public final HomeResponse source;
    public final CharSequence[] qualityLabels;
    public final ArrayList qualities;
    public final History history;

    public QualityDialogClickListener(QualityResolveCallback qualityResolveCallback, ArrayList arrayList, CharSequence[] qualityLabels, HomeResponse homeResponse, History history, int i) {
        this.owner = qualityResolveCallback;
        this.qualities = arrayList;
        this.qualityLabels = qualityLabels;
        this.source = homeResponse;
        this.history = history;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityResolveCallback qualityResolveCallback = this.owner;
        ArrayList arrayList = this.qualities;
        CharSequence[] qualityLabels = this.qualityLabels;
        HomeResponse homeResponse = this.source;
        History history = this.history;
        int index = this.index;
        // Read on each pick, so the setting in force at click time decides the path. Only the
        // value 1 shows the player dialog.
        int style = qualityResolveCallback.owner.holder.adapter.settings.getSettings().getPlayerChoiceMode();
        if (style == 1) {
            Dialog dialog = new Dialog(qualityResolveCallback.owner.holder.adapter.context);
            // Bottom gravity and full size are set after UiHelpers.copyWindowAttributes, so those
            // three values win over anything it copies.
            WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0, b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // These ids must exist in dialog_bottom_stream, or the listener calls below get null
            // views.
            LinearLayout activityVlc = dialog.findViewById(R.id.vlc);
            LinearLayout activityMxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout activityEasyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout activityExWebVideo = dialog.findViewById(R.id.webCast);
            // The first row gets no dialog. The next two also get the dialog, and every row
            // carries the picked index i and the labels.
            activityExWebVideo.setOnClickListener(new ActionClickListener(qualityResolveCallback, arrayList, i, qualityLabels, 2));
            activityVlc.setOnClickListener(new StreamChoiceClickListener(qualityResolveCallback, arrayList, i, qualityLabels, dialog, 6));
            activityMxPlayer.setOnClickListener(new DialogClickListener(qualityResolveCallback, arrayList, i, qualityLabels, dialog, 9));
            // The only row given source, history and episode index, which it needs to start
            // playback directly.
            activityEasyplex.setOnClickListener(new DeferredClickListener(qualityResolveCallback, homeResponse, history, index, arrayList, i, dialog));
            dialog.show();
            // Attributes are set once the dialog is showing, so the bottom, full-size layout
            // applies to the shown window.
            dialog.getWindow().setAttributes(params);
            UiUtils.showDialog(dialog, 25, dialog.findViewById(R.id.bt_close), params);
        } else {
            // Plays without a player dialog. Because it uses the same episode index as the dialog
            // path, either route resumes the same episode.
            HistoryAdapter.HistoryHolder.startSourcePlayback(qualityResolveCallback.owner.holder, homeResponse, history, index, ((QualityOption) arrayList.get(i)).url);
        }
    }
}
