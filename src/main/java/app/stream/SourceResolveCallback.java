/*
 * Receives resolved qualities for a ClickHolder's Media. When isXstreamcdn is set, it shows a
 * cancelable quality list handled by QualityChoiceListener. Otherwise it plays the first quality
 * through startMediaPlayback. An error, or a null list on the isXstreamcdn path, shows the
 * try_another_server toast.
 */
package app.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.playback.QualityChoiceListener;
import app.quality.QualityOption;
import app.resolver.LinkLoader;

public class SourceResolveCallback implements LinkLoader.QualityCallback {
    public final HistoryAdapter.HistoryHolder.ClickHolder owner;
    /**
     * The item being played, passed unchanged to both the quality list and direct playback.
     */
    public final Media media;

    public SourceResolveCallback(HistoryAdapter.HistoryHolder.ClickHolder clickHolder, Media media) {
        owner = clickHolder;
        this.media = media;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean isXstreamcdn) {
        if (isXstreamcdn) {
            if (qualities != null) {
                // Each label shares its index with its QualityOption, so the dialog's item number
                // maps back to a quality.
                CharSequence[] qualityLabels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityLabels[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.holder.adapter.context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(qualityLabels, new QualityChoiceListener(this, media, owner.history, qualities))
                        .show();
            } else {
                Toast.makeText(owner.holder.adapter.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
            }
        } else {
            // The first quality is played, so the list needs at least one entry. Here the 0 comes
            // before history, unlike the argument order of startSourcePlayback.
            HistoryAdapter.HistoryHolder.startMediaPlayback(owner.holder, media, 0, owner.history, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.holder.adapter.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
    }
}
