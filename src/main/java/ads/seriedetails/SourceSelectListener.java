/*
 * Handles a choice in a source list: the chosen index o picks a QualityOption whose URL is used in
 * one of three ways. A connected cast session comes first and the stream is cast. Otherwise, when
 * the player chooser setting is 1, a bottom dialog offers four player targets, each wired to its
 * own listener with the same source, list and index. In every other case the player launches
 * directly through SerieDetailsActivity.launchPlayer.
 */
package ads.seriedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SourcePicker;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.ui.listeners2.DialogActionClickListener2;
import app.ui.listeners2.DialogChoiceListener;
import app.ui.listeners2.DialogOptionClickListener2;
import app.api.UiHelpers;
import app.quality.QualityOption;
import home.response.HomeResponse;

public final class SourceSelectListener implements DialogInterface.OnClickListener {
    public final SourcePicker detailsFragment;
    public final HomeResponse sourceOptions;
    public final ArrayList sources;
    public final History history;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialog, int o) {
        SourcePicker sourcePicker = detailsFragment;
        HomeResponse tmdbSource = sourceOptions;
        ArrayList sources = this.sources;
        History history = this.history;
        Media media = this.media;
        Session castSession = sourcePicker.owner.activity.castSession;
        // The null check must come first so isConnected is called only on an existing session. A
        // session that exists but is not connected falls through to the settings check.
        if (castSession != null && castSession.isConnected()) {
            sourcePicker.owner.castStream(tmdbSource, ((QualityOption) sources.get(o)).url);
        } else if (sourcePicker.owner.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
            // A new dialog is built on every selection, so its four listeners are always bound to
            // the index just chosen.
            Dialog stremioDialog = new Dialog(sourcePicker.owner.activity);
            WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0, com.appodeal.ads.api.b_2.b(stremioDialog, 1, R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(stremioDialog, layoutParams);
            // Gravity and size are only stored in the params here; they take effect when the
            // params are applied to the window after show().
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) stremioDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) stremioDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = (LinearLayout) stremioDialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) stremioDialog.findViewById(R.id.webCast)).setOnClickListener(new DialogActionClickListener2(sourcePicker, tmdbSource, sources, o, stremioDialog, 11));
            vlcLayout.setOnClickListener(new DialogOptionClickListener2(sourcePicker, tmdbSource, sources, o, stremioDialog, 11));
            mxPlayerLayout.setOnClickListener(new DialogChoiceListener(sourcePicker, tmdbSource, sources, o, stremioDialog, 11));
            // This option takes history and media because it ends in launchPlayer, the same call
            // as the direct branch below, then hides the dialog.
            easyplexLayout.setOnClickListener(new SourceClickListener(sourcePicker, sources, o, history, tmdbSource, media, stremioDialog));
            stremioDialog.show();
            // Applied after show(), once the dialog's window is in use, so the bottom gravity and
            // full-size layout set above take hold.
            stremioDialog.getWindow().setAttributes(layoutParams);
            com.applovin.impl.sdk.c.f_2.g(stremioDialog, 10, stremioDialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            // Used when there is no connected cast session and the chooser setting is anything
            // other than 1. The cast to QualityOption needs o to be a valid index into sources.
            SerieDetailsActivity.launchPlayer(sourcePicker.owner.activity, ((QualityOption) sources.get(o)).url, history, tmdbSource, media);
        }
    }

    public SourceSelectListener(SourcePicker sourcePicker, HomeResponse tmdbSource, ArrayList sources, History dbMovie, Media movie) {
        this.detailsFragment = sourcePicker;
        this.sourceOptions = tmdbSource;
        this.sources = sources;
        this.history = dbMovie;
        this.media = movie;
    }
}
