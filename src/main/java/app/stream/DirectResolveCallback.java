/*
 * Receives the resolved qualities for a ShareTarget's HomeResponse and either lets the user pick
 * one or plays the first. HLS results become a cancelable list whose picks go to
 * QualityDialogListener, and other results start playback at once. An error, or a null HLS list,
 * ends in the try_another_server toast.
 */
package app.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;

import java.util.ArrayList;

import home.response.HomeResponse;
import app.quality.QualityOption;
import app.resolver.LinkLoader;

public class DirectResolveCallback implements LinkLoader.QualityCallback {
    public final HistoryAdapter.HistoryHolder.ShareTarget owner;
    public final HomeResponse source;

    public DirectResolveCallback(HistoryAdapter.HistoryHolder.ShareTarget shareTarget, HomeResponse homeResponse) {
        this.owner = shareTarget;
        this.source = homeResponse;
    }

    @Override
    public void onQualities(final ArrayList<QualityOption> qualities, boolean isHls) {

        if (isHls) {

            if (qualities != null) {

                //getting the quality OptionLabels
                CharSequence[] qualityLabels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityLabels[i] = qualities.get(i).label;
                }

                //showing the qualities dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.holder.adapter.context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(qualityLabels, new QualityDialogListener(this, qualities, qualityLabels, source, owner.history))
                        .show();

            } else {
                Toast.makeText(owner.holder.adapter.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
            }

        } else {
            // Non-HLS results must hold at least one entry. The first is played, and the episode
            // index is always 0 on this path.
            HistoryAdapter.HistoryHolder.startSourcePlayback(owner.holder, source, owner.history, 0, qualities.get(0).url);
            ts.a_2.a.e("URL IS :%s", new Object[]{qualities.get(0).url});
        }

    }

    @Override
    public void onError() {
        Toast.makeText(owner.holder.adapter.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
    }
}
