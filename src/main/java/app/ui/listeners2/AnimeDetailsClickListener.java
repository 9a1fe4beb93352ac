/*
 * Starts playback of one chosen quality option and then hides the dialog it was picked from. The
 * constructor stores the callback, option list, chosen index, history record, home response, media
 * and dialog in final fields. On click, the URL of the option at that index goes to
 * AnimeDetailsActivity.startPlayer, together with the record, response and media, and the
 * callback's host activity is used as the launching activity.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.animes.QualityChoiceCallback;

import java.util.ArrayList;

import app.quality.QualityOption;
import home.response.HomeResponse;

@SuppressWarnings("ALL")
public final class AnimeDetailsClickListener implements  View.OnClickListener{
    public final QualityChoiceCallback owner;
    public final ArrayList<QualityOption> items;
    public final int index;
    public final History history;
    public final HomeResponse info;
    public final Media media;
    public final Dialog dialog;



    @Override
    public void onClick(View view) {
        QualityChoiceCallback self = (QualityChoiceCallback) owner;
        ArrayList<QualityOption> items = (ArrayList<QualityOption>) this.items;
        int index = (int) this.index;
        History history2 = (History) this.history;
        HomeResponse info2 = (HomeResponse) this.info;
        Media media = (Media) this.media;
        Dialog dialog = (Dialog) this.dialog;
        // items.get(index) throws IndexOutOfBoundsException when index is outside the list, so the
        // option list must not shrink after the listener is built.
        AnimeDetailsActivity.startPlayer(self.host.outer, items.get(index).url , history2, info2, media);
        // This runs only after startPlayer returns, so if startPlayer throws, the dialog stays on
        // screen; hide() keeps the dialog attached so it can be shown again, unlike dismiss().
        dialog.hide();
    }

     public AnimeDetailsClickListener(
            QualityChoiceCallback owner,
            ArrayList<QualityOption> items,
            int index,
            History history,
            HomeResponse info,
            Media media,
            Dialog dialog
    ){
        this.owner = owner;
        this.items = items;
        this.index = index  ;
        this.history = history;
        this.info = info;
        this.media = media;
        this.dialog = dialog;
    }
}
