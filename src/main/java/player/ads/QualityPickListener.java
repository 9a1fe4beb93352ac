/*
 * Receives the qualities LinkLoader resolves for an episode row. With the chooser enabled, it
 * lists each option's quality label in a dialog and passes the pick, with the options and the
 * index, to StreamSourceClickListener using mode 1. With the chooser disabled, it plays the first
 * option's url through the row's startPlayback. It does the same as the QualityHolder in
 * playEpisode, but as a standalone object, so the chooser receives this listener rather than a
 * holder. Errors and a null list only raise a toast.
 */
package player.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.listeners2.StreamSourceClickListener;
import app.model.ShowEpisode;
import com.lorviria.android.R;
import links.LinkLoader;
import app.quality.QualityOption;

import java.util.ArrayList;

public class QualityPickListener implements LinkLoader.QualityCallback {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final ShowEpisode media;
    public final int index;

    public QualityPickListener(EpisodeAdapter.EpisodeViewHolder holder, Context context, ShowEpisode media, int index) {
        this.holder = holder;
        this.context = context;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualityOptions, boolean qualityChooserEnable) {
        // The path without the chooser reads get(0), so it needs a non-null, non-empty list; e.g.
        // options [720p, 1080p] with the chooser off play the 720p url.
        if ((qualityChooserEnable)) {
            if (qualityOptions != null) {
                CharSequence[] items = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    items[i] = qualityOptions.get(i).quality;
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new StreamSourceClickListener(this,media,qualityOptions,index,1));
                builder.show();

            } else {
                // A null list with the chooser on shows this toast, and nothing plays.
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();

            }
        } else

            holder.startPlayback(media,qualityOptions.get(0).url, index);
    }


    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();

    }
}
