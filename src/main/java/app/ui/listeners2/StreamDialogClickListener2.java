/*
 * Handles a click in the anime quality list by playing the chosen QualityOption from items. When
 * the saved player type is 1 it first opens a bottom sheet of player choices, and every choice
 * listener receives the same items, index and history so it plays the picked entry. Any other
 * player type plays the chosen URL at once through AnimeDetailsActivity.playStream with the stored
 * history, anime and media.
 */
package app.ui.listeners2;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.animes.FallbackQualityCallback;

import app.api.UiHelpers;
import app.quality.QualityOption;
import home.response.HomeResponse;

import java.util.ArrayList;

public final class StreamDialogClickListener2 implements DialogInterface.OnClickListener {
    public final FallbackQualityCallback resolver;
    public final ArrayList items;
    public final History history;
    public final HomeResponse anime;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        FallbackQualityCallback callback = this.resolver;
        ArrayList items = this.items;
        History history = this.history;
        HomeResponse anime = this.anime;
        Media media = this.media;
        // The player type is read from the settings manager on each click, so a change in settings
        // takes effect on the next pick.
        if (callback.owner.outer.settingsManager.get().getPlayerType() == 1) {
            Dialog dialog = new Dialog(callback.owner.outer);
            WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0,
                    com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(dialog, params);
            // Gravity 80 is Gravity.BOTTOM, and a width and height of -1 are MATCH_PARENT, so the
            // sheet fills the window from the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast))
                    .setOnClickListener(new AnimeActionClickListener(callback, items, index, history, 1));
            vlc.setOnClickListener(new PlayerOptionClickListener(callback, items, index, history, dialog, 0));
            mxPlayer.setOnClickListener(new PlayerActionClickListener(callback, items, index, history, dialog, 0));
            easyPlexPlayer.setOnClickListener(new EasyPlexClickListener(callback, items, index, history, anime, media, dialog));
            dialog.show();
            // The layout parameters are applied after show, once the dialog has a window to take
            // them.
            dialog.getWindow().setAttributes(params);
            DialogShower.showDialog(dialog, 0, dialog.findViewById(R.id.bt_close), params);
        } else {
            // The clicked index picks the QualityOption whose url is played.
            AnimeDetailsActivity.playStream(callback.owner.outer, ((QualityOption) items.get(index)).url, history, anime, media);
        }
    }

    public StreamDialogClickListener2(FallbackQualityCallback callback,
            ArrayList items,
            History updateHistory,
            HomeResponse anime,
            Media watchlistMedia) {
        this.resolver = callback;
        this.items = items;
        this.history = updateHistory;
        this.anime = anime;
        this.media = watchlistMedia;
    }
}
