/*
 * Receives the quality list for one stream link and turns it into a download start. When the flag
 * is true, it shows a picker whose item order matches the list, and a tap goes to
 * SourceClickListener action 0, which starts the download with that entry's url. When the flag is
 * false, the first entry's url is used at once.
 */
package details;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;

import java.util.ArrayList;

import links.LinkLoader;

import app.quality.QualityOption;

import app.stream.StreamLink;

public class DownloadQualityCallback implements LinkLoader.QualityCallback {
    public final StreamLink media;
    public final DownloadAdapter.DownloadViewHolder holder;

    public DownloadQualityCallback(DownloadAdapter.DownloadViewHolder holder, StreamLink media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean size) {
        if (size) {
            if (qualities != null) {
                // Labels are built in list order, so the index a tap reports selects the same
                // QualityOption.
                CharSequence[] options = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    options[i] = qualities.get(i).name;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer().context, R.style.MyAlertDialogTheme);
                String title = holder.outer().context.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                SourceClickListener listener = new SourceClickListener(this, media, qualities, 0);
                builder.setItems(options, listener);
                builder.show();
            } else {
                Toast.makeText(holder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The list must hold at least one entry here, or get(0) throws. The url goes into
            // startDownload's parameter named genre.
            holder.startDownload(media, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
