/*
 * Handles the choice of one quality in a series stream list. onClick casts the stream at the
 * chosen item when the activity's cast session is connected. Otherwise, with the player chooser
 * setting at 1, it opens a bottom dialog whose four entries each get a listener carrying the same
 * streams and item. With any other setting it starts the stream directly through
 * SerieDetailsActivity.startStream.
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
import com.lorviria.android.ui.seriedetails.StreamHolder;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.api.UiHelpers;
import app.quality.QualityOption;
import app.ui.listeners2.PlayerActionClickListener;
import app.ui.listeners2.PlayerOptionClickListener;
import ads.moviedetails.DialogShower;
import home.response.HomeResponse;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    public final StreamHolder holder;
    public final HomeResponse serie;
    public final ArrayList streams;
    public final History history;
    public final Media media;

    public StreamChoiceClickListener(StreamHolder holder, HomeResponse serie, ArrayList streams, History history, Media media) {
        this.holder = holder;
        this.serie = serie;
        this.streams = streams;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        StreamHolder holder = this.holder;
        HomeResponse serie = this.serie;
        ArrayList streams = this.streams;
        History history = this.history;
        Media media = this.media;
        // The session is read from the activity at click time, so a session connected after the
        // list was built is still used.
        Session session = holder.episodeHandler.activity.castSession;


        if(session != null && session.isConnected()){
            // Casting takes only the serie and the URL of the QualityOption at item; history and
            // media are not passed.
            holder.episodeHandler.castStream(serie, ((QualityOption) streams.get(item)).url);
        } else {
            if(holder.episodeHandler.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog1 =new Dialog(holder.episodeHandler.activity);
                WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0,
                        com.appodeal.ads.api.b_2.b(dialog1, 1, R.layout.dialog_bottom_stream, false));
                UiHelpers.copyWindowAttributes(dialog1, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout linear_vlc = dialog1.findViewById(R.id.vlc);
                LinearLayout linear_mx = dialog1.findViewById(R.id.mxPlayer);
                LinearLayout linear_easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                LinearLayout linear_wc = dialog1.findViewById(R.id.webCast);
                // Codes 7, 6 and 4 go to the three listeners from other packages; the easyplex
                // entry uses DialogPlayClickListener, which calls startStream and hides this
                // dialog.
                linear_wc.setOnClickListener(new PlayerOptionClickListener(holder, serie, streams, item, dialog1, 7));
                linear_vlc.setOnClickListener(new PlayerActionClickListener(holder, streams, item, history, dialog1, 6));
                linear_mx.setOnClickListener(new app.media.StreamChoiceClickListener(holder, streams, item, history, dialog1, 4));
                linear_easyplex.setOnClickListener(new DialogPlayClickListener(holder, streams, item, history, serie, media, dialog1));
                dialog1.show();
                // Attributes are set on the window after show, and the same layout parameters go
                // to DialogShower with code 11 and the close button.
                dialog1.getWindow().setAttributes(layoutParams);
                DialogShower.showDialog(dialog1,11,dialog1.findViewById(R.id.bt_close),layoutParams);

            } else {
                // streams must hold QualityOption objects and item must index into it, or the cast
                // or get throws.
                SerieDetailsActivity.startStream(holder.episodeHandler.activity, ((QualityOption) streams.get(item)).url , history, serie, media);
            }

        }

    }
}
