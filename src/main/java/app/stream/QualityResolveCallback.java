/*
 * Receives resolved qualities for a ShareTarget along with its own history and episode index. HLS
 * results become a cancelable quality list handled by QualityDialogClickListener, and other
 * results play the first quality through startSourcePlayback. An error, or a null HLS list, shows
 * the try_another_server toast.
 */
package app.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;

import java.util.ArrayList;

import home.response.HomeResponse;
import app.quality.QualityOption;
import app.resolver.LinkLoader;

public class QualityResolveCallback implements LinkLoader.QualityCallback {
    public final HistoryAdapter.HistoryHolder.ShareTarget owner;
    public final HistoryAdapter.HistoryHolder.ShareTarget listener;
    public final HomeResponse source;
    public final History history;
    public final int index;

    public QualityResolveCallback(HistoryAdapter.HistoryHolder.ShareTarget shareTarget, HomeResponse homeResponse, History history, int i) {
        // Both fields point to the same ShareTarget, and the methods here read only owner.
        this.owner = this.listener = shareTarget;
        this.source = homeResponse;
        this.history = history;
        this.index = i;
    }

    @Override
    public void onQualities(final ArrayList<QualityOption> qualities, boolean isHls) {

        if (isHls) {

            if (qualities != null) {

                //getting the qualities labels
                CharSequence[] qualityLabels = new CharSequence[qualities.size()];
                // Labels share indexes with qualities, so the dialog's item number picks the
                // matching QualityOption.
                for (int i = 0; i < qualities.size(); i++) {
                    qualityLabels[i] = qualities.get(i).label;
                }

                //showing the qualities dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.holder.adapter.context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(qualityLabels, new QualityDialogClickListener(this, qualities, qualityLabels, source, history, index))
                        .show();

            } else {
                Toast.makeText(owner.holder.adapter.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
            }

        } else {
            // The first entry is played, so non-HLS results need at least one quality. The stored
            // index travels with it.
            HistoryAdapter.HistoryHolder.startSourcePlayback(owner.holder, source, history, index, qualities.get(0).url);
            ts.a_2.a.e("URL IS :%s", new Object[]{qualities.get(0).url});
        }

    }

    @Override
    public void onError() {
        Toast.makeText(owner.holder.adapter.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
    }
}
