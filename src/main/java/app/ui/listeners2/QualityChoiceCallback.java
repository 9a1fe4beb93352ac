/*
 * Receives the quality links a LinkLoader resolved for one episode and either lets the user pick
 * one or downloads the first. With a list it shows a dialog of quality labels and hands the
 * choice, with the episode, links, sources and index, to QualityPickListener; otherwise it calls
 * the host's startDownload directly.
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;

import java.util.ArrayList;
import java.util.List;

import links.LinkLoader;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;

public class QualityChoiceCallback implements LinkLoader.QualityCallback {
    public final DownloadDialogHost host;
    public final ShowEpisode source;
    /**
     * Stream sources; the element at index must be a StreamSource, since the direct-download
     * branch casts it.
     */
    public final List items;
    public final int index;
    public QualityChoiceCallback(DownloadDialogHost host, ShowEpisode source, List streamSource, int index) {

        this.host = host;
        this.source = source;
        this.items = streamSource;
        this.index = index;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> linkList, boolean isList) {

        if (isList) {
            if (linkList != null) {
                // Labels are built in list order, so the dialog position picked matches the same
                // position in linkList.
                CharSequence[] cs = new CharSequence[linkList.size()];
                for (int n = 0; n < linkList.size(); n++) {
                    cs[n] = linkList.get(n).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(host.context,  R.style.MyAlertDialogTheme);
                builder.setTitle(host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(cs, new QualityPickListener(this, source, linkList, items,index));
                builder.show();
            } else {
                Toast.makeText(host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only element 0 of linkList is used here, so the list must be non-null with at least
            // one entry.
            host.startDownload(source, linkList.get(0).url, (StreamSource) items.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
