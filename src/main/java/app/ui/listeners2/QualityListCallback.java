/*
 * Receives quality options from a link loader and either lets the user pick one or starts a
 * download straight away. With show set, the option labels fill an alert dialog whose item clicks
 * go to a StreamChooserClickListener built with this callback, the episode, the list and the
 * stored index. Without show, the first option's url is downloaded against the episode's video at
 * that index.
 */
package app.ui.listeners2;

import android.widget.Toast;


import com.lorviria.android.R;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;
import resolver.LinkLoader.QualityCallback;

import java.util.ArrayList;

public class QualityListCallback implements QualityCallback {
    public final DownloadDialogHost.DetailsHost owner;
    public final ShowEpisode media;
    /**
     * Position of the chosen video in the episode's video list, used both for the download source
     * and for the chooser listener.
     */
    public final int index;

    public QualityListCallback(DownloadDialogHost.DetailsHost owner, ShowEpisode episode, int index) {
        this.owner = owner;
        this.media = episode;
        this.index = index;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean show) {
        if (show) {
            if (qualities != null) {
                // One label per option in list order, so a clicked dialog position maps straight
                // back to the same entry in qualities.
                CharSequence choices[] = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++)
                    choices[i] = qualities.get(i).label;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
                String title = owner.outer.context.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                builder.setItems(choices, new StreamChooserClickListener(this, media, qualities, index, 0));
                builder.show();
            } else
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Without a dialog the first entry is taken, so this path needs a non-null list with
            // at least one option.
            owner.startDownload(media, index, qualities.get(0).url, (StreamSource) media.getVideos().get(index));
            ts.a_2.a.e("URL IS :%s", new Object[]{qualities.get(0).url});
        }
    }

    @Override
    public void onError() {
        // Any loader error gives only a short toast; no dialog or download follows.
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
