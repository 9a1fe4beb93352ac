/*
 * Receives the qualities found by the link loader. For a downloadable link it lists the quality
 * labels in a picker whose taps go to StreamSourceDialogListener. Otherwise it plays the first
 * quality's URL straight away. Both holder and parent hold the same reference.
 */
package app.media;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.links.LinkLoader;
import app.quality.QualityOption;

// Quality Picker Callback
public class QualityPickerCallback implements LinkLoader.QualityCallback {
    public final LatestEpisodes episodes;
    public final ChannelHost.ChannelHostCallback holder;
    public final ChannelHost.ChannelHostCallback parent;

    public QualityPickerCallback(ChannelHost.ChannelHostCallback serverPickerHolder, LatestEpisodes episodes) {
        this.holder = this.parent = serverPickerHolder;
        this.episodes = episodes;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities,
                                  boolean isLinkDownloadable) {

        if (isLinkDownloadable) {
            // A downloadable result with a null list only shows a "NULL" toast.
            if (qualities != null) {
                CharSequence[] sources = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    // Entries keep list order, so dialog position i is quality i.
                    sources[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(sources, new StreamSourceDialogListener(this, qualities, episodes, 0));
                builder.show();
            } else {
                Toast.makeText(this.holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Needs a non-null, non-empty list: a null list throws NullPointerException and an
            // empty one throws IndexOutOfBoundsException.
            ChannelHost.ChannelHostCallback.playLink(this.holder, episodes, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        // Loader failures only show an "Error" toast.
        Toast.makeText(this.holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
