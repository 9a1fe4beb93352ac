/*
 * Handles a pick in the quality list shown by ServerResolveCallback. The player-choice mode read
 * from the adapter's settings chooses the path. Mode 1 opens a bottom dialog of four player rows,
 * each listener carrying the picked quality index i. Any other mode plays that quality at once
 * through startSourcePlaybackDirect. Both routes pass the episode index captured at construction.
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
import home.response.HomeResponse;
import app.quality.QualityOption;
import app.ui.listeners2.AnimeActionClickListener;
import app.ui.listeners2.PlayerActionClickListener;
import app.ui.listeners2.PlayerOptionClickListener;

public final class PlayerDialogListener implements DialogInterface.OnClickListener {
    public final ServerResolveCallback owner;
    public final ArrayList qualities;
    public final CharSequence[] qualityLabels;
    public final HomeResponse source;
    public final History history;
    /**
     * Episode index from ServerResolveCallback. It is not the quality index i that onClick
     * receives.
     */
    public final int index;

    public PlayerDialogListener(ServerResolveCallback serverResolveCallback, ArrayList arrayList, CharSequence[] qualityLabels, HomeResponse homeResponse, History history, int i) {
        this.owner = serverResolveCallback;
        this.qualities = arrayList;
        this.qualityLabels = qualityLabels;
        this.source = homeResponse;
        this.history = history;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ServerResolveCallback serverResolveCallback = this.owner;
        ArrayList arrayList = this.qualities;
        CharSequence[] qualityLabels = this.qualityLabels;
        HomeResponse homeResponse = this.source;
        History history = this.history;
        int index = this.index;
        // Read again on every pick, so a settings change applies to the next choice without
        // rebuilding this listener.
        int playerStyle = serverResolveCallback.owner.holder.adapter.settings.getSettings().getPlayerChoiceMode();
        if (playerStyle == 1) {
            Dialog listDialog = new Dialog(serverResolveCallback.owner.holder.adapter.context);
            // The dialog and its params come from these helpers. The lines that follow then force
            // bottom gravity and a full-width, full-height window over what they set.
            WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0, b_2.b(listDialog, 1, R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(listDialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Each lookup assumes dialog_bottom_stream defines these ids. A missing id returns
            // null, and the setOnClickListener call on it then throws.
            LinearLayout activityVlc = listDialog.findViewById(R.id.vlc);
            LinearLayout activityMxPlayer = listDialog.findViewById(R.id.mxPlayer);
            LinearLayout activityEasyplex = listDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout activityExWebVideo = listDialog.findViewById(R.id.webCast);
            // Every row gets the quality list, the picked index i and the labels. Only the last
            // row also gets the source, history and episode index, since its listener starts
            // playback itself. The first row is given no dialog reference.
            activityExWebVideo.setOnClickListener(new AnimeActionClickListener(serverResolveCallback, arrayList, i, qualityLabels, 6));
            activityVlc.setOnClickListener(new PlayerOptionClickListener(serverResolveCallback, arrayList, i, qualityLabels, listDialog, 8));
            activityMxPlayer.setOnClickListener(new PlayerActionClickListener(serverResolveCallback, arrayList, i, qualityLabels, listDialog, 7));
            activityEasyplex.setOnClickListener(new DialogDismissClickListener(serverResolveCallback, homeResponse, history, index, arrayList, i, listDialog));
            listDialog.show();
            // Params are applied after show(), so the forced gravity and size reach the shown
            // window.
            listDialog.getWindow().setAttributes(params);

            DialogShower.showDialog(listDialog, 15, listDialog.findViewById(R.id.bt_close), params);

        } else {
            // Same call the last dialog row makes, reached without asking which player to use, and
            // with no dialog to hide.
            HistoryAdapter.HistoryHolder.startSourcePlaybackDirect(serverResolveCallback.owner.holder, homeResponse, history, index, ((QualityOption) arrayList.get(i)).url);

        }
    }
}
